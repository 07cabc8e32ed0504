/*
 * Binds the views of VipActivity's layout to the activity's fields and sends clicks on six of them
 * to its onViewClicked method. The constructor looks up each view by id under a root view, casts
 * it to the field's type and assigns it. The six clickable views are also kept in this object's
 * own fields so that unbind can later detach their listeners. unbind clears every field it
 * assigned on the activity and every listener it set. It may run only once per binding, because a
 * second call finds target already null and throws.
 */
package io.dcloud.H5CC2A371.ui.vip;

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

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  private VipActivity target;

  /**
   * References to the six views that received click listeners, held only so unbind can remove
   * those listeners and then drop the views.
   */
  private View backTitleView;
  private View llVipTypeView;
  private View llCertificateView;
  private View llLicenseView;
  private View llInsuranceView;
  private View subVipView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method if no
    // view with this id exists under source. The view is looked up once, then both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'mBackTitle' and method 'onViewClicked'");
    target.mBackTitle = Utils.castView(view, R.id.back_title, "field 'mBackTitle'", ImageView.class);
    backTitleView = view;
    // DebouncingOnClickListener suppresses a second click that arrives in quick succession and
    // otherwise calls doClick. Every clickable view forwards itself here, so onViewClicked must
    // tell the six views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call. A view of the wrong type
    // makes the helper throw instead of leaving a mismatched field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'mTvVipType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_type, "field 'mLlVipType' and method 'onViewClicked'");
    target.mLlVipType = Utils.castView(view, R.id.ll_vip_type, "field 'mLlVipType'", LinearLayout.class);
    llVipTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVipName = Utils.findRequiredViewAsType(source, R.id.et_vip_name, "field 'mEtVipName'", EditText.class);
    target.mEtVipShipNo = Utils.findRequiredViewAsType(source, R.id.et_vip_ship_no, "field 'mEtVipShipNo'", EditText.class);
    target.mTvVipShipCertifacate = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_certifacate, "field 'mTvVipShipCertifacate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'mLlCertificate' and method 'onViewClicked'");
    target.mLlCertificate = Utils.castView(view, R.id.ll_certificate, "field 'mLlCertificate'", LinearLayout.class);
    llCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVipLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_vip_license_no, "field 'mEtVipLicenseNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_license, "field 'mLlLicense' and method 'onViewClicked'");
    target.mLlLicense = Utils.castView(view, R.id.ll_license, "field 'mLlLicense'", LinearLayout.class);
    llLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVipShipInsurance = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_insurance, "field 'mTvVipShipInsurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insurance, "field 'mLlInsurance' and method 'onViewClicked'");
    target.mLlInsurance = Utils.castView(view, R.id.ll_insurance, "field 'mLlInsurance'", LinearLayout.class);
    llInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_sub_vip is bound as a TextView field, but like the layouts above it also gets a listener
    // that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sub_vip, "field 'mTvSubVip' and method 'onViewClicked'");
    target.mTvSubVip = Utils.castView(view, R.id.tv_sub_vip, "field 'mTvSubVip'", TextView.class);
    subVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVipNameL = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_l, "field 'mTvVipNameL'", TextView.class);
    target.mTvVipNoL = Utils.findRequiredViewAsType(source, R.id.tv_vip_no_l, "field 'mTvVipNoL'", TextView.class);
    target.mTvVipShipInsuranceL = Utils.findRequiredViewAsType(source, R.id.tv_vip_ship_insurance_l, "field 'mTvVipShipInsuranceL'", TextView.class);
    target.mTvVipMmsiL = Utils.findRequiredViewAsType(source, R.id.tv_vip_mmsi_l, "field 'mTvVipMmsiL'", TextView.class);
    target.mEtVipShipMmsi = Utils.findRequiredViewAsType(source, R.id.et_vip_ship_mmsi, "field 'mEtVipShipMmsi'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // Copying target into a local first lets the method detect a second call and still use the
    // activity after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views
    // after unbinding.
    target.mBackTitle = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mTvVipType = null;
    target.mLlVipType = null;
    target.mEtVipName = null;
    target.mEtVipShipNo = null;
    target.mTvVipShipCertifacate = null;
    target.mLlCertificate = null;
    target.mEtVipLicenseNo = null;
    target.mLlLicense = null;
    target.mTvVipShipInsurance = null;
    target.mLlInsurance = null;
    target.mTvSubVip = null;
    target.mTvVipNameL = null;
    target.mTvVipNoL = null;
    target.mTvVipShipInsuranceL = null;
    target.mTvVipMmsiL = null;
    target.mEtVipShipMmsi = null;

    // Listeners are removed before the saved references are dropped, so these views no longer call
    // back into the activity even if they outlive it.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    llVipTypeView.setOnClickListener(null);
    llVipTypeView = null;
    llCertificateView.setOnClickListener(null);
    llCertificateView = null;
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
    llInsuranceView.setOnClickListener(null);
    llInsuranceView = null;
    subVipView.setOnClickListener(null);
    subVipView = null;
  }
}
