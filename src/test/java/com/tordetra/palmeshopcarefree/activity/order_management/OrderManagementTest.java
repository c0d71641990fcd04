package com.tordetra.palmeshopcarefree.activity.order_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordetra.commonlib.entity.User;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order management: the list and its filters, dispatching to an employee, construction information, operation records. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementTest {
    private StandInServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        user = TestLogin.logIn();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /** An order of one service, sent as NewOrderMessageActivity sends it; answers its id. */
    private String order(String plate, String customerName) {
        EShop_Consumption main = new EShop_Consumption();
        main.setShopCode(String.valueOf(user.getShopId()));
        main.setCarId("1");
        main.set_srddc_CarCode(plate);
        main.set_prddc_CustomerName(customerName);
        main.setCreateName("王五");
        EShop_Consumption_Details_Serv wash = new EShop_Consumption_Details_Serv();
        wash.setServerId("7");
        wash.setServerName("精洗");
        wash.setPrice("50");
        wash.setRatePrice("40");
        wash.setNumber("1");
        PostConsumptionEntry entry = new PostConsumptionEntry();
        entry.setMain(main);
        entry.setConsumptionSrvMs(Collections.singletonList(wash));
        return "" + NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(entry).blockingFirst().getCode();
    }

    @Test
    public void orderListAndItsFilters() throws Exception {
        order("京A12345", "张三");
        String paid = order("京B67890", "李四");
        server.store.first("Orders", "OrderId", paid).addProperty("PayStatus", "1");

        OrderManagementActivity list = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_management);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // The search box: plate, customer or order code.
        ((EditText) list.findViewById(R.id.et_search)).setText("京B");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        ((EditText) list.findViewById(R.id.et_search)).setText("");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // The state filter: 未结算 only.
        list.findViewById(R.id.ll_order_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_order_screening_no_settlement).performClick();
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("待结算", ((TextView) row.itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void dispatchingThenConstructionInformationAndOperationRecords() throws Exception {
        String orderId = order("京A12345", "张三");
        JsonObject employee = new JsonObject();
        employee.addProperty("EmployeeId", "31");
        employee.addProperty("EmployeeName", "赵师傅");
        employee.addProperty("Status", "1");
        server.store.add("Employees", employee);

        // Detail -> 派工, as the detail opens it.
        OrderManagementDetailAcitivity detail = Robolectric.buildActivity(OrderManagementDetailAcitivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView code = detail.findViewById(R.id.tv_order_detail_order_code);
        waitFor(() -> code.getText().length() > 0);
        detail.findViewById(R.id.tv_order_the_dispatching).performClick();
        Intent toDispatching = shadowOf(detail).getNextStartedActivity();
        assertEquals(DispatchingActivity.class.getName(), toDispatching.getComponent().getClassName());
        DispatchingActivity dispatching = Robolectric.buildActivity(DispatchingActivity.class, toDispatching).setup().get();
        waitFor(() -> dispatching.findViewById(R.id.ll_dispatching_item_click) != null);
        assertEquals("精洗", ((TextView) dispatching.findViewById(R.id.tv_dispatching_xmmc)).getText().toString());

        // Nobody chosen: the code's own message.
        dispatching.findViewById(R.id.iv_sure).performClick();
        assertTrue(ShadowToast.showedToast("请选择派工人员!"));

        dispatching.findViewById(R.id.ll_dispatching_item_click).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        CheckBox master = choose.findViewById(R.id.cb_dispatching_employee_item);
        assertEquals("赵师傅", master.getText().toString());
        master.setChecked(true);
        choose.findViewById(R.id.ll_dispatching_employee_save).performClick();
        dispatching.findViewById(R.id.iv_sure).performClick();
        waitFor(dispatching::isFinishing);
        assertTrue(ShadowToast.showedToast("派工成功！"));
        JsonObject order = server.store.first("Orders", "OrderId", orderId);
        assertEquals("4", order.get("Status").getAsString());

        // Completed orders open their construction information: the item and who worked on it.
        order.addProperty("Status", "5");
        ConstructionInformationActivity construction = Robolectric.buildActivity(ConstructionInformationActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        RecyclerView items = construction.findViewById(R.id.rcv);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        TextView employees = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_employees);
        assertTrue(employees.getText().toString(), employees.getText().toString().contains("赵师傅"));

        // 操作记录 from the detail's title bar: the order made, then dispatched.
        detail.findViewById(R.id.iv_right).performClick();
        Intent toRecords = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderOperationRecordsActivity.class.getName(), toRecords.getComponent().getClassName());
        OrderOperationRecordsActivity records = Robolectric.buildActivity(OrderOperationRecordsActivity.class, toRecords).setup().get();
        RecyclerView lines = records.findViewById(R.id.rv_order_management);
        waitFor(() -> lines.getAdapter().getItemCount() == 2);
    }
}
