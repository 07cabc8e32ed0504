/*
 * Shows and edits the signed-in user's profile. On create it binds views, routes the row clicks to
 * one onClick switch, and asks PersonInfoPresenter for the user details and certification status.
 * User details are fetched again on every resume. Presenter results come back through the
 * onSuccess overloads, which fill the name, region, avatar and certification tag. An avatar tap
 * hands off to TakePhoto; the compressed image is uploaded, and the returned path is then saved
 * through UpdatePresenter and displayed. Logout is confirmed in a bottom sheet and, on success,
 * clears stored preferences and finishes.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.ui.mine.net.IPersonalInfoContract;
import io.dcloud.H5CC2A371.ui.mine.net.IUpdateContract;
import io.dcloud.H5CC2A371.ui.mine.net.PersonInfoPresenter;
import io.dcloud.H5CC2A371.ui.mine.net.UpdatePresenter;
import io.dcloud.H5CC2A371.util.ActionSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * FuncTion: 个人信息
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener, IPersonalInfoContract.IPersonalInfoView, IUpdateContract.IUpdateView, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.back_title)
    ImageView backTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rl_personal_info_region)
    RelativeLayout rlPersonalInfoRegion;
    @BindView(R.id.rl_personal_info_tag)
    RelativeLayout rlPersonalInfoTag;
    @BindView(R.id.tv_personal_info_tag)
    TextView tvPersonalInfoTag;
    @BindView(R.id.rl_personal_info_name)
    RelativeLayout rlPersonalInfoName;
    @BindView(R.id.tv_personal_info_name)
    TextView tvPersonalInfoName;
    @BindView(R.id.tv_personal_info_region)
    TextView tvPersonalInfoRegion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_personal_info_memberLevel)
    TextView tvPersonalInfoMemberLevel;
    @BindView(R.id.rl_personal_info_userAutograph)
    RelativeLayout rlPersonalInfoUserAutograph;
    @BindView(R.id.rl_personal_info_head)
    RelativeLayout rlPersonalInfoHead;
    @BindView(R.id.iv_personal_info_head)
    ImageView ivPersonalInfoHead;
    @BindView(R.id.rl_personal_info_vip)
    RelativeLayout mRlPersonalInfoVip;
    @BindView(R.id.rl_personal_info_logout)
    RelativeLayout mRlPersonalInfoLogout;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    /**
     * Built lazily by getTakePhoto behind a TakePhotoInvocationHandler proxy, so pick calls pass
     * through invoke() for permission checks; it must also receive this activity's create,
     * save-state and activity-result callbacks.
     */
    private TakePhoto takePhoto;
    /**
     * Camera capture target; a fresh file is chosen on each avatar tap, before the action sheet
     * opens.
     */
    private Uri imageUri;
    /**
     * Reused upload list; takeSuccess clears it first, so each upload sends exactly one compressed
     * image.
     */
    private List<File> mFiles;
    /**
     * Signature from the last user-info result, handed to SignatureActivity; it stays null until
     * onSuccess(UserBean) has run.
     */
    private String mSignature;

    private BottomSheetDialog mDialog;
    private IPersonalInfoContract.IPersonalInfoPresenter mPersonalInfoPresenter;
    private IUpdateContract.IUpdatePresenter mUpdatePresenter;
    private CompressConfig compressConfig;
    /**
     * Last values from the certification-status callback; only mStatus decides the tag text.
     */
    String mData,mStatus;
    @BindView(R.id.tv_personal_info_pw)
    TextView mTvPersonalInfoPw;
    @BindView(R.id.rl_personal_info_pw)
    RelativeLayout mRlPersonalInfoPw;
    /**
     * Rebuilt on every avatar tap by showActionSheetPhoto.
     */
    private ActionSheet menuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        //退出对话框
        mDialog = new BottomSheetDialog(this);
        // The confirmation sheet's two buttons route back into onClick through the tv_logout and
        // tv_cancel ids, so the dialog must exist before the logout row can be tapped.
        View view = getLayoutInflater().inflate(R.layout.bottom_quit, null);
        mDialog.setContentView(view);
        TextView tvLogout = view.findViewById(R.id.tv_logout);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvLogout.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        backTitle.setOnClickListener(this);
        rlPersonalInfoRegion.setOnClickListener(this);
        rlPersonalInfoTag.setOnClickListener(this);
        rlPersonalInfoName.setOnClickListener(this);
        rlPersonalInfoHead.setOnClickListener(this);

        mRlPersonalInfoVip.setOnClickListener(this);
        mRlPersonalInfoLogout.setOnClickListener(this);
        mRlPersonalInfoPw.setOnClickListener(this);
        // Both presenters take this activity as their view, so their results arrive in the
        // callback overloads below.
        mPersonalInfoPresenter = new PersonInfoPresenter(this);
        mUpdatePresenter =new UpdatePresenter(this);
        //获取个人基本信息
        mPersonalInfoPresenter.getUserInfo();
        // The certification status arrives separately, in onSuccess(String, int, String).
        mPersonalInfoPresenter.getVipStatus();
        rlPersonalInfoUserAutograph.setOnClickListener(this);
        mFiles = new ArrayList<>();
        takePhoto= getTakePhoto();
        // Handing TakePhoto the saved state lets a capture started before recreation still
        // complete.
        takePhoto.onCreate(savedInstanceState);
        // The limits are 50*1024 = 51200 bytes and 800 pixels. The true flag passed to
        // onEnableCompress shows a dialog while compressing.
        compressConfig=new CompressConfig.Builder()
                .setMaxSize(50*1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig,true);

    }
    /**
     * Returns the single TakePhoto instance and builds it on the first call. This activity serves
     * as both its context and its result listener, and the proxy sends each call through invoke()
     * below.
     */
    private TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));

        }
        return takePhoto;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes the name, region and signature after an edit
        // screen closes; on first start this repeats the request made in onCreate.
        mPersonalInfoPresenter.getUserInfo();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_logout:
                // A missing token is sent as an empty string; a successful logout lands in
                // onSuccessCode.
                String token = (String) PreferencesUtil.getInstance().getParam("token", "");
                mPersonalInfoPresenter.logout(token);
                break;
            case R.id.rl_personal_info_head:
                // A new timestamped file is picked before the sheet opens, so each capture is
                // written to its own file.
                imageUri = getImageCropUri();
                setTheme(R.style.ActionSheetStyle);
                showActionSheetPhoto();
                break;
            case R.id.rl_personal_info_logout:
                mDialog.show();
                break;
            case R.id.rl_personal_info_name:
                Intent intent = new Intent();
                // The shown name, which may be the "--" placeholder, is passed on as the "name"
                // extra.
                intent.putExtra("name", tvPersonalInfoName.getText().toString());
                intent.setClass(this, UpdateNameActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_personal_info_region:
                startActivity(new Intent(this, CityActivity.class));
                break;
            case R.id.rl_personal_info_pw:
                //修改密码
                startActivity(new Intent(this,ChangePwActivity.class));
                break;
            case R.id.rl_personal_info_userAutograph:
                Intent intent1 = new Intent();
                intent1.putExtra("signature", mSignature);
                intent1.setClass(this, SignatureActivity.class);
                startActivity(intent1);

                break;
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets TakePhoto store its pending state alongside the activity's.
        takePhoto.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery results must be forwarded here, or takeSuccess and takeFail never
        // fire.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the profile rows from the user details. A null name or province shows "--", and the
     * avatar is loaded with a circular crop.
     */
    @Override
    public void onSuccess(UserBean bean) {

        mSignature = bean.getSignature();
        //昵称
        if(bean.getName()==null){
            tvPersonalInfoName.setText("--");
        }else {
            tvPersonalInfoName.setText((bean.getName()+"")+"");
        }
        //地区
        if(bean.getProvince()==null){
            tvPersonalInfoRegion.setText("--");
        }else {
            Log.w("PersonalInfoActivity",bean.getProvince());
            // Province and city are joined by one space; for example, province A and city B show
            // as "A B".
            tvPersonalInfoRegion.setText(bean.getProvince()+" " +bean.getCity());
        }
        //头像
        Glide.with(this)
                .load(bean.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivPersonalInfoHead);
    }

    /**
     * Builds a file named after the current millisecond time inside a shipmap folder at the
     * external storage root, creating the folder first; for example, time 1000 gives
     * shipmap/1000.jpg.
     */
    private Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/shipmap/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Item 0 captures with the camera into imageUri and item 1 picks from documents; both report
     * through takeSuccess, takeFail or takeCancel. Touching outside the menu closes it.
     */
    private void showActionSheetPhoto() {
           menuView = new ActionSheet(this);
            menuView.setCancelButtonTitle("取消");
            menuView.addItems("拍照", "从相册中选择");
            menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
                @Override
                public void onItemClick(int itemPosition) {
                    switch (itemPosition){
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

    @Override
    public void onSuccess(String message) {
        showToast(message);
    }

    @Override
    public void onFailed(String message) {
        showToast(message);
    }

    /**
     * Runs after a successful logout: it closes the sheet if it is open, removes the token, photo
     * and tag keys, clears all remaining preferences, and leaves the screen.
     */
    @Override
    public void onSuccessCode(String message) {
        if (mDialog.isShowing()){
            mDialog.dismiss();
        }
        showToast(message);
        PreferencesUtil.getInstance().remove("token");
        PreferencesUtil.getInstance().remove("photo");
        PreferencesUtil.getInstance().remove("tag");

        PreferencesUtil.getInstance().clear();
        finish();
    }

    /**
     * The returned upload path is appended to a fixed storage URL prefix; that full URL is both
     * saved through UpdatePresenter and loaded into the avatar view.
     */
    @Override
    public void onSuccessAvatar(String path) {
        mUpdatePresenter.updatePhoto("https://api.example/storage/storage/"+path);
        Glide.with(this)
                .load("https://api.example/storage/storage/"+path)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivPersonalInfoHead);
    }

    /**
     * The status string is switched on directly, so it must not be null. Values other than "1" to
     * "6" leave the tag text unchanged.
     */
    @Override
    public void onSuccess(String status, int code, String data) {
        mData=data;
        mStatus=status;
        switch (mStatus){
            case "1":
                //用户未认证
                tvPersonalInfoTag.setText("未认证");
                break;
            case "2":
                //审核中
                tvPersonalInfoTag.setText("审核中");
                break;
            case "3":
                //船东/船代状态
                tvPersonalInfoTag.setText("船东/船代");
                break;
            case "4":
                //货主/货代状态
                tvPersonalInfoTag.setText("货主/货代");
                break;
            case"5":
            case"6":
                //审核失败
                tvPersonalInfoTag.setText("审核失败");
                break;
            default:
                break;
        }

    }

    /**
     * Balance results are ignored on this screen.
     */
    @Override
    public void onSuccess(double blance) {

    }

    @Override
    public void showAuthenticShip(MemShipBean msg) {
        //个人不用处理
    }

    @Override
    public void onSuccess(VersionBean msg) {
        //个人的不用处理
    }

    @Override
    public void onFailedVip(String message) {
        //个人的vip不用处理
    }

    /**
     * Uploads the compressed file but previews the original one, so the local image shows at once
     * while subAvatar runs; onSuccessAvatar later loads the remote copy.
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.w("PersonalActivity",result.getImage().getOriginalPath());
        mFiles.clear();
        mFiles.add(new File(result.getImage().getCompressPath()));
        mPersonalInfoPresenter.subAvatar(mFiles);
        Glide.with(this)
                .load(result.getImage().getOriginalPath())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivPersonalInfoHead);

    }

    /**
     * Failures are only logged; the avatar and the upload list stay as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.w("take","result:" +result);
        Log.w("take",msg);

    }

    @Override
    public void takeCancel() {

    }
    /**
     * Passes the permission result to TakePhoto's PermissionManager together with the call stored
     * by invoke(), so a pick that was waiting for permission can go on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }


    /**
     * The TakePhoto proxy calls this before each pick. When permission is still pending (WAIT),
     * the call is kept in invokeParam for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;

    }

    /**
     * The pick call waiting for permission; null until invoke() sees WAIT.
     */
    private InvokeParam invokeParam;
}
