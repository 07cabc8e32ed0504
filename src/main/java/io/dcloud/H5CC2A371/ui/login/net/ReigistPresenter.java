/*
 * Runs the registration screen's server calls. Each call builds a request on the shared API
 * client, applies RxSchedulers.io_main(), and answers through the view given at construction. Code
 * 200 means success for every call. submit, insetUser and regist report success with onSuccess,
 * getCode uses onSuccessCode, and getWharfList passes the returned list to showWharfList. submit
 * sends its map as a JSON body, while the other map-based calls pass the map directly to the API
 * method.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import com.google.gson.Gson;

import io.dcloud.H5CC2A371.bean.WharfBean;
import io.dcloud.H5CC2A371.net.BaseEntity;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReigistPresenter implements IRegistContract.IRegistPresenter{

	/**
	 * Assigned once in the constructor and used by every callback below.
	 */
	private IRegistContract.IRegistView mIRegistView;
	public ReigistPresenter(IRegistContract.IRegistView registView){
		mIRegistView = registView;
	}

	@Override
	public void submit(Map<String ,String> map){
		// Gson turns the map into a JSON object; for example, a map holding key a with value 1
		// becomes {"a":"1"}. That text is sent with the application/json; charset=utf-8 media
		// type.
		RequestBody requestBody = RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
		RetrofitFactory.getInstance().API()
				.submitWharfUser(requestBody)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						if(entity.getCode()==200){
							// On success the server message is replaced by a fixed notice saying
							// the submission must pass review before login.
							mIRegistView.onSuccess("已提交成功，审核通过后可登录");
						}else{
							mIRegistView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mIRegistView.onFailed("系统错误："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 获取码头信息
	 * */
	public void getWharfList(){
		RetrofitFactory.getInstance().API()
				.getWharfList()
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity<List<WharfBean>>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity<List<WharfBean>> entity) {
						if(entity.getCode()==200){
							// A reply with any code other than 200 triggers no callback at all, so
							// the view gets neither a list nor a failure.
							mIRegistView.showWharfList(entity.getData());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Transport and decoding errors still reach onFailed, unlike a non-200
						// reply above.
						mIRegistView.onFailed("系统错误："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}


	/**
	 * Code 200 goes to onSuccessCode with the server message; any other code goes to onFailed.
	 */
	public void getCode(String phone, int type){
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
							mIRegistView.onSuccessCode(entity.getMsg());
						}else{
							mIRegistView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mIRegistView.onFailed("系统错误："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}


	/**
	 * insetUser and regist differ only in the API method they call. Both pass the map unchanged
	 * and report through onSuccess or onFailed with the server message.
	 */
	public void insetUser(Map<String, Object> map){
		RetrofitFactory.getInstance().API()
				.insetUser(map)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						if(entity.getCode()==200){
							mIRegistView.onSuccess( entity.getMsg());
						}else{
							mIRegistView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mIRegistView.onFailed("系统异常："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}


	@Override
	public void regist(Map<String, Object> map) {
		RetrofitFactory.getInstance().API()
				.regist(map)
				.compose(RxSchedulers.io_main())
				.subscribe(new Observer<BaseEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseEntity entity) {
						// Only code 200 counts as a successful registration; any other code is
						// reported as a failure carrying the server's message.
						if(entity.getCode()==200){
							mIRegistView.onSuccess( entity.getMsg());
						}else{
							mIRegistView.onFailed(entity.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mIRegistView.onFailed("系统异常："+e.toString());
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
