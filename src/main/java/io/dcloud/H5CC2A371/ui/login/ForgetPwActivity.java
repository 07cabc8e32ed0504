/*
 * Password reset screen: the user enters a phone number, requests a verification code, then
 * submits the code with a new password typed twice. onCreate binds the views and creates the
 * 60-second countdown and the ForgetPresenter. onClick validates the input before any presenter
 * call, and the presenter answers through onSuccessCode, onSuccess or onFailed. While it runs, the
 * countdown makes the code button unclickable, and it is cancelled in onDestroy.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.ui.login.net.ForgetPresenter;
import io.dcloud.H5CC2A371.ui.login.net.IForgetContract;

import java.util.Map;

public class ForgetPwActivity extends BaseActivity implements View.OnClickListener, IForgetContract.IForgetView {
    /**
     * Created in onCreate; both the code request and the submit click go through it.
     */
    private IForgetContract.IForgetPresenter mPresenter;
    @BindView(R.id.iv_forgetpw_back)
    ImageView ivForgetpwBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_forgetpw)
    TextView tvForgetpw;
    @BindView(R.id.tv_forgetpw_getcode)
    TextView tvForgetpwGetcode;
    @BindView(R.id.et_forget_number)
    EditText etForgetNumber;
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.et_forget_pw)
    EditText etForgetPw;
    @BindView(R.id.et_forget_pwt)
    EditText etForgetPwt;
    @BindView(R.id.tv_forgetpw_sub)
    TextView tvForgetpwSub;
    //倒计时
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pw);
        ButterKnife.bind(this);
        // 60 000 ms in total with a tick every 1000 ms, so the button counts down about once per
        // second until onFinish.
        mTimeCount = new TimeCount(60 * 1000, 1000);
        ivForgetpwBack.setOnClickListener(this);
        tvForgetpwGetcode.setOnClickListener(this);
        tvForgetpwSub.setOnClickListener(this);
        mPresenter = new ForgetPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_forgetpw_back:
                finish();
                break;
            case R.id.tv_forgetpw_getcode:
                // The number is trimmed both for the isMobileNumber check, which is inherited, and
                // for the request. The countdown starts as soon as the request is sent, without
                // waiting for the server's reply.
                if (isMobileNumber(etForgetNumber.getText().toString().trim())) {
                    mPresenter.getCode(etForgetNumber.getText().toString().trim(), 2);
                    mTimeCount.start();
                } else {
                    showToast("请输入正确手机号码");
                }

                break;
            case R.id.tv_forgetpw_sub:
                // Emptiness is checked on the raw text, so a field holding only spaces passes
                // here. For the password fields, the trimmed length check below then rejects it.
                if (TextUtils.isEmpty(etForgetNumber.getText()) || TextUtils.isEmpty(etForgetCode.getText()) ||
                        TextUtils.isEmpty(etForgetPw.getText()) || TextUtils.isEmpty(etForgetPwt.getText())) {
                    showToast("请填写完整信息");
                    return;
                }
                // Length is counted after trimming, so " 12345 " counts as 5 characters and is
                // rejected.
                if (etForgetPw.getText().toString().trim().length() < 6 || etForgetPwt.getText().toString().trim().length() < 6) {
                    showToast("请输入最少六位的密码");
                    return;
                }
                // This compares the untrimmed texts while the map sends the trimmed password, so
                // "abcdef " and "abcdef" fail here even though both trim to the same value.
                if (!etForgetPw.getText().toString().equals(etForgetPwt.getText().toString())) {
                    showToast("请确认密码是否一致");
                    return;
                }
                // Request body for the presenter's sub; loginType and loginSource take the same
                // fixed numbers as in LoginActivity's login map.
                Map<String, Object> map = new ArrayMap<>();
                map.put("loginName", etForgetNumber.getText().toString().trim());
                map.put("loginType", 3);
                map.put("loginSource", 2);
                map.put("code", etForgetCode.getText().toString().trim());
                map.put("password", etForgetPw.getText().toString().trim());
                mPresenter.sub(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String s) {
        showToast(s);
        finish();
    }

    @Override
    public void onSuccessCode(String s) {
        showToast(s);
    }

    @Override
    public void onFailed(String e) {
        showToast(e);
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            /**
             * 参数 millisInFuture 总计时长
             * countDownInterval 时间间隔(一般为1000ms)
             */
            // 参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvForgetpwGetcode.setClickable(false);
            // Integer division truncates, so 59 500 ms left shows "(59) s". Clickability is turned
            // off again on every tick.
            tvForgetpwGetcode.setText("(" + millisUntilFinished / 1000 + ") s");
            /**
             * 参数 millisUntilFinished 还剩的时长
             */
        }

        @Override
        public void onFinish() {
            // Restores the label and the click so another code can be requested.
            tvForgetpwGetcode.setText("重新获取");
            tvForgetpwGetcode.setClickable(true);
            /**
             * 停止计时的操作
             */
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further tick or finish callback from touching views after the
        // activity is gone.
        mTimeCount.cancel();
    }
}
