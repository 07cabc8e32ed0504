/*
 * Supplies the page address and the title that the shared web screen base class loads for the
 * pre-sailing self-check page.
 */
package io.dcloud.H5CC2A371.ui.homepage;

import io.dcloud.H5CC2A371.ui.BaseWebActivity;

/**
 * 开航前自查
 */
public class ReportWebActivity extends BaseWebActivity {
    @Override
    protected String getPageUrl() {
        return "https://app.example/#/report";
    }

    @Override
    protected String getPageTitle() {
        return "开航前自查";
    }
}
