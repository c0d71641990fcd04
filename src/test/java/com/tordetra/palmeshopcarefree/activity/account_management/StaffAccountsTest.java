package com.tordetra.palmeshopcarefree.activity.account_management;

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
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.Screens;
import com.tordetra.palmeshopcarefree.TestLogin;
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity;
import com.tordetra.palmeshopcarefree.activity.login.LoginTest;
import com.tordetra.network.NetWorkManager;
import com.tordetra.palmeshopcarefree.entity.AuthorizeEmployeeSend;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.Power;
import com.tordetra.palmeshopcarefree.entity.SyncEmpolyeeAccountSend;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff accounts: an employee added from account management, with a position, a permission and a login picked, shows in the list, its details show the position, and it logs in with the permission; one edited keeps its permissions; one who left logs in no more. */
@RunWith(RobolectricTestRunner.class)
public class StaffAccountsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        User user = TestLogin.logIn();
        // The account's powers, kept as LoginActivity keeps them.
        StringBuilder powers = new StringBuilder();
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
    public void anEmployeeAddedWithAPositionShowsInTheListAndLogsIn() throws Exception {
        Activity management = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        management.findViewById(R.id.ll_account_memagement_add).performClick();
        Intent toAdd = shadowOf(management).getNextStartedActivity();
        Activity add = Robolectric.buildActivity(AddAccountActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_add_account_moblie)).setText("13900000002");
        ((EditText) add.findViewById(R.id.et_add_account_user_name)).setText("李师傅");

        add.findViewById(R.id.ll_add_account_position).performClick();
        Intent toPositions = shadowOf(add).getNextStartedActivity();
        Activity positions = Robolectric.buildActivity(SelectPositionsActivity.class, toPositions).setup().get();
        waitFor(() -> shows(positions, "维修技师"));
        ListView list = positions.findViewById(R.id.lv_select_positions);
        int row = 0;
        while (!shows(list.getChildAt(row), "维修技师")) {
            row++;
        }
        list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, row);
        shadowOf(add).receiveResult(toPositions, shadowOf(positions).getResultCode(), shadowOf(positions).getResultIntent());
        assertEquals("维修技师", ((TextView) add.findViewById(R.id.tv_add_account_position)).getText().toString());

        waitFor(() -> find(add.getWindow().getDecorView(), "添加服务") != null);
        find(add.getWindow().getDecorView(), "添加服务").performClick();
        add.findViewById(R.id.sb_add_account_system_account).performClick();
        ((EditText) add.findViewById(R.id.et_add_account_account)).setText("lishifu");
        ((EditText) add.findViewById(R.id.et_add_account_pwd)).setText("b123456");
        ((EditText) add.findViewById(R.id.et_add_account_pwd_confirm)).setText("b123456");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_add_account_save).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        Activity details = details("李师傅");
        // The permissions' section is one the screen keeps hidden; the login below has them.
        waitFor(() -> shows(details, "维修技师"));

        // The employee logs in to the shop with the account made, as itself: its id follows the manager's 1 and the technicians' 11, 12.
        LoginActivity login = LoginTest.logIn("lishifu", "b123456");
        Intent main = LoginTest.waitFor(login, "\u0000");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        User employee = (User) SharedTools.readObject(SharedTools.User);
        assertEquals("李师傅", employee.getRealName());
        assertEquals(13, employee.getUserId());
        assertEquals("S0001", employee.getDMSShopCode());
        assertArrayEquals(new int[]{24010, 2401501, 24015}, employee.getAppPowers());
    }

    /** An employee 赵师傅 with the login zhaoshifu / c123456 and the powers given, made through the calls the add screen makes. */
    public static void addZhaoWithLogin(Power... powers) {
        EmployeeAccount employee = new EmployeeAccount();
        employee.setEmployeeName("赵师傅");
        employee.setMobile("13900000004");
        employee.setPosition("维修技师");
        employee.setUserName("zhaoshifu");
        employee.setStatus(1);
        employee.setPowerList(new ArrayList<>(Arrays.asList(powers)));
        AccountApiService api = NetWorkManager.getServiceRequest(AccountApiService.class);
        api.SaveEmployee(employee).blockingFirst();
        SyncEmpolyeeAccountSend account = new SyncEmpolyeeAccountSend();
        account.setMobile("13900000004");
        account.setAccountCode("zhaoshifu");
        account.setAccountPwd("c123456");
        account.setParentId("U0001");
        AuthorizeEmployeeSend authorize = new AuthorizeEmployeeSend();
        authorize.setUid(api.SyncEmpolyeeAccount(account).blockingFirst().getResult().getData());
        authorize.setUserName("zhaoshifu");
        api.AuthorizeEmployee(authorize).blockingFirst();
    }

    @Test
    public void anEmployeeWhoLeftCannotLogIn() throws Exception {
        addZhaoWithLogin(power(24010, "工单管理"), power(2400101, "开单"), power(2401005, "结算"));

        Activity details = details("赵师傅");
        TextView dimission = details.findViewById(R.id.tv_account_details_dimission);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && "离职".equals(dimission.getText().toString()));
        // The chips of its permissions, built into a section the screen hides, leave the 离职 control on the phone's screen.
        Screens.seen(details.findViewById(R.id.ll_account_details_dimission));
        click(details, R.id.ll_account_details_dimission);
        waitFor(() -> "在职".equals(dimission.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = LoginTest.logIn("zhaoshifu", "c123456");
        assertNull(LoginTest.waitFor(login, "账号已停用"));
        assertEquals("账号已停用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmployeeEditedKeepsThePermissionsItHad() {
        addZhaoWithLogin(power(24010, "工单管理"), power(2400101, "开单"));

        Activity details = details("赵师傅");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && shows(details, "维修技师"));
        click(details, R.id.ll_account_details_edit);
        Activity edit = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor(() -> find(edit.getWindow().getDecorView(), "添加服务") != null);
        ((EditText) edit.findViewById(R.id.et_add_account_pwd)).setText("c123456");
        ((EditText) edit.findViewById(R.id.et_add_account_pwd_confirm)).setText("c123456");
        click(edit, R.id.ll_add_account_save);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Saved unchanged, the employee keeps its two powers; 业务设置 (24015) is not granted.
        StringBuilder powers = new StringBuilder();
        server.store.first("Employees", "UserName", "zhaoshifu").getAsJsonArray("PowerList")
                .forEach(p -> powers.append(p.getAsJsonObject().get("PowerID").getAsInt()).append(' '));
        assertEquals("2400101 24010 ", powers.toString());
    }

    @Test
    public void anEmployeeNeedsAnElevenDigitMobileANameAndAPosition() {
        Activity add = Robolectric.buildActivity(AddAccountActivity.class,
                new Intent().putExtra(com.tordetra.commonlib.base.BaseActivity.TYPE, 1)).setup().get();
        click(add, R.id.ll_add_account_save);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_account_moblie)).setText("139");
        click(add, R.id.ll_add_account_save);
        assertEquals("手机号长度必须等于11位", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_account_moblie)).setText("13900000003");
        click(add, R.id.ll_add_account_save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_account_user_name)).setText("王五");
        click(add, R.id.ll_add_account_save);
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
    }

    /** Account management opened, and the employee's row tapped: the employee's details. */
    private static Activity details(String name) {
        Activity management = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        waitFor(() -> shows(management, name));
        View item = find(management.getWindow().getDecorView(), name);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.ll_account_memagement_item).performClick();
        return Robolectric.buildActivity(AccountDetailsActivity.class, shadowOf(management).getNextStartedActivity()).setup().get();
    }

    private static Power power(int id, String name) {
        Power power = new Power();
        power.setPowerID(id);
        power.setPowerName(name);
        return power;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
