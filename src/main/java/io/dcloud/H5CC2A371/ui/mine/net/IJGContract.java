/*
 * Pairs a paged request call with the view callbacks that receive its result or an error message.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import io.dcloud.H5CC2A371.bean.JGBean;

public interface IJGContract {
    interface IJGPresenter {
        void getJG(int page);
    }

    interface IJGView {
        void onFailed(String error);

        void onSuccess(JGBean jgBean);
    }
}
