/*
 * Shows the user's push messages in a list with pull to refresh and load more. page holds the last
 * page requested: refresh resets it to 1, load more increments it before asking the presenter, and
 * onSuccess reads it to decide whether to replace or append the rows. Loading more stops once page
 * reaches the total count divided by 20, rounded up.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.bean.JGBean;
import io.dcloud.H5CC2A371.ui.mine.net.IJGContract;
import io.dcloud.H5CC2A371.ui.mine.net.JGPresenter;

/**
 * 消息：极光推送过的消息，分页加载，每页 20 条
 */
public class JGActivity extends BaseActivity implements IJGContract.IJGView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refresh_jg)
    SmartRefreshLayout mRefreshJg;
    @BindView(R.id.rv_jg)
    RecyclerView mRvJg;
    private IJGContract.IJGPresenter mPresenter;
    private JGAdapter mAdapter;
    /**
     * Starts at 1 for the first load in onCreate.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jg);
        ButterKnife.bind(this);
        mTvTitle.setText("消息");
        mPresenter = new JGPresenter(this);
        mAdapter = new JGAdapter();
        mRvJg.setLayoutManager(new LinearLayoutManager(this));
        // The adapter attaches itself to the list view.
        mAdapter.bindToRecyclerView(mRvJg);
        mRefreshJg.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so onSuccess treats the reply as a fresh first page.
                page = 1;
                mPresenter.getJG(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment sends the next page number and also stores it, so onSuccess
                // sees the page that was asked for.
                mPresenter.getJG(++page);
            }
        });
        mPresenter.getJG(page);
    }

    @Override
    public void onSuccess(JGBean jgBean) {
        // Page 1 replaces the list and ends the refresh animation; later pages are appended and
        // end the load-more animation.
        if (page == 1) {
            mAdapter.setNewData(jgBean.getDataList());
            mRefreshJg.finishRefresh();
        } else {
            mAdapter.addData(jgBean.getDataList());
            mRefreshJg.finishLoadMore();
        }
        // Counts 20 items per page. For example, a total of 45 gives ceil(2.25) = 3, so load more
        // closes once page 3 arrives; a total of 0 closes it after page 1.
        if (page >= Math.ceil(jgBean.getPage().getTotal() / 20D)) {
            mRefreshJg.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFailed(String error) {
        // Both animations are ended because the failure callback does not say which request
        // failed.
        mRefreshJg.finishRefresh();
        mRefreshJg.finishLoadMore();
        showToast(error);
    }

    @OnClick(R.id.back_title)
    public void onViewClicked() {
        finish();
    }
}
