/*
 * Pairs the WeChat login view callbacks with the two presenter requests, WXlogin and getCode.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import java.util.Map;

public interface IWechatContract {
	interface IWechatPresenter {
		void WXlogin(Map<String, Object> map);

		void getCode(String phone, int type);

	}

	interface IWechatView {
		void onSuccess(String msg);

		void onSuccessCode(String msg);

		void onFailed(String msg);
	}
}
