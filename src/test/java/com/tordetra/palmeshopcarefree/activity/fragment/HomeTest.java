/*
 * Opens MainActivity through Screens.openMain against a StandInServer that is started before each
 * test and shut down after it, and checks what the home screen builds from the server's answers.
 * The first test seeds one order dated now and one from 2020, then checks the figures, the banner
 * and the splash image URL saved to SharedTools. The second seeds a pending sync request with two
 * items and follows its popup to the details screen. The third closes the insurance offer and taps
 * the insurance card. Dialogs are found by scanning every shown dialog for a view id, since
 * several can be up at once.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.SynchronizationPartDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.HomeAdvertisingViewPagerAdatper;
import com.tordetra.palmeshopcarefree.activity.insurance.InsuranceIntroduceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's figures (from the stored orders), its advertising banner and the splash advertisement it keeps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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
     * Builds an order record with its time and amount held as strings, in the form the Orders
     * table is seeded with.
     */
    private static JsonObject order(String id, String createTime, String amount) {
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", id);
        order.addProperty("CreateTime", createTime);
        order.addProperty("Amount", amount);
        return order;
    }

    @Test
    public void homeShowsFiguresAndAdvertisements() throws Exception {
        // Formatted from the current time, so this order falls in today, this week and this month.
        server.store.add("Orders", order("1", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "128.50"));
        // Dated 2020, so it lies outside every period, and all three figures and the order count
        // come from the first order alone.
        server.store.add("Orders", order("2", "2020-01-15 10:00:00", "1000.00"));

        MainActivity main = Screens.openMain();
        TextView day = main.findViewById(R.id.tv_home_volume_business_day);
        ViewPager banner = main.findViewById(R.id.viewPage_home_advertising);
        // The figures and the banner come from separate answers, so both are waited for.
        Screens.waitFor(() -> day.getText().length() > 0 && banner.getAdapter() != null);

        // only today's order counts
        assertEquals("128.50", day.getText().toString());
        assertEquals("128.50", ((TextView) main.findViewById(R.id.tv_home_volume_business_week)).getText().toString());
        assertEquals("128.50", ((TextView) main.findViewById(R.id.tv_home_volume_business_month)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_home_order_number)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_home_member_number)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_home_customer_number)).getText().toString());

        // the seeded banner advertisement, one dot for it; the type-5 one is kept for the splash screen
        assertTrue(banner.getAdapter() instanceof HomeAdvertisingViewPagerAdatper);
        // One page in the adapter, matched by one indicator dot in the layout below.
        assertEquals(1, banner.getAdapter().getCount());
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.ll_home_advertising)).getChildCount());
        // The splash image is saved as a full URL, built from Urls.BASE_GET_IMAGE and the image's
        // path.
        assertEquals(Urls.BASE_GET_IMAGE + "/advertisement/splash.png", SharedTools.getString(SharedTools.splashAdvertisementImgUrl));
    }

    private static Dialog syncDialog() {
        // All shown dialogs are searched rather than the latest only, since another dialog such as
        // the insurance offer may be shown after this one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.tv_synchronization_part_name) != null) return shown;
        }
        return null;
    }

    @Test
    public void aPendingSyncRequestPopsUpAndOpensItsDetails() throws Exception {
        // a supplier's pending request of two goods to this shop
        server.store.add("SyncProds", JsonParser.parseString("{'SyncProdId': 7, 'ShopId': 1, 'SupplierName': '蓝天供货商', 'CreateTime': '2024-05-10T09:00:00', 'Status': 1, 'Remark': '新品'}").getAsJsonObject());
        // Two items under SyncProdId 7 give the count of 2 in the dialog text.
        for (String id : new String[]{"1", "2"}) {
            server.store.add("SyncProdItems", JsonParser.parseString("{'SyncProdItemId': " + id + ", 'SyncProdId': 7}").getAsJsonObject());
        }

        MainActivity main = Screens.openMain();
        Screens.waitFor(() -> syncDialog() != null);
        Dialog dialog = syncDialog();
        assertEquals("蓝天供货商商品同步申请", ((TextView) dialog.findViewById(R.id.tv_synchronization_part_name)).getText().toString());
        assertEquals("共2个配件，是否同意新增到配件设置中？", ((TextView) dialog.findViewById(R.id.tv_synchronization_part_number)).getText().toString());

        // In this dialog the cancel button is the one that opens the request's details.
        dialog.findViewById(R.id.cancel_btn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SynchronizationPartDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The id is passed as the string "7", not as an int extra.
        assertEquals("7", started.getStringExtra("SyncProdId"));
    }
    private static Dialog insuranceOffer() {
        // Found by its own layout id, because the sync popup or other dialogs may be shown as
        // well.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.ll_insurance_dialog) != null) return shown;
        }
        return null;
    }

    @Test
    public void theInsuranceCardOpensTheInsuranceIntroduction() throws Exception {
        // The shop has not bought the insurance service: Home offers it once the answer is in.
        MainActivity main = Screens.openMain();
        Screens.waitFor(() -> insuranceOffer() != null);
        Dialog offer = insuranceOffer();
        // The offer is dismissed by its close image, and then the card on the home screen is
        // tapped directly.
        offer.findViewById(R.id.iv_home_insurance_close).performClick();
        main.findViewById(R.id.ll_home_insurance).performClick();
        // performClick starts the screen at once, so no idling is needed before reading the queued
        // Intent.
        assertEquals(InsuranceIntroduceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
