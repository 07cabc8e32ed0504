/*
 * Builds a dialog anchored at the bottom that lists the added items in order, followed by a cancel
 * button. Callers configure it through the setters and then call showMenu, which builds a new
 * dialog from the current settings on each call. Tapping an item dismisses the dialog and reports
 * the item's zero-based position to the listener.
 */
package io.dcloud.H5CC2A371.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.H5CC2A371.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出的菜单：若干选项加一个取消按钮，点选项回调其位置
 */
public class ActionSheet {
    private final Context mContext;
    private final List<String> mItems = new ArrayList<>();
    private String mCancelTitle = "取消";
    private MenuItemClickListener mListener;
    /**
     * False by default, so a touch outside the menu leaves it open unless this is enabled.
     */
    private boolean mCancelableOutside;

    public ActionSheet(Context context) {
        mContext = context;
    }

    public interface MenuItemClickListener {
        void onItemClick(int itemPosition);
    }

    public void setCancelButtonTitle(String title) {
        mCancelTitle = title;
    }

    /**
     * Items are appended, so repeated calls add up: addItems("a") then addItems("b", "c") puts "c"
     * at position 2.
     */
    public void addItems(String... items) {
        mItems.addAll(Arrays.asList(items));
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        mListener = listener;
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        mCancelableOutside = cancelable;
    }

    public void showMenu() {
        final Dialog dialog = new Dialog(mContext);
        LinearLayout menu = new LinearLayout(mContext);
        menu.setOrientation(LinearLayout.VERTICAL);
        // This background shows through the 2-pixel top margin above each button, drawing divider
        // lines between them.
        menu.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tool_bar));
        for (int i = 0; i < mItems.size(); i++) {
            // A final copy of the index so each lambda reports its own position.
            final int position = i;
            addButton(menu, mItems.get(i)).setOnClickListener(v -> {
                dialog.dismiss();
                // Without a listener, tapping an item only closes the menu.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            });
        }
        // Cancel only dismisses and never calls the listener.
        addButton(menu, mCancelTitle).setOnClickListener(v -> dialog.dismiss());
        // Must come before setContentView; Android throws if a window feature is requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(menu);
        dialog.setCanceledOnTouchOutside(mCancelableOutside);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, with the height wrapping the buttons, at the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView addButton(LinearLayout menu, String title) {
        TextView button = new TextView(mContext);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        // Padding and margin are raw pixels, while the text size 16 is in sp.
        button.setPadding(0, 36, 0, 36);
        button.setTextSize(16);
        button.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
        button.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 2;
        menu.addView(button, params);
        return button;
    }
}
