/*
 * Wires StartRpActivity's layout to its fields. The constructor looks up four views by id from the
 * source view, stores them in the activity, and gives the back and start views a click listener
 * that forwards to onViewClicked. unbind reverses this by nulling fields and listeners, and it may
 * run only once.
 */
package io.dcloud.H5CC2A371.ui.rp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class StartRpActivity_ViewBinding implements Unbinder {
  private StartRpActivity target;

  private View backView;
  private View startRpView;

  @UiThread
  public StartRpActivity_ViewBinding(StartRpActivity target) {
    // Without an explicit source, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartRpActivity_ViewBinding(final StartRpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // start does not send two token requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleCard = Utils.findRequiredViewAsType(source, R.id.rl_title_card, "field 'mRlTitleCard'", RelativeLayout.class);
    target.mIvStartRp = Utils.findRequiredViewAsType(source, R.id.iv_start_rp, "field 'mIvStartRp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_rp, "field 'mTvStartRp' and method 'onViewClicked'");
    target.mTvStartRp = Utils.castView(view, R.id.tv_start_rp, "field 'mTvStartRp'", TextView.class);
    startRpView = view;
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
    StartRpActivity target = this.target;
    // A second unbind throws here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitleCard = null;
    target.mIvStartRp = null;
    target.mTvStartRp = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold a
    // path back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    startRpView.setOnClickListener(null);
    startRpView = null;
  }
}
