/*
 * Hosts the three bottom tabs: tapping a tab text view puts the matching fragment into the fl_main
 * container and recolors the tabs. An EventBus subscription shows the unread count of navigation
 * notices on mTvMsgNum. onCreate sets up the layout, the view fields and the subscription, then
 * opens the home tab, and onDestroy drops the subscription.
 */
package io.dcloud.H5CC2A371;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.bean.EventNoticeNumBean;
import io.dcloud.H5CC2A371.ui.homepage.HomeFragment;
import io.dcloud.H5CC2A371.ui.mine.MineFragment;
import io.dcloud.H5CC2A371.ui.msg.NavigationInfoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页：首页、通航信息、我的三个标签
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_tab_home)
    TextView mTvTabHome;
    @BindView(R.id.tv_tab_msg)
    TextView mTvTabMsg;
    @BindView(R.id.tv_tab_mine)
    TextView mTvTabMine;
    @BindView(R.id.tv_msg_num)
    TextView mTvMsgNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the @BindView fields from the layout just set, so these views exist before
        // onViewClicked and onNoticeNum touch them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Opens the home tab on start through the same path a tap takes.
        onViewClicked(mTvTabHome);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_msg, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                HomeFragment.start(R.id.fl_main, getSupportFragmentManager());
                break;
            case R.id.tv_tab_msg:
                NavigationInfoFragment.start(R.id.fl_main, getSupportFragmentManager());
                break;
            case R.id.tv_tab_mine:
                MineFragment.start(R.id.fl_main, getSupportFragmentManager());
                break;
        }
        for (TextView tab : new TextView[]{mTvTabHome, mTvTabMsg, mTvTabMine}) {
            // Only the tab that is the very view passed in gets mainColor, and the other two get
            // tab_normal. startMain passes mTvTabMine, so Mine ends up highlighted.
            tab.setTextColor(ContextCompat.getColor(this, tab == view ? R.color.mainColor : R.color.tab_normal));
        }
    }

    /**
     * 切换到“我的”
     */
    public void startMain() {
        onViewClicked(mTvTabMine);
    }

    /**
     * 通航信息的未读数
     */
    @Subscribe
    public void onNoticeNum(EventNoticeNumBean bean) {
        // A plain @Subscribe runs on the posting thread, so this event must be posted from the
        // main thread. For example, num 3 shows "3" and num 0 hides the badge.
        mTvMsgNum.setText(String.valueOf(bean.getNum()));
        mTvMsgNum.setVisibility(bean.getNum() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
