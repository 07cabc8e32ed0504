/*
 * Keeps the ActionMode it customised so dismissAction can close it later. linkJSInterface must run
 * before page script can call JSInterface.callback, and the listener is then called on the UI
 * thread with the action title and the selected text.
 */
package io.dcloud.H5CC2A371.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.dcloud.H5CC2A371.ui.homepage.ActionSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView whose text-selection menu holds the given actions. Picking one reads the selected text
 * from the page, which hands it back through the "JSInterface" bridge to the listener.
 */
public class CustomActionWebView extends WebView {
    /**
     * Stored by reference, so later changes to the caller's list appear in the next menu.
     */
    private List<String> mActionList = new ArrayList<>();
    private ActionSelectListener mActionSelectListener;
    private ActionMode mActionMode;

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionList(List<String> actionList) {
        mActionList = actionList;
    }

    public void setActionSelectListener(ActionSelectListener listener) {
        mActionSelectListener = listener;
    }

    /**
     * 注册页面回传选中文字的桥
     */
    public void linkJSInterface() {
        addJavascriptInterface(new ActionSelectInterface(), "JSInterface");
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // super gives null when no action mode starts; nothing is customised then.
        ActionMode actionMode = super.startActionMode(callback, type);
        if (actionMode == null) {
            return null;
        }
        Menu menu = actionMode.getMenu();
        // The default entries are removed so only the configured titles remain.
        menu.clear();
        for (int i = 0; i < mActionList.size(); i++) {
            menu.add(mActionList.get(i));
        }
        // Returning true from onActionClick consumes each click, so the original callback does not
        // handle it.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setOnMenuItemClickListener(this::onActionClick);
        }
        mActionMode = actionMode;
        return actionMode;
    }

    private boolean onActionClick(MenuItem item) {
        // Single quotes are escaped because the title sits inside a single-quoted JavaScript
        // string: Bob's becomes Bob\'s.
        String title = item.getTitle().toString().replace("'", "\\'");
        // The page reads its own current selection and passes it back with the title to
        // ActionSelectInterface.callback.
        evaluateJavascript("JSInterface.callback(window.getSelection().toString(),'" + title + "')", null);
        dismissAction();
        return true;
    }

    public void dismissAction() {
        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
    }

    private class ActionSelectInterface {
        @JavascriptInterface
        public void callback(final String value, final String title) {
            // JavaScript bridge methods run off the UI thread, so the listener call is posted to
            // the view's thread.
            post(() -> {
                if (mActionSelectListener != null) {
                    mActionSelectListener.onClick(title, value);
                }
            });
        }
    }
}
