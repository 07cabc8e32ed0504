/*
 * Identity card verification screen. Tapping either card image opens a camera or gallery sheet;
 * the picked photo is previewed, uploaded through subImg, and the returned path is sent for front
 * or back recognition. A path is copied into mFrontImg or mBackImg only after its recognition
 * succeeds, and submit sends both together with bizId. TakePhoto runs behind a permission-checking
 * proxy, whose pending call this activity stores in invoke and resumes in
 * onRequestPermissionsResult.
 */
package io.dcloud.H5CC2A371.ui.rp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.BackIDCardBean;
import io.dcloud.H5CC2A371.bean.FrontIDCardBean;
import io.dcloud.H5CC2A371.ui.rp.net.IRpContract;
import io.dcloud.H5CC2A371.ui.rp.net.RpPresenter;
import io.dcloud.H5CC2A371.util.ActionSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 身份证认证：extra "bizId" 为人脸识别的标识。正反面照片上传并识别后提交
 */
public class IDCardActivity extends BaseActivity implements IRpContract.IRpView, InvokeListener, TakePhoto.TakeResultListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_id_front)
    ImageView mIvIdFront;
    @BindView(R.id.iv_id_back)
    ImageView mIvIdBack;

    private IRpContract.IRpPrsenter mPresenter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private String mBizId;
    private boolean mFront;//当前选择的是否为正面
    /**
     * Uploaded paths waiting for recognition; the matching recognition success moves them into
     * mFrontImg or mBackImg.
     */
    private String mFrontPath;
    private String mBackPath;
    /**
     * Set only after recognition succeeds; they start as "" so the submit check can call isEmpty
     * without a null test.
     */
    private String mFrontImg = "";
    private String mBackImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        ButterKnife.bind(this);
        mTvTitle.setText("身份证认证");
        mBizId = getIntent().getStringExtra("bizId");
        mPresenter = new RpPresenter(this);
        // The proxy calls invoke() to check the needed permissions before the wrapped TakePhoto
        // method runs.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        // Lets TakePhoto restore its own state after the activity is recreated.
        takePhoto.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results must be forwarded here, or TakePhoto never calls takeSuccess
        // or takeFail.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back_title, R.id.iv_id_front, R.id.iv_id_back, R.id.tv_id_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                finish();
                break;
            case R.id.iv_id_front:
            case R.id.iv_id_back:
                // Stored before the picker opens and read in takeSuccess, so the most recent tap
                // decides which side a returned photo belongs to.
                mFront = view.getId() == R.id.iv_id_front;
                // A file named after the current time in milliseconds in the external cache, so
                // each capture gets a new file.
                final Uri imageUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
                ActionSheet menuView = new ActionSheet(this);
                menuView.setCancelButtonTitle("取消");
                menuView.addItems("拍照", "从相册中选择");
                menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition) {
                        // Position 0 is the first added item, the camera; 1 is the gallery. The
                        // cancel button never calls back.
                        if (itemPosition == 0) {
                            takePhoto.onPickFromCapture(imageUri);
                        } else {
                            takePhoto.onPickFromDocuments();
                        }
                    }
                });
                menuView.setCancelableOnTouchMenuOutside(true);
                menuView.showMenu();
                break;
            case R.id.tv_id_sub:
                // Both sides must have passed recognition, not merely been uploaded.
                if (mFrontImg.isEmpty() || mBackImg.isEmpty()) {
                    showToast("请上传身份证正反面照片");
                    return;
                }
                Map<String, Object> map = new ArrayMap<>();
                map.put("bizId", mBizId);
                map.put("frontImg", mFrontImg);
                map.put("backImg", mBackImg);
                mPresenter.subIdInfo(map);
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        List<File> files = new ArrayList<>();
        // The same original path feeds both the preview and the one-file upload list.
        files.add(new File(result.getImage().getOriginalPath()));
        Glide.with(this).load(result.getImage().getOriginalPath()).into(mFront ? mIvIdFront : mIvIdBack);
        // The side flag goes along with the upload and comes back as status in onSuccessSubImg.
        mPresenter.subImg(files, mFront);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    /**
     * 图片已上传，交给服务器识别
     */
    @Override
    public void onSuccessSubImg(String imgPath, boolean status) {
        String loginName = (String) PreferencesUtil.getInstance().getParam("loginName", "");
        // true is the front side, matching the mFront value passed to subImg.
        if (status) {
            mFrontPath = imgPath;
            mPresenter.subFront(imgPath, "front", mBizId, loginName);
        } else {
            mBackPath = imgPath;
            mPresenter.subBack(imgPath, "back", mBizId, loginName);
        }
    }

    @Override
    public void onSuccess(FrontIDCardBean frontIDCardBean) {
        // Only a recognition success makes the front path count for submission.
        mFrontImg = mFrontPath;
        showToast("正面识别成功");
    }

    @Override
    public void onSuccess(BackIDCardBean backIDCardBean) {
        mBackImg = mBackPath;
        showToast("反面识别成功");
    }

    @Override
    public void onSuccess(String msg) {
        showToast("认证成功");
        // Closes the screen once the final submission succeeds.
        finish();
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onSuccess(String token, String verifyId) {
    }

    @Override
    public void onSuccess(boolean b) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Feeds the grant result back so TakePhoto can resume the call saved in invokeParam.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions required by the intercepted TakePhoto method.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending; the call is kept so
        // onRequestPermissionsResult can resume it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
