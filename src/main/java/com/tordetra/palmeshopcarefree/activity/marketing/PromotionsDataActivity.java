/*
 * Shows the figures and customer lists for one marketing activity passed in through the Intent.
 * onCreate reads the token, the ActivityListBean and AcType, then makes either the AcType 0 views
 * (first tab bar and purchase list) or the other mode's views (second tab bar and group list)
 * visible. initViews wires up the search field, both tab bars and three adapters. Every onResume
 * reloads the statistics and one of the two lists. The search text, States, ActivityListType,
 * pageNo and httpType are shared fields that each request reads when it is built, so a filter
 * field has to be set before the request that should use it runs.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PromotionsDataBrowseAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PromotionsDataPurchaseAdapter;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.PromotionsDataSpellGroupAdapter;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.entity.ActivityListUser;
import com.tordetra.palmeshopcarefree.entity.ActivitySpellGroup;
import com.tordetra.palmeshopcarefree.entity.ActivitySpellGroupInfo;
import com.tordetra.palmeshopcarefree.entity.ActivityUser;
import com.tordetra.palmeshopcarefree.entity.StatisticsData;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
    *
    * @Description:    营销活动数据统计
    */
public class PromotionsDataActivity extends BaseActivity {
    @BindView(R.id.tv_promotions_data_item)
    TextView tv_promotions_data_item;
    @BindView(R.id.tv_promotions_data_title)
    TextView tv_promotions_data_title;
    @BindView(R.id.tv_promotions_data_today_order_title)
    TextView tv_promotions_data_today_order_title;
    @BindView(R.id.tv_promotions_data_gross_order_title)
    TextView tv_promotions_data_gross_order_title;
    @BindView(R.id.tv_promotions_data_today_order)
    TextView tv_promotions_data_today_order;
    @BindView(R.id.tv_promotions_data_gross_order)
    TextView tv_promotions_data_gross_order;
    @BindView(R.id.tv_promotions_data_total_income)
    TextView tv_promotions_data_total_income;
    @BindView(R.id.tv_promotions_data_percent_conversion)
    TextView tv_promotions_data_percent_conversion;
    @BindView(R.id.tv_promotions_data_old_percent_conversion)
    TextView tv_promotions_data_old_percent_conversion;
    @BindView(R.id.set_promotions_data_mobile_phone)
    SearchEditTextView set_promotions_data_mobile_phone;
    @BindView(R.id.rv_promotions_data)
    RecyclerView rv_promotions_data;
    @BindView(R.id.rv_promotions_data_two)
    RecyclerView rv_promotions_data_two;
    @BindView(R.id.tl_promotions_data)
    TabLayout tl_promotions_data;
    @BindView(R.id.tl_promotions_data_two)
    TabLayout tl_promotions_data_two;

    @BindView(R.id.ll_promotions_data_purchased_customer_content)
    LinearLayout ll_promotions_data_purchased_customer_content;
    @BindView(R.id.ll_promotions_data_browse_time_content)
    LinearLayout ll_promotions_data_browse_time_content;

    @BindView(R.id.rv_promotions_data_browse_customers)
    RecyclerView rv_promotions_data_browse_customers;
    @BindView(R.id.iv_promotions_data_purchased_customer_content)
    ImageView iv_promotions_data_purchased_customer_content;

    /**
     * Read from SharedTools in onCreate and sent as the first argument of all three requests.
     */
    String token="";
    /**
     * Sent as the page number with the gift list request; each search change resets it to 1.
     */
    int pageNo = 1;
    /**
     * Set by tl_promotions_data: tab 0 gives 1 and tab 1 gives 0. It is sent as a request filter
     * and also picks which panel and adapter show the response.
     */
    int States = 1;//1-购买顾客 0-浏览客户
    /**
     * Tab position plus one, e.g. tab 2 gives 3. It is sent with the group request and handed to
     * the group adapter.
     */
    int ActivityListType = 1;//活动拼团数据的类型1.正在拼团 2.拼团成功 3.拼团失败

    /**
     * 0 makes a successful list response replace the shared list, and any other value appends to
     * it. An int field starts at 0, and the search listener sets it to 0 again.
     */
    int httpType;

