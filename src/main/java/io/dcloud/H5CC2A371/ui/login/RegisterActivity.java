/*
 * Collects a phone number, an SMS code and a password, checks them locally, and sends them through
 * the registration presenter, which answers through the view callbacks. Asking for a code starts a
 * 60 second countdown that locks the code button until it ends. The countdown is cancelled in
 * onDestroy. A successful registration shows the server message and closes the screen; a failure
 * only shows the message.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.bean.WharfBean;
import io.dcloud.H5CC2A371.ui.login.net.IRegistContract;
import io.dcloud.H5CC2A371.ui.login.net.ReigistPresenter;

import java.util.List;
import java.util.Map;

/**
 * 注册：手机号、验证码、密码；注册成功后用该账号登录
 */
public class RegisterActivity extends BaseActivity implements IRegistContract.IRegistView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_regist_phone)
    EditText mEtRegistPhone;
    @BindView(R.id.et_regist_code)
    EditText mEtRegistCode;
    @BindView(R.id.tv_regist_getcode)
    TextView mTvRegistGetcode;
    @BindView(R.id.et_regist_pw)
    EditText mEtRegistPw;
    @BindView(R.id.et_regist_pwt)
    EditText mEtRegistPwt;
    private IRegistContract.IRegistPresenter mPresenter;
    /**
     * Created once in onCreate and reused, so each new code request restarts the same countdown.
     */
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mTvTitle.setText("注册");
        // 60,000 ms in total with a 1,000 ms tick; the label shows the whole seconds left, e.g.
        // 45,300 ms left gives "(45) s".
        mTimeCount = new TimeCount(60 * 1000, 1000);
        mPresenter = new ReigistPresenter(this);
    }

    @OnClick({R.id.back_title, R.id.tv_regist_getcode, R.id.tv_regist_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.tv_regist_getcode:
                // The code request and the countdown run only for a number that passes the shared
                // mobile check. The countdown starts without waiting for the server reply.
                if (isMobileNumber(mEtRegistPhone.getText().toString().trim())) {
                    mPresenter.getCode(mEtRegistPhone.getText().toString().trim(), 1);
                    mTimeCount.start();
                } else {
                    showToast("请输入正确手机号码");
                }
                break;
            case R.id.tv_regist_sub:
                // Checks run in order and stop at the first failure: any empty field, then a
                // trimmed password shorter than 6 characters, then the two passwords not matching.
                if (TextUtils.isEmpty(mEtRegistPhone.getText()) || TextUtils.isEmpty(mEtRegistCode.getText()) ||
                        TextUtils.isEmpty(mEtRegistPw.getText()) || TextUtils.isEmpty(mEtRegistPwt.getText())) {
                    showToast("请填写完整信息");
                    return;
                }
                if (mEtRegistPw.getText().toString().trim().length() < 6) {
                    showToast("请输入最少六位的密码");
                    return;
                }
                // The match check compares the untrimmed texts, while the length check and the
                // value sent use the trimmed password, so a trailing space in only one box fails
                // here.
                if (!mEtRegistPw.getText().toString().equals(mEtRegistPwt.getText().toString())) {
                    showToast("请确认密码是否一致");
                    return;
                }
                // Request body for the presenter; loginType and loginSource are fixed numbers sent
                // with every registration.
                Map<String, Object> map = new ArrayMap<>();
                map.put("loginName", mEtRegistPhone.getText().toString().trim());
                map.put("loginType", 3);
                map.put("loginSource", 2);
                map.put("code", mEtRegistCode.getText().toString().trim());
                map.put("password", mEtRegistPw.getText().toString().trim());
                mPresenter.regist(map);
                break;
        }
    }

    @Override
    public void onSuccessCode(String msg) {
        showToast(msg);
    }

    @Override
    public void showWharfList(List<WharfBean> list) {
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that its ticks do not update views after the activity is
        // destroyed.
        mTimeCount.cancel();
    }

    /**
     * Countdown that drives the code button label; it writes to mTvRegistGetcode of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is set on every tick, so the button stays locked for the whole
            // countdown.
            mTvRegistGetcode.setClickable(false);
            mTvRegistGetcode.setText("(" + millisUntilFinished / 1000 + ") s");
        }

        @Override
        public void onFinish() {
            // Only the end of the countdown unlocks the button again, which allows a new request.
            mTvRegistGetcode.setText("重新获取");
            mTvRegistGetcode.setClickable(true);
        }
    }
}
