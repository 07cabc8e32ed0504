/*
 * Declares the presenter calls for message categories and paged message lists, and the view
 * callbacks that receive either result or a failure text.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.CategoryBean;
import io.dcloud.H5CC2A371.bean.MessageListBean;

import java.util.List;

public interface INavigationContract {
    interface INavigationPresenter {
        //获取消息分类列表
        void getCategory();

        //获取消息列表
        void getMessageList(String messageTypeId, int pageNum);
    }

    interface INavigationView {
        void onFailed(String error);

        void onSuccess(MessageListBean messageListBean);

        void onSuccess(List<CategoryBean> listBean);
    }


}
