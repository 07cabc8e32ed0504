package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for ZLoading's loading dialog, written from this app's calls: a plain dialog with a
 * spinner and the hint text.
 */
public class ZLoadingDialog {
    private final Dialog mDialog;
    private final ProgressBar mProgressBar;
    private final TextView mHint;

    public ZLoadingDialog(Context context) {
        mDialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        mProgressBar = new ProgressBar(context);
        mHint = new TextView(context);
        layout.addView(mProgressBar);
        layout.addView(mHint);
        mDialog.setContentView(layout);
    }

    /**
     * The type is ignored and a plain ProgressBar spinner is always shown, unlike the library,
     * which draws the chosen animation.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHint.setText(text);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
