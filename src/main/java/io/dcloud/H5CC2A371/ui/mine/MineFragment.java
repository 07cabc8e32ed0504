/*
 * Profile tab that shows the signed-in user's name, phone, avatar, message count and member
 * status, or sign-in prompts when no token is stored. refresh runs on every resume and each time
 * the fragment is shown again; it asks the presenter for user info, message count and member
 * status, which come back through the overloaded onSuccess callbacks. About and QR code open
 * directly; other entries open their screen only when signed in, and the login screen otherwise.
 * start shows this tab inside a container and hides the other fragments.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseFragment;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.mine.net.IPersonalInfoContract;
import io.dcloud.H5CC2A371.ui.mine.net.PersonInfoPresenter;
import io.dcloud.H5CC2A371.ui.rp.StartRpActivity;
import io.dcloud.H5CC2A371.ui.ship.AuthenticActivity;

import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements IPersonalInfoContract.IPersonalInfoView {
    @BindView(R.id.iv_back_line_new)
    ImageView mIvBackLineNew;
    @BindView(R.id.iv_personal_head_new)
    ImageView mIvPersonalHeadNew;
    @BindView(R.id.tv_personal_name_new)
    TextView mTvPersonalNameNew;
    @BindView(R.id.tv_personal_num_new)
    TextView mTvPersonalNumNew;
    @BindView(R.id.tv_personal_level_new)
    TextView mTvPersonalLevelNew;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_personal_edit_new)
    ImageView mIvPersonalEditNew;
    @BindView(R.id.ll_ship)
    LinearLayout mLlShip;
    @BindView(R.id.tv_num_msg)
    TextView mTvNumMsg;
    @BindView(R.id.ll_msg)
    LinearLayout mLlMsg;
    @BindView(R.id.ll_credit)
    LinearLayout mLlCredit;
    @BindView(R.id.ll_about_new)
    LinearLayout mLlAboutNew;
    @BindView(R.id.ll_set_new)
    LinearLayout mLlSetNew;
    @BindView(R.id.ll_qrcode)
    LinearLayout mLlQrcode;
    @BindView(R.id.tv_version_new)
    TextView mTvVersionNew;
    @BindView(R.id.ll_account)
    LinearLayout mLlAccount;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private IPersonalInfoContract.IPersonalInfoPresenter mPresenter;

    /**
     * Adds the fragment under its class simple name the first time, shows it again if it is
     * hidden, and does nothing if it is already visible. In the first two cases the transaction
     * goes on the back stack and every other visible fragment is hidden.
     */
    public static void start(int resId, FragmentManager fragmentManager) {
        // A zero container id or a null manager is rejected before any transaction starts.
        if (resId == 0 || fragmentManager == null) {
            throw new IllegalArgumentException("params can not be null");
        }
        MineFragment fragment = (MineFragment) fragmentManager.findFragmentByTag(MineFragment.class.getSimpleName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragment == null) {
            fragment = new MineFragment();
            Bundle bundle = new Bundle();
            // The container id is stored in the arguments under KEY_RESID.
            bundle.putInt(KEY_RESID, resId);
            fragment.setArguments(bundle);
            transaction.add(resId, fragment, MineFragment.class.getSimpleName());
        } else if (fragment.isHidden()) {
            transaction.show(fragment);
        } else {
            // Already visible: the empty transaction is committed and nothing is pushed to the
            // back stack.
            transaction.commit();
            return;
        }
        transaction.addToBackStack(null);
        for (Fragment f : fragmentList) {
            // Skips this fragment, null entries and fragments that are already hidden.
            if (!(f instanceof MineFragment) && f != null && !f.isHidden()) {
                transaction.hide(f);
            }
        }
        // Committing with state loss allowed lets this run even after the host has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PersonInfoPresenter(this);
        // Shows the installed version name with a "V" prefix; if the package lookup fails, the
        // label is left blank.
        try {
            mTvVersionNew.setText("V" + mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mTvVersionNew.setText("");
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume updates the tab after returning from login or from any screen
        // opened from here.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment in a transaction does not call onResume, so this callback
        // refreshes the tab when start shows it again.
        if (!hidden) {
            refresh();
        }
    }

    private boolean isLogin() {
        return PreferencesUtil.getInstance().getParam("token", "") != "";
    }

    /**
     * Signed in: three presenter requests whose answers arrive through the onSuccess overloads.
     * Signed out: every field is reset to the prompt and the default head image.
     */
    private void refresh() {
        if (isLogin()) {
            mPresenter.getUserInfo();
            mPresenter.getJGNum();
            mPresenter.getVipStatus();
        } else {
            mTvPersonalNameNew.setText("点击登录");
            mTvPersonalNumNew.setText("");
            tvStatus.setText("");
            mTvNumMsg.setText("");
            mIvPersonalHeadNew.setImageResource(R.mipmap.ic_head);
        }
    }

    @OnClick({R.id.tv_personal_name_new, R.id.iv_personal_edit_new, R.id.ll_ship, R.id.ll_msg, R.id.ll_credit,
            R.id.ll_about_new, R.id.ll_set_new, R.id.ll_qrcode, R.id.ll_account, R.id.ll_authentic})
    public void onViewClicked(View view) {
        // Only the entries that need an account set target; about and QR code return early and
        // open without a sign-in check.
        Class<?> target;
        switch (view.getId()) {
            case R.id.ll_about_new:
                startActivity(new Intent(getContext(), AboutActivity.class));
                return;
            case R.id.ll_qrcode:
                startActivity(new Intent(getContext(), QrCodeActivity.class));
                return;
            case R.id.ll_ship:
                target = MineShipWebActivity.class;
                break;
            case R.id.ll_msg:
                target = JGActivity.class;
                break;
            case R.id.ll_credit:
                target = StartRpActivity.class;
                break;
            case R.id.ll_account:
                target = ETCAccountActivity.class;
                break;
            case R.id.ll_authentic:
                target = AuthenticActivity.class;
                break;
            default://姓名、编辑、设置
                target = PersonalInfoActivity.class;
                break;
        }
        // Every account entry falls back to the login screen when no token is stored.
        startActivity(new Intent(getContext(), isLogin() ? target : LoginActivity.class));
    }

    @Override
    public void onSuccess(UserBean userBean) {
        // Falls back to the login name only when the name is null; an empty name is shown as it
        // is.
        mTvPersonalNameNew.setText(userBean.getName() == null ? userBean.getLoginName() : userBean.getName());
        mTvPersonalNumNew.setText(userBean.getLoginName());
        // Glide crops the photo to a circle and shows the default head until the image loads.
        Glide.with(this)
                .load(userBean.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_head))
                .into(mIvPersonalHeadNew);
    }

    /**
     * 极光消息数
     */
    @Override
    public void onSuccess(double numbers) {
        // The count arrives as a double and is shown cut to an int, e.g. 3.0 becomes "3".
        mTvNumMsg.setText(String.valueOf((int) numbers));
    }

    /**
     * 会员认证状态，与个人信息页相同的文字
     */
    @Override
    public void onSuccess(String status, int code, String data) {
        // Codes 5 and 6 share one label; any other value leaves the previous text in place.
        switch (status) {
            case "1":
                tvStatus.setText("未认证");
                break;
            case "2":
                tvStatus.setText("审核中");
                break;
            case "3":
                tvStatus.setText("船东/船代");
                break;
            case "4":
                tvStatus.setText("货主/货代");
                break;
            case "5":
            case "6":
                tvStatus.setText("审核失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(String error) {
        // Shows the presenter's error text as a toast.
        showToast(error);
    }

    @Override
    public void onFailedVip(String error) {
    }

    @Override
    public void onSuccessCode(String msg) {
    }

    @Override
    public void onSuccess(VersionBean versionBean) {
    }

    @Override
    public void onSuccessAvatar(String urls) {
    }

    @Override
    public void showAuthenticShip(MemShipBean data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; onCreateView binds them again if the view is recreated.
        unbinder.unbind();
    }
}
