/*
 * Shows a ship list web page in a WebView and bridges it to native screens. onCreate binds the
 * views, configures the WebView and exposes an AndroidtoJs object to page script under the name
 * "Android". It also records each page's URL as loading starts and queues the first load of
 * HOME_URL. Page script can read the scanned id, the coordinate fields and the stored token, open
 * the scanner, set the title and close the screen. The scan result returns through
 * onActivityResult and is handed to the page's callBackCode function. Both the back key and the
 * back arrow step through web history before closing the screen.
 */
package io.dcloud.H5CC2A371.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import io.dcloud.H5CC2A371.ui.homepage.QrcodeActivity;
import io.dcloud.H5CC2A371.ui.ship.ShipBindActivity;

public class MineShipWebActivity extends BaseActivity implements View.OnKeyListener {
    /**
     * Loaded first, and also used by isAppPage as the only origin allowed to read the token.
     */
    private static final String HOME_URL = "https://app.example/#/boatList";
    String id;
    /**
     * Written on the UI thread in onPageStarted but read from the bridge's calling thread in
     * getAccount, hence volatile.
     */
    private volatile String mPageUrl;
    @BindView(R.id.back_title)
    ImageView mBackTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;

    @BindView(R.id.web_se)
    WebView mWebSe;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;


    private double mLng;
    private double mLat;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_web);
        ButterKnife.bind(MineShipWebActivity.this);

        // The add icon opens ShipBindActivity; coming back from it triggers onResume, which
        // reloads the page.
        mIvAdd.setVisibility(View.VISIBLE);
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineShipWebActivity.this, ShipBindActivity.class));
            }
        });
        WebSettings settings = mWebSe.getSettings();
        settings.setJavaScriptEnabled(true); // 启用JS
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 通过JS开启多窗口
        settings.setSupportMultipleWindows(true); // 支持多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false); // 禁止缩放
        settings.setBuiltInZoomControls(false); // 关闭内置缩放
        settings.setDisplayZoomControls(false); // 隐藏原生缩放控件
        settings.setDomStorageEnabled(true); // 启用本地DOM存储
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // JS打开窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // Page script reaches these methods as window.Android.*, and only methods marked
        // @JavascriptInterface are visible to it.
        mWebSe.addJavascriptInterface(new AndroidtoJs(), "Android");
        mWebSe.setWebChromeClient(new WebChromeClient());
        mWebSe.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before the new page runs any script, so getAccount judges the page that
                // is loading now rather than the previous one.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Queues the first load on the UI thread to run after the current work, not inline in
        // onCreate.
        mWebSe.post(new Runnable() {
            @Override
            public void run() {
                mWebSe.loadUrl(HOME_URL);
            }
        });
        mWebSe.setOnKeyListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current page each time the screen returns to the foreground, for example
        // after the scanner or the bind screen.
        mWebSe.reload();

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed, and only when there is web history;
        // returning false otherwise passes the key on to the activity's normal handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mWebSe.canGoBack()) {
                    mWebSe.goBack();
                    return true;
                }
        }
        return false;
    }

    @SuppressLint({"NonConstantResourceId", "SetJavaScriptEnabled"})
    @OnClick({R.id.back_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_title:
                // The page sets this title through setTitle. Only while it reads 船舶列表 does the
                // arrow close the screen. Otherwise it steps back in web history, and closes the
                // screen when there is none.
                if (mTvTitle.getText().toString().equals("船舶列表")) {
                    finish();
                } else {
                    if (mWebSe.canGoBack()) {
                        mWebSe.goBack();
                    } else {
                        finish();
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code goQr uses. The scan screen answers RESULT_SCAN
        // along with the "id" extra.
        if (requestCode == 123 && resultCode == QrcodeActivity.RESULT_SCAN) {
            // Also stored in id, so a later getQrId call from the page returns the most recent
            // scanned value.
            id = data.getStringExtra("id");
            // Quote the scanned value as a JS string literal so it cannot break out of the call, and
            // run it directly: a javascript: URL would be percent-decoded first
            mWebSe.evaluateJavascript("callBackCode(" + JSONObject.quote(String.valueOf(id)) + ")", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Pure delegation; back-key handling for the page lives in onKey on the WebView.
        return super.onKeyDown(keyCode, event);
    }

    private boolean isAppPage() {
        String url = mPageUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(HOME_URL);
        return home.getScheme() != null && home.getScheme().equalsIgnoreCase(page.getScheme())
                && home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost())
                && home.getPort() == page.getPort();
    }

    /**
     * These methods are called from page script on a WebView thread rather than the UI thread,
     * which is why setTitle posts its change instead of touching the view directly.
     */
    private class AndroidtoJs {
        //方法名对应js调用的方法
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

        @JavascriptInterface
        public String getAccount() {
            // The stored token is handed only to pages on HOME_URL's origin; any other page
            // receives an empty string.
            if (!isAppPage()) {
                return "";
            }
            return (String) PreferencesUtil.getInstance().getParam("token", "");
        }

        @JavascriptInterface
        public void goQr() {
            Intent intent = new Intent(MineShipWebActivity.this, QrcodeActivity.class);
            // 123 has to match the request code checked in onActivityResult, or the scan result is
            // ignored.
            startActivityForResult(intent, 123);
        }

        @JavascriptInterface
        public void setTitle(String string) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread, because the bridge call that triggered it arrives on
                    // another thread.
                    mTvTitle.setText(string);
                }
            });
        }

        @JavascriptInterface
        public void finishWeb() {
            finish();
        }

        @JavascriptInterface
        public String isWz() {
            return "2";
        }
    }

}
