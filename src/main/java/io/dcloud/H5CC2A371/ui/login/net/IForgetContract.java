/*
 * Pairs the forgotten-password view callbacks with the two presenter requests that trigger them.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import java.util.Map;

public interface IForgetContract {

	interface IForgetView {
		public void onSuccess(String msg);
		/**
		 * Reports a sent verification code, kept separate from onSuccess for the finished request.
		 */
		public void onSuccessCode(String msg);
		public void onFailed(String msg);
	}

	interface IForgetPresenter {
		public void getCode( String phone, int type);
		public void sub(Map<String, Object> map);
	}
}
