/*
 * Handles the login screen's server calls. Each call starts on the shared API client with
 * RxSchedulers.io_main() applied and answers through the view given at construction. getCode,
 * getLoginCode and logout use a plain Observer that treats code 200 as success and any other code
 * as a failure message. login instead relies on BaseObserver, whose onSuccess, onCodeError and
 * onFailure hooks split the outcome. A login rejection saying the user does not exist goes to
 * onFirstSuccess rather than being reported as an error.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.BaseObserver;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LoginPresenter implements ILoginContract.ILoginPresenter {

	/**
	 * Receives every result; it is assigned once in the constructor.
	 */
	private ILoginContract.ILoginView loginView;

	public LoginPresenter(ILoginContract.ILoginView loginView) {
		this.loginView = loginView;
	}

	@Override
	public void getCode(String phone, int type) {
		RetrofitFactory.getInstance().API()
				.getCode(phone,type)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						if(entity.getCode()==200){
							loginView.onSuccessCode(entity.getMsg());
						}else{
							loginView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						// The throwable's text follows a fixed prefix, so the view shows a single
						// message string for every failure kind.
						loginView.onFailed("系统异常:"+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void getLoginCode(String phone, int type) {
		// Only the phone reaches getLoginCode; the type argument is not sent.
		RetrofitFactory.getInstance().API()
				.getLoginCode(phone)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						if(entity.getCode()==200){
							loginView.onSuccessCode(entity.getMsg());
						}else{
							loginView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						loginView.onFailed("系统异常:"+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void login(Map<String, Object> map) {
		RetrofitFactory.getInstance().API()
				.login(map)
				.compose(RxSchedulers.io_main())
				.subscribe(new BaseObserver() {
					@Override
					protected void onSuccess(BaseEntity entity) throws Exception {
						// The data payload is cast to String, so the cast fails with
						// ClassCastException if the server returns any other type.
						loginView.onSuccess((String) entity.getData());
					}

					@Override
					protected void onCodeError(BaseEntity entity) throws Exception {
						// A rejection whose message contains "不存在" (does not exist) goes to
						// onFirstSuccess. Every other rejection goes to onFailed with a prefix.
						if(entity.getMsg().contains("不存在")){
							loginView.onFirstSuccess(entity.getMsg());
						}else{
							loginView.onFailed("系统异常："+entity.getMsg());
						}
					}

					@Override
					protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
						// isNetWork comes from BaseObserver and only selects the message prefix;
						// both branches end in onFailed.
						if(isNetWork){
							loginView.onFailed("网络异常:"+e.toString());
						}else{
							loginView.onFailed("系统异常:"+e.toString());
						}
					}
				});
	}

	@Override
	public void logout(String content) {
		RetrofitFactory.getInstance().API()
				.logout(content)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						if(entity.getCode()==200){
							// A successful logout reuses onSuccessCode, so the view receives it
							// through the same callback as a sent verification code.
							loginView.onSuccessCode(entity.getMsg());
						}else{
							loginView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						loginView.onFailed("系统异常:"+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}


}
