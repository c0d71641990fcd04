/*
 * Shows a paged list of a shop's income or withdrawal records, filtered by this week, this month
 * or a picked date range, and for income also by activity. The tab taps, date pickers and activity
 * picker only set shared fields (FeeType, ActivityId, startTime, endTime, page, httpType) and then
 * call GetCapitalRecordList, which reads those fields to build the request. Each filter change
 * resets page to 1 and httpType to 0 first, so the reply replaces the list rather than being
 * appended to it. Replies are filtered again by transaction type on the device and copied into the
 * list the adapter shows. A sequence counter drops every reply except the one for the most recent
 * request.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.adapter.PaymentWithdrawalDetailsAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.ActiveSelectActivity;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.CapitalRecordList;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收款提现收支明细
 */
public class PaymentWithdrawalDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_total_income_price)
    TextView tv_total_income_price;//累计收款
    @BindView(R.id.tv_total_withdrawal_price)
    TextView tv_total_withdrawal_price;//累计提现
    @BindView(R.id.tv_payment)
    TextView tv_payment;//收款
    @BindView(R.id.v_payment)
    View v_payment;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.tv_total_withdrawal)
    TextView tv_total_withdrawal;//累计提现
    @BindView(R.id.v_total_withdrawal)
    View v_total_withdrawal;
    @BindView(R.id.rl_withdrawal)
    RelativeLayout rl_withdrawal;
    @BindView(R.id.tv_week)
    TextView tv_week;//本周
    @BindView(R.id.tv_month)
    TextView tv_month;//本月
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//结束时间
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_active_name)
    TextView tv_active_name;//活动名称
    @BindView(R.id.ll_active_name)
    LinearLayout ll_active_name;//活动
    @BindView(R.id.rcv)
    MyRecyclerView rcv;

    //变量
    int selectTabPosition;//默认0收款 1提现
    /**
     * Starts at 0, which matches the week range onCreate fills in before the first request.
     */
    int selectPosition;//默认0本周 1本月 2日期
    String startTime="";//开始时间
    String endTime="";//结束时间
    PaymentWithdrawalDetailsAdapter paymentWithdrawalDetailsAdapter;
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    List<CapitalRecordList.CapitalRecord> dataList;
    Dialog dialog;
    /**
     * Read by onSuccess: 0 clears dataList before adding the reply, 1 appends the reply to it.
     */
    int httpType;//0刷新 1加载更多
    /**
     * Scratch list, cleared for each reply, that holds only the records matching the current tab.
     */
    List<CapitalRecordList.CapitalRecord> cList;
    /**
     * Set by changeTab from the tab and sent as the last request argument.
     */
    String FeeType ="";//0收款 1提现
    String token;//String接口访问令牌
    String ActivityId="";//活动ID  传空字符为查询全部，否则为ActivityId
    String EmployeeId="";//搭档Id传空字符为查询全部，否则为EmployeeId
    ActivityListBean activityListBean;
    /**
     * Page number starting at 1; load-more raises it before the request and onFailure lowers it
     * again.
     */
    int page=1;
    /**
     * Page size sent to the server; a filtered page shorter than this marks the list as having no
     * more data.
     */
    int size=20;
    /**
     * Raised by each request; a reply whose captured number differs from it is ignored.
     */
    int requestSeq;//只处理最新一次请求的返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_withdrawal_details);
        // Must run before any view field is used; the date text views are filled just below.
        ButterKnife.bind(this);
        token= SharedTools.getString(SharedTools.Token);
        // Passed unchanged as the partner filter in every request.
        EmployeeId=getIntent().getStringExtra("EmployeeId");
        activityListBean= (ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        // Picks the opening tab, 0 income or 1 withdrawal, from the "selectPosition" extra.
        selectTabPosition=getIntent().getIntExtra("selectPosition",0);
        // The default range runs from the first day of the week at 00:00:00 to six days later at
        // 23:59:59, so seven whole days are covered.
        startTime=DateUtils.getTimesWeekmorning()+" 00:00:00";
        endTime=DateUtils.addDay(6,DateUtils.getTimesWeekmorning())+" 23:59:59";
        tv_start_time.setText(DateUtils.getTimesWeekmorning());
        tv_end_time.setText(DateUtils.addDay(6,DateUtils.getTimesWeekmorning()));
        // initViews ends by calling changeTab, which sends the first request, so the token, extras
        // and dates above must already be set.
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("收支明细");
        // An activity passed in by the caller is preselected and its id sent as the filter;
        // without one the label reads "all".
        if(null!=activityListBean){
            ActivityId=activityListBean.getActivityId();
            tv_active_name.setText(activityListBean.getAcName());
        }else {
            tv_active_name.setText("全部");
        }
        dataList=new ArrayList<>();
        cList=new ArrayList<>();
        paymentWithdrawalDetailsAdapter=new PaymentWithdrawalDetailsAdapter(dataList,this);
        rcv.setAdapter(paymentWithdrawalDetailsAdapter);
        rcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 and replaces the list, without the loading
                // dialog.
                page=1;
                httpType=0;
                GetCapitalRecordList(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page and appends it; if the request fails, onFailure
                // undoes this increment.
                page++;
                httpType=1;
                GetCapitalRecordList(false);

            }
        });
        // Styles the opening tab and sends the first request with the loading dialog.
        changeTab();
    }

    @OnClick({R.id.rl_payment, R.id.rl_withdrawal, R.id.tv_week, R.id.tv_month, R.id.tv_start_time, R.id.tv_end_time, R.id.ll_active_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_payment:
                // Each early return here skips a reload when the tab or period already selected is
                // tapped again.
                if(selectTabPosition==0){
                    return;
                }
                selectTabPosition=0;
                changeTab();
                break;
            case R.id.rl_withdrawal:
                if(selectTabPosition==1){
                    return;
                }
                selectTabPosition=1;
                changeTab();
                break;
            case R.id.tv_week:
                if(selectPosition==0){
                    return;
                }
                selectPosition=0;
                changeDate();
                break;
            case R.id.tv_month:
                if(selectPosition==1){
                    return;
                }
                selectPosition=1;
                changeDate();
                break;
            case R.id.tv_start_time:
                // When the picked start day is accepted it becomes the 00:00:00 bound and the list
                // reloads from page 1; when DateUtils.isDate flags it against the end day shown,
                // the error toast appears and nothing changes.
                DateUtils.showDateDialogYearMonthDay(tv_start_time, PaymentWithdrawalDetailsActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String endTime_ = tv_end_time.getText().toString();
                        String selectDate = com.tordetra.commonlib.util.DateUtils.getTime(date, com.tordetra.commonlib.util.DateUtils.YYYYMMDD);
                        if (com.tordetra.commonlib.util.DateUtils.isDate(selectDate, endTime_, com.tordetra.commonlib.util.DateUtils.YYYYMMDD)) {
                            com.tordetra.commonlib.util.ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_time.setText(selectDate);
                            startTime=selectDate+" 00:00:00";
                            page=1;
                            httpType=0;
                            GetCapitalRecordList(true);
                        }
                        // This runs whether or not the date was accepted, and marks the custom
                        // range as selected; changeDate case 2 only restyles the buttons and sends
                        // no request.
                        if(selectPosition==2){
                            return;
                        }
                        selectPosition=2;
                        changeDate();
                    }
                });
                break;
            case R.id.tv_end_time:
                DateUtils.showDateDialogYearMonthDay(tv_end_time, PaymentWithdrawalDetailsActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This local startTime is the start day as shown on screen, not the field
                        // of the same name, and is compared in the same YYYYMMDD format.
                        String startTime = tv_start_time.getText().toString();//开始时间
                        String selectDate = com.tordetra.commonlib.util.DateUtils.getTime(date, com.tordetra.commonlib.util.DateUtils.YYYYMMDD);
                        if (com.tordetra.commonlib.util.DateUtils.isDate(startTime, selectDate, com.tordetra.commonlib.util.DateUtils.YYYYMMDD)) {
                            com.tordetra.commonlib.util.ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_end_time.setText(selectDate);
                            // An accepted end day becomes the 23:59:59 bound, so the whole last
                            // day is included.
                            endTime=selectDate+" 23:59:59";
                            page=1;
                            httpType=0;
                            GetCapitalRecordList(true);
                        }
                        if(selectPosition==2){
                            return;
                        }
                        selectPosition=2;
                        changeDate();
                    }
                });
                break;
            case R.id.ll_active_name:
                Intent intent=new Intent(PaymentWithdrawalDetailsActivity.this, ActiveSelectActivity.class);
                // The same value 7305 is sent as the TYPE extra and used as the request code.
                intent.putExtra(TYPE,7305);
                startActivityForResult(intent,7305);
                break;
        }
    }

    //切换tab
    private void changeTab() {
        //0收款 1提现
        switch (selectTabPosition) {
            // On the income tab the activity filter is shown again, and the last activity picked
            // is restored as the filter.
            case 0:
                tv_payment.setTextColor(getResources().getColor(R.color.blue));
                tv_total_withdrawal.setTextColor(getResources().getColor(R.color.text_gray_3));
                v_payment.setVisibility(View.VISIBLE);
                v_total_withdrawal.setVisibility(View.INVISIBLE);
                ll_active_name.setVisibility(View.VISIBLE);
                //如果之前选择了活动，这里就默认选择这个活动
                if(null!=activityListBean){
                    ActivityId=activityListBean.getActivityId();
                }
                FeeType="0";
                break;
            case 1:
                tv_payment.setTextColor(getResources().getColor(R.color.text_gray_3));
                tv_total_withdrawal.setTextColor(getResources().getColor(R.color.blue));
                v_payment.setVisibility(View.INVISIBLE);
                v_total_withdrawal.setVisibility(View.VISIBLE);
                // Withdrawals are not filtered by activity, so the row is hidden and ActivityId is
                // cleared.
                ll_active_name.setVisibility(View.GONE);
                ActivityId="";
                FeeType="1";
                break;
        }
        // Every tab change reloads from page 1 with the dialog.
        page=1;
        httpType=0;
        GetCapitalRecordList(true);
    }

    //切换时间
    private void changeDate() {
        //0本周 1本月 2选择日期
        switch (selectPosition) {
            case 0:
                tv_week.setBackgroundResource(R.drawable.button_blue);
                tv_month.setBackgroundResource(R.drawable.button_gray_one);
                ll_time.setBackgroundResource(R.drawable.button_gray_one);
                // Same week range as in onCreate, set again because a custom range may have
                // replaced it.
                startTime=DateUtils.getTimesWeekmorning()+" 00:00:00";
                endTime=DateUtils.addDay(6,DateUtils.getTimesWeekmorning())+" 23:59:59";
                tv_start_time.setText(DateUtils.getTimesWeekmorning());
                tv_end_time.setText(DateUtils.addDay(6,DateUtils.getTimesWeekmorning()));
                page=1;
                httpType=0;
                GetCapitalRecordList(true);
                break;
            case 1:
                tv_week.setBackgroundResource(R.drawable.button_gray_one);
                tv_month.setBackgroundResource(R.drawable.button_blue);
                ll_time.setBackgroundResource(R.drawable.button_gray_one);
                // The first and last days of the current month in yyyy-MM-dd, widened to 00:00:00
                // and 23:59:59.
                startTime=Util.getCurrentMonthFirstDay("yyyy-MM-dd")+" 00:00:00";
                endTime=Util.getCurrentMonthEndDay("yyyy-MM-dd")+" 23:59:59";
                tv_start_time.setText(Util.getCurrentMonthFirstDay("yyyy-MM-dd"));
                tv_end_time.setText(Util.getCurrentMonthEndDay("yyyy-MM-dd"));
                page=1;
                httpType=0;
                GetCapitalRecordList(true);
                break;
            // Only styling; for a custom range, the request is sent by the date picker callback.
            case 2:
                tv_week.setBackgroundResource(R.drawable.button_gray_one);
                tv_month.setBackgroundResource(R.drawable.button_gray_one);
                ll_time.setBackgroundResource(R.drawable.button_blue);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when the picker is left without choosing, keeps the current filter and
        // sends no request.
        if(null!=data){
            activityListBean= (ActivityListBean) data.getSerializableExtra("ActivityListBean");
            // A result with no bean means "all": the label is reset and ActivityId is cleared.
            if(null!=activityListBean){
                tv_active_name.setText(activityListBean.getAcName());
                ActivityId=activityListBean.getActivityId();
            }else {
                tv_active_name.setText("全部");
                ActivityId="";
            }
            page=1;
            httpType=0;
            GetCapitalRecordList(true);
        }
    }

    //获取收款提现明细
    private void GetCapitalRecordList(boolean isShowDialog) {
        if(isShowDialog) {
            // The loading dialog is created on first use and reused by later requests.
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }
        // Captured so the callbacks can tell whether a newer request has been sent since this one.
        final int seq=++requestSeq;
        // Arguments are positional and must keep the order of the service method; the date bounds
        // and the three filter ids come from the shared fields.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetCapitalRecordList("",page, size,user.getDMSAccountType()+"",token,"12",user.getDMSShopCode(),
                        startTime,endTime,
                        EmployeeId,ActivityId,FeeType)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CapitalRecordList>(this,mDisposable) {
                    @Override
                    public void onSuccess(CapitalRecordList data, int resultCode, String message) {
                        // A stale reply leaves the dialog and the refresh state alone; the newest
                        // request's reply clears them.
                        if(seq!=requestSeq){
                            return;
                        }

                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // Both are called because the code does not track whether a refresh or a
                        // load-more is pending.
                        rcv.refreshComplete();
                        rcv.loadMoreComplete();

                        if(null==data){
                            ToastUtil.show("数据错误");
                            return;
                        }

                        // Both totals are shown on either tab, formatted by Util.doubleTwo.
                        tv_total_income_price.setText(Util.doubleTwo(data.getIncomeMoney()));
                        tv_total_withdrawal_price.setText(Util.doubleTwo(data.getTiXianMoney()));
                        if(httpType==0){
                            dataList.clear();
                        }

                        if(null!=data.getCapitalRecordList()){

                            // Only records whose transaction type matches the tab are kept: "0"
                            // for income, "1" for withdrawal.
                            cList.clear();
                            for (CapitalRecordList.CapitalRecord capitalRecord:data.getCapitalRecordList()
                            ) {
                                switch (selectTabPosition){
                                    case 0://收款
                                        if(capitalRecord.getTransactionType().equals("0")){
                                            cList.add(capitalRecord);
                                        }
                                        break;
                                    case 1://提现
                                        if(capitalRecord.getTransactionType().equals("1")){
                                            cList.add(capitalRecord);
                                        }
                                        break;
                                }
                            }

                            dataList.addAll(cList);
                            // The count after filtering decides this: if the server returns 20
                            // records and 3 belong to the other type, 17 remain, which is below
                            // 20, so load-more stops.
                            if(cList.size()<size){
                                //没有更多了
                                rcv.setNoMore(true);
                            }
                        }
                        // The empty view follows the server's total count, not the number of rows
                        // left after filtering.
                        if(data.getTotalCount()==0){
                            showEmptyView();
                        }else {
                            showContentView();
                        }
                        paymentWithdrawalDetailsAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if(seq!=requestSeq){
                            return;
                        }
                        // Undoes the page increment of a failed load-more: if page 3 fails, page
                        // goes back to 2 and the next load-more asks for 3 again.
                        if(httpType==1&&page>1){
                            page--;
                        }
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        rcv.refreshComplete();
                        rcv.loadMoreComplete();

                    }
                });
    }
}
