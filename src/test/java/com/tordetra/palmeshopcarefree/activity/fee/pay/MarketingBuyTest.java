/*
 * Robolectric tests for buying a marketing package. open() builds the purchase screen and waits
 * until both packages from the server are listed and the more link shows. The order test registers
 * a resolvable Alipay intent, chooses the second package, agrees, orders and confirms in the pay
 * popup, then follows the started result screen and reads the order the server stored. The second
 * test shows ordering refused first without a package and then without the agreement, before any
 * popup exists.
 */
package com.tordetra.palmeshopcarefree.activity.fee.pay;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** Marketing buy: the marketing packages on sale, one chosen and ordered, and the purchase answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MarketingBuyTest {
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
     * The same click-then-idle helper as in the advertising tests, kept local to this package.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MarketingBuyActivity open() {
        MarketingBuyActivity a = Robolectric.buildActivity(MarketingBuyActivity.class).setup().get();
        LinearLayout packages = a.findViewById(R.id.ll_marketing_buy_content);
        waitFor(() -> packages.getChildCount() == 2 && a.findViewById(R.id.tv_marketing_buy_more).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void marketingPackageOrderAnswersUnpaid() {
        // The package manager answers the alipays view intent with this entry, so the app finds
        // the payment app; SmsBuyTest shows the refusal when no such entry is registered.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);

        MarketingBuyActivity a = open();
        LinearLayout packages = a.findViewById(R.id.ll_marketing_buy_content);
        assertEquals("营销套餐两年", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("限时优惠价 ¥498.00", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        click(packages.getChildAt(1).findViewById(R.id.ll_item));
        // Choosing the package copies its price into the total shown below the list.
        assertEquals("498.00", ((TextView) a.findViewById(R.id.tv_marketing_buy_price)).getText().toString());
        click(a.findViewById(R.id.cb_marketing_buy));
        click(a.findViewById(R.id.tv_marketing_buy_order));
        click(a.payPop.getContentView().findViewById(R.id.tv_determine));
        Intent toResult = shadowOf(a).getNextStartedActivity();
        // The result screen is opened with type 7001 and goods id 12 in its extras.
        assertEquals(7001, toResult.getIntExtra(BaseActivity.TYPE, 0));
        assertEquals(12, toResult.getIntExtra("GoodsSPUId", 0));

        BuyResultActivity r = Robolectric.buildActivity(BuyResultActivity.class, toResult).setup().get();
        TextView result = r.findViewById(R.id.tv_buy_result);
        waitFor(() -> result.getText().length() > 0);
        // Nothing marked the order paid, so the result screen shows its error text.
        assertEquals(r.getString(R.string.marking_buy_result_error_content), result.getText().toString());
        JsonObject order = server.store.table("VasOrders").get(0).getAsJsonObject();
        // Order type 4 differs from the type 2 the advertising tests see stored, and PayStatus
        // stays 0.
        assertEquals(4, order.get("OrderType").getAsInt());
        assertEquals(498.0, order.get("ActualAmount").getAsDouble(), 0.001);
        assertEquals(0, order.get("PayStatus").getAsInt());
    }

    @Test
    public void orderingNeedsAPackageAndTheAgreement() {
        MarketingBuyActivity a = open();
        click(a.findViewById(R.id.tv_marketing_buy_order));
        assertTrue(ShadowToast.showedToast("请选择购买营销项目"));
        click(((LinearLayout) a.findViewById(R.id.ll_marketing_buy_content)).getChildAt(0).findViewById(R.id.ll_item));
        click(a.findViewById(R.id.tv_marketing_buy_order));
        assertTrue(ShadowToast.showedToast("请先同意车店无忧服务协议"));
        // payPop is created only when ordering passes both checks, so it is still null here.
        assertEquals(null, a.payPop);
    }
}
