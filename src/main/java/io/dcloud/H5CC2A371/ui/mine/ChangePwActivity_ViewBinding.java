/*
 * Butter Knife binding for ChangePwActivity. The constructor fills each of the nine annotated
 * fields from the layout, and unbind sets them back to null. No click handlers are bound here,
 * because the activity attaches its own listener in onCreate.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class ChangePwActivity_ViewBinding implements Unbinder {
  private ChangePwActivity target;

  @UiThread
  public ChangePwActivity_ViewBinding(ChangePwActivity target) {
    // Starts the lookup from the window's decor view, which only holds these views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwActivity_ViewBinding(ChangePwActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so the layout and the field types must agree.
    target.backTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'backTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.etChangepwNumber = Utils.findRequiredViewAsType(source, R.id.et_changepw_number, "field 'etChangepwNumber'", EditText.class);
    target.etChangepwCode = Utils.findRequiredViewAsType(source, R.id.et_changepw_code, "field 'etChangepwCode'", EditText.class);
    target.tvChangepwGet = Utils.findRequiredViewAsType(source, R.id.tv_changepw_get, "field 'tvChangepwGet'", TextView.class);
    target.etChangepwPw = Utils.findRequiredViewAsType(source, R.id.et_changepw_pw, "field 'etChangepwPw'", EditText.class);
    target.etChangepwPwT = Utils.findRequiredViewAsType(source, R.id.et_changepw_pw_t, "field 'etChangepwPwT'", EditText.class);
    target.tvChangeSub = Utils.findRequiredViewAsType(source, R.id.tv_change_sub, "field 'tvChangeSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared; the OnClickListener that onCreate set stays on the
    // views.
    target.backTitle = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.etChangepwNumber = null;
    target.etChangepwCode = null;
    target.tvChangepwGet = null;
    target.etChangepwPw = null;
    target.etChangepwPwT = null;
    target.tvChangeSub = null;
  }
}
