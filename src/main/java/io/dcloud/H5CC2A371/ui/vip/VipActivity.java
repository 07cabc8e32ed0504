/*
 * Runs the membership verification form: the user fills text fields, picks document photos through
 * the TakePhoto library, and submits either a ship-owner or a cargo-owner application through the
 * presenter. The type field chooses which form is validated; it starts as the ship form and
 * switches to the cargo form when onSuccess(CargoBean) fills it in. Each photo tap records imgType
 * and a fresh target file, takeSuccess uploads the compressed image with that imgType, and
 * onSuccessAvatar stores the returned address in the matching field, which submission then
 * requires. Permission checks for the camera and picker pass through invoke and
 * onRequestPermissionsResult.
 */
package io.dcloud.H5CC2A371.ui.vip;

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
import io.dcloud.H5CC2A371.ui.vip.net.IVipContract;
import io.dcloud.H5CC2A371.ui.vip.net.VipPresenter;
import io.dcloud.H5CC2A371.util.ActionSheet;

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

public class VipActivity extends BaseActivity implements IVipContract.IVipView, InvokeListener, TakePhoto.TakeResultListener {

    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.tv_vip_type)
    TextView mTvVipType;
    @BindView(R.id.ll_vip_type)
    LinearLayout mLlVipType;
    @BindView(R.id.et_vip_name)
    EditText mEtVipName;
    @BindView(R.id.et_vip_ship_no)
    EditText mEtVipShipNo;
    @BindView(R.id.et_vip_ship_mmsi)
    EditText mEtVipShipMmsi;
    @BindView(R.id.tv_vip_name_l)
    TextView mTvVipNameL;
    @BindView(R.id.tv_vip_no_l)
    TextView mTvVipNoL;
    @BindView(R.id.tv_vip_mmsi_l)
    TextView mTvVipMmsiL;
    @BindView(R.id.tv_vip_ship_certifacate)
    TextView mTvVipShipCertifacate;
    @BindView(R.id.ll_certificate)
    LinearLayout mLlCertificate;
    @BindView(R.id.tv_vip_ship_insurance_l)
    TextView mTvVipShipInsuranceL;
    @BindView(R.id.tv_vip_ship_insurance)
    TextView mTvVipShipInsurance;
    @BindView(R.id.ll_insurance)
    LinearLayout mLlInsurance;
    @BindView(R.id.tv_sub_vip)
    TextView mTvSubVip;
    private IVipContract.IVipPresenter mPresenter;
    private Map<String, Object> mMap;
    private int type = 3;  //2==货主/货代  3==船舶
    private TakePhoto takePhoto;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private InvokeParam invokeParam;
    private Uri imageUri;
    private ActionSheet menuView;
    private List<File> mFiles;
    private String mCertificateImg = "";
    private String mInsuranceImg = "";
    private String mBusinessLicenseImg = "";
    @BindView(R.id.ll_license)
    LinearLayout mLlLicense;
    @BindView(R.id.et_vip_license_no)
    EditText mEtVipLicenseNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        mTvTitle.setText("会员认证");
        mPresenter = new VipPresenter(this);
        mMap = new ArrayMap<>();
        mFiles = new ArrayList<>();
        // takePhoto must exist before onSaveInstanceState and onActivityResult, which call it
        // directly; its own onCreate restores the capture state saved in the bundle.
        takePhoto = getTakePhoto();
        takePhoto.onCreate(savedInstanceState);
        // The row that opened the camera, in case this screen was recreated while it was open.
        if (savedInstanceState != null) {
            imgType = savedInstanceState.getInt("imgType");
        }
        // Picked images are compressed to at most 50 * 1024 = 51200 bytes with a pixel limit of
        // 800 before takeSuccess receives them.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);
    }

    /**
     * Builds the TakePhoto instance once, wrapped by TakePhotoInvocationHandler so that this
     * activity's invoke is consulted for permissions before a guarded call runs; later calls
     * return the same instance.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Both values saved here are read back in onCreate, TakePhoto's state through
     * takePhoto.onCreate and imgType directly.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        takePhoto.onSaveInstanceState(outState);
        outState.putInt("imgType", imgType);
    }

    /**
     * Camera and gallery results arrive here and must be forwarded to TakePhoto, which then calls
     * takeSuccess, takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Names the target file after the current time in milliseconds inside a shipmap folder on
     * external storage, so repeated taps do not overwrite each other; the folder is created on
     * first use.
     */
    private Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/shipmap/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Item 0 captures into imageUri, so the tap handler must set imageUri before calling this;
     * item 1 opens the document picker, and cancelling or touching outside closes the menu with no
     * action.
     */
    private void showActionSheetPhoto() {
        menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("拍照", "从相册中选择");
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickFromDocuments();
                        break;
                }
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }


    /**
     * A success with a plain message ends the screen: after the toast, a HomeMsgBean is posted on
     * the default EventBus, then the activity finishes.
     */
    @Override
    public void onSuccess(String message) {
        showToast(message);
        EventBus.getDefault().post(new HomeMsgBean("home"));
        finish();
    }

    /**
     * Switches the form to cargo-owner mode. The name and ship-number fields are relabeled for
     * owner and company name, the license row appears, the certificate row is hidden, and the
     * insurance row becomes the business license upload. All three image addresses are reset, so
     * an image uploaded under the ship form cannot be submitted. bean must be non-null, because
     * its getters are read directly.
     */
    @Override
    public void onSuccess(CargoBean bean) {
        type = 2;
        mTvVipType.setText("货主/货代");
        mEtVipName.setText(bean.getName());
        mEtVipShipNo.setText(bean.getCompanyName());
        mTvVipNameL.setText("货主名称");
        mTvVipNoL.setText("公司名称");
        mLlLicense.setVisibility(View.VISIBLE);
        mLlCertificate.setVisibility(View.GONE);
        mEtVipLicenseNo.setText(bean.getBusinessLicenseNumber());
        mTvVipShipInsuranceL.setText("公司营业执照");
        mTvVipShipInsurance.setText("点击上传照片");
        mTvVipShipCertifacate.setText("点击上传照片");
        mCertificateImg= "";
        mInsuranceImg= "";
        mBusinessLicenseImg= "";
    }

    @Override
    public void onSuccess(List<MemShipBean> beans) {

    }

    @Override
    public void onFailed(String message) {
        showToast(message);
    }

    /**
     * The type picks the field that receives the address, built from a fixed prefix plus the
     * returned url; 1, 2 and 3 match the imgType values set in onViewClicked, and any other value
     * only shows the toast. Types 2 and 3 update the same row text because the cargo form reuses
     * the insurance row for the license.
     */
    @Override
    public void onSuccessAvatar(String url, int type) {
        showToast("上传成功");
        switch (type) {
            case 1:
                mCertificateImg = "https://api.shipping.example/storage/storage/" + url;
                mTvVipShipCertifacate.setText("已上传");
                break;
            case 2:
                mInsuranceImg = "https://api.shipping.example/storage/storage/" + url;
                mTvVipShipInsurance.setText("已上传");
                break;
            case 3:
                mBusinessLicenseImg = "https://api.shipping.example/storage/storage/" + url;
                mTvVipShipInsurance.setText("已上传");
                break;
        }
    }

    /**
     * Only the compressed file is uploaded; the list is cleared first so each upload sends exactly
     * one file, tagged with the imgType of the row that was tapped.
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.w("PersonalActivity", result.getImage().getOriginalPath());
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
     * Records which photo row started the current pick, 1 certificate, 2 insurance, 3 business
     * license, matching the cases in onSuccessAvatar.
     */
    int imgType;

    @OnClick({R.id.back_title, R.id.ll_vip_type, R.id.ll_certificate, R.id.ll_license, R.id.ll_insurance, R.id.tv_sub_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.ll_certificate:
                imgType = 1;
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                break;
            case R.id.ll_insurance:
                // The row's current label decides its purpose: the cargo label gives imgType 3 and
                // the ship label gives 2, while any other label keeps the previous imgType.
                switch (mTvVipShipInsuranceL.getText().toString()) {
                    case "公司营业执照":
                        imgType = 3;
                        break;
                    case "船舶保险":
                        imgType = 2;
                        break;
                }
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                break;
            // Case 1 does nothing, 2 sends the cargo form and 3 the ship form. Fields are checked
            // in order and the first missing one shows its prompt and returns, so a request goes
            // out only when every text field and required image is present.
            case R.id.tv_sub_vip:
                switch (type) {
                    case 1:
                        break;
                    case 2://货主
                        // The shared map is cleared first so keys from an earlier attempt, such as
                        // shipName, do not reach subCargo.
                        mMap.clear();
                        if (TextUtils.isEmpty(mEtVipName.getText().toString().trim())) {
                            showToast("请输入货主名称");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtVipShipNo.getText().toString().trim())) {
                            showToast("请输入公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtVipLicenseNo.getText().toString().trim())) {
                            showToast("请输入营业执照号");
                            return;
                        }
                        mMap.put("name", mEtVipName.getText().toString().trim());
                        mMap.put("companyName", mEtVipShipNo.getText().toString().trim());
                        mMap.put("businessLicenseNumber", mEtVipLicenseNo.getText().toString().trim());
                        // The text values are already in the map if this check fails, but the map
                        // is cleared at the start of the next attempt.
                        if (mBusinessLicenseImg == "") {
                            showToast("请上传公司营业执照照片");
                            return;
                        }
                        mMap.put("businessLicenseImg", mBusinessLicenseImg);
                        mPresenter.subCargo(mMap);
                        break;
                    case 3://船主
                        mMap.clear();
                        if (TextUtils.isEmpty(mEtVipName.getText().toString().trim())) {
                            showToast("请输入船舶名称");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtVipShipNo.getText().toString().trim())) {
                            showToast("请输入船舶登记号");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtVipShipMmsi.getText().toString().trim())) {
                            showToast("请输入船舶识别号");
                            return;
                        }

                        mMap.put("shipName", mEtVipName.getText().toString().trim());
                        mMap.put("cbdjh", mEtVipShipNo.getText().toString().trim());
                        mMap.put("cbsbh", mEtVipShipMmsi.getText().toString().trim());

                        // Both images are required and the certificate is checked first; with only
                        // the certificate uploaded, the insurance prompt appears and nothing is
                        // sent.
                        if (mCertificateImg == "") {
                            showToast("请上传船舶登记证书照片");
                            return;
                        }

                        if (mInsuranceImg == "") {
                            showToast("请上传船舶保险照片");
                            return;
                        }

                        mMap.put("certificateImg", mCertificateImg);
                        mMap.put("insuranceImg", mInsuranceImg);

                        mPresenter.subShip(mMap);
                        break;
                }
                break;
        }
    }


    /**
     * The result is turned into a TPermissionType and handed back with the invokeParam that invoke
     * stored, so a pending capture or pick can continue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * The invocation handler calls this before a TakePhoto method runs; when the permission still
     * has to be requested (WAIT), the call is kept so onRequestPermissionsResult can resume it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
