/*
 * Shows a message's detail page in a custom web view. The page comes from a fixed address, and the
 * id passed by the list is exposed to the page's scripts as Android.getId(). Selecting text offers
 * a single copy action that puts the selection on the clipboard.
 */
package io.dcloud.H5CC2A371.ui.msg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.BaseActivity;
import io.dcloud.H5CC2A371.ui.homepage.ActionSelectListener;
import io.dcloud.H5CC2A371.util.CustomActionWebView;
import io.dcloud.H5CC2A371.util.CustomWebViewClient;

import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity {

    @BindView(R.id.iv_navi_info_back)
    ImageView mIvNaviInfoBack;
    @BindView(R.id.tv_title_express)
    TextView mTvTitleExpress;
    @BindView(R.id.iv_back_h5)
    ImageView mIvBackH5;
    @BindView(R.id.web)
    CustomActionWebView mWeb;
    @BindView(R.id.tv_test)
    TextView mTvTest;

    private String mId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // Set by NavigationInfoFragment under "id". It is null when the extra is missing.
        mId = getIntent().getStringExtra("id");

        mTvTitleExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIvBackH5.setVisibility(View.GONE);


        // Registered before any page loads so the page's scripts can find "Android". Only the
        // @JavascriptInterface method is callable from them.
        mWeb.addJavascriptInterface(new AndroidtoJs(), "Android");
        mWeb.setWebViewClient(new CustomWebViewClient());
        mWeb.linkJSInterface();
        mWeb.getSettings().setBuiltInZoomControls(true);//放大缩小
        mWeb.getSettings().setDisplayZoomControls(false);
        // Always fetches the page from the network and ignores the cache.
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http resources on an https page. The setting exists only from Lollipop on,
            // hence the version check.
            mWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWeb.getSettings().setJavaScriptEnabled(true);//开启js
        mWeb.getSettings().setDomStorageEnabled(true);


        List<String> actions = new ArrayList<>();
        actions.add("复制");

        // The text-selection menu offers just this list; the listener receives the chosen title
        // and the selected text.
        mWeb.setActionList(actions);
        mWeb.setActionSelectListener(new ActionSelectListener() {
            @Override
            public void onClick(String title, String selectText) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("simple text", selectText);
                cm.setPrimaryClip(mClipData);
                showToast("复制成功,123");
            }
        });

        // post queues the load on the view's message queue, so it runs after onCreate has
        // returned.
        mWeb.post(new Runnable() {
            @Override
            public void run() {
                mWeb.loadUrl("https://app.example/#/NewsDetail");
            }
        });

    }


    private class AndroidtoJs {
        @JavascriptInterface
        public String getId(){
            // WebView calls this on its own background thread, not the UI thread; it only reads
            // mId.
            return mId;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open selection action menu while the activity is destroyed.
        if (mWeb != null) mWeb.dismissAction();
    }
}
