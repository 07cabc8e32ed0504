/*
 * Connects ShipCodeActivity's @BindView fields and its back-icon click to views found under the
 * given root; ButterKnife.bind(activity) builds this binder from the window's decor view. unbind
 * reverses every assignment, so the activity's view fields are null afterwards.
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

public class ShipCodeActivity_ViewBinding implements Unbinder {
  private ShipCodeActivity target;

  private View backTitleView;

  @UiThread
  public ShipCodeActivity_ViewBinding(ShipCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipCodeActivity_ViewBinding(final ShipCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the layout lacks web_se or it is not a
    // WebView; the other required lookups below behave the same way.
    target.mWebSe = Utils.findRequiredViewAsType(source, R.id.web_se, "field 'mWebSe'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipCodeActivity target = this.target;
    // A second unbind call fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebSe = null;
    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
