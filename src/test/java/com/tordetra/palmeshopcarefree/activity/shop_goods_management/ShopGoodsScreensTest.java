/*
 * Brings the management screen into its confirmed state and checks that each list screen it leads
 * to opens. Before confirmation only the arrive button shows, and clicking it reveals the
 * replenishment entry and the edit icon. The replenishment screen is built from the intent that
 * entry starts. The detail, return and receipt screens are built from bare intents, and opens()
 * checks that each has its list and has not closed itself.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import com.tordetra.commonlib.view.MyRecyclerView;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop goods: the management screen, once the goods are confirmed in the shop, leads to replenishment, its detail, returns and receipts, each with its list. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsScreensTest {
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
    public void theShopGoodsScreensOpenWithTheirLists() {
        ShopGoodsManagementActivity management = Robolectric.buildActivity(ShopGoodsManagementActivity.class).setup().get();
        // the distributor's goods are confirmed as arrived (确认到店): replenishment and editing open
        View sure = management.findViewById(R.id.tv_shop_goods_management_sure_to_shop);
        View replenish = management.findViewById(R.id.ll_shop_goods_management_shop_goods_replenishment);
        // The test waits for the unconfirmed state first, so the later visibility checks prove
        // that the click changed it.
        ShopGoodsReplenishmentTest.waitFor(() -> sure.getVisibility() == View.VISIBLE && replenish.getVisibility() == View.GONE);
        ShopGoodsReplenishmentTest.click(sure);
        ShopGoodsReplenishmentTest.waitFor(() -> replenish.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, management.findViewById(R.id.iv_shop_goods_management_edit).getVisibility());
        // The looper is already idle after waitFor, so a plain performClick queues the
        // replenishment intent at once.
        management.findViewById(R.id.ll_shop_goods_management_shop_goods_replenishment).performClick();
        Intent toReplenishment = shadowOf(management).getNextStartedActivity();
        assertEquals(ShopGoodsReplenishmentActivity.class.getName(), toReplenishment.getComponent().getClassName());
        opens(Robolectric.buildActivity(ShopGoodsReplenishmentActivity.class, toReplenishment).setup().get());
        opens(Robolectric.buildActivity(ReplenishmentDetailActivity.class, new Intent().putExtra("OrderId", "1")).setup().get());
        opens(Robolectric.buildActivity(ShopGoodsReturnActivity.class, new Intent()).setup().get());
        opens(Robolectric.buildActivity(ShopGoodsPurchaseReceiptActivity.class, new Intent()).setup().get());
    }

    /**
     * Runs pending main-looper work, then asserts that the screen's mrcv list is a MyRecyclerView
     * and that the screen did not finish while starting up.
     */
    private static void opens(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.mrcv) instanceof MyRecyclerView);
        assertFalse(activity.isFinishing());
    }
}
