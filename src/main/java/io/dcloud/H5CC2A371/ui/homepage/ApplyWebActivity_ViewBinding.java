/*
 * Binds ApplyWebActivity's views by id and wires the back arrow's clicks to onViewClicked; unbind
 * clears those fields and the listener so the activity's views are no longer referenced from here.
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

public class ApplyWebActivity_ViewBinding implements Unbinder {
  private ApplyWebActivity target;

  private View backTitleView;

  @UiThread
  public ApplyWebActivity_ViewBinding(ApplyWebActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWebActivity_ViewBinding(final ApplyWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the layout lacks the id or the view has
    // another type.
    target.mWebSe = Utils.findRequiredViewAsType(source, R.id.web_se, "field 'mWebSe'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable has run on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWebActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebSe = null;
    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvAdd = null;

    // backTitleView is kept only so its listener can be removed here.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
