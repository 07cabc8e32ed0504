/*
 * Sends the verification-code request and each profile edit (photo, name, address, tag, signature,
 * phone) to the server and reports every outcome to the same view. All seven methods share one
 * pattern: build the request, compose the io_main transformer, and subscribe a plain Observer that
 * checks for code 200 in onNext. Success and failure both carry only the server's message, so when
 * several requests are in flight a callback does not say which request it belongs to.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UpdatePresenter implements IUpdateContract.IUpdatePresenter {
    /**
     * Shared by all seven requests; it is set once in the constructor.
     */
    private IUpdateContract.IUpdateView mIUpdateView;

    public UpdatePresenter(IUpdateContract.IUpdateView updateView) {
        mIUpdateView = updateView;
    }

    @Override
    public void getCode(String phone, int type) {
        // phone and type are forwarded unchanged, with no format check before the request.
        RetrofitFactory.getInstance().API().getCode(phone, type).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    // The Disposable is dropped, so this request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Only code 200 is success; any other code, 400 for example, sends the
                        // server's message to onFailed.
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors here use a different label from the other methods in this
                        // class, and the view receives that label with the exception text.
                        mIUpdateView.onFailed("系统错误：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updatePhoto(String enPhoto) {
        // enPhoto is sent as given; this method uploads no file and only passes on the string the
        // caller provides.
        RetrofitFactory.getInstance().API().updatePhoto(enPhoto).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors here use the label that every edit method shares, except
                        // getCode.
                        mIUpdateView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateName(String enName) {
        // The new name goes out unchanged, with no length or null check here.
        RetrofitFactory.getInstance().API().updateName(enName).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // The same split as in getCode: code 200 goes to onSuccess and all other
                        // codes go to onFailed, both with the server message.
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIUpdateView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //修改地址
    @Override
    public void updateAddress(Map<String, Object> param) {
        // The caller's map is handed straight to the request without validation, so the caller
        // decides every key and value that is sent.
        RetrofitFactory.getInstance().API().updateAddress(param).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // A non-200 reply reports the server's own message, so the view shows
                        // whatever text the server chose.
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIUpdateView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateTags(int tagId) {
        // tagId is sent as one int per call.
        RetrofitFactory.getInstance().API().updateTags(tagId).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // The tag change follows the same rule: only 200 counts as success.
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIUpdateView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateSignature(String sign) {
        // The signature text goes out unchanged, and the reply is handled exactly as in the other
        // edits.
        RetrofitFactory.getInstance().API().updateSignature(sign).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIUpdateView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updatePhone(String newPhone, String code) {
        // The new number and the verification code are sent together in one request, and neither
        // is checked here.
        RetrofitFactory.getInstance().API().updatePhone(newPhone, code).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Code 200 reports success with the server's message; any other code
                        // reports that message as a failure.
                        if (entity.getCode() == 200) {
                            mIUpdateView.onSuccess(entity.getMsg());
                        } else {
                            mIUpdateView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error, network or otherwise, arrives here with the
                        // exception's toString appended to the label.
                        mIUpdateView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
