/*
 * Covers the login screens against the test server: logging in, input checks and server errors,
 * links to the other login screens, a password reset, registration and a wharf user application.
 * The reset and registration flows end by logging in with the new credentials, so they pass only
 * if the server kept the change.
 */
package io.dcloud.H5CC2A371.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import io.dcloud.H5CC2A371.AppTest;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.ui.login.ForgetPwActivity;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.login.RegisterActivity;
import io.dcloud.H5CC2A371.ui.login.WharfUserActivity;


import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    @Test
    public void logInStoresTokenAndCloses() {
        // A good login stores a non-empty token and login type 3, then finishes LoginActivity.
        LoginActivity activity = tryLogin("13800000001", "123456");
        waitUntil(activity::isFinishing);
        assertNotEquals("", PreferencesUtil.getInstance().getParam("token", ""));
        assertEquals(3, PreferencesUtil.getInstance().getParam("loginType", 0));
    }

    @Test
    public void loginChecksAndErrors() {
        // The empty-field check answers at once, so toast is read without waiting and the screen
        // stays open. The server's answers below arrive later and need waitForToast.
        LoginActivity empty = tryLogin("13800000001", "");
        assertEquals("账号或密码未填写", toast());
        assertFalse(empty.isFinishing());

        tryLogin("13900000000", "123456");
        waitForToast("用户不存在，请先注册");

        LoginActivity wrong = tryLogin("13800000001", "bad");
        waitForToast("系统异常：密码错误");
        assertFalse(wrong.isFinishing());
        // A rejected password leaves the token empty.
        assertEquals("", PreferencesUtil.getInstance().getParam("token", ""));
    }

    @Test
    public void loginLinksOpenTheirScreens() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        click(activity.findViewById(R.id.tv_forget));
        assertEquals(ForgetPwActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_regist));
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_wharf));
        assertEquals(WharfUserActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordResetsIt() {
        ForgetPwActivity activity = Robolectric.setupActivity(ForgetPwActivity.class);
        // A five-digit number fails the phone check before any code is requested.
        type(activity, R.id.et_forget_number, "12345");
        click(activity.findViewById(R.id.tv_forgetpw_getcode));
        assertEquals("请输入正确手机号码", toast());

        type(activity, R.id.et_forget_number, "13800000001");
        // smsCode returns the code sent while its action runs, after which the button counts down
        // with text ending in ) s.
        String code = smsCode("13800000001", () -> click(activity.findViewById(R.id.tv_forgetpw_getcode)));
        waitForToast("验证码已发送");
        assertTrue(((TextView) activity.findViewById(R.id.tv_forgetpw_getcode)).getText().toString().endsWith(") s"));

        // Submit checks run in this order: all fields filled, a password of at least six
        // characters, then both passwords equal. Here 12345 fails the second check, and 654321
        // against 654322 fails the third.
        click(activity.findViewById(R.id.tv_forgetpw_sub));
        assertEquals("请填写完整信息", toast());
        type(activity, R.id.et_forget_code, code);
        type(activity, R.id.et_forget_pw, "12345");
        type(activity, R.id.et_forget_pwt, "12345");
        click(activity.findViewById(R.id.tv_forgetpw_sub));
        assertEquals("请输入最少六位的密码", toast());
        type(activity, R.id.et_forget_pwt, "654322");
        type(activity, R.id.et_forget_pw, "654321");
        click(activity.findViewById(R.id.tv_forgetpw_sub));
        assertEquals("请确认密码是否一致", toast());
        type(activity, R.id.et_forget_pwt, "654321");
        click(activity.findViewById(R.id.tv_forgetpw_sub));
        waitUntil(activity::isFinishing);
        assertEquals("密码修改成功", toast());

        // Logging in with the new password shows the reset reached the server.
        waitUntil(tryLogin("13800000001", "654321")::isFinishing);
    }

    @Test
    public void registerThenLogIn() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, R.id.et_regist_phone, "13700000009");
        // Registration uses the same code flow, and the new account must then be able to log in.
        String code = smsCode("13700000009", () -> click(activity.findViewById(R.id.tv_regist_getcode)));
        waitForToast("验证码已发送");
        type(activity, R.id.et_regist_code, code);
        type(activity, R.id.et_regist_pw, "pass1234");
        type(activity, R.id.et_regist_pwt, "pass1234");
        click(activity.findViewById(R.id.tv_regist_sub));
        waitUntil(activity::isFinishing);
        assertEquals("注册成功", toast());

        waitUntil(tryLogin("13700000009", "pass1234")::isFinishing);
    }

    @Test
    public void wharfUserApplies() {
        WharfUserActivity activity = Robolectric.setupActivity(WharfUserActivity.class);
        Spinner wharves = activity.findViewById(R.id.sp_wharf);
        // The wharf list loads asynchronously, so the test waits for its two entries before
        // choosing the second.
        waitUntil(() -> wharves.getCount() == 2);
        wharves.setSelection(1);
        type(activity, R.id.et_wharf_name, "王码头");
        type(activity, R.id.et_wharf_phone, "13600000001");
        type(activity, R.id.et_wharf_pw, "wharf123");
        click(activity.findViewById(R.id.tv_wharf_sub));
        waitUntil(activity::isFinishing);
        assertEquals("已提交成功，审核通过后可登录", toast());
    }
}
