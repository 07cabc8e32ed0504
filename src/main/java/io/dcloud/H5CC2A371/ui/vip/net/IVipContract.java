/*
 * Pairs the membership presenter's operations (submit ship or cargo data, upload images, cancel,
 * load stored info) with the view callbacks that report each result.
 */
package io.dcloud.H5CC2A371.ui.vip.net;

import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IVipContract {
    interface IVipView {
        void onSuccess(String msg);

        void onFailed(String msg);

        void onSuccess(List<MemShipBean> data);

        /**
         * type comes back unchanged from subAvatar, so the view can tell which upload the returned
         * string belongs to.
         */
        void onSuccessAvatar(String avatar,int type);

        void onSuccess(CargoBean cargo);
    }

    interface IVipPresenter {
        void subShip(Map<String, Object> map);

        void subCargo(Map<String, Object> map);

        void subAvatar(List<File> list,int type);

        void cancel();

        void getVipShipInfo();

        void getVipCargoInfo();
    }
}
