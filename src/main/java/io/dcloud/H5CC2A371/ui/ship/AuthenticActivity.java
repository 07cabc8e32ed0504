/*
 * Lets a ship owner or agent submit a ship for certification with its name, identification number,
 * a required certificate photo and an optional insurance photo. On creation it asks the presenter
 * for any existing record, and showAuthenticShip either leaves the form blank, pre-fills it for a
 * resubmit, or shows it read-only. A photo row stores its type in imgType and opens a
 * camera/gallery sheet; TakePhoto compresses the chosen image, takeSuccess uploads it, and
 * onSuccessAvatar keeps the returned address for that row. Submit checks the fields, fills mMap
 * and calls authenticShip, after which the presenter answers through onSuccess, onFailed or
 * needAddDetail.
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

/**
 * 船主 船代认证
 */
public class AuthenticActivity extends BaseActivity implements IShipContract.IView, InvokeListener, TakePhoto.TakeResultListener {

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
    @BindView(R.id.tv_vip_ship_certifacate)
    TextView mTvVipShipCertifacate;
    @BindView(R.id.ll_certificate)
    LinearLayout mLlCertificate;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_vip_ship_insurance)
    TextView mTvVipShipInsurance;
    @BindView(R.id.ll_insurance)
    LinearLayout mLlInsurance;
    @BindView(R.id.tv_sub_vip)
    TextView mTvSubVip;
    @BindView(R.id.tv_vip_name_l)
    TextView mTvVipNameL;
    @BindView(R.id.tv_vip_ship_insurance_l)
    TextView mTvVipShipInsuranceL;
    @BindView(R.id.tv_vip_mmsi_l)
    TextView mTvVipMmsiL;
    @BindView(R.id.et_vip_ship_mmsi)
    EditText mEtVipShipMmsi;

    /**
     * Created in onCreate; every network request and its callback to this view go through it.
     */
    private IShipContract.IPresenter mPresenter;
    /**
     * Holds the fields of the last submit that passed validation; toAdd reads them back, so it
     * only has values after such a submit.
     */
    private Map<String, Object> mMap;
    /**
     * Reused for each upload and cleared first, so it holds at most one file.
     */
    private List<File> mFiles;
    /**
     * Full image address for each row; empty until an upload succeeds or a record in audit status
     * 3 pre-fills it. Submit requires the certificate one.
     */
    private String mCertificateImg = "";
    private String mInsuranceImg = "";
    private String mBusinessLicenseImg = "";

    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private Uri imageUri;
    private ActionSheet menuView;
    /**
     * 1 for the certificate row, 2 for the insurance row; it is sent with the upload and comes
     * back as the type in onSuccessAvatar.
     */
    int imgType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentic);
        ButterKnife.bind(this);
        mTvTitle.setText("船主/船代认证");

        mPresenter = new ShipPresenter(this);
        // The answer arrives later in showAuthenticShip, or in onFailed on error.
        mPresenter.getAuthenticInfo();

        init(savedInstanceState);

    }

    private void init(Bundle savedInstanceState) {
        mMap = new ArrayMap<>();
        mFiles = new ArrayList<>();
        takePhoto = getTakePhoto();
        // Must be given the saved bundle so a capture started before recreation can still finish.
        takePhoto.onCreate(savedInstanceState);
        // The row that opened the camera, in case this screen was recreated while it was open.
        if (savedInstanceState != null) {
            imgType = savedInstanceState.getInt("imgType");
        }
        //设置压缩参数
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // TakePhoto keeps its own state in the bundle, and imgType the row it is for, so that a
        // capture can survive the activity being recreated.
        takePhoto.onSaveInstanceState(outState);
        outState.putInt("imgType", imgType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets TakePhoto read the camera or gallery result, which it then reports
        // through takeSuccess or takeFail.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onSuccess(String result) {
        showToast(result);
        EventBus.getDefault().post(new HomeMsgBean("home"));
        finish();
    }

    @Override
    public void onFailed(String msg) {
        dismissLoading();
        showToast(msg);

    }

    @Override
    public void onSuccessAvatar(String avatarUrl, int type) {
        showToast("上传成功");
        switch (type) {
            case 1://证书
                mCertificateImg = "https://api.shipapp.example/storage/storage/" + avatarUrl;
                mTvVipShipCertifacate.setText("已上传");

                break;
            case 2://保险
                mInsuranceImg = "https://api.shipapp.example/storage/storage/" + avatarUrl;
                mTvVipShipInsurance.setText("已上传");

                break;
            case 3://营业执照
                mBusinessLicenseImg = "https://api.shipapp.example/storage/storage/" + avatarUrl;
                mTvVipShipInsurance.setText("已上传");

                break;
        }
    }

    @Override
    public void onSuccess(CargoBean cargoBean) {

    }

    @Override
    public void onSuccess(List<MemShipBean> memShipBeans) {

    }

    /**
     * Id of the existing record, empty when none was found; it is passed on to
     * ShipAddDetailActivity.
     */
    String id = "";


    @Override
    public void showAuthenticShip(MemShipBean bean) {
        if (bean == null) {
            mTvSubVip.setVisibility(View.VISIBLE);
        } else {
            id = bean.getId();
            mEtVipName.setText(bean.getShipName());
            mEtVipShipMmsi.setText(bean.getCbsbh());

            //审核状态为3时可修改并再次提交，其余状态只读
            if (bean.getAuditStatus() == 3) {
                mTvSubVip.setVisibility(View.VISIBLE);
                mTvSubVip.setText("再次提交");
                // Copying the stored images lets a resubmit pass the certificate check without a
                // new upload.
                mCertificateImg = bean.getCertificateImg();
                mInsuranceImg = bean.getInsuranceImg();
                if (!TextUtils.isEmpty(bean.getCertificateImg())) {
                    mTvVipShipCertifacate.setText("已上传");
                }
                if (!TextUtils.isEmpty(bean.getInsuranceImg())) {
                    mTvVipShipInsurance.setText("已上传");

                }
                llDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(bean.getDescription());
            } else {
                // Disabled views do not fire their click listeners, so the photo rows cannot start
                // a new upload.
                mTvSubVip.setVisibility(View.GONE);
                mEtVipName.setEnabled(false);
                mEtVipShipMmsi.setEnabled(false);
                mLlCertificate.setEnabled(false);
                mLlInsurance.setEnabled(false);

                if (!TextUtils.isEmpty(bean.getCertificateImg())) {
                    mTvVipShipCertifacate.setText("已上传");
                } else {
                    mTvVipShipCertifacate.setText("未上传");
                }
                if (!TextUtils.isEmpty(bean.getInsuranceImg())) {
                    mTvVipShipInsurance.setText("已上传");

                } else {
                    mTvVipShipInsurance.setText("未上传");
                }
            }
        }
    }

    @OnClick({R.id.back_title, R.id.ll_vip_type, R.id.ll_certificate, R.id.ll_insurance, R.id.tv_sub_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.ll_vip_type:
                break;
            case R.id.ll_certificate:
                // The capture Uri and the sheet theme are set up before the sheet opens; imgType
                // is read only after the user picks a photo.
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                imgType = 1;
                break;
            case R.id.ll_insurance:
                imgType = 2;
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                break;
            case R.id.tv_sub_vip:
                // Cleared first so values from an earlier attempt do not leak into this request.
                mMap.clear();
                if (TextUtils.isEmpty(mEtVipName.getText().toString().trim())) {
                    showToast("请输入船舶名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtVipShipMmsi.getText().toString().trim())) {
                    showToast("请输入船舶识别号");
                    return;
                }
                // The insurance photo is not checked and is sent even when empty.
                if (TextUtils.isEmpty(mCertificateImg)) {
                    showToast("请上传船舶登记证书照片");
                    return;
                }
                mMap.put("shipName", mEtVipName.getText().toString().trim());
                mMap.put("cbsbh", mEtVipShipMmsi.getText().toString().trim());
                mMap.put("certificateImg", mCertificateImg);
                mMap.put("insuranceImg", mInsuranceImg);

                showLoading();
                // The presenter answers through onSuccess, onFailed or needAddDetail.
                mPresenter.authenticShip(mMap);
                break;
        }
    }

    private boolean isBindShip = true;

    @Override
    public void needAddDetail() {
        dismissLoading();
        new AddShipDialog(this, () -> toAdd()).show();
    }

    /**
     * Hands the submitted fields and record id to ShipAddDetailActivity with pageType 2, then
     * closes this screen so Back does not return to it.
     */
    private void toAdd() {
        Intent intent = new Intent(this, ShipAddDetailActivity.class);
        intent.putExtra("pageType", 2);
        intent.putExtra("id", id);
        intent.putExtra("shipName", (String) mMap.get("shipName"));
        intent.putExtra("cbsbh", (String) mMap.get("cbsbh"));
        intent.putExtra("certificateImg", (String) mMap.get("certificateImg"));
        intent.putExtra("insuranceImg", (String) mMap.get("insuranceImg"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the permission answer and resumes the TakePhoto call held in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.w("PersonalActivity", result.getImage().getOriginalPath());
        mFiles.clear();
        // The compressed file is uploaded, not the original whose path is logged.
        mFiles.add(new File(result.getImage().getCompressPath()));

        mPresenter.subAvatar(mFiles,imgType);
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
     * 获取TakePhoto实例
     */
    private TakePhoto getTakePhoto() {
        // Wrapping TakePhotoImpl in the invocation handler sends every call through invoke for the
        // permission check; it is created once and reused.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 生成拍照图片的保存路径
     */
    private Uri getImageCropUri() {
        // Each call names a new file "<millis>.jpg" in a shipmap folder on external storage and
        // creates that folder if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/shipmap/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * 调用系统相机相册选择图片
     */
    private void showActionSheetPhoto() {
        // A new sheet is built on each tap: item 0 captures into imageUri, item 1 opens the
        // document picker, and cancel does nothing.
        menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView
                .addItems("拍照", "从相册中选择");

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
                    default:
                        break;
                }
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

}
