/*
 * Runs the purchasing screens against the server started in setUp, with the logged-in user's
 * powers saved as the app's permission string and one part, 机油滤清器, created through the parts API.
 * Some tests drive the screens end to end, from a new supplier to a received purchase order;
 * others create orders through InventoryApiService and open only the detail screens. Screens are
 * chained by building each next activity from the intent its caller started, and pickers return
 * through receiveResult. The helpers click, text, shows and waitFor carry every test: taps run
 * after the main looper is idle, and checks poll the looper until the screens show the expected
 * text.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.AddPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.financial_management.PaymentListActivity;
import com.tordetra.palmeshopcarefree.entity.AddPurchase;
import com.tordetra.palmeshopcarefree.entity.AddPurchaseItem;
import com.tordetra.palmeshopcarefree.entity.AddReturnOrderItem;
import com.tordetra.palmeshopcarefree.entity.Part;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderRequest;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchasing: a new supplier and its class, a purchase order for it saved and received into stock, its details and payment; return orders listed with their details. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private StandInServer server;
    /**
     * Id of the part created in setUp, used as the product of the orders built by receivedOrder
     * and saveReturnOrder.
     */
    private String partId;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // Each power is written with a leading dash, so powers 3 and 7 give -3-7.
        StringBuilder powers = new StringBuilder();
        for (int power : user.getAppPowers()) {
            powers.append('-').append(power);
        }
        SharedTools.saveData(SharedTools.Permission, powers.toString());
        Part part = new Part();
        part.setProductName("机油滤清器");
        part.setPrice("45");
        // blockingFirst waits for the server's answer, so the part is in ProdItems before its id
        // is read from row 0.
        NetWorkManager.getServiceRequest(BusinessApiService.class).AddParts(part).blockingFirst();
        partId = server.store.table("ProdItems").get(0).getAsJsonObject().get("ProdItemId").getAsString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPurchaseOrderSavedAndReceivedAddsToStock() {
        Activity management = Robolectric.buildActivity(PurchaseManagementActivity.class).setup().get();
        TabLayout tabs = management.findViewById(R.id.tl_purchase_management);
        // Tab 1 holds the supplier list and its add button.
        tabs.getTabAt(1).select(); // 供应商
        click(management.findViewById(R.id.ll_purchase_supplier_inquiry_add));
        Activity addSupplier = Robolectric.buildActivity(AddPurchaseSupplierActivity.class,
                shadowOf(management).getNextStartedActivity()).setup().get();
        // The class field shows 配件供应商 once the supplier classes have loaded, and the form is
        // filled only after that.
        waitFor(() -> text(addSupplier, R.id.et_add_supplier_class).equals("配件供应商"));
        ((EditText) addSupplier.findViewById(R.id.et_add_supplier_name)).setText("宏达汽配");
        ((EditText) addSupplier.findViewById(R.id.et_add_supplier_phone_number)).setText("13900000002");
        click(addSupplier.findViewById(R.id.ll_add_supplier_save));
        // Both the toast and the screen finishing are required, so a refused save times out here.
        waitFor(() -> ShadowToast.showedToast("保存成功") && addSupplier.isFinishing());

        tabs.getTabAt(0).select(); // 采购单
        click(management.findViewById(R.id.ll_purchase_management_purchase));
        Activity add = Robolectric.buildActivity(AddPurchaseOrderActivity.class,
                shadowOf(management).getNextStartedActivity()).setup().get();
        click(add.findViewById(R.id.ll_add_purchase_order_supplier_name));
        Intent toSuppliers = shadowOf(add).getNextStartedActivity();
        Activity suppliers = Robolectric.buildActivity(SupplierListActivity.class, toSuppliers).setup().get();
        // The supplier list fills from the server, so the new name must show before a row is
        // tapped; findViewById then takes the first supplier row in the tree.
        waitFor(() -> shows(suppliers, "宏达汽配"));
        click(suppliers.findViewById(R.id.ll_purchase_supplier_item));
        shadowOf(add).receiveResult(toSuppliers, shadowOf(suppliers).getResultCode(), shadowOf(suppliers).getResultIntent());
        // The phone filled from the picked supplier shows the right supplier came back.
        assertEquals("13900000002", text(add, R.id.et_add_purchase_order_supplier_moblie));

        // two new parts added from the parts picker: one on the shelf (上架) and ticked, one for use at once (立即使用), which completes the picking
        click(add.findViewById(R.id.ll_add_purchase_order_parts_add));
        Intent toParts = shadowOf(add).getNextStartedActivity();
        ActivityController<SelectPartsActivity> picking = Robolectric.buildActivity(SelectPartsActivity.class, toParts).setup();
        SelectPartsActivity picker = picking.get();
        for (String name : new String[]{"空气滤清器", "空调滤清器"}) {
            click(picker.findViewById(R.id.iv_parts_add));
            Intent toNew = shadowOf(picker).getNextStartedActivity();
            Activity part = Robolectric.buildActivity(AddPartsActivity.class, toNew).setup().get();
            ((EditText) part.findViewById(R.id.et_add_parts_name)).setText(name);
            ((EditText) part.findViewById(R.id.et_add_parts_sales_price)).setText("50");
            ((EditText) part.findViewById(R.id.et_add_parts_purchasing_cost)).setText("30");
            // Only the second part uses the use-at-once switch; the first uses the shelf switch.
            boolean atOnce = name.equals("空调滤清器");
            part.findViewById(atOnce ? R.id.sb_add_parts_employ : R.id.sb_add_parts_putaway).performClick();
            click(part.findViewById(R.id.ll_add_parts_save));
            waitFor(part::isFinishing);
            shadowOf(picker).receiveResult(toNew, shadowOf(part).getResultCode(), shadowOf(part).getResultIntent());
            if (atOnce) {
                break;
            }
            // Pausing and resuming makes the picker reload its list, and idleFor advances the
            // looper clock two seconds so tasks scheduled within that time run.
            picking.pause().resume(); // back on the picker: it reloads its list
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            RecyclerView parts = picker.findViewById(R.id.mrv_parts);
            // Each poll measures and lays the list out again, up to 4000 pixels tall, so rows
            // bound after the reload become children that shows can find.
            waitFor(() -> {
                parts.measure(0, 0);
                parts.layout(0, 0, 1080, 4000);
                return shows(parts, name);
            });
            // Every laid-out row whose name matches gets its checkbox tapped, ticking the shelved
            // part in the picker.
            for (int i = 0; i < parts.getChildCount(); i++) {
                if (shows(parts.getChildAt(i).findViewById(R.id.tv_parts_item_name), name)) {
                    parts.getChildAt(i).findViewById(R.id.cb_parts_item_select).performClick();
                }
            }
        }
        // The picker finishes after the use-at-once part's result has come back, and its result
        // carries the picked parts.
        waitFor(picker::isFinishing);
        shadowOf(add).receiveResult(toParts, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The total is each part's purchasing cost of 30 once: 30 + 30 gives ￥60.00.
        waitFor(() -> text(add, R.id.tv_add_purchase_order_total_amount).equals("￥60.00"));

        click(add.findViewById(R.id.ll_add_purchase_order_storage));
        // Receiving into stock shows this toast and starts the order's details screen, built next
        // from that intent.
        waitFor(() -> ShadowToast.showedToast("入库成功"));
        Activity details = Robolectric.buildActivity(PurchaseOrderDetailsActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(details, "宏达汽配") && shows(details, "已入库"));
        // Each received part's stock count must be 1.
        assertEquals("1", server.store.first("ProdItems", "ProdItemName", "空气滤清器").get("StoreNum").getAsString());
        assertEquals("1", server.store.first("ProdItems", "ProdItemName", "空调滤清器").get("StoreNum").getAsString());
    }

    @Test
    public void aSupplierNeedsANameAndAnOrderItsParts() {
        Activity addSupplier = Robolectric.buildActivity(AddPurchaseSupplierActivity.class).setup().get();
        // The refusal toast is checked at once, with no wait, so it must come straight from the
        // tap.
        click(addSupplier.findViewById(R.id.ll_add_supplier_save));
        assertTrue(ShadowToast.showedToast("请输入供应商名称"));
        Activity add = Robolectric.buildActivity(AddPurchaseOrderActivity.class).setup().get();
        click(add.findViewById(R.id.ll_add_purchase_order_save));
        assertTrue(ShadowToast.showedToast("请选择采购项目!"));
    }

    @Test
    public void aSupplierClassAddedIsPickedForTheSupplier() {
        Activity addSupplier = Robolectric.buildActivity(AddPurchaseSupplierActivity.class).setup().get();
        // Waits for the default class so the class screen opened next has loaded alongside it.
        waitFor(() -> text(addSupplier, R.id.et_add_supplier_class).equals("配件供应商"));
        click(addSupplier.findViewById(R.id.tv_add_supplier_class_select));
        Intent toClasses = shadowOf(addSupplier).getNextStartedActivity();
        Activity classes = Robolectric.buildActivity(SupplierClassActivity.class, toClasses).setup().get();
        waitFor(() -> shows(classes, "配件供应商"));
        click(classes.findViewById(R.id.ll_supplier_class_add));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_add_supplier_class_name)).setText("轮胎供应商");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("添加成功") && shows(classes, "轮胎供应商"));

        ListView list = classes.findViewById(R.id.lv_supplier_class);
        // Row 0 is the class the supplier has now, and deleting it is refused with a toast.
        list.getChildAt(0).findViewById(R.id.ll_supplier_class_delete).performClick();
        assertEquals("选择的供应商分类不可以删除", ShadowToast.getTextOfLatestToast());
        // Tapping row 1, the class just added, picks it and finishes the class screen at once.
        list.getChildAt(1).findViewById(R.id.ll_supplier_class_content).performClick();
        assertTrue(classes.isFinishing());
        shadowOf(addSupplier).receiveResult(toClasses, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("轮胎供应商", text(addSupplier, R.id.et_add_supplier_class));
    }

    /** An order of 2 parts at 30.00 from 宏达汽配, saved and received as AddPurchaseOrderActivity does; its details opened as from the purchase management's list. */
    private Activity receivedOrder() {
        AddPurchaseItem line = new AddPurchaseItem();
        line.setProdItemID(partId);
        line.setObjName("机油滤清器");
        line.setNum("2");
        line.setUnitPrice("30");
        AddPurchase order = new AddPurchase();
        order.setRealName("宏达汽配");
        // PTAmount is the line's total, 2 × 30 = 60, with no discount.
        order.setPTAmount("60");
        order.setDisAmount("0");
        order.setCreateName("店长");
        order.getPOProductDetialList().add(line);
        InventoryApiService api = NetWorkManager.getServiceRequest(InventoryApiService.class);
        // The saved order's id comes back in the result and is then used to receive that order
        // into stock.
        String id = api.SavePurchaseOrder(order).blockingFirst().getResult().getPurchaseOrderID();
        api.SaveStoreReceive(id).blockingFirst();
        Activity details = Robolectric.buildActivity(PurchaseOrderDetailsActivity.class, new Intent().putExtra("PurchaseDetailsId", id)).setup().get();
        // The details are ready once the received-and-unpaid status text shows.
        waitFor(() -> shows(details, "已入库 / 未支付"));
        return details;
    }

    /** 结算 tapped, the way (its row in the settlement popup) picked and confirmed. */
    private static void settle(Activity details, int way) {
        Screens.seen(details.findViewById(R.id.ll_purchase_order_details_settlement));
        click(details.findViewById(R.id.ll_purchase_order_details_settlement));
        // The settlement opens a PopupWindow, read as the application's latest popup; way is the
        // id of a row inside its content view.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(way).performClick();
        pop.findViewById(R.id.ll_settlement_determine).performClick();
    }

    @Test
    public void anEditedSupplierKeepsItsClass() {
        JsonObject tyres = new JsonObject();
        tyres.addProperty("CommonCateId", 2);
        tyres.addProperty("CommonCateName", "轮胎供应商");
        tyres.addProperty("CommonCateType", 1);
        server.store.add("SupplierCates", tyres);
        Supplier supplier = new Supplier();
        supplier.setSuppName("宏达汽配");
        supplier.setCateId(2);
        supplier.setSupplierCateName("轮胎供应商");
        NetWorkManager.getServiceRequest(InventoryApiService.class).AddorUpdateSupplier(supplier).blockingFirst();
        // SuppID is read back from the store so the edit screen saves over this supplier instead
        // of adding another.
        supplier.setSuppID(server.store.first("Suppliers", "SuppName", "宏达汽配").get("SuppID").getAsInt());
        // As the supplier list opens it: TYPE 2 with the supplier.
        AddPurchaseSupplierActivity edit = Robolectric.buildActivity(AddPurchaseSupplierActivity.class,
                new Intent().putExtra(AddPurchaseSupplierActivity.TYPE, 2).putExtra("supplier", supplier)).setup().get();
        // supplierCateList is read directly; the save waits until two classes are loaded, so it
        // runs with the class list in place.
        waitFor(() -> edit.supplierCateList.size() == 2);
        click(edit.findViewById(R.id.ll_add_supplier_save));
        waitFor(() -> ShadowToast.showedToast("保存成功"));
        JsonObject saved = server.store.first("Suppliers", "SuppName", "宏达汽配");
        // The save must keep CateId 2 and its name rather than switch to another class.
        assertEquals(2, saved.get("CateId").getAsInt());
        assertEquals("轮胎供应商", saved.get("SupplierCateName").getAsString());
    }

    @Test
    public void aReceivedPurchaseOrderIsPaidAndBookedAsSpending() {
        Activity details = receivedOrder();
        // A received, unpaid order offers the 结算 button.
        assertTrue(shows(details.findViewById(R.id.ll_purchase_order_details_settlement), "结算"));
        settle(details, R.id.ll_payment_transfer);
        waitFor(() -> ShadowToast.showedToast("支付成功") && shows(details, "已入库 / 已支付"));
        View paid = details.findViewById(R.id.ll_purchase_order_details_item);
        // The payment row names the way chosen and the full ￥60.00.
        assertTrue(shows(paid, "转账") && shows(paid, "￥60.00"));
        assertEquals("店长", text(details, R.id.tv_purchase_order_details_settlement_user));

        // the finance list books the payment as spending
        PaymentListActivity list = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        TextView spending = list.findViewById(R.id.tv_payment_list_spending);
        // The spending total fills from the server, so the wait is for its currency sign before
        // the amount is compared.
        waitFor(() -> spending.getText().toString().startsWith("￥"));
        assertEquals("￥60.00", spending.getText().toString());
    }

    @Test
    public void aPurchaseOnCreditIsPaidLaterAndListedAsItsSettlement() {
        Activity details = receivedOrder();
        settle(details, R.id.ll_payment_credit);
        // On credit the order moves to 月结 without being paid; the second settlement, by transfer,
        // pays it.
        waitFor(() -> ShadowToast.showedToast("支付成功") && shows(details, "已入库 / 月结"));
        settle(details, R.id.ll_payment_transfer);
        waitFor(() -> shows(details, "已入库 / 已支付"));

        // 财务管理 → 收支明细: the payment's row shows its type
        PaymentListActivity list = Robolectric.buildActivity(PaymentListActivity.class).setup().get();
        // The payment is listed as spending, with a minus sign.
        waitFor(() -> shows(list, "-￥60.00"));
        assertTrue(shows(list.findViewById(R.id.rv_payment_list), "挂账结算"));
    }

    /** A return order of 2 parts at 30.00 to 宏达汽配, saved as AddReturnOrderActivity saves it. */
    private void saveReturnOrder() {
        AddReturnOrderItem line = new AddReturnOrderItem();
        line.setProdItemID(partId);
        line.setObjName("机油滤清器");
        line.setNum("2");
        line.setReUnitPrice("30");
        ReturnOrderRequest order = new ReturnOrderRequest();
        order.setRealName("宏达汽配");
        // Amount and PayAmount are both the line's total, 2 × 30 = 60.
        order.setAmount("60");
        order.setPayAmount("60");
        order.setCreateName("店长");
        // A mutable ArrayList is passed instead of the fixed singleton list.
        order.setPROProductDetialList(new ArrayList<>(Collections.singletonList(line)));
        NetWorkManager.getServiceRequest(InventoryApiService.class).SaveNoPReturnOrder(order).blockingFirst();
    }

    @Test
    public void aReturnOrderShowsInTheListAndItsDetails() {
        saveReturnOrder();

        Activity list = Robolectric.buildActivity(ReturnListActivity.class).setup().get();
        waitFor(() -> shows(list, "宏达汽配"));
        assertTrue(shows(list, "60.00") && shows(list, "未结算") && shows(list, "机油滤清器"));
        click(list.findViewById(R.id.ll_return_list_item));
        Activity details = Robolectric.buildActivity(ReturnOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The details have loaded once the order number text TH1 shows.
        waitFor(() -> shows(details, "TH1"));
        assertEquals("宏达汽配", text(details, R.id.tv_add_return_order_detail_supplier_name));
        assertEquals("￥60.00", text(details, R.id.tv_add_return_order_detail_total_amount));
        assertTrue(shows(details, "机油滤清器"));
    }

    @Test
    public void aReturnOrderIsCollectedInFull() {
        saveReturnOrder();
        // Opened from the purchase management's return list.
        Activity details = Robolectric.buildActivity(ReturnOrderDetailActivity.class, new Intent().putExtra("ReturnOrderId", "1")).setup().get();
        waitFor(() -> shows(details, "未出库/未收款"));
        click(details.findViewById(R.id.ll_add_return_order_detail_collection));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_payment_wechat).performClick();
        // Picking WeChat fills in the full amount, 60.00.
        assertEquals("60.00", ((EditText) pop.findViewById(R.id.et_payment_wechat)).getText().toString());
        pop.findViewById(R.id.ll_settlement_determine).performClick();
        waitFor(() -> ShadowToast.showedToast("收款成功") && shows(details, "未出库/已收款"));
        // Once the order is fully collected, the collection bar is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.ll_collection).getVisibility());
        assertTrue(shows(details.findViewById(R.id.ll_return_order_details_pay), "微信")
                && shows(details.findViewById(R.id.ll_return_order_details_pay), "￥60.00"));
        JsonObject stored = server.store.first("PReturnOrders", "PReturnOrderID", "1");
        // The collection must store PayStatus 1 and an account record holding the way, the amount
        // 60 and the cashier.
        assertEquals("1", stored.get("PayStatus").getAsString());
        JsonObject record = stored.getAsJsonArray("AccountRecords").get(0).getAsJsonObject();
        assertEquals("微信", record.get("CustBankAccountName").getAsString());
        assertEquals("60", record.get("Amount").getAsString());
        assertEquals("店长", record.get("CashierName").getAsString());
    }

    /** Clicks as a user's tap would come: after the main looper has run (ButterKnife re-enables its clicks by a post). */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // isShown requires the view and every ancestor to be visible and attached, so text in a
        // hidden view does not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        // Children are searched depth first, and the first match ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls up to 600 times, 50 ms apart, about 30 seconds in all, idling the main looper each
        // pass so answers posted from network threads are handled.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes an unchecked exception, which fails the test.
                throw new IllegalStateException(e);
            }
        }
        // A last idle and the assertion make a timeout fail the test rather than let it carry on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
