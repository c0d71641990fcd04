/*
 * Exercises the insurance screens against a server started fresh for each test.
 * GetInsureByShopCode is called directly for S0001, and its result is passed to
 * InsuranceDetailsActivity as the insureByShopCode extra. The main test checks the unbought state,
 * then seeds a purchase and one order. It then reads the progress and term text and follows the
 * rules link. Other tests check that the purchase entry redirects to the rules, that the term is
 * hidden when nothing was bought, and how the payment screen's total changes.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.my.InsurancePurchaseActivity;
import com.tordetra.palmeshopcarefree.entity.InsureByShopCode;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Insurance: the shop's insurance service (unpaid until a purchase is on record), its rules and the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {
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

    /** What the Home tab asks before it opens the details (bought) or the rules (not bought). */
    static InsureByShopCode insure() {
        // blockingFirst waits for the request's first emission, so the call completes on the test
        // thread before getResult takes the result object out.
        return NetWorkManager.getServiceRequest(CarShopApiService.class).GetInsureByShopCode("S0001").blockingFirst().getResult();
    }

    @Test
    public void insurance() throws Exception {
        // Checked before any ShopInsurances row is added, so the seeded shop starts unbought.
        assertFalse(insure().isHasInsure());

        // This test's own purchase record, and one order within its term.
        JsonObject bought = new JsonObject();
        bought.addProperty("ShopCode", "S0001");
        bought.addProperty("StartDate", "2024-01-01 00:00:00");
        // The far EndDate keeps today inside the term on whatever day the test runs.
        bought.addProperty("EndDate", "2099-12-31 00:00:00");
        server.store.add("ShopInsurances", bought);
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", "1");
        // CreateTime is now, in the same date-time format as the term, so the order falls inside
        // the seeded term.
        order.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.store.add("Orders", order);

        // insure() is called again after seeding, so the extra carries the new purchase.
        InsuranceDetailsActivity details = Robolectric.buildActivity(InsuranceDetailsActivity.class,
                new Intent().putExtra("insureByShopCode", insure())).setup().get();
        TextView done = details.findViewById(R.id.tv_insurance_details_progress);
        // Polls up to 1200 rounds of 25 ms, about 30 seconds, running the main looper each round.
        // The sleep lets work on other threads progress between rounds.
        for (int i = 0; i < 1200 && done.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The single seeded order is the 1 in 1/50.
        assertEquals("已完成1/50", done.getText().toString());
        // Dates are shown as yyyy.MM.dd with the time dropped, so 2024-01-01 00:00:00 becomes
        // 2024.01.01.
        assertEquals("有效期：2024.01.01 - 2099.12.31", ((TextView) details.findViewById(R.id.tv_insurance_details_time)).getText().toString());

        details.findViewById(R.id.tv_introduction_insurance).performClick();
        Intent rules = shadowOf(details).getNextStartedActivity();
        assertEquals(InsuranceIntroduceActivity.class.getName(), rules.getComponent().getClassName());
        // Creating the rules screen from the started intent shows it opens without throwing.
        Robolectric.buildActivity(InsuranceIntroduceActivity.class, rules).setup();
    }

    /** The Home/Workbench menu entry: a shop that has not bought the service gets its rules, not its details. */
    @Test
    public void insurancePurchaseOpensTheRulesUntilBought() throws Exception {
        InsurancePurchaseActivity purchase = Robolectric.buildActivity(InsurancePurchaseActivity.class).setup().get();
        // The redirect is detected by the purchase screen finishing itself. The loop stops early
        // once it does, then the queued start is read.
        for (int i = 0; i < 1200 && !purchase.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(InsuranceIntroduceActivity.class.getName(), shadowOf(purchase).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notBoughtShowsNoTerm() {
        // No purchase is seeded here, so the term view must be GONE, not merely blank.
        InsuranceDetailsActivity details = Robolectric.buildActivity(InsuranceDetailsActivity.class,
                new Intent().putExtra("insureByShopCode", insure())).setup().get();
        assertEquals(View.GONE, details.findViewById(R.id.tv_insurance_details_time).getVisibility());
    }

    @Test
    public void carInsurancePay() {
        CarInsurancePayActivity pay = Robolectric.buildActivity(CarInsurancePayActivity.class).setup().get();
        TextView total = pay.findViewById(R.id.tv_car_insurance_pay_total_amount);
        // The total reads 50.00元 by default and 200.00元 after the third option is tapped. Typing
        // 300 into the custom amount gives 150.00元.
        assertEquals("50.00元", total.getText().toString());
        pay.findViewById(R.id.fl_car_insurance_pay_item_three).performClick();
        assertEquals("200.00元", total.getText().toString());
        // Runs whatever the option click posted before the custom amount is entered.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) pay.findViewById(R.id.et_car_insurance_pay_item)).setText("300");
        assertEquals("150.00元", total.getText().toString());

        pay.findViewById(R.id.iv_car_insurance_pay_help).performClick();
        Intent help = shadowOf(pay).getNextStartedActivity();
        assertEquals(CarInsurancePayHelpActivity.class.getName(), help.getComponent().getClassName());
        Robolectric.buildActivity(CarInsurancePayHelpActivity.class, help).setup();
    }
}
