/*
 * Tests the screen where the materials a customer brings to an order are entered. The screen
 * starts with one blank row and adds a new blank row once a row has a name. On save it finishes
 * with result code 2509 and returns the filled rows as a serializable list. The test starts from
 * an empty list extra, fills one row and adjusts its count with the add and minus buttons. It then
 * saves and reads the returned list.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.OrderBringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New order: the materials the customer brings are typed in row by row and handed back to the order. */
@RunWith(RobolectricTestRunner.class)
public class AddMaterialTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs queued main-thread work while the server is still up, before shutting the server
        // down.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addAMaterial() {
        // As NewOrderMessageActivity opens it: the materials so far (none).
        AddMaterialActivity screen = Robolectric.buildActivity(AddMaterialActivity.class,
                new Intent().putExtra("orderBringItemList", new ArrayList<OrderBringItem>())).setup().get();
        LinearLayout rows = screen.findViewById(R.id.ll_add_material_items);
        // Even with an empty incoming list, the screen offers one row to type into.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_add_material_goods_name)).setText("机油滤芯");
        ((EditText) row.findViewById(R.id.et_add_material_goods_unit)).setText("个");
        // Typing a name leaves one blank row after it.
        assertEquals(2, rows.getChildCount());
        row.findViewById(R.id.tv_add_material_goods_number_add).performClick();
        row.findViewById(R.id.tv_add_material_goods_number_add).performClick();
        // Two adds and one minus leave the count at "2", as the result check below shows.
        row.findViewById(R.id.tv_add_material_goods_number_minus).performClick();
        // Settles queued main-thread work before the save click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_add_material_save).performClick();
        // Saving finishes the screen synchronously, so it is checked straight after the click
        // without polling.
        assertTrue(screen.isFinishing());
        assertEquals(2509, shadowOf(screen).getResultCode());
        List<OrderBringItem> items = (List<OrderBringItem>) shadowOf(screen).getResultIntent().getSerializableExtra("orderBringItemList");
        // Two rows exist, but only the named one is returned; the trailing blank row is left out.
        assertEquals(1, items.size());
        assertEquals("机油滤芯", items.get(0).getItemName());
        assertEquals("2", items.get(0).getNum());
        assertEquals("个", items.get(0).getUnit());
    }
}
