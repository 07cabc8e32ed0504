/*
 * Lets the user bind a ship by entering its name and identification number, uploading a
 * registration-certificate photo and an insurance photo, then submitting through the presenter.
 * Tapping an image row sets imgType and opens an action sheet for camera or gallery. TakePhoto
 * hands a compressed file to takeSuccess, which uploads it with that imgType, and onSuccessAvatar
 * stores the returned URL in the matching field. On submit the checked values go into mMap and on
 * to bindShip. Success posts a home event and closes the screen, while needAddDetail offers a
 * dialog that forwards mMap to ShipAddDetailActivity.
 */
package io.dcloud.H5CC2A371.ui.ship;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.HomeMsgBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.ui.ship.net.IShipContract;
import io.dcloud.H5CC2A371.ui.ship.net.ShipPresenter;
import io.dcloud.H5CC2A371.util.ActionSheet;
import io.dcloud.H5CC2A371.util.AddShipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;

public class ShipBindActivity extends BaseActivity implements IShipContract.IView, InvokeListener, TakePhoto.TakeResultListener {
    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.et_vip_name)
    EditText mEtVipName;
    @BindView(R.id.tv_vip_ship_certifacate)
    TextView mTvVipShipCertifacate;
    @BindView(R.id.ll_certificate)
    LinearLayout mLlCertificate;
    @BindView(R.id.tv_vip_ship_insurance)
    TextView mTvVipShipInsurance;
    @BindView(R.id.ll_insurance)
    LinearLayout mLlInsurance;
    @BindView(R.id.tv_vip_name_l)
    TextView mTvVipNameL;
    @BindView(R.id.tv_vip_ship_insurance_l)
    TextView mTvVipShipInsuranceL;
    @BindView(R.id.tv_vip_mmsi_l)
    TextView mTvVipMmsiL;
    @BindView(R.id.et_vip_ship_mmsi)
    EditText mEtVipShipMmsi;
    private Uri imageUri;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private ActionSheet menuView;
    private List<File> mFiles;
    private IShipContract.IPresenter mPresenter;

    private Map<String, Object> mMap;
    /**
     * Full URLs of uploaded images. An empty string means nothing has been uploaded yet; submit
     * checks only the certificate one.
     */
    private String mCertificateImg = "";
    private String mInsuranceImg = "";
    /**
     * Which image the next upload is for (1 certificate, 2 insurance, 3 business licence). It goes
     * to subAvatar and comes back in onSuccessAvatar.
     */
    int imgType;
    private String mBusinessLicenseImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_bind);
        ButterKnife.bind(this);
        mTvTitle.setText("船舶绑定");
        mPresenter = new ShipPresenter(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        mMap = new ArrayMap<>();
        mFiles = new ArrayList<>();
        // takePhoto must exist before its onCreate can restore the state saved in
        // onSaveInstanceState.
        takePhoto = getTakePhoto();
        takePhoto.onCreate(savedInstanceState);
        // The row that opened the camera, in case this screen was recreated while it was open.
        if (savedInstanceState != null) {
            imgType = savedInstanceState.getInt("imgType");
        }
        // Compressed images are kept to at most 50 * 1024 = 51200 bytes and 800 pixels.
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        takePhoto.onEnableCompress(compressConfig, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // TakePhoto's own state is saved with imgType so a recreated screen can still finish a
        // pending pick and upload it to the right row.
        takePhoto.onSaveInstanceState(outState);
        outState.putInt("imgType", imgType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result is what lets TakePhoto call takeSuccess, takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        // Other screens can react to the new binding through the event bus before this one closes.
        EventBus.getDefault().post(new HomeMsgBean("home"));
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // Hides the loader shown on submit so the user can correct input and try again.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onSuccessAvatar(String url, int imgType) {
        showToast("上传成功");
        // Example: url "a.jpg" with imgType 1 sets mCertificateImg to the storage prefix plus
        // "a.jpg" and marks the certificate row as uploaded.
        switch (imgType) {
            case 1://船舶登记证书
                mCertificateImg = "https://api.ship.example/storage/storage/" + url;
                mTvVipShipCertifacate.setText("已上传");
                break;
            case 2://船舶保险
                mInsuranceImg = "https://api.ship.example/storage/storage/" + url;
                mTvVipShipInsurance.setText("已上传");
                break;
            case 3://营业执照
                mBusinessLicenseImg = "https://api.ship.example/storage/storage/" + url;
                mTvVipShipInsurance.setText("已上传");
                break;
        }
    }

    @Override
    public void needAddDetail() {
        dismissLoading();
        // Confirming the dialog runs toAdd.
        new AddShipDialog(this, () -> toAdd()).show();
    }

    /**
     * Reads the values the last submit put in mMap, so it relies on submit having filled them.
     * Finishing removes this screen from the back stack.
     */
    private void toAdd() {
        Intent intent = new Intent(this, ShipAddDetailActivity.class);
        intent.putExtra("pageType", 1);
        intent.putExtra("shipName", (String) mMap.get("shipName"));
        intent.putExtra("cbsbh", (String) mMap.get("cbsbh"));
        intent.putExtra("certificateImg", (String) mMap.get("certificateImg"));
        intent.putExtra("insuranceImg", (String) mMap.get("insuranceImg"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(List<MemShipBean> entityList) {

    }

    @Override
    public void onSuccess(CargoBean cargoBean) {

    }

    @Override
    public void showAuthenticShip(MemShipBean bean) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result, together with the invokeParam kept by invoke, so TakePhoto can resume
        // or drop the call that was waiting for permission.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto calls this before each pick method. On WAIT the call is kept until the
        // permission result arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.w("PersonalActivity", result.getImage().getOriginalPath());
        // The list is cleared so each upload carries only the newest compressed image.
        mFiles.clear();
        mFiles.add(new File(result.getImage().getCompressPath()));
        mPresenter.subAvatar(mFiles, imgType);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.w("take", "result:" + result);
        Log.w("take", msg);
        showToast(msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Wraps TakePhotoImpl in a proxy so every TakePhoto call first goes through invoke for the
     * permission check.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        // Builds the path <external storage>/shipmap/<current millis>.jpg and creates the folder
        // if it is missing. The name changes with each call, so each tap gets a fresh capture
        // target.
        File imageStorageDir = new File(Environment.getExternalStorageDirectory(), "/shipmap/" + System.currentTimeMillis() + ".jpg");
        if (!imageStorageDir.getParentFile().exists()) {
            imageStorageDir.getParentFile().mkdirs();
        }
        return Uri.fromFile(imageStorageDir);
    }

    private void showActionSheetPhoto() {
        menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("拍照", "从相册中选择");
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Index 0 captures into imageUri set by the tapped row; index 1 picks from
                // documents.
                switch (itemPosition) {
                    case 0://拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1://相册
                        takePhoto.onPickFromDocuments();
                        break;
                }
            }
        });
        // A touch outside the menu closes it without picking.
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    @OnClick({R.id.back_title, R.id.ll_certificate, R.id.ll_insurance, R.id.tv_sub_vip})
    public void onViewClicked(View view) {
        // Both image rows pick a fresh imageUri and set the action sheet theme before showing the
        // sheet.
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.ll_certificate://船舶登记证书照片
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                imgType = 1;
                break;
            case R.id.ll_insurance://船舶保险
                imgType = 2;
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                break;
            case R.id.tv_sub_vip://提交认证
                // The map is rebuilt on each submit. The checks run in order (name, then
                // identification number, then certificate), and the first failure shows a toast
                // and stops.
                mMap.clear();
                if (TextUtils.isEmpty(mEtVipName.getText().toString().trim())) {
                    showToast("请输入船舶名称");
                    return;
                } else if (TextUtils.isEmpty(mEtVipShipMmsi.getText().toString().trim())) {
                    showToast("请输入船舶识别号");
                    return;
                }
                mMap.put("shipName", mEtVipName.getText().toString().trim());
                mMap.put("cbsbh", mEtVipShipMmsi.getText().toString().trim());

                if (mCertificateImg == "") {
                    showToast("请上传船舶登记证书照片");
                    return;
                }
                mMap.put("certificateImg", mCertificateImg);

                // The insurance URL is sent even when still empty.
                mMap.put("insuranceImg", mInsuranceImg);
                // The loader stays until onFailed dismisses it or onSuccess finishes the screen.
                showLoading();
                mPresenter.bindShip(mMap);
                break;
        }
    }
}
