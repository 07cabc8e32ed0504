package io.dcloud.H5CC2A371;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires MainActivity's views. The constructor looks up each view by id in the given root and
 * stores it in the activity field. For the three tabs it also installs a click listener that
 * forwards to onViewClicked. It keeps references to the tab views so that unbind can remove those
 * listeners and null the activity fields; unbind may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvTabHomeView;

  private View tvTabMsgView;

  private View tvTabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity's decor view as the lookup root, so setContentView must already have
    // inflated the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the text names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'mTvTabHome' and method 'onViewClicked'");
    target.mTvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'mTvTabHome'", TextView.class);
    tvTabHomeView = view;
    // Ignores clicks that arrive before the main thread has handled the previous one, across all
    // debounced views, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_msg, "field 'mTvTabMsg' and method 'onViewClicked'");
    target.mTvTabMsg = Utils.castView(view, R.id.tv_tab_msg, "field 'mTvTabMsg'", TextView.class);
    tvTabMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'mTvTabMine' and method 'onViewClicked'");
    target.mTvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'mTvTabMine'", TextView.class);
    tvTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge gets no listener, so no view reference is kept for it.
    target.mTvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mTvMsgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTabHome = null;
    target.mTvTabMsg = null;
    target.mTvTabMine = null;
    target.mTvMsgNum = null;

    tvTabHomeView.setOnClickListener(null);
    tvTabHomeView = null;
    tvTabMsgView.setOnClickListener(null);
    tvTabMsgView = null;
    tvTabMineView.setOnClickListener(null);
    tvTabMineView = null;
  }
}
