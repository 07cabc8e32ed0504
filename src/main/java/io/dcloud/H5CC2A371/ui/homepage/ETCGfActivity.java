/*
 * Hosts one HTTPS page in a WebView under a native title bar and gives the page a JavaScript
 * bridge named "Android". onCreate binds the views, configures the WebView, and installs the
 * bridge and a client that writes each page's URL into mPageUrl. It then posts the first load of
 * HOME_URL. The bridge's getAccount checks mPageUrl with isHomeOrigin before it returns the stored
 * "token" preference, and its other methods retitle or close the screen.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.graphics.Bitmap;
import android.net.Uri;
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

//规费ETC
public class ETCGfActivity extends BaseActivity {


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
     * Start page and the reference for isHomeOrigin, which uses only its host and port, not the
     * route after "#".
     */
    private static final String HOME_URL = "https://etc.example/#/fees ";

    private String mCode;

    /**
     * URL last reported by onPageStarted or onPageFinished, and null before the first load starts;
     * volatile because the bridge methods read it from a WebView background thread.
     */
    private volatile String mPageUrl;

    private boolean isHomeOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url.trim());
        Uri home = Uri.parse(HOME_URL.trim());
        return "https".equalsIgnoreCase(page.getScheme())
                && home.getHost() != null
                && home.getHost().equalsIgnoreCase(page.getHost())
                && home.getPort() == page.getPort();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_web);
        ButterKnife.bind(this);
        mTvTitle.setText("规费ETC");
        WebSettings settings_deta = mWebJinhua.getSettings();
        settings_deta.setJavaScriptEnabled(true);// 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        // 设置允许JS弹窗
        settings_deta.setJavaScriptCanOpenWindowsAutomatically(true);
        settings_deta.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 an HTTPS page cannot pull in HTTP resources; older releases lack this
            // setting.
            settings_deta.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        /**
         * 设置是否使用宽视口
         */
        settings_deta.setUseWideViewPort(true);
        /**
         * 设置是否为overview模式（也就是最小模式）
         */
        settings_deta.setLoadWithOverviewMode(true);
        /**
         * 设置是否支持缩放,如果WebView控件用于浏览网页就设置为true，只需要显示数据就设置为false
         */
        settings_deta.setSupportZoom(false);
        /**
         * 设置是否使用内置缩放机制
         */
        settings_deta.setBuiltInZoomControls(false);
        /**
         * 设置是否显示缩放控件
         */
        settings_deta.setDisplayZoomControls(false);
        settings_deta.setDomStorageEnabled(true);
        settings_deta.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭WebView中缓存
        settings_deta.setAllowFileAccess(true);// 设置可以访问文件
        settings_deta.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings_deta.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings_deta.setDefaultTextEncodingName("utf-8");// 设置编码格式
        mWebJinhua.addJavascriptInterface(new AndroidtoJs(), "Android");//AndroidtoJS类对象映射到js的Android对象，js端通过Android调用原生方法
        mWebJinhua.setWebChromeClient(new WebChromeClient() {
        });
        mWebJinhua.setWebViewClient(new WebViewClient() {

            /**
             * 防止加载网页时调起系统浏览器
             */

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here sends it through onPageStarted, so mPageUrl follows every
                // in-page navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set when a load starts, so bridge calls are judged against the page now loading.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                mPageUrl = url;
                mWebJinhua.addJavascriptInterface(new AndroidtoJs(), "Android"); //AndroidtoJS类对象映射到js的Android对象，js端通过Android调用原生方法
            }
        });
        // Runs after onCreate returns, once the settings, bridge and client are all in place.
        mWebJinhua.post(new Runnable() {
            @Override
            public void run() {
                mWebJinhua.loadUrl(HOME_URL);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class AndroidtoJs {
        @JavascriptInterface
        public String getAccount() {
            // Off-origin pages, and calls made before any page has started, get an empty string
            // instead of the token.
            if (!isHomeOrigin(mPageUrl)) {
                return "";
            }
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        @JavascriptInterface
        public void finishWeb() {
            finish();
        }

        //设置标题
        @JavascriptInterface
        public void setTitle(final String text) {
            // Bridge calls arrive off the UI thread, and views may only be changed on it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvTitle.setText(text);
                }
            });
        }
    }

    /**
     * Closes the screen directly; the WebView's back history is not consulted.
     */
    @OnClick(R.id.back_title)
    public void onViewClicked() {
        finish();
    }
}
