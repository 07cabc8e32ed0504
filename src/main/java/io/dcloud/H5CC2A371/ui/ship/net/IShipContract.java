/*
 * Pairs a view and a presenter for ship and cargo registration: each presenter method starts one
 * server request, and the view learns the outcome through its callbacks, with a separate callback
 * for when ship details must be entered first.
 */
package io.dcloud.H5CC2A371.ui.ship.net;

import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IShipContract {

    interface IView {
        void onSuccess(String message);
        void onSuccess(CargoBean bean);
        void onSuccess(List<MemShipBean> beans);
        /**
         * The type argument carries back the value given to uploadImage or subAvatar, so the view
         * can tell which image slot the returned url belongs to.
         */
        void onSuccessAvatar(String url, int type);
        void onFailed(String message);
        void showAuthenticShip(MemShipBean bean);
        /**
         * 需要录入船舶信息
         */
        void needAddDetail();
    }

    interface IPresenter {
        /**
         * 录入船舶信息
         */
        void subShip(Map<String, Object> map);

        /**
         * 绑定船舶
         */
        void bindShip(Map<String, Object> map);

        /**
         * 绑定新船
         */
        void bindNewShip(Map<String, Object> map);

        /**
         * 提交认证
         */
        void authenticShip(Map<String, Object> map);

        /**
         * 提交认证
         */
        void authenticNewShip(Map<String, Object> map);

        void uploadImage(List<File> files, int type);
        void getAuthenticInfo();
        void subCargo(Map<String, Object> map);
        void subAvatar(List<File> files, int type);
        void getVipShipInfo();
        void getVipCargoInfo();
    }

}
