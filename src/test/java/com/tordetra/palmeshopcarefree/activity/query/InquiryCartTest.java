package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryHistoricalInquiryFragment;
import com.tordetra.palmeshopcarefree.activity.query.fragment.QueryInquiryShoppingCartFragment;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inquiry cart: a part added from the smart directory, asked for from the cart, its inquiry's details. */
@RunWith(RobolectricTestRunner.class)
public class InquiryCartTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // The home screen keeps whether the shop orders online (HasActiveDMSInCenter); the cart's
        // inquiry button shows only then.
        SharedTools.saveData(SharedTools.IsOrderAssistant, true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPartInTheCartIsAskedForAndItsInquiryShowsItsDetails() {
        VehicleTypeInfo vehicle = new Gson().fromJson(server.store.first("VehicleTypes", "VehicleTypeId", "VT1001"), VehicleTypeInfo.class);
        SmartDirectoryActivity directory = Robolectric.buildActivity(SmartDirectoryActivity.class, new Intent()
                .putExtra("ProductBrandId", 101).putExtra("vehicleTypeInfo", vehicle)
                .putExtra("vinCode", "LFV2A21K6E4123456").putExtra("VehicleTypeId", "VT1001")).setup().get();
        RecyclerView products = directory.findViewById(R.id.rcv_smart_directoryc_content);
        waitFor(() -> products.findViewById(R.id.tv_join_inquiry) != null);
        products.findViewById(R.id.tv_join_inquiry).performClick();

        // The Query tab's cart button opens QueryActivity at position 2.
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class, new Intent().putExtra("position", 2)).setup().get();
        idle();
        View cart = fragment(query, QueryInquiryShoppingCartFragment.class).getView();
        ViewGroup rows = cart.findViewById(R.id.ll_inquiry_shopping_cart_content);
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("机油滤清器", text(row, R.id.tv_name));
        assertEquals("博世", text(row, R.id.tv_brand));
        row.findViewById(R.id.iv_itme_add).performClick();
        assertEquals("2", text(row, R.id.tv_itme_number));

        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_inquiry_shopping_cart_inquiry).getVisibility());
        click(cart, R.id.tv_inquiry_shopping_cart_inquiry);
        assertEquals("请勾选产品", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.cb_item).performClick();
        click(cart, R.id.tv_inquiry_shopping_cart_inquiry);
        waitFor(() -> "询价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_no_data).getVisibility());
        JsonObject order = server.store.first("PriceQueryOrders", "SubordinateShopCode", "S0001");
        assertEquals(2, order.get("PriceQueryOrderCount").getAsInt());

        // The inquiry lands on the history tab; its row opens the details.
        RecyclerView history = fragment(query, QueryHistoricalInquiryFragment.class).getView().findViewById(R.id.rcv_historical_inquiry);
        waitFor(() -> history.findViewById(R.id.tv_generate_purchase_order_number) != null);
        assertEquals(order.get("OrderCode").getAsString(), text(history, R.id.tv_generate_purchase_order_number));
        assertEquals("未处理", text(history, R.id.tv_state));
        history.findViewById(R.id.ll_item).performClick();
        InquiryDetailsActivity details = Robolectric.buildActivity(InquiryDetailsActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        ViewGroup parts = details.findViewById(R.id.ll_inquiry_details_content);
        waitFor(() -> parts.getChildCount() == 1);
        assertEquals("示例汽修店", ((TextView) details.findViewById(R.id.tv_inquiry_details_name)).getText().toString());
        assertEquals("机油滤清器", text(parts, R.id.tv_name));
        assertEquals("博世", text(parts, R.id.tv_brand));
        assertEquals("个", text(parts, R.id.tv_unit));
    }

    private static Fragment fragment(QueryActivity query, Class<? extends Fragment> type) {
        for (Fragment f : query.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
