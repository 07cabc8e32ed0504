/*
 * Fetches a WaterBean from the API for a token and an id, runs the call through the io_main
 * schedulers and reports the outcome to the view given at construction. Successful data goes to
 * onSuccess, and an error code from the server sends the entity's message to onFailed.
 */
package io.dcloud.H5CC2A371.ui.homepage.net;

import android.util.Log;

import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;

public class HomePresenter implements IHomeContract.IHomePresenter {
    private IHomeContract.IHomeView mIHomeView;

    public HomePresenter(IHomeContract.IHomeView IHomeView) {
        mIHomeView = IHomeView;
    }

    @Override
    public void getWater(String token, String id) {
        RetrofitFactory.getInstance().API()
                .getWater(token, id)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<WaterBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<WaterBean> t) throws Exception {
                        mIHomeView.onSuccess(t.getData());

                    }

                    @Override
                    protected void onCodeError(BaseEntity<WaterBean> t) throws Exception {
                        mIHomeView.onFailed(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A network failure reaches the view as a fixed message. Any other failure
                        // is only logged, so in that case the view gets no callback at all.
                        if (isNetWorkError) {
                            mIHomeView.onFailed("网络异常");
                        } else {
                             Log.d("HomePresenter", e.toString());
                        }
                    }
                });

    }
}
