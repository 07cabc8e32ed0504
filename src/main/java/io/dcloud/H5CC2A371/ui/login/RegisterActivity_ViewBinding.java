/*
 * Binds RegisterActivity's title, input fields and code button to layout views. Clicks on the
 * back, code and submit views all go to the one onViewClicked handler, which tells them apart by
 * view id. Each clickable view is kept in a field so that unbind can remove its listener and drop
 * the reference.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View backTitleView;

  private View registGetcodeView;

  private View registSubView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtRegistPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'mEtRegistPhone'", EditText.class);
    target.mEtRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'mEtRegistCode'", EditText.class);
    target.mEtRegistPw = Utils.findRequiredViewAsType(source, R.id.et_regist_pw, "field 'mEtRegistPw'", EditText.class);
    target.mEtRegistPwt = Utils.findRequiredViewAsType(source, R.id.et_regist_pwt, "field 'mEtRegistPwt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backTitleView = view;
    // The debouncing listener ignores a click that comes straight after another, so a fast double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The code button is both a bound field and a click source, so it is found once as a plain
    // View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_regist_getcode, "field 'mTvRegistGetcode' and method 'onViewClicked'");
    target.mTvRegistGetcode = Utils.castView(view, R.id.tv_regist_getcode, "field 'mTvRegistGetcode'", TextView.class);
    registGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_sub, "method 'onViewClicked'");
    registSubView = view;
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
    RegisterActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtRegistPhone = null;
    target.mEtRegistCode = null;
    // The code button field is cleared here along with the other fields; its listener is removed
    // further down through registGetcodeView.
    target.mTvRegistGetcode = null;
    target.mEtRegistPw = null;
    target.mEtRegistPwt = null;

    // Removing the listeners drops their references to the activity, which lets it be collected
    // after unbinding.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    registGetcodeView.setOnClickListener(null);
    registGetcodeView = null;
    registSubView.setOnClickListener(null);
    registSubView = null;
  }
}
