/*
 * Collects extra ship details and up to two document photos, then submits them through the
 * presenter. The "pageType" extra decides whether the submit is a new binding or an authentication
 * request. Intent extras prefill the name, the identifier, the record id and any image addresses
 * already uploaded. Tapping a photo row records imgType, makes a new file Uri and shows a camera
 * or gallery sheet; TakePhoto compresses the chosen image, takeSuccess uploads it through
 * subAvatar, and onSuccessAvatar stores the returned path in the matching image field. The photo
 * flow needs onActivityResult, onSaveInstanceState and permission results forwarded to TakePhoto,
 * and a successful submit posts a HomeMsgBean and closes the screen.
 */
package io.dcloud.H5CC2A371.ui.ship;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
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

/***
 * 船舶资料补充
 */
public class ShipAddDetailActivity extends BaseActivity implements IShipContract.IView, InvokeListener, TakePhoto.TakeResultListener {

    /**
     * Values for pageType; on submit, any value other than BIND_SHIP takes the authentication
     * branch.
     */
    public static final int BIND_SHIP = 1;
    public static final int AUTHENTIC_SHIP = 2;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtVipName;//输入项
    @BindView(R.id.et_cbsbh)
    EditText etCbsbh;
    @BindView(R.id.et_cbdjh)
    EditText etCbdjh;
    @BindView(R.id.et_ccdjh)
    EditText etCcdjh;
    @BindView(R.id.et_cjdjh)
    EditText etCjdjh;
    @BindView(R.id.et_zdw)
    EditText etZdw;
    @BindView(R.id.et_jdw)
    EditText etJdw;
    @BindView(R.id.et_zzd)
    EditText etZzd;
    @BindView(R.id.et_mmsi)
    EditText etMmsi;
    @BindView(R.id.et_cbzc)
    EditText etCbzc;
    @BindView(R.id.et_cbxs)
    EditText etCbxs;
    @BindView(R.id.et_cbxk)
    EditText etCbxk;
    @BindView(R.id.et_mzcs)
    EditText etMzcs;
    @BindView(R.id.et_zccmc)
    EditText etZccmc;
    @BindView(R.id.et_zjxh)
    EditText etZjxh;
    @BindView(R.id.et_zjzzcmc)
    EditText etZjzzcmc;
    @BindView(R.id.et_jyr)
    EditText etJyr;
    @BindView(R.id.et_jyrdz)
    EditText etJyrdz;
    @BindView(R.id.et_jyrlxdh)
    EditText etJyrlxdh;

    @BindView(R.id.tv_djzs)
    TextView mTvVipShipCertifacate;//登记证书
    @BindView(R.id.tv_insurance)
    TextView mTvVipShipInsurance;//保险

    private IShipContract.IPresenter mPresenter;

    private ActionSheet menuView;//拍照弹出的框
    private TakePhoto takePhoto;

    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private Uri imageUri;
    private InvokeParam invokeParam;
    private List<File> mFiles;
    /**
     * Set when a photo row is tapped and read in takeSuccess, so the upload is labelled with the
     * row that opened the picker; it is saved with the instance state because the camera can
     * outlive this activity instance.
     */
    int imgType;//上传图片的类型 1 船舶登记证书 2 保险 3 营业执照

    private int pageType = 1;//页面的入口模块。1 绑定船舶 2 认证船舶
    /**
     * These hold full image addresses that are sent on submit; an empty certificate address blocks
     * submission, while insurance may stay empty.
     */
    private String mCertificateImg = "";//登记证书图片地址
    private String mInsuranceImg = "";//保险图片地址
    private String mBusinessLicenseImg = "";//营业执照图片地址
    /**
     * Reused by every submit and cleared at its start, so keys from an earlier attempt never carry
     * over.
     */
    private Map<String, Object> mMap = new HashMap<>();

