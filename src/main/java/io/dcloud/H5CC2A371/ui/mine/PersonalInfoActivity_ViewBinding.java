/*
 * Points PersonalInfoActivity's annotated fields at the views with matching ids, and nulls them
 * again in unbind. The one-argument constructor searches from the window's decor view. Every
 * lookup is required: a missing view, or one of the wrong class, throws and names the field.
 * unbind works once; a second call throws because the target reference has already been cleared.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searching from the decor view covers the whole window, so any id in the activity's content
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // The quoted field name in each call only appears in the error raised for a missing or
    // mistyped view, which shows which field and layout id disagree.
    target.backTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'backTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.rlPersonalInfoRegion = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_region, "field 'rlPersonalInfoRegion'", RelativeLayout.class);
    target.rlPersonalInfoTag = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_tag, "field 'rlPersonalInfoTag'", RelativeLayout.class);
    target.tvPersonalInfoTag = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_tag, "field 'tvPersonalInfoTag'", TextView.class);
    target.rlPersonalInfoName = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_name, "field 'rlPersonalInfoName'", RelativeLayout.class);
    target.tvPersonalInfoName = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_name, "field 'tvPersonalInfoName'", TextView.class);
    target.tvPersonalInfoRegion = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_region, "field 'tvPersonalInfoRegion'", TextView.class);
    target.tvPersonalInfoMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_memberLevel, "field 'tvPersonalInfoMemberLevel'", TextView.class);
    target.rlPersonalInfoUserAutograph = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_userAutograph, "field 'rlPersonalInfoUserAutograph'", RelativeLayout.class);
    target.rlPersonalInfoHead = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_head, "field 'rlPersonalInfoHead'", RelativeLayout.class);
    target.ivPersonalInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_personal_info_head, "field 'ivPersonalInfoHead'", ImageView.class);
    target.mRlPersonalInfoVip = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_vip, "field 'mRlPersonalInfoVip'", RelativeLayout.class);
    target.mRlPersonalInfoLogout = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_logout, "field 'mRlPersonalInfoLogout'", RelativeLayout.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvPersonalInfoPw = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_pw, "field 'mTvPersonalInfoPw'", TextView.class);
    target.mRlPersonalInfoPw = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_pw, "field 'mRlPersonalInfoPw'", RelativeLayout.class);
  }

  /**
   * Reads and clears the target before nulling the fields, so a repeated call fails at once
   * instead of running twice. Afterwards the activity no longer references any of these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTitle = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.rlPersonalInfoRegion = null;
    target.rlPersonalInfoTag = null;
    target.tvPersonalInfoTag = null;
    target.rlPersonalInfoName = null;
    target.tvPersonalInfoName = null;
    target.tvPersonalInfoRegion = null;
    target.tvPersonalInfoMemberLevel = null;
    target.rlPersonalInfoUserAutograph = null;
    target.rlPersonalInfoHead = null;
    target.ivPersonalInfoHead = null;
    target.mRlPersonalInfoVip = null;
    target.mRlPersonalInfoLogout = null;
    target.mIvAdd = null;
    target.mTvPersonalInfoPw = null;
    target.mRlPersonalInfoPw = null;
  }
}
