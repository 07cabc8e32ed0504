/*
 * Shows the about page in an embedded WebView under a native title bar. onCreate binds the views,
 * turns on JavaScript and DOM storage, turns caching off, registers AndroidtoJs under the name
 * "Android", and then posts the load of HOME_URL. The WebViewClient records the URL of each page
 * as it starts loading in mPageUrl. getAccount reads that field from the bridge thread to decide
 * whether to hand out the stored token. Page script can also close the activity or replace the
 * title through the bridge.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.util.CommonUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.web_jinhua)
    WebView mWebJinhua;

    /**
     * This is the start page, and getAccount compares the current page against it too, so changing
     * it changes both what loads and which pages get the token.
     */
    private static final String HOME_URL = "https://app.example/#/about";

    /**
     * Written on the UI thread in onPageStarted and read on the bridge thread in getAccount;
     * volatile makes the latest write visible there. It is null until the first page starts.
     */
    private volatile String mPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_web);
        ButterKnife.bind(this);
        mTvTitle.setText("关于我们");


        WebSettings mWebSettings = mWebJinhua.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存其他
        mWebSettings.setAllowFileAccess(true);//设置可以访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // Injected objects only show up to script from the next page load on, so the bridge has to
        // be added before the load of HOME_URL below.
        mWebJinhua.addJavascriptInterface(new AndroidtoJs(), "Android");//注入html , JS调用java
        mWebJinhua.setWebChromeClient(new WebChromeClient());
        mWebJinhua.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

                super.onPageFinished(webView, s);
            }

        });
        // Queued on the view's message loop, so the load starts after onCreate has returned rather
        // than inside it.
        mWebJinhua.post(new Runnable() {
            @Override
            public void run() {
                mWebJinhua.loadUrl(HOME_URL);
            }
        });
    }

    private class AndroidtoJs {

        @JavascriptInterface
        public String getAccount() {
            // The token goes only to a page that CommonUtils.isSameOrigin matches with HOME_URL;
            // any other page gets an empty string.
            if (!CommonUtils.isSameOrigin(mPageUrl, HOME_URL)) {
                return "";
            }
            // The cast expects the "token" preference to be stored as a String, with "" as the
            // default.
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        @JavascriptInterface
        public void finishWeb() {
            finish();
        }

        @JavascriptInterface
        public String getCode() {
            return mCode;
        }


        @JavascriptInterface
        public void setTitle(String titles) {
            // Views may only be changed on the UI thread, so the new text is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvTitle.setText(titles);
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private String mCode;

    @OnClick(R.id.back_title)
    public void onViewClicked() {
        finish();
    }
}
