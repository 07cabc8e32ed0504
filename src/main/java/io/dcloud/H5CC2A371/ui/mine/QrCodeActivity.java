/*
 * Shows a titled QR code download screen whose only action is the back arrow, which finishes the
 * activity.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;

/**
 * FuncTion: 二维码
 */
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    private String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);
        mTvTitle.setText("二维码下载");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Invoked through a debounced listener set up in the view binding, so rapid repeated taps on
     * the back arrow are filtered.
     */
    @OnClick(R.id.back_title)
    public void onViewClicked() {
        finish();
    }

}
