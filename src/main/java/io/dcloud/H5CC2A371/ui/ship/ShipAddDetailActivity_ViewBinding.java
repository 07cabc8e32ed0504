/*
 * Connects ShipAddDetailActivity's annotated fields and click handler to the views in its layout,
 * and disconnects them again. The constructor looks up each view by id, assigns it to the activity
 * field, and routes clicks on the back, certificate, insurance and submit views to onViewClicked
 * through debouncing listeners. unbind undoes this only once: it nulls the fields and removes the
 * listeners, and a second call throws.
 */
package io.dcloud.H5CC2A371.ui.ship;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class ShipAddDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect an earlier unbind.
   */
  private ShipAddDetailActivity target;

  /**
   * The four clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewBackTitle;

  private View viewCertificate;

  private View viewInsurance;

  private View viewSubmit;

  @UiThread
  public ShipAddDetailActivity_ViewBinding(ShipAddDetailActivity target) {
    // The window's decor view is used as the search root, so setContentView must already have run;
    // onCreate does that before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipAddDetailActivity_ViewBinding(final ShipAddDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, naming the field
    // in the message, so a layout mismatch fails at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtVipName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtVipName'", EditText.class);
    target.etCbsbh = Utils.findRequiredViewAsType(source, R.id.et_cbsbh, "field 'etCbsbh'", EditText.class);
    target.etCbdjh = Utils.findRequiredViewAsType(source, R.id.et_cbdjh, "field 'etCbdjh'", EditText.class);
    target.etCcdjh = Utils.findRequiredViewAsType(source, R.id.et_ccdjh, "field 'etCcdjh'", EditText.class);
    target.etCjdjh = Utils.findRequiredViewAsType(source, R.id.et_cjdjh, "field 'etCjdjh'", EditText.class);
    target.etZdw = Utils.findRequiredViewAsType(source, R.id.et_zdw, "field 'etZdw'", EditText.class);
    target.etJdw = Utils.findRequiredViewAsType(source, R.id.et_jdw, "field 'etJdw'", EditText.class);
    target.etZzd = Utils.findRequiredViewAsType(source, R.id.et_zzd, "field 'etZzd'", EditText.class);
    target.etMmsi = Utils.findRequiredViewAsType(source, R.id.et_mmsi, "field 'etMmsi'", EditText.class);
    target.etCbzc = Utils.findRequiredViewAsType(source, R.id.et_cbzc, "field 'etCbzc'", EditText.class);
    target.etCbxs = Utils.findRequiredViewAsType(source, R.id.et_cbxs, "field 'etCbxs'", EditText.class);
    target.etCbxk = Utils.findRequiredViewAsType(source, R.id.et_cbxk, "field 'etCbxk'", EditText.class);
    target.etMzcs = Utils.findRequiredViewAsType(source, R.id.et_mzcs, "field 'etMzcs'", EditText.class);
    target.etZccmc = Utils.findRequiredViewAsType(source, R.id.et_zccmc, "field 'etZccmc'", EditText.class);
    target.etZjxh = Utils.findRequiredViewAsType(source, R.id.et_zjxh, "field 'etZjxh'", EditText.class);
    target.etZjzzcmc = Utils.findRequiredViewAsType(source, R.id.et_zjzzcmc, "field 'etZjzzcmc'", EditText.class);
    target.etJyr = Utils.findRequiredViewAsType(source, R.id.et_jyr, "field 'etJyr'", EditText.class);
    target.etJyrdz = Utils.findRequiredViewAsType(source, R.id.et_jyrdz, "field 'etJyrdz'", EditText.class);
    target.etJyrlxdh = Utils.findRequiredViewAsType(source, R.id.et_jyrlxdh, "field 'etJyrlxdh'", EditText.class);
    target.mTvVipShipCertifacate = Utils.findRequiredViewAsType(source, R.id.tv_djzs, "field 'mTvVipShipCertifacate'", TextView.class);
    target.mTvVipShipInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'mTvVipShipInsurance'", TextView.class);
    // Click views are looked up without a type, because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    viewBackTitle = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap cannot run onViewClicked
    // twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same method, which chooses its action from the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate, "method 'onViewClicked'");
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance, "method 'onViewClicked'");
    viewInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    ShipAddDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released before the fields are reset.
    this.target = null;

    target.mTvTitle = null;
    target.mEtVipName = null;
    target.etCbsbh = null;
    target.etCbdjh = null;
    target.etCcdjh = null;
    target.etCjdjh = null;
    target.etZdw = null;
    target.etJdw = null;
    target.etZzd = null;
    target.etMmsi = null;
    target.etCbzc = null;
    target.etCbxs = null;
    target.etCbxk = null;
    target.etMzcs = null;
    target.etZccmc = null;
    target.etZjxh = null;
    target.etZjzzcmc = null;
    target.etJyr = null;
    target.etJyrdz = null;
    target.etJyrlxdh = null;
    target.mTvVipShipCertifacate = null;
    target.mTvVipShipInsurance = null;

    // Removing each listener drops the view's reference back to the activity, then the view
    // reference itself is released.
    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;
    viewInsurance.setOnClickListener(null);
    viewInsurance = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
