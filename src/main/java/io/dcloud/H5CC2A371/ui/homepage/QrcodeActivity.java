/*
 * Scans one barcode with the camera view, hands its text back to the caller as the "id" extra
 * under result code 456, and closes. On create it requests camera permission if it is missing, but
 * it arms single decoding either way. The scanner view only runs between onResume and onPause, so
 * scanning starts once the activity is in front.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;

import java.util.List;

/**
 * 扫一扫：扫到的内容以 "id" 返回，结果码 456
 */
public class QrcodeActivity extends BaseActivity implements BarcodeCallback {
    /**
     * Callers must compare the result code against this value, not RESULT_OK, because
     * barcodeResult passes it to setResult directly.
     */
    public static final int RESULT_SCAN = 456;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.barcode_view)
    DecoratedBarcodeView mBarcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        mTvTitle.setText("扫一扫");
        // The permission request is asynchronous, so the code goes on to the decode call without
        // waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // decodeSingle delivers at most one result to barcodeResult, which then finishes the
        // activity.
        mBarcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBarcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the scanner view releases the camera while the activity is not in front;
        // onResume restarts it.
        mBarcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intent data = new Intent();
        data.putExtra("id", result.getText());
        setResult(RESULT_SCAN, data);
        finish();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @OnClick(R.id.back_title)
    public void onViewClicked() {
        finish();
    }
}
