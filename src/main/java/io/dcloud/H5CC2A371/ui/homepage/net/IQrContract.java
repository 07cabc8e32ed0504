/*
 * Contract for QrPresenter: one creation request by id, ending in success or failure.
 */
package io.dcloud.H5CC2A371.ui.homepage.net;

public interface IQrContract {
    interface IQrPresenter{
        void creatQr(String id);
    }
    interface IQrView{
        void onSuccess();
        void onFailed(String failed);
    }
}
