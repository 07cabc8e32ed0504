/*
 * Pairs the login screen's callbacks with the four presenter requests that produce them.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import java.util.Map;

public interface ILoginContract {
	interface ILoginView {
		public void onSuccess(String msg);
		/**
		 * LoginPresenter.login calls this when the server's rejection message says the account
		 * does not exist.
		 */
		public void onFirstSuccess(String msg);
		public void onSuccessCode(String msg);
		public void onFailed(String msg);
	}
	interface ILoginPresenter {
		public void getCode( String phone, int type);

		void getLoginCode(String phone, int type);

		void login(Map<String,Object> map);

		void logout(String account);
	}
}
