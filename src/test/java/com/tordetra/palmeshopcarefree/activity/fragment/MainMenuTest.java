/*
 * Drives MainActivity under Robolectric against a server started fresh for each test. Each tap on
 * Home's menu grid or on a Workbench function list is recorded against its label, as the short
 * class name of the last activity that tap started. setUp logs in and saves the user's app powers
 * to SharedTools before any screen opens. The other tests seed server rows and then check the
 * Marketing tab's coupon and promotion sections, a popup notice's button, and the Workbench's edit
 * mode. Every reading goes through idle() first, so work posted to the paused main looper has run.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: each entry of Home's menu and of the Workbench's grids opens its part's screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * A new server is started in setUp and shut down in tearDown, so rows one test adds to
     * server.store never reach another test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        com.tordetra.commonlib.entity.User user = TestLogin.logIn();
        // the powers, as LoginActivity keeps them
        StringBuilder powers = new StringBuilder();
        for (Object power : user.getAppPowers()) {
            powers.append("-").append(power);
        }
        com.tordetra.commonlib.util.SharedTools.saveData(com.tordetra.commonlib.util.SharedTools.Permission, powers.toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Robolectric keeps the main looper paused, so posted clicks, callbacks and activity starts
     * only take effect once this runs the queued tasks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the whole started-activity queue and keeps the last entry with a component, so one
     * tap's starts cannot leak into the next reading. Returns null when nothing was started. The
     * regex strips everything up to the last dot, so ".activity.customer.CustomerQueryActivity"
     * becomes "CustomerQueryActivity".
     */
    private static String started(MainActivity main) {
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        String name = null;
        while (next != null) {
            if (next.getComponent() != null) {
                name = next.getComponent().getShortClassName().replaceAll(".*\\.", "");
            }
            next = shadowOf(main).getNextStartedActivity();
        }
        return name;
    }

    /** A finger's tap on the middle of v, given to the row that holds it as the row gets touches. */
    private static void tap(View row, View v) {
        // Begins at v's centre in v's own coordinates and adds each ancestor's offset up to, but
        // not including, row. v must lie inside row, or the walk runs off the tree. E.g. a 100x40
        // label at left 20, top 60 in a cell at left 270, top 0 gives (50+20+270, 20+60+0) = (340,
        // 80).
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        for (View p = v; p != row; p = (View) p.getParent()) {
            x += p.getLeft();
            y += p.getTop();
        }
        // A down and an up at the same point with no move form a click. View's touch handling
        // posts the performClick on ACTION_UP, so the idle() below is what actually runs the click
        // listener.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void eachMenuEntryOpensItsPartsScreen() throws Exception {
        MainActivity main = Screens.openMain();
        // Throws away whatever MainActivity starts while it opens, so the loop's first reading
        // belongs to the first entry alone.
        started(main);
        TabLayout tabs = main.findViewById(R.id.tl_main_menu);

        // Home's menu (the entries the shop has chosen, then "更多")
        GridView grid = main.findViewById(R.id.mgv_home_menu);
        Map<String, String> home = new LinkedHashMap<>();
        // four entries a row
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
        // performItemClick calls the grid's item click listener directly. The key is the adapter's
        // Menu name at the same position, so a repeated label would keep only the later result.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            home.put(((Menu) grid.getAdapter().getItem(i)).getMenuName(), started(main));
        }
        assertEquals("OrderManagementActivity", home.get("下单管理"));
        assertEquals("CheckCarRecordActivity", home.get("看车管理"));
        assertEquals("CustomerQueryActivity", home.get("客户管理"));
        assertEquals("MemberCardMessageActivity", home.get("会员卡管理"));
        assertEquals("WisdomStoresActivity", home.get("智慧门店"));
        assertEquals("QuotationListActivity", home.get("报价管理"));
        assertEquals("CustomerRelationshipManagementActivity", home.get("CRM管理"));
        assertEquals("AdvertisingBuyActivity", home.get("广告设置"));
        // the marketing entries first ask for the shop's WeChat binding, which the seeded shop lacks
        // (each named as the Marketing tab names the screen it opens: 腾讯卡券 the card vouchers, 优惠券 the discount coupons)
        assertEquals("ImproveInformationActivity", home.get("腾讯卡券"));
        assertEquals("ImproveInformationActivity", home.get("满减活动"));
        // "更多" shows the Workbench tab
        assertNull(home.get("更多"));
        // Tab positions are zero-based; 2 is the third tab of tl_main_menu.
        assertEquals(2, tabs.getSelectedTabPosition());

        // the Workbench's function grids
        Map<String, String> bench = new LinkedHashMap<>();
        // The five lists are read in this order, and a label found in two lists keeps the later
        // list's result.
        for (int id : new int[]{R.id.rv_workbench_management_function, R.id.rv_workbench_marketing_function,
                R.id.rv_workbench_part_purchase, R.id.rv_workbench_financial_service, R.id.rv_workbench_added_services}) {
            RecyclerView list = main.findViewById(id);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // every row of the grid is drawn; a tap on its label opens the entry
                View row = list.getLayoutManager().findViewByPosition(i);
                TextView title = row.findViewById(R.id.tv_workbench_function_title);
                tap(row, title);
                bench.put(title.getText().toString(), started(main));
            }
        }
        // Most labels are looked up through string resources, so the keys match the text the app
        // renders; 优惠券 is the one literal key in this block.
        assertEquals("PurchaseManagementActivity", bench.get(main.getString(R.string.purchase_management)));
        assertEquals("InventoryManagementActivity", bench.get(main.getString(R.string.inventory_management)));
        assertEquals("ReservationManagementActivity", bench.get(main.getString(R.string.reservation_management)));
        assertEquals("AccountManagementActivity", bench.get(main.getString(R.string.account_management)));
        assertEquals("BusinessSetActivity", bench.get(main.getString(R.string.business_set)));
        assertEquals("FinancialManagementActivity", bench.get(main.getString(R.string.finance_management)));
        assertEquals("WebViewActivity", bench.get(main.getString(R.string.data_analysis)));
        assertEquals("StaffPerformanceActivity", bench.get(main.getString(R.string.staff_performance)));
        assertEquals("MonitoringManagementActivity", bench.get(main.getString(R.string.monitoring)));
        assertEquals("DiscountCouponSetActivity", bench.get("优惠券"));
        assertEquals("ShopGoodsManagementActivity", bench.get(main.getString(R.string.shop_goods_management)));
        assertEquals("InsurancePurchaseActivity", bench.get(main.getString(R.string.insurance_purchase)));
        assertEquals("SmsDetailActivity", bench.get(main.getString(R.string.sms_recharge)));
        assertEquals("StoreManagementActivity", bench.get(main.getString(R.string.store)));
        // through ARouter's registered path /addedservices/ClassRoomActivity
        assertEquals("ClassRoomActivity", bench.get(main.getString(R.string.vehicle_repairing_classroom)));
        // parts inquiry shows the Query tab
        assertNull(bench.get(main.getString(R.string.parts_inquire)));
        // Position 3 is the fourth tab, the one parts inquiry switches to.
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    /**
     * Seeds a binding row, one coupon and one receive record for it, opens tab position 1, then
     * switches tl_marketing_management to its second tab.
     */
    @Test
    public void theMarketingTabShowsTheSelectedTabsSection() throws Exception {
        // the shop's WeChat is bound; one coupon of the shop is on the shelf, taken once
        com.tordetra.commonlib.entity.User user = TestLogin.logIn();
        JsonObject bound = new JsonObject();
        // The code is taken from the same logged-in user the screens run as, so the binding row
        // carries that user's shop code.
        bound.addProperty("ShopCode", user.getDMSShopCode());
        server.store.add("WechatBindings", bound);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("ID", "c1");
        coupon.addProperty("ShopId", user.getShopId());
        coupon.addProperty("CouponName", "洗车券");
        coupon.addProperty("CouponNum", "100");
        coupon.addProperty("Status", 2);
        server.store.add("Coupons", coupon);
        // This single CouponReceives row pointing at c1 is what makes the received total read "1"
        // below.
        JsonObject taken = new JsonObject();
        taken.addProperty("CouponId", "c1");
        server.store.add("CouponReceives", taken);
        MainActivity main = Screens.openMain();
        ((TabLayout) main.findViewById(R.id.tl_main_menu)).getTabAt(1).select();

        // the coupon tab's section: its state tabs, its figures and the coupon's row
        RecyclerView coupons = main.findViewById(R.id.rcv_marketing_coupon_content);
        TextView received = main.findViewById(R.id.tv_marketing_coupon_total_receive_number);
        // Polls until the list is visible with more than one child and the received total has any
        // text, so the asserts below do not read a half-filled section.
        Screens.waitFor(() -> coupons.isShown() && coupons.getChildCount() > 1 && received.getText().length() > 0);
        TextView name = coupons.getChildAt(0).findViewById(R.id.tv_discount_coupon_name);
        assertEquals("洗车券", name.getText().toString());
        assertEquals("1", received.getText().toString());
        assertTrue(received.isShown());
        // The four state tabs are counted as the laid-out children of rcv_marketing_coupon_tab.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rcv_marketing_coupon_tab)).getChildCount());

        // 满减活动: its section in place of the coupons', empty for a shop with no promotions
        ((TabLayout) main.findViewById(R.id.tl_marketing_management)).getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.ll_marketing_promitions_empty).isShown());
        // With no promotion rows seeded, net income reads zero, formatted with two decimals.
        assertEquals("0.00", ((TextView) main.findViewById(R.id.tv_marketing_promitions_net_income)).getText().toString());
        assertTrue(main.findViewById(R.id.tv_marketing_active_add).isShown());
        assertTrue(!coupons.isShown());
    }

    /** Home's popup notice with neither a link nor a page: its button closes it and opens nothing. */
    @Test
    public void aPopupNoticeWithoutALinkClosesOnItsButton() throws Exception {
        JsonObject notice = new JsonObject();
        // Only the type, image and button text are set; no link or page field is given.
        notice.addProperty("NotictType", 2);
        notice.addProperty("ImgUrl", "notice.png");
        notice.addProperty("BtnText", "知道了");
        server.store.add("HomePagePopups", notice);
        MainActivity main = Screens.openMain();
        // Drains the starts made while the screen opened, so the last started() call sees only
        // what the button causes.
        started(main);
        Dialog popup = null;
        // A later match overwrites an earlier one, so the last shown dialog that has the button
        // wins. If none has it, popup stays null and the lookup below throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.tv_home_operation_dialog_btn) != null) {
                popup = shown;
            }
        }
        TextView button = popup.findViewById(R.id.tv_home_operation_dialog_btn);
        assertEquals("知道了", button.getText().toString());
        // The click goes to the button's container ll_home_operation_dialog_btn, not to the text
        // view inside it.
        popup.findViewById(R.id.ll_home_operation_dialog_btn).performClick();
        assertTrue(!popup.isShowing());
        // Null means no activity with a component was started after the dismissal.
        assertNull(started(main));
    }

    /** The Workbench reads 编辑 (its first visit's popup tells what editing does); 编辑 shows 完成, 取消 and the hint, 取消 hides them. */
    @Test
    public void theWorkbenchsEditSaysWhatItDoes() throws Exception {
        // Tab position 2 is selected before any frame is drawn, so the pager's slide runs during
        // the idle and draw that follow.
        MainActivity main = Screens.openMain();
        ((TabLayout) main.findViewById(R.id.tl_main_menu)).getTabAt(2).select();
        // the pager slides to the tab as frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Forces one draw pass of the whole window into an off-screen 1080x1920 ARGB bitmap, so
        // frame-driven work has run before the popup is looked up.
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        String hint = main.getString(R.string.workbench_hint);
        // getLatestPopupWindow returns the most recently shown PopupWindow in the application, so
        // the hint popup must be the last one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The hint is expected in the first child of the popup's content view, and that content
        // view must be a ViewGroup.
        assertEquals(hint, ((TextView) ((ViewGroup) pop.getContentView()).getChildAt(0)).getText().toString());
        pop.dismiss();

        TextView cancel = main.findViewById(R.id.tv_workbench_cancel);
        // Edit is found as tv_right inside cancel's parent, so both controls must share that
        // parent view.
        TextView edit = ((View) cancel.getParent()).findViewById(R.id.tv_right);
        TextView note = main.findViewById(R.id.tv_workbench_hint);
        assertEquals("编辑", edit.getText().toString());
        Screens.seen(edit);
        assertTrue(!cancel.isShown() && !note.isShown());
        edit.performClick();
        // Runs what the click posted before the label text and the hint are read.
        idle();
        assertEquals("完成", edit.getText().toString());
        assertEquals(hint, note.getText().toString());
        Screens.seen(note);
        Screens.seen(cancel);
        cancel.performClick();
        idle();
        assertEquals("编辑", edit.getText().toString());
        assertTrue(!cancel.isShown() && !note.isShown());
    }
}
