/*
 * Shows one month's staff performance totals in a list and lets the user sort by one of three
 * amount columns, pick a year and month, select rows, and submit wage records for the selected
 * rows. Every reload goes through GetPerformanceAllStatistics, which reads the shared year, month,
 * Size, Page, SortField and SortDir fields. On success it either replaces or extends
 * performanceAllStatisticsList, depending on httpType. The adapter holds that same list instance,
 * so each change to it is followed by notifyDataSetChanged. Generating wages builds
 * AddEmployeeWages entries from rows whose select flag is set, sends them in one request, and
 * reloads the list on success.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.performance.adapter.StaffPerformanceAdapter;
import com.tordetra.palmeshopcarefree.entity.AddEmployeeWages;
import com.tordetra.palmeshopcarefree.entity.PerformanceAllStatistics;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity for the staff performance table; view fields are injected by ButterKnife in onCreate,
 * so none of them may be touched before bind runs.
 */
public class StaffPerformanceActivity extends BaseActivity   {
    @BindView(R.id.tv_staff_performance_time_year)
    TextView tv_staff_performance_time_year;
    @BindView(R.id.tv_staff_performance_time_month)
    TextView tv_staff_performance_time_month;
    @BindView(R.id.ll_staff_performance_time)
    LinearLayout ll_staff_performance_time;
    @BindView(R.id.iv_staff_performance_commission)
    ImageView iv_staff_performance_commission;
    @BindView(R.id.ll_staff_performance_commission)
    LinearLayout llStaffPerformanceCommission;
    @BindView(R.id.iv_staff_performance_other)
    ImageView iv_staff_performance_other;
    @BindView(R.id.ll_staff_performance_other)
    LinearLayout ll_staff_performance_other;
    @BindView(R.id.iv_staff_performance_total)
    ImageView iv_staff_performance_total;
    @BindView(R.id.ll_staff_performance_total)
    LinearLayout ll_staff_performance_total;
    @BindView(R.id.mrv_staff_performance)
    RecyclerView mrv_staff_performance;
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;
    @BindView(R.id.iv_staff_performance_help)
    ImageView iv_staff_performance_help;
    @BindView(R.id.nsv_staff_performance_content)
    NestedScrollView nsv_staff_performance_content;
    @BindView(R.id.cb_staff_performance_check_all)
    CheckBox cb_staff_performance_check_all;
    @BindView(R.id.ll_staff_performance_generate)
    LinearLayout ll_staff_performance_generate;
    @BindView(R.id.ll_staff_performance_generate_content)
    LinearLayout ll_staff_performance_generate_content;
    StaffPerformanceAdapter staffPerformanceAdapter;
    /**
     * Backing list that the adapter shares by reference and that the click, check-all and generate
     * handlers read; it is changed in place with clear and addAll, never reassigned, so the
     * adapter keeps seeing the current rows.
     */
    List<PerformanceAllStatistics> performanceAllStatisticsList;
    /**
     * Last loading dialog created by GetPerformanceAllStatistics; both callbacks dismiss it
     * whenever it is non-null, including after reloads that did not create a new one.
     */
    Dialog dialog;
    /**
     * Selected period as strings formatted with DateUtils YYYY and MM; set to the current month in
     * initViews, sent with the statistics query and copied into every wage record.
     */
    String year = "";
    String month = "";
    /**
     * Each request asks for page Page holding up to Size rows; Page is only ever assigned 1 in
     * this class.
     */
    int Size = 500;
    int Page = 1;
    /**
     * Server-side sort column and direction, starting as TotalAmount with SortDir 1; the handlers
     * pair 1 with the ascending icon and 0 with the descending icon, and SortDir is sent as text.
     */
    String SortField = "TotalAmount";
    int SortDir = 1;
    /**
     * Chooses how onSuccess merges results: 1 clears and replaces the list and unchecks check-all,
     * 2 appends the returned rows.
     */
    int httpType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_performance);
        // Binding must come before initViews, which writes to the injected TextViews and
        // RecyclerView.
        ButterKnife.bind(this);
        setTitle(R.string.staff_performance_title);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the detail screen, replacing the list
        // from page 1 behind a loading dialog.
        httpType = 1;
        Page = 1;
        GetPerformanceAllStatistics(true);
    }

    @Override
    protected void initViews() {
        // The default period is the current year and month from the device clock, shown in both
        // header TextViews.
        year = DateUtils.getCurrentTime(DateUtils.YYYY);
        month = DateUtils.getCurrentTime(DateUtils.MM);
        tv_staff_performance_time_year.setText(year);
        tv_staff_performance_time_month.setText(month);
        performanceAllStatisticsList = new ArrayList<>();
        staffPerformanceAdapter = new StaffPerformanceAdapter(performanceAllStatisticsList, StaffPerformanceActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mrv_staff_performance.setLayoutManager(linearLayoutManager);
        mrv_staff_performance.setNestedScrollingEnabled(false);
        mrv_staff_performance.setAdapter(staffPerformanceAdapter);
        staffPerformanceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // A click on position 0 opens nothing; other rows open MyStaffPerformanceActivity
                // with the current period, that row's employee name, TYPE 2 and the employee id as
                // a string.
                if (position != 0) {
                    Intent intent = new Intent(StaffPerformanceActivity.this, MyStaffPerformanceActivity.class);
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    intent.putExtra("employeeName", performanceAllStatisticsList.get(position).getEmployeeName());
                    intent.putExtra(TYPE, 2);
                    intent.putExtra("EmployeeId", "" + performanceAllStatisticsList.get(position).getEmployeeId());
                    startActivity(intent);
                }
            }
        });
        // Copies the check-all state onto every loaded row's select flag and redraws. This also
        // fires when onSuccess unchecks a checked box, which clears the selection on freshly
        // loaded rows.
        cb_staff_performance_check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < performanceAllStatisticsList.size(); i++) {
                    performanceAllStatisticsList.get(i).setSelect(isChecked);
                }
                staffPerformanceAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_staff_performance_help, R.id.ll_staff_performance_time, R.id.ll_staff_performance_commission,
            R.id.ll_staff_performance_other, R.id.ll_staff_performance_total, R.id.ll_staff_performance_generate})
    public void onViewClicked(View view) {
        // The help icon navigates, the time row opens a picker, the three column headers share one
        // toggle rule, and generate asks for confirmation before sending anything.
        switch (view.getId()) {
            case R.id.ll_staff_performance_other:
                // Tapping the active column flips SortDir between 1 and 0; tapping another column
                // makes it active with SortDir 1 and resets the other two icons to neutral.
                // Example: TotalAmount is active with 1; a tap here gives OtherAmount with 1, and
                // a second tap gives OtherAmount with 0.
                if (SortField.equals("OtherAmount")) {
                    if (SortDir == 0) {
                        SortDir = 1;
                        iv_staff_performance_other.setImageResource(R.mipmap.staff_performance_sort_aes);
                    } else {
                        SortDir = 0;
                        iv_staff_performance_other.setImageResource(R.mipmap.staff_performance_sort_desc);
                    }
                } else {
                    SortDir = 1;
                    SortField = "OtherAmount";
                    iv_staff_performance_other.setImageResource(R.mipmap.staff_performance_sort_aes);
                    iv_staff_performance_commission.setImageResource(R.mipmap.staff_performance_sort);
                    iv_staff_performance_total.setImageResource(R.mipmap.staff_performance_sort);
                }
                httpType = 1;
                Page = 1;
                // A sort change reloads from page 1 without creating a new loading dialog.
                GetPerformanceAllStatistics(false);
            break;
            case R.id.iv_staff_performance_help:
                toActivity(StaffPerformanceHelpActivity.class);
                break;
            case R.id.ll_staff_performance_time:
                // The picker is tied to the year TextView; when a date is picked, year and month
                // are reformatted from it, both labels are updated, and the list reloads from page
                // 1 with a dialog.
                DateUtils.showDateDialogYearMonthEndDate(tv_staff_performance_time_year,
                        StaffPerformanceActivity.this,
                        new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                year = DateUtils.getTime(date, DateUtils.YYYY);
                                month = DateUtils.getTime(date, DateUtils.MM);
                                tv_staff_performance_time_month.setText(month);
                                tv_staff_performance_time_year.setText(year);
                                httpType = 1;
                                Page = 1;
                                GetPerformanceAllStatistics(true);
                            }
                        });
                break;
            case R.id.ll_staff_performance_commission:
                // Same toggle rule as the other-amount header, applied to PercentageAmount.
                if (SortField.equals("PercentageAmount")) {
                    if (SortDir == 0) {
                        SortDir = 1;
                        iv_staff_performance_commission.setImageResource(R.mipmap.staff_performance_sort_aes);
                    } else {
                        SortDir = 0;
                        iv_staff_performance_commission.setImageResource(R.mipmap.staff_performance_sort_desc);
                    }
                } else {
                    SortField = "PercentageAmount";
                    SortDir = 1;
                    iv_staff_performance_commission.setImageResource(R.mipmap.staff_performance_sort_aes);
                    iv_staff_performance_total.setImageResource(R.mipmap.staff_performance_sort);
                    iv_staff_performance_other.setImageResource(R.mipmap.staff_performance_sort);
                }
                httpType = 1;
                Page = 1;
                GetPerformanceAllStatistics(false);
                break;
            case R.id.ll_staff_performance_total:
                // Same toggle rule, applied to TotalAmount, the default sort column.
                if (SortField.equals("TotalAmount")) {
                    if (SortDir == 0) {
                        SortDir = 1;
                        iv_staff_performance_total.setImageResource(R.mipmap.staff_performance_sort_aes);
                    } else {
                        SortDir = 0;
                        iv_staff_performance_total.setImageResource(R.mipmap.staff_performance_sort_desc);
                    }
                } else {
                    SortField = "TotalAmount";
                    SortDir = 1;
                    iv_staff_performance_total.setImageResource(R.mipmap.staff_performance_sort_aes);
                    iv_staff_performance_commission.setImageResource(R.mipmap.staff_performance_sort);
                    iv_staff_performance_other.setImageResource(R.mipmap.staff_performance_sort);
                }
                httpType = 1;
                Page = 1;
                GetPerformanceAllStatistics(false);
                break;
            case R.id.ll_staff_performance_generate:
                // The message warns that generating wages again overwrites existing wage data, so
                // nothing is sent until onConfirmClick.
                MessageDialog messageDialog = new MessageDialog(StaffPerformanceActivity.this, "是否确定生成工资数据，如果是重复生成，会覆盖原有数据，请确认!",
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                List<AddEmployeeWages> addEmployeeWagesList
                                        = new ArrayList<>();
                                // Only rows with select set become records. Each record takes the
                                // chosen year and month and the row's card, construction, sale and
                                // commission figures; OtherC comes from the row's OtherAmount, and
                                // the employee id is turned into a string.
                                for (int i = 0; i < performanceAllStatisticsList.size(); i++) {
                                    if (performanceAllStatisticsList.get(i).isSelect()) {
                                        AddEmployeeWages addEmployeeWages = new AddEmployeeWages();
                                        addEmployeeWages.setYear(year);
                                        addEmployeeWages.setMonth(month);
                                        addEmployeeWages.setCardC(performanceAllStatisticsList.get(i).getCardC());
                                        addEmployeeWages.setConstructionC(performanceAllStatisticsList.get(i).getConstructionC());
                                        addEmployeeWages.setOtherC(performanceAllStatisticsList.get(i).getOtherAmount());
                                        addEmployeeWages.setPerConnissionAmount(performanceAllStatisticsList.get(i).getPerConnissionAmount());
                                        addEmployeeWages.setSaleC(performanceAllStatisticsList.get(i).getSaleC());
                                        addEmployeeWages.setEmployeeId(performanceAllStatisticsList.get(i).getEmployeeId() + "");
                                        addEmployeeWagesList.add(addEmployeeWages);
                                    }
                                }
                                // With no row selected, a toast asks the user to choose data and
                                // no request is made.
                                if (addEmployeeWagesList.size() == 0) {
                                    ToastUtil.show("请选择数据");
                                    return;
                                }
                                AddEmployeeWages(addEmployeeWagesList);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                messageDialog.show();
                break;
        }
    }


    /**
     * Requests one page of statistics for the current period and sort, first showing a loading
     * dialog when isShowDialog is true. The arguments are month, year, Size, Page, SortField and
     * SortDir as text. On success it dismisses the dialog, replaces or extends the list according
     * to httpType, and sets visibility: an empty list shows the empty layout and hides the
     * generate bar and scroll content, otherwise the reverse. On failure it only dismisses the
     * dialog, so the list and visibility stay as they were.
     */
    private void GetPerformanceAllStatistics(boolean isShowDialog) {
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(StaffPerformanceActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .PerformanceAllStatistics(month, year, Size, Page, SortField, "" + SortDir)
                .compose(SchedulerProvider.getInstance()
                        .applySchedulers())
                .subscribe(new ResultObserver<Data<List<PerformanceAllStatistics>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<PerformanceAllStatistics>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        switch (httpType) {
                            case 1:
                                performanceAllStatisticsList.clear();
                                performanceAllStatisticsList.addAll(data.getData());
                                cb_staff_performance_check_all.setChecked(false);
                                break;
                            case 2:
                                performanceAllStatisticsList.addAll(data.getData());
                                break;
                        }
                        if (performanceAllStatisticsList.size() == 0) {
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            ll_staff_performance_generate_content.setVisibility(View.GONE);
                            nsv_staff_performance_content.setVisibility(View.GONE);
                        } else {
                            ll_layout_empty.setVisibility(View.GONE);
                            ll_staff_performance_generate_content.setVisibility(View.VISIBLE);
                            nsv_staff_performance_content.setVisibility(View.VISIBLE);
                        }

                        // The adapter holds this same list, so this redraw is what makes the
                        // merged rows appear.
                        staffPerformanceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * 添加工资
     */
    private void AddEmployeeWages(List<AddEmployeeWages> addEmployeeWages) {
        // Sends every record in one request; on success it shows a success toast and reloads with
        // a dialog, keeping the current period, sort and httpType, so the table shows the state
        // after saving.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .AddEmployeeWages(addEmployeeWages)
                .compose(SchedulerProvider.getInstance()
                        .applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        ToastUtil.show("操作成功");
                        GetPerformanceAllStatistics(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });

    }

}
