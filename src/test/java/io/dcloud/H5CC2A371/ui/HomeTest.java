/*
 * Exercises the home screen and the screens it opens, with MainActivity under Robolectric against
 * the test server. Most tests reach the home fragment through launch, which also clears the first
 * dialog. They then click views or call fragment and activity callbacks directly with prepared
 * location, weather, key and scan data. Started screens are read back as intents through
 * nextStarted and started, and web screens are checked through their loaded URL, their
 * WebViewClient and bridge calls.
 */
package io.dcloud.H5CC2A371.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.dcloud.H5CC2A371.AppTest;
import io.dcloud.H5CC2A371.MainActivity;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.HomeMsgBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.ui.homepage.ApplyWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.ArrivePortActivity;
import io.dcloud.H5CC2A371.ui.homepage.CallActivity;
import io.dcloud.H5CC2A371.ui.homepage.ETCGfActivity;
import io.dcloud.H5CC2A371.ui.homepage.ETCGzActivity;
import io.dcloud.H5CC2A371.ui.homepage.HomeFragment;
import io.dcloud.H5CC2A371.ui.homepage.MtWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.QrcodeActivity;
import io.dcloud.H5CC2A371.ui.homepage.ReportWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.SeWebActivity;
import io.dcloud.H5CC2A371.ui.homepage.ShipCodeActivity;
import io.dcloud.H5CC2A371.ui.homepage.ShipInfoActivity;
import io.dcloud.H5CC2A371.ui.homepage.WaterWebActivity;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.mine.PersonalInfoActivity;
import io.dcloud.H5CC2A371.ui.mine.ShipCWebActivity;
import io.dcloud.H5CC2A371.ui.ship.ShipBindActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

    /**
     * This is the activity that launch or a test built. menuItem and the view lookups read from
     * it, so it must be set before they run.
     */
    private MainActivity main;

    /**
     * Builds MainActivity and takes the home fragment by its fixed tag. It then waits for the
     * first dialog, which the update test shows to be the version prompt, and dismisses it before
     * returning.
     */
    private HomeFragment launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomepageFragment");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        return home;
    }

    /**
     * Gives the class name of the next started intent, or null when nothing was started, so a test
     * can assert that a click opened no screen.
     */
    private String started() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Pushes a prepared location straight into the fragment's listener instead of a location
     * service. Error code 0 marks it as good, and the city set here is the one the home screen
     * shows and queries water data for.
     */
    private void locate(HomeFragment home) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(0);
        location.setLatitude(30.87);
        location.setLongitude(120.09);
        location.setProvince("浙江省");
        location.setCity("湖州市");
        home.mLocationListener.onLocationChanged(location);
    }

    /**
     * Scans only the rows the RecyclerView has laid out, matching the tvMenu text exactly; a title
     * whose row is not bound yet gives null.
     */
    private View menuItem(String title) {
        RecyclerView menu = main.findViewById(R.id.rvMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.tvMenu)).getText().toString())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Waits until the row is laid out, because menuItem cannot see rows that are not attached.
     */
    private void clickMenu(String title) {
        waitUntil(() -> menuItem(title) != null);
        click(menuItem(title));
    }

    @Test
    public void updateDialogDownloadsAndCloses() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version prompt comes up on its own after setup; its title and notes follow the
        // version the test server publishes.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.1.0", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.textView3)).getText().toString());

        // Storage permission is granted before the download button is clicked. The test then waits
        // for the progress text to reach its done state and expects a view intent typed as an APK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.button));
        TextView progress = dialog.findViewById(R.id.textView4);
        waitUntil(() -> "下载完成".equals(progress.getText().toString()));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Closing this prompt only dismisses it and leaves MainActivity running.
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Once a new version is published with these values, closing the new activity's prompt
        // finishes that activity instead.
        server.publishVersion(3, "2.0.0", "必须升级", 1);
        MainActivity forced = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The old dialog can still be the latest one, so the test waits for a different dialog
        // before clicking.
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        assertTrue(forced.isFinishing());
    }

    @Test
    public void locationShowsCityWaterAndWeather() {
        HomeFragment home = launch();
        // Locating sets the city label and stores the latitude as the string 30.87 under lat. It
        // also starts the water lookup, whose answer arrives later.
        locate(home);
        assertEquals("湖州市", ((TextView) main.findViewById(R.id.tv_locate)).getText().toString());
        assertEquals("30.87", PreferencesUtil.getInstance().getParam("lat", ""));
        TextView water = main.findViewById(R.id.tv_water_level);
        waitUntil(() -> "3.25米".equals(water.getText().toString()));
        assertEquals("湖州水文站", ((TextView) main.findViewById(R.id.tv_water_level_name)).getText().toString());

        LocalWeatherLive live = new LocalWeatherLive();
        live.setWeather("晴");
        live.setWindDirection("东");
        live.setWindPower("3");
        live.setHumidity("60");
        live.setTemperature("18");
        // Weather is not fetched here; the result is handed straight to the fragment's search
        // callback with code 1000.
        home.onWeatherLiveSearched(LocalWeatherLiveResult.createPagedResult(
                new WeatherSearchQuery("湖州市", WeatherSearchQuery.WEATHER_TYPE_LIVE), live), 1000);
        assertEquals("18°", ((TextView) main.findViewById(R.id.tv_temp)).getText().toString());
        // Only the start of the text is checked: weather, direction with a suffix and power with a
        // suffix, joined by three spaces.
        assertTrue(((TextView) main.findViewById(R.id.tv_weather)).getText().toString().startsWith("晴   东风   3级"));

        click(main.findViewById(R.id.tv_water_level));
        Intent intent = nextStarted();
        assertEquals(WaterWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("湖州市", intent.getStringExtra("city"));
    }

    @Test
    public void loggedInShowsShipsAndSavesUser() {
        loginAs("13800000001", "123456");
        launch();
        ViewPager2 ships = main.findViewById(R.id.selection_vp);
        LinearLayout dots = main.findViewById(R.id.rotate_poiont_container);
        // The adapter and the dots appear asynchronously after the account's data loads, so the
        // test waits for both.
        waitUntil(() -> ships.getAdapter() != null && dots.getChildCount() == 3);
        assertEquals(3, ships.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
        // The login name, the user record and the default ship are written to preferences after
        // loading, so the name is waited for first.
        waitUntil(() -> PreferencesUtil.getInstance().getParam("loginName", "").equals("13800000001"));
        assertEquals("张船长", ((UserBean) PreferencesUtil.getInstance().getParam("user", new UserBean())).getName());
        assertEquals("浙湖州货1001", PreferencesUtil.getInstance().getParam("default_ship", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_test).getVisibility());

        Map<String, Object> ship = new HashMap<>();
        ship.put("shipName", "浙嘉兴货2001");
        ship.put("cbsbh", "CN2002001");
        ship.put("certificateImg", "upload/x.jpg");
        ship.put("insuranceImg", "");
        // A ship is added on the server through the same Retrofit API. Then a HomeMsgBean carrying
        // home, posted on the default EventBus, makes the screen reload, and the page count goes
        // from 3 to 4.
        RetrofitFactory.getInstance().API().subShip(ship).blockingFirst();
        EventBus.getDefault().post(new HomeMsgBean("home"));
        waitUntil(() -> ships.getAdapter().getItemCount() == 4);
    }

    @Test
    public void dotsFollowTheShipsOfTheNextAccount() {
        loginAs("13800000001", "123456");
        launch();
        ViewPager2 ships = main.findViewById(R.id.selection_vp);
        LinearLayout dots = main.findViewById(R.id.rotate_poiont_container);
        waitUntil(() -> ships.getAdapter() != null && dots.getChildCount() == 3);

        // Logs out through the mine tab, the settings entry and the PersonalInfoActivity built
        // from the intent that click started, confirming in the logout dialog.
        click(main.findViewById(R.id.tv_tab_mine));
        click(main.findViewById(R.id.ll_set_new));
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, nextStarted()).setup().get();
        click(info.findViewById(R.id.rl_personal_info_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout));
        waitUntil(info::isFinishing);
        // A second account logs in; the LoginActivity that tryLogin returns finishes on success.
        waitUntil(tryLogin("13800000002", "abcdef")::isFinishing);

        click(main.findViewById(R.id.tv_tab_home));
        // With one page for the second account, the dot row must be emptied instead of keeping the
        // first account's three dots.
        waitUntil(() -> ships.getAdapter().getItemCount() == 1);
        assertEquals(0, dots.getChildCount());
    }

    @Test
    public void loggedOutAndRejectedTokens() {
        launch();
        TextView login = main.findViewById(R.id.tv_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("登录", login.getText().toString());
        click(login);
        assertEquals(LoginActivity.class.getName(), started());

        // A stored expired token is cleared to an empty string after a fresh launch, and
        // LoginActivity is opened.
        PreferencesUtil.getInstance().saveParam("token", "expired");
        launch();
        waitUntil(() -> "".equals(PreferencesUtil.getInstance().getParam("token", "")));
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void menuGatesWhenLoggedOut() {
        launch();
        // With no login, each of these four entries toasts and opens LoginActivity.
        for (String title : new String[]{"污染物接收确认", "污染物上岸", "船员适任证", "企业报送"}) {
            clickMenu(title);
            assertEquals(title, "请登录", toast());
            assertEquals(title, LoginActivity.class.getName(), started());
        }
        click(main.findViewById(R.id.tv_gf_etc));
        assertEquals(LoginActivity.class.getName(), started());
        click(main.findViewById(R.id.tv_gz_etc));
        assertEquals(LoginActivity.class.getName(), started());
        // These two entries toast and start nothing, so started returns null.
        for (String title : new String[]{"船舶违章", "船行码"}) {
            clickMenu(title);
            assertEquals("请绑定船舶", toast());
            assertEquals(null, started());
        }
        click(main.findViewById(R.id.tv_dianzi));
        assertEquals("并未安装电子报告", toast());
        // The remaining entries open their screens without a login.
        clickMenu("一键报警");
        assertEquals(CallActivity.class.getName(), started());
        clickMenu("开航前自查");
        assertEquals(ReportWebActivity.class.getName(), started());
        clickMenu("过闸申报");
        assertEquals(ApplyWebActivity.class.getName(), started());
        clickMenu("培训");
        // This entry opens the generic BaseWebActivity and passes its menu title as the title
        // extra.
        Intent train = nextStarted();
        assertEquals(BaseWebActivity.class.getName(), train.getComponent().getClassName());
        assertEquals("培训", train.getStringExtra("title"));
    }

    @Test
    public void menuOpensScreensWhenLoggedIn() {
        loginAs("13800000001", "123456");
        HomeFragment home = launch();
        ViewPager2 ships = main.findViewById(R.id.selection_vp);
        waitUntil(() -> ships.getAdapter() != null && ships.getAdapter().getItemCount() == 3);

        // Before any location this entry only toasts; after locate it opens SeWebActivity with lat
        // and lng extras.
        clickMenu("污染物上岸");
        assertEquals("尚未定位成功,请稍等", toast());
        locate(home);
        clickMenu("污染物上岸");
        Intent se = nextStarted();
        assertEquals(SeWebActivity.class.getName(), se.getComponent().getClassName());
        assertTrue(se.hasExtra("lat") && se.hasExtra("lng"));

        // This entry and a tap on the first ship page both open ShipInfoActivity, told apart by
        // the wz extra, 1 and 2; the menu one also passes the default ship name.
        clickMenu("船舶违章");
        Intent wz = nextStarted();
        assertEquals(ShipInfoActivity.class.getName(), wz.getComponent().getClassName());
        assertEquals("浙湖州货1001", wz.getStringExtra("name"));
        assertEquals("1", wz.getStringExtra("wz"));
        clickMenu("船行码");
        assertEquals(ShipCodeActivity.class.getName(), started());
        clickMenu("污染物接收确认");
        assertEquals(MtWebActivity.class.getName(), started());
        clickMenu("船员适任证");
        assertEquals(ShipCWebActivity.class.getName(), started());
        clickMenu("企业报送");
        assertEquals(BaseWebActivity.class.getName(), started());
        click(main.findViewById(R.id.tv_gf_etc));
        assertEquals(ETCGfActivity.class.getName(), started());
        click(main.findViewById(R.id.tv_gz_etc));
        assertEquals(ETCGzActivity.class.getName(), started());

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so page views
        // are reached through view holders by adapter position.
        RecyclerView pages = (RecyclerView) ships.getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(0).itemView);
        Intent page = nextStarted();
        assertEquals(ShipInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2", page.getStringExtra("wz"));
        // The test jumps to page 2 without animation and waits until its holder is bound before
        // clicking; that page opens ShipBindActivity.
        ships.setCurrentItem(2, false);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(2) != null);
        click(pages.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(ShipBindActivity.class.getName(), started());
    }

    @Test
    public void webScreensLoadTheirPagesAndAnswerTheBridge() {
        PreferencesUtil.getInstance().saveParam("token", "t-1");
        // Each row holds a web screen class, its WebView id and the exact URL it must load; every
        // screen gets the same city, name and lat extras.
        Object[][] screens = {
                {ApplyWebActivity.class, R.id.web_se, "https://portal.example/#/lockApply"},
                {WaterWebActivity.class, R.id.web_se, "https://app.example/#/water"},
                {ShipInfoActivity.class, R.id.web_se, "https://app.example/#/boatInfo"},
                {ShipCodeActivity.class, R.id.web_se, "https://app.example/#/cxShipCode"},
                {ETCGfActivity.class, R.id.web_jinhua, "https://etc.example/#/fees "},
                {ETCGzActivity.class, R.id.web_jinhua, "https://etc.example/#/goLock"},
                {ArrivePortActivity.class, R.id.web_jinhua, "https://portal.example/#/gyt"},
                {MtWebActivity.class, R.id.web_jinhua, "https://app.example/#/mt"},
                {ReportWebActivity.class, R.id.web_jinhua, "https://app.example/#/report"},
                {SeWebActivity.class, R.id.web_jinhua, "https://app.example/#/se"},
                {ShipCWebActivity.class, R.id.web_jinhua, "https://app.example/#/shipCertificate"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0],
                    new Intent().putExtra("city", "湖州市").putExtra("name", "浙湖州货1001").putExtra("lat", 30.5)).setup().get();
            WebView web = activity.findViewById((Integer) screen[1]);
            waitUntil(() -> web.getUrl() != null);
            assertEquals(screen[2], web.getUrl());
            // A page start replayed on the screen's own URL makes getAccount return the stored
            // token, while a start on another host makes it return an empty string.
            shadowOf(web).getWebViewClient().onPageStarted(web, web.getUrl(), null);
            assertEquals(screen[0].toString(), "t-1", bridge(web, "getAccount"));
            shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/", null);
            assertEquals(screen[0].toString(), "", bridge(web, "getAccount"));
            // No WebView here may have mixed content set to always allowed.
            assertTrue(screen[0].toString(), web.getSettings().getMixedContentMode() != WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // setTitle from the page sets the title bar text, and finishWeb finishes the activity.
            bridge(web, "setTitle", "标题");
            waitUntil(() -> "标题".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
            bridge(web, "finishWeb");
            assertTrue(activity.isFinishing());
        }
        ShipInfoActivity info = Robolectric.buildActivity(ShipInfoActivity.class, new Intent().putExtra("name", "浙湖州货1001")).setup().get();
        // getName echoes the name extra, and getLng gives the lng double as text, 120.1 becoming
        // 120.1.
        assertEquals("浙湖州货1001", bridge(info.findViewById(R.id.web_se), "getName"));
        SeWebActivity se = Robolectric.buildActivity(SeWebActivity.class, new Intent().putExtra("lat", 30.5).putExtra("lng", 120.1)).setup().get();
        assertEquals("120.1", bridge(se.findViewById(R.id.web_jinhua), "getLng"));
        // BaseWebActivity takes both its URL and its title from extras.
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class,
                new Intent().putExtra("url", "https://ehy.portal.example/#/train").putExtra("title", "培训")).setup().get();
        WebView web = page.findViewById(R.id.web_jinhua);
        waitUntil(() -> "https://ehy.portal.example/#/train".equals(web.getUrl()));
        assertEquals("培训", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void scannedCodeReturnsToThePage() {
        ShipInfoActivity info = Robolectric.setupActivity(ShipInfoActivity.class);
        WebView web = info.findViewById(R.id.web_se);
        // goQr starts QrcodeActivity for a result with request code 123. A scan then finishes the
        // scanner with result code 456 and the scanned text in the id extra.
        bridge(web, "goQr");
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(QrcodeActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(123, request.requestCode);

        ActivityController<QrcodeActivity> scanner = Robolectric.buildActivity(QrcodeActivity.class, request.intent).setup();
        // The scanned text holds a single quote and a percent escape, which shows how each page
        // quotes it.
        scanner.get().barcodeResult(new BarcodeResult(new Result("ship-9'%27", null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(scanner.get().isFinishing());
        assertEquals(456, shadowOf(scanner.get()).getResultCode());
        Intent data = shadowOf(scanner.get()).getResultIntent();
        assertEquals("ship-9'%27", data.getStringExtra("id"));

        // Delivering the result runs callBackCode in the page. ShipInfoActivity wraps the text in
        // single quotes, escapes the inner quote with a backslash and leaves %27 as it is, while
        // getQrId returns the raw text.
        shadowOf(info).receiveResult(request.intent, 456, data);
        assertEquals("callBackCode('ship-9\\'%27')", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals("ship-9'%27", bridge(web, "getQrId"));

        // ShipCodeActivity quotes the same way; ApplyWebActivity and WaterWebActivity wrap the
        // text in double quotes and leave the single quote unescaped.
        Object[][] screens = {{ShipCodeActivity.class, "callBackCode('ship-9\\'%27')"},
                {ApplyWebActivity.class, "callBackCode(\"ship-9'%27\")"}, {WaterWebActivity.class, "callBackCode(\"ship-9'%27\")"}};
        WebView pageWeb = null;
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.setupActivity((Class<Activity>) screen[0]);
            pageWeb = page.findViewById(R.id.web_se);
            bridge(pageWeb, "goQr");
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, 456, data);
            assertEquals(screen[1], shadowOf(pageWeb).getLastEvaluatedJavascript());
        }
        // pageWeb holds the last screen of the loop, WaterWebActivity, whose getQrId also returns
        // the unescaped text.
        assertEquals("ship-9'%27", bridge(pageWeb, "getQrId"));
    }

    @Test
    public void applyFormClosesOnlyOnBack() {
        ApplyWebActivity apply = Robolectric.setupActivity(ApplyWebActivity.class);
        View form = apply.findViewById(R.id.web_se);
        // onKey is called directly: a delete key leaves the form open, and only the back key
        // finishes it.
        apply.onKey(form, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertFalse(apply.isFinishing());
        apply.onKey(form, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void alarmDialsAndFollowsTheLocation() {
        CallActivity call = Robolectric.setupActivity(CallActivity.class);
        // Both call buttons send ACTION_DIAL with a fixed number, which opens the dialer without
        // placing the call.
        click(call.findViewById(R.id.tv_call_down));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12395", dial.getDataString());
        click(call.findViewById(R.id.tv_call_up));
        assertEquals("tel:110", nextStarted().getDataString());

        Location location = new Location("gps");
        location.setLatitude(30.87);
        location.setLongitude(120.09);
        // A location change is fed in first; the failed lookup answer after it must leave the
        // activity open.
        call.onMyLocationChange(location);
        // AMap answers a lookup that failed with its error code and no result.
        call.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
        assertFalse(call.isFinishing());
    }
}
