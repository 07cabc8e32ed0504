/*
 * Sends a createSe request for an id and tells the view whether it worked. The response code
 * decides the outcome. Code 200 calls onSuccess, and any other code passes the server's message to
 * onFailed. A stream error passes its text, after a fixed prefix, to onFailed.
 */
package io.dcloud.H5CC2A371.ui.homepage.net;

import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QrPresenter implements IQrContract.IQrPresenter {
    private IQrContract.IQrView mIQrView;
    public QrPresenter(IQrContract.IQrView IQrView) {
        mIQrView = IQrView;
    }

    @Override
    public void creatQr(String id) {
        RetrofitFactory.getInstance().API()
                .createSe(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // For example, code 200 calls onSuccess(), while code 500 calls onFailed
                        // with the message the server returned.
                        if (baseEntity.getCode()==200){
                            mIQrView.onSuccess();
                        }else{
                            mIQrView.onFailed(baseEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIQrView.onFailed("系统异常："+e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