    /**
     * Record id from the intent; it is sent only in the authentication branch and only when
     * non-empty.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ship_add);
        ButterKnife.bind(this);
        mTvTitle.setText("船舶资料补充");
        // Created before init and initData so that every later callback has a presenter to call.
        mPresenter = new ShipPresenter(this);
        init(savedInstanceState);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to 1, which is BIND_SHIP.
        pageType = intent.getIntExtra("pageType", 1);//页面的入口模块。1 绑定船舶 2 认证船舶
        mEtVipName.setText(intent.getStringExtra("shipName"));
        etCbsbh.setText(intent.getStringExtra("cbsbh"));
        id = intent.getStringExtra("id");
        // getStringExtra gives null for a missing extra, which replaces the "" default;
        // TextUtils.isEmpty treats null as empty, so the rows keep their layout text and the
        // submit check still applies.
        mCertificateImg = intent.getStringExtra("certificateImg");
        mInsuranceImg = intent.getStringExtra("insuranceImg");
        if (!TextUtils.isEmpty(mCertificateImg)) {
            mTvVipShipCertifacate.setText("已上传");
        }
        if (!TextUtils.isEmpty(mInsuranceImg)) {
            mTvVipShipInsurance.setText("已上传");
        }
    }

    private void init(Bundle savedInstanceState) {
        mFiles = new ArrayList<>();

        takePhoto = getTakePhoto();
        // TakePhoto gets the saved state before anything else so it can restore a capture that was
        // pending when the activity was recreated.
        takePhoto.onCreate(savedInstanceState);
        // The row that opened the camera, in case this screen was recreated while it was open.
        if (savedInstanceState != null) {
            imgType = savedInstanceState.getInt("imgType");
        }
        // Limits compressed images to 50 * 1024 = 51200 bytes and 800 pixels; takeSuccess uploads
        // the compressed path, so it relies on compression being enabled here.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);
    }

    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built once. The invocation handler wraps TakePhotoImpl so that invoke on this
            // activity runs before each pick call, letting permissions be checked first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        takePhoto.onSaveInstanceState(outState);
        // Read back under the same key in init after recreation.
        outState.putInt("imgType", imgType);
    }

    /**
     * 处理 Activity 的接口回调 最重要的是调用 TakePhoto.onActivityResult(requestCode, resultCode, data) 方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    private Uri getImageCropUri() {
        // Each call makes a new timestamped file, such as shipmap/1700000000000.jpg, under
        // external storage, creating the folder if it is missing. The Uri is used only as the
        // camera's output target.
        File file = new File(Environment.getExternalStorageDirectory(), "/shipmap/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    //选择拍照还是从相册上传
    private void showActionSheetPhoto() {
        menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("拍照", "从相册中选择");
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://拍照
                        // The capture writes to the imageUri chosen by the row click just before
                        // this sheet was shown; a gallery pick does not use it.
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1://从相册中选择
                        takePhoto.onPickFromDocuments();
                        break;
                }
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }


    @Override
    public void onSuccess(String msg) {
        // Called after a bind or authentication submit succeeds. It closes the loading dialog that
        // the submit opened, tells HomeMsgBean subscribers to refresh, and leaves the screen.
        dismissLoading();
        showToast(msg);
        EventBus.getDefault().post(new HomeMsgBean("home"));
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // The form stays filled, so the user can correct it and submit again.
        dismissLoading();
        showToast(msg);
    }

    /**
     * This screen does not use the remaining view callbacks, so their bodies are empty.
     */
    @Override
    public void showAuthenticShip(MemShipBean bean) {
    }

    @Override
    public void onSuccess(CargoBean bean) {
    }

    @Override
    public void onSuccess(List<MemShipBean> beanList) {

    }

    @Override
    public void onSuccessAvatar(String path, int imgType) {
        // The relative path is prefixed with a fixed storage base address to form the full address
        // kept for submit; the branch follows the imgType passed in, not the field.
        showToast("上传成功");
        switch (imgType) {
            case 1://1 船舶登记证书
                mCertificateImg = "https://files.example/storage/storage/" + path;
                mTvVipShipCertifacate.setText("已上传");
                break;
            case 2://2 保险
                mInsuranceImg = "https://files.example/storage/storage/" + path;
                mTvVipShipInsurance.setText("已上传");
                break;
            case 3://3  营业执照
                mBusinessLicenseImg = "https://files.example/storage/storage/" + path;
                mTvVipShipInsurance.setText("已上传");
                break;
        }
    }

