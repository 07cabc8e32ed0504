/*
 * Connects ShipBindActivity's annotated fields to views found under a source view and routes
 * clicks on four of them to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as source. Each required lookup fails at once if the id is absent or the view has the
 * wrong type. The click views are kept so that unbind can detach their listeners, and unbind
 * clears every field and may run only once.
 */
package io.dcloud.H5CC2A371.ui.ship;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class ShipBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShipBindActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view7f09008d;

  private View view7f09015d;

  private View view7f090161;

  private View view7f090273;

  @UiThread
  public ShipBindActivity_ViewBinding(ShipBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipBindActivity_ViewBinding(final ShipBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    view7f09008d = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap cannot
    // start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mEtVipName = Utils.findRequiredViewAsType(source, R.id.et_vip_name, "field 'mEtVipName'", EditText.class);
    target.mTvVipShipCertifacate = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_certifacate, "field 'mTvVipShipCertifacate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'mLlCertificate' and method 'onViewClicked'");
    target.mLlCertificate = Utils.castView(view, R.id.ll_certificate, "field 'mLlCertificate'", LinearLayout.class);
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVipShipInsurance = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_insurance, "field 'mTvVipShipInsurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insurance, "field 'mLlInsurance' and method 'onViewClicked'");
    target.mLlInsurance = Utils.castView(view, R.id.ll_insurance, "field 'mLlInsurance'", LinearLayout.class);
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVipNameL = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_l, "field 'mTvVipNameL'", TextView.class);
    target.mTvVipShipInsuranceL = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_insurance_l, "field 'mTvVipShipInsuranceL'", TextView.class);
    target.mTvVipMmsiL = Utils.findRequiredViewAsType(source, R.id.tv_vip_mmsi_l, "field 'mTvVipMmsiL'", TextView.class);
    target.mEtVipShipMmsi = Utils.findRequiredViewAsType(source, R.id.et_vip_ship_mmsi, "field 'mEtVipShipMmsi'", EditText.class);
    // The submit view is needed only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_sub_vip, "method 'onViewClicked'");
    view7f090273 = view;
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
    ShipBindActivity target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mEtVipName = null;
    target.mTvVipShipCertifacate = null;
    target.mLlCertificate = null;
    target.mTvVipShipInsurance = null;
    target.mLlInsurance = null;
    target.mTvVipNameL = null;
    target.mTvVipShipInsuranceL = null;
    target.mTvVipMmsiL = null;
    target.mEtVipShipMmsi = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
  }
}
