/*
 * ButterKnife binding for ForgetPwActivity. The constructor looks up each @BindView id in the
 * given view tree and stores the view in the matching activity field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as the tree, which is
 * the form ButterKnife.bind(activity) goes through.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class ForgetPwActivity_ViewBinding implements Unbinder {
  private ForgetPwActivity target;

  @UiThread
  public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwActivity_ViewBinding(ForgetPwActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.ivForgetpwBack = Utils.findRequiredViewAsType(source, R.id.iv_forgetpw_back, "field 'ivForgetpwBack'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvForgetpw = Utils.findRequiredViewAsType(source, R.id.tv_forgetpw, "field 'tvForgetpw'", TextView.class);
    target.tvForgetpwGetcode = Utils.findRequiredViewAsType(source, R.id.tv_forgetpw_getcode, "field 'tvForgetpwGetcode'", TextView.class);
    target.etForgetNumber = Utils.findRequiredViewAsType(source, R.id.et_forget_number, "field 'etForgetNumber'", EditText.class);
    target.etForgetCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
    target.etForgetPw = Utils.findRequiredViewAsType(source, R.id.et_forget_pw, "field 'etForgetPw'", EditText.class);
    target.etForgetPwt = Utils.findRequiredViewAsType(source, R.id.et_forget_pwt, "field 'etForgetPwt'", EditText.class);
    target.tvForgetpwSub = Utils.findRequiredViewAsType(source, R.id.tv_forgetpw_sub, "field 'tvForgetpwSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwActivity target = this.target;
    // A second unbind throws instead of passing silently. The target reference is dropped first,
    // so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, because the activity sets its own in onCreate, so
    // only the fields need clearing.
    target.ivForgetpwBack = null;
    target.ivLogo = null;
    target.tvForgetpw = null;
    target.tvForgetpwGetcode = null;
    target.etForgetNumber = null;
    target.etForgetCode = null;
    target.etForgetPw = null;
    target.etForgetPwt = null;
    target.tvForgetpwSub = null;
  }
}
