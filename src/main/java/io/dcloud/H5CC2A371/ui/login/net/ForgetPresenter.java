/*
 * Drives the forgotten-password screen. Each of its two calls sends one request through the shared
 * API client, applies the RxSchedulers.io_main() transformer, and reports back to the view given
 * at construction. A reply whose code is 200 goes to a success callback. Any other code goes to
 * onFailed with the server message. A transport or parsing error also goes to onFailed, with a
 * prefixed description of the throwable.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ForgetPresenter implements IForgetContract.IForgetPresenter{

	/**
	 * Receives every callback. It is set once in the constructor and is not null-checked, so a
	 * null view only fails when a response arrives.
	 */
	private IForgetContract.IForgetView mIForgetView;

	public ForgetPresenter(IForgetContract.IForgetView forgetView){
		mIForgetView = forgetView;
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
						// Only code 200 counts as success. A sent code is reported through
						// onSuccessCode rather than onSuccess, so the view can tell a sent code
						// apart from a finished reset.
						if(entity.getCode()==200){
							mIForgetView.onSuccessCode(entity.getMsg());
						}else{
							mIForgetView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Network and decoding failures arrive here instead of in onNext, so the
						// view gets the throwable's text after a fixed prefix.
						mIForgetView.onFailed("系统错误："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * The map is passed unchanged to forgetPw, and a successful reset is reported through
	 * onSuccess.
	 */
	@Override
	public void sub(Map<String, Object> map) {
		RetrofitFactory.getInstance().API()
				.forgetPw(map)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						if(entity.getCode() ==200){
							mIForgetView.onSuccess(entity.getMsg());
						}else {
							mIForgetView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mIForgetView.onFailed("系统错误："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
