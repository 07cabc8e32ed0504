/*
 * Connects a MineFragment to its layout. The constructor looks up each required view in the given
 * root by resource id, checks it against the field's widget type and stores it on the fragment.
 * Taps on ten of those views go to the fragment's single onViewClicked(View) handler through
 * debouncing listeners. The clickable views are also kept in fields here, so that unbind can
 * detach their listeners later. unbind clears the fragment's view fields and those listeners, and
 * a second call throws IllegalStateException.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Keeps the name view so that unbind can remove its click listener; each of the other *View
   * fields below plays the same role for its own clickable view.
   */
  private View tvPersonalNameNewView;

  private View ivPersonalEditNewView;

  private View llShipView;

  private View llMsgView;

  private View llCreditView;

  private View llAboutNewView;

  private View llSetNewView;

  private View llQrcodeView;

  private View llAccountView;

  private View llAuthenticView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, and the quoted text names the field in that error.
    target.mIvBackLineNew = Utils.findRequiredViewAsType(source, R.id.iv_back_line_new, "field 'mIvBackLineNew'", ImageView.class);
    target.mIvPersonalHeadNew = Utils.findRequiredViewAsType(source, R.id.iv_personal_head_new, "field 'mIvPersonalHeadNew'", ImageView.class);
    // For clickable views the untyped lookup comes first, so the same view object can be kept for
    // unbind; castView then does the type check on its own.
    view = Utils.findRequiredView(source, R.id.tv_personal_name_new, "field 'mTvPersonalNameNew' and method 'onViewClicked'");
    target.mTvPersonalNameNew = Utils.castView(view, R.id.tv_personal_name_new, "field 'mTvPersonalNameNew'", TextView.class);
    tvPersonalNameNewView = view;
    // The debouncing listener collapses rapid repeat taps into a single call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same handler, so the fragment has to tell the tapped view
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mTvPersonalNumNew = Utils.findRequiredViewAsType(source, R.id.tv_personal_num_new, "field 'mTvPersonalNumNew'", TextView.class);
    target.mTvPersonalLevelNew = Utils.findRequiredViewAsType(source, R.id.tv_personal_level_new, "field 'mTvPersonalLevelNew'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_edit_new, "field 'mIvPersonalEditNew' and method 'onViewClicked'");
    target.mIvPersonalEditNew = Utils.castView(view, R.id.iv_personal_edit_new, "field 'mIvPersonalEditNew'", ImageView.class);
    ivPersonalEditNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship, "field 'mLlShip' and method 'onViewClicked'");
    target.mLlShip = Utils.castView(view, R.id.ll_ship, "field 'mLlShip'", LinearLayout.class);
    llShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNumMsg = Utils.findRequiredViewAsType(source, R.id.tv_num_msg, "field 'mTvNumMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'mLlMsg' and method 'onViewClicked'");
    target.mLlMsg = Utils.castView(view, R.id.ll_msg, "field 'mLlMsg'", LinearLayout.class);
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit, "field 'mLlCredit' and method 'onViewClicked'");
    target.mLlCredit = Utils.castView(view, R.id.ll_credit, "field 'mLlCredit'", LinearLayout.class);
    llCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_new, "field 'mLlAboutNew' and method 'onViewClicked'");
    target.mLlAboutNew = Utils.castView(view, R.id.ll_about_new, "field 'mLlAboutNew'", LinearLayout.class);
    llAboutNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_new, "field 'mLlSetNew' and method 'onViewClicked'");
    target.mLlSetNew = Utils.castView(view, R.id.ll_set_new, "field 'mLlSetNew'", LinearLayout.class);
    llSetNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'mLlQrcode' and method 'onViewClicked'");
    target.mLlQrcode = Utils.castView(view, R.id.ll_qrcode, "field 'mLlQrcode'", LinearLayout.class);
    llQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvVersionNew = Utils.findRequiredViewAsType(source, R.id.tv_version_new, "field 'mTvVersionNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'mLlAccount' and method 'onViewClicked'");
    target.mLlAccount = Utils.castView(view, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_authentic is only a click target: no fragment field is assigned for it, so unbind has
    // just its listener to clear.
    view = Utils.findRequiredView(source, R.id.ll_authentic, "method 'onViewClicked'");
    llAuthenticView = view;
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
    MineFragment target = this.target;
    // A second call finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind sees null even though the remaining lines below go on to
    // clear the fields.
    this.target = null;

    target.mIvBackLineNew = null;
    target.mIvPersonalHeadNew = null;
    target.mTvPersonalNameNew = null;
    target.mTvPersonalNumNew = null;
    target.mTvPersonalLevelNew = null;
    target.tvStatus = null;
    target.mIvPersonalEditNew = null;
    target.mLlShip = null;
    target.mTvNumMsg = null;
    target.mLlMsg = null;
    target.mLlCredit = null;
    target.mLlAboutNew = null;
    target.mLlSetNew = null;
    target.mLlQrcode = null;
    target.mTvVersionNew = null;
    target.mLlAccount = null;

    // Removing each listener drops the anonymous listener objects, which refer to the fragment
    // through target, so the views no longer hold the fragment.
    tvPersonalNameNewView.setOnClickListener(null);
    tvPersonalNameNewView = null;
    ivPersonalEditNewView.setOnClickListener(null);
    ivPersonalEditNewView = null;
    llShipView.setOnClickListener(null);
    llShipView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llCreditView.setOnClickListener(null);
    llCreditView = null;
    llAboutNewView.setOnClickListener(null);
    llAboutNewView = null;
    llSetNewView.setOnClickListener(null);
    llSetNewView = null;
    llQrcodeView.setOnClickListener(null);
    llQrcodeView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llAuthenticView.setOnClickListener(null);
    llAuthenticView = null;
  }
}
