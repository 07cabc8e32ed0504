/*
 * Pairs a presenter that sends message-list, app-status, mark-read and unread-count requests with
 * a view that gets each result through overloaded callbacks. Every failure is reported through
 * onFailed.
 */
package io.dcloud.H5CC2A371.ui.msg;

import io.dcloud.H5CC2A371.bean.MessageListBean;
import io.dcloud.H5CC2A371.bean.MsgListBean;

public interface INavigationContract {


    interface INavigationPresenter {

        void getMessageList(String type, int page);

        void getAppStatus();

        void getAllRead();

        void getUnreadCount();

        void getMessageList(int page);

        void updateRecord(String id, int position);
    }

    interface INavigationView {
        void onAppStatus(boolean isJump);

        void onFailed(String message);

        void onSuccess(String message);

        void onSuccess(int count);

        void onSuccess(MessageListBean messageListBean);

        void onSuccess(String message,int position);

        void onSuccess(MsgListBean messageListBean);
    }
}
