package io.dcloud.H5CC2A371.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.ui.mine.net.IUpdateContract;
import io.dcloud.H5CC2A371.ui.mine.net.UpdatePresenter;

/**
 * 个性签名：extra "signature" 为当前值，保存后返回个人信息
 */
public class SignatureActivity extends BaseActivity implements IUpdateContract.IUpdateView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.et_signature)
    EditText mEtSignature;
    private IUpdateContract.IUpdatePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        mTvTitle.setText("个性签名");
        mTvRightTitle.setText("保存");
        mEtSignature.setText(getIntent().getStringExtra("signature"));
        mPresenter = new UpdatePresenter(this);
    }

    @OnClick({R.id.back_title, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.tv_right_title:
                if (TextUtils.isEmpty(mEtSignature.getText().toString().trim())) {
                    showToast("请输入个性签名");
                    return;
                }
                mPresenter.updateSignature(mEtSignature.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
    }
}
