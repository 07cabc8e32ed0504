/*
 * Declares the profile-screen requests (logout, user info, a count, version check, VIP status,
 * avatar upload) and the callbacks the view must implement to receive each outcome.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;

import java.io.File;
import java.util.List;

public interface IPersonalInfoContract {
    interface IPersonalInfoPresenter {
        void logout(String regId);

        void getUserInfo();

        void getJGNum();

        void getUpdate(int type);

        void getVipStatus();

        void subAvatar(List<File> files);
    }

    interface IPersonalInfoView {
        void onFailed(String error);

        /**
         * A separate failure channel: the VIP status request reports its errors here instead of
         * through onFailed.
         */
        void onFailedVip(String error);

        void onSuccessCode(String msg);

        void onSuccess(UserBean userBean);

        void onSuccess(double numbers);

        void onSuccess(VersionBean versionBean);

        void onSuccessAvatar(String urls);

        void onSuccess(String vipType, int vipStatus, String endDate);

        void showAuthenticShip(MemShipBean data);//显示认证会员信息
    }
}
