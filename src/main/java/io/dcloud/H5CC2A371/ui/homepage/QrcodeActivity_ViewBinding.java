/*
 * Assigns QrcodeActivity's title text and barcode view fields from the layout and sends back
 * button clicks to onViewClicked. It keeps the button so that unbind can detach its listener. The
 * required-view lookups throw if an id is missing or the view has the wrong type.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.dcloud.H5CC2A371.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  private View backTitleView;

  @UiThread
  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'mBarcodeView'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backTitleView = view;
    // The debouncing listener drops a click that arrives straight after another one, so a double
    // tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBarcodeView = null;

    backTitleView.setOnClickListener(null);
    backTitleView = null;
  }
}
