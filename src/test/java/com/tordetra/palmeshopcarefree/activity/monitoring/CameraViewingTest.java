/*
 * Tests the shop-camera screens against StandInServer: live view and its capture, the multi-pane
 * view, a day's recordings and playback, the capture album, and the help page. Every test except
 * the help one first adds a device through InsuranceMaintainApiService. Each test then sets the
 * EZVIZ SDK up from a bare activity, opens the device list and follows the started intents from
 * screen to screen. setUp marks external storage as mounted with free space, because captures are
 * written under FileUtil.CapturePicturePath in one folder per device serial and one per day. The
 * file has its own click, which idles after the click, and its own waitFor, which polls the main
 * looper.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.util.monitoring.EZOpenSDKUtil;
import com.tordetra.palmeshopcarefree.util.monitoring.EZUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a shop camera: live view and its capture, more devices, the day's recordings and their playback, the capture album, help. */
@RunWith(RobolectricTestRunner.class)
public class CameraViewingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        TestLogin.logIn();
        // A phone with a card and room on it, where captures go.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1<<20 blocks with 1<<19 free and 1<<19 available, so the capture code finds
        // half the storage free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void liveViewPlaysTheCameraAndKeepsACapture() {
        MonitoringManagementActivity list = listWithCamera();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        devices.getChildAt(0).findViewById(R.id.iv_monitoring_item_play).performClick();
        EZRealPlayActivity live = Robolectric.buildActivity(EZRealPlayActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View loading = live.findViewById(R.id.ll_realplay_loading);
        // The loading overlay is hidden once playback starts, so this waits for the live stream to
        // start.
        waitFor(() -> loading.getVisibility() == View.GONE);

        click(live, R.id.tv_realplay_capture);
        waitFor(() -> "截图保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Captures are filed as serial, then day, then picture. After one capture there is one day
        // folder holding one file.
        File[] days = new File(FileUtil.CapturePicturePath + "C12345678").listFiles();
        assertEquals(1, days.length);
        assertEquals(1, days[0].listFiles().length);

        // More devices: the camera plays in the first pane and captures from there too; an empty pane offers no other camera.
        click(live, R.id.tv_realplay_more);
        WatchMoreActivity more = Robolectric.buildActivity(WatchMoreActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        View paneLoading = more.findViewById(R.id.ll_wm_one_loading);
        waitFor(() -> paneLoading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_wm_previously).getVisibility());
        assertEquals("前台摄像头", ((TextView) more.findViewById(R.id.tv_title)).getText().toString());
        ShadowToast.reset();
        click(more, R.id.ll_wm_previously_btn);
        waitFor(() -> "截图保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The pane's capture lands in the same day folder found above, so that folder now holds
        // two files.
        assertEquals(2, days[0].listFiles().length);
        click(more, R.id.realplay_two);
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_wm_deviceInfo).getVisibility());
        // Only one camera was added, and it already plays in the first pane, so the device list
        // offered for the second pane is empty.
        assertEquals(0, ((ListView) more.findViewById(R.id.lv_wm_deviceInfo)).getAdapter().getCount());
    }

    @Test
    public void aDaysRecordingsAreListedAndPlayBack() {
        MonitoringManagementActivity list = listWithCamera();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        devices.getChildAt(0).findViewById(R.id.iv_monitoring_item_play).performClick();
        EZRealPlayActivity live = Robolectric.buildActivity(EZRealPlayActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        click(live, R.id.tv_realplay_playback);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 4 is May, and the list screen shows
        // "2024-05-20".
        date.updateDate(2024, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackListActivity records = Robolectric.buildActivity(PlaybackListActivity.class,
                shadowOf(live).getNextStartedActivity()).setup().get();
        assertEquals("2024-05-20", ((TextView) records.findViewById(R.id.tv_playback_time)).getText().toString());
        RecyclerView rows = records.findViewById(R.id.alv_playback);
        // The recording rows arrive asynchronously, so the test waits until a row's time view
        // exists.
        waitFor(() -> rows.findViewById(R.id.tv_playback_item_time) != null);
        TextView row = rows.findViewById(R.id.tv_playback_item_time);
        assertTrue(row.getText().toString(), row.getText().toString().contains("09:15"));

        ((View) row.getParent()).performClick();
        PlayBackActivity playback = Robolectric.buildActivity(PlayBackActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        View loading = playback.findViewById(R.id.ll_pb_loading);
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertTrue(playback.findViewById(R.id.ib_pb_previously).isEnabled());
        playback.finish();
    }

    /** The album's thumbnails decode the pictures (native graphics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAlbumShowsTheCamerasCaptures() throws Exception {
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The picture is saved under the added camera's serial and a day folder, so the album for
        // that camera counts exactly one item.
        EZUtils.saveCapturePictrue(FileUtil.CapturePicturePath + "C12345678/2024-05-20/091500000.jpg", frame);
        MonitoringManagementActivity list = listWithCamera();
        click(list, R.id.ll_monitoring_management_image);
        CapturePictureActivity album = Robolectric.buildActivity(CapturePictureActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("前台摄像头", ((TextView) album.findViewById(R.id.tv_device_name)).getText().toString());
        RecyclerView pictures = album.findViewById(R.id.rv_capture_picture);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** Switching the album to a camera that has no captures yet shows the empty album, not the last camera's pictures. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAlbumOfACameraWithoutCapturesIsEmpty() throws Exception {
        EZUtils.saveCapturePictrue(FileUtil.CapturePicturePath + "C12345678/2024-05-20/091500000.jpg",
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The second camera is marked online in the store before it is added, so both devices are
        // listed and the album can switch to it.
        server.store.first("YSCameras", "deviceSerial", "D87654321").addProperty("online", true);
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).AddDevice("C12345678", "ABCDEF").blockingFirst();
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).AddDevice("D87654321", "GHIJKL").blockingFirst();
        MonitoringManagementActivity list = open();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        waitFor(() -> devices.getChildCount() == 2);
        click(list, R.id.ll_monitoring_management_image);
        CapturePictureActivity album = Robolectric.buildActivity(CapturePictureActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView pictures = album.findViewById(R.id.rv_capture_picture);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pictures.getVisibility());

        click(album, R.id.ll_device_list);
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_top_right_menu);
        // performItemClick needs a row view, so the adapter's view for index 1, the second device,
        // is built and clicked.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("车间摄像头", ((TextView) album.findViewById(R.id.tv_device_name)).getText().toString());
        // This second camera has no capture folder, so the album hides the picture list and shows
        // the empty view instead.
        assertEquals(View.GONE, pictures.getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ll_capture_picture_empty).getVisibility());
    }

    @Test
    public void helpOpensFromTheList() {
        MonitoringManagementActivity list = open();
        click(list, R.id.tv_monitoring_management_explain);
        Intent help = shadowOf(list).getNextStartedActivity();
        assertEquals(MonitoringHelpActivity.class.getName(), help.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MonitoringHelpActivity.class, help).setup().get();
        assertEquals("监控说明", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The device list with the seeded online camera added to the shop. */
    private MonitoringManagementActivity listWithCamera() {
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).AddDevice("C12345678", "ABCDEF").blockingFirst();
        MonitoringManagementActivity list = open();
        RecyclerView devices = list.findViewById(R.id.rv_monitoring_management);
        waitFor(() -> devices.getChildCount() == 1);
        return list;
    }

    /** The home screen sets the EZVIZ SDK up, then opens the device list. */
    private static MonitoringManagementActivity open() {
        // The bare activity serves only as the context for initialising the SDK before the device
        // list is opened.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EZOpenSDKUtil.initSDK(home);
        return Robolectric.buildActivity(MonitoringManagementActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        // Unlike the member-card tests' click, this one drains the main looper after the click, so
        // the work that the click posts has run before the caller's next check.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls at most 1200 times with 20 ms sleeps, about 24 seconds. Each pass drains the main
        // looper so that answers delivered from other threads reach the screen.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After one last drain the condition must hold; otherwise the test fails with this
        // message.
        assertTrue("the screen did not get its answer", done.getAsBoolean());
    }
}
