package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Reports: the data analysis entries open the native report screens, whose rows open their web report pages. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalysisReportsTest {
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
    public void reportEntriesOpenTheirPages() {
        DataAnalysisActivity analysis = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        Intent web = clicked(analysis, R.id.ll_data_analysis_customer);
        assertEquals(FinancialApiService.CustContribution, web.getStringExtra("url"));
        opens(web);

        Intent toBusiness = clicked(analysis, R.id.ll_data_analysis_business);
        assertEquals(BusinessReportActivity.class.getName(), toBusiness.getComponent().getClassName());
        BusinessReportActivity business = Robolectric.buildActivity(BusinessReportActivity.class, toBusiness).setup().get();
        assertEquals(FinancialApiService.KanbanSchedule, clicked(business, R.id.ll_kanban_progress_statistics).getStringExtra("url"));

        Intent toInventory = clicked(analysis, R.id.ll_data_analysis_inventory);
        InventoryReportActivity inventory = Robolectric.buildActivity(InventoryReportActivity.class, toInventory).setup().get();
        Intent ranking = clicked(inventory, R.id.ll_commodity_sales_ranking);
        assertEquals(FinancialApiService.Inventory, ranking.getStringExtra("url"));
        assertEquals("商品销售排名", ranking.getStringExtra("title"));
        opens(ranking);
    }

    private static Intent clicked(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void opens(Intent web) {
        Activity page = Robolectric.buildActivity(loaded(web), web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loaded(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
