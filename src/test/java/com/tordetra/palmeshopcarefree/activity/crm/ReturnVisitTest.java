/*
 * Tests return visits against a StandInServer started before each test and shut down after it. One
 * test sees the to-do list empty, records a visit for a new customer through ReturnVisitActivity,
 * and then finds one item to do and one care record on the customer's details. The other confirms
 * a visit with no content and expects the refusing toast. The screens are built one after another,
 * and each reads what an earlier one saved to the server.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.Customer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest.addCustomer;
import static com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest.click;
import static com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipTest.text;
import static com.tordetra.palmeshopcarefree.Screens.seen;
import static com.tordetra.palmeshopcarefree.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Return visits: one done (ReturnVisitActivity, as the relationship details open it) shows in the customer's care records, and its next visit in the visits to do (WaitReturnVisitActivity). */
@RunWith(RobolectricTestRunner.class)
public class ReturnVisitTest {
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
    public void aVisitDoneIsRecordedAndItsNextVisitIsToDo() throws Exception {
        String id = addCustomer("李四", "13900000002", "粤B22222", "1");
        WaitReturnVisitActivity toDo = Robolectric.buildActivity(WaitReturnVisitActivity.class).setup().get();
        // This screen is built before any visit, so its empty view shows and the adapter has no
        // items.
        waitFor(() -> toDo.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, toDo.customerRelationshipManagermentAdapter.getItemCount());

        // The visit screen takes the customer id as the string extra ConsumerId.
        ReturnVisitActivity visit = Robolectric.buildActivity(ReturnVisitActivity.class, new Intent().putExtra("ConsumerId", id)).setup().get();
        ((EditText) visit.findViewById(R.id.et_return_visit_content)).setText("保养后回访，车况良好");
        click(visit.findViewById(R.id.tv_sure));
        // The screen finishing is the sign that the save went through.
        waitFor(visit::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));

        // A new to-do screen is built instead of reusing the first, so its list is loaded after
        // the visit was saved.
        WaitReturnVisitActivity toDoNow = Robolectric.buildActivity(WaitReturnVisitActivity.class).setup().get();
        waitFor(() -> toDoNow.customerRelationshipManagermentAdapter.getItemCount() == 1);
        assertEquals(1, toDoNow.customerRelationshipManagermentAdapter.getItemCount());

        Customer c = new Customer();
        c.setConsumerId(id);
        CustomerRelationshipDetailActivity d = Robolectric.buildActivity(CustomerRelationshipDetailActivity.class, new Intent().putExtra("customer", c)).setup().get();
        // The care count is shown before the care tab is opened and reads one record.
        waitFor(() -> text(d, R.id.tv_customer_detail_customer_care_num).equals("共1条记录"));
        assertEquals("共1条记录", text(d, R.id.tv_customer_detail_customer_care_num));
        click(d.findViewById(R.id.rl_customer_detail_customer_care));
        seen(((ViewGroup) d.findViewById(R.id.rcv_customer_detail_customer_care)).getChildAt(0));
    }

    @Test
    public void aVisitNeedsItsContent() throws Exception {
        // Only the content check is exercised here, so no customer is saved behind the id.
        ReturnVisitActivity visit = Robolectric.buildActivity(ReturnVisitActivity.class, new Intent().putExtra("ConsumerId", "1")).setup().get();
        click(visit.findViewById(R.id.tv_sure));
        assertTrue(ShadowToast.showedToast("请输入回访内容"));
    }
}
