package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop cameras: a camera added with its serial and code, then listed on the device list. */
@RunWith(RobolectricTestRunner.class)
public class CamerasTest {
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
    public void anAddedCameraIsListed() {
        MonitoringManagementActivity list = open();
        TextView hint = list.findViewById(R.id.tv_monitoring_management_hint);
        waitFor(() -> hint.getText().toString().startsWith("当前门店当前没有可用设备"));

        // The list's add button passes the devices it shows.
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class,
                new Intent().putExtra("deviceInfoList", new ArrayList<>())).setup().get();
        ((EditText) add.findViewById(R.id.et_add_device_no)).setText("C12345678");
        ((EditText) add.findViewById(R.id.et_add_device_verification_code)).setText("ABCDEF");
        add.findViewById(R.id.ll_add_device_next).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());

        list = open();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        TextView listHint = list.findViewById(R.id.tv_monitoring_management_hint);
        waitFor(() -> devices.getChildCount() == 1);
        assertEquals("示例汽修店当前拥有1个设备", listHint.getText().toString());
        View item = devices.getChildAt(0);
        assertEquals("前台摄像头", ((TextView) item.findViewById(R.id.tv_monitoring_item_name)).getText().toString());
        assertEquals("设备码:C12345678", ((TextView) item.findViewById(R.id.tv_monitoring_item_serial)).getText().toString());
        assertEquals("在线", ((TextView) item.findViewById(R.id.tv_monitoring_item_status)).getText().toString());
    }

    @Test
    public void aCameraNeedsSerialAndCodeAndAnOfflineOneGoesToWifiSetup() {
        open();
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class,
                new Intent().putExtra("deviceInfoList", new ArrayList<>())).setup().get();
        add.findViewById(R.id.ll_add_device_next).performClick();
        assertEquals("设备号不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_device_no)).setText("D87654321");
        add.findViewById(R.id.ll_add_device_next).performClick();
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_add_device_verification_code)).setText("GHIJKL");
        add.findViewById(R.id.ll_add_device_next).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent wifi = shadowOf(add).getNextStartedActivity();
        assertEquals(AutoWifiNetConfigActivity.class.getName(), wifi.getComponent().getClassName());
    }

    /** The home screen sets the EZVIZ SDK up, then opens the device list. */
    private static MonitoringManagementActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EZOpenSDKUtil.initSDK(home);
        return Robolectric.buildActivity(MonitoringManagementActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
