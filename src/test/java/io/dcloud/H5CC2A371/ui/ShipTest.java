/*
 * Tests of ship binding, ship certification, the membership ship and cargo forms, and face
 * verification followed by ID-card upload. Before each test an EventBus subscriber that counts
 * HomeMsgBean posts is registered and the first account logs in; each successful submission
 * checked here expects exactly one such post. Server state is read back through ships() and the
 * server helpers. Photo steps reuse MineTest's helpers, so every screen under test must offer the
 * same album and camera action sheet.
 */
package io.dcloud.H5CC2A371.ui;

import static io.dcloud.H5CC2A371.ui.MineTest.capturePhotoAcrossRecreate;
import static io.dcloud.H5CC2A371.ui.MineTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.security.rp.RPSDK;

import io.dcloud.H5CC2A371.AppTest;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.bean.HomeMsgBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.ui.rp.IDCardActivity;
import io.dcloud.H5CC2A371.ui.rp.StartRpActivity;
import io.dcloud.H5CC2A371.ui.ship.AuthenticActivity;
import io.dcloud.H5CC2A371.ui.ship.ShipAddDetailActivity;
import io.dcloud.H5CC2A371.ui.ship.ShipBindActivity;
import io.dcloud.H5CC2A371.ui.vip.VipActivity;
import io.dcloud.H5CC2A371.ui.vip.net.VipPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class ShipTest extends AppTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so the count starts at zero in
     * every test.
     */
    private final Events events = new Events();

    public static class Events {
        int homeMsgs;

        @Subscribe
        public void onHomeMsg(HomeMsgBean bean) {
            homeMsgs++;
        }
    }

    @Before
    public void listen() {
        // Registered before the login, so any HomeMsgBean posted from then on is counted.
        EventBus.getDefault().register(events);
        loginAs("13800000001", "123456");
    }

    @After
    public void stopListening() {
        // The default bus outlives the test. Unregistering stops a finished test's counter from
        // receiving later posts.
        EventBus.getDefault().unregister(events);
    }

    private static List<MemShipBean> ships() {
        return RetrofitFactory.getInstance().API().getShipInfo().blockingFirst().getData();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void upload(android.app.Activity activity, int row, int status) throws Exception {
        // Opens the row's action sheet, picks a photo, and waits until the row's status text reads
        // "已上传".
        click(activity.findViewById(row));
        pickPhoto(activity);
        waitUntil(() -> "已上传".equals(text(activity, status)));
    }

    @Test
    public void bindAKnownShip() throws Exception {
        ActivityController<ShipBindActivity> controller = Robolectric.buildActivity(ShipBindActivity.class).setup();
        ShipBindActivity activity = controller.get();
        assertEquals("船舶保险", text(activity, R.id.tv_vip_ship_insurance_l));
        // The form checks the empty name first, then the missing certificate photo.
        click(activity.findViewById(R.id.tv_sub_vip));
        assertEquals("请输入船舶名称", toast());
        type(activity, R.id.et_vip_name, "浙嘉兴货2001");
        type(activity, R.id.et_vip_ship_mmsi, "CN2002001");
        click(activity.findViewById(R.id.tv_sub_vip));
        assertEquals("请上传船舶登记证书照片", toast());

        click(activity.findViewById(R.id.ll_certificate));
        // The camera result lands on the recreated instance, so every later step uses recreated
        // and not activity.
        ShipBindActivity recreated = capturePhotoAcrossRecreate(controller);
        waitUntil(() -> "已上传".equals(text(recreated, R.id.tv_vip_ship_certifacate)));
        assertEquals("上传成功", toast());
        click(recreated.findViewById(R.id.tv_sub_vip));
        waitUntil(recreated::isFinishing);
        assertEquals("提交成功，等待审核", toast());
        assertEquals(1, events.homeMsgs);
        // The account's ship list on the server must hold three ships after the binding.
        assertEquals(3, ships().size());
    }

    @Test
    public void unknownShipAsksForItsDetails() throws Exception {
        ShipBindActivity activity = Robolectric.setupActivity(ShipBindActivity.class);
        type(activity, R.id.et_vip_name, "浙新船0001");
        type(activity, R.id.et_vip_ship_mmsi, "CN9999999");
        upload(activity, R.id.ll_certificate, R.id.tv_vip_ship_certifacate);
        click(activity.findViewById(R.id.tv_sub_vip));
        // An unknown number makes submit show an AlertDialog. Accepting it must start
        // ShipAddDetailActivity with pageType 1, the number and the uploaded certificate, and
        // finish the bind screen.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent details = nextStarted();
        assertEquals(ShipAddDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("pageType", 0));
        assertEquals("CN9999999", details.getStringExtra("cbsbh"));
        assertTrue(details.getStringExtra("certificateImg").contains("/storage/storage/upload/"));
        assertTrue(activity.isFinishing());

        // The detail screen is built from that same intent, so it must prefill the name and show
        // the certificate as uploaded.
        ShipAddDetailActivity add = Robolectric.buildActivity(ShipAddDetailActivity.class, details).setup().get();
        assertEquals("浙新船0001", text(add, R.id.et_name));
        assertEquals("已上传", text(add, R.id.tv_djzs));
        click(add.findViewById(R.id.tv_submit));
        // Tonnage is the first field the detail form requires.
        assertEquals("请输入船舶参考载重吨", toast());
        type(add, R.id.et_zzd, "500");
        type(add, R.id.et_cbdjh, "330999999");
        type(add, R.id.et_ccdjh, "湖州");
        type(add, R.id.et_cjdjh, "330100001");
        click(add.findViewById(R.id.tv_submit));
        waitUntil(add::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals(1, events.homeMsgs);
        assertEquals("CN9999999", ships().get(2).getCbsbh());
        // server.registeredShip confirms that the two free-text registration fields reached the
        // server.
        assertEquals("湖州", server.registeredShip("CN9999999").get("ccdjh").getAsString());
        assertEquals("330100001", server.registeredShip("CN9999999").get("cjdjh").getAsString());
    }

    @Test
    public void certificationRejectedIsEditableAndResubmits() throws Exception {
        ActivityController<AuthenticActivity> controller = Robolectric.buildActivity(AuthenticActivity.class).setup();
        // This account's record loads as rejected, which turns the submit button into "再次提交".
        waitUntil(() -> "再次提交".equals(text(controller.get(), R.id.tv_sub_vip)));
        click(controller.get().findViewById(R.id.ll_insurance));
        // After the camera round trip the recreated screen must load the record again and keep it
        // editable, with the rejection reason shown.
        AuthenticActivity activity = capturePhotoAcrossRecreate(controller);
        waitForToast("上传成功");
        waitUntil(() -> "再次提交".equals(text(activity, R.id.tv_sub_vip)));
        assertEquals("浙湖州货1001", text(activity, R.id.et_vip_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_desc).getVisibility());
        assertEquals("证书照片不清晰", text(activity, R.id.tv_desc));
        assertEquals("已上传", text(activity, R.id.tv_vip_ship_certifacate));
        assertTrue(activity.findViewById(R.id.et_vip_name).isEnabled());

        type(activity, R.id.et_vip_ship_mmsi, "CN8888888");
        click(activity.findViewById(R.id.tv_sub_vip));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent details = nextStarted();
        // A resubmission passes pageType 2 and the existing record id "a1", where a new ship
        // passes 1.
        assertEquals(2, details.getIntExtra("pageType", 0));
        assertEquals("a1", details.getStringExtra("id"));

        ShipAddDetailActivity add = Robolectric.buildActivity(ShipAddDetailActivity.class, details).setup().get();
        type(add, R.id.et_zzd, "800");
        click(add.findViewById(R.id.tv_submit));
        waitUntil(add::isFinishing);
        assertEquals("认证已提交，等待审核", toast());
        assertEquals(1, events.homeMsgs);
    }

    @Test
    public void certificationUnderReviewIsReadOnly() {
        Map<String, Object> ship = new HashMap<>();
        ship.put("shipName", "浙嘉兴货2001");
        ship.put("cbsbh", "CN2002001");
        ship.put("certificateImg", "upload/c.jpg");
        ship.put("insuranceImg", "");
        // Switches to the second account and submits its ship straight through the API, so its
        // certification is pending review.
        loginAs("13800000002", "abcdef");
        RetrofitFactory.getInstance().API().subShip(ship).blockingFirst();

        AuthenticActivity activity = Robolectric.setupActivity(AuthenticActivity.class);
        waitUntil(() -> "浙嘉兴货2001".equals(text(activity, R.id.et_vip_name)));
        // While under review, submit is hidden and the fields and photo rows are disabled. The
        // empty insurance image shows as "未上传".
        assertEquals(View.GONE, activity.findViewById(R.id.tv_sub_vip).getVisibility());
        assertFalse(activity.findViewById(R.id.et_vip_name).isEnabled());
        assertFalse(activity.findViewById(R.id.ll_certificate).isEnabled());
        assertEquals("已上传", text(activity, R.id.tv_vip_ship_certifacate));
        assertEquals("未上传", text(activity, R.id.tv_vip_ship_insurance));
    }

    @Test
    public void membershipShipAndCargoForms() throws Exception {
        VipActivity activity = Robolectric.setupActivity(VipActivity.class);
        type(activity, R.id.et_vip_name, "浙嘉兴货2001");
        type(activity, R.id.et_vip_ship_no, "330400001");
        type(activity, R.id.et_vip_ship_mmsi, "CN2002001");
        upload(activity, R.id.ll_certificate, R.id.tv_vip_ship_certifacate);
        click(activity.findViewById(R.id.tv_sub_vip));
        // In the ship form the insurance photo is also required.
        assertEquals("请上传船舶保险照片", toast());
        upload(activity, R.id.ll_insurance, R.id.tv_vip_ship_insurance);
        click(activity.findViewById(R.id.tv_sub_vip));
        waitUntil(activity::isFinishing);
        assertEquals("提交成功，等待审核", toast());
        assertEquals(1, events.homeMsgs);
        // Every upload the server recorded must be at most 50 * 1024 = 51,200 bytes, although
        // writePhoto's images are far larger, so the screens compress before uploading.
        for (byte[] photo : server.uploads()) {
            assertTrue(photo.length <= 50 * 1024);
        }

        Map<String, Object> cargo = new HashMap<>();
        cargo.put("name", "李货主");
        cargo.put("companyName", "湖州货运");
        cargo.put("businessLicenseNumber", "91330500");
        cargo.put("businessLicenseImg", "upload/l.jpg");
        // The cargo record is submitted through the API first. Loading cargo info through a new
        // VipPresenter must switch the form to cargo mode: the company name goes into
        // et_vip_ship_no, and the insurance row becomes the business licence row.
        RetrofitFactory.getInstance().API().subCargo(cargo).blockingFirst();
        VipActivity cargoForm = Robolectric.setupActivity(VipActivity.class);
        new VipPresenter(cargoForm).getVipCargoInfo();
        waitUntil(() -> "货主/货代".equals(text(cargoForm, R.id.tv_vip_type)));
        assertEquals("湖州货运", text(cargoForm, R.id.et_vip_ship_no));
        assertEquals("公司营业执照", text(cargoForm, R.id.tv_vip_ship_insurance_l));
        assertEquals(View.VISIBLE, cargoForm.findViewById(R.id.ll_license).getVisibility());
        click(cargoForm.findViewById(R.id.tv_sub_vip));
        assertEquals("请上传公司营业执照照片", toast());
        upload(cargoForm, R.id.ll_insurance, R.id.tv_vip_ship_insurance);
        click(cargoForm.findViewById(R.id.tv_sub_vip));
        waitUntil(cargoForm::isFinishing);
    }

    /**
     * Starts a verification; the stand-in sees no face and the loading dialog closes.
     */
    private static StartRpActivity startVerification() {
        StartRpActivity start = Robolectric.setupActivity(StartRpActivity.class);
        // The dialog from before the click is kept so that the wait can tell the new loading
        // dialog apart and wait until it is closed.
        Dialog before = ShadowDialog.getLatestDialog();
        click(start.findViewById(R.id.tv_start_rp));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        return start;
    }

    @Test
    public void faceVerificationFailuresCloseTheDialog() throws Exception {
        StartRpActivity start = startVerification();
        // A failed audit must toast "认证失败".
        start.onAuditResult(RPSDK.AUDIT.AUDIT_FAIL, "");
        waitForToast("认证失败");

        // With the server stopped, the request that follows a passed audit fails; the toast must
        // report it and no dialog may stay showing.
        server.stop();
        start.onAuditResult(RPSDK.AUDIT.AUDIT_PASS, "");
        waitUntil(() -> toast().startsWith("网络异常"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void faceVerificationThenIdCard() throws Exception {
        StartRpActivity start = startVerification();
        assertFalse(start.isFinishing());

        start.onAuditResult(RPSDK.AUDIT.AUDIT_PASS, "");
        waitUntil(start::isFinishing);
        Intent idCard = nextStarted();
        assertEquals(IDCardActivity.class.getName(), idCard.getComponent().getClassName());
        // The pass opens IDCardActivity with a bizId extra, and that intent is used to build the
        // next screen.
        assertNotNull(idCard.getStringExtra("bizId"));

        IDCardActivity card = Robolectric.buildActivity(IDCardActivity.class, idCard).setup().get();
        click(card.findViewById(R.id.tv_id_sub));
        // Submitting without both ID photos is refused.
        assertEquals("请上传身份证正反面照片", toast());
        click(card.findViewById(R.id.iv_id_front));
        pickPhoto(card);
        waitForToast("正面识别成功");
        click(card.findViewById(R.id.iv_id_back));
        pickPhoto(card);
        waitForToast("反面识别成功");
        click(card.findViewById(R.id.tv_id_sub));
        waitUntil(card::isFinishing);
        assertEquals("认证成功", toast());

        // A second verification after the ID card is accepted must end with "认证成功" and finish
        // after the pass.
        StartRpActivity again = startVerification();
        again.onAuditResult(RPSDK.AUDIT.AUDIT_PASS, "");
        waitUntil(again::isFinishing);
        assertEquals("认证成功", toast());
    }
}