    /**
     * Comes from the "AcType" extra, with 0 when the extra is absent. 0 selects the gift list
     * branch, and any other value selects the group branch, in onCreate, onResume and the search
     * listener alike.
     */
    int AcType;
    /**
     * The caller must put a serializable ActivityListBean under "ActivityBean", because its name
     * is set on the title right away and its activity id is read by every request and click
     * handler. ButterKnife.bind must come before any view field is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_data);
        ButterKnife.bind(this);

        setTitle(R.string.promotions_data_title);
        token = SharedTools.getString(SharedTools.Token);
        activityListBean = (ActivityListBean) getIntent().getSerializableExtra("ActivityBean");
        tv_promotions_data_title.setText(activityListBean.getAcName());
        AcType = getIntent().getIntExtra("AcType",0);//0 礼包 1拼团
        // Only the chosen mode's views are made visible here. The other mode's views keep the
        // visibility the layout gives them. In group mode the two order counters also get new
        // labels.
        if (AcType == 0){
            tl_promotions_data.setVisibility(View.VISIBLE);
            rv_promotions_data.setVisibility(View.VISIBLE);
        }else{
            tv_promotions_data_today_order_title.setText("今日成团");
            tv_promotions_data_gross_order_title.setText("总成团");
            tl_promotions_data_two.setVisibility(View.VISIBLE);
            rv_promotions_data_two.setVisibility(View.VISIBLE);

            iv_promotions_data_purchased_customer_content.setVisibility(View.GONE);
        }
        initViews();
    }

    /**
     * Assigned once in onCreate and read for its activity id by all three requests and both click
     * handlers.
     */
    ActivityListBean activityListBean;

    /**
     * Runs after onCreate and again each time the screen returns, e.g. from
     * ParticipateDetailsActivity, so the figures and the list are fetched again. Mobile, States
     * and ActivityListType are not reset, so the reload keeps the current search and tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetActivityStatisticsData();
        if (AcType == 0){
            GetActivityByLiBaoJoinInfo();
        }else{
            GetPinTuanActivityData();
        }

    }

    @Override
    protected void initViews() {
        // The search field gets 11 as its length setting and numeric input.
        set_promotions_data_mobile_phone.setBackgroundId(R.drawable.ll_login_rounded_corners);
        set_promotions_data_mobile_phone.setLenth(11);
        set_promotions_data_mobile_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // On each text change: go back to page 1, set httpType 0 so the response replaces the
        // list, and store the text in Mobile before the request is built, since the request reads
        // Mobile at that moment.
        set_promotions_data_mobile_phone.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                pageNo = 1;
                httpType = 0;
                Mobile = text;
                if (AcType == 0){
                    GetActivityByLiBaoJoinInfo();
                }else{
                    GetPinTuanActivityData();
                }
            }
        });

        // A transparent ripple colour removes the touch ripple from the tabs.
        tl_promotions_data.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        tl_promotions_data.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 leave States unchanged. The handler makes no
                // request itself; it only changes the filter and clears the search field.
                switch (tab.getPosition()) {
                    case 0:
                        States = 1;
                        break;

                    case 1:
                        States = 0;
                        break;
                }
                set_promotions_data_mobile_phone.setText("");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tl_promotions_data_two.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        tl_promotions_data_two.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab 0, 1 and 2 to 1, 2 and 3; any other position keeps the previous
                // ActivityListType.
                switch (tab.getPosition()) {
                    case 0:
                        ActivityListType = 1;
                        break;

                    case 1:
                        ActivityListType = 2;
                        break;
                    case 2:
                        ActivityListType = 3;
                        break;
                }
                set_promotions_data_mobile_phone.setText("");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One list is shared by the purchase adapter and the browse adapter. Responses change it
        // in place and then notify, so reassigning this field would leave both adapters showing
        // the old list.
        dataList = new ArrayList<>();
//用户购买
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_promotions_data.setLayoutManager(layoutManager);
        rv_promotions_data.setNestedScrollingEnabled(false);
        dataPurchaseAdapter = new PromotionsDataPurchaseAdapter(dataList,context);
        rv_promotions_data.setAdapter(dataPurchaseAdapter);
        // The position indexes dataList directly. The row's ActivityListUser and the activity id
        // go to ParticipateDetailsActivity.
        dataPurchaseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(PromotionsDataActivity.this,ParticipateDetailsActivity.class);
                intent.putExtra("ActivityListUser",dataList.get(position));
                intent.putExtra("ActivityId",activityListBean.getActivityId());
                startActivity(intent);
            }
        });

//用户浏览

        LinearLayoutManager layoutBrowseManager = new LinearLayoutManager(this);
        rv_promotions_data_browse_customers.setLayoutManager(layoutBrowseManager);
        rv_promotions_data_browse_customers.setNestedScrollingEnabled(false);
        // Built on the same dataList as the purchase adapter, so a gift response updates both at
        // once.
        promotionsDataBrowseAdapter = new PromotionsDataBrowseAdapter(dataList,context);
        rv_promotions_data_browse_customers.setAdapter(promotionsDataBrowseAdapter);
        promotionsDataBrowseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
            }
        });

        //拼团数据

        dataPtList = new ArrayList<>();

        // The group list uses its own dataPtList. The adapter receives the ActivityListType value
        // at construction, which is still 1 here.
        LinearLayoutManager layoutPtManager = new LinearLayoutManager(this);
        rv_promotions_data_two.setLayoutManager(layoutPtManager);
        promotionsDataSpellGroupAdapter = new PromotionsDataSpellGroupAdapter(dataPtList,this, ActivityListType);
        rv_promotions_data_two.setAdapter(promotionsDataSpellGroupAdapter);
        promotionsDataBrowseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
    }

    /**
     * All three are created in initViews during onCreate, before onResume can start a request
     * whose response uses them.
     */
    PromotionsDataPurchaseAdapter dataPurchaseAdapter;
    PromotionsDataBrowseAdapter promotionsDataBrowseAdapter;
    PromotionsDataSpellGroupAdapter promotionsDataSpellGroupAdapter;
/**
 * The only bound click, on tv_promotions_data_item, opens PromotionsDataItemActivity for this
 * activity's id.
 */
@OnClick({ R.id.tv_promotions_data_item})
        public void onViewClicked(View view) {
    switch (view.getId()) {
        case R.id.tv_promotions_data_item:
            Intent intent = new Intent(this,PromotionsDataItemActivity.class);
            intent.putExtra("ActivityId",activityListBean.getActivityId());
            startActivity(intent);

            break;
    }

}



