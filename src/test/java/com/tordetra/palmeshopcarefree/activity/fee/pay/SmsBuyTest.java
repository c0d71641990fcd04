/*
 * Robolectric tests for SMS purchases and the SMS detail screen, run against a StandInServer with
 * a logged-in session. chooseSecondPackage() opens the buy screen, waits for both packages, checks
 * the default and chosen totals, and taps settlement so the pay popup shows. payPopup() insists
 * the popup is showing before returning its view. Whether paying proceeds depends on the package
 * manager resolving the Alipay view intent: when it is registered, the app starts the result
 * screen and stores an unpaid order; when it is not, the app shows a toast and starts nothing.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;

/** SMS buy: the packages on sale, one chosen and ordered, and the purchase answering unpaid (BuyResultActivity); the SMS detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SmsBuyTest {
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

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Before any choice the total reads 100.00; tapping the second package, 5000 messages, raises
     * it to 450.00, which the result intent and the stored order must then carry.
     */
    private static SmsBuyActivity chooseSecondPackage() {
        SmsBuyActivity a = Robolectric.buildActivity(SmsBuyActivity.class).setup().get();
        LinearLayout packages = a.findViewById(R.id.ll_sms_buy_content);
        waitFor(() -> packages.getChildCount() == 2);
        assertEquals("100.00", ((TextView) a.findViewById(R.id.tv_sms_buy_price)).getText().toString());
        assertEquals("5000条", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        click(packages.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("450.00", ((TextView) a.findViewById(R.id.tv_sms_buy_price)).getText().toString());
        // Settlement only shows the pay popup; payment starts from the popup's determine button.
        click(a.findViewById(R.id.tv_sms_buy_settlement));
        return a;
    }

    private static View payPopup(SmsBuyActivity a) {
        // Fails early when the popup did not show, so a hidden popup is not mistaken for a missing
        // view.
        assertTrue(a.payPop.isShowing());
        return a.payPop.getContentView();
    }

    @Test
    public void smsPackageOrderAnswersUnpaid() {
        // the device has the payment app (Alipay)
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);

        SmsBuyActivity a = chooseSecondPackage();
        click(payPopup(a).findViewById(R.id.tv_determine));
        Intent toResult = shadowOf(a).getNextStartedActivity();
        // The chosen amount and the Alipay trade type reach the result screen as string extras.
        assertEquals("450.00", toResult.getStringExtra("Amount"));
        assertEquals("ALIPAYAPP", toResult.getStringExtra("TradeType"));

        BuyResultActivity r = Robolectric.buildActivity(BuyResultActivity.class, toResult).setup().get();
        TextView result = r.findViewById(R.id.tv_buy_result);
        waitFor(() -> result.getText().length() > 0);
        assertEquals(r.getString(R.string.marking_buy_result_error_content), result.getText().toString());
        // The unpaid result offers to pay again.
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_buy_result_pay_again).getVisibility());
        assertEquals("450.00", server.store.table("SmsOrders").get(0).getAsJsonObject().get("Amount").getAsString());
        // The stored SMS order keeps the chosen amount and status "0", matching the unpaid result
        // shown.
        assertEquals("0", server.store.table("SmsOrders").get(0).getAsJsonObject().get("Status").getAsString());
    }

    @Test
    public void smsDetailOpensTheAccountThenOffersTopUp() {
        // as the workbench's SMS entry opens it: the shop has no SMS account yet
        SmsDetailActivity d = Robolectric.buildActivity(SmsDetailActivity.class).setup().get();
        TextView left = d.findViewById(R.id.tv_sms_detail_remaining_number);
        // The remaining count arrives from the server, so an empty label means it has not loaded
        // yet.
        waitFor(() -> left.getText().length() > 0);
        assertEquals("0条", left.getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_sms_detail_sms_detail_open).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tv_sms_detail_top_up).getVisibility());

        click(d.findViewById(R.id.tv_sms_detail_sms_detail_open));
        // Opening the account adds one SmsAccounts row and swaps the open button for top up, which
        // then leads to the buy screen.
        waitFor(() -> d.findViewById(R.id.tv_sms_detail_top_up).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.showedToast("开通成功"));
        assertEquals(1, server.store.table("SmsAccounts").size());
        assertEquals(View.GONE, d.findViewById(R.id.tv_sms_detail_sms_detail_open).getVisibility());
        click(d.findViewById(R.id.tv_sms_detail_top_up));
        assertEquals(SmsBuyActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payingNeedsThePaymentApp() {
        SmsBuyActivity a = chooseSecondPackage();
        click(payPopup(a).findViewById(R.id.tv_determine));
        assertTrue(ShadowToast.showedToast("请先安装支付宝"));
        // Without the payment app, no result screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
