/*
 * Follows the car repair file through the app under Robolectric, from Home's prompt through the
 * setup screen and the exchange platform picker to what the My tab and the file screen then show.
 * The setup is checked twice: in the server store's TrafficERecords entry and in the texts of
 * later screens. Started screens are found by class with started, since a tap on MainActivity can
 * record intents for other screens too. Shared helpers come from ShopSettingsTest (click on a
 * View) and Screens (openMain, waitFor).
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.CarRepairFileActivity;
import com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.CarRepairFileSetActivity;
import com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.ExchangePlatformActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.my.ShopSettingsTest.click;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car repair file: Home's prompt opens its setup, the exchange platform is picked, the record is stored, and Home and My show it (My's customer service page too). */
@RunWith(RobolectricTestRunner.class)
public class CarRepairFileTest {
    /**
     * Started in setUp and shut down in tearDown, so each test has its own server.
     */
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

    private static Intent started(ShadowActivity shadow, Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so intents for other screens are
        // used up on the way; null comes back when none matches.
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            // Intents without a component are skipped instead of failing on getClassName.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void carRepairFileIsSetUpFromHome() {
        MainActivity main = Screens.openMain();
        // The prompt is checked only after the stored flag turns true, because Home fills it in
        // asynchronously.
        waitFor(() -> SharedTools.getBoolean(SharedTools.IsTrafficERecord));
        View prompt = main.findViewById(R.id.ll_home_open_car_repair_rile);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        click(prompt);
        CarRepairFileSetActivity set = Robolectric.buildActivity(CarRepairFileSetActivity.class,
                started(shadowOf(main), CarRepairFileSetActivity.class)).setup().get();

        // nothing is sent before a platform is picked
        click(set.findViewById(R.id.ll_car_repair_file_set_submit));
        // Submitting before a platform is chosen only shows a toast; no record reaches the store.
        assertEquals("请选择交换平台", ShadowToast.getTextOfLatestToast());

        click(set.findViewById(R.id.ll_car_repair_file_set_exchange_platform));
        ShadowActivity.IntentForResult pick = shadowOf(set).getNextStartedActivityForResult();
        // The picker is opened with TemplateId -1; the getter's default of 0 makes a missing extra
        // fail.
        assertEquals(-1, pick.intent.getIntExtra("TemplateId", 0));
        ExchangePlatformActivity platforms = Robolectric.buildActivity(ExchangePlatformActivity.class, pick.intent).setup().get();
        ListView list = platforms.findViewById(R.id.lv_exchange_platform);
        // The platform list loads from the server, so the wait lasts until both entries are in the
        // adapter.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 1 picks the second entry; the picker finishes at once with its result.
        list.performItemClick(null, 1, 1);
        assertTrue(platforms.isFinishing());
        // The result is delivered by hand, and the setup screen then shows the chosen platform's
        // name.
        shadowOf(set).receiveResult(pick.intent, shadowOf(platforms).getResultCode(), shadowOf(platforms).getResultIntent());
        assertEquals("市汽车维修电子健康档案平台", ((TextView) set.findViewById(R.id.et_car_repair_file_set_exchange_platform)).getText().toString());

        ((EditText) set.findViewById(R.id.et_car_repair_file_set_enterprise_name)).setText("示例汽修店");
        ((EditText) set.findViewById(R.id.et_car_repair_file_set_enterprise_code)).setText("510107001");
        ((EditText) set.findViewById(R.id.et_car_repair_file_set_user_name)).setText("shop01");
        ((EditText) set.findViewById(R.id.et_car_repair_file_set_user_password)).setText("p123456");
        click(set.findViewById(R.id.ll_car_repair_file_set_submit));
        waitFor(set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The record is found by ShopId 1; the second entry of the picker is stored as TemplateId
        // 2.
        JsonObject record = server.store.first("TrafficERecords", "ShopId", "1");
        assertEquals(2, record.get("TemplateId").getAsInt());
        assertEquals("510107001", record.get("EnterpriseCode").getAsString());
        assertEquals("shop01", record.get("UserName").getAsString());

        // My shows it submitted and opens the file with the platform and enterprise
        TabLayout tabs = main.findViewById(R.id.tl_main_menu);
        // Tab 4 is the My tab in this test; selecting it loads the status asynchronously, hence
        // the wait.
        tabs.getTabAt(4).select();
        TextView status = main.findViewById(R.id.tv_my_electronic_record_status);
        waitFor(() -> "已提交".contentEquals(status.getText()));
        assertEquals("已提交", status.getText().toString());
        click(main.findViewById(R.id.rl_my_electronic_record));
        // The file screen loads its platform name asynchronously, so the wait lasts until the text
        // is non-empty; the enterprise name is then the one typed on the setup screen.
        CarRepairFileActivity file = Robolectric.buildActivity(CarRepairFileActivity.class,
                started(shadowOf(main), CarRepairFileActivity.class)).setup().get();
        TextView platform = file.findViewById(R.id.tv_car_repair_file_platform);
        waitFor(() -> platform.getText().length() > 0);
        assertEquals("市汽车维修电子健康档案平台", platform.getText().toString());
        assertEquals("示例汽修店", ((TextView) file.findViewById(R.id.tv_car_repair_file_enterprise)).getText().toString());

        // My's customer service opens the app's online service page
        click(main.findViewById(R.id.rl_my_customer_service));
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class,
                started(shadowOf(main), ContactUsActivity.class)).setup().get();
        // The WebView's last loaded URL must equal ContactUsActivity.KEFU_PATH.
        assertEquals(ContactUsActivity.KEFU_PATH, shadowOf((WebView) contact.findViewById(R.id.wv_contact_us)).getLastLoadedUrl());

        // back on Home the prompt is gone
        tabs.getTabAt(0).select();
        // Home reloads when tab 0 is selected again, and the prompt is hidden once the file is
        // set.
        waitFor(() -> prompt.getVisibility() == View.GONE);
        assertEquals(View.GONE, prompt.getVisibility());
    }
}