    /**
     * Holds the current search text and is sent with both list requests. It stays "" until the
     * user types.
     */
    String Mobile = "";//查询客户手机号（查询全部不传）
    //查询活动统计数据
    private void GetActivityStatisticsData() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetActivityStatisticsData(token, 12,user.getDMSShopCode(), activityListBean.getActivityId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<StatisticsData>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(StatisticsData result, int resultCode, String message) {
                        if (result == null) return;
                        if (TextUtils.isEmpty(result.getTransactionCountToDay())) {
                            tv_promotions_data_today_order.setText("0");
                        }else{
                            tv_promotions_data_today_order.setText(result.getTransactionCountToDay());
                        }
                        if (TextUtils.isEmpty(result.getTransactionTotal())) {
                            tv_promotions_data_gross_order.setText("0");
                        }else {
                            tv_promotions_data_gross_order.setText(result.getTransactionTotal());
                        }

                        tv_promotions_data_total_income.setText(Util.doubleTwo(result.getAmount()));
                        if (TextUtils.isEmpty(result.getNewUserPurchaseRate())) {
                            tv_promotions_data_percent_conversion.setText("0%");
                        }else{
                            tv_promotions_data_percent_conversion.setText(result.getNewUserPurchaseRate());
                        }
                        if (TextUtils.isEmpty(result.getOldUserPurchaseRate())) {
                            tv_promotions_data_old_percent_conversion.setText("0%");
                        }else{
                            tv_promotions_data_old_percent_conversion.setText(result.getOldUserPurchaseRate());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * Both lists are created once in initViews and then filled in place by the list requests.
     */
    List<ActivityListUser> dataList;
    List<ActivitySpellGroupInfo> dataPtList;

    //查询活动参与客户
    private void GetActivityByLiBaoJoinInfo() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetActivityByLiBaoJoinInfo(token, 12,user.getDMSShopCode(),  activityListBean.getActivityId(),Mobile,States,pageNo,999)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivityUser>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivityUser result, int resultCode, String message) {

                        List<ActivityListUser> list = new ArrayList<>();
                        if(result != null && result.getInfoList()!=null && result.getInfoList().size() > 0) {
                            list.addAll(result.getInfoList());
                        }

                        if(httpType==0){
                            dataList.clear();
                            dataList.addAll(list);
                        }else{
                            dataList.addAll(list);
                        }

                        // States is read when the response arrives, not when the request was sent.
                        // Both adapters read dataList, so only the panel being shown has its
                        // adapter notified.
                        if (States==1){
                            ll_promotions_data_purchased_customer_content.setVisibility(View.VISIBLE);
                            ll_promotions_data_browse_time_content.setVisibility(View.GONE);

                            dataPurchaseAdapter.notifyDataSetChanged();
                        }else{
                            ll_promotions_data_purchased_customer_content.setVisibility(View.GONE);

                            ll_promotions_data_browse_time_content.setVisibility(View.VISIBLE);

                            promotionsDataBrowseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    //查询拼团活动数据
    private void GetPinTuanActivityData() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetPinTuanActivityData(token, 12,user.getDMSShopCode(), activityListBean.getActivityId(),Mobile,ActivityListType)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActivitySpellGroup>(this, mDisposable) {
                    @Override
                    public void onSuccess(ActivitySpellGroup result, int resultCode, String message) {

                        List<ActivitySpellGroupInfo> list = new ArrayList<>();
                        if(result != null && result.getInfoList() != null) {
                            list.addAll(result.getInfoList());
                        }

                        if(httpType==0){
                            dataPtList.clear();
                            dataPtList.addAll(list);
                        }else{
                            dataPtList.addAll(list);
                        }

                        promotionsDataSpellGroupAdapter.setActivityListType(ActivityListType);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }
}
