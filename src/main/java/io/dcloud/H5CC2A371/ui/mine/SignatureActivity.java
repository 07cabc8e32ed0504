/*
 * Reuses the nickname edit screen for the personal signature: only the title, the intent-extra
 * key, the hint and the presenter call differ.
 */
package io.dcloud.H5CC2A371.ui.mine;

/**
 * 个性签名：extra "signature" 为当前值，保存后返回个人信息
 */
public class SignatureActivity extends UpdateNameActivity {
    @Override
    protected String getPageTitle() {
        return "个性签名";
    }

    @Override
    protected String getExtraKey() {
        return "signature";
    }

    @Override
    protected String getHint() {
        return "请输入个性签名";
    }

    @Override
    protected void save(String value) {
        // Reached from the inherited save click only after the trimmed input is non-empty.
        mPresenter.updateSignature(value);
    }
}
