/*
 * Provides one screen that either creates an employee or edits one passed in the launching Intent,
 * along with an optional login account and a two-level permission tree. onCreate reads the mode
 * and any prefill extras, then requests the full permission list. That request's success callback
 * fills powerListAll and runs initViews, which marks the employee's current permissions, binds the
 * adapter and wires the listeners. Saving validates the form, flattens the ticked permissions,
 * then chains network calls: an optional user-name check, the employee save, an account sync, an
 * authorization and an app-info update, each started from the previous success callback. The
 * loading dialog, employeeAccount and oldUserName are shared along that chain, and every failure
 * handler after the name check puts oldUserName back.
 */
package com.tordetra.palmeshopcarefree.activity.account_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.adapter.AccountModulePermissionsAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.CitySelectActivity;
import com.tordetra.palmeshopcarefree.activity.customer.ContactActivity;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.AuthorizeEmployeeSend;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.ContactInfo;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.entity.Positions;
import com.tordetra.palmeshopcarefree.entity.Power;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.entity.QueryMobileShopCodeToUID;
import com.tordetra.palmeshopcarefree.entity.QueryMobileShopCodeToUIDResult;
import com.tordetra.palmeshopcarefree.entity.SyncEmpolyeeAccountReslut;
import com.tordetra.palmeshopcarefree.entity.SyncEmpolyeeAccountSend;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MyListView;
import com.tordetra.palmeshopcarefree.view.SwitchButton;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

public class AddAccountActivity extends BaseActivity {
    /**
     * 启动类型
     */
    int type;//1表示新增，2表示修改
    /**
     * 修改名称，记录名称，如果接口失败，则将名称还原
     */
    String oldUserName;
    /**
     * Created in initViews over permissionsPowerList, so it does not exist until the permission
     * list has loaded.
     */
    AccountModulePermissionsAdapter accountModulePermissionsAdapter;
    @BindView(R.id.sb_add_account_system_account)
    SwitchButton sb_add_account_system_account;
    /**
     * 用户名、密码控件的外层控件
     */
    @BindView(R.id.ll_add_account_message)
    LinearLayout ll_add_account_message;
    /**
     * 用户名控件
     */
    @BindView(R.id.et_add_account_account)
    EditText et_add_account_account;
    /**
     * 密码
     */
    @BindView(R.id.et_add_account_pwd)
    EditText et_add_account_pwd;
    /**
     * 确认密码
     */
    @BindView(R.id.et_add_account_pwd_confirm)
    EditText et_add_account_pwd_confirm;
    @BindView(R.id.ll_add_account_more)
    LinearLayout ll_add_account_more;
    @BindView(R.id.iv_add_account_more_message)
    ImageView iv_add_account_more_message;
    @BindView(R.id.tv_add_account_more_message)
    TextView tv_add_account_more_message;
    /**
     * 手机号
     */
    @BindView(R.id.et_add_account_moblie)
    EditText et_add_account_moblie;
    /**
     * 用户姓名
     */
    @BindView(R.id.et_add_account_user_name)
    EditText et_add_account_user_name;
    /**
     * 职位选择
     */
    @BindView(R.id.tv_add_account_position)
    TextView tv_add_account_position;
    @BindView(R.id.ll_add_account_position)
    LinearLayout ll_add_account_position;
    @BindView(R.id.et_add_account_identity_card)
    EditText et_add_account_identity_card;
    @BindView(R.id.tv_add_account_province)
    TextView tv_add_account_province;
    @BindView(R.id.tv_add_account_city)
    TextView tv_add_account_city;
    @BindView(R.id.tv_add_account_area)
    TextView tv_add_account_area;
    @BindView(R.id.ll_add_account_city)
    LinearLayout ll_add_account_city;
    @BindView(R.id.et_add_account_address)
    EditText et_add_account_address;
    @BindView(R.id.tv_add_account_entry_time)
    TextView tv_add_account_entry_time;
    @BindView(R.id.ll_add_account_entry_time)
    LinearLayout ll_add_account_entry_time;
    @BindView(R.id.et_add_account_basic_salary)
    EditText et_add_account_basic_salary;
    @BindView(R.id.ll_add_account_more_message)
    LinearLayout ll_add_account_more_message;
    /**
     * Shows one row per top-level Power, each with its sub-permissions; ticks come back through
     * the adapter's OnCheckAllClickListener.
     */
    @BindView(R.id.rv_add_account_module_permissions)
    MyListView rv_add_account_module_permissions;
    @BindView(R.id.sv_add_account)
    ScrollView sv_add_account;//最外层布局
    @BindView(R.id.iv_add_account_contact)
    ImageView iv_add_account_contact;//联系人选择

