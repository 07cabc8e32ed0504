/*
 * Binds QrCodeActivity's fields and the back-arrow click, and undoes both in unbind. The back view
 * is kept in backTitleView so its listener can be removed later; the other views are only looked
 * up. unbind works once, because the cleared target makes a second call throw.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means unbinding already happened.
   */
  private QrCodeActivity target;

  /**
   * Kept only so unbind can detach the click listener set here.
   */
  private View backTitleView;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error for a missing view names
    // both.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset has run, then
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvAdd = null;
    target.mIvCode = null;

    // Detaching the listener drops the view's reference back to the activity through the anonymous
    // listener.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
