/*
 * Declares the order list, order detail and payment requests alongside the view callbacks; the
 * view's onSuccess overloads differ only by argument type, so each reply selects its own overload.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.OrderInfoBean;
import io.dcloud.H5CC2A371.bean.OrderListBean;

import java.util.Map;

public interface IOrderListContract {
    interface IOrderPresenter {
        void getOrderList();

        void getOrderList(Map<String, Object> params);

        void getOrderInfo(String id);

        void createPay(Map<String, Object> params);
    }

    interface IOrderView {
        void onFailed(String error);

        void onSuccess(OrderListBean orderListBean);

        void onSuccess(OrderInfoBean orderInfoBean);

        void onSuccess(String status);
    }
}
