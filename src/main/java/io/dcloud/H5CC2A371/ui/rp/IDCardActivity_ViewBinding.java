/*
 * Butter Knife binding for IDCardActivity: it binds the title and both card image fields and sends
 * clicks on back, front image, back image and submit to onViewClicked. Each clickable view is kept
 * in its own field so unbind() can detach its listener afterwards.
 */
package io.dcloud.H5CC2A371.ui.rp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class IDCardActivity_ViewBinding implements Unbinder {
  private IDCardActivity target;

  private View backTitleView;

  private View ivIdFrontView;

  private View ivIdBackView;

  private View tvIdSubView;

  @UiThread
  public IDCardActivity_ViewBinding(IDCardActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardActivity_ViewBinding(final IDCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // back_title is only a click target with no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front image is both a field and a click target, so the found view is cast for the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'mIvIdFront' and method 'onViewClicked'");
    target.mIvIdFront = Utils.castView(view, R.id.iv_id_front, "field 'mIvIdFront'", ImageView.class);
    ivIdFrontView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens one picker sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'mIvIdBack' and method 'onViewClicked'");
    target.mIvIdBack = Utils.castView(view, R.id.iv_id_back, "field 'mIvIdBack'", ImageView.class);
    ivIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has no field; its click reaches the both-sides check in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_id_sub, "method 'onViewClicked'");
    tvIdSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCardActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIdFront = null;
    target.mIvIdBack = null;

    // Every listener is removed so the views no longer refer to the activity.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    ivIdFrontView.setOnClickListener(null);
    ivIdFrontView = null;
    ivIdBackView.setOnClickListener(null);
    ivIdBackView = null;
    tvIdSubView.setOnClickListener(null);
    tvIdSubView = null;
  }
}
