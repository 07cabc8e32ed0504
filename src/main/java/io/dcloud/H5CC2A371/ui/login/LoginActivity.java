/*
 * Login screen for account and password. ButterKnife binds the views and routes clicks on six ids
 * to onViewClicked. Back closes the screen; forget, register and wharf open other screens; login
 * checks both fields before passing a request map to LoginPresenter. On success it stores the
 * token and a loginType of 3 through PreferencesUtil, sets a JPush alias from the account text,
 * then closes. Failures and first-step messages show as toasts.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.ui.login.net.ILoginContract;
import io.dcloud.H5CC2A371.ui.login.net.LoginPresenter;

import java.util.Map;

public class LoginActivity extends BaseActivity implements ILoginContract.ILoginView {
    @BindView(R.id.iv_back_login)
    ImageView mIvBackLogin;
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.et_login_account)
    EditText mEtLoginAccount;
    @BindView(R.id.view_name)
    View mViewName;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.et_login_pw_account)
    EditText mEtLoginPwAccount;
    @BindView(R.id.view_pw)
    View mViewPw;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;
    /**
     * Created in onCreate; login clicks depend on it being set.
     */
    private ILoginContract.ILoginPresenter mPresenter;
    //倒计时
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mTimeCount = new LoginActivity.TimeCount(60 * 1000, 1000);
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void onFirstSuccess(String s) {
        showToast(s);
    }

    @Override
    public void onSuccessCode(String s) {

    }


    @Override
    public void onSuccess(String token) {
        // The login type and token are stored before the screen closes. The alias is the trimmed
        // account text, sent with sequence number 1.
        PreferencesUtil.getInstance().saveParam("loginType",3);
        PreferencesUtil.getInstance().saveParam("token",token);
        //极光平台设置别名接口
        JPushInterface.setAlias(this, 1, mEtLoginAccount.getText().toString().trim());
        finish();
    }

    @Override
    public void onFailed(String e) {
        showToast(e);
    }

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

            /**
             * 参数 millisUntilFinished 还剩的时长
             */
        }

        @Override
        public void onFinish() {

            /**
             * 停止计时的操作
             */
        }
    }


    @OnClick({R.id.iv_back_login, R.id.tv_login, R.id.tv_forget, R.id.et_login_pw_account, R.id.tv_regist, R.id.tv_wharf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_login:
                finish();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPwActivity.class));
                break;
            case R.id.tv_login:
                // Only emptiness is checked. Unlike the reset screen, the account and password are
                // sent untrimmed.
                if (TextUtils.isEmpty(mEtLoginAccount.getText())||TextUtils.isEmpty(mEtLoginPwAccount.getText())){
                    Toast.makeText(this, "账号或密码未填写", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String,Object> map=new ArrayMap<>();
                map.put("loginName",mEtLoginAccount.getText().toString());
                map.put("password",mEtLoginPwAccount.getText().toString());
                map.put("loginType",3);
                map.put("loginSource",2);
                mPresenter.login(map);
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.tv_wharf:
                startActivity(new Intent(this,WharfUserActivity.class));

        }
    }
}
