/*
 * Checks that a saved check order's items are split across the check-car report's four tabs by
 * their result and checked flag. The test stores an order with four items built by item, one meant
 * for each tab, opens CheckCarReportActivity with its id, then reads the four counts and each
 * tab's rows. The bad and observe tabs hold plain rows in a LinearLayout, reached through
 * findContent and read with rowName; the good and unchecked tabs are ListViews read through their
 * adapters with listName.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** The check-car report's four tabs: each shows the saved check's items of its result. */
@RunWith(RobolectricTestRunner.class)
public class CheckCarReportTabsTest {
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

    /**
     * Builds one check item holding a single element; the element's name is the item name with 检查
     * appended, and CheckOrderItemId joins the order id 90 to the item id, so id 3 gives 90-3.
     */
    static JsonObject item(String id, String name, boolean checked, String result) {
        JsonObject element = new JsonObject();
        element.addProperty("Id", id);
        element.addProperty("Name", name + "检查");
        element.addProperty("Result", result);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject item = new JsonObject();
        item.addProperty("CheckOrderItemId", "90-" + id);
        item.addProperty("CarCheckItemId", id);
        item.addProperty("CarCheckItemName", name);
        item.addProperty("IsChecked", checked);
        item.add("Elements", elements);
        return item;
    }

    public static String rowName(LinearLayout rows, int index) {
        // Reads the name view of the child at index, which must be below the layout's child count.
        return ((TextView) rows.getChildAt(index).findViewById(R.id.tv_check_item_name)).getText().toString();
    }

    public static String listName(ListView list, int index) {
        // Asks the adapter for a freshly made row view rather than a laid-out child, so the
        // ListView need not be measured or laid out first.
        return ((TextView) list.getAdapter().getView(index, null, list).findViewById(R.id.tv_unchecked_name)).getText().toString();
    }

    @Test
    public void checkCarReportTabs() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("CheckOrderId", "90");
        order.addProperty("CarCode", "粤B90000");
        order.addProperty("CheckType", "1");
        order.addProperty("Status", "1");
        JsonArray items = new JsonArray();
        // Checked items with results 3, 2 and 1 and one unchecked item must land in the bad,
        // observe, good and unchecked tabs in that order, one each.
        items.add(item("1", "前大灯", true, "3"));
        items.add(item("2", "刹车片", true, "2"));
        items.add(item("3", "雨刮", true, "1"));
        items.add(item("4", "排气管", false, "0"));
        order.add("Items", items);
        server.store.add("CheckOrders", order);

        CheckCarReportActivity report = Robolectric.buildActivity(CheckCarReportActivity.class,
                new Intent().putExtra("checkOrderId", "90")).setup().get();
        TextView bad = report.findViewById(R.id.tv_check_car_report_badly_need_maintenance_number);
        // The counts and the tab pages fill after the order loads, so the wait needs both the bad
        // count's text and the unchecked list to exist.
        waitFor(() -> bad.getText().length() > 0 && report.findViewById(R.id.lv_check_car_report_unchecked) != null);
        assertEquals("1", bad.getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_check_car_report_observe_number)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_check_car_report_good_number)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_check_car_report_unchecked_number)).getText().toString());

        LinearLayout badRows = findContent(report, R.id.ll_check_car_report_error_noData);
        assertEquals(1, badRows.getChildCount());
        assertEquals("前大灯", rowName(badRows, 0));
        LinearLayout observeRows = findContent(report, R.id.ll_check_car_report_observe_noData);
        assertEquals(1, observeRows.getChildCount());
        assertEquals("刹车片", rowName(observeRows, 0));
        ListView good = report.findViewById(R.id.lv_check_car_report_good);
        assertEquals(1, good.getAdapter().getCount());
        assertEquals("雨刮", listName(good, 0));
        ListView unchecked = report.findViewById(R.id.lv_check_car_report_unchecked);
        assertEquals(1, unchecked.getAdapter().getCount());
        assertEquals("排气管", listName(unchecked, 0));
    }

    /** The rows (ll_content) of the tab whose no-data panel is noData. */
    public static LinearLayout findContent(CheckCarReportActivity report, int noData) {
        View panel = report.findViewById(noData);
        View page = panel;
        // Climbs from the no-data panel until the parent is the report's ViewPager, leaving page
        // as that tab's root view; with no such ancestor it stops at the top view, whose parent is
        // not a View.
        while (page.getParent() instanceof View && ((View) page.getParent()).getId() != R.id.vp_check_car_report) {
            page = (View) page.getParent();
        }
        // Searching from the page keeps the lookup inside one tab, whereas a search from the
        // activity returns the first ll_content anywhere in its view tree.
        return page.findViewById(R.id.ll_content);
    }
}
