/*
 * Loads the message category list and pages of messages for one category. Each result goes to the
 * view's matching onSuccess overload, and each failure text goes to onFailed. Both calls follow
 * the same shape: build the request, compose the io_main transformer, and subscribe a BaseObserver
 * whose three overrides cover success, a server error code and a thrown failure.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.CategoryBean;
import io.dcloud.H5CC2A371.bean.MessageListBean;
import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;

import java.util.List;

public class NavigationPresenter implements INavigationContract.INavigationPresenter {
    private INavigationContract.INavigationView mINavigationView;


    public NavigationPresenter(INavigationContract.INavigationView navigationView) {
        this.mINavigationView = navigationView;
    }

    @Override
    public void getCategory() {
        RetrofitFactory.getInstance().API().getCategory()
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<List<CategoryBean>>() {
            @Override
            protected void onSuccess(BaseEntity<List<CategoryBean>> entity) throws Exception {
                // Resolves to the List overload of onSuccess through the static type of the data.
                mINavigationView.onSuccess(entity.getData());
            }

            @Override
            protected void onCodeError(BaseEntity<List<CategoryBean>> entity) throws Exception {
                // Server-reported errors get a system-error label before reaching the view, while
                // thrown failures get a network label.
                mINavigationView.onFailed("系统异常：" + entity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean networkError) throws Exception {
                if (networkError) {
                    mINavigationView.onFailed("网络异常");
                } else {
                    mINavigationView.onFailed("网络异常:" + e.toString());
                }
            }
        });
    }

    @Override
    public void getMessageList(String typeId, int page) {
        // typeId and page are passed as given, together with the constant 20; neither is checked
        // here.
        RetrofitFactory.getInstance().API().getMessage(typeId, page, 20)
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<MessageListBean>() {
            @Override
            protected void onSuccess(BaseEntity<MessageListBean> entity) throws Exception {
                mINavigationView.onSuccess(entity.getData());
            }

            @Override
            protected void onCodeError(BaseEntity<MessageListBean> entity) throws Exception {
                mINavigationView.onFailed("系统异常：" + entity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean networkError) throws Exception {
                if (networkError) {
                    mINavigationView.onFailed("网络异常");
                } else {
                    mINavigationView.onFailed("网络异常:" + e.toString());
                }
            }
        });
    }
}
