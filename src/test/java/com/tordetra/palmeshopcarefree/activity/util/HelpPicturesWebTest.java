/*
 * Tests three shared screens, each built from the intent its caller would send. The employee test
 * stores one employee, waits for the grid to load, taps the first entry and reads the finished
 * screen's result. The picture test opens a gallery of three URLs at a given position. The web
 * test follows the open-account entry into the web screen and checks the URL and title it loaded.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.login.RegisterNewActivity;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared screens: choosing an employee, looking through pictures, and a web page. */
@RunWith(RobolectricTestRunner.class)
public class HelpPicturesWebTest {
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
    public void anEmployeeIsChosenForTheCaller() throws Exception {
        // a staff member of the shop (added in account management)
        JsonObject employee = new JsonObject();
        employee.addProperty("EmployeeId", "7");
        employee.addProperty("EmployeeName", "王师傅");
        employee.addProperty("Status", "1");
        // The grid's data is requested from the server, so the employee must be stored before the
        // screen opens.
        server.store.add("Employees", employee);
        // as the return-visit screen opens it: one choice, answered with request code 7205
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectEmployeeActivity.class)
                .putExtra("uiType", 1).putExtra("TYPE", 7205);
        SelectEmployeeActivity select = Robolectric.buildActivity(SelectEmployeeActivity.class, intent).setup().get();
        GridView grid = select.findViewById(R.id.gv_select_employee);
        // Polls up to 600 times, 50 ms apart, until the grid's adapter has entries, because the
        // click below needs at least one.
        for (int i = 0; i < 600 && grid.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A null view is enough here, since position 0 alone picks the first employee.
        grid.performItemClick(null, 0, 0);

        ShadowActivity shadow = shadowOf(select);
        assertTrue(select.isFinishing());
        // The result code is the TYPE extra passed in, and the chosen employee comes back in the
        // result intent under "employee".
        assertEquals(7205, shadow.getResultCode());
        assertEquals("王师傅", ((EShop_Employee) shadow.getResultIntent().getSerializableExtra("employee")).getEmployeeName());
    }

    @Test
    public void thePicturesOpenAtTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class).putExtra("TYPE", 1)
                .putExtra("position", 1).putExtra("PicUrls", new String[]{"http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"});
        PictureActivity pictures = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
        // Position 1 is zero-based, so over three URLs the counter reads 2/3 and the pager sits on
        // its second page.
        assertEquals("2/3", ((TextView) pictures.findViewById(R.id.tv_pager)).getText().toString());
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.vp_picture)).getCurrentItem());
    }

    @Test
    public void theOpenAccountEntryShowsItsWebPage() {
        RegisterNewActivity register = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();
        register.findViewById(R.id.ll_register_new_open_account).performClick();
        // The queued intent is taken and used to build the web screen.
        Intent page = shadowOf(register).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout content = web.findViewById(R.id.ll_content);
        WebView view = null;
        // The WebView is found among the container's children rather than by id; if there were
        // several, the last one would be used.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof WebView) {
                view = (WebView) content.getChildAt(i);
            }
        }
        assertEquals(Urls.RegisterPath, shadowOf(view).getLastLoadedUrl());
        assertEquals("自助开户", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}
