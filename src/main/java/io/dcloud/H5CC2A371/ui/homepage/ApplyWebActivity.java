/*
 * Hosts a web page in a WebView and bridges it to native code. onCreate configures the WebView,
 * exposes AndroidtoJs to the page as "Android", records each started URL in mPageUrl and queues
 * the first load of HOME_URL. The page can read the stored token (only while the current URL
 * shares HOME_URL's origin), set the title bar text, close the screen or open QrcodeActivity. The
 * scanned code comes back through onActivityResult and is passed to the page's callBackCode
 * function. Back handling follows web history, and the title text decides what the title-bar arrow
 * does.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.util.CommonUtils;

public class ApplyWebActivity extends BaseActivity implements View.OnKeyListener {


    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_se)
    WebView mWebSe;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    /**
     * Start page; its origin is also the only one getAccount accepts.
     */
    private static final String HOME_URL = "https://portal.example/#/lockApply";

    /**
     * URL of the page last started. onPageStarted writes it on the UI thread and getAccount reads
     * it on the thread that serves JavaScript calls, hence volatile.
     */
    private volatile String mPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_web);
        ButterKnife.bind(this);


        WebSettings webSettings = mWebSe.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // Mixed-content modes exist from API 21 on, so older releases skip this call.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);      //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setDomStorageEnabled(true);

        // Pages are fetched from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        // Every page loaded in this WebView sees the object as window.Android; only its
        // @JavascriptInterface methods can be called from script.
        mWebSe.addJavascriptInterface(new AndroidtoJs(), "Android");
        mWebSe.setWebChromeClient(new WebChromeClient());
        mWebSe.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Kept so getAccount can compare the current page's origin with HOME_URL.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        // Routes key events to onKey while the WebView has focus.
        mWebSe.setOnKeyListener(this);



        // Posting defers the load to the view's message queue, so it runs after onCreate has
        // returned.
        mWebSe.post(new Runnable() {
            @Override
            public void run() {
                mWebSe.loadUrl(HOME_URL);
            }
        });


    }


    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        // Acts on key-down only. Back with page history steps back and consumes the event; back
        // without history finishes the activity. Other keys go on to the page.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (i == KeyEvent.KEYCODE_BACK && mWebSe.canGoBack()) {
                mWebSe.goBack();
                return true;
            } else if (i == KeyEvent.KEYCODE_BACK) {
                finish();
            }
        }
        return false;
    }


    @OnClick(R.id.back_title)
    public void onViewClicked() {
        // The title comes from the page through setTitle. On the "过闸申报" page the arrow closes the
        // screen. On other pages it steps back in web history, and closes the screen if there is none.
        if ("过闸申报".equals(mTvTitle.getText().toString())) {
            finish();
        } else {
            if (mWebSe.canGoBack()) {
                mWebSe.goBack();
            } else {
                finish();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is goQr's request code; the scanner answers RESULT_SCAN with the code under "id".
        if (requestCode == 123 && resultCode == QrcodeActivity.RESULT_SCAN) {
            // String.valueOf turns a missing extra into "null", and JSONObject.quote builds a
            // JavaScript string literal, so an id such as ab"c is passed as callBackCode("ab\"c").
            mWebSe.evaluateJavascript("callBackCode(" + JSONObject.quote(String.valueOf(data.getStringExtra("id"))) + ")", null);
        }
    }

    /**
     * Passes keys through unchanged; back presses that reach the WebView are handled in onKey.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    private class AndroidtoJs {
        //定义JS需要调用的方法,JS里面调用Android方法时参数需是（字符串或基本数据类型），不能为对象


        @JavascriptInterface
        public String getAccount() {
            // Returns an empty string unless the current page has the same origin as HOME_URL, as
            // judged by CommonUtils.isSameOrigin.
            if (!CommonUtils.isSameOrigin(mPageUrl, HOME_URL)) {
                return "";
            }
            // Stored token, or an empty string when none is saved.
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        @JavascriptInterface
        public void setTitle(final String title) {
            // JavaScript calls arrive off the UI thread, so the view update is posted to it; the
            // text set here also decides what onViewClicked does.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvTitle.setText(title);
                }
            });
        }


        @JavascriptInterface
        public void goQr() {
            Intent intent = new Intent(ApplyWebActivity.this, QrcodeActivity.class);
            // Request code 123 is the one onActivityResult matches when it reads the scan result.
            ApplyWebActivity.this.startActivityForResult(intent, 123);

        }

        @JavascriptInterface
        public void finishWeb() {
            // Lets the page close this screen.
            ApplyWebActivity.this.finish();
        }

    }
}
