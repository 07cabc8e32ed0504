package io.dcloud.H5CC2A371.base;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.dcloud.H5CC2A371.MainActivity;

/**
 * Base of the tab fragments, which MainActivity hosts.
 */
public class BaseFragment extends Fragment {
    /**
     * Argument key of the container id the fragment is shown in.
     */
    public static final String KEY_RESID = "resId";
    protected MainActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 清除登录信息并打开登录页
     */
    public void loginOut() {
        mActivity.loginOut();
    }
}
