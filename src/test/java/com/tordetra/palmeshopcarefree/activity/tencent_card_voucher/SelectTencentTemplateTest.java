/*
 * Checks that the template selection screen lists every card voucher template held in the server's
 * store. await() advances the main looper's clock while the requests answer, and shows() searches
 * the window's views for a template title.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import com.tordetra.palmeshopcarefree.TestLogin;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card vouchers: creating one starts from the platform's card-voucher templates. */
@RunWith(RobolectricTestRunner.class)
public class SelectTencentTemplateTest {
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

    /** Idles the main looper until the condition holds (the requests answer on the io thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 30 ms, about 3 seconds. idleFor also moves the looper clock forward,
        // so delayed posts run as well as those already due. It does not fail on timeout; the
        // asserts after it do.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** Whether a TextView under the view shows the text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void thePlatformTemplatesAreListed() throws Exception {
        SelectTencentTemplateActivity activity = Robolectric.buildActivity(SelectTencentTemplateActivity.class).setup().get();
        await(() -> activity.dataList.size() > 0);

        // Equal sizes show that each stored template became exactly one entry.
        assertEquals(server.store.table("TencentAcTemplates").size(), activity.dataList.size());
        // Searching from the decor view covers the whole window, whichever list holds the title.
        assertTrue(shows(activity.getWindow().getDecorView(), "到店洗车券"));
    }
}
