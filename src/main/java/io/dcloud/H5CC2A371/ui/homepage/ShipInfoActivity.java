/*
 * Hosts a ship-details web page in a WebView and serves its JavaScript bridge. onCreate configures
 * the WebView, registers AndroidtoJs as "Android", copies the intent extras name, id, cbdjh, cbsbh
 * and wz into fields, and posts the load of HOME_URL so the page reads them once it runs. goQr
 * opens QrcodeActivity, and onActivityResult stores the scanned code in id and passes it to the
 * page's callBackCode. mPageUrl tracks the page being loaded and decides whether getAccount
 * returns the token. The title bar's colours are never changed here.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
 * OnKeyListener on the WebView handles back only while the WebView has focus.
 */
public class ShipInfoActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.web_se)
    WebView mWebSe;
    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    private String mID;
    private String mName;
    private String mWz;
    private String mCbdjh;
    private String mCbsbh;

    /**
     * Scanned code from the last RESULT_SCAN answer, null before any scan; returned by getQrId.
     */
    String id;
    private double mLng;
    private double mLat;

    /**
     * Loaded at start, and also the origin reference for getAccount.
     */
    private static final String HOME_URL = "https://app.example/#/boatInfo";

    /**
     * Written on the UI thread by onPageStarted and read on the bridge's thread, hence volatile;
     * it is null until the first page starts.
     */
    private volatile String mPageUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_regist_web layout, which must also contain iv_add because the binder
        // requires that view.
        setContentView(R.layout.activity_regist_web);
        ButterKnife.bind(this);
        WebSettings webSettings = mWebSe.getSettings();
        // 开启javascript
        webSettings.setJavaScriptEnabled(true);
        //开启或禁用了WebView中JavaScript对window.open的支持，使网页中用window.open弹出的新窗口不被屏蔽
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        // 混合内容使用兼容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 使用宽视图，用于适配web
        webSettings.setUseWideViewPort(true);
        // 与UseWideViewPort一起结合时，使得webview调整整个页面来达到合适的大小，
        webSettings.setLoadWithOverviewMode(true);//使用页面自适应的方案
        // 隐藏webview缩放按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        //设置是否开启DOM storage API。默认false，开启后，可使用JavaScript操作DOM storage
        webSettings.setDomStorageEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //true 表示支持访问文件  false 表示不支持访问文件
        webSettings.setAllowFileAccess(true);
        //开启或禁用了WebView中JavaScript对window.open的支持，使网页中用window.open弹出的新窗口不被屏蔽
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置Webview的编码方式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Registered before the posted load runs, so the page finds window.Android from its first
        // script.
        mWebSe.addJavascriptInterface(new AndroidtoJs(), "Android");
        mWebSe.setWebChromeClient(new WebChromeClient());
        // onPageStarted records each new page's URL for getAccount's origin check.
        mWebSe.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebSe.setOnKeyListener(this);
        // Deferred until onCreate returns, so the extras copied below are set before page scripts
        // can ask for them.
        mWebSe.post(new Runnable() {
            @Override
            public void run() {
                mWebSe.loadUrl(HOME_URL);
            }
        });
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mID = intent.getStringExtra("id");
        Log.w("ShipInfoActivity", mName + "   " + mID);
        mCbdjh = intent.getStringExtra("cbdjh");
        mCbsbh = intent.getStringExtra("cbsbh");
        mWz = intent.getStringExtra("wz");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes only the key-down back event while history exists; otherwise false passes the
        // key on to the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebSe.canGoBack()) {
                mWebSe.goBack();
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.back_title)
    public void onViewClicked() {
        // While the title is the page's home title 船舶详情, the icon closes the activity at once.
        // Under any other title it goes back one page, or closes when there is no history.
        if (mTvTitle.getText().toString().equals("船舶详情")) {
            finish();
        } else if (mWebSe.canGoBack()) {
            mWebSe.goBack();
        } else {
            finish();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == QrcodeActivity.RESULT_SCAN) {
            id = data.getStringExtra("id");
            // 转义后再拼入脚本，直接执行，不经 javascript: 网址的百分号解码
            String escapedId = id == null ? null : id.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Backslashes are doubled before quotes are escaped, so the escape added for a quote
            // is not doubled again; example: a'b\c becomes callBackCode('a\'b\\c').
            mWebSe.evaluateJavascript("callBackCode('" + escapedId + "')", null);
        }
    }

    /**
     * Exposed as window.Android; its calls arrive on the WebView's JavaScript thread, so view
     * updates go through runOnUiThread.
     */
    private class AndroidtoJs extends Object {

        @JavascriptInterface
        public String getShipId() {
            return mID;
        }

        @JavascriptInterface
        public String getName() {
            return mName;
        }

        @JavascriptInterface
        public String isWz() {
            return mWz;
        }

        @JavascriptInterface
        public String getCbsbh() {
            return mCbsbh;
        }

        @JavascriptInterface
        public String getCbdjh() {
            return mCbdjh;
        }

        @JavascriptInterface
        public String getQrId() {
            return id;
        }

        @JavascriptInterface
        public String getLat() {
            return String.valueOf(mLat);
        }

        @JavascriptInterface
        public String getLng() {
            return String.valueOf(mLng);
        }

        /**
         * Returns the saved "token" value, or "" when none is saved or when the loading page's
         * origin differs from HOME_URL's.
         */
        @JavascriptInterface
        public String getAccount() {
            if (!CommonUtils.isSameOrigin(mPageUrl, HOME_URL)) {
                return "";
            }
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        /**
         * The result comes back through onActivityResult under request code 123, then reaches the
         * page through callBackCode.
         */
        @JavascriptInterface
        public void goQr() {
            Intent intent = new Intent(ShipInfoActivity.this, QrcodeActivity.class);
            startActivityForResult(intent, 123);
        }

        /**
         * Changes only the title text, on the UI thread because bridge calls arrive on another
         * thread.
         */
        @JavascriptInterface
        public void setTitle(final String title) {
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

    /**
     * Only delegates. A back press that the WebView's onKey did not consume, such as one with no
     * history or without WebView focus, closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
