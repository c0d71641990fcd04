/*
 * Drives the discount-coupon screens end to end against a StandInServer started per test, whose
 * store tables the tests seed beforehand and read back afterwards. Each test builds activities
 * with Robolectric and passes intents between them by hand: it takes the next started intent from
 * one screen and feeds result codes back with receiveResult. Network answers come back off the
 * main thread, so the static await, shows, row and pick helpers poll and idle the main looper
 * before each assertion. A coupon is added, put on the shelf, pushed to two customers and then
 * counted in its report; other tests cover record tabs, share saving, product picking and field
 * validation.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.network.NetWorkManager;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest;
import com.tordetra.palmeshopcarefree.activity.crm.IntelligentPushActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.entity.AddServiceBean;
import com.tordetra.palmeshopcarefree.entity.Part;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discount coupons: a coupon filled in and completed is saved, the coupon list and the push screen then show it, its report counts the pushes. */
@RunWith(RobolectricTestRunner.class)
public class AddDiscountCouponTest {
    /**
     * Started fresh before each test and shut down after it; tests add rows to its store and
     * inspect the same tables after the screens have saved.
     */
    private StandInServer server;
    /**
     * The logged-in user from TestLogin, whose shop id and DMS shop code go into the rows the
     * tests seed.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        user = TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Idles the main looper until the condition holds (the requests answer on the io thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Bounded at 1000 rounds, each advancing the looper clock 30 ms and sleeping 30 ms of real
        // time so the io thread can answer; it does not fail on timeout, so callers assert the
        // condition again afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        // One more idle even when the condition already held, so callbacks posted right after it
        // turned true have run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** Whether a TextView under the view shows the text. */
    static boolean shows(View v, String text) {
        // A substring match, so "十元洗车券" is also found inside a longer label.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        // Depth-first over children, stopping at the first match; a view that is neither a
        // TextView nor a ViewGroup yields false.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores the shop's coupon C1, 满50减20, on the shelf (status 2). */
    private void storeCouponOnTheShelf() {
        // ShopId comes from the logged-in user; CouponNum and CouponAmount are stored as strings
        // and Status as a number.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("ID", "C1");
        coupon.addProperty("ShopId", user.getShopId());
        coupon.addProperty("CouponName", "满50减20");
        coupon.addProperty("CouponNum", "20");
        coupon.addProperty("CouponAmount", "10");
        coupon.addProperty("Status", 2);
        server.store.add("Coupons", coupon);
    }

    @Test
    public void aCompletedCouponIsListed() throws Exception {
        // setup() takes the activity through create, start and resume, so its bound fields are
        // ready to fill.
        AddDiscountCouponActivity add = Robolectric.buildActivity(AddDiscountCouponActivity.class).setup().get();
        add.et_add_discount_coupon_name.setText("十元洗车券");
        add.et_add_discount_coupon_price.setText("10");
        add.et_add_discount_coupon_sum.setText("50");
        add.et_add_discount_coupon_service_part_use_directions.setText("到店洗车可用");
        // the date pickers write these texts
        add.tv_add_discount_coupon_date_issue_start.setText("2024-01-01");
        add.tv_add_discount_coupon_date_issue_end.setText("2099-12-31");
        add.et_add_discount_coupon_validity_day.setText("30");
        // The date texts are set directly, so the complete tap sees every required field filled.
        add.findViewById(R.id.ll_add_discount_coupon_complete).performClick();
        // The screen finishes only after the save answer arrives, so the toast is checked after
        // waiting for that.
        await(add::isFinishing);
        assertTrue(add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        DiscountCouponSetActivity list = Robolectric.buildActivity(DiscountCouponSetActivity.class).setup().get();
        // the first tab (on the shelf) has loaded: its loading dialog is gone
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // a new coupon waits under the second tab (status 1) until it is started
        list.tl_discount_coupon_set.getTabAt(1).select();
        await(() -> shows(list.getWindow().getDecorView(), "十元洗车券"));
        assertTrue(shows(list.getWindow().getDecorView(), "十元洗车券"));

        // put on the shelf, it runs under the first tab, whose row opens its detail and its data
        row(list, R.id.ll_discount_coupon_putaway).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // get(0) is the only coupon this test added; the wait ends when the stored Status reads
        // "2".
        await(() -> "2".equals(server.store.table("Coupons").get(0).getAsJsonObject().get("Status").getAsString()));
        // the screen reloads the tab: the coupon has left it
        await(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        list.tl_discount_coupon_set.getTabAt(0).select();
        // row can return null before the list has laid out its rows, so non-null is checked before
        // isShown.
        await(() -> row(list, R.id.ll_discount_coupon_report) != null && row(list, R.id.ll_discount_coupon_report).isShown());
        row(list, R.id.ll_discount_coupon_item).performClick();
        // Building the detail from the intent the row tap started passes along whatever extras the
        // list put in it.
        DiscountCouponDetailActivity detail = Robolectric.buildActivity(DiscountCouponDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> detail.tv_discount_coupon_name.length() > 0);
        assertEquals("十元洗车券", detail.tv_discount_coupon_name.getText().toString());
        assertEquals("到店洗车可用", detail.tv_discount_coupon_service_part_use_directions.getText().toString());
        // the row and the push screen show its money and its count left
        assertEquals("10.00", ((TextView) row(list, R.id.tv_discount_coupon_price)).getText().toString());
        assertEquals("50", ((TextView) row(list, R.id.tv_discount_coupon_surplus_number)).getText().toString());

        // pushed to two customers, as the customer relationship list opens the push screen for those ticked
        JsonObject bound = new JsonObject();
        // The binding row carries only the user's DMS shop code.
        bound.addProperty("ShopCode", user.getDMSShopCode());
        server.store.add("WechatBindings", bound);
        // addCustomer returns each new customer's id as a string; the ids go to the push screen as
        // an int array under "CustomerIdArr".
        int[] ids = {Integer.parseInt(CustomerRelationshipTest.addCustomer("李四", "13900000002", "粤B22222", "1")),
                Integer.parseInt(CustomerRelationshipTest.addCustomer("王五", "13900000003", "粤B33333", "1"))};
        IntelligentPushActivity push = Robolectric.buildActivity(IntelligentPushActivity.class, new Intent().putExtra("CustomerIdArr", ids)).setup().get();
        RecyclerView offered = push.findViewById(R.id.rcv_intelligent_push_coupon);
        // The offer list should hold exactly one row: the coupon put on the shelf above.
        waitFor(() -> offered.getChildCount() == 1);
        assertEquals("10.00", ((TextView) offered.getChildAt(0).findViewById(R.id.tv_discount_coupon_price)).getText().toString());
        assertEquals("50", ((TextView) offered.getChildAt(0).findViewById(R.id.tv_discount_coupon_surplus_number)).getText().toString());
        // Tapping the row selects the coupon that the push will send.
        offered.getChildAt(0).findViewById(R.id.ll_discount_coupon_item).performClick();
        ((EditText) push.findViewById(R.id.et_intelligent_push_name)).setText("五一洗车");
        // Lets queued main-thread work run before the sure tap, since the screen accepts one click
        // per frame.
        shadowOf(Looper.getMainLooper()).idle();
        push.findViewById(R.id.tv_sure).performClick();
        waitFor(push::isFinishing);

        // its report: both customers have received it
        row(list, R.id.ll_discount_coupon_report).performClick();
        DiscountCouponDetailsActivity data = Robolectric.buildActivity(DiscountCouponDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> data.tv_discount_coupon_details_received_number.length() > 0);
        assertEquals("十元洗车券", data.tv_discount_coupon_details_name.getText().toString());
        // Received is 2 because two customer ids were pushed; used is 0 because nothing has been
        // redeemed.
        assertEquals("2", data.tv_discount_coupon_details_received_number.getText().toString());
        assertEquals("0", data.tv_discount_coupon_details_used_number.getText().toString());
    }

    /** 卡券详情 lists the coupon's receipts (领取); its second tab, 使用, lists the uses only. */
    @Test
    public void theReportsSecondTabListsTheUses() throws Exception {
        // a coupon on the shelf, received by two customers, one of whom has used it
        storeCouponOnTheShelf();
        // Two receipt rows for C1 with the same GetDate, one per mobile.
        for (String mobile : new String[]{"13900000002", "13900000003"}) {
            JsonObject taken = new JsonObject();
            taken.addProperty("CouponId", "C1");
            taken.addProperty("Mobile", mobile);
            taken.addProperty("GetDate", "2024-05-01 10:00:00");
            server.store.add("CouponReceives", taken);
        }
        // Adds UseTime to the stored receipt for the second mobile, leaving one receipt used and
        // one unused.
        server.store.first("CouponReceives", "Mobile", "13900000003").addProperty("UseTime", "2024-05-02 11:00:00");

        DiscountCouponSetActivity list = Robolectric.buildActivity(DiscountCouponSetActivity.class).setup().get();
        // Waits until the list has drawn a row with a report button.
        await(() -> row(list, R.id.ll_discount_coupon_report) != null);
        row(list, R.id.ll_discount_coupon_report).performClick();
        DiscountCouponDetailsActivity data = Robolectric.buildActivity(DiscountCouponDetailsActivity.class,
                Screens.started(list, DiscountCouponDetailsActivity.class)).setup().get();
        RecyclerView records = data.lv_discount_coupon_details_record;
        // Both receipts are listed under the first tab.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("领取时间", data.tv_discount_coupon_details_record_type.getText().toString());

        TabLayout.Tab uses = data.tl_discount_coupon_details.getTabAt(1);
        assertEquals("使用", uses.getText().toString());
        Screens.seen(uses.view);
        uses.view.performClick();
        // Only the receipt that carries a UseTime is left.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("使用时间", data.tv_discount_coupon_details_record_type.getText().toString());
        assertEquals("1", data.tv_discount_coupon_details_used_number.getText().toString());
        // A RecyclerView creates child views only during layout, so without measure and layout
        // getChildAt(0) would return null.
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1920);
        assertEquals("13900000003", ((TextView) records.getChildAt(0).findViewById(R.id.tv_discount_coupon_details_record_moblie)).getText().toString());
    }

    /** 分享's 保存图片 keeps the coupon's picture also where the app has saved no picture before. */
    @Test
    public void aCouponsSharePictureIsSaved() throws Exception {
        // Sets the AuthorizeStatu flag to true before the list opens.
        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
        // Grants phone-state and storage permissions up front, so the share flow can run without
        // any permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storeCouponOnTheShelf();

        DiscountCouponSetActivity list = Robolectric.buildActivity(DiscountCouponSetActivity.class).setup().get();
        await(() -> row(list, R.id.ll_discount_coupon_share) != null);
        row(list, R.id.ll_discount_coupon_share).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        share.findViewById(R.id.ll_promotions_share_save_image).performClick();
        // The test expects exactly one file in this folder once the picture is saved.
        File folder = new File(Environment.getExternalStorageDirectory(), "palmEshopCarefree");
        // list() returns null until the folder exists, so the null check is needed before reading
        // its length.
        await(() -> folder.list() != null && folder.list().length == 1);
        assertTrue("no picture saved", folder.list() != null && folder.list().length == 1);
        String saved = folder.listFiles()[0].getPath();
        // The success toast ends with the saved file's path, so the path is read from the folder
        // first.
        await(() -> ShadowToast.showedToast("图片保存成功：" + saved));
        assertTrue(ShadowToast.showedToast("图片保存成功：" + saved));
    }

    @Test
    public void applicableProductsPickedAreSavedAndShownOnTheDetail() throws Exception {
        // a service and a part of the catalogue, added as the shop setup adds them
        AddServiceBean service = new AddServiceBean();
        service.setProductName("精致洗车");
        service.setPrice("30");
        service.setStatus("1");
        // blockingFirst waits for the first answer, so the service exists before the pickers load
        // their lists.
        NetWorkManager.getServiceRequest(BusinessApiService.class).AddService(service).blockingFirst();
        Part part = new Part();
        part.setProductName("雨刮片");
        part.setPrice("45");
        part.setStatus("1");
        NetWorkManager.getServiceRequest(BusinessApiService.class).AddParts(part).blockingFirst();

        AddDiscountCouponActivity add = Robolectric.buildActivity(AddDiscountCouponActivity.class).setup().get();
        add.et_add_discount_coupon_name.setText("保养券");
        add.et_add_discount_coupon_price.setText("20");
        add.et_add_discount_coupon_sum.setText("10");
        add.et_add_discount_coupon_service_part_use_directions.setText("保养可用");
        add.tv_add_discount_coupon_date_issue_start.setText("2024-01-01");
        add.tv_add_discount_coupon_date_issue_end.setText("2099-12-31");
        add.et_add_discount_coupon_validity_day.setText("30");
        // The started intent is kept so the settings result can be delivered back against that
        // same request.
        add.findViewById(R.id.ll_add_discount_coupon_service_part_setting).performClick();
        Intent toSetting = shadowOf(add).getNextStartedActivity();
        ApplicableProductSettingActivity setting = Robolectric.buildActivity(ApplicableProductSettingActivity.class, toSetting).setup().get();

        setting.findViewById(R.id.ll_new_order_add_service_item).performClick();
        // Each pick checks the first row of the picker and returns the choice to the settings
        // screen.
        pick(setting, SelectServiceActivity.class, R.id.cb_service_item_select, R.id.ll_service_complete);
        setting.findViewById(R.id.ll_new_order_add_parts_item).performClick();
        pick(setting, SelectPartsActivity.class, R.id.cb_parts_item_select, R.id.ll_parts_complete);
        assertTrue(shows(setting.getWindow().getDecorView(), "精致洗车"));
        assertTrue(shows(setting.ll_new_order_parts_item, "雨刮片"));
        setting.tv_save.performClick();
        // Replays the settings screen's result code and intent into the add screen, as though the
        // settings screen had returned.
        shadowOf(add).receiveResult(toSetting, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        add.findViewById(R.id.ll_add_discount_coupon_complete).performClick();
        await(add::isFinishing);
        JsonObject coupon = server.store.table("Coupons").get(0).getAsJsonObject();
        // One service was picked, so SItemIds holds just that product's ProdItemId; PItemIds works
        // the same way for the part.
        assertEquals(server.store.first("ProdItems", "ProdItemName", "精致洗车").get("ProdItemId").getAsString(), coupon.get("SItemIds").getAsString());
        assertEquals(server.store.first("ProdItems", "ProdItemName", "雨刮片").get("ProdItemId").getAsString(), coupon.get("PItemIds").getAsString());

        // the detail opens the products read-only
        DiscountCouponDetailActivity detail = Robolectric.buildActivity(DiscountCouponDetailActivity.class,
                new Intent().putExtra("id", coupon.get("ID").getAsString())).setup().get();
        await(() -> detail.tv_discount_coupon_name.length() > 0);
        detail.findViewById(R.id.ll_discount_coupon_service_part_setting).performClick();
        ApplicableProductSettingActivity shown = Robolectric.buildActivity(ApplicableProductSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(shows(shown.getWindow().getDecorView(), "精致洗车"));
        assertTrue(shows(shown.getWindow().getDecorView(), "雨刮片"));
        // A hidden save button marks the settings screen opened from the detail as read-only.
        assertFalse(shown.tv_save.isShown());
    }

    /** Checks the first row of the picker the screen started and hands the choice back. */
    static void pick(Activity screen, Class<? extends Activity> picker, int checkBox, int complete) throws Exception {
        // Asserts that the screen started the expected picker before building that picker from the
        // same intent.
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), sent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(picker, sent).setup().get();
        // findViewById returns the first match in the tree, so the checkbox ticked is the first
        // row's once the list has loaded.
        await(() -> list.findViewById(checkBox) != null);
        list.findViewById(checkBox).performClick();
        list.findViewById(complete).performClick();
        // Delivers the picker's result code and intent to the calling screen, then idles so its
        // result handler runs.
        shadowOf(screen).receiveResult(sent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of that id in the first coupon row shown, or null. */
    static View row(DiscountCouponSetActivity list, int id) {
        // Only laid-out children are searched; it returns the first row that holds the id, or null
        // while the list is empty or still loading.
        for (int i = 0; i < list.mrv_discount_coupon_set.getChildCount(); i++) {
            View v = list.mrv_discount_coupon_set.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void requiredFieldsAreAskedForInOrder() throws Exception {
        AddDiscountCouponActivity add = Robolectric.buildActivity(AddDiscountCouponActivity.class).setup().get();
        // Each tap with a missing field shows one toast, and the checks run name, then amount,
        // then a total above zero.
        add.findViewById(R.id.ll_add_discount_coupon_complete).performClick();
        assertEquals("请输入优惠券名称", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        add.et_add_discount_coupon_name.setText("十元洗车券");
        add.findViewById(R.id.ll_add_discount_coupon_complete).performClick();
        assertEquals("请输入优惠券金额", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        add.et_add_discount_coupon_price.setText("10");
        // A total of "0" is rejected, as the third toast shows.
        add.et_add_discount_coupon_sum.setText("0");
        add.findViewById(R.id.ll_add_discount_coupon_complete).performClick();
        assertEquals("优惠券总数必须大于0", ShadowToast.getTextOfLatestToast());
        // ButterKnife's click guard is static: let it re-enable before the next test clicks
        shadowOf(Looper.getMainLooper()).idle();
        // No coupon was saved by any of the three rejected taps.
        assertEquals(0, server.store.table("Coupons").size());
    }
}
