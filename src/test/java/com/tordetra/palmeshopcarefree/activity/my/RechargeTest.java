/*
 * Tests RechargeActivity for the standard version, with the version data saved in SharedTools
 * before the screen is built. The test first checks the yearly price, the end date and the pay-way
 * section. It then pays, which must create exactly one order in the server's VasOrders table
 * carrying the goods' amount. Finally it drives a pause and resume as if returning from the
 * payment app. It confirms the dialog that appears and expects the server to answer unpaid: a 支付失败
 * toast, VersionPastStatus left at 1, and the screen still open.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.http.api.StoreAipService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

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


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Recharge (RechargeActivity): the yearly price of the version, an order placed, and the purchase answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // Saved after the login, so that these version values are the ones the screen reads; the
        // date saved on the next lines is the one shown as 到期时间 in the test.
        SharedTools.saveData("Version", 2);
        SharedTools.saveData("VersionPastStatus", 1);
        SharedTools.saveData("VersionPastDate", "2026-12-31");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The standard version as the product list hands it on (the versions on sale, category 100600). */
    private static Intent standardVersion() {
        Goods standard = null;
        // Calls the goods API directly and blocks on its first answer, scanning the first page of
        // 20. If several goods share SPU id 2, the last one wins; if none does, the "good" extra
        // is null.
        for (Goods g : NetWorkManager.getServiceRequest(StoreAipService.class).GetGoodsInfoExt(1, 20, "100600").blockingFirst().getResult().getData()) {
            if (g.getGoodsSPUId() == 2) {
                standard = g;
            }
        }
        return new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("versionType", 2).putExtra("good", standard);
    }

    @Test
    public void rechargeOrderAnswersUnpaid() {
        ActivityController<RechargeActivity> c = Robolectric.buildActivity(RechargeActivity.class, standardVersion()).setup();
        RechargeActivity a = c.get();
        // 1580.00 comes from the goods passed in the intent; the order checked below must carry
        // the same amount.
        assertEquals("￥1580.00/年", ((TextView) a.findViewById(R.id.tv_recharge_price)).getText().toString());
        assertEquals("到期时间：2026-12-31", ((TextView) a.findViewById(R.id.tv_recharge_end_date)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_recharge_pay_way).getVisibility());

        a.findViewById(R.id.tv_recharge_pay).performClick();
        // The pay click sends the order request asynchronously, so the test polls isPay until it
        // is set.
        waitFor(() -> a.isPay());
        // Exactly one order row is expected, which shows that one click placed one order.
        assertEquals(1, server.store.table("VasOrders").size());
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        assertEquals(5, order.get("OrderType").getAsInt());
        // Compared as doubles within 0.001, so 1580 and 1580.00 both pass.
        assertEquals(1580.0, order.get("ActualAmount").getAsDouble(), 0.001);

        // back from the payment app: the owner says it was paid, the server's answer decides
        c.pause().resume();
        // The dialog the resume raised; its confirm button sends the paid-or-not check to the
        // server.
        MessageDialog ask = (MessageDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertTrue(ShadowToast.showedToast("支付失败"));
        // Still 1 as saved in setUp: an unpaid answer leaves the stored status alone and the
        // screen open.
        assertEquals(1, SharedTools.getInt("VersionPastStatus"));
        assertFalse(a.isFinishing());
    }
}
