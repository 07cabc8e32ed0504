/*
 * Implements the membership presenter by sending one request per operation through the shared
 * RetrofitFactory API and turning each reply into a call on the view given at construction. The
 * cancel, submit and upload calls subscribe with plain Observers that check the reply code for 200
 * themselves. The two info loaders use BaseObserver, whose onSuccess, onCodeError and onFailure
 * overrides split the outcome. No request state is kept between calls, so several requests can be
 * in flight at once and their callbacks reach the view in whatever order the replies arrive.
 */
package io.dcloud.H5CC2A371.ui.vip.net;

import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;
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

public class VipPresenter implements IVipContract.IVipPresenter {

    /**
     * View that receives every result. It is set once in the constructor and never replaced.
     */
    private IVipContract.IVipView mIVipView;

    public VipPresenter(IVipContract.IVipView iVipView) {
        mIVipView = iVipView;
    }

    @Override
    public void cancel() {
        // Sends the cancel request with no parameters. A code of 200 passes the server message to
        // onSuccess(String), and any other code passes it to onFailed.
        RetrofitFactory.getInstance().API().cancelVip()
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseEntity entity) {

                        // Only 200 counts as success. The server message is forwarded in both
                        // cases, so the view shows whatever text the reply carries.
                        if (entity.getCode() == 200) {
                            mIVipView.onSuccess(entity.getMsg());
                        } else {
                            mIVipView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors are reported as the exception's toString,
                        // without the prefix that the submit methods add.
                        mIVipView.onFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @Override
    public void subShip(Map<String, Object> map) {
        // Sends the map unchanged as the request parameters. Nothing is checked here, so the
        // caller must supply every key the endpoint expects.
        RetrofitFactory.getInstance().API().subShip(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseEntity entity) {

                        if (entity.getCode() == 200) {
                            mIVipView.onSuccess(entity.getMsg());
                        } else {
                            mIVipView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIVipView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @Override
    public void subCargo(Map<String, Object> map) {
        // Same flow as subShip but for cargo data: code 200 goes to onSuccess(String), and other
        // codes and errors go to onFailed.
        RetrofitFactory.getInstance().API().subCargo(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseEntity entity) {

                        if (entity.getCode() == 200) {
                            mIVipView.onSuccess(entity.getMsg());
                        } else {
                            mIVipView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIVipView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subAvatar(List<File> fileList,final int type) {
        // Converts the files into multipart parts before the call. type is not sent; the callback
        // captures it and hands it back with the result.
        RetrofitFactory.getInstance().API().subHeadIcon(FileToBodyParts.filesToMultipartBodyParts(fileList))
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseEntity entity) {

                        if (entity.getCode() == 200) {
                            // The reply's data is cast to String and passed to onSuccessAvatar
                            // together with the type that was given to subAvatar.
                            mIVipView.onSuccessAvatar((String) entity.getData(),type);
                        } else {
                            mIVipView.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIVipView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getVipShipInfo() {
        // Loads the member's ship list and passes the reply's data straight to onSuccess(List).
        RetrofitFactory.getInstance().API().getShipInfo()
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<MemShipBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MemShipBean>> entity) throws Exception {
                        mIVipView.onSuccess(entity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<MemShipBean>> entity) throws Exception {
                        // Code errors get the prefix with no separator before the message, unlike
                        // the onFailure branch below.
                        mIVipView.onFailed("系统异常" + entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // BaseObserver's network flag selects a fixed network message; any other
                        // throwable is reported with its toString.
                        if (isNetWorkError) {
                            mIVipView.onFailed("网络异常");
                        } else {
                            mIVipView.onFailed("系统异常：" + e.toString());
                        }
                    }
                });
    }

    @Override
    public void getVipCargoInfo() {
        // Requests cargo info with the fixed argument 3 and reports the result through
        // onSuccess(CargoBean). Error handling matches getVipShipInfo.
        RetrofitFactory.getInstance().API().getVipCargoInfo(3)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CargoBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CargoBean> entity) throws Exception {
                        mIVipView.onSuccess(entity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CargoBean> entity) throws Exception {
                        mIVipView.onFailed("系统异常" + entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mIVipView.onFailed("网络异常");
                        } else {
                            mIVipView.onFailed("系统异常：" + e.toString());
                        }
                    }
                });
    }
}
