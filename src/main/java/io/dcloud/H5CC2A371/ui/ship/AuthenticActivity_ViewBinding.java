/*
 * Connects AuthenticActivity's fields and clicks to its layout. The constructor finds each
 * required view by id, casts it to the field's type and assigns it, and five clickable views get a
 * debouncing listener that forwards to onViewClicked. unbind clears all the fields and detaches
 * those listeners, and it can succeed only once.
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

public class AuthenticActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks that the bindings are already cleared.
   */
  private AuthenticActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners.
   */
  private View backTitleView;
  private View llVipTypeView;
  private View llCertificateView;
  private View llInsuranceView;
  private View tvSubVipView;

  @UiThread
  public AuthenticActivity_ViewBinding(AuthenticActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticActivity_ViewBinding(final AuthenticActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // Debouncing drops a second click that arrives before the first one has been handled, so one
    // tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookup and cast in one step, for views that take no click.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'mTvVipType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_type, "field 'mLlVipType' and method 'onViewClicked'");
    target.mLlVipType = Utils.castView(view, R.id.ll_vip_type, "field 'mLlVipType'", LinearLayout.class);
    llVipTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtVipName = Utils.findRequiredViewAsType(source, R.id.et_vip_name, "field 'mEtVipName'", EditText.class);
    target.mTvVipShipCertifacate = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_certifacate, "field 'mTvVipShipCertifacate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'mLlCertificate' and method 'onViewClicked'");
    target.mLlCertificate = Utils.castView(view, R.id.ll_certificate, "field 'mLlCertificate'", LinearLayout.class);
    llCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.mTvVipShipInsurance = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_insurance, "field 'mTvVipShipInsurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insurance, "field 'mLlInsurance' and method 'onViewClicked'");
    target.mLlInsurance = Utils.castView(view, R.id.ll_insurance, "field 'mLlInsurance'", LinearLayout.class);
    llInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_vip, "field 'mTvSubVip' and method 'onViewClicked'");
    target.mTvSubVip = Utils.castView(view, R.id.tv_sub_vip, "field 'mTvSubVip'", TextView.class);
    tvSubVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvVipNameL = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_l, "field 'mTvVipNameL'", TextView.class);
    target.mTvVipShipInsuranceL = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_insurance_l, "field 'mTvVipShipInsuranceL'", TextView.class);
    target.mTvVipMmsiL = Utils.findRequiredViewAsType(source, R.id.tv_vip_mmsi_l, "field 'mTvVipMmsiL'", TextView.class);
    target.mEtVipShipMmsi = Utils.findRequiredViewAsType(source, R.id.et_vip_ship_mmsi, "field 'mEtVipShipMmsi'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the activity from holding the layout after unbinding.
    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mTvVipType = null;
    target.mLlVipType = null;
    target.mEtVipName = null;
    target.mTvVipShipCertifacate = null;
    target.mLlCertificate = null;
    target.tvDesc = null;
    target.llDesc = null;
    target.mTvVipShipInsurance = null;
    target.mLlInsurance = null;
    target.mTvSubVip = null;
    target.mTvVipNameL = null;
    target.mTvVipShipInsuranceL = null;
    target.mTvVipMmsiL = null;
    target.mEtVipShipMmsi = null;

    // Removing the listeners stops the views from calling back into the activity.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    llVipTypeView.setOnClickListener(null);
    llVipTypeView = null;
    llCertificateView.setOnClickListener(null);
    llCertificateView = null;
    llInsuranceView.setOnClickListener(null);
    llInsuranceView = null;
    tvSubVipView.setOnClickListener(null);
    tvSubVipView = null;
  }
}
