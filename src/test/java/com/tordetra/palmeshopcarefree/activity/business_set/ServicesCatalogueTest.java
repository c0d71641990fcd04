/*
 * Drives the services screens under Robolectric against a StandInServer started for each test. One
 * test goes from the business settings to the services list, picks a category whose business class
 * fills in, saves a service with name, price and work hours, and reopens the list to find it. The
 * other checks the add form's required-field toasts in order. Started Intents are taken from each
 * shadow and fed to the next buildActivity, and the picker's result is returned by hand with
 * receiveResult. The shows and waitFor helpers repeat those of PartsCatalogueTest.
 */
package com.tordetra.palmeshopcarefree.activity.business_set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.ServicePartsClassActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.AddServiceActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Services catalogue: from the business settings to the services list, a new service that the list then shows. */
@RunWith(RobolectricTestRunner.class)
public class ServicesCatalogueTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // The account's powers, kept as LoginActivity keeps them.
        StringBuilder powers = new StringBuilder();
        // Dash-joined, so powers 5 and 9 give "-5-9".
        for (int power : user.getAppPowers()) {
            powers.append('-').append(power);
        }
        SharedTools.saveData(SharedTools.Permission, powers.toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aServiceAddedShowsInTheList() {
        Activity set = Robolectric.buildActivity(BusinessSetActivity.class).setup().get();
        set.findViewById(R.id.ll_business_set_service).performClick();
        // Kept so the list can be rebuilt from the same Intent after the save.
        Intent toServices = shadowOf(set).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), toServices.getComponent().getClassName());

        Activity services = Robolectric.buildActivity(ServiceActivity.class, toServices).setup().get();
        services.findViewById(R.id.iv_service_add).performClick();
        // Built from the Intent the list's add button started, unlike the second test, which
        // builds the form by hand.
        Activity add = Robolectric.buildActivity(AddServiceActivity.class, shadowOf(services).getNextStartedActivity()).setup().get();
        // The category picked (the first, 保养服务 — 常规保养) brings its business class.
        add.findViewById(R.id.ll_add_service_class).performClick();
        Intent toClass = shadowOf(add).getNextStartedActivity();
        Activity classes = Robolectric.buildActivity(ServicePartsClassActivity.class, toClass).setup().get();
        ListView right = classes.findViewById(R.id.lv_class_right);
        // No left row is clicked: the first category is already selected when the picker opens, so
        // only its sub-categories are awaited.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && shows(right, "常规保养"));
        // Index 1 serves as both the clicked child and the adapter position.
        right.performItemClick(right.getChildAt(1), 1, 1);
        // The picker's result is handed back to the form, which then shows the business class
        // asserted next.
        shadowOf(add).receiveResult(toClass, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("保养", ((TextView) add.findViewById(R.id.tv_add_service_business_class)).getText().toString());

        ((EditText) add.findViewById(R.id.et_add_service_name)).setText("四轮定位");
        ((EditText) add.findViewById(R.id.et_add_service_sales_price)).setText("120");
        ((EditText) add.findViewById(R.id.et_add_service_work_hours)).setText("2");
        // Name and sales price are required, as the second test shows; work hours are sent along
        // with them.
        add.findViewById(R.id.ll_add_service_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Rebuilt from toServices, the list reloads from the server.
        Activity again = Robolectric.buildActivity(ServiceActivity.class, toServices).setup().get();
        waitFor(() -> shows(again, "四轮定位"));
        // Matched as a substring of any visible text.
        assertTrue(shows(again, "120"));
    }

    @Test
    public void aServiceNeedsANameAndAPrice() {
        Activity add = Robolectric.buildActivity(AddServiceActivity.class,
                new Intent().putExtra("AddType", ServiceActivity.Service_AddService)).setup().get();
        add.findViewById(R.id.ll_add_service_save).performClick();
        // The empty form fails on the name first; the price message appears only once a name is
        // present.
        assertEquals("服务名称不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_service_name)).setText("洗车");
        // Runs anything posted by setText before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_service_save).performClick();
        assertEquals("服务销售价不能为空!", ShadowToast.getTextOfLatestToast());
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper run until the stand-in's answer has been shown (the requests run on RxJava's io thread). */
    private static void waitFor(BooleanSupplier done) {
        // Up to 600 rounds of 50 ms, idling the main looper between checks.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle and check, so a timeout fails as an assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
