package com.tordetra.palmeshopcarefree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.entity.Menu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Waiting as a user waits: the app's requests answer on other threads, so a test idles the main
 * looper until the screen shows what it waits for. The main screen's tabs read the shop's version
 * that Home stores from its GetShopVersion answer; a user taps them once that has come.
 */
public final class Screens {
    private Screens() {
    }

    /** Idles the main looper until done holds; fails after 30 s (slow machines). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("waited 30 s in vain", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the screen the app started last is the given one (earlier starts may wait unread) and takes its intent. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the main screen once its own loads have answered. */
    public static MainActivity openMain() {
        return mainLoaded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Waits for the main screen's own loads: the shop's version stored and no request left unanswered. */
    public static <T extends Activity> T mainLoaded(T main) {
        waitFor(() -> SharedTools.readObject(SharedTools.ShopVersion) != null
                && NetWorkManager.getOkhttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the entry of Home's menu of that name. */
    public static void homeMenu(MainActivity main, String name) {
        GridView menu = main.findViewById(R.id.mgv_home_menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (name.equals(((Menu) menu.getAdapter().getItem(i)).getMenuName())) {
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
    }

    /** Opens the pay-way screen once it has filled itself from its intent: it does so when GetAccountLabels answers. */
    public static SettlementWayActivity payWays(Intent intent) {
        SettlementWayActivity way = Robolectric.buildActivity(SettlementWayActivity.class, intent).setup().get();
        TextView money = way.findViewById(R.id.tv_settlement_way_money);
        waitFor(() -> money.getText().length() > 0);
        return way;
    }

    /** Scrolls v into sight as a person would (its scrolling parents move) and checks it shows: some size, all of it within the screen. */
    public static void seen(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        assertTrue(v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1], v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= screen.widthPixels && at[1] + v.getHeight() <= screen.heightPixels);
    }

    /** A photo grid's add tile (its first item) tapped where it shows, the popup's album row picked, and the album's picture of that name (a small PNG) handed back. */
    public static File addPhoto(Activity screen, RecyclerView grid, int albumRow, String name) throws IOException {
        tapItem(grid, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(albumRow).performClick();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(png.getAbsolutePath()))));
        shadowOf(Looper.getMainLooper()).idle();
        return png;
    }

    /** The grid's item at that position tapped where it shows. */
    public static void tapItem(RecyclerView grid, int position) {
        seen(grid);
        View item = grid.getChildAt(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo of a code (a VIN label's barcode, a QR code) printed black on white. */
    public static Bitmap codePicture(BarcodeFormat format, String text) throws WriterException {
        BitMatrix bars = new MultiFormatWriter().encode(text, format, format == BarcodeFormat.QR_CODE ? 400 : 600,
                format == BarcodeFormat.QR_CODE ? 400 : 160, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(bars.getWidth() + 80, bars.getHeight() + 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    bitmap.setPixel(x + 40, y + 40, Color.BLACK);
                }
            }
        }
        return bitmap;
    }

    /** Writes the text to the file (a licence put in place). */
    public static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }
}
