/*
 * Binds MineShipWebActivity's header views, add icon and WebView from its layout, and routes
 * back-arrow taps to onViewClicked through a debouncing listener. unbind clears those fields and
 * that listener, and throws if it is called a second time.
 */
package io.dcloud.H5CC2A371.ui.mine;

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

public class MineShipWebActivity_ViewBinding implements Unbinder {
  private MineShipWebActivity target;

  private View backTitleView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run; onCreate
   * calls ButterKnife.bind only after setContentView.
   */
  @UiThread
  public MineShipWebActivity_ViewBinding(MineShipWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineShipWebActivity_ViewBinding(final MineShipWebActivity target, View source) {
    this.target = target;

    View view;
    // back_title is looked up untyped first, so the same view can be kept for unbind before
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mWebSe = Utils.findRequiredViewAsType(source, R.id.web_se, "field 'mWebSe'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineShipWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvAdd = null;
    target.mWebSe = null;

    // Detaching the listener drops its reference to the activity held through target.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
