/*
 * Declares the verification-code request and the profile-edit requests; every one of them reports
 * back through the same two view callbacks, a success message or an error text.
 */
package io.dcloud.H5CC2A371.ui.mine.net;

import java.util.Map;

public interface IUpdateContract {
    //更换头像、修改昵称、完善地址、更换手机号、修改个性签名、选择标签

    interface IUpdatePresenter {
        void getCode(String phone, int type);//获取验证码

        void updatePhoto(String photo);//更换头像

        void updateName(String name);//更换名字

        void updateAddress(Map<String, Object> params);//更换地址

        void updateTags(int tagId);//更换标签

        void updateSignature(String signature);//更换个性签名

        void updatePhone(String newPhone, String code);//更换手机号
    }

    interface IUpdateView {
        void onSuccess(String msg);

        void onFailed(String error);

    }
}
