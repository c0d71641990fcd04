/*
 * Shows one employee's monthly performance as a pie chart and amount labels, and that month's wage
 * summary, for either the signed-in user's own figures or another employee's. Loading is a chain:
 * getPerformanceStatistics opens a loading dialog and fetches statistics, its success calls
 * getPickupTheCar, whose success fills the performance views through setData and then the wage
 * views. Picking a month or saving a deduction or subsidy restarts the same chain, so both
 * sections always refresh together. The wage record stored by the chain is what the
 * deduction/subsidy dialog edits, which is why that dialog is refused until a record has loaded.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.tordetra.palmeshopcarefree.entity.PerformanceStatistics;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyStaffPerformanceActivity extends BaseActivity {
    @BindView(R.id.ll_my_salary_statements)
    LinearLayout ll_my_salary_statements;
    @BindView(R.id.ll_staff_performance_time)
    LinearLayout ll_staff_performance_time;
    @BindView(R.id.tv_staff_performance_time_year)
    TextView tv_staff_performance_time_year;
    @BindView(R.id.tv_staff_performance_time_month)
    TextView tv_staff_performance_time_month;
    @BindView(R.id.tv_my_staff_performance_total)
    TextView tv_my_staff_performance_total;
    @BindView(R.id.ll_my_staff_performance_details)
    LinearLayout ll_my_staff_performance_details;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tv_my_sales_performance)
    TextView tv_my_sales_performance;
    @BindView(R.id.tv_my_sales_commissions)
    TextView tv_my_sales_commissions;
    @BindView(R.id.tv_my_construction_commission)
    TextView tv_my_construction_commission;
    @BindView(R.id.tv_my_sales_member_card)
    TextView tv_my_sales_member_card;
    @BindView(R.id.tv_my_sales_other)
    TextView tv_my_sales_other;
    @BindView(R.id.tv_my_salary_statements_total)
    TextView tv_my_salary_statements_total;
    @BindView(R.id.tv_salary_statements_basic_salary)
    TextView tv_salary_statements_basic_salary;
    @BindView(R.id.salary_statements_subsidies_reward)
    TextView tv_salary_statements_subsidies_reward;
    @BindView(R.id.salary_statements_deductions)
    TextView tv_salary_statements_deductions;
    @BindView(R.id.tv_salary_statements_deductions_other)
    TextView tv_salary_statements_deductions_other;
    @BindView(R.id.ll_add_deductions_subsidies_reward)
    LinearLayout ll_add_deductions_subsidies_reward;
    /**
     * Loading dialog shared by the two chained requests; it is opened by the first request and
     * dismissed by whichever step ends the chain.
     */
    Dialog dialog;
    int type;//1 是自己的工资 2是员工的工资 查其他的
    /**
     * First wage record of the loaded month, or null when none exists; the adjustment dialog needs
     * it for its record id.
     */
    EmployeeWages employeeWages;
    /**
     * Latest statistics; set before getPickupTheCar runs so setData can read it.
     */
    PerformanceStatistics performanceStatistics;
    String month = "";
    String year = "";
    /**
     * Paging and sort values sent with the wage query; page 1 of size 10 with empty sort fields is
     * requested and only the first record is used.
     */
    int Size = 10;
    int Page = 1;
    String SortField = "";
    String SortDir = "";
    /**
     * Employee whose data is fetched, taken from the launching intent and forwarded to the detail
     * screens.
     */
    String EmployeeId;
    String employeeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_staff_performance);
        ButterKnife.bind(this);
        setTitle(R.string.my_staff_performance_title);
        EmployeeId=getIntent().getStringExtra("EmployeeId");
        initViews();
    }

    @Override
    protected void initViews() {
        initPieChart();
        // Type 2 takes the year, month and employee name from the intent and shows the add
        // deductions/subsidies button; any other value uses the current year and month.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 2) {
            year = getIntent().getStringExtra("year");
            month = getIntent().getStringExtra("month");
            ll_add_deductions_subsidies_reward.setVisibility(View.VISIBLE);
            employeeName=getIntent().getStringExtra("employeeName");
            setTitle(employeeName+"的工资绩效");
        } else {
            year = DateUtils.getCurrentTime(DateUtils.YYYY);
            month = DateUtils.getCurrentTime(DateUtils.MM);
        }
        tv_staff_performance_time_year.setText(year);
        tv_staff_performance_time_month.setText(month);
        // Starts the statistics-then-wages chain for the chosen month.
        getPerformanceStatistics();
    }

    private void setData() {
        //绩效统计 饼形图数据
        setPieChartData();
        // Each amount is formatted by Util.doubleTwo before display.
        tv_my_staff_performance_total.setText(Util.doubleTwo(performanceStatistics.getTotalAmount()));//绩效总金额
        tv_my_sales_commissions.setText(Util.doubleTwo(performanceStatistics.getSaleAmount()));//接好单金额
        tv_my_construction_commission.setText(Util.doubleTwo(performanceStatistics.getConstructionAmount()));//汽车装修美容金额
        tv_my_sales_member_card.setText(Util.doubleTwo(performanceStatistics.getCardAmount()));//会员次卡销售+会员次(卡)消金额
        tv_my_sales_other.setText(Util.doubleTwo(performanceStatistics.getOtherAmount()));//消耗品销售金额
        tv_my_sales_performance.setText(Util.doubleTwo(performanceStatistics.getPerConnissionAmount()));//绩效提成
    }

    @OnClick({R.id.ll_my_staff_performance_details, R.id.ll_staff_performance_time, R.id.ll_my_salary_statements, R.id.ll_add_deductions_subsidies_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_deductions_subsidies_reward:
                // The adjustment needs an existing wage record id, so nothing opens until the wage
                // query has returned one.
                if (employeeWages==null){
                    ToastUtil.show("暂无工资数据，请生成后重试！");
                    return;
                }
                showAddDeductionsSubsidiesRewardDialog();
                break;
            case R.id.ll_my_salary_statements:
                // Passes the selected month, the screen type, the employee id under the key
                // "userId" and the name on to the statements screen.
                Intent intent = new Intent(this, SalaryStatementsActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra(TYPE, type);
                intent.putExtra("userId", EmployeeId);
                intent.putExtra("employeeName", employeeName);
                startActivity(intent);
                break;
            case R.id.ll_my_staff_performance_details:
                // The details list gets the same month and employee id, so it covers the period
                // shown here.
                Intent layoutIntent = new Intent(this, MyStaffPerformanceListActivity.class);
                layoutIntent.putExtra("year", year);
                layoutIntent.putExtra("EmployeeId", EmployeeId);
                layoutIntent.putExtra("month", month);
                startActivity(layoutIntent);
                break;
            case R.id.ll_staff_performance_time:
                DateUtils.showDateDialogYearMonthEndDate(tv_staff_performance_time_year, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Both fields come from the picked date, then the labels are updated and
                        // the whole chain reloads for the new month.
                        year = DateUtils.getTime(date, DateUtils.YYYY);
                        month = DateUtils.getTime(date, DateUtils.MM);
                        tv_staff_performance_time_month.setText(month);
                        tv_staff_performance_time_year.setText(year);
                        getPerformanceStatistics();
                    }
                });
                break;
        }
    }

    private void getPerformanceStatistics() {
        // The dialog stays open across both requests; success here does not dismiss it because
        // getPickupTheCar continues the chain.
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class).GetPerformanceStatistics(year, month, EmployeeId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<PerformanceStatistics>(this, mDisposable) {
                    @Override
                    public void onSuccess(PerformanceStatistics data, int resultCode, String message) {
                        performanceStatistics = data;
                        // The wage query starts only after the statistics succeed, so a failure
                        // here leaves the wage views unchanged.
                        getPickupTheCar();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Ends the chain on failure, so the dialog must be closed here.
                        if (dialog != null) dialog.dismiss();
                    }
                });
    }

    private void getPickupTheCar() {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetEmployeeWages(user.getShopId() + "", EmployeeId, month, year, Size, Page, SortField, SortDir)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<EmployeeWages>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<EmployeeWages>> data, int resultCode, String message) {
                        // setData runs first because the no-wages branch below copies the
                        // performance total label that setData has just filled.
                        setData();
                        if (dialog != null) dialog.dismiss();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            employeeWages=data.getData().get(0);
                            // Negative totals are shown as they are, while zero or positive ones
                            // get a "+" prefix.
                            if (Util.getDouble(employeeWages.getTotal())<0){
                                tv_my_salary_statements_total.setText(Util.doubleTwo(employeeWages.getTotal()));
                            } else {
                                tv_my_salary_statements_total.setText("+"+Util.doubleTwo(employeeWages.getTotal()));
                            }
                            tv_salary_statements_basic_salary.setText("+"+Util.doubleTwo(employeeWages.getBaseWages()));
                            tv_salary_statements_subsidies_reward.setText("+"+Util.doubleTwo(employeeWages.getAddAmount()));//添加补助奖励金额
                            tv_salary_statements_deductions.setText("-"+Util.doubleTwo(employeeWages.getSubAmount()));//扣除
                            // Sum of the three parts shown above: base 3000 plus additions 200
                            // minus deductions 150 gives 3050, shown with the "元" suffix.
                            double other=Util.getDouble(employeeWages.getBaseWages())+Util.getDouble(employeeWages.getAddAmount())-Util.getDouble(employeeWages.getSubAmount());
                            tv_salary_statements_deductions_other.setText(Util.doubleTwo(other)+"元");
                        } else {
                            // Without a wage record all parts show zero, and the salary total
                            // falls back to the performance total text.
                            tv_salary_statements_deductions_other.setText("0元");
                            tv_salary_statements_basic_salary.setText("+0.00");
                            tv_salary_statements_subsidies_reward.setText("+0.00");//添加补助奖励金额
                            tv_salary_statements_deductions.setText("-0.00");//扣除
                            tv_my_salary_statements_total.setText(tv_my_staff_performance_total.getText().toString() + "元");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) dialog.dismiss();
                    }
                });
    }

    private void setPieChartData() {
        // Five slices in this order: sale, construction, card, extract, other.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        PieEntry ListConnission = new PieEntry((float) Util.getDouble(performanceStatistics.getSaleAmount()), "", null);//接好单金额
        PieEntry DieselConnission = new PieEntry((float) Util.getDouble(performanceStatistics.getConstructionAmount()), "", null);//汽车装修美容金额
        PieEntry CardConnission = new PieEntry((float) Util.getDouble(performanceStatistics.getCardAmount()), "", null);//会员次(卡)消金额
        PieEntry OtherConnission = new PieEntry((float) Util.getDouble(performanceStatistics.getOtherAmount()), "", null);//消耗品销售金额
        PieEntry ExtractConnission = new PieEntry((float) Util.getDouble(performanceStatistics.getTotalExtract()), "", null);//车子提取金额
        entries.add(ListConnission);
        entries.add(DieselConnission);
        entries.add(CardConnission);
        entries.add(ExtractConnission);
        entries.add(OtherConnission);

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(86, 200, 201));
        colors.add(Color.rgb(183, 161, 223));
        colors.add(Color.rgb(107, 176, 241));
        colors.add(Color.rgb(215, 119, 131));
        colors.add(Color.rgb(249, 186, 135));
        colors.add(ColorTemplate.getHoloBlue());
        // Colors go to slices by index, so each of the five slices takes the color at its own
        // index in this list.
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Zero text size hides the value labels drawn on the slices.
        data.setValueTextSize(0);
        pieChart.setData(data);
        // Clears any highlight left from earlier data before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();

    }

    private void initPieChart() {
        // Slices are scaled as percentages of the sum of the five amounts.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);
//是否显示中间的空心
        pieChart.setDrawHoleEnabled(true);
        pieChart.setTransparentCircleAlpha(110);
//设置空心的半径
        pieChart.setHoleRadius(58f);
//        边界半径
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(true);

//        一圈的角度
        pieChart.setRotationAngle(0);
// enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
//        每个点击item高亮
        pieChart.setHighlightPerTapEnabled(true);
        // With touch disabled the chart only displays data and does not respond to taps or drags.
        pieChart.setTouchEnabled(false);
//        变化的监听
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Animates the slices in over 1400 ms each time the screen sets up the chart.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
//        不显示说明
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        // Shown when the chart holds no data, such as before the first statistics response.
        pieChart.setNoDataText("暂无数据");
    }

    /**
     * Kept as a field so the save callback can close it after a successful change.
     */
    Dialog deductionsSubsidiesRewardDialog;
    private void showAddDeductionsSubsidiesRewardDialog() {
        View view = layoutInflater.inflate(R.layout.add_deductions_subsidies_reward_dialog, null);
        TextView tv_add_deductions_subsidies_reward_dialog_name = view.findViewById(R.id.tv_add_deductions_subsidies_reward_dialog_name);
        RadioButton rb_add_deductions_subsidies_reward_dialog_withhold = view.findViewById(R.id.rb_add_deductions_subsidies_reward_dialog_withhold);
        RadioButton rb_add_deductions_subsidies_reward_dialog_subsidy = view.findViewById(R.id.rb_add_deductions_subsidies_reward_dialog_subsidy);
        EditText tv_add_deductions_subsidies_reward_dialog_money = view.findViewById(R.id.tv_add_deductions_subsidies_reward_dialog_money);
        LinearLayout ll_add_deductions_subsidies_reward_dialog_confirm = view.findViewById(R.id.ll_add_deductions_subsidies_reward_dialog_confirm);
        tv_add_deductions_subsidies_reward_dialog_name.setText(employeeName);//员工姓名

        deductionsSubsidiesRewardDialog = DialogUtil.createDialog(this, view);
        deductionsSubsidiesRewardDialog.show();
        ll_add_deductions_subsidies_reward_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = tv_add_deductions_subsidies_reward_dialog_money.getText().toString();
             // Only an empty field is refused; any other text goes to Util.getDouble for
             // conversion.
             if (money.equals("")){
                 ToastUtil.show("请输入金额");
                 return;
             }
                double aDouble = Util.getDouble(money);
                // This local type shadows the screen's type field; the withhold button selects 1
                // (deduct), otherwise 2 (subsidy).
                int type=1;//1扣除 2补助
                if (rb_add_deductions_subsidies_reward_dialog_withhold.isChecked()) {
                    type=1;
                } else {
                    type=2;
                }
                ChangeEmployeeWages(aDouble,type);
            }
        });
    }


    private void ChangeEmployeeWages(double aDouble, int type) {
        // The amount is sent as the string form of the double, so 50 becomes "50.0", together with
        // the wage record id and the shop id.
        NetWorkManager.getServiceRequest(AccountApiService.class).ChangeEmployeeWages(employeeWages.getEmployeeWagesId(),aDouble+"",type,user.getShopId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this,R.string.app_dialog_save,mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        // On success the dialog closes and the full chain reloads, which also
                        // replaces employeeWages with the updated record.
                        if (deductionsSubsidiesRewardDialog!=null)
                        deductionsSubsidiesRewardDialog.dismiss();
                        ToastUtil.show("保存成功");
                        getPerformanceStatistics();
                    }
                });
    }

}
