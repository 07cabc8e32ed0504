/*
 * Lets a user apply as a wharf user. On create the presenter fetches the wharf list, which is
 * shown in a spinner. Submit validates the form and sends the chosen wharf id with the name, phone
 * and password. Results come back through the shared registration contract: success shows the
 * message and closes the screen, failure only shows the message.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.bean.WharfBean;
import io.dcloud.H5CC2A371.ui.login.net.IRegistContract;
import io.dcloud.H5CC2A371.ui.login.net.ReigistPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 码头用户申请：选择码头并填写资料，审核通过后可登录
 */
public class WharfUserActivity extends BaseActivity implements IRegistContract.IRegistView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sp_wharf)
    Spinner mSpWharf;
    @BindView(R.id.et_wharf_name)
    EditText mEtWharfName;
    @BindView(R.id.et_wharf_phone)
    EditText mEtWharfPhone;
    @BindView(R.id.et_wharf_pw)
    EditText mEtWharfPw;
    private IRegistContract.IRegistPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wharf_user);
        ButterKnife.bind(this);
        mTvTitle.setText("码头用户申请");
        mPresenter = new ReigistPresenter(this);
        // The spinner stays empty until showWharfList is called back with the list.
        mPresenter.getWharfList();
    }

    @OnClick({R.id.back_title, R.id.tv_wharf_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.tv_wharf_sub:
                // getSelectedItem is null while the spinner has no adapter or no items, so a
                // submit before the list arrives stops here.
                WharfBean wharf = (WharfBean) mSpWharf.getSelectedItem();
                if (wharf == null) {
                    showToast("请选择码头");
                    return;
                }
                // Name and password only need to be non-empty; the phone is checked on its own by
                // the mobile number rule.
                if (TextUtils.isEmpty(mEtWharfName.getText()) || TextUtils.isEmpty(mEtWharfPw.getText())) {
                    showToast("请填写完整信息");
                    return;
                }
                if (!isMobileNumber(mEtWharfPhone.getText().toString().trim())) {
                    showToast("请输入正确手机号码");
                    return;
                }
                // String-only request body for submit; the wharf id is taken from the selected
                // WharfBean.
                Map<String, String> map = new HashMap<>();
                map.put("wharfId", wharf.id);
                map.put("name", mEtWharfName.getText().toString().trim());
                map.put("loginName", mEtWharfPhone.getText().toString().trim());
                map.put("password", mEtWharfPw.getText().toString().trim());
                mPresenter.submit(map);
                break;
        }
    }

    @Override
    public void showWharfList(List<WharfBean> list) {
        // ArrayAdapter shows each WharfBean by its toString text, and a new adapter replaces any
        // earlier list.
        mSpWharf.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list));
    }

    @Override
    public void onSuccessCode(String msg) {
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
}
