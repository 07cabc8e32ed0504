/*
 * Returning false lets the WebView itself load every URL it is navigating to, rather than the app
 * taking over.
 */
package io.dcloud.H5CC2A371.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内的链接在当前 WebView 中打开
 */
public class CustomWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
