/*
 * Binds JGActivity's title, refresh layout and list view to layout views, and sends back button
 * clicks to the no-argument onViewClicked. The button is kept so that unbind can remove its
 * listener.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H5CC2A371.R;

public class JGActivity_ViewBinding implements Unbinder {
  private JGActivity target;

  private View backTitleView;

  @UiThread
  public JGActivity_ViewBinding(JGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGActivity_ViewBinding(final JGActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The refresh layout is looked up by its library class, so the id must point at that view
    // type.
    target.mRefreshJg = Utils.findRequiredViewAsType(source, R.id.refresh_jg, "field 'mRefreshJg'", SmartRefreshLayout.class);
    target.mRvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'mRvJg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, because only one view is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JGActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRefreshJg = null;
    target.mRvJg = null;

    // Removing the listener drops its reference to the activity.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
