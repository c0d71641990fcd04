/*
 * Robolectric tests that drive the data analysis screens against a StandInServer started before
 * each test and a session set up by TestLogin; the server is shut down after each test. Each test
 * builds an activity and taps an entry through clicked(), which idles the main looper around the
 * click and returns the intent the activity started. The test then checks that intent's extras or
 * builds the next activity from it. loaded() and opens() turn a started intent back into a running
 * activity, which proves a web report page opens without finishing. The procurement test first
 * saves orders through the app's own inventory service, so the screen has rows to total.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.entity.AddPurchase;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.webview.JavaScriptObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports: the data analysis entries open the native report screens, whose rows open their web report pages. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalysisReportsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportEntriesOpenTheirPages() {
        DataAnalysisActivity analysis = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        // The customer entry starts a web page directly, and its target arrives in the "url"
        // extra, so the test compares that extra with the constant the app uses.
        Intent web = clicked(analysis, R.id.ll_data_analysis_customer);
        assertEquals(FinancialApiService.CustContribution, web.getStringExtra("url"));
        opens(web);

        Intent toBusiness = clicked(analysis, R.id.ll_data_analysis_business);
        assertEquals(BusinessReportActivity.class.getName(), toBusiness.getComponent().getClassName());
        // The business report screen is built from the started intent rather than a fresh one, so
        // it sees whatever extras the analysis screen passed.
        BusinessReportActivity business = Robolectric.buildActivity(BusinessReportActivity.class, toBusiness).setup().get();
        assertEquals(FinancialApiService.KanbanSchedule, clicked(business, R.id.ll_kanban_progress_statistics).getStringExtra("url"));

        Intent toInventory = clicked(analysis, R.id.ll_data_analysis_inventory);
        InventoryReportActivity inventory = Robolectric.buildActivity(InventoryReportActivity.class, toInventory).setup().get();
        Intent ranking = clicked(inventory, R.id.ll_commodity_sales_ranking);
        assertEquals(FinancialApiService.Inventory, ranking.getStringExtra("url"));
        assertEquals("商品销售排名", ranking.getStringExtra("title"));
        opens(ranking);
    }

    @Test
    public void aReportPagesLoadingDialogShowsAndCloses() throws Exception {
        DataAnalysisActivity analysis = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        Intent web = clicked(analysis, R.id.ll_data_analysis_customer);
        // The page class is whatever component the intent named, loaded by name, so the test
        // follows the app's routing rather than fixing a class.
        Activity page = Robolectric.buildActivity(loaded(web), web).setup().get();
        // The WebView is taken as the first child of the content container, so if the page lays
        // its views out differently, this cast is where the test fails first.
        WebView view = (WebView) ((ViewGroup) page.findViewById(R.id.ll_content)).getChildAt(0);
        // The bridge is the object registered under the JavaScript name "AndroidJs", the same
        // object that page scripts call.
        JavaScriptObject bridge = (JavaScriptObject) shadowOf(view).getJavascriptInterface("AndroidJs");

        // the page calls the app on the WebView's bridge thread, not the UI thread
        onBridgeThread(() -> bridge.showDialog("加载中"));
        // Idling runs any work the bridge call queued on the main looper; the dialog is checked
        // only after this.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != null && loading.isShowing());
        assertEquals("加载中", ((TextView) loading.findViewById(com.tordetra.commonlib.R.id.tipTextView)).getText().toString());
        // Dismissal also comes from a bridge thread, and the same dialog object must end up no
        // longer showing.
        onBridgeThread(bridge::dismissDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    /**
     * Runs the call on a new thread and joins it, so the call has fully returned before the caller
     * idles the main looper; an exception thrown by the call ends only that thread.
     */
    private static void onBridgeThread(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
    }

    @Test
    public void procurementAnalysisSumsEachSuppliersOrders() {
        // Worked totals: the first supplier has two orders of 200 and 100, giving a count of 2 and
        // 300; the second has one order of 100. Out of 400 in all, they hold 75.00% and 25.00%.
        purchase("宏达汽配", "200");
        purchase("宏达汽配", "100");
        purchase("顺通汽配", "100");
        DataAnalysisActivity analysis = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        Intent toProcurement = clicked(analysis, R.id.ll_data_analysis_procurement);
        assertEquals(AnalysisProcurementActivity.class.getName(), toProcurement.getComponent().getClassName());
        Activity procurement = Robolectric.buildActivity(AnalysisProcurementActivity.class, toProcurement).setup().get();
        RecyclerView rows = procurement.findViewById(R.id.mrv_analysis_procurement);
        // Rows appear only after the list loads from the server and binds; waiting for row 1's
        // name view ensures both rows exist before they are read.
        Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null
                && rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_analysis_procurement_name) != null);
        assertEquals("宏达汽配 2 ￥300.00 ￥0.00 ￥300.00 75.00%", row(rows, 0));
        assertEquals("顺通汽配 1 ￥100.00 ￥0.00 ￥100.00 25.00%", row(rows, 1));
    }

    /** A purchase order saved as the app saves it (AddPurchaseOrderActivity), without parts. */
    private static void purchase(String supplier, String amount) {
        // Each order has a zero discount and an empty parts list; only the supplier name and the
        // amount vary between calls.
        AddPurchase order = new AddPurchase();
        order.setRealName(supplier);
        order.setPTAmount(amount);
        order.setDisAmount("0");
        order.setPOProductDetialList(new ArrayList<>());
        // blockingFirst waits for the save call to complete, so the orders exist before the
        // analysis screen opens.
        NetWorkManager.getServiceRequest(InventoryApiService.class).SavePurchaseOrder(order).blockingFirst();
    }

    /**
     * Joins the six text columns of one bound row with single spaces, in the fixed order of the id
     * array, so a whole row can be compared as one string. It assumes the row at that position is
     * already bound.
     */
    private static String row(RecyclerView rows, int position) {
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_analysis_procurement_name, R.id.tv_analysis_procurement_number, R.id.tv_analysis_procurement_price,
                R.id.tv_analysis_procurement_actually_paid, R.id.tv_analysis_procurement_handle, R.id.tv_analysis_procurement_actually_proportion}) {
            shown.append(shown.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return shown.toString();
    }

    private static Intent clicked(Activity activity, int id) {
        // The first idle lets pending setup work finish so the view is ready; the second runs what
        // the click posted before the started intent is read. The result is null when nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void opens(Intent web) {
        // Builds the page from its own intent, idles so its loading runs, and requires that the
        // page did not finish itself.
        Activity page = Robolectric.buildActivity(loaded(web), web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loaded(Intent intent) {
        try {
            // A class name that cannot be loaded becomes an IllegalStateException, so the test
            // fails with the cause attached.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
