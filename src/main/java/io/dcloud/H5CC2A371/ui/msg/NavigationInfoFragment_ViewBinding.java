/*
 * Connects NavigationInfoFragment's annotated view fields to the views of an inflated layout and
 * sends taps on the read text to onViewClicked; unbind undoes both. Every lookup is required, so a
 * layout missing any of these ids makes the constructor throw instead of leaving a field null.
 */
package io.dcloud.H5CC2A371.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H5CC2A371.R;

public class NavigationInfoFragment_ViewBinding implements Unbinder {
  private NavigationInfoFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view7f090263;

  @UiThread
  public NavigationInfoFragment_ViewBinding(final NavigationInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mRvNaviInfo = Utils.findRequiredViewAsType(source, R.id.rv_navi_info, "field 'mRvNaviInfo'", RecyclerView.class);
    target.mRefreshNavi = Utils.findRequiredViewAsType(source, R.id.refresh_navi, "field 'mRefreshNavi'", SmartRefreshLayout.class);
    target.mBackTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // One view serves both the tvRead field and the click method, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    view7f090263 = view;
    // ButterKnife's debouncing listener drops extra taps that arrive before the previous tap has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationInfoFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNaviInfo = null;
    target.mRefreshNavi = null;
    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvAdd = null;
    target.mRlTitle = null;
    target.tvRead = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
  }
}
