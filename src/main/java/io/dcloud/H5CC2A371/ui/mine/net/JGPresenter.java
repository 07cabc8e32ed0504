/*
 * Fetches one page of data and forwards either the result or a failure text to the view. Each
 * getJG call starts its own request, and its response goes straight to the view held since
 * construction.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.JGBean;
import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;

public class JGPresenter implements IJGContract.IJGPresenter {
    private IJGContract.IJGView mIJGView;

    public JGPresenter(IJGContract.IJGView jgView) {
        this.mIJGView = jgView;
    }

    @Override
    public void getJG(int page) {
        // The constant 20 goes with the page number on every call, and the io_main transformer is
        // composed in before subscribing.
        RetrofitFactory.getInstance().API().getJG(page, 20).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<JGBean>() {
            @Override
            protected void onSuccess(BaseEntity<JGBean> entity) throws Exception {
                mIJGView.onSuccess(entity.getData());
            }

            @Override
            protected void onCodeError(BaseEntity<JGBean> entity) throws Exception {
                mIJGView.onFailed(entity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean networkError) throws Exception {
                // Network failures get a fixed text; other failures append the exception's
                // toString.
                if (networkError) {
                    mIJGView.onFailed("网络异常");
                } else {
                    mIJGView.onFailed("网络异常:" + e.toString());
                }
            }
        });
    }
}
