/*
 * Shows a paged list of performance records for one employee, month and year taken from the
 * launching intent. GetPagePerformance is the single loader: the first load and the filter reload
 * show a dialog, pull-to-refresh replaces the list from page 1, and load-more appends the next
 * page. Page, httpType and From are shared state that each request reads when it is sent.
 * requestSeq makes sure only the newest request's response changes the list. The filter screen
 * returns a "From" code that resets paging and reloads.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.performance.adapter.MyStaffPerformanceListAdapter;
import com.tordetra.palmeshopcarefree.entity.PerformanceDetail;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyStaffPerformanceListActivity extends BaseActivity {

    @BindView(R.id.ll_staff_performance_time)
    LinearLayout ll_staff_performance_time;
    @BindView(R.id.tv_staff_performance_time_year)
    TextView tv_staff_performance_time_year;
    @BindView(R.id.tv_staff_performance_time_month)
    TextView tv_staff_performance_time_month;
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;
    @BindView(R.id.mrv_my_staff_performance_list)
    MyRecyclerView mrv_my_staff_performance_list;
    @BindView(R.id.tv_my_staff_performance_list_screening)
    TextView tv_my_staff_performance_list_screening;
    Dialog dialog;
    /**
     * EmployeeId, year and month come from intent extras. They are null if an extra is absent, and
     * they are passed to the request unchanged.
     */
    String EmployeeId;//员工Id
    String year="";
    String month="";
    String StartTime = "";
    String EndTime = "";
    /**
     * Empty until the filter screen returns a code "1" to "5". It is sent as the category filter.
     */
    String From = "";
    /**
     * Page size. It is also the end test: a reply shorter than 10 rows marks the list as having no
     * more pages.
     */
    int Size = 10;
    /**
     * One-based page number. Refresh and filter set it to 1, and load-more increments it before
     * sending.
     */
    int Page = 1;
    String SortField = "";
    String SortDir = "";
    /**
     * Load mode: 1 replaces the list and 2 appends to it. Each request copies it into requestType,
     * so a later change does not affect how an earlier reply is handled.
     */
    int httpType=1;
    /**
     * Incremented for every request. A reply is applied only if its captured seq still equals this
     * value.
     */
    int requestSeq;
    List<PerformanceDetail> performanceDetailList;
    MyStaffPerformanceListAdapter myStaffPerformanceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_staff_performance_list);
        ButterKnife.bind(this);
        setTitle(R.string.my_salary_performan_list_title);
        year=getIntent().getStringExtra("year");
        month=getIntent().getStringExtra("month");
        EmployeeId=getIntent().getStringExtra("EmployeeId");
        // This request is sent before initViews runs, but its success handler uses the list and
        // adapter that initViews creates.
        GetPagePerformance(true);
        initViews();
    }

    @Override
    protected void initViews() {
        tv_staff_performance_time_year.setText(year);
        tv_staff_performance_time_month.setText(month);
        // The adapter shares this list, so it is only changed in place with clear and addAll and
        // never reassigned.
        performanceDetailList =new ArrayList<>();
        // 1 = vertical orientation
        mrv_my_staff_performance_list.addItemDecoration(new RecycleViewDivider(this,1));
        myStaffPerformanceListAdapter=new MyStaffPerformanceListAdapter(performanceDetailList,this);
        mrv_my_staff_performance_list.setAdapter(myStaffPerformanceListAdapter);
        myStaffPerformanceListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
            }
        });
        mrv_my_staff_performance_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 in replace mode. No dialog is shown because the pull
                // header already shows progress.
                httpType=1;
                Page = 1;
                GetPagePerformance(false);
            }
            @Override
            public void onLoadMore() {
                // Page is advanced before the request. The failure handler steps it back if this
                // load turns out to be the newest one.
                httpType=2;
                Page++;
                GetPagePerformance(false);
            }
        });
    }

    @OnClick({R.id.tv_my_staff_performance_list_screening, R.id.ll_staff_performance_time})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_my_staff_performance_list_screening) {
            Intent intent=new Intent(MyStaffPerformanceListActivity.this,MyStaffPerformanceFiltrateActivity.class);
            // Request code 10001 is the one onActivityResult matches.
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the filter screen closes without a choice, no result data is set, so the reply
        // comes back with null data and nothing reloads.
        if(data==null){
            return;
        }
        switch (requestCode) {
            case 10001:
                // The new filter forces a fresh page-1 load in replace mode, with the loading
                // dialog shown.
                From=data.getStringExtra("From");
                httpType=1;
                Page=1;
                GetPagePerformance(true);
                break;
            default:
        }
    }
    private void GetPagePerformance(boolean isShowDialog) {
        // Captures this request's number and mode before the async call, so the callbacks judge
        // the reply by the state at send time.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            // The dialog field holds the most recent dialog. Both callbacks dismiss whatever it
            // refers to.
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // The company id is sent as a string, followed by the time range, employee, filter, month,
        // year, page size, page and sort options. The sort options are always empty here.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetPagePerformance(user.getCompanyId()+"",StartTime,EndTime,EmployeeId,From,month, year,Size,Page,SortField,SortDir)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<PerformanceDetail>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<PerformanceDetail>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Stale reply: for example, load-more sends seq 3 and then a refresh sends
                        // seq 4. When the seq-3 reply arrives, its rows are dropped and only the
                        // load-more footer is stopped.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_my_staff_performance_list.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType){
                            case 1:
                                performanceDetailList.clear();
                                performanceDetailList.addAll(data.getData());
                                mrv_my_staff_performance_list.refreshComplete();
                                break;
                            case 2:
                                performanceDetailList.addAll(data.getData());
                                mrv_my_staff_performance_list.loadMoreComplete();
                                break;
                        }
                        // For example, 7 rows against a Size of 10 means this is the last page, so
                        // further load-more calls are turned off.
                        if(data.getData().size()<Size){
                            mrv_my_staff_performance_list.setNoMore(true);
                        }
                        // The empty view depends on the server's total count, not on how many rows
                        // the list holds.
                        if(data.getTotal()==0){
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            mrv_my_staff_performance_list.setVisibility(View.GONE);
                        }else{
                            ll_layout_empty.setVisibility(View.GONE);
                            mrv_my_staff_performance_list.setVisibility(View.VISIBLE);
                        }
                        myStaffPerformanceListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e,String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps Page back so the next pull asks for the same page.
                        if(seq==requestSeq&&requestType==2&&Page>1){
                            Page--;
                        }
                        // Both indicators are stopped because a failure does not record whether a
                        // refresh or a load-more was showing.
                        mrv_my_staff_performance_list.loadMoreComplete();
                        mrv_my_staff_performance_list.refreshComplete();
                    }
                });
    }

}
