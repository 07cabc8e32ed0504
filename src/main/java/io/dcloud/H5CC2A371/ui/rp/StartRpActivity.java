/*
 * Drives one face-verification attempt. A tap on the start button builds a verify id and asks the
 * presenter for a token. The token starts the RPSDK verification, and its audit result decides
 * what follows. A pass triggers a detect request for the same id: true opens IDCardActivity with
 * that id, while false submits the id alone through subIdInfo and closes the screen on success.
 * mBizId carries the id between these callbacks, and the loading dialog covers the wait from token
 * to final answer.
 */
package io.dcloud.H5CC2A371.ui.rp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.BackIDCardBean;
import io.dcloud.H5CC2A371.bean.FrontIDCardBean;
import io.dcloud.H5CC2A371.ui.rp.net.IRpContract;
import io.dcloud.H5CC2A371.ui.rp.net.RpPresenter;

import java.util.Map;

/**
 * 开始人脸识别
 */
public class StartRpActivity extends BaseActivity implements IRpContract.IRpView, RPSDK.RPCompletedListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_title_card)
    RelativeLayout mRlTitleCard;
    @BindView(R.id.iv_start_rp)
    ImageView mIvStartRp;
    @BindView(R.id.tv_start_rp)
    TextView mTvStartRp;

    /**
     * Created in onCreate with this activity as its view, so every presenter result comes back
     * through the IRpView methods below.
     */
    private IRpContract.IRpPrsenter mPrsenter;

    /**
     * Login name read from preferences with an empty-string fallback, so the verify id can be the
     * timestamp alone.
     */
    private String mName;
    private Map<String, Object> mMap;
    private String mBizId; // 实名认证唯一标识
    private ZLoadingDialog mZLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rp_start);
        ButterKnife.bind(this);

        mZLoadingDialog = new ZLoadingDialog(this);
        // The dialog cannot be closed by tapping outside it. It stays up until the detect request
        // returns or fails, or until the SDK reports the audit as failed or not done.
        mZLoadingDialog.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setCanceledOnTouchOutside(false)
                .setHintText("开始识别...");

        mPrsenter = new RpPresenter(this);
        mName = (String) PreferencesUtil.getInstance().getParam("loginName", "");
        mMap = new ArrayMap<>();
    }

    @OnClick({R.id.iv_back, R.id.tv_start_rp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_rp:
                // Millisecond timestamp followed by the login name. For example, time 1000 and
                // name "bob" give "1000bob", and this same string later becomes mBizId.
                String verifyId = System.currentTimeMillis() + mName;
                mPrsenter.getToken(verifyId);
                break;
        }
    }

    @Override
    public void onSuccess(String token, String verifyId) {
        // Kept from the presenter's echo so that the detect and submit steps after the SDK
        // callback use exactly the id the token was issued for.
        mBizId = verifyId;
        Log.d("verify-----------", "onSuccess: token received");
        // This activity is also the completion listener, so the outcome arrives in onAuditResult.
        RPSDK.startVerifyByNative(token, this, this);
        mZLoadingDialog.show();
    }

    @Override
    public void onFailed(String msg) {
        mZLoadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onSuccess(boolean b) {
        mZLoadingDialog.dismiss();
        Log.d("isExist", "onSuccess: "+b);
        // True hands the flow to IDCardActivity. False skips that step and posts the id straight
        // to subIdInfo, whose success lands in onSuccess(String).
        if (b) {
            Intent intent = new Intent(this, IDCardActivity.class);
            intent.putExtra("bizId", mBizId);
            startActivity(intent);
            finish();
        } else {
            // Cleared first so that a repeated attempt sends only the current bizId and no stale
            // entry.
            mMap.clear();
            mMap.put("bizId", mBizId);
            mPrsenter.subIdInfo(mMap);
        }
    }

    @Override
    public void onSuccess(String msg) {
        Toast.makeText(this, "认证成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onAuditResult(RPSDK.AUDIT auditResult, String s1) {
        Log.d("verify-----------", "onAuditResult: "+auditResult);

        Log.d("verify-----------", "onAuditResult: "+s1);
        // The code treats this callback as possibly running off the main thread, so dialog and
        // toast work go through runOnUiThread. AUDIT_NOT only closes the dialog and shows no
        // message.
        if (auditResult == RPSDK.AUDIT.AUDIT_PASS) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mZLoadingDialog.show();
                }
            });
            mPrsenter.getDetect(mBizId);
        } else if (auditResult == RPSDK.AUDIT.AUDIT_FAIL){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mZLoadingDialog.dismiss();
                    showToast("认证失败");
                }
            });
        } else if (auditResult == RPSDK.AUDIT.AUDIT_NOT){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mZLoadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onSuccess(FrontIDCardBean frontIDCardBean) {

    }

    @Override
    public void onSuccess(BackIDCardBean backIDCardBean) {

    }

    @Override
    public void onSuccessSubImg(String imgPath, boolean status) {

    }
}
