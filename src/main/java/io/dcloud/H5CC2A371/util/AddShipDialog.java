/*
 * Two-button alert asking whether to add ship data that was not found: the positive button runs
 * the caller's onConfirm and the negative one only closes the dialog.
 */
package io.dcloud.H5CC2A371.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示补充船舶资料，确认后执行回调
 */
public class AddShipDialog extends AlertDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public AddShipDialog(Context context, OnConfirmListener listener) {
        super(context);
        setTitle("提示");
        setMessage("未查询到该船舶的资料，是否补充船舶资料？");
        // listener must be non-null; it is called only when the positive button is tapped.
        setButton(BUTTON_POSITIVE, "去补充", (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
