/*
 * Drives the stock screens against a server started fresh for each test. setUp logs in, saves the
 * user's powers and adds one part through AddParts, keeping the ProdItemId the server gave it.
 * move() presses the stock list's receipt or delivery button and confirms the move. pick() gives
 * the move screen the part and a quantity, as if the parts picker had returned them. The first
 * test receives 5 and delivers 2, then follows the stock of 3 through the list, the records and
 * their filter, the part's own records and one record's details. click() and waitFor() run the
 * main looper first, because the screens update through posted work.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Part;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inventory: a part's stock follows what is received and delivered; the records list both moves, filtered and per part. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {
    private StandInServer server;
    /**
     * Id of the part added in setUp; pick() and the part-records step find its row by it.
     */
    private String partId;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        StringBuilder powers = new StringBuilder();
        // Saved in the same dash-joined form MainMenuTest uses, e.g. "-1-5-12".
        for (int power : user.getAppPowers()) {
            powers.append('-').append(power);
        }
        SharedTools.saveData(SharedTools.Permission, powers.toString());
        // A part of the catalogue, added as the shop setup adds it.
        Part part = new Part();
        part.setProductName("机油滤清器");
        part.setPrice("45");
        // blockingFirst waits for the add to finish, so the row exists before its id is read.
        NetWorkManager.getServiceRequest(BusinessApiService.class).AddParts(part).blockingFirst();
        // Takes row 0 of ProdItems, so the table must hold no earlier part.
        partId = server.store.table("ProdItems").get(0).getAsJsonObject().get("ProdItemId").getAsString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void stockFollowsReceiptsAndDeliveries() {
        // Receiving 5 then delivering 2 leaves 5 - 2 = 3. That stock reads "3.0" in the list,
        // "3.00" and "3" on the record details.
        move(R.id.ll_inventory_management_storage, 5, "入库成功");
        move(R.id.ll_inventory_management_out_library, 2, "出库成功");

        Activity list = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        waitFor(() -> shows(list, "机油滤清器") && text(list, R.id.tv_inventory_management_number).equals("3.0"));

        Activity records = Robolectric.buildActivity(InventoryRecordsActivity.class).setup().get();
        // The records screen opens on deliveries (-2), and its second tab shows receipts (+5).
        // Each summary counts the same move as its total, today's and this month's, because all
        // the moves ran just now.
        waitFor(() -> shows(records, "-2") && shows(records, "共出库2件，今日出库2件，本月出库2件"));
        com.google.android.material.tabs.TabLayout tabs = records.findViewById(R.id.tl_inventory_records);
        tabs.getTabAt(1).select();
        waitFor(() -> shows(records, "+5") && shows(records, "共入库5件，今日入库5件，本月入库5件"));

        // the filter screen, prefilled with the list's filters, hands back deliveries of the part by name
        click(records.findViewById(R.id.iv_inventory_records_filtrate));
        Intent toFilter = shadowOf(records).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(InventoryRecordsFiltrateActivity.class, toFilter).setup().get();
        GridView kinds = filter.findViewById(R.id.mgv_inventory_records_filtrate);
        // getView builds a fresh view for position 0 only to pass it to the item click listener,
        // which selects the first kind.
        kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0);
        ((SearchEditTextView) filter.findViewById(R.id.set_inventory_records_filtrate_name)).setText("机油");
        click(filter.findViewById(R.id.ll_inventory_records_filtrate_confirm));
        assertTrue(filter.isFinishing());
        // Robolectric does not pass results between separately built activities, so the filter's
        // result code and intent are handed to records by hand.
        shadowOf(records).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The filter holds only if the delivery stays and the receipt is gone.
        waitFor(() -> shows(records, "-2") && !shows(records, "+5") && shows(records, "共出库2件"));

        // the part's own records (opened from its stock details) and one record's details
        ProdItemModel part = GsonUtil.getInstance().fromJson(
                server.store.first("ProdItems", "ProdItemId", partId).toString(), ProdItemModel.class);
        Activity partRecords = Robolectric.buildActivity(PartsInventoryRecordsActivity.class,
                new Intent().putExtra("inventoryListData", part)).setup().get();
        ViewGroup rows = partRecords.findViewById(R.id.mrv_parts_inventory_records);
        waitFor(() -> shows(partRecords, "-2") && shows(partRecords, "+5"));
        // Clicks each visible row that shows "-2". With one delivery there is one such row, so
        // exactly one details intent is queued.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "-2")) {
                click(rows.getChildAt(i).findViewById(R.id.ll_parts_inventory_records_item));
            }
        }
        Activity record = Robolectric.buildActivity(PartsInventoryRecordsDetailsActivity.class,
                shadowOf(partRecords).getNextStartedActivity()).setup().get();
        assertEquals("机油滤清器", text(record, R.id.tv_parts_inentory_records_name));
        // The stock left after the delivery shows as "3.00" in the inventory field and as "3" in
        // the residue field.
        assertEquals("3.00", text(record, R.id.tv_parts_inentory_records_inventory_number));
        assertEquals("出库", text(record, R.id.tv_parts_inventory_records_details_way));
        assertEquals("-2", text(record, R.id.tv_parts_inventory_records_details_number));
        assertEquals("3", text(record, R.id.tv_parts_inventory_records_details_residue));
        assertTrue(text(record, R.id.tv_parts_inventory_records_details_order_code).startsWith("CK"));
    }

    @Test
    public void aDeliveryNeedsStockAndAQuantity() {
        // Type 2 with 4 units of a part whose stock this test never received. Saving fails on
        // stock first, then a quantity of 0 fails on the quantity check.
        AddReduceInventoryActivity out = pick(2, 4);
        click(out.findViewById(R.id.ll_add_reduce_inventory_save));
        assertTrue(ShadowToast.showedToast("机油滤清器库存不足，无法出库"));
        ((EditText) out.findViewById(R.id.tv_reduce_inventory_goods_number)).setText("0");
        click(out.findViewById(R.id.ll_add_reduce_inventory_save));
        assertTrue(ShadowToast.showedToast("请输入正确的数量"));
    }

    /** From the stock list's receipt/delivery button: picks the part with the quantity and confirms. */
    private void move(int button, int quantity, String done) {
        Activity list = Robolectric.buildActivity(InventoryManagementActivity.class).setup().get();
        waitFor(() -> shows(list, "机油滤清器"));
        click(list.findViewById(button));
        Intent toMove = shadowOf(list).getNextStartedActivity();
        // The type comes from the intent the button started, defaulting to 0, so one helper serves
        // both buttons.
        AddReduceInventoryActivity move = pick(toMove.getIntExtra(BaseActivity.TYPE, 0), quantity);
        click(move.findViewById(R.id.ll_add_reduce_inventory_save));
        // Saving opens a confirm popup, taken as the application's most recently shown
        // PopupWindow.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(confirm.getContentView().findViewById(R.id.ll_add_reduce_inventory_confirm_save));
        // Waits for the success toast; the move screen must then be finishing.
        waitFor(() -> ShadowToast.showedToast(done));
        assertTrue(move.isFinishing());
    }

    /** The move screen of the type, with the part and quantity back from the parts picker. */
    private AddReduceInventoryActivity pick(int type, int quantity) {
        AddReduceInventoryActivity move = Robolectric.buildActivity(AddReduceInventoryActivity.class,
                new Intent().putExtra(BaseActivity.TYPE, type)).setup().get();
        click(move.findViewById(R.id.iv_add_reduce_add));
        Intent toPicker = shadowOf(move).getNextStartedActivity();
        ProdItemModel model = GsonUtil.getInstance().fromJson(
                server.store.first("ProdItems", "ProdItemId", partId).toString(), ProdItemModel.class);
        // setSelectNumberPart carries the quantity the picker would hand back.
        model.setSelectNumberPart(quantity);
        LinkedHashMap<String, ProdItemModel> picked = new LinkedHashMap<>();
        picked.put(partId, model);
        // The picker's reply is given with result code 2901, and the map is passed as JSON keyed
        // by part id under prodItemModelMap.
        shadowOf(move).receiveResult(toPicker, 2901,
                new Intent().putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(picked)));
        // The part's name on the move screen shows the returned map was read.
        assertEquals("机油滤清器", text(move, R.id.tv_add_reduce_inventory_name));
        return move;
    }

    /** Clicks as a user's tap would come: after the main looper has run (ButterKnife re-enables its clicks by a post). */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that returns true at the first visible TextView containing text. Matching
     * is by substring, so "共出库2件" matches the longer summary line.
     */
    private static boolean shows(View view, String text) {
        // isShown needs the view and all its ancestors to be visible and attached, so rows on
        // hidden tabs or sections do not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Polls up to 600 rounds of looper idle plus a 50 ms sleep, about 30 seconds. A final idle and
     * assert run even after an early exit, so a condition that never holds fails the test here.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
