/*
 * Shows a paged message list with pull-to-refresh and load-more, fed by a presenter that reports
 * back through this fragment's view callbacks. The page field is shared state: refresh sets it to
 * 1, load more raises it before asking, and the list callback reads it to choose between replacing
 * and appending rows. Tapping a row opens WebActivity with the row's id and, if the row is unread,
 * asks for it to be marked read. The mark-all-read action reloads from page 1 on success, and each
 * unread count is posted on EventBus.
 */
package io.dcloud.H5CC2A371.ui.msg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseFragment;
import io.dcloud.H5CC2A371.bean.EventNoticeNumBean;
import io.dcloud.H5CC2A371.bean.MessageListBean;
import io.dcloud.H5CC2A371.bean.MsgListBean;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.util.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationInfoFragment extends BaseFragment implements INavigationContract.INavigationView {

    @BindView(R.id.rv_navi_info)
    RecyclerView mRvNaviInfo;
    @BindView(R.id.refresh_navi)
    SmartRefreshLayout mRefreshNavi;
    /**
     * Page of the request in flight, starting at 1. The list callback trusts it to match the
     * response it is handling.
     */
    int page = 1;
    /**
     * Page count as a fraction of pages of 20. For example, a total of 45 gives 2.25.
     */
    double pageTotal;
    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @BindView(R.id.tv_read)
    TextView tvRead;
    Unbinder unbinder;
    private INavigationContract.INavigationPresenter mPresenter;
    private NaviInfoAdapter mNaviInfoAdapter;
    private TextView mLoginTv;

    /**
     * Shows the single tagged instance in container resId, hiding every other visible fragment in
     * the same transaction. On first use it creates the instance and stores resId in its
     * arguments. Throws when resId is 0 or the manager is null.
     */
    public static void start(int resId, final FragmentManager fragmentManager) {
        if (resId == 0 || fragmentManager == null) {
            throw new IllegalArgumentException("params can not be null");
        }

        NavigationInfoFragment f = (NavigationInfoFragment) fragmentManager.findFragmentByTag(NavigationInfoFragment.class.getSimpleName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (null == f) {
            f = new NavigationInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_RESID, resId);
            f.setArguments(bundle);
            transaction.add(resId, f, NavigationInfoFragment.class.getSimpleName());
        } else {
            // Already visible: the empty transaction is committed and nothing else happens, so no
            // back-stack entry is added.
            if (!f.isHidden()) {
                transaction.commit();
                return;
            } else {
                transaction.show(f);
            }
        }

        // Showing or adding is pushed on the back stack, so Back undoes the switch and restores
        // the hidden fragments.
        transaction.addToBackStack(null);

        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                // Skips this fragment's own instance and any null entries in the manager's list.
                if (!(fragment instanceof NavigationInfoFragment)) {
                    if (null != fragment) {
                        if (!fragment.isHidden()) {
                            transaction.hide(fragment);
                        }
                    }
                }
            }
        }
        // Allowing state loss lets the switch run even after the host has saved its state, but
        // such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before initData, which sends a request through it straight
        // away.
        mPresenter = new NavigationPresenter(this);
        mBackTitle.setVisibility(View.GONE);
        mTvTitle.setText("通航信息");
        tvRead.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        mRlTitle.setBackgroundColor(Color.parseColor("#0064E0"));
        // 178 of 255 makes the bar about 70% opaque.
        mRlTitle.getBackground().setAlpha(178);
        initData();
        return view;
    }

    private void initData() {
        // Asks for page 1 before the adapter is built. The list callback later fills
        // mNaviInfoAdapter, which is assigned just below.
        mPresenter.getMessageList(page);
        mNaviInfoAdapter = new NaviInfoAdapter(R.layout.item_navi_info);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvNaviInfo.setLayoutManager(layoutManager);

        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DensityUtil.dp2px(1));
        mRvNaviInfo.addItemDecoration(spacesItemDecoration);

        // Load more stays off while the rows don't fill the screen.
        mRefreshNavi.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshNavi.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises page before the request. onFailed lowers it again if the load fails, so
                // the next attempt asks for the same page.
                mPresenter.getMessageList(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the list callback replace the rows instead of appending
                // them.
                page = 1;
                mPresenter.getMessageList(page);
            }
        });
        mNaviInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // WebActivity reads the id from the "id" extra.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("id", mNaviInfoAdapter.getItem(position).getId());
                startActivity(intent);
                // Only unread rows (status 0) send a mark-read request. The position travels with
                // the request so its callback can update that row.
                if (mNaviInfoAdapter.getItem(position).getStatus() == 0) {
                    mPresenter.updateRecord(mNaviInfoAdapter.getItem(position).getId(), position);
                }

            }
        });
        // Inflates the empty view here, which is what lets getEmptyView below find the login text.
        mNaviInfoAdapter.setEmptyView(R.layout.empty_view, mRvNaviInfo);
        mNaviInfoAdapter.bindToRecyclerView(mRvNaviInfo);

        mLoginTv = mNaviInfoAdapter.getEmptyView().findViewById(R.id.tv_empty_login);

        // Tapping the login text in the empty view opens LoginActivity.
        mLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

    }

    @Override
    public void onSuccess(MessageListBean messageListBean) {

    }

    @Override
    public void onSuccess(String message,int position) {
        // Marks the clicked item read, so its row hides the marker now and on every rebind, then
        // refreshes the unread count.
        mNaviInfoAdapter.getItem(position).setStatus(1);
        mNaviInfoAdapter.notifyItemChanged(position);
        mPresenter.getUnreadCount();
    }

    @Override
    public void onFailed(String message) {
        // Failures from every request land here, including the unread count and the mark-read
        // requests. A failed load more gives its page back, so the next one asks for it again.
        if (mRefreshNavi.isLoading()) {
            page--;
            mRefreshNavi.finishLoadMore();
        }
        mRefreshNavi.finishRefresh();
        showToast(message);
    }

    @Override
    public void onAppStatus(boolean isJump) {

    }

    /**
     * Mark-all-read succeeded: refreshes the unread badge and reloads from page 1 so every row
     * picks up its new status.
     */
    @Override
    public void onSuccess(String message) {
        mPresenter.getUnreadCount();
        page = 1;
        mPresenter.getMessageList(page);
    }

    @Override
    public void onSuccess(MsgListBean messageListBean) {

        // Page 1 replaces the rows and ends the refresh; any later page appends rows and ends the
        // load more.
        if (page == 1) {
            mNaviInfoAdapter.setNewData(messageListBean.getDataList());
            mRefreshNavi.finishRefresh();
        } else {
            mNaviInfoAdapter.addData(messageListBean.getDataList());
            mRefreshNavi.finishLoadMore();
        }
        // 20 must match the page size the presenter asks for. For example, a total of 45 gives
        // 2.25, ceiled to 3, so the response for page 3 turns load more off.
        pageTotal = messageListBean.getPage().getTotal() / 20D;

        if (page == (int) Math.ceil(pageTotal)) {
            mRefreshNavi.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSuccess(int count) {
        // The count is posted on the default EventBus for any subscriber to show.
        EventNoticeNumBean numBean = new EventNoticeNumBean();
        numBean.setNum(count);
        EventBus.getDefault().post(numBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which clears the view fields and the click listener
        // on tvRead.
        unbinder.unbind();
    }


    /**
     * Bound by ButterKnife to taps on tvRead; asks the server to mark every message read.
     */
    @OnClick(R.id.tv_read)
    public void onViewClicked() {
        mPresenter.getAllRead();
    }
}
