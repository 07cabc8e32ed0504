/*
 * Pairs the screen-side callbacks with the request methods of the verification flow. The presenter
 * methods issue requests, and each reply comes back as one of the view's onSuccess overloads or as
 * onFailed.
 */
package io.dcloud.H5CC2A371.ui.rp.net;

import io.dcloud.H5CC2A371.bean.BackIDCardBean;
import io.dcloud.H5CC2A371.bean.FrontIDCardBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IRpContract {
    /**
     * The overloads differ by parameter types, so a result's type picks its handler.
     */
    public interface IRpView {
        void onSuccess(String token, String verifyId);
        void onFailed(String msg);
        void onSuccess(BackIDCardBean backIDCardBean);
        void onSuccess(FrontIDCardBean frontIDCardBean);
        void onSuccess(boolean b);
        void onSuccess(String msg);
        void onSuccessSubImg(String imgPath, boolean status);
    }

    public interface IRpPrsenter {
        void subFront(String msg, String key, String openid, String hdcode);
        void subBack(String msg, String key, String openid, String hdcode);
        void getToken(String verifyId);
        void getDetect(String verifyId);
        void subImg(List<File> files, boolean status);
        void subIdInfo(Map<String, Object> map);
    }
}