    @OnClick({R.id.back_title, R.id.ll_certificate, R.id.ll_insurance, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;

            case R.id.ll_certificate://1 船舶登记证书
                imageUri = getImageCropUri();
                // The theme is applied before the sheet is built so that ActionSheet reads its
                // ActionSheetStyle attributes.
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                // Setting imgType after the sheet is shown still comes before the pick result,
                // because the item click and the photo callback both happen later.
                imgType = 1;
                break;

            case R.id.ll_insurance://2 保险
                imgType = 2;
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();

                break;

            case R.id.tv_submit://提交
                // The fields are checked in this order: name, identifier, certificate image, then
                // the etZzd field. The first empty one shows a toast and returns before any
                // loading dialog appears.
                mMap.clear();
                if (TextUtils.isEmpty(mEtVipName.getText().toString().trim())) {
                    showToast("请输入船舶名称");
                    return;
                }
                if (TextUtils.isEmpty(etCbsbh.getText().toString().trim())) {
                    showToast("请输入船舶识别号");
                    return;
                }
                if (TextUtils.isEmpty(mCertificateImg)) {
                    showToast("请上传船舶登记证书照片");
                    return;
                }
                // Trimmed once here and reused for the "ckzzd" key.
                String ckzzd = etZzd.getText().toString().trim();
                if (TextUtils.isEmpty(ckzzd)) {
                    showToast("请输入船舶参考载重吨");
                    return;
                }
                mMap.put("shipName", mEtVipName.getText().toString().trim());
                mMap.put("cbdjh", etCbdjh.getText().toString().trim());
                mMap.put("cbsbh", etCbsbh.getText().toString().trim());
                mMap.put("ckzzd", ckzzd);
                mMap.put("jdw", etJdw.getText().toString().trim());
                mMap.put("zdw", etZdw.getText().toString().trim());
                mMap.put("mmsi", etMmsi.getText().toString().trim());
                mMap.put("zjxh", etZjxh.getText().toString().trim());
                mMap.put("zjzzcmc", etZjzzcmc.getText().toString().trim());
                mMap.put("jyr", etJyr.getText().toString().trim());
                mMap.put("jyrdz", etJyrdz.getText().toString().trim());
                mMap.put("jyrlxdh", etJyrlxdh.getText().toString().trim());
                mMap.put("zccmc", etZccmc.getText().toString().trim());
                mMap.put("ccdjh", etCcdjh.getText().toString().trim());
                mMap.put("cjdjh", etCjdjh.getText().toString().trim());
                mMap.put("cbzc", etCbzc.getText().toString().trim());
                mMap.put("cbxk", etCbxk.getText().toString().trim());
                mMap.put("cbxs", etCbxs.getText().toString().trim());
                mMap.put("mzcs", etMzcs.getText().toString().trim());
                // Shown only after validation passes; onSuccess or onFailed closes it.
                showLoading();
                // The two branches send the same image addresses under different keys.
                // Authentication also sends authType 2 and, when present, the record id.
                if (pageType == BIND_SHIP) {
                    mMap.put("shipCertificateImg", mCertificateImg);//1 船舶登记证书
                    mMap.put("shipInsuranceImg", mInsuranceImg);//2 保险
                    mPresenter.bindNewShip(mMap);
                } else {
                    if (!TextUtils.isEmpty(id)) {
                        mMap.put("id", id);
                    }
                    mMap.put("authType", 2);

                    mMap.put("certificateImg", mCertificateImg);//登记证书图片链接地址
                    mMap.put("insuranceImg", mInsuranceImg);//保险图片链接地址
                    mPresenter.authenticNewShip(mMap);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system result and lets PermissionManager resume the pick call that invoke
        // stored while it waited for permission.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The TakePhoto proxy calls this before each pick method. A WAIT result means a runtime
        // permission request is pending, so the call is kept to replay in
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.w("PersonalActivity", result.getImage().getOriginalPath());
        // The list is cleared so that each upload carries exactly the one compressed file just
        // taken.
        mFiles.clear();
        mFiles.add(new File(result.getImage().getCompressPath()));
        mPresenter.subAvatar(mFiles, imgType);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.w("take", "result:" + result);
        Log.w("take", msg);
        // Only the message is shown to the user; the result object goes to the log.
        showToast(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void needAddDetail() {

    }

}
