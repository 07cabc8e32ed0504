/*
 * Connects HomeFragment's annotated view fields and its click handler to views found under a given
 * root, and disconnects them in unbind. Each clickable view is looked up, stored in the matching
 * fragment field when one exists, and kept in a private View field. Each also gets a debouncing
 * listener that forwards the clicked view to target.onViewClicked. The pager, the dot container
 * and the menu list only fill fields and get no listener. unbind can run once: it nulls the
 * fragment's fields, then detaches every listener.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5CC2A371.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * One private reference per view that received a listener, kept only so unbind can remove that
   * listener later; these are separate from the fragment's own fields.
   */
  private View mTvLocateView;

  private View mTvTempView;

  private View mTvWeatherView;

  private View mIvWaterLevelView;

  private View mTvWzView;

  private View mTvSeView;

  private View mTvDianziView;

  private View mTvZsView;

  private View mTvJingbaoView;

  private View mTvLoginView;

  private View mTvWaterLevelView;

  private View mTvWaterLevelNameView;

  private View mTvMtView;

  private View mTvGzEtcView;

  private View mTvGfEtcView;

  private View mTvTestView;

  private View mTvApplyView;

  private View mTvRpView;

  /**
   * Only this two-argument form exists here, so the caller must pass a root view that contains
   * every id looked up below.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the id is missing, and
    // castView fails if the view is not a TextView, so the layout must supply both.
    view = Utils.findRequiredView(source, R.id.tv_locate, "field 'mTvLocate' and method 'onViewClicked'");
    target.mTvLocate = Utils.castView(view, R.id.tv_locate, "field 'mTvLocate'", TextView.class);
    mTvLocateView = view;
    // Every listener in this constructor calls the same onViewClicked and passes the clicked view,
    // so the fragment tells the sources apart by their ids. Debouncing drops a click that arrives
    // while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temp, "field 'mTvTemp' and method 'onViewClicked'");
    target.mTvTemp = Utils.castView(view, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    mTvTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather, "field 'mTvWeather' and method 'onViewClicked'");
    target.mTvWeather = Utils.castView(view, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    mTvWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This clickable view is an ImageView, so the cast uses ImageView.class; the other clickable
    // views given a field here are TextViews.
    view = Utils.findRequiredView(source, R.id.iv_water_level, "field 'mIvWaterLevel' and method 'onViewClicked'");
    target.mIvWaterLevel = Utils.castView(view, R.id.iv_water_level, "field 'mIvWaterLevel'", ImageView.class);
    mIvWaterLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and typed in one step, with no listener and no private View reference, so unbind
    // only nulls the field.
    target.mSelectionVp = Utils.findRequiredViewAsType(source, R.id.selection_vp, "field 'mSelectionVp'", ViewPager2.class);
    target.mRotatePoiontContainer = Utils.findRequiredViewAsType(source, R.id.rotate_poiont_container, "field 'mRotatePoiontContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'mTvWz' and method 'onViewClicked'");
    target.mTvWz = Utils.castView(view, R.id.tv_wz, "field 'mTvWz'", TextView.class);
    mTvWzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_se, "field 'mTvSe' and method 'onViewClicked'");
    target.mTvSe = Utils.castView(view, R.id.tv_se, "field 'mTvSe'", TextView.class);
    mTvSeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianzi, "field 'mTvDianzi' and method 'onViewClicked'");
    target.mTvDianzi = Utils.castView(view, R.id.tv_dianzi, "field 'mTvDianzi'", TextView.class);
    mTvDianziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zs, "field 'mTvZs' and method 'onViewClicked'");
    target.mTvZs = Utils.castView(view, R.id.tv_zs, "field 'mTvZs'", TextView.class);
    mTvZsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jingbao, "field 'mTvJingbao' and method 'onViewClicked'");
    target.mTvJingbao = Utils.castView(view, R.id.tv_jingbao, "field 'mTvJingbao'", TextView.class);
    mTvJingbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The menu list is handled the same way: it gets a field but no click handling.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    mTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_water_level, "field 'mTvWaterLevel' and method 'onViewClicked'");
    target.mTvWaterLevel = Utils.castView(view, R.id.tv_water_level, "field 'mTvWaterLevel'", TextView.class);
    mTvWaterLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_water_level_name, "field 'mTvWaterLevelName' and method 'onViewClicked'");
    target.mTvWaterLevelName = Utils.castView(view, R.id.tv_water_level_name, "field 'mTvWaterLevelName'", TextView.class);
    mTvWaterLevelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mt, "field 'mTvMt' and method 'onViewClicked'");
    target.mTvMt = Utils.castView(view, R.id.tv_mt, "field 'mTvMt'", TextView.class);
    mTvMtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gz_etc, "field 'mTvGzEtc' and method 'onViewClicked'");
    target.mTvGzEtc = Utils.castView(view, R.id.tv_gz_etc, "field 'mTvGzEtc'", TextView.class);
    mTvGzEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gf_etc, "field 'mTvGfEtc' and method 'onViewClicked'");
    target.mTvGfEtc = Utils.castView(view, R.id.tv_gf_etc, "field 'mTvGfEtc'", TextView.class);
    mTvGfEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'mTvTest' and method 'onViewClicked'");
    target.mTvTest = Utils.castView(view, R.id.tv_test, "field 'mTvTest'", TextView.class);
    mTvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    mTvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_rp is bound for clicks only. The fragment has no field for it, so the description names
    // just the method, and unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.tv_rp, "method 'onViewClicked'");
    mTvRpView = view;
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
    HomeFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding drops its hold on the fragment and a repeat
    // call is caught above.
    this.target = null;

    // Nulls each fragment field set in the constructor, so the fragment keeps no reference to
    // these views after unbinding.
    target.mTvLocate = null;
    target.mTvTemp = null;
    target.mTvWeather = null;
    target.mIvWaterLevel = null;
    target.mSelectionVp = null;
    target.mRotatePoiontContainer = null;
    target.mTvWz = null;
    target.mTvSe = null;
    target.mTvDianzi = null;
    target.mTvZs = null;
    target.mTvJingbao = null;
    target.rvMenu = null;
    target.mTvLogin = null;
    target.mTvWaterLevel = null;
    target.mTvWaterLevelName = null;
    target.mTvMt = null;
    target.mTvGzEtc = null;
    target.mTvGfEtc = null;
    target.mTvTest = null;
    target.mTvApply = null;

    // Listeners are removed through the private references because the fragment's fields were
    // nulled just above; each reference is then dropped as well.
    mTvLocateView.setOnClickListener(null);
    mTvLocateView = null;
    mTvTempView.setOnClickListener(null);
    mTvTempView = null;
    mTvWeatherView.setOnClickListener(null);
    mTvWeatherView = null;
    mIvWaterLevelView.setOnClickListener(null);
    mIvWaterLevelView = null;
    mTvWzView.setOnClickListener(null);
    mTvWzView = null;
    mTvSeView.setOnClickListener(null);
    mTvSeView = null;
    mTvDianziView.setOnClickListener(null);
    mTvDianziView = null;
    mTvZsView.setOnClickListener(null);
    mTvZsView = null;
    mTvJingbaoView.setOnClickListener(null);
    mTvJingbaoView = null;
    mTvLoginView.setOnClickListener(null);
    mTvLoginView = null;
    mTvWaterLevelView.setOnClickListener(null);
    mTvWaterLevelView = null;
    mTvWaterLevelNameView.setOnClickListener(null);
    mTvWaterLevelNameView = null;
    mTvMtView.setOnClickListener(null);
    mTvMtView = null;
    mTvGzEtcView.setOnClickListener(null);
    mTvGzEtcView = null;
    mTvGfEtcView.setOnClickListener(null);
    mTvGfEtcView = null;
    mTvTestView.setOnClickListener(null);
    mTvTestView = null;
    mTvApplyView.setOnClickListener(null);
    mTvApplyView = null;
    // tv_rp's listener is cleared here even though it never had a fragment field.
    mTvRpView.setOnClickListener(null);
    mTvRpView = null;
  }
}
