/*
 * Runs the profile screen's server requests and routes each reply to a callback on the view handed
 * to the constructor. Some calls use BaseObserver, whose overrides separate success, error code
 * and thrown failure. Others use a plain RxJava Observer and test the response code against 200
 * themselves. getUserInfo also starts the membership request first, so one call yields two
 * independent responses. No Disposable is kept, so nothing here cancels a request once it has
 * started.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.dcloud.H5CC2A371.util.FileToBodyParts;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class PersonInfoPresenter implements IPersonalInfoContract.IPersonalInfoPresenter {
    /**
     * The single view that every callback writes to; it is set once in the constructor and never
     * replaced.
     */
    private IPersonalInfoContract.IPersonalInfoView mIPersonalInfoView;

    public PersonInfoPresenter(IPersonalInfoContract.IPersonalInfoView personalInfoView) {
        mIPersonalInfoView = personalInfoView;
    }


    @Override
    public void logout(String rId) {
        // A plain Observer is used here, so the code check happens in onNext rather than in a base
        // class.
        RetrofitFactory.getInstance().API().logout(rId).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Only code 200 counts as success, and the server's message then goes to
                        // onSuccessCode; any other code sends that same message to onFailed.
                        if (entity.getCode() == 200) {
                            mIPersonalInfoView.onSuccessCode(entity.getMsg());
                        } else {
                            mIPersonalInfoView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the stream reaches onError instead of onNext and
                        // is reported with the exception text.
                        mIPersonalInfoView.onFailed("系统异常:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Started before the user info request, but the two run separately, so showAuthenticShip
        // and onSuccess(UserBean) can reach the view in either order.
        getAuthenticInfo();

        RetrofitFactory.getInstance().API().getUserInfo().compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserBean> entity) throws Exception {
                        mIPersonalInfoView.onSuccess(entity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> entity) throws Exception {
                        mIPersonalInfoView.onFailed(entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean networkError) throws Exception {
                        if (networkError) {
                            // Both branches include the exception text here; only the label
                            // differs.
                            mIPersonalInfoView.onFailed("网络异常：" + e.toString());
                        } else {
                            mIPersonalInfoView.onFailed("系统异常：" + e.toString());
                        }
                    }
                });
    }

    /**
     * Fetches the membership records and shows only the first one. The response code is not
     * checked, so any reply that carries data is shown.
     */
    private void getAuthenticInfo() {
        RetrofitFactory.getInstance().API().getAuthenticInfo().compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity<List<MemShipBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<MemShipBean>> entity) {
                        // Null data and empty data both lead to showAuthenticShip(null), so the
                        // view must accept null. With two records, only index 0 is passed.
                        if (entity.getData() != null && !entity.getData().isEmpty()) {
                            mIPersonalInfoView.showAuthenticShip(entity.getData().get(0));
                        } else {
                            mIPersonalInfoView.showAuthenticShip(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed membership request reports through onFailed, the same channel
                        // that a failed user info request uses.
                        mIPersonalInfoView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getJGNum() {
        RetrofitFactory.getInstance().API().getJGNum().compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(BaseEntity entity) throws Exception {
                        // The data must arrive as a Double for the cast and the unboxing to
                        // succeed; a reply of 3.0, for example, reaches the view as the primitive
                        // 3.0.
                        mIPersonalInfoView.onSuccess(((Double) entity.getData()).doubleValue());
                    }

                    @Override
                    protected void onCodeError(BaseEntity entity) throws Exception {
                        mIPersonalInfoView.onFailed(entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean networkError) throws Exception {
                        if (networkError) {
                            mIPersonalInfoView.onFailed("网络异常");
                        } else {
                            mIPersonalInfoView.onFailed("系统异常：" + e);
                        }
                    }
                });
    }

    @Override
    public void getUpdate(int type) {
        // type is sent unchanged to the version request, and the VersionBean is forwarded as it is
        // on success.
        RetrofitFactory.getInstance().API().getVersion(type).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<VersionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<VersionBean> entity) throws Exception {
                        mIPersonalInfoView.onSuccess(entity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<VersionBean> entity) throws Exception {
                        mIPersonalInfoView.onFailed(entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean networkError) throws Exception {
                        if (networkError) {
                            mIPersonalInfoView.onFailed("网络异常");
                        } else {
                            mIPersonalInfoView.onFailed("系统异常：" + e);
                        }
                    }
                });
    }

    @Override
    public void getVipStatus() {
        RetrofitFactory.getInstance().API().getVipStatus().compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // On code 200 the message is passed as the vipType argument, a fixed 1 as
                        // vipStatus, and the data, cast to String, as endDate.
                        if (entity.getCode() == 200) {
                            mIPersonalInfoView.onSuccess(entity.getMsg(), 1, (String) entity.getData());
                        } else {
                            // VIP failures go to onFailedVip rather than onFailed, whether they
                            // come from a non-200 code or a stream error.
                            mIPersonalInfoView.onFailedVip(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIPersonalInfoView.onFailedVip("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subAvatar(List<File> files) {
        // FileToBodyParts converts the File list into multipart parts before the upload request is
        // built.
        RetrofitFactory.getInstance().API().subHeadIcon(FileToBodyParts.filesToMultipartBodyParts(files))
                .compose(RxSchedulers.io_main()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity entity) {
                // On code 200 the data is cast to String and handed to onSuccessAvatar; other
                // codes report the server message through onFailed.
                if (entity.getCode() == 200) {
                    mIPersonalInfoView.onSuccessAvatar((String) entity.getData());
                } else {
                    mIPersonalInfoView.onFailed(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mIPersonalInfoView.onFailed("系统异常：" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
