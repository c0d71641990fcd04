/*
 * Shows one employee's wage statement for a chosen year and month and, when opened for another
 * employee, lets the user add a deduction or subsidy to it. onCreate reads the year, month and
 * viewing mode from the intent, picks whose wages to load, then calls getPickupTheCar. That method
 * requests the shop's wage records and stores the first one in employeeWages, and initViews then
 * writes each amount into its TextView. Picking a new month repeats the fetch. A saved deduction
 * or subsidy is posted through ChangeEmployeeWages and followed by another fetch, so the totals
 * shown come back from the server.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EmployeeWages;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;

import java.util.Date;
import java.util.List;

public class SalaryStatementsActivity extends BaseActivity {

    @BindView(R.id.tv_staff_performance_time_year)
    TextView tv_staff_performance_time_year;
    @BindView(R.id.tv_staff_performance_time_month)
    TextView tv_staff_performance_time_month;
    @BindView(R.id.ll_staff_performance_time)
    LinearLayout ll_staff_performance_time;
    @BindView(R.id.tv_salary_statements_time)
    TextView tv_salary_statements_time;
    @BindView(R.id.tv_salary_statements_amout)
    TextView tv_salary_statements_amout;
    @BindView(R.id.tv_salary_statements_basic_salary)
    TextView tv_salary_statements_basic_salary;
    @BindView(R.id.tv_salary_statements_subsidies_reward)
    TextView tv_salary_statements_subsidies_reward;
    @BindView(R.id.tv_salary_statements_deductions)
    TextView tv_salary_statements_deductions;
    @BindView(R.id.tv_salary_statements_sales_commissions)
    TextView tv_salary_statements_sales_commissions;
    @BindView(R.id.tv_salary_statements_construction_commission)
    TextView tv_salary_statements_construction_commission;
    @BindView(R.id.tv_salary_statements_sales_member_card)
    TextView tv_salary_statements_sales_member_card;
    @BindView(R.id.tv_salary_statements_sales_performance)
    TextView tv_salary_statements_sales_performance;
    @BindView(R.id.tv_salary_statements_sales_other)
    TextView tv_salary_statements_sales_other;
    @BindView(R.id.ll_add_deductions_subsidies_reward)
    LinearLayout ll_add_deductions_subsidies_reward;
    /**
     * Set first from the intent and overwritten by the date picker; both are sent to the wage
     * query and shown in the header.
     */
    String year = "", month = "";
    String userId = "";
    /**
     * Paging and sort values passed unchanged to GetEmployeeWages; only the first record of the
     * returned page is used.
     */
    int Size = 10, Page = 1;
    String SortField = "", SortDir = "";
    /**
     * Record currently displayed; null after a fetch that returned nothing, which blocks the
     * add-deduction dialog.
     */
    EmployeeWages employeeWages;
    Dialog dialog, deductionsSubsidiesRewardDialog;
    /**
     * Viewing mode from the intent: 1 loads the logged-in user's own wages and hides the add row,
     * and any other value loads the employee given by the userId extra.
     */
    int type;
    String employeeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_statements);
        ButterKnife.bind(this);
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        tv_staff_performance_time_year.setText(year);
        tv_staff_performance_time_month.setText(month);
        // The header is set again in onSuccess, so it follows the picker after each fetch.
        tv_salary_statements_time.setText(month + "月份工资");
        // With the default of 1, an intent without TYPE opens the user's own statement.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            // In own-statement mode, the user's customer id, turned into a string, is the employee
            // id sent to the server.
            userId = user.getCustomerId() + "";
            setTitle(R.string.salary_statements_title);
        } else {
            userId = getIntent().getStringExtra("userId");
            employeeName = getIntent().getStringExtra("employeeName");
            setTitle(employeeName + " " + getString(R.string.salary_statements_title));
        }
        // Passing true shows a loading dialog until the request finishes.
        getPickupTheCar(true);
    }

    /**
     * Needs employeeWages to be non-null; getPickupTheCar calls this only after storing a record.
     */
    @Override
    protected void initViews() {
        // Negative totals get no added sign, so only the text from doubleTwo shows, while zero and
        // positive totals get a leading plus; e.g. -12.5 gets no prefix and 30 gets "+".
        if (Util.getDouble(employeeWages.getTotal()) < 0) {
            tv_salary_statements_amout.setText(Util.doubleTwo(employeeWages.getTotal()));
        } else {
            tv_salary_statements_amout.setText("+" + Util.doubleTwo(employeeWages.getTotal()));
        }
        tv_salary_statements_basic_salary.setText("+" + Util.doubleTwo(employeeWages.getBaseWages()));
        tv_salary_statements_subsidies_reward.setText("+" + Util.doubleTwo(employeeWages.getAddAmount()));
        // The minus is put in front of SubAmount whatever its sign, just as the plus is put on the
        // other parts.
        tv_salary_statements_deductions.setText("-" + Util.doubleTwo(employeeWages.getSubAmount()));
        tv_salary_statements_sales_commissions.setText("+" + Util.doubleTwo(employeeWages.getSaleC()));
        tv_salary_statements_construction_commission.setText("+" + Util.doubleTwo(employeeWages.getConstructionC()));
        tv_salary_statements_sales_member_card.setText("+" + Util.doubleTwo(employeeWages.getCardC()));
        tv_salary_statements_sales_other.setText("+" + Util.doubleTwo(employeeWages.getOtherC()));
        tv_salary_statements_sales_performance.setText("+" + Util.doubleTwo(employeeWages.getTotalExtract()));
        // In own-statement mode the row that opens the deduction/subsidy dialog is hidden, so
        // wages can only be changed when type is not 1.
        if (type == 1) {
            ll_add_deductions_subsidies_reward.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_add_deductions_subsidies_reward, R.id.ll_staff_performance_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_staff_performance_time:
                // The picker is anchored to the year view; on selection, year and month are
                // reformatted from the chosen date and the statement is reloaded for that period.
                DateUtils.showDateDialogYearMonthEndDate(tv_staff_performance_time_year, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        year = DateUtils.getTime(date, DateUtils.YYYY);
                        month = DateUtils.getTime(date, DateUtils.MM);
                        tv_staff_performance_time_month.setText(month);
                        tv_staff_performance_time_year.setText(year);
                        getPickupTheCar(true);
                    }
                });
                break;
            case R.id.ll_add_deductions_subsidies_reward:
                // ChangeEmployeeWages needs the id of a loaded record, so with no data the dialog
                // is not opened.
                if (employeeWages == null) {
                    ToastUtil.show("暂无工资数据，请生成后重试！");
                    return;
                }
                showAddDeductionsSubsidiesRewardDialog();
                break;
        }
    }

    /**
     * Inflates a fresh layout on each call and keeps the dialog in a field so a successful save
     * can dismiss it.
     */
    private void showAddDeductionsSubsidiesRewardDialog() {
        View view = layoutInflater.inflate(R.layout.add_deductions_subsidies_reward_dialog, null);
        TextView tv_add_deductions_subsidies_reward_dialog_name = view.findViewById(R.id.tv_add_deductions_subsidies_reward_dialog_name);
        RadioButton rb_add_deductions_subsidies_reward_dialog_withhold = view.findViewById(R.id.rb_add_deductions_subsidies_reward_dialog_withhold);
        RadioButton rb_add_deductions_subsidies_reward_dialog_subsidy = view.findViewById(R.id.rb_add_deductions_subsidies_reward_dialog_subsidy);
        EditText tv_add_deductions_subsidies_reward_dialog_money = view.findViewById(R.id.tv_add_deductions_subsidies_reward_dialog_money);
        LinearLayout ll_add_deductions_subsidies_reward_dialog_confirm = view.findViewById(R.id.ll_add_deductions_subsidies_reward_dialog_confirm);
        // employeeName is only set when type is not 1, which is also the only mode in which this
        // row is visible.
        tv_add_deductions_subsidies_reward_dialog_name.setText(employeeName);
        deductionsSubsidiesRewardDialog = DialogUtil.createDialog(SalaryStatementsActivity.this, view);
        deductionsSubsidiesRewardDialog.show();
        ll_add_deductions_subsidies_reward_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = tv_add_deductions_subsidies_reward_dialog_money.getText().toString();
                // Empty input is rejected here; any other text goes straight to Util.getDouble.
                if (str.equals("")) {
                    ToastUtil.show("请输入金额");
                    return;
                }
                double money = Util.getDouble(str);
                // 1 = withhold (deduction), 2 = subsidy/reward
                int type;
                // Only the withhold button is checked, so if neither radio button is selected the
                // entry is sent as a subsidy (2).
                if (rb_add_deductions_subsidies_reward_dialog_withhold.isChecked()) {
                    type = 1;
                } else {
                    type = 2;
                }
                ChangeEmployeeWages(money, type);
            }
        });
    }

    /**
     * Requests the wage records for the current shop, userId, month and year. It then either shows
     * the first record or clears employeeWages and resets every amount view to zero. Both success
     * and failure dismiss the loading dialog when one was shown.
     */
    private void getPickupTheCar(boolean isShowDialog) {
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(AccountApiService.class).GetEmployeeWages(user.getShopId() + "", userId, month, year, Size, Page, SortField, SortDir)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<EmployeeWages>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<EmployeeWages>> data, int resultCode, String message) {
                        // Refreshes the header from the month field, which the picker may have
                        // changed since onCreate.
                        tv_salary_statements_time.setText(month + "月份工资");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            employeeWages = data.getData().get(0);
                            initViews();
                        } else {
                            // Clearing the record makes a later tap on the add row show the
                            // no-data toast instead of editing the previously shown month.
                            employeeWages = null;
                            tv_salary_statements_amout.setText("+0.00");
                            tv_salary_statements_basic_salary.setText("+0.00");
                            tv_salary_statements_subsidies_reward.setText("+0.00");
                            tv_salary_statements_deductions.setText("-0.00");
                            tv_salary_statements_sales_commissions.setText("+0.00");
                            tv_salary_statements_construction_commission.setText("+0.00");
                            tv_salary_statements_sales_member_card.setText("+0.00");
                            tv_salary_statements_sales_other.setText("+0.00");
                            tv_salary_statements_sales_performance.setText("+0.00");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure only the dialog is closed; the views keep whatever values
                        // they showed before.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Posts the amount as a string with the type code (1 deduction, 2 subsidy) against the loaded
     * record. On success it closes the entry dialog and refetches, so the new totals come from the
     * server.
     */
    private void ChangeEmployeeWages(double amount, int type) {
        // employeeWages is dereferenced here; the null check in onViewClicked keeps this from
        // running without a record.
        NetWorkManager.getServiceRequest(AccountApiService.class).ChangeEmployeeWages(employeeWages.getEmployeeWagesId(), amount + "", type, user.getShopId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        if (deductionsSubsidiesRewardDialog != null) {
                            deductionsSubsidiesRewardDialog.dismiss();
                        }
                        ToastUtil.show("保存成功");
                        getPickupTheCar(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
