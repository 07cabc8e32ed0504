/*
 * Supplies BaseWebActivity with the fixed route #/shipCertificate and the fixed screen title for
 * that page.
 */
package io.dcloud.H5CC2A371.ui.mine;

import io.dcloud.H5CC2A371.ui.BaseWebActivity;

/**
 * 船员适任证
 */
public class ShipCWebActivity extends BaseWebActivity {
    @Override
    protected String getPageUrl() {
        return "https://app.example/#/shipCertificate";
    }

    @Override
    protected String getPageTitle() {
        return "船员适任证";
    }
}
