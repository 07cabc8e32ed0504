/*
 * Single-field edit screen: it pre-fills an EditText from an intent extra, sends the trimmed text
 * through UpdatePresenter, and closes once the presenter reports success. Subclasses change it
 * only by overriding the four hooks getPageTitle, getExtraKey, getHint and save. onCreate reads
 * the first three before the presenter exists, so those overrides must not depend on it, while
 * save runs later from a click and can use mPresenter.
 */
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
 * 修改昵称：extra "name" 为当前值，保存后返回个人信息。SignatureActivity 以同样方式修改个性签名
 */
public class UpdateNameActivity extends BaseActivity implements IUpdateContract.IUpdateView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.et_update_name)
    EditText mEtUpdateName;
    protected IUpdateContract.IUpdatePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        ButterKnife.bind(this);
        mTvTitle.setText(getPageTitle());
        mTvRightTitle.setText("保存");
        mEtUpdateName.setHint(getHint());
        // A missing extra gives null, which leaves the field empty.
        mEtUpdateName.setText(getIntent().getStringExtra(getExtraKey()));
        // Created after binding; save() relies on it, and results come back through onSuccess or
        // onFailed.
        mPresenter = new UpdatePresenter(this);
    }

    @OnClick({R.id.back_title, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.tv_right_title:
                // Whitespace-only input counts as empty: "  " trims to "", so the hint is shown as
                // a toast and nothing is sent.
                if (TextUtils.isEmpty(mEtUpdateName.getText().toString().trim())) {
                    showToast(getHint());
                    return;
                }
                save(mEtUpdateName.getText().toString().trim());
                break;
        }
    }

    protected String getPageTitle() {
        return "修改昵称";
    }

    protected String getExtraKey() {
        return "name";
    }

    protected String getHint() {
        return "请输入昵称";
    }

    protected void save(String value) {
        mPresenter.updateName(value);
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        // The screen closes only after the server confirms; onFailed keeps it open so the user can
        // try again.
        finish();
    }

    @Override
    public void onFailed(String error) {
        showToast(error);
    }
}
