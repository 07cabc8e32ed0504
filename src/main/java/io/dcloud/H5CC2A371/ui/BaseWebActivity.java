/*
 * Shows one web page in a WebView under a title bar with a back arrow. onCreate turns on
 * JavaScript and DOM storage, installs the bridge from createBridge and records each page start in
 * mPageUrl. It then defers loading getPageUrl to the message queue. The back arrow walks back
 * through the WebView history before it closes the screen.
 */
package io.dcloud.H5CC2A371.ui;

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

/**
 * Hosts the web page of the extras "url" and "title". The page reaches the "Android" bridge for
 * the token (pages of the same origin only), the title and closing the screen. Subclasses give their own page and bridge.
 */
public class BaseWebActivity extends BaseActivity {
    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_jinhua)
    WebView mWebJinhua;

    /**
     * volatile because the UI thread writes it in onPageStarted while bridge calls read it on a
     * WebView background thread.
     */
    private volatile String mPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_web);
        ButterKnife.bind(this);
        // getPageTitle is read here, during onCreate, unlike getPageUrl, which is read only when
        // the posted load runs.
        mTvTitle.setText(getPageTitle());

        WebSettings webSettings = mWebJinhua.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists from API 21; in compatibility mode the WebView decides
            // which insecure subresources an HTTPS page may load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE, every load fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebJinhua.addJavascriptInterface(createBridge(), "Android");
        mWebJinhua.setWebChromeClient(new WebChromeClient());
        mWebJinhua.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for each page the WebView starts loading, including links followed inside
                // it, so mPageUrl follows the current page rather than the start page.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        // Posting defers the load until onCreate has returned, so an override of getPageUrl can
        // use fields a subclass sets after super.onCreate.
        mWebJinhua.post(new Runnable() {
            @Override
            public void run() {
                mWebJinhua.loadUrl(getPageUrl());
            }
        });
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    protected String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    protected Object createBridge() {
        return new AndroidtoJs();
    }

    @OnClick(R.id.back_title)
    public void onViewClicked() {
        if (mWebJinhua.canGoBack()) {
            mWebJinhua.goBack();
        } else {
            finish();
        }
    }

    /**
     * Bridge methods are called on a WebView background thread.
     */
    protected class AndroidtoJs {
        @JavascriptInterface
        public String getAccount() {
            // Compares the current page with the start URL; when they differ, the page gets ""
            // instead of the stored token.
            if (!CommonUtils.isSameOrigin(mPageUrl, getPageUrl())) {
                return "";
            }
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            // The view update is handed to runOnUiThread because the bridge call arrives off the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvTitle.setText(title);
                }
            });
        }

        @JavascriptInterface
        public void finishWeb() {
            finish();
        }
    }
}
