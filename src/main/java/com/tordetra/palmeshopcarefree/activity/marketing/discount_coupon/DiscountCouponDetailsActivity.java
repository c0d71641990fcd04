/*
 * Shows one coupon's view, receive and use counts plus a list of customer records, with two tabs
 * that choose received or used records and a phone-number box that filters them. onCreate binds
 * the views, sets up the search box, tabs and list, reads the coupon id and name from the
 * launching intent, then makes the first request. Every request reads the shared keytype and
 * Mobile fields: the search listener updates Mobile and reloads, while the tab listener only
 * changes keytype, the column header and the search text. Each response refills dataList in place,
 * which the adapter was built on, and updates the three counters.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.DiscountCouponDetailsRecordListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.CouponReceived;
import com.tordetra.palmeshopcarefree.entity.CouponReceivedList;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//优惠券详情
public class DiscountCouponDetailsActivity extends BaseActivity {
    
    /**
     * 优惠券名称
     */
    @BindView(R.id.tv_discount_coupon_details_name)
            TextView tv_discount_coupon_details_name;
    
    /**
     * 浏览人数
     */
    @BindView(R.id.tv_discount_coupon_details_look_number)
            TextView tv_discount_coupon_details_look_number;
    
    /**
     * 领取人数
     */
    @BindView(R.id.tv_discount_coupon_details_received_number)
            TextView tv_discount_coupon_details_received_number;
    
    /**
     * 使用人数
     */
    @BindView(R.id.tv_discount_coupon_details_used_number)
            TextView tv_discount_coupon_details_used_number;
    
    /**
     * 标签
     */
    @BindView(R.id.tl_discount_coupon_details)
            TabLayout tl_discount_coupon_details;
    
    /**
     * 查询手机号码
     */
    @BindView(R.id.set_discount_coupon_details)
            SearchEditTextView set_discount_coupon_details;
    
    /**
     * 记录类型
     */
    @BindView(R.id.tv_discount_coupon_details_record_type)
            TextView tv_discount_coupon_details_record_type;
    
    /**
     * 记录
     */
    @BindView(R.id.lv_discount_coupon_details_record)
            RecyclerView lv_discount_coupon_details_record;
    
    /**
     * Shown only while the record list has at least one entry; the response handler hides it when
     * the list comes back empty.
     */
    @BindView(R.id.view_discount_coupon_details_record)
            View view_discount_coupon_details_record;
    
    /**
     * The same list instance is handed to the adapter, so responses clear and refill it instead of
     * assigning a new list.
     */
    List<CouponReceivedList> dataList;
    
    DiscountCouponDetailsRecordListViewAdapter discountCouponDetailsRecordListViewAdapter;
    
    /**
     * 优惠券
     */
    CouponReceived couponReceived;
    
    /**
     * 优惠券id
     */
    String CouponId;
    /**
     * Used only for the header text; it plays no part in the request.
     */
    String CouponName;
    
    //查询条件 浏览人数=1，使用人数=2，领取人数=3
    int keytype = 3;
    
    //搜索手机号码
    String Mobile = "";
    
    /**
     * The page stays at 1 and the size at 999, so a single request returns up to 999 records;
     * nothing here moves to another page.
     */
    int pageNo = 1;
    int pageSize = 999;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, since binding searches the window
        // for every field's id.
        setContentView(R.layout.activity_discount_coupon_details);
        ButterKnife.bind(this);
        
        setTitle(R.string.discount_coupon_details_title);
        
        // initViews only configures views and listeners; the first request is made further down,
        // after CouponId has been read.
        initViews();
        
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged to the request.
        CouponId = getIntent().getStringExtra("CouponId");
        CouponName = getIntent().getStringExtra("CouponName");
        tv_discount_coupon_details_name.setText(CouponName);
        
        // First load uses keytype 3 and an empty Mobile, giving the unfiltered received records
        // that match the first tab.
        PageCouponReceivedList();
    }
    
    @Override
    protected void initViews() {
        set_discount_coupon_details.setBackgroundId(R.drawable.ll_login_rounded_corners);
        //设置输入长度
        set_discount_coupon_details.setLenth(11);
        
        // Restricts the box to digits, which together with the length limit of 11 fits a phone
        // number.
        set_discount_coupon_details.setInputType(InputType.TYPE_CLASS_NUMBER);
        
        //搜索
        set_discount_coupon_details.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                // Every text change, including clearing the box, stores the new filter and
                // immediately issues a fresh request.
                Mobile = text;
                PageCouponReceivedList();
            }
        });
        
        //移除标签水波纹
        tl_discount_coupon_details.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        
        //标签点击事件
        tl_discount_coupon_details.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 maps to keytype 3 (received) and position 1 to keytype 2 (used); any
                // other position leaves keytype and the header unchanged.
                switch (position) {
                    case 0:
                        keytype = 3;
                        tv_discount_coupon_details_record_type.setText("领取时间");
                        // Clearing the text resets the phone filter; this handler never calls
                        // PageCouponReceivedList itself, so loading the records for the new
                        // keytype relies on the search box reporting this change.
                        set_discount_coupon_details.setText("");
                        break;
                    case 1:
                        keytype = 2;
                        tv_discount_coupon_details_record_type.setText("使用时间");
                        set_discount_coupon_details.setText("");
                        break;
                }
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            
            }
        });
        
        // Created before the adapter so the adapter and the response handler share this one list.
        dataList = new ArrayList<>();
        
        // The adapter starts with keytype 3; later values reach it only through setKeytype after
        // each response.
        discountCouponDetailsRecordListViewAdapter = new DiscountCouponDetailsRecordListViewAdapter(dataList, this, keytype);
        lv_discount_coupon_details_record.setLayoutManager(new LinearLayoutManager(this));
        lv_discount_coupon_details_record.setAdapter(discountCouponDetailsRecordListViewAdapter);
        
    }
    
    //获取优惠券详情
    private void PageCouponReceivedList() {
        // Sends the coupon id, the shop id of the logged-in user, the current keytype and Mobile
        // filter, and the fixed page values; the schedulers from SchedulerProvider set the
        // threads, and the observer gets mDisposable.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .PageCouponReceivedList(CouponId, user.getShopId(), keytype, Mobile,
                        pageNo, pageSize)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CouponReceived>(DiscountCouponDetailsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(CouponReceived cr, int resultCode, String msg) {
                        // The whole response is kept in a field, although only this handler reads
                        // it.
                        couponReceived = cr;
                
                        // Cleared before the null check, so a null response leaves an empty list
                        // instead of showing the previous records.
                        dataList.clear();
                        if (couponReceived != null) {
                            // keytype decides which list is copied; for example, after the second
                            // tab is chosen keytype is 2 and only getUsedList is added, and a null
                            // list adds nothing.
                            switch (keytype) {
                                case 1:
                                    if (couponReceived.getViewsList() != null) {
                                        dataList.addAll(couponReceived.getViewsList());
                                    }
                                    break;
                                case 2:
                                    if (couponReceived.getUsedList() != null) {
                                        dataList.addAll(couponReceived.getUsedList());
                                    }
                                    break;
                                case 3:
                                    if (couponReceived.getReceivedList() != null) {
                                        dataList.addAll(couponReceived.getReceivedList());
                            }
                            break;
                    }
                    
                    // The counters are updated only for a non-null response, so after a null
                    // result they keep their previous values.
                    tv_discount_coupon_details_look_number.setText(couponReceived.getViewsCount());
                    tv_discount_coupon_details_received_number.setText(couponReceived.getReceivedCount());
                    tv_discount_coupon_details_used_number.setText(couponReceived.getUsedCount());
                }
                
                // Visibility follows the list size after the refill; for example, a phone filter
                // with no matches gives size 0 and hides the view.
                if (dataList.size() == 0) {
                    view_discount_coupon_details_record.setVisibility(View.GONE);
                } else {
                    view_discount_coupon_details_record.setVisibility(View.VISIBLE);
                }
                
                // The adapter learns the current keytype only here, after dataList has been
                // refilled.
                discountCouponDetailsRecordListViewAdapter.setKeytype(keytype);
            }
            
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Failure is only passed to the base observer; dataList and the counters keep what
                // the last successful response set.
                super.onFailure(e, errorMsg);
            }
        });
    }
    
    
}
