/*
 * Tests of the Mine tab and the screens it opens: the profile header, which rows lead where when
 * logged in or out, changing the avatar from the album and the camera, editing the name,
 * signature, region and password, logout, the JG message list, and the web screens with their
 * bridges. The static helpers findText, pickPhoto, writePhoto and capturePhotoAcrossRecreate are
 * shared with ShipTest. The photo helpers expect the photo action sheet to be the latest dialog
 * when they are called. Many checks read the account back through serverUser, so they confirm what
 * reached the server and not only what the screen shows.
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
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;

import io.dcloud.H5CC2A371.AppTest;
import io.dcloud.H5CC2A371.MainActivity;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.ui.homepage.QrcodeActivity;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.mine.AboutActivity;
import io.dcloud.H5CC2A371.ui.mine.ChangePwActivity;
import io.dcloud.H5CC2A371.ui.mine.CityActivity;
import io.dcloud.H5CC2A371.ui.mine.ETCAccountActivity;
import io.dcloud.H5CC2A371.ui.mine.JGActivity;
import io.dcloud.H5CC2A371.ui.mine.MineShipWebActivity;
import io.dcloud.H5CC2A371.ui.mine.PersonalInfoActivity;
import io.dcloud.H5CC2A371.ui.mine.QrCodeActivity;
import io.dcloud.H5CC2A371.ui.mine.SignatureActivity;
import io.dcloud.H5CC2A371.ui.mine.UpdateNameActivity;
import io.dcloud.H5CC2A371.ui.rp.StartRpActivity;
import io.dcloud.H5CC2A371.ui.ship.AuthenticActivity;
import io.dcloud.H5CC2A371.ui.ship.ShipBindActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MineTest extends AppTest {

    private MainActivity openMine() {
        // MainActivity shows a dialog at launch; it is dismissed so that the click on the Mine tab
        // is not blocked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        click(main.findViewById(R.id.tv_tab_mine));
        return main;
    }

    private static UserBean serverUser() {
        // Calls the API directly and blocks for the first response, so that assertions see the
        // user as the server holds it.
        return RetrofitFactory.getInstance().API().getUserInfo().blockingFirst().getData();
    }

    /**
     * Depth-first, pre-order search: a view is tested before its children, and children are tested
     * in index order. The first TextView whose text equals the given string exactly is returned,
     * or null if no view matches.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Picks a photo through the document picker, as the user does from the action sheet.
     */
    static void pickPhoto(Activity activity) throws Exception {
        // The caller must already have clicked the row that opens the action sheet, so the sheet
        // is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(findText(sheet.getWindow().getDecorView(), "从相册中选择"));
        // The sheet is expected to start a GET_CONTENT request for a result; that result is then
        // delivered with a file Uri in the app's files directory.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        writePhoto(photo);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * A 1000 x 1000 photo of noise, far over the 51,200 bytes that the screens compress to.
     */
    static void writePhoto(File photo) throws Exception {
        BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
        // A fixed seed writes the same noise every run. Random pixels compress poorly, so the JPEG
        // stays large.
        Random random = new Random(1);
        for (int y = 0; y < 1000; y++) {
            for (int x = 0; x < 1000; x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "jpg", photo);
    }

    /**
     * Takes a photo from the open sheet while the system recreates the screen behind the camera;
     * the recreated screen gets the camera's result.
     */
    static <T extends Activity> T capturePhotoAcrossRecreate(ActivityController<T> controller) throws Exception {
        // Camera permission is granted before the click, so that the "拍照" option can go straight
        // to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Writes the image to the path the screen passed in EXTRA_OUTPUT, as a camera app would,
        // before any result comes back.
        writePhoto(new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The result reaches the recreated instance with the original request code and an empty
        // Intent. The photo can therefore be found only through the output path chosen before
        // recreation.
        T recreated = controller.recreate().get();
        shadowOf(recreated).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());
        return recreated;
    }

    @Test
    public void mineTabShowsTheUser() {
        loginAs("13800000001", "123456");
        MainActivity main = openMine();
        TextView name = main.findViewById(R.id.tv_personal_name_new);
        waitUntil(() -> "张船长".equals(name.getText().toString()));
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_personal_num_new)).getText().toString());
        TextView count = main.findViewById(R.id.tv_num_msg);
        waitUntil(() -> "2".equals(count.getText().toString()));
        TextView status = main.findViewById(R.id.tv_status);
        waitUntil(() -> "船东/船代".equals(status.getText().toString()));
        assertEquals("V1.0.0", ((TextView) main.findViewById(R.id.tv_version_new)).getText().toString());

        // Each pair is a clicked view id and the activity it must start. Both the name and the
        // settings row lead to PersonalInfoActivity. Each click's intent is consumed by
        // nextStarted before the next click.
        Object[][] rows = {
                {R.id.tv_personal_name_new, PersonalInfoActivity.class}, {R.id.iv_personal_edit_new, PersonalInfoActivity.class},
                {R.id.ll_ship, MineShipWebActivity.class}, {R.id.ll_msg, JGActivity.class},
                {R.id.ll_credit, StartRpActivity.class}, {R.id.ll_about_new, AboutActivity.class},
                {R.id.ll_set_new, PersonalInfoActivity.class}, {R.id.ll_qrcode, QrCodeActivity.class},
                {R.id.ll_account, ETCAccountActivity.class}, {R.id.ll_authentic, AuthenticActivity.class}};
        for (Object[] row : rows) {
            click(main.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutRowsOpenLogin() {
        MainActivity main = openMine();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_personal_name_new)).getText().toString());
        // When logged out, the name and these five rows must all open LoginActivity, while About
        // still opens normally.
        for (int id : new int[]{R.id.tv_personal_name_new, R.id.ll_ship, R.id.ll_msg, R.id.ll_credit, R.id.ll_account, R.id.ll_authentic}) {
            click(main.findViewById(id));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        click(main.findViewById(R.id.ll_about_new));
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void personalInfoShowsAndChangesTheAvatar() throws Exception {
        loginAs("13800000001", "123456");
        PersonalInfoActivity activity = Robolectric.setupActivity(PersonalInfoActivity.class);
        TextView name = activity.findViewById(R.id.tv_personal_info_name);
        waitUntil(() -> "张船长".equals(name.getText().toString()));
        assertEquals("浙江省 湖州市", ((TextView) activity.findViewById(R.id.tv_personal_info_region)).getText().toString());
        TextView tag = activity.findViewById(R.id.tv_personal_info_tag);
        waitUntil(() -> "船东/船代".equals(tag.getText().toString()));

        click(activity.findViewById(R.id.rl_personal_info_head));
        pickPhoto(activity);
        waitForToast("修改成功");
        // The avatar the server stores after the album pick must be an uploaded-file URL with this
        // prefix.
        assertTrue(serverUser().getPhoto().startsWith("https://api.example/storage/storage/upload/"));

        // A second instance is built through a controller so that capturePhotoAcrossRecreate can
        // recreate it. The avatar is read after the sheet is open, and a later change shows that
        // the camera upload reached the server.
        ActivityController<PersonalInfoActivity> camera = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        click(camera.get().findViewById(R.id.rl_personal_info_head));
        String before = serverUser().getPhoto();
        capturePhotoAcrossRecreate(camera);
        waitUntil(() -> !before.equals(serverUser().getPhoto()));

        // These clicks go to the first instance, which is still alive. Name and signature must be
        // handed to their editors as extras.
        click(activity.findViewById(R.id.rl_personal_info_name));
        Intent edit = nextStarted();
        assertEquals(UpdateNameActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("张船长", edit.getStringExtra("name"));
        click(activity.findViewById(R.id.rl_personal_info_region));
        assertEquals(CityActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.rl_personal_info_pw));
        assertEquals(ChangePwActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.rl_personal_info_userAutograph));
        Intent sign = nextStarted();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("一路顺风", sign.getStringExtra("signature"));
    }

    @Test
    public void nameAndSignatureUpdate() {
        loginAs("13800000001", "123456");
        UpdateNameActivity name = Robolectric.buildActivity(UpdateNameActivity.class, new Intent().putExtra("name", "张船长")).setup().get();
        assertEquals("张船长", ((TextView) name.findViewById(R.id.et_update_name)).getText().toString());
        // An input of only a space must be rejected with "请输入昵称", and the screen must stay open.
        type(name, R.id.et_update_name, " ");
        click(name.findViewById(R.id.tv_right_title));
        assertEquals("请输入昵称", toast());
        type(name, R.id.et_update_name, "张老大");
        click(name.findViewById(R.id.tv_right_title));
        waitUntil(name::isFinishing);
        assertEquals("张老大", serverUser().getName());

        // The signature screen reuses the et_update_name field id.
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, new Intent().putExtra("signature", "一路顺风")).setup().get();
        type(sign, R.id.et_update_name, "平安是福");
        click(sign.findViewById(R.id.tv_right_title));
        waitUntil(sign::isFinishing);
        assertEquals("平安是福", serverUser().getSignature());
    }

    @Test
    public void regionPickUpdatesTheAddress() {
        loginAs("13800000001", "123456");
        CityActivity activity = Robolectric.setupActivity(CityActivity.class);
        // The region picker is a DialogFragment added under the tag "CityPicker".
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CityPicker");
        TextView locate = findText(picker.getView(), "点击定位当前城市");
        click(locate);
        assertEquals("正在定位…", locate.getText().toString());
        // AMap answers a lookup that failed with its error code and no result.
        activity.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
        // After the failed lookup, the locate label must go back from "正在定位…" to its idle text.
        assertEquals("点击定位当前城市", locate.getText().toString());
        // Picking a city must finish the screen and store both the province and the city on the
        // server.
        click(findText(picker.getView(), "杭州"));
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("浙江省", serverUser().getProvince());
        assertEquals("杭州市", serverUser().getCity());
    }

    @Test
    public void changePasswordLogsOut() {
        loginAs("13800000001", "123456");
        ChangePwActivity activity = Robolectric.setupActivity(ChangePwActivity.class);
        type(activity, R.id.et_changepw_number, "13800000001");
        String code = smsCode("13800000001", () -> click(activity.findViewById(R.id.tv_changepw_get)));
        waitForToast("验证码已发送");
        type(activity, R.id.et_changepw_code, code);
        type(activity, R.id.et_changepw_pw, "newpass1");
        // A confirmation that does not match must be caught with "请确认密码是否一致" before any submit
        // takes effect.
        type(activity, R.id.et_changepw_pw_t, "newpass2");
        click(activity.findViewById(R.id.tv_change_sub));
        assertEquals("请确认密码是否一致", toast());
        type(activity, R.id.et_changepw_pw_t, "newpass1");
        click(activity.findViewById(R.id.tv_change_sub));
        waitUntil(activity::isFinishing);
        // A successful change must clear the stored token and open login. The final loginAs shows
        // that the new password is accepted.
        assertEquals("", PreferencesUtil.getInstance().getParam("token", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        loginAs("13800000001", "newpass1");
    }

    @Test
    public void logoutClearsThePreferences() {
        loginAs("13800000001", "123456");
        // A photo entry is stored so that the test shows logout clears more than the token.
        PreferencesUtil.getInstance().saveParam("photo", "p.jpg");
        PersonalInfoActivity activity = Robolectric.setupActivity(PersonalInfoActivity.class);
        click(activity.findViewById(R.id.rl_personal_info_logout));
        // The logout row opens a confirmation dialog; its tv_logout button confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout));
        waitUntil(activity::isFinishing);
        assertEquals("退出成功", toast());
        assertEquals("", PreferencesUtil.getInstance().getParam("token", ""));
        assertEquals("", PreferencesUtil.getInstance().getParam("photo", ""));
    }

    @Test
    public void jgMessagesList() {
        loginAs("13800000001", "123456");
        JGActivity activity = Robolectric.setupActivity(JGActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_jg);
        // The test waits for both adapter items and laid-out children, so getChildAt(0) is not
        // null.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("船舶过闸提醒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_jg_title)).getText().toString());
    }

    @Test
    public void mineWebScreens() {
        // The token is stored directly, without a login; the web screens expose it to pages
        // through the getAccount bridge.
        PreferencesUtil.getInstance().saveParam("token", "t-2");
        for (Class<? extends Activity> screen : new Class[]{AboutActivity.class, ETCAccountActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            WebView web = activity.findViewById(R.id.web_jinhua);
            waitUntil(() -> web.getUrl() != null);
            // The bridge answer depends on the last started page. For the screen's own URL
            // getAccount returns the token; for another origin it returns an empty string.
            shadowOf(web).getWebViewClient().onPageStarted(web, web.getUrl(), null);
            assertEquals("t-2", bridge(web, "getAccount"));
            shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/", null);
            assertEquals("", bridge(web, "getAccount"));
            // finishWeb called from the page must finish the activity.
            bridge(web, "finishWeb");
            assertTrue(activity.isFinishing());
        }
        assertEquals("二维码下载", ((TextView) Robolectric.setupActivity(QrCodeActivity.class).findViewById(R.id.tv_title)).getText().toString());

        MineShipWebActivity ships = Robolectric.setupActivity(MineShipWebActivity.class);
        WebView web = ships.findViewById(R.id.web_se);
        waitUntil(() -> "https://app.example/#/boatList".equals(web.getUrl()));
        // A foreign origin gets nothing even with the same boatList fragment; the token is handed
        // out again once the app's own page starts.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/#/boatList", null);
        assertEquals("", bridge(web, "getAccount"));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://app.example/#/boatList", null);
        assertEquals("t-2", bridge(web, "getAccount"));

        click(ships.findViewById(R.id.iv_add));
        assertEquals(ShipBindActivity.class.getName(), nextStarted().getComponent().getClassName());
        // goQr from the page must start the scanner for a result.
        bridge(web, "goQr");
        ShadowActivity.IntentForResult scan = shadowOf(ships).getNextStartedActivityForResult();
        assertEquals(QrcodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The id holds a double quote and a literal %22 and comes back with result code 456. The
        // expected script shows the quote backslash-escaped and %22 left as it is, so the value is
        // inserted as a JavaScript string literal. The screen stays open.
        shadowOf(ships).receiveResult(scan.intent, 456, new Intent().putExtra("id", "a\"b%22"));
        assertEquals("callBackCode(\"a\\\"b%22\")", shadowOf(web).getLastEvaluatedJavascript());
        assertFalse(ships.isFinishing());
    }
}
