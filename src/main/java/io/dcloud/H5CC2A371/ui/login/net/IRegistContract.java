/*
 * Pairs the registration view with a presenter that requests codes, lists wharves and sends
 * sign-up data.
 */
package io.dcloud.H5CC2A371.ui.login.net;

import io.dcloud.H5CC2A371.bean.WharfBean;

import java.util.List;
import java.util.Map;

public interface IRegistContract {
	interface IRegistPresenter {
		void getCode(String phone, int type);

		void getWharfList();

		void insetUser(Map<String,Object> map);

		void regist(Map<String,Object> map);

		/**
		 * Takes string values only, because ReigistPresenter serializes this map into a JSON
		 * request body.
		 */
		void submit(Map<String, String> map);
	}
	interface IRegistView {

		void onSuccessCode(String msg);

		void showWharfList(List<WharfBean> list);

		void onSuccess(String msg);

		void onFailed(String msg);

	}
}
