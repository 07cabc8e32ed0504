/*
 * Binds WharfUserActivity's title, wharf spinner and three input fields to layout views, and sends
 * clicks on the back and submit views to onViewClicked. Both clickable views are kept so that
 * unbind can remove their listeners.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class WharfUserActivity_ViewBinding implements Unbinder {
  private WharfUserActivity target;

  private View backTitleView;

  private View wharfSubView;

  @UiThread
  public WharfUserActivity_ViewBinding(WharfUserActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WharfUserActivity_ViewBinding(final WharfUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The spinner is looked up as a Spinner, so a layout that puts another view type under this id
    // fails at bind time.
    target.mSpWharf = Utils.findRequiredViewAsType(source, R.id.sp_wharf, "field 'mSpWharf'", Spinner.class);
    target.mEtWharfName = Utils.findRequiredViewAsType(source, R.id.et_wharf_name, "field 'mEtWharfName'", EditText.class);
    target.mEtWharfPhone = Utils.findRequiredViewAsType(source, R.id.et_wharf_phone, "field 'mEtWharfPhone'", EditText.class);
    target.mEtWharfPw = Utils.findRequiredViewAsType(source, R.id.et_wharf_pw, "field 'mEtWharfPw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The debouncing listener keeps a fast double tap from submitting the application twice.
    view = Utils.findRequiredView(source, R.id.tv_wharf_sub, "method 'onViewClicked'");
    wharfSubView = view;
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
    WharfUserActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSpWharf = null;
    target.mEtWharfName = null;
    target.mEtWharfPhone = null;
    target.mEtWharfPw = null;

    // Removing the listeners drops their references to the activity, which lets it be collected
    // after unbinding.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    wharfSubView.setOnClickListener(null);
    wharfSubView = null;
  }
}
