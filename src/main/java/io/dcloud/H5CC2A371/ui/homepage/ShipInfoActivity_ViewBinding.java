/*
 * Connects ShipInfoActivity's @BindView fields and the back-icon click to views found under the
 * given root; ButterKnife.bind(activity) builds it from the window's decor view. unbind nulls each
 * field and detaches the click listener, after which the activity must not touch those views.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class ShipInfoActivity_ViewBinding implements Unbinder {
  private ShipInfoActivity target;

  private View backTitleView;

  @UiThread
  public ShipInfoActivity_ViewBinding(ShipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipInfoActivity_ViewBinding(final ShipInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the layout lacks the
    // id or the view has the wrong type.
    target.mWebSe = Utils.findRequiredViewAsType(source, R.id.web_se, "field 'mWebSe'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // ButterKnife's debouncing listener ignores repeat taps fired in quick succession, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    // Required here, so any layout used by ShipInfoActivity must include an ImageView with id
    // iv_add.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields the activity may already
    // have rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebSe = null;
    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvAdd = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
