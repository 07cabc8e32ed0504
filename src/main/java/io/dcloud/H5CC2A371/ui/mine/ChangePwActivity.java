/*
 * Resets the password for a phone number using a verification code and a new password typed twice.
 * onCreate routes all three taps to onClick, then creates a 60-second TimeCount and a
 * ForgetPresenter. The get-code tap sends a request through the presenter and starts the
 * countdown, which keeps that button unclickable until it ends. The submit tap checks the form and
 * hands a parameter map to the presenter. The presenter answers through onSuccess, onSuccessCode
 * or onFailed, and a successful change closes the screen and then calls loginOut.
 */
package io.dcloud.H5CC2A371.ui.mine;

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

public class ChangePwActivity extends BaseActivity implements IForgetContract.IForgetView, View.OnClickListener {


    @BindView(R.id.back_title)
    ImageView backTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.et_changepw_number)
    EditText etChangepwNumber;
    @BindView(R.id.et_changepw_code)
    EditText etChangepwCode;
    @BindView(R.id.tv_changepw_get)
    TextView tvChangepwGet;
    @BindView(R.id.et_changepw_pw)
    EditText etChangepwPw;
    @BindView(R.id.et_changepw_pw_t)
    EditText etChangepwPwT;
    @BindView(R.id.tv_change_sub)
    TextView tvChangeSub;
    private IForgetContract.IForgetPresenter mPresenter;
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pw);
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
        backTitle.setOnClickListener(this);
        tvChangepwGet.setOnClickListener(this);
        tvChangeSub.setOnClickListener(this);
        // 60 000 ms in total with a tick every 1000 ms, so the button label counts down about once
        // a second.
        mTimeCount = new TimeCount(60 * 1000, 1000);
        mPresenter = new ForgetPresenter(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.tv_change_sub:
                // All four fields must be non-empty; text made only of spaces passes this check.
                if (TextUtils.isEmpty(etChangepwNumber.getText()) || TextUtils.isEmpty(etChangepwCode.getText()) || TextUtils.isEmpty(etChangepwPw.getText()) ||
                        TextUtils.isEmpty(etChangepwPwT.getText())) {
                    showToast("请填写完整信息");
                } else {
                    // Both new-password fields must match exactly before anything is sent;
                    // otherwise a toast asks the user to check them.
                    if (etChangepwPw.getText().toString().equals(etChangepwPwT.getText().toString())) {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("loginName", etChangepwNumber.getText().toString().trim());
                        map.put("loginType", 3);
                        map.put("loginSource", 2);
                        map.put("code", etChangepwCode.getText().toString().trim());
                        map.put("password", etChangepwPw.getText().toString().trim());
                        mPresenter.sub(map);
                    } else {
                        showToast("请确认密码是否一致");
                    }
                }
                break;
            case R.id.tv_changepw_get:
                // A code is only requested for a number that isMobileNumber accepts. The countdown
                // starts as soon as the request is sent, not when it succeeds.
                if (isMobileNumber(etChangepwNumber.getText().toString().trim())) {
                    mPresenter.getCode(etChangepwNumber.getText().toString().trim(), 2);
                    mTimeCount.start();
                } else {
                    showToast("请输入正确手机号码");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String data) {
        showToast(data);
        finish();
        loginOut();
    }

    @Override
    public void onSuccessCode(String data) {
        showToast(data);
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep writing to the views of a
        // destroyed activity.
        mTimeCount.cancel();
    }

    /**
     * A non-static inner class, so its callbacks can reach tvChangepwGet; it keeps the activity
     * alive until it is cancelled or finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Makes the button clickable again once the full 60 seconds have passed.
            tvChangepwGet.setText("重新获取");
            tvChangepwGet.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvChangepwGet.setClickable(false);
            // Shows whole seconds left, rounded down: at 45 300 ms remaining the label reads "(45)
            // ".
            tvChangepwGet.setText("(" + millisUntilFinished / 1000 + ") ");
        }
    }

}
