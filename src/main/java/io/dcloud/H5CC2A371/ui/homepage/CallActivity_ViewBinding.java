/*
 * Binds CallActivity's back icon, map view and two number texts by id. The three clickable views
 * each get a debounced listener that calls onViewClicked with the clicked view, and onViewClicked
 * switches on its id. unbind nulls the four fields and removes the three listeners.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import io.dcloud.H5CC2A371.R;

public class CallActivity_ViewBinding implements Unbinder {
  private CallActivity target;

  private View ivBackCallView;

  private View tvCallDownView;

  private View tvCallUpView;

  @UiThread
  public CallActivity_ViewBinding(CallActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallActivity_ViewBinding(final CallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.iv_back_call, "field 'mIvBackCall' and method 'onViewClicked'");
    target.mIvBackCall = Utils.castView(view, R.id.iv_back_call, "field 'mIvBackCall'", ImageView.class);
    ivBackCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can tell which of the three was tapped.
        target.onViewClicked(v);
      }
    });
    // The map is bound without a click handler.
    target.mAmap = Utils.findRequiredViewAsType(source, R.id.amap, "field 'mAmap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_down, "field 'mTvCallDown' and method 'onViewClicked'");
    target.mTvCallDown = Utils.castView(view, R.id.tv_call_down, "field 'mTvCallDown'", TextView.class);
    tvCallDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_up, "field 'mTvCallUp' and method 'onViewClicked'");
    target.mTvCallUp = Utils.castView(view, R.id.tv_call_up, "field 'mTvCallUp'", TextView.class);
    tvCallUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallActivity target = this.target;
    // Throws when called a second time, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackCall = null;
    target.mAmap = null;
    target.mTvCallDown = null;
    target.mTvCallUp = null;

    // The three saved views exist only so their listeners can be detached here.
    ivBackCallView.setOnClickListener(null);
    ivBackCallView = null;
    tvCallDownView.setOnClickListener(null);
    tvCallDownView = null;
    tvCallUpView.setOnClickListener(null);
    tvCallUpView = null;
  }
}
