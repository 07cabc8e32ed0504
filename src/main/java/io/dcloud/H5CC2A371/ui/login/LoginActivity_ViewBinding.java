/*
 * ButterKnife binding for LoginActivity. It stores nine views into the activity's fields and
 * attaches a debouncing click listener that calls onViewClicked to six views. Each clickable view
 * is also kept in a field of this binding, because unbind must still remove those listeners after
 * the activity's fields are cleared. The one-argument constructor binds against the window's decor
 * view.
 */
package io.dcloud.H5CC2A371.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These clickable views are held only so unbind can detach their listeners. tv_wharf has no
   * activity field, so wharfView is the only reference to it.
   */
  private View backLoginView;

  private View forgetView;

  private View loginPwAccountView;

  private View loginView;

  private View registView;

  private View wharfView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One findRequiredView lookup serves both the field and the listener. castView then checks the
    // type separately, and each call fails with its description string if the id is absent or
    // mistyped.
    view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'mIvBackLogin' and method 'onViewClicked'");
    target.mIvBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'mIvBackLogin'", ImageView.class);
    backLoginView = view;
    // DebouncingOnClickListener drops a click that arrives before ButterKnife re-enables clicks on
    // the next main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mEtLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtLoginAccount'", EditText.class);
    // Bound as a plain View with no cast, since the field's type is View.
    target.mViewName = Utils.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
    target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field also gets a click listener, even though onViewClicked has no case for its
    // id.
    view = Utils.findRequiredView(source, R.id.et_login_pw_account, "field 'mEtLoginPwAccount' and method 'onViewClicked'");
    target.mEtLoginPwAccount = Utils.castView(view, R.id.et_login_pw_account, "field 'mEtLoginPwAccount'", EditText.class);
    loginPwAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPw = Utils.findRequiredView(source, R.id.view_pw, "field 'mViewPw'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only for its click and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_wharf, "method 'onViewClicked'");
    wharfView = view;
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
    LoginActivity target = this.target;
    // Guards against a second unbind, and nulls target before clearing so the binding stops
    // referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackLogin = null;
    target.mLogo = null;
    target.mEtLoginAccount = null;
    target.mViewName = null;
    target.mTvForget = null;
    target.mEtLoginPwAccount = null;
    target.mViewPw = null;
    target.mTvLogin = null;
    target.mTvRegist = null;

    // The listeners capture the activity, so removing them from the retained views stops those
    // views from keeping it reachable.
    backLoginView.setOnClickListener(null);
    backLoginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    loginPwAccountView.setOnClickListener(null);
    loginPwAccountView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    wharfView.setOnClickListener(null);
    wharfView = null;
  }
}
