/*
 * Butter Knife binding for WebActivity: it looks up five views, including the CustomActionWebView,
 * under the root view and assigns them to the activity's fields; no click handlers are attached.
 * unbind() nulls the same five fields and may run only once.
 */
package io.dcloud.H5CC2A371.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.util.CustomActionWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field.
    target.mIvNaviInfoBack = Utils.findRequiredViewAsType(source, R.id.iv_navi_info_back, "field 'mIvNaviInfoBack'", ImageView.class);
    target.mTvTitleExpress = Utils.findRequiredViewAsType(source, R.id.tv_title_express, "field 'mTvTitleExpress'", TextView.class);
    target.mIvBackH5 = Utils.findRequiredViewAsType(source, R.id.iv_back_h5, "field 'mIvBackH5'", ImageView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", CustomActionWebView.class);
    target.mTvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'mTvTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNaviInfoBack = null;
    target.mTvTitleExpress = null;
    target.mIvBackH5 = null;
    target.mWeb = null;
    target.mTvTest = null;
  }
}
