/*
 * Binds ArrivePortActivity's views from the layout by id and wires the back arrow to
 * onViewClicked; unbind nulls every bound field and detaches the listener.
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

public class ArrivePortActivity_ViewBinding implements Unbinder {
  private ArrivePortActivity target;

  private View backTitleView;

  @UiThread
  public ArrivePortActivity_ViewBinding(ArrivePortActivity target) {
    // Uses the decor view of the activity window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivePortActivity_ViewBinding(final ArrivePortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is
    // absent; castView throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // Debounced: further clicks are ignored until the main thread re-enables the listener, so a
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mWebJinhua = Utils.findRequiredViewAsType(source, R.id.web_jinhua, "field 'mWebJinhua'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivePortActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvAdd = null;
    target.mWebJinhua = null;

    // The back view is held only so this listener can be removed.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
