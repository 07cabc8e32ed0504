/*
 * Gives every screen shared helpers: a short toast, a loading dialog made on first use and then
 * reused, a mobile number check, and a logout that clears the stored login and opens
 * LoginActivity.
 */
package io.dcloud.H5CC2A371.base;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.dcloud.H5CC2A371.ui.login.LoginActivity;

import java.util.regex.Pattern;

/**
 * Base of every screen: toasts, the loading dialog, the phone number check and logging out.
 */
public class BaseActivity extends AppCompatActivity {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private ZLoadingDialog mLoadingDialog;

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Created once per activity; later calls only show the same dialog again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ZLoadingDialog(this);
            mLoadingDialog.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK).setHintText("加载中...");
        }
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when showLoading never ran.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public boolean isMobileNumber(String mobile) {
        // Null gives false. For example, "13812345678" matches, "12345678901" fails on its second
        // digit, and a 10-digit number fails on length.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 清除登录信息并打开登录页
     */
    public void loginOut() {
        PreferencesUtil.getInstance().remove("token");
        PreferencesUtil.getInstance().remove("loginType");
        startActivity(new Intent(this, LoginActivity.class));
    }
}
