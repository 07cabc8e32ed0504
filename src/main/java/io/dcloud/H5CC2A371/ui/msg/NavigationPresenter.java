/*
 * Sends each network request of the message screen through the API from RetrofitFactory, applies
 * the RxSchedulers composer to it, and reports to the view given at construction. Every request
 * uses a BaseObserver that splits the outcome into a success, a server error code or a thrown
 * failure. Both of the last two end in onFailed, and a network error becomes a fixed message. No
 * state is kept besides the view, so overlapping calls don't affect each other and their callbacks
 * may arrive in any order. List requests always ask for pages of 20.
 */
package io.dcloud.H5CC2A371.ui.msg;

import android.text.TextUtils;

import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.DataDictionaryBean;
import io.dcloud.H5CC2A371.bean.MessageListBean;
import io.dcloud.H5CC2A371.bean.MsgListBean;
import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class NavigationPresenter implements INavigationContract.INavigationPresenter {

    /**
     * Each request's observer calls back into this view for as long as that request lasts.
     */
    private INavigationContract.INavigationView mINavigationView;

    public NavigationPresenter(INavigationContract.INavigationView INavigationView) {
        mINavigationView = INavigationView;
    }

    @Override
    public void getMessageList(String depId, int page) {
        RetrofitFactory.getInstance()
                .API()
                .getMessage(depId, page, 20)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<MessageListBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<MessageListBean> tBaseEntity) throws Exception {
                        mINavigationView.onSuccess(tBaseEntity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<MessageListBean> tBaseEntity) throws Exception {
                        mINavigationView.onFailed("系统异常：" + tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // BaseObserver decides whether the failure is a network error. Other
                        // failures add the exception text to the message.
                        if (isNetWorkError) {

                            mINavigationView.onFailed("网络异常");
                        } else {
                            mINavigationView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void getAppStatus() {
        RetrofitFactory.getInstance()
                .API()
                .appNormal()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<DataDictionaryBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<DataDictionaryBean> tBaseEntity) throws Exception {

                        // Only a present record with status 1 and itemValue "2" gives
                        // onAppStatus(false). Null data or any other value gives true.
                        if (tBaseEntity.getData() != null && tBaseEntity.getData().status == 1 && tBaseEntity.getData().itemValue.equals("2")) {
                            mINavigationView.onAppStatus(false);
                        } else {
                            mINavigationView.onAppStatus(true);
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<DataDictionaryBean> tBaseEntity) throws Exception {
                        mINavigationView.onFailed(tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mINavigationView.onFailed("网络异常");
                        } else {
                            mINavigationView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void getAllRead() {
        RetrofitFactory.getInstance()
                .API()
                .allRead()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> tBaseEntity) throws Exception {
                        // Passes the server's message text; the fragment then reloads the list
                        // from page 1.
                        mINavigationView.onSuccess(tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<String> tBaseEntity) throws Exception {
                        mINavigationView.onFailed(tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mINavigationView.onFailed("网络异常");
                        } else {
                            mINavigationView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void getUnreadCount() {
        RetrofitFactory.getInstance()
                .API()
                .getUnreadCount()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseEntity<Integer> tBaseEntity) throws Exception {
                        // The count goes to onSuccess(int), which posts it on EventBus.
                        mINavigationView.onSuccess(tBaseEntity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Integer> tBaseEntity) throws Exception {
                        mINavigationView.onFailed(tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mINavigationView.onFailed("网络异常");
                        } else {
                            // Unlike the other requests, a non-network failure here reports the
                            // bare exception text with no prefix.
                            mINavigationView.onFailed(e.toString());
                        }
                    }
                });
    }

    @Override
    public void getMessageList(int page) {
        // The token is read once when the request is sent, not when the answer arrives. An empty
        // token is taken as "not logged in".
        String token = (String) PreferencesUtil.getInstance().getParam("token", "");
        RetrofitFactory.getInstance()
                .API()
                .getMsgList(page, 20)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<MsgListBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<MsgListBean> tBaseEntity) throws Exception {
                        // Without a token the answer is emptied: the list is set to null and the
                        // page info to a fresh PageBean. The adapter then has no rows and shows
                        // its empty view with the login link.
                        if (TextUtils.isEmpty(token)) {
                            MsgListBean data = tBaseEntity.getData();
                            data.setDataList(null);
                            data.setPage(new MsgListBean.PageBean());
                            mINavigationView.onSuccess(data);
                        } else
                            {mINavigationView.onSuccess(tBaseEntity.getData());}

                    }

                    @Override
                    protected void onCodeError(BaseEntity<MsgListBean> tBaseEntity) throws Exception {
                        mINavigationView.onFailed("系统异常：" + tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {

                            mINavigationView.onFailed("网络异常");
                        } else {
                            mINavigationView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void updateRecord(String id, int position) {
        RetrofitFactory.getInstance()
                .API()
                .updateRecord(id)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> tBaseEntity) throws Exception {
                        mINavigationView.onSuccess(tBaseEntity.getMsg(),position);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<String> tBaseEntity) throws Exception {
                        mINavigationView.onFailed(tBaseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mINavigationView.onFailed("网络异常");
                        } else {
                            mINavigationView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }


}
