/*
 * Shows a web page in a WebView under a fixed "报港" title that the page may replace. onCreate sets
 * up the WebView, exposes AndroidtoJs as "Android", records each started URL in mPageUrl and
 * queues the load of HOME_URL. The page can read the stored token (gated on HOME_URL's origin),
 * read a stored default ship, set the title or close the screen. The title-bar arrow closes the
 * screen directly, and back presses do not step through web history.
 */
package io.dcloud.H5CC2A371.ui.homepage;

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

public class ArrivePortActivity extends BaseActivity {

    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_jinhua)
    WebView mWebJinhua;

    /**
     * Start page; getAccount answers only pages with this origin.
     */
    private static final String HOME_URL = "https://portal.example/#/gyt";

    /**
     * Written by onPageStarted on the UI thread and read from the JavaScript bridge thread, hence
     * volatile.
     */
    private volatile String mPageUrl;
    private String mCode;

    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_web);
        ButterKnife.bind(this);
        // Default title until the page calls setTitle.
        mTvTitle.setText("报港");



        WebSettings webSettings = mWebJinhua.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // Mixed-content modes exist from API 21 on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);      //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setDomStorageEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        // Exposes the bridge as window.Android to every page this WebView loads.
        mWebJinhua.addJavascriptInterface(new ArrivePortActivity.AndroidtoJs(), "Android");
        mWebJinhua.setWebChromeClient(new WebChromeClient());
        mWebJinhua.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded for getAccount's origin comparison.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        // The first load is posted so it runs after onCreate returns.
        mWebJinhua.post(new Runnable() {
            @Override
            public void run() {
                mWebJinhua.loadUrl(HOME_URL);
            }
        });


    }


    @OnClick(R.id.back_title)
    public void onViewClicked() {
        // Closes the screen directly, whatever the web history holds.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Web navigation is not consulted: back goes straight to the default activity handling.
        super.onBackPressed();
    }

    private class AndroidtoJs {
        //定义JS需要调用的方法,JS里面调用Android方法时参数需是（字符串或基本数据类型），不能为对象


        @JavascriptInterface
        public String getAccount() {
            // Pages from another origin get an empty string instead of the token.
            if (!CommonUtils.isSameOrigin(mPageUrl, HOME_URL)) {
                return "";
            }
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            // Bridge calls arrive off the UI thread, so the text is set through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvTitle.setText(title);
                }
            });
        }

        @JavascriptInterface
        public String getDefaultShip() {
            // Stored default ship, or an empty string when none is saved.
            return (String) PreferencesUtil.getInstance().getParam("default_ship", "");
        }


        @JavascriptInterface    //切记此处这里，否则无法调用
        public void finishWeb() {
            ArrivePortActivity.this.finish();
        }
    }
}
