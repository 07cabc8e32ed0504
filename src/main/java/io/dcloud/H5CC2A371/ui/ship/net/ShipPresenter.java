/*
 * Turns each presenter call into one request on the shared Retrofit API and reports the result to
 * the view given to the constructor. Every request is passed through RxSchedulers.io_main() before
 * it is subscribed. The plain observers treat code 200 as success, treat 500 from the ship
 * submissions as missing details, show the server message for other codes, and show a fixed prefix
 * plus toString for a thrown error. authenticShip and uploadImage only delegate, so they share the
 * handling of subShip and subAvatar. The view reference is the only state.
 */
package io.dcloud.H5CC2A371.ui.ship.net;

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

public class ShipPresenter implements IShipContract.IPresenter {
    /**
     * Each response callback runs against this view, so it must be non-null from construction on.
     */
    private IShipContract.IView mView;

    public ShipPresenter(IShipContract.IView view) {
        mView = view;
    }

    @Override
    public void subShip(Map<String, Object> map) {
        RetrofitFactory.getInstance().API()
                .subShip(map)
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Code 500 is not reported as an error; it sends the view to needAddDetail, so
                    // the user is asked to enter ship details instead of seeing the server
                    // message.
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            mView.onSuccess(baseEntity.getMsg());
                        } else if (baseEntity.getCode()==500){
                            mView.needAddDetail();
                        }else {
                            mView.onFailed(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here rather than in onNext, and the
                        // view gets the fixed prefix followed by the exception's toString.
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Posts the map to the same subShip endpoint and applies the same three-way code handling, so
     * a 500 here also leads to needAddDetail.
     */
    @Override
    public void bindShip(Map<String, Object> map) {
        RetrofitFactory.getInstance().API()
                .subShip(map)
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            mView.onSuccess(baseEntity.getMsg());
                        } else if (baseEntity.getCode()==500){
                            mView.needAddDetail();
                        } else {
                            mView.onFailed(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Unlike subShip and bindShip, a 500 here is shown as a failure with the server message; only
     * 200 counts as success.
     */
    @Override
    public void bindNewShip(Map<String, Object> map) {
        RetrofitFactory.getInstance().API()
                .bindNewShip(map)
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            mView.onSuccess(baseEntity.getMsg());
                        } else {
                            mView.onFailed(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Shares subShip's request and its 500-to-needAddDetail handling; the map is passed on
     * unchanged.
     */
    @Override
    public void authenticShip(Map<String, Object> map) {
        subShip(map);
    }

    /**
     * Sends the map to subNewShip; only 200 counts as success, and any other code reports the
     * server message.
     */
    @Override
    public void authenticNewShip(Map<String, Object> map) {
        RetrofitFactory.getInstance().API()
                .subNewShip(map)
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            mView.onSuccess(baseEntity.getMsg());
                        } else {
                            mView.onFailed(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Both entry points upload through the same endpoint and report back with the caller's type.
     */
    @Override
    public void uploadImage(List<File> files, int type) {
        subAvatar(files, type);
    }

    @Override
    public void getAuthenticInfo() {
        RetrofitFactory.getInstance().API()
                .getAuthenticInfo()
                .compose(RxSchedulers.<BaseEntity<List<MemShipBean>>>io_main())
                .subscribe(new Observer<BaseEntity<List<MemShipBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The response code is not checked here. The view receives the first ship of
                    // the list, or null when the data is null or empty, so showAuthenticShip must
                    // accept null; a list of three ships shows only index 0.
                    @Override
                    public void onNext(BaseEntity<List<MemShipBean>> baseEntity) {
                        if (baseEntity.getData()==null||baseEntity.getData().isEmpty()) {
                            mView.showAuthenticShip(null);
                        }else {
                            mView.showAuthenticShip(baseEntity.getData().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Submits cargo details with the same 200-or-message handling as bindNewShip.
     */
    @Override
    public void subCargo(Map<String, Object> map) {
        RetrofitFactory.getInstance().API()
                .subCargo(map)
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            mView.onSuccess(baseEntity.getMsg());
                        } else {
                            mView.onFailed(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;

    }

    /**
     * Converts the files into multipart parts and posts them to the head-icon endpoint. type is
     * final because the anonymous observer reads it after this method returns, and it is handed
     * back untouched so the view can place the upload.
     */
    @Override
    public void subAvatar(List<File> list, final int type) {
        RetrofitFactory.getInstance().API()
                .subHeadIcon(FileToBodyParts.filesToMultipartBodyParts(list))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // On 200 the untyped data is cast to String and passed on as the url; a
                    // payload of any other type would throw ClassCastException inside onNext.
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            mView.onSuccessAvatar((String) baseEntity.getData(), type);
                        } else {
                            mView.onFailed(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailed("系统异常：" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * BaseObserver makes the split into success, code error and failure, so this method only
     * supplies what the view is told in each case.
     */
    @Override
    public void getVipShipInfo() {
        RetrofitFactory.getInstance()
                .API()
                .getShipInfo()
                .compose(RxSchedulers.<BaseEntity<List<MemShipBean>>>io_main())
                .subscribe(new BaseObserver<List<MemShipBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MemShipBean>> baseEntity) throws Exception {
                        // Whatever list came back is handed over as is, whether empty or not.
                        mView.onSuccess(baseEntity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<MemShipBean>> baseEntity) throws Exception {
                        mView.onFailed("系统异常" + baseEntity.getMsg());
                    }

                    // Network failures get a fixed message without exception details; other
                    // failures include the exception's toString.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mView.onFailed("网络异常");
                        } else {
                            mView.onFailed("系统异常：" + e.toString());
                        }
                    }
                })
        ;
    }

    /**
     * The argument 3 is passed to getVipCargoInfo as is, and the CargoBean in the response goes to
     * the view's CargoBean overload of onSuccess.
     */
    @Override
    public void getVipCargoInfo() {
        RetrofitFactory.getInstance()
                .API()
                .getVipCargoInfo(3)
                .compose(RxSchedulers.<BaseEntity<CargoBean>>io_main())
                .subscribe(new BaseObserver<CargoBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CargoBean> baseEntity) throws Exception {
                        mView.onSuccess(baseEntity.getData());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CargoBean> baseEntity) throws Exception {
                        // Unlike the failure messages, the server message here follows the prefix
                        // directly, with no colon.
                        mView.onFailed("系统异常" + baseEntity.getMsg());                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        if (isNetWorkError) {
                            mView.onFailed("网络异常");
                        } else {
                            mView.onFailed("系统异常：" + e.toString());
                        }
                    }
                })
        ;
    }
}
