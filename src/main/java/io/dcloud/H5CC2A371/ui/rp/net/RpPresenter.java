/*
 * Sends each verification request through the shared Retrofit API, composed with
 * RxSchedulers.io_main, and turns replies into calls on the view given to the constructor. The two
 * ID card uploads check the bean's own code field inside a plain Observer. The other four use
 * BaseObserver and its success, code-error and failure hooks. Every error path ends in onFailed
 * with either the server message or a network-error text, so the view has one place to stop its
 * loading state.
 */
package io.dcloud.H5CC2A371.ui.rp.net;

import io.dcloud.H5CC2A371.bean.BackIDCardBean;
import io.dcloud.H5CC2A371.bean.FrontIDCardBean;
import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.dcloud.H5CC2A371.util.FileToBodyParts;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class RpPresenter implements IRpContract.IRpPrsenter{
    /**
     * The only shared state. It is set once in the constructor and used by every reply handler.
     */
    private IRpContract.IRpView mIRpView;

    public RpPresenter(IRpContract.IRpView view) {
        mIRpView = view;
    }

    @Override
    public void subFront(String msg, String key, String openid, String hdcode) {
        RetrofitFactory.getInstance().API().subFront(msg, openid, hdcode)
                .compose(RxSchedulers.<FrontIDCardBean>io_main())
                .subscribe(new Observer<FrontIDCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FrontIDCardBean frontIDCardBean) {
                        // A code of "1" means success and passes the whole bean on. Any other code
                        // reports the bean's own msg as a failure.
                        if (frontIDCardBean.getCode().equals("1")) {
                            mIRpView.onSuccess(frontIDCardBean);
                        }else {
                            mIRpView.onFailed(frontIDCardBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request stream surface as the exception's toString text
                        // rather than a server message.
                        mIRpView.onFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subBack(String msg, String key, String openid, String hdcode) {
        RetrofitFactory.getInstance().API().subBack(msg, openid, hdcode).compose(RxSchedulers.<BackIDCardBean>io_main())
                .subscribe(new Observer<BackIDCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackIDCardBean backIDCardBean) {
                        // Same rule as subFront: only code "1" counts as success.
                        if (backIDCardBean.getCode().equals("1")) {
                            mIRpView.onSuccess(backIDCardBean);
                        }else {
                            mIRpView.onFailed(backIDCardBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIRpView.onFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getToken(final String verifyId) {
        // verifyId is final so that the inner observer can echo it back with the token, letting
        // the view pair the token with the id it asked for.
        RetrofitFactory.getInstance().API().getVerifyToken(verifyId).compose(RxSchedulers.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) throws Exception {
                        mIRpView.onSuccess(baseEntity.getData(), verifyId);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<String> baseEntity) throws Exception {
                        mIRpView.onFailed(baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A network error gets the fixed message alone. Any other failure appends
                        // the exception text so the two cases can be told apart.
                        if (isNetWorkError) {
                            mIRpView.onFailed("网络异常");
                        } else {
                            mIRpView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void getDetect(final String verifyId) {
        // The reply's data is a Boolean. It is unboxed before the call because the view takes a
        // primitive.
        RetrofitFactory.getInstance().API().getIdCardDetect(verifyId).compose(RxSchedulers.<Boolean>io_main())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(BaseEntity<Boolean> baseEntity) throws Exception {
                        mIRpView.onSuccess(baseEntity.getData().booleanValue());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<Boolean> baseEntity) throws Exception {
                        mIRpView.onFailed(baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mIRpView.onFailed("网络异常");
                        } else {
                            mIRpView.onFailed("网络异常:" + e.toString());
                        }
                    }
                });
    }


    @Override
    public void subImg(List<File> files, final boolean status) {
        // The files are first turned into multipart body parts by FileToBodyParts, then uploaded
        // in one request.
        RetrofitFactory.getInstance().API().subHeadIcon(FileToBodyParts.filesToMultipartBodyParts(files))
                .compose(RxSchedulers.<String>io_main()).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSuccess(BaseEntity<String> baseEntity) throws Exception {
                // status is not sent. It is passed back unchanged with the returned path so the
                // caller can tell which upload this reply belongs to.
                mIRpView.onSuccessSubImg(baseEntity.getData(), status);
            }

            @Override
            protected void onCodeError(BaseEntity<String> baseEntity) throws Exception {
                mIRpView.onFailed(baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (isNetWorkError) {
                    mIRpView.onFailed("网络异常");
                }else {
                    mIRpView.onFailed("网络异常:" + e.toString());
                }
            }
        });
    }

    @Override
    public void subIdInfo(Map<String, Object> map) {
        // The map is passed to the API as given, and on success only the reply's message reaches
        // the view, through onSuccess(String).
        RetrofitFactory.getInstance().API().subIdInfo(map).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            protected void onSuccess(BaseEntity baseEntity) throws Exception {
                mIRpView.onSuccess(baseEntity.getMsg());
            }

            @Override
            protected void onCodeError(BaseEntity baseEntity) throws Exception {
                mIRpView.onFailed(baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (isNetWorkError) {
                    mIRpView.onFailed("网络异常");
                } else {
                    mIRpView.onFailed("网络异常:" + e.toString());
                }
            }
        });
    }
}
