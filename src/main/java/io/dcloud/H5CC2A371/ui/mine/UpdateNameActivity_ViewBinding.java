/*
 * Butter Knife binding for UpdateNameActivity: the constructor looks up the title, save label and
 * input views under the given root and sends clicks on the back and save views to onViewClicked.
 * unbind() clears the same fields and listeners, and may run only once.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  private View backTitleView;

  private View rightTitleView;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // Uses the window's decor view as the root, so it works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtUpdateName = Utils.findRequiredViewAsType(source, R.id.et_update_name, "field 'mEtUpdateName'", EditText.class);
    // A required lookup throws if the id is not in the layout, naming the field or method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backTitleView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap sends one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One view is both the mTvRightTitle field and a click target, so it is found once, then cast
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'mTvRightTitle' and method 'onViewClicked'");
    target.mTvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    rightTitleView = view;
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
    UpdateNameActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mEtUpdateName = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
