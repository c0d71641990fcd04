/*
 * Shows a paged ranking of shop achievements (commission, sales, views) for a date range and a
 * marketing activity, with a total row on top. Click handlers, the activity picker result and the
 * list's pull gestures all change the shared filter fields (startTime, endTime, ActivityId,
 * SortNo, page, httpType) and then call GetAchievementRankList, which reads those fields when it
 * is called. httpType 0 replaces the list and 1 appends to it, and requestSeq makes sure only the
 * newest reply changes the list. selectPosition records which of week, month or custom range is
 * highlighted, and changeDate turns it into dates and button backgrounds.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.EmployeesAccountActivity;
import com.tordetra.palmeshopcarefree.activity.marketing.ActiveSelectActivity;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.RankingAdapter;
import com.tordetra.palmeshopcarefree.entity.AchievementRankDetail;
import com.tordetra.palmeshopcarefree.entity.AchievementRankEntity;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 排名界面
 */
public class RankingActivity extends BaseActivity {


    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_active_name)
    TextView tv_active_name;
    @BindView(R.id.ll_active_name)
    LinearLayout ll_active_name;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rcv)
    MyRecyclerView rcv;
    @BindView(R.id.iv_active_name)
    ImageView iv_active_name;

    @BindView(R.id.iv_commission)
    ImageView iv_commission;

    @BindView(R.id.ll_commission)
    LinearLayout ll_commission;

    @BindView(R.id.iv_sell)
    ImageView iv_sell;
    @BindView(R.id.ll_sell)
    LinearLayout ll_sell;
    @BindView(R.id.iv_browse)
    ImageView iv_browse;
    @BindView(R.id.ll_browse)
    LinearLayout ll_browse;


    /**
     * Rows shown by rankingAdapter. After a replace-style load, index 0 holds the total row and
     * later pages are appended behind it.
     */
    List<AchievementRankDetail> dataList;
    RankingAdapter rankingAdapter;

    /**
     * Launch mode read from the TYPE extra. Only 0 shows the activity arrow and lets
     * ll_active_name open the activity picker.
     */
    int type;
    ActivityListBean activityListBean;//选择活动返回的bean
    /**
     * Activity filter sent with every request. An empty string means all activities.
     */
    String ActivityId = "";

    String token = "";
    /**
     * 1-based page index. It is reset to 1 whenever a filter changes and advanced by load-more.
     */
    int page = 1;
    int size = 10;


    /**
     * 0 replaces the list (first load, refresh, filter change) and 1 appends a page (load-more).
     * GetAchievementRankList copies it per request.
     */
    int httpType;
    /**
     * Incremented for each request sent. A reply is applied only while its own number still equals
     * this value.
     */
    int requestSeq;

    /**
     * startTime and endTime carry a time of day for the server, while tv_start_time and
     * tv_end_time show only the date part.
     */
    String startTime = "";//开始时间

    String endTime = "";//结束时间

    /**
     * The default 0 matches the week range set in onCreate, so a first tap on tv_week sends
     * nothing.
     */
    int selectPosition;//0是本周，1是本月，2是选择具体时间

    //1--按提成降序 2--按提成升序 3--按销售额降序 4--按销售额升序 5--按浏览量降序 6--按浏览量升序
    int SortNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        // The token must be read before the first request below, which sends it.
        token = SharedTools.getString(SharedTools.Token);
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 0) {
            iv_active_name.setVisibility(View.VISIBLE);
        }
        // A passed-in activity preselects the filter. Without one, ActivityId stays empty and the
        // label reads 全部.
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("ActivityListBean");
        if (activityListBean != null) {
            tv_active_name.setText(activityListBean.getAcName());
            ActivityId = activityListBean.getActivityId();
        } else {
            tv_active_name.setText("全部");
        }
        initBaseViews();
        initViews();
        // The default range starts on the date from DateUtils.getTimesWeekmorning at 00:00:00 and
        // ends six days later at 23:59:59. For a week starting on day D, it covers D through D+6
        // inclusive.
        startTime = DateUtils.getTimesWeekmorning() + " 00:00:00";
        endTime = DateUtils.addDay(6, DateUtils.getTimesWeekmorning()) + " 23:59:59";
        tv_start_time.setText(DateUtils.getTimesWeekmorning());
        tv_end_time.setText(DateUtils.addDay(6, DateUtils.getTimesWeekmorning()));
        // The first request uses page 1 and httpType 0 from the field defaults, so it fills the
        // list from scratch.
        GetAchievementRankList();
    }

    @Override
    protected void initViews() {
        // A non-empty title extra replaces the default 排名 title.
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle("排名");
        } else {
            setTitle(getIntent().getStringExtra("title"));
        }

        dataList = new ArrayList<>();
        rankingAdapter = new RankingAdapter(dataList, this);
        rcv.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Position 0 is the total row built in GetAchievementRankList, so it never opens a
                // detail. Other rows open EmployeesAccountActivity only when the user's DMS
                // account type is 0, and the chosen activity goes along with them.
                if (position != 0) {
                    if (user.getDMSAccountType() == 0) {
                        Intent intent = new Intent(RankingActivity.this, EmployeesAccountActivity.class);
                        intent.putExtra("achievementRankDetail", dataList.get(position));
                        if (activityListBean != null) {
                            intent.putExtra("ActivityListBean", activityListBean);
                        }
                        startActivity(intent);
                    }
                }
            }
        });
        rcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Refresh restarts at page 1 and replaces the list.
                page = 1;
                httpType = 0;
                GetAchievementRankList();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page and appends it. If that request fails,
                // onFailure steps page back.
                page = page + 1;
                httpType = 1;
                GetAchievementRankList();
            }
        });
    }

    @OnClick({R.id.tv_week, R.id.tv_month, R.id.tv_start_time, R.id.tv_end_time, R.id.ll_active_name, R.id.ll_commission, R.id.ll_sell, R.id.ll_browse,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week:
                // 本周
                if (selectPosition == 0) {
                    return;
                }
                selectPosition = 0;
                changeDate();
                break;
            case R.id.tv_month:
                //本月
                if (selectPosition == 1) {
                    return;
                }
                selectPosition = 1;
                changeDate();

                break;
            case R.id.tv_start_time:
                //开始时间
                DateUtils.showDateDialogYearMonthDay(tv_start_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This local endTime hides the field and holds the displayed date without
                        // a time, which is the form isDate compares with YYYYMMDD.
                        String endTime = tv_end_time.getText().toString();
                        String time = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        // When isDate rejects the new start against the shown end, a toast appears
                        // and neither the field nor the label changes. Otherwise the start is
                        // stored with 00:00:00 and the list reloads from page 1.
                        if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_time.setText(time);
                            startTime = time + " 00:00:00";
                            page = 1;
                            httpType = 0;
                            GetAchievementRankList();
                        }
                        // In both cases the highlight then moves to the custom range. changeDate
                        // case 2 only restyles and sends no request, because any reload has
                        // already run above.
                        if (selectPosition == 2) {
                            return;
                        }
                        selectPosition = 2;
                        changeDate();
                    }
                });
                break;
            case R.id.tv_end_time:
                //结束时间
                DateUtils.showDateDialogYearMonthDay(tv_end_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String startTime = tv_start_time.getText().toString();
                        String time = DateUtils.getTime(date, DateUtils.YYYYMMDD);
                        // This is the same check as the start picker, with the new date as the
                        // end. An accepted end gets 23:59:59 so that the whole last day is
                        // included.
                        if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_end_time.setText(time);
                            endTime = time + " 23:59:59";
                            page = 1;
                            httpType = 0;
                            GetAchievementRankList();
                        }
                        if (selectPosition == 2) {
                            return;
                        }
                        selectPosition = 2;
                        changeDate();
                    }
                });
                break;
            case R.id.ll_active_name:
                //选择活动
                if (type == 0) {
                    Intent intent = new Intent(this, ActiveSelectActivity.class);
                    // 7304 is used both as the TYPE extra and as the request code.
                    // onActivityResult does not check the code.
                    intent.putExtra(TYPE, 7304);
                    startActivityForResult(intent, 7304);
                }
                break;
            case R.id.ll_commission:
                //提成
                switch (SortNo) {
                    case 1:
                        SortNo = 2;
                        break;
                    case 2:
                        SortNo = 1;
                        break;
                    default:
                        SortNo = 1;
                        break;
                }
                changeIv();
                break;
            case R.id.ll_sell:
                //销售额
                switch (SortNo) {
                    case 3:
                        SortNo = 4;
                        break;
                    case 4:
                        SortNo = 3;
                        break;
                    default:
                        SortNo = 3;
                        break;
                }
                changeIv();
                break;
            case R.id.ll_browse:
                //浏览量
                switch (SortNo) {
                    case 5:
                        SortNo = 6;
                        break;
                    case 6:
                        SortNo = 5;
                        break;
                    default:
                        SortNo = 5;
                        break;
                }
                changeIv();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the sort arrow on the active column and plain icons on the other two, then reloads
     * from page 1 with the new SortNo. Every sort tap ends here.
     */
    private void changeIv() {
        switch (SortNo) {
            case 1:
                iv_commission.setImageResource(R.mipmap.sort_down);
                iv_sell.setImageResource(R.mipmap.sort_normal);
                iv_browse.setImageResource(R.mipmap.sort_normal);
                break;
            case 2:
                iv_commission.setImageResource(R.mipmap.sort_up);
                iv_sell.setImageResource(R.mipmap.sort_normal);
                iv_browse.setImageResource(R.mipmap.sort_normal);
                break;
            case 3:
                iv_commission.setImageResource(R.mipmap.sort_normal);
                iv_sell.setImageResource(R.mipmap.sort_down);
                iv_browse.setImageResource(R.mipmap.sort_normal);
                break;
            case 4:
                iv_commission.setImageResource(R.mipmap.sort_normal);
                iv_sell.setImageResource(R.mipmap.sort_up);
                iv_browse.setImageResource(R.mipmap.sort_normal);
                break;
            case 5:
                iv_commission.setImageResource(R.mipmap.sort_normal);
                iv_sell.setImageResource(R.mipmap.sort_normal);
                iv_browse.setImageResource(R.mipmap.sort_down);
                break;
            case 6:
                iv_commission.setImageResource(R.mipmap.sort_normal);
                iv_sell.setImageResource(R.mipmap.sort_normal);
                iv_browse.setImageResource(R.mipmap.sort_up);
                break;
            default:
                break;
        }
        page = 1;
        httpType = 0;
        GetAchievementRankList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent counts as a choice, whatever the request or result code. A null
        // Intent leaves the filter unchanged.
        if (data != null) {
            activityListBean = (ActivityListBean) data.getSerializableExtra("ActivityListBean");
            if (activityListBean != null) {
                tv_active_name.setText(activityListBean.getAcName());
                ActivityId = activityListBean.getActivityId();
            } else {
                tv_active_name.setText("全部");
                ActivityId = "";
            }
            page = 1;
            httpType = 0;
            GetAchievementRankList();
        }
    }

    /**
     * Restyles the week, month and custom buttons for selectPosition. Cases 0 and 1 also rewrite
     * the range fields and labels and reload from page 1, while case 2 keeps the dates already
     * picked.
     */
    private void changeDate() {
        switch (selectPosition) {
            case 0:
                //本周
                tv_week.setBackgroundResource(R.drawable.button_blue);
                tv_month.setBackgroundResource(R.drawable.button_gray_one);
                ll_time.setBackgroundResource(R.drawable.button_gray_one);

                startTime = DateUtils.getTimesWeekmorning() + " 00:00:00";
                endTime = DateUtils.addDay(6, DateUtils.getTimesWeekmorning()) + " 23:59:59";
                tv_start_time.setText(DateUtils.getTimesWeekmorning());
                tv_end_time.setText(DateUtils.addDay(6, DateUtils.getTimesWeekmorning()));
                page = 1;
                httpType = 0;
                GetAchievementRankList();
                break;
            case 1:
                // 本月
                tv_week.setBackgroundResource(R.drawable.button_gray_one);
                tv_month.setBackgroundResource(R.drawable.button_blue);
                ll_time.setBackgroundResource(R.drawable.button_gray_one);

                // The month range uses Util's first and last day of the current month in
                // yyyy-MM-dd, so the labels keep the format that the pickers compare.
                startTime = Util.getCurrentMonthFirstDay("yyyy-MM-dd") + " 00:00:00";
                endTime = Util.getCurrentMonthEndDay("yyyy-MM-dd") + " 23:59:59";
                tv_start_time.setText(Util.getCurrentMonthFirstDay("yyyy-MM-dd"));
                tv_end_time.setText(Util.getCurrentMonthEndDay("yyyy-MM-dd"));
                page = 1;
                httpType = 0;
                GetAchievementRankList();
                break;
            case 2:
                tv_week.setBackgroundResource(R.drawable.button_gray_one);
                tv_month.setBackgroundResource(R.drawable.button_gray_one);
                ll_time.setBackgroundResource(R.drawable.button_blue);
                break;
            default:
                break;
        }
    }


    /**
     * Requests one page of rankings for the shop using the current range, ActivityId and SortNo.
     * Each request keeps its own httpType, and only the latest request's reply is applied.
     */
    private void GetAchievementRankList() {
        // Both captured values belong to this call only, so a later change of httpType or a newer
        // request cannot change how this reply is handled.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        // The request sends the token, the user's shop code, page, size, the time range,
        // ActivityId and SortNo.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetAchievementRankList(token,
                user.getDMSShopCode(),
                page,
                size,
                startTime,
                endTime,
                ActivityId,
                SortNo).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<AchievementRankEntity>(this, mDisposable) {
                    @Override
                    public void onSuccess(AchievementRankEntity achievementRankEntity, int resultCode,
                                          String message) {
                        // A reply overtaken by a newer request is dropped. A stale load-more still
                        // clears its footer indicator, and the newer request stops the indicators
                        // when it completes.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                rcv.loadMoreComplete();
                            }
                            return;
                        }
                        // Both indicators are stopped whichever gesture triggered the request.
                        rcv.refreshComplete();
                        rcv.loadMoreComplete();
                        if (achievementRankEntity != null) {
                            // A replace load clears the list, labels the summary object 合计 and
                            // puts it first.
                            if (requestType == 0) {
                                dataList.clear();
                                if (achievementRankEntity.getData() != null) {
                                    achievementRankEntity.getData().setNickName("合计");

                                }
                                dataList.add(achievementRankEntity.getData());
                            }
                            // Page rows are appended after the existing ones in both modes.
                            if (achievementRankEntity.getObjectListInfos() != null && achievementRankEntity.getObjectListInfos().size() > 0) {
                                dataList.addAll(achievementRankEntity.getObjectListInfos());
                            }
                            // Paging stops when totalCount is below size. For example, totalCount
                            // 7 with size 10 turns load-more off.
                            if ((achievementRankEntity.getTotalCount()) < (size)) {
                                rcv.setNoMore(true);
                            }
                            if (rankingAdapter != null) {
                                rankingAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure the list is left unchanged; the loading indicators stop and a
                        // failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 1 && page > 1) {
                            // Only the newest request steps back, and never below page 1, so a
                            // stale failure cannot shift the page of a later request.
                            page--;
                        }
                        rcv.refreshComplete();
                        rcv.loadMoreComplete();
                    }
                });
    }
}