    List<Power> powerListAll;//所有模块数据
    List<Power> modulePowerList;//小模块数据
    /**
     * Filled with addAll from powerListAll, so both lists hold the same Power objects, and a
     * selection made through either one is seen by the other and by the adapter.
     */
    List<Power> permissionsPowerList;//二级功能数据
    EmployeeAccount employeeAccount;//员工对象实例
    /**
     * One dialog field shared by the load chain and the save chain; every success or failure
     * branch that ends a chain dismisses it.
     */
    Dialog dialog;
    /**
     * Read once in onCreate and only sent with the app-info update request.
     */
    String token;
    /**
     * Recomputed after each tick: checkAll is true when every top-level Power scanned is selected,
     * accountCheck turns false once a son of a scanned group is unselected. The master box is
     * checked only when both hold.
     */
    boolean checkAll, accountCheck;//二级功能被选择状态
    @BindView(R.id.cb_add_account_check_all)
    CheckBox cb_add_account_features_select_check_all;//全选框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        // Must come after setContentView, because the @BindView fields can only be looked up once
        // the layout is inflated.
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        powerListAll = new ArrayList<>();
        // Any value other than 2 (including the default 0 when the extra is absent) takes the add
        // branch, but the later success messages also compare against 1.
        type = getIntent().getIntExtra(TYPE, 0);
        //0表示空
        if (type == 2) {
            // In edit mode the whole employee, including its existing powers and user name, comes
            // from the launching Intent.
            employeeAccount = (EmployeeAccount) getIntent().getSerializableExtra("employeeAccount");
            setTitle("修改员工账号");
        } else {
            //带入的姓名和手机号
            if (!TextUtils.isEmpty(getIntent().getStringExtra("UserName"))) {
                et_add_account_user_name.setText(getIntent().getStringExtra("UserName"));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("Mobile"))) {
                et_add_account_moblie.setText(getIntent().getStringExtra("Mobile"));
                // A mobile number passed in is locked against typing, though picking a contact
                // (request 1003) can still overwrite its text.
                et_add_account_moblie.setEnabled(false);
                et_add_account_moblie.setFocusable(false);
            }
            // A fresh object for add mode; its user name starts unset, which later makes
            // SaveEmployee run the user-name existence check.
            employeeAccount = new EmployeeAccount();
            setTitle(R.string.add_account_title);
        }
        // initViews is not called here; it runs from this request's success callback, once
        // powerListAll holds the server data.
        GetPowerForERPApp();
    }

    /**
     * Merges the employee's saved powers into the server list, sets up the adapter and listeners,
     * fills the form in edit mode, and sets the master check box to match the current selection.
     */
    @Override
    protected void initViews() {
        //添加员工赋值方法
        if (type == 2 || employeeAccount.getPowerList().size() > 0) {
            int index = 0;
            // Matches by PowerID at both levels: a saved ID 5 ticks the group or the son with ID 5
            // in powerListAll. Only the group and its direct sons are checked, not deeper levels.
            for (int i = 0; i < powerListAll.size(); i++) {
                for (int j = 0; j < employeeAccount.getPowerList().size(); j++) {
                    if (employeeAccount.getPowerList().get(j).getPowerID() == powerListAll.get(i).getPowerID()) {
                        powerListAll.get(i).setSelect(true);
                    }
                }
                index++;
                for (int j = 0; j < powerListAll.get(i).getSonList().size(); j++) {
                    index++;
                    for (int k = 0; k < employeeAccount.getPowerList().size(); k++) {
                        if (employeeAccount.getPowerList().get(k).getPowerID() == powerListAll.get(i).getSonList().get(j).getPowerID()) {
                            powerListAll.get(i).getSonList().get(j).setSelect(true);
                        }
                    }
                }
            }
            //如果是登陆账号，则不可修改登陆账号
            if (employeeAccount.isLoginUser()) {
                // An account that already logs in keeps its login name; only the field is
                // disabled, and the name typed earlier is what gets saved.
                et_add_account_account.setEnabled(false);
            }
        }

        // Rebuilt on each call, so the lists and adapter follow the current contents of
        // powerListAll.
        modulePowerList = new ArrayList<>();
        permissionsPowerList = new ArrayList<>();

        //二级权限适配器
        permissionsPowerList.addAll(powerListAll);
        // The adapter gets the list itself, not a copy, which is why the callbacks below only
        // change Power flags and then call notifyDataSetChanged.
        accountModulePermissionsAdapter = new AccountModulePermissionsAdapter(permissionsPowerList, this);
        rv_add_account_module_permissions.setAdapter(accountModulePermissionsAdapter);
        accountModulePermissionsAdapter.setOnCheckAllClickListener(new AccountModulePermissionsAdapter.OnCheckAllClickListener() {
            @Override
            public void onCheckAllClick(int position, boolean isChecked) {
                // Handles a tick on a group row: the group flag is set first, so the scan below
                // already sees the new state.
                permissionsPowerList.get(position).setSelect(isChecked);

                // Example: three groups, all selected with all sons selected except one son in
                // group 2; checkAll stays true, accountCheck turns false, and the master box is
                // unchecked.
                if (isChecked) {
                    accountCheck = true;
                    checkAll = true;
                    for (Power power : permissionsPowerList) {
                        if (!power.isSelect()) {
                            checkAll = false;
                            break;
                        }
                        for (Power power1 : power.getSonList()) {
                            if (!power1.isSelect()) {
                                accountCheck = false;
                                break;
                            }
                        }
                    }
                    if (checkAll && accountCheck) {
                        cb_add_account_features_select_check_all.setChecked(true);
                    } else {
                        cb_add_account_features_select_check_all.setChecked(false);
                    }
                } else {
                    // Unticking a group also clears all of its sons, so a saved son is never sent
                    // without its group. Ticking a group leaves its sons as they were.
                    for (Power power : permissionsPowerList.get(position).getSonList()) {
                        power.setSelect(false);
                    }
                    cb_add_account_features_select_check_all.setChecked(false);
                }
                accountModulePermissionsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCheckedChanged(boolean isChecked, int groupPosition, int position) {
                // Handles a tick on a sub-permission row: flip that son, then make its group
                // follow.
                permissionsPowerList.get(groupPosition).getSonList().get(position).setSelect(isChecked);
                boolean sonCheckOne = false;
                for (int i = 0; i < permissionsPowerList.get(groupPosition).getSonList().size(); i++) {
                    if (permissionsPowerList.get(groupPosition).getSonList().get(i).isSelect()) {
                        sonCheckOne = true;
                        break;
                    }
                }
                // The group is ticked as soon as any son is ticked, but clearing the last son does
                // not untick the group; only a group tap does.
                if (sonCheckOne) {
                    permissionsPowerList.get(groupPosition).setSelect(true);
                }
                accountModulePermissionsAdapter.notifyDataSetChanged();
                // An untick can only break the full selection, so the master box is cleared
                // without a scan; a tick needs the full scan.
                if (isChecked) {
                    accountCheck = true;
                    checkAll = true;
                    for (Power power : permissionsPowerList) {
                        if (!power.isSelect()) {
                            checkAll = false;
                            break;
                        }
                        for (Power power1 : power.getSonList()) {
                            if (!power1.isSelect()) {
                                accountCheck = false;
                                break;
                            }
                        }
                    }
                    if (checkAll && accountCheck) {
                        cb_add_account_features_select_check_all.setChecked(true);
                    } else {
                        cb_add_account_features_select_check_all.setChecked(false);
                    }
                } else {
                    cb_add_account_features_select_check_all.setChecked(false);
                }
            }
        });
        //系统账号的监听--是否有系统账号
        sb_add_account_system_account.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only shows or hides the account and password fields; SaveEmployee reads the
                // switch itself to decide whether to check and send them.
                if (isChecked) {
                    ll_add_account_message.setVisibility(View.VISIBLE);
                } else {
                    ll_add_account_message.setVisibility(View.GONE);
                }
            }
        });
        //如果是编辑
        if (type == 2) {
            // Fills the form from the passed employee; this runs after the listeners above are
            // set, so setChecked on the switch also sets the visibility of the account fields.
            et_add_account_moblie.setText(employeeAccount.getMobile());
            et_add_account_user_name.setText(employeeAccount.getEmployeeName());
            tv_add_account_position.setText(employeeAccount.getPosition());
            et_add_account_identity_card.setText(employeeAccount.getIDCard());
            tv_add_account_province.setText(employeeAccount.getProvince());
            tv_add_account_city.setText(employeeAccount.getCity());
            tv_add_account_area.setText(employeeAccount.getArea());
            et_add_account_address.setText(employeeAccount.getAddress());
            tv_add_account_entry_time.setText(DateUtils.getDateTYYYYMMDD(employeeAccount.getHiredate()));
            et_add_account_basic_salary.setText(Util.doubleTwo(employeeAccount.getWage()));
            // The password fields show only a placeholder hint, not the stored password, so they
            // stay empty and a save with the switch on asks for the password again.
            if (employeeAccount.isLoginUser()) {
                sb_add_account_system_account.setChecked(true);
                et_add_account_pwd.setHint("******");
                et_add_account_pwd_confirm.setHint("******");
            } else {
                sb_add_account_system_account.setChecked(false);
            }
            // Set last, and also for employees that cannot log in; a non-empty name here later
            // sends SaveEmployee down its direct-save branch.
            et_add_account_account.setText(employeeAccount.getUserName());
        }
        //全选功能的初始化
        cb_add_account_features_select_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled when onClick runs, so isChecked() is the new state
                // to spread over the tree.
                CheckBox checkBox = (CheckBox) view;
                //小模块数据还是直接判断全部选中
                for (int i = 0; i < modulePowerList.size(); i++) {
                    modulePowerList.get(i).setSelect(checkBox.isChecked());
                }

                //二级功能
                for (int i = 0; i < permissionsPowerList.size(); i++) {
                    // Groups whose name contains one of these five module names stay selected even
                    // when the master box is cleared; their sons still follow the box.
                    if (permissionsPowerList.get(i).getPowerName().contains("工单管理")
                            || permissionsPowerList.get(i).getPowerName().contains("客户管理")
                            || permissionsPowerList.get(i).getPowerName().contains("营销管理")
                            || permissionsPowerList.get(i).getPowerName().contains("业务设置")
                            || permissionsPowerList.get(i).getPowerName().contains("APP登录")) {
                        permissionsPowerList.get(i).setSelect(true);
                    } else {
                        permissionsPowerList.get(i).setSelect(checkBox.isChecked());
                    }
                    //三级功能
                    for (int j = 0; j < permissionsPowerList.get(i).getSonList().size(); j++) {
                        // Every son follows the box, including sons of the five fixed groups.
                        permissionsPowerList.get(i).getSonList().get(j).setSelect(checkBox.isChecked());
                    }
                }
                accountModulePermissionsAdapter.notifyDataSetChanged();
            }
        });
        //默认为全部选中工单管理、客户管理、营销管理、业务设置、APP登录
        for (int j = 0; type != 2 && j < permissionsPowerList.size(); j++) {
            // The type check sits in the loop condition, so in edit mode the loop never runs and
            // only the employee's saved powers stay ticked. In add mode the five fixed groups are
            // pre-selected, without their sons.
            if (permissionsPowerList.get(j).getPowerName().contains("工单管理")
                    || permissionsPowerList.get(j).getPowerName().contains("客户管理")
                    || permissionsPowerList.get(j).getPowerName().contains("营销管理")
                    || permissionsPowerList.get(j).getPowerName().contains("业务设置")
                    || permissionsPowerList.get(j).getPowerName().contains("APP登录")) {
                permissionsPowerList.get(j).setSelect(true);
            }
            // Refreshes the list once per group; the result is the same as one refresh after the
            // loop.
            accountModulePermissionsAdapter.notifyDataSetChanged();
        }
        //全选操作
        accountCheck = true;
        // Sets the master box for the starting state. Example: in add mode with only the five
        // fixed groups selected, any other group is unselected, so checkAll is false and the box
        // starts unchecked.
        checkAll = true;
        for (Power power : permissionsPowerList) {
            if (!power.isSelect()) {
                checkAll = false;
                break;
            }
            for (Power power1 : power.getSonList()) {
                if (!power1.isSelect()) {
                    accountCheck = false;
                    break;
                }
            }
        }
        if (checkAll && accountCheck) {
            cb_add_account_features_select_check_all.setChecked(true);
        } else {
            cb_add_account_features_select_check_all.setChecked(false);
        }
    }

    /**
     * One ButterKnife handler for all clickable rows; each picker opens with its own request code,
     * which onActivityResult uses to route the returned data.
     */
    @OnClick({R.id.ll_add_account_save, R.id.iv_add_account_contact, R.id.ll_add_account_entry_time, R.id.ll_add_account_more_message
            , R.id.ll_add_account_position, R.id.ll_add_account_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_account_save:
                // Starts the save chain; the screen closes only when the chain reaches a success
                // branch that calls finish.
                SaveEmployee();
                break;
            //联系人选择
            case R.id.iv_add_account_contact:
                // Request code 1003 is sent both as the extra and as the request code; the
                // returned contact fills the mobile and name fields.
                Intent intent = new Intent(this, ContactActivity.class);
                intent.putExtra("type", 1003);
                startActivityForResult(intent, 1003);
                break;
            //入职时间选择
            case R.id.ll_add_account_entry_time:
                // Hides the soft keyboard from the focused field first so it is not left open over
                // the date dialog; with no focus there is nothing to hide.
                if (getCurrentFocus() != null) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // The dialog writes the chosen date into the text view, and SaveEmployee later
                // reads it from there as the hire date.
                DateUtils.showDateDialogYearMonthDay(tv_add_account_entry_time, this);

                break;
            //更多信息布局隐藏与显示
            case R.id.ll_add_account_more_message:
                // Toggles the extra-details block and swaps the arrow icon to match.
                if (ll_add_account_more.getVisibility() == View.VISIBLE) {
                    ll_add_account_more.setVisibility(View.GONE);
                    iv_add_account_more_message.setImageResource(R.mipmap.down_gray);
                } else {
                    ll_add_account_more.setVisibility(View.VISIBLE);
                    iv_add_account_more_message.setImageResource(R.mipmap.up);
                }
                break;
            //职位选择
            case R.id.ll_add_account_position:
                // Sends the current position text so the picker can show it; the choice returns
                // under code 1001.
                Intent positions = new Intent(AddAccountActivity.this, SelectPositionsActivity.class);
                positions.putExtra("positionsName", tv_add_account_position.getText().toString());
                startActivityForResult(positions, 1001);
                break;
            //市/省/区的选择
            case R.id.ll_add_account_city:
                // Province, city and area come back together under code 1004.
                Intent toCity = new Intent(AddAccountActivity.this, CitySelectActivity.class);
                toCity.putExtra(TYPE, 1004);
                startActivityForResult(toCity, 1004);
                break;
        }
    }

    /**
     * 保存员工信息
     */
    private void SaveEmployee() {
        //先对必填项进行判断
        employeeAccount.setMobile(et_add_account_moblie.getText().toString());
        // All form values are copied into employeeAccount before any check, so a failed check
        // still leaves them on the object; the next save copies them again.
        employeeAccount.setEmployeeName(et_add_account_user_name.getText().toString());
        employeeAccount.setPosition(tv_add_account_position.getText().toString());
        employeeAccount.setIDCard(et_add_account_identity_card.getText().toString());
        employeeAccount.setProvince(tv_add_account_province.getText().toString());
        employeeAccount.setCity(tv_add_account_city.getText().toString());
        employeeAccount.setArea(tv_add_account_area.getText().toString());
        employeeAccount.setAddress(et_add_account_address.getText().toString());
        employeeAccount.setHiredate(tv_add_account_entry_time.getText().toString());
        // The salary text is turned into a double by Util.getDouble and stored as the wage.
        employeeAccount.setWage(Util.getDouble(et_add_account_basic_salary.getText().toString()));
        employeeAccount.setLoginUser(sb_add_account_system_account.isChecked());
        // Each save sends status 1, whatever the employee had before.
        employeeAccount.setStatus(1);
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // mobile, name, position, ID card, then the account fields.
        if (employeeAccount.getMobile().equals("")) {
            ToastUtil.show("请输入手机号");
            return;
        } else {
            // Only the length is checked: an 11-character entry passes and a 10-character one is
            // rejected.
            if (employeeAccount.getMobile().length() != 11) {
                ToastUtil.show("手机号长度必须等于11位");
                return;
            }
        }
        if (employeeAccount.getEmployeeName().equals("")) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (employeeAccount.getPosition().equals("")) {
            ToastUtil.show("请选择职位");
            return;
        }
        // The ID card may be left empty; a non-empty value must be exactly 18 characters.
        if (employeeAccount.getIDCard() != null) {
            if (!employeeAccount.getIDCard().equals("")) {
                if (employeeAccount.getIDCard().length() != 18) {
                    ToastUtil.show("身份证号码必须为18位");
                    return;
                }
            }
        }
        // Account rules apply only when the switch is on; with it off, the account and password
        // fields are ignored here.
        if (sb_add_account_system_account.isChecked()) {
            String userName = et_add_account_account.getText().toString();
            if (userName.equals("")) {
                ToastUtil.show("请输入登陆账号");
                return;
            } else {
                // A length from 6 to 16 characters is accepted: 5 is rejected, 6 and 16 pass, 17
                // is rejected.
                if (userName.length() < 6) {
                    ToastUtil.show("登陆账号长度必须大于6位");
                    return;
                }
                if (userName.length() > 16) {
                    ToastUtil.show("登陆账号不能大于16位");
                    return;
                }
            }
            if (et_add_account_pwd.getText().toString().equals("")) {
                ToastUtil.show("请输入密码");
                return;
            }
            // Compares the two fields as plain text, so leading or trailing spaces count.
            if (!et_add_account_pwd.getText().toString().equals(et_add_account_pwd_confirm.getText().toString())) {
                ToastUtil.show("两次密码不一致");
                return;
            }
            // User status is set only when a login account is kept; with the switch off the value
            // already on the object is sent.
            employeeAccount.setUserStatus(1);
        }

        //获取已勾选的权限信息
        List<Power> powers = new ArrayList<>();
        //这是小模块数据
        for (int i = 0; i < modulePowerList.size(); i++) {

            // Selected entries from the module list are added first, as the objects themselves.
            if (modulePowerList.get(i).isSelect()) {
                powers.add(modulePowerList.get(i));
            }
        }
        //这是二级权限数据
        for (int i = 0; i < permissionsPowerList.size(); i++) {
            //三级权限数据
            for (int j = 0; j < permissionsPowerList.get(i).getSonList().size(); j++) {
                // For each group its selected sons go in as they are, followed by the group itself
                // when selected.
                if (permissionsPowerList.get(i).getSonList().get(j).isSelect()) {
                    powers.add(permissionsPowerList.get(i).getSonList().get(j));
                }
            }
            // A selected group is sent as a new Power holding only the flag, IDs, key, status and
            // type, so its son list and name are not nested inside the payload.
            if (permissionsPowerList.get(i).isSelect()) {
                Power p = new Power();
                p.setSelect(permissionsPowerList.get(i).isSelect());
                p.setParentID(permissionsPowerList.get(i).getParentID());
                p.setPowerID(permissionsPowerList.get(i).getPowerID());
                p.setPowerKey(permissionsPowerList.get(i).getPowerKey());
                p.setStatus(permissionsPowerList.get(i).getStatus());
                p.setPowerType(permissionsPowerList.get(i).getPowerType());
                powers.add(p);
            }
        }
        // Replaces the employee's power list with the flattened selection from this screen.
        employeeAccount.setPowerList(powers);
        // Taken before any user-name change below, so each failure handler in the chain can put
        // the previous name back.
        oldUserName = employeeAccount.getUserName();
        // Shown here and dismissed by whichever success or failure branch ends the chain.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
        dialog.show();
        //能走到这里数据验证结束，已有账号时不校验账号是否存在，直接保存
        //判断是否是新增
        if (employeeAccount.getUserName() == null || employeeAccount.getUserName().equals("")) {
            // With no saved user name and the switch on, the typed name must first be checked for
            // existence; with the switch off the employee is saved with no login name.
            if (sb_add_account_system_account.isChecked()) {
                //验证用户名
                NetWorkManager.getServiceRequest(AccountApiService.class)
                        .ExistUserName(et_add_account_account.getText().toString())
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                            @Override
                            public void onSuccess(Boolean bool, int statusCode, String message) {
                                // A false answer means the name is free: the name and password are
                                // copied onto the employee only then, just before the save.
                                if (!bool) {
                                    //直接保存到DMS数据库
                                    employeeAccount.setUserName(et_add_account_account.getText().toString());
                                    employeeAccount.setPassword(et_add_account_pwd.getText().toString());
                                    SaveEmployeeData();
                                } else {
                                    // A taken name stops the chain; nothing was saved and no field
                                    // on the object has changed.
                                    dialog.dismiss();
                                    ToastUtil.show("账号已存在");
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                // The employee's name has not been changed yet at this point, so
                                // only the dialog needs closing.
                                dialog.dismiss();
                            }
                        });
            } else {
                //直接保存到DMS数据库
                SaveEmployeeData();
            }

        } else {
            //直接保存到DMS数据库
            employeeAccount.setUserName(et_add_account_account.getText().toString());
            // An account that already has a user name skips the existence check and sends the name
            // and password typed in the fields.
            employeeAccount.setPassword(et_add_account_pwd.getText().toString());
            SaveEmployeeData();
        }
    }

    /**
     * 保存员工信息
     */
    private void SaveEmployeeData() {
        // Set on every save request before it is sent.
        employeeAccount.setGetNewAppPower(true);
        //直接保存到DMS数据库
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .SaveEmployee(employeeAccount)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean data, int statusCode, String message) {
                        // The dialog is closed here even when the sync call follows; the later
                        // failure handlers dismiss it again.
                        dialog.dismiss();
                        // With the switch on, the login account is synced next; only the
                        // switch-off path can finish here.
                        if (sb_add_account_system_account.isChecked()) {
                            SyncEmpolyeeAccount();
                        } else {
                            // Add mode ends here; in edit mode the app-info update runs only when
                            // a UID is known.
                            if (type == 1) {
                                ToastUtil.show("添加成功");
                                finish();
                            } else {
                                //修改
                                if (employeeAccount.getUid() == null || employeeAccount.getUid().equals("")) {
                                    // An edit without a UID has no app-side record to update, so
                                    // the edit ends here.
                                    ToastUtil.show("修改成功");
                                    finish();
                                } else {
                                    //修改APP接口
                                    UpdateEShopAPPEmployeeInfo(employeeAccount.getUid());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        //请求失败
                        dialog.dismiss();
                        //还原数据
                        employeeAccount.setUserName(oldUserName);
                    }
                });
    }

    /**
     * 同步系统账号登陆信息
     */
    private void SyncEmpolyeeAccount() {
        // Sends the mobile, the typed account name and password, the parent ID from user.getUID()
        // and the employee's UID, which can be empty.
        SyncEmpolyeeAccountSend send = new SyncEmpolyeeAccountSend();
        send.setMobile(employeeAccount.getMobile());
        send.setAccountCode(et_add_account_account.getText().toString());
        send.setAccountPwd(et_add_account_pwd.getText().toString());
        //赋值父店铺
        send.setParentId(user.getUID());
        //账号信息
        send.setUID(employeeAccount.getUid());
        //走微服务接口
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .SyncEmpolyeeAccount(send)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<SyncEmpolyeeAccountReslut>(this, mDisposable) {
                    // In the shown code a UID is set only by QueryMobileShopCodeToUID in edit mode
                    // or by an employee returned under request 1002; without one, the UID in the
                    // sync result is used for authorization.
                    @Override
                    public void onSuccess(SyncEmpolyeeAccountReslut reslut,
                                          int statusCode, String message) {
                        //同步成功后的处理，已有UID时新增提示成功、修改走APP接口；没有UID，走授权接口
                        if (employeeAccount.getUid() == null || employeeAccount.getUid().equals("")) {
                            //走微服务接口
                            AuthorizeEmployee(reslut.getData());
                        } else {
                            // With a known UID, add mode ends here, while edit mode still updates
                            // the app-side info.
                            if (type == 1) {
                                ToastUtil.show("添加成功");
                                finish();
                            } else {
                                //修改APP接口
                                UpdateEShopAPPEmployeeInfo(employeeAccount.getUid());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        //请求失败
                        dialog.dismiss();
                        //还原数据
                        employeeAccount.setUserName(oldUserName);
                    }
                });
    }

    /**
     * 授权员工版
     *
     * @param uid 新增员工的UID
     */
    private void AuthorizeEmployee(String uid) {
        // Grants access for the newly synced account, using the UID that the sync returned.
        AuthorizeEmployeeSend send = new AuthorizeEmployeeSend();
        //需要新增成功员工的UID
        send.setUid(uid);
        // The user name sent here is the one copied onto employeeAccount earlier in this save.
        send.setMobile(employeeAccount.getMobile());
        //账户信息
        send.setUserName(employeeAccount.getUserName());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .AuthorizeEmployee(send)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean aBoolean, int statusCode, String message) {
                        // Passes on the UID from the sync result, since employeeAccount's own UID
                        // is still empty on this path.
                        UpdateEShopAPPEmployeeInfo(uid);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        //请求失败
                        dialog.dismiss();
                        //还原数据
                        employeeAccount.setUserName(oldUserName);
                    }
                });
    }

    /**
     * 修改APP接口
     *
     * @param uid 员工的UID
     */
    private void UpdateEShopAPPEmployeeInfo(String uid) {
        // Sends the token, the fixed value 12, the shop code, the UID and the current name field.
        NetWorkManager.getServiceRequest(CarShopApiService.class).UpdateEShopAPPEmployeeInfo(token,
                12,
                user.getDMSShopCode(),
                uid,
                et_add_account_user_name.getText().toString())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>() {
                    @Override
                    public void onNext(Response baseVo) {
                        // The success message follows the mode; any value other than 2 counts as
                        // an add.
                        if (type == 2) {
                            ToastUtil.show("修改成功");
                        } else {
                            ToastUtil.show("添加成功");
                        }
                        // The screen closes only after this last step succeeds.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the user name is restored, a message is shown and the screen stays open.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The employee save already succeeded before this point, so only the
                        // app-side step is reported as failed.
                        ToastUtil.show("员工已保存，APP信息同步失败");
                        employeeAccount.setUserName(oldUserName);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取全部模块信息，调用微服务接口
     */
    private void GetPowerForERPApp() {
        // A loading dialog covers the screen until the permission tree and, in edit mode, the UID
        // lookup have finished.
        dialog = DialogUtil.createLoadingDialog(this, R.string.app_dialog_getData);
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetPowerForERPApp(true)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Power>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Power> result, int statusCode, String message) {
                        // Clearing first keeps a repeated load from adding the same powers twice.
                        powerListAll.clear();
                        powerListAll.addAll(result);
                        //根据店铺信息判断该员工是否有授权信息 调用微服务接口
                        if (type == 2) {
                            //走微服务接口
                            QueryMobileShopCodeToUID();
                        } else {
                            // In edit mode the dialog stays up until QueryMobileShopCodeToUID
                            // finishes; both calls run while initViews builds the screen.
                            dialog.dismiss();
                        }
                        // Runs after the list is filled; in edit mode the UID lookup may still be
                        // running when the form is built.
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure initViews is not reached, so the permission list and the
                        // switch listener stay unset.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 根据店铺和手机号获取员工UID，调用微服务接口
     */
    private void QueryMobileShopCodeToUID() {
        // Looks up the employee's UID from the shop code and the mobile stored on the passed
        // employee.
        QueryMobileShopCodeToUID send = new QueryMobileShopCodeToUID();
        send.setShopCode(user.getDMSShopCode());
        send.setMobile(employeeAccount.getMobile());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .QueryMobileShopCodeToUID(send)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<QueryMobileShopCodeToUIDResult>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(QueryMobileShopCodeToUIDResult data, int statusCode, String message) {
                        // The UID set here decides the later edit-save branches between the
                        // authorization step and the app-info update.
                        dialog.dismiss();
                        //给UID赋值
                        employeeAccount.setUid(data.getData());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Routes picker results by request code; a null Intent, as from a cancelled picker, changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                //获取职位选择的数据
                case 1001:
                    // The position text is shown to the user and its value is kept as the view's
                    // tag.
                    Positions positions = (Positions) data.getSerializableExtra("positions");
                    tv_add_account_position.setText(positions.getText());
                    tv_add_account_position.setTag(positions.getValue());
                    break;

                case 1002:
                    // Replaces the whole employee object with the returned one, including its UID
                    // and power list.
                    employeeAccount = (EmployeeAccount) data.getSerializableExtra("employeeAccount");
                    break;
                //获取联系人信息
                case 1003:
                    // Overwrites the mobile and name fields with the chosen contact, even when the
                    // mobile field was locked in onCreate.
                    ContactInfo contactInfo = data.getParcelableExtra("contactInfo");
                    et_add_account_moblie.setText(contactInfo.getPhone());
                    et_add_account_user_name.setText(contactInfo.getName());
                    break;

                case 1004:
                    // All three parcelables are read and their names are shown together in the
                    // three region fields.
                    Province province = data.getParcelableExtra("province");
                    City city = data.getParcelableExtra("city");
                    Area area = data.getParcelableExtra("area");
                    tv_add_account_province.setText(province.getProvinceName());
                    tv_add_account_city.setText(city.getCityName());
                    tv_add_account_area.setText(area.getName());
                    break;
                default:
                    break;

            }
        }
    }
}
