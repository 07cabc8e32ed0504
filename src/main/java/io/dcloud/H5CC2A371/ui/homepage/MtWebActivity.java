/*
 * Supplies the page address and the title that the shared web screen base class loads for the
 * pollutant receipt confirmation page.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import io.dcloud.H5CC2A371.ui.BaseWebActivity;

/**
 * 污染物接收确认
 */
public class MtWebActivity extends BaseWebActivity {
    @Override
    protected String getPageUrl() {
        return "https://app.example/#/mt";
    }

    @Override
    protected String getPageTitle() {
        return "污染物接收确认";
    }
}
