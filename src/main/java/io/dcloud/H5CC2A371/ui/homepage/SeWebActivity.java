/*
 * Opens the pollutant landing web page and replaces the default page bridge with one that also
 * exposes the position passed in the launching intent.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import android.webkit.JavascriptInterface;

import io.dcloud.H5CC2A371.ui.BaseWebActivity;

/**
 * 污染物上岸：页面从桥上取当前位置（extras lat、lng，高德坐标）
 */
public class SeWebActivity extends BaseWebActivity {
    @Override
    protected String getPageUrl() {
        return "https://app.example/#/se";
    }

    @Override
    protected String getPageTitle() {
        return "污染物上岸";
    }

    @Override
    protected Object createBridge() {
        return new SeJs();
    }

    /**
     * Extends the base bridge, so the page keeps the shared calls and also gains getLat and
     * getLng.
     */
    private class SeJs extends AndroidtoJs {
        @JavascriptInterface
        public String getLat() {
            // A missing extra reads as 0, so the page receives "0.0" rather than an empty value;
            // the same holds for getLng.
            return String.valueOf(getIntent().getDoubleExtra("lat", 0));
        }

        @JavascriptInterface
        public String getLng() {
            return String.valueOf(getIntent().getDoubleExtra("lng", 0));
        }
    }
}
