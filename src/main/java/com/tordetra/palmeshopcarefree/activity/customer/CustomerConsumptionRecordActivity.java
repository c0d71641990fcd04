/*
 * Shows one customer's profile, their cars and the records tied to each car, reloading everything
 * from the server on every resume. The customer arrives as the intent extra "customer", and its
 * consumer id is the only key the request uses. The response fills the header fields and is then
 * split per car id into two maps, one for check orders and one for order items. The top pager
 * pages through the cars, and whichever car is current has its two lists pushed into the two
 * fragments of the bottom pager. In the bottom pager, index 0 holds the order records and index 1
 * the check-car records, and the tab headers are restyled both on tab clicks and on swipes.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CustomerConsumptionRecordBottomViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CustomerConsumptionRecordViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.fragment.CheckCarRecordsFragment;
import com.tordetra.palmeshopcarefree.activity.customer.fragment.OrderRecordsFragment;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类名：顾客消费记录界面
 */
public class CustomerConsumptionRecordActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.iv_customer_consumption_record_more)
    ImageView iv_customer_consumption_record_more;
    @BindView(R.id.ll_customer_consumption_record_more)
    LinearLayout ll_customer_consumption_record_more;
    @BindView(R.id.iv_customer_consumption_record_vip)
    ImageView iv_customer_consumption_record_vip;
    @BindView(R.id.tv_customer_consumption_record_name)
    TextView tv_customer_consumption_record_name;
    @BindView(R.id.tv_customer_consumption_record_mobile)
    TextView tv_customer_consumption_record_mobile;
    @BindView(R.id.vp_customer_consumption_record)
    ViewPager vp_customer_consumption_record;
    @BindView(R.id.ll_customer_consumption_record_consumption)
    LinearLayout ll_customer_consumption_record_consumption;
    @BindView(R.id.tv_customer_consumption_record_consumption)
    TextView tv_customer_consumption_record_consumption;
    @BindView(R.id.v_customer_consumption_record_consumption)
    View v_customer_consumption_record_consumption;
    @BindView(R.id.ll_customer_consumption_record_checkcar)
    LinearLayout ll_customer_consumption_record_checkcar;
    @BindView(R.id.tv_customer_consumption_record_checkcar)
    TextView tv_customer_consumption_record_checkcar;
    @BindView(R.id.v_customer_consumption_record_checkcar)
    View v_customer_consumption_record_checkcar;
    @BindView(R.id.vp_bottom_customer_consumption_record)
    CustomViewPager vp_bottom_customer_consumption_record;
    @BindView(R.id.tv_customer_consumption_record_create_time)
    TextView tv_customer_consumption_record_create_time;
    @BindView(R.id.tv_customer_consumption_record_order_time)
    TextView tv_customer_consumption_record_order_time;
    @BindView(R.id.tv_customer_consumption_record_order_number)
    TextView tv_customer_consumption_record_order_number;
    @BindView(R.id.tv_customer_consumption_record_count_money)
    TextView tv_customer_consumption_record_count_money;
    @BindView(R.id.sv_customer_consumption_record_content)
    ScrollView sv_customer_consumption_record_content;
    @BindView(R.id.tv_customer_detials_debt_money)
    TextView tv_customer_detials_debt_money;
    @BindView(R.id.tv_customer_consumption_record_count_number)
    TextView tv_customer_consumption_record_count_number;
    @BindView(R.id.ll_customer_consumption_record_car_content)
    LinearLayout ll_customer_consumption_record_car_content;


    /**
     * The top adapter shows the cars and the bottom adapter holds the two record fragments.
     */
    CustomerConsumptionRecordBottomViewPagerAdapter customerConsumptionRecordBottomViewPagerAdapter;
    CustomerConsumptionRecordViewPagerAdapter customerConsumptionRecordViewPagerAdapter;
    /**
     * Created once in initViews and reused; a car change only calls setData on them and never
     * replaces them.
     */
    private CheckCarRecordsFragment checkCarHistoryRecordsFragment;
    private OrderRecordsFragment orderHistoryRecordsFragment;

    /**
     * The same list instance is handed to the top adapter, so reloads clear and refill it in place
     * and then notify the adapter; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<CustomerRecord.CarDetail> carDetail;
    /**
     * Keyed by car ID; after a successful load every car in carDetail has an entry here and in
     * orderItemsHashMap, empty if it has no records.
     */
    private HashMap<String,List<CustomerRecord.CheckOrders>> checkOrdersHashMap;
    private HashMap<String,List<CustomerRecord.OrderItems>> orderItemsHashMap;

    /**
     * Starts as the intent extra and is replaced by the response's customer after each successful
     * load, so later resumes request with the id copied in onSuccess.
     */
    Customer customer;//顾客信息

    /**
     * Gives callers holding this activity access to the bottom pager.
     */
    public CustomViewPager getCustomViewPager(){
        return vp_bottom_customer_consumption_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(R.layout.activity_customer_consumption_record);
        ButterKnife.bind(this);
        setTitle("记录");
        // May be null when the extra is missing; onResume then skips the request and the screen
        // stays empty.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so records refresh when the user returns from another screen; a
        // null customer or an empty consumer id sends no request.
        if(customer != null && !customer.getConsumerId().equals("")) {
            GetCustomerConsumeRecord();
        }
    }

    @Override
    protected void initViews() {
        // Collections are created before the adapter because the adapter keeps these references.
        carDetail = new ArrayList<>();
        checkOrdersHashMap = new HashMap<>();
        orderItemsHashMap = new HashMap<>();

        customerConsumptionRecordViewPagerAdapter = new CustomerConsumptionRecordViewPagerAdapter(carDetail, layoutInflater, context);

        vp_customer_consumption_record.setAdapter(customerConsumptionRecordViewPagerAdapter);
        // Cars sit 20 px apart, and up to three pages on each side of the current one stay built.
        vp_customer_consumption_record.setPageMargin(20);
        vp_customer_consumption_record.setOffscreenPageLimit(3);

        customerConsumptionRecordViewPagerAdapter.setOnItemClickListener(new CustomerConsumptionRecordViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position) {

            }
        });

        vp_customer_consumption_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the page position as an index into carDetail and looks up that car's lists
                // by its ID; the fragment order below does not matter here because each fragment
                // is set by name.
                checkCarHistoryRecordsFragment.setData(checkOrdersHashMap.get(carDetail.get(position).getCarID()));
                orderHistoryRecordsFragment.setData(orderItemsHashMap.get(carDetail.get(position).getCarID()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<Fragment> fragmentList = new ArrayList<>();
        checkCarHistoryRecordsFragment = new CheckCarRecordsFragment();
        orderHistoryRecordsFragment = new OrderRecordsFragment();

        // The add order fixes the page indexes: 0 is the order-records fragment and 1 is the
        // check-car fragment, matching the cases in both switches below.
        fragmentList.add(orderHistoryRecordsFragment);
        fragmentList.add(checkCarHistoryRecordsFragment);

        customerConsumptionRecordBottomViewPagerAdapter = new CustomerConsumptionRecordBottomViewPagerAdapter(getSupportFragmentManager(), fragmentList, this);

        vp_bottom_customer_consumption_record.setAdapter(customerConsumptionRecordBottomViewPagerAdapter);
        // A limit of 2 keeps both fragments attached while either page is shown.
        vp_bottom_customer_consumption_record.setOffscreenPageLimit(2);
        vp_bottom_customer_consumption_record.setCurrentItem(0);
        vp_bottom_customer_consumption_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected index to the pager's resetHeight before the tab
                // headers are restyled.
                vp_bottom_customer_consumption_record.resetHeight(position);
                // The selected tab gets blue text and a visible underline, and the other gets gray
                // text and an INVISIBLE underline, so the header row keeps its layout.
                switch (position){
                    case 0:
                        tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.blue));
                        v_customer_consumption_record_consumption.setVisibility(View.VISIBLE);
                        tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.text_gray_6));
                        v_customer_consumption_record_checkcar.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.text_gray_6));
                        v_customer_consumption_record_consumption.setVisibility(View.INVISIBLE);
                        tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.blue));
                        v_customer_consumption_record_checkcar.setVisibility(View.VISIBLE);
                        break;

                }
                // Asks for a y of -20; ScrollView clamps scroll positions to its valid range, so
                // this returns the content to the top.
                sv_customer_consumption_record_content.scrollTo(0,0-20);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener was added after setCurrentItem(0), so page 0 never triggers it; the first
        // page's height is set here instead.
        vp_bottom_customer_consumption_record.resetHeight(0);
    }

    @OnClick({R.id.iv_customer_consumption_record_more, R.id.ll_customer_consumption_record_consumption, R.id.ll_customer_consumption_record_checkcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_customer_consumption_record_more://更多
                // Toggles the extra-details panel and swaps the arrow icon to match: down while
                // hidden, up while shown.
                if (ll_customer_consumption_record_more.getVisibility() == View.VISIBLE) {
                    ll_customer_consumption_record_more.setVisibility(View.GONE);
                    iv_customer_consumption_record_more.setImageResource(R.mipmap.down_gray);
                } else {
                    ll_customer_consumption_record_more.setVisibility(View.VISIBLE);
                    iv_customer_consumption_record_more.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_customer_consumption_record_consumption://消费记录
                // When the page actually changes, onPageSelected applies the same styling; styling
                // here as well covers a click on the tab that is already current, which fires no
                // page change.
                vp_bottom_customer_consumption_record.setCurrentItem(0);
                tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.blue));
                v_customer_consumption_record_consumption.setVisibility(View.VISIBLE);
                tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.text_gray_6));
                v_customer_consumption_record_checkcar.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_customer_consumption_record_checkcar://车检记录
                vp_bottom_customer_consumption_record.setCurrentItem(1);
                tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.text_gray_6));
                v_customer_consumption_record_consumption.setVisibility(View.INVISIBLE);
                tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.blue));
                v_customer_consumption_record_checkcar.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * 获取顾客的消费记录
     */
    private void GetCustomerConsumeRecord() {
        // Fetches the record for the current consumer id; the schedulers from SchedulerProvider
        // are composed in, and the result comes back through a ProgressObserver tied to this
        // activity and mDisposable.
        NetWorkManager.getServiceRequest(ApiService.class).GetCustomerConsumeRecord(customer.getConsumerId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CustomerRecord>(this, mDisposable) {
                    @Override
                    public void onSuccess(CustomerRecord customerRecord, int resultCode, String message) {
                        if (customerRecord != null) {

                            // The response customer replaces the local one, and its name and id
                            // are copied into the consumer fields that the header and the next
                            // onResume read.
                            customer = customerRecord.getCustomer();
                            customer.setConsumerName(customer.getName());
                            customer.setConsumerId(customer.getId());
                            // The mobile text is set only when it is non-null and non-empty;
                            // otherwise the view keeps whatever text it had.
                            if (customer.getMobile() != null && !customer.getMobile().equals(""))
                            {
                                String mobile = customer.getMobile();
                                tv_customer_consumption_record_mobile.setText(mobile);
                            }
                            tv_customer_consumption_record_name.setText(customer.getConsumerName());
                            // The VIP badge shows only when isVip is exactly "1"; INVISIBLE rather
                            // than GONE keeps the header layout stable.
                            if(!TextUtils.isEmpty(customer.getIsVip()) && customer.getIsVip().equals("1")){
                                iv_customer_consumption_record_vip.setVisibility(View.VISIBLE);
                            } else {
                                iv_customer_consumption_record_vip.setVisibility(View.INVISIBLE);
                            }

                            // Dates go through Util.getYYYYMMDD and money amounts through
                            // Util.doubleTwo before display.
                            tv_customer_consumption_record_create_time.setText(Util.getYYYYMMDD(customer.getCreateTime()));
                            tv_customer_consumption_record_order_time.setText(Util.getYYYYMMDD(customer.getLastConsumeTime()));
                            tv_customer_consumption_record_order_number.setText(customer.getPayNum());
                            tv_customer_consumption_record_count_money.setText(Util.doubleTwo(customer.getPayAmt()));
                            tv_customer_detials_debt_money.setText(Util.doubleTwo(customer.getCreditAmt()));

                            // Counts all order items in the response across every car, not just
                            // the current car; for example, five items put "5" into the format
                            // string, and a null or empty list puts "0".
                            if(customerRecord.getOrderItems() != null && customerRecord.getOrderItems().size() > 0) {
                                tv_customer_consumption_record_count_number.setText(String.format(getString(R.string.customer_consumption_record_count_number), "" + customerRecord.getOrderItems().size()));
                            } else {
                                tv_customer_consumption_record_count_number.setText(String.format(getString(R.string.customer_consumption_record_count_number), "0"));
                            }

                            // All three collections are emptied before refilling so a reload
                            // cannot keep cars or records from the previous response.
                            carDetail.clear();
                            checkOrdersHashMap.clear();
                            orderItemsHashMap.clear();
                            if(customerRecord.getCarDetail() != null && customerRecord.getCarDetail().size() > 0) {
                                ll_customer_consumption_record_car_content.setVisibility(View.VISIBLE);
                                carDetail.addAll(customerRecord.getCarDetail());

                                // For each car, scans every check order and every order item and
                                // keeps those whose car id equals the car's ID. For example, cars
                                // A and B with check orders for A, A and B give A two entries and
                                // B one. Records whose car id matches no car end up in neither
                                // map.
                                for (CustomerRecord.CarDetail carDetailItem : customerRecord.getCarDetail()){
                                    List<CustomerRecord.CheckOrders> orders = new ArrayList<>();
                                    List<CustomerRecord.OrderItems> order = new ArrayList<>();
                                    if(customerRecord.getCheckOrders() != null && customerRecord.getCheckOrders().size() > 0) {
                                        for (CustomerRecord.CheckOrders checkOrders : customerRecord.getCheckOrders()) {
                                            if(carDetailItem.getCarID().equals(checkOrders.getCarId())){
                                                orders.add(checkOrders);
                                            }
                                        }
                                    }
                                    // The list is stored even when nothing matched, so lookups for
                                    // a known car return an empty list rather than null.
                                    checkOrdersHashMap.put(carDetailItem.getCarID(),orders);

                                    if(customerRecord.getOrderItems() != null && customerRecord.getOrderItems().size() > 0) {
                                        for (CustomerRecord.OrderItems orderItemsItem : customerRecord.getOrderItems()) {
                                            if(carDetailItem.getCarID().equals(orderItemsItem.getCarId())) {
                                                order.add(orderItemsItem);
                                            }
                                        }
                                    }
                                    orderItemsHashMap.put(carDetailItem.getCarID(),order);
                                }

                            } else {
                                // With no cars the whole car section is hidden and both maps stay
                                // empty.
                                ll_customer_consumption_record_car_content.setVisibility(View.GONE);
                            }
                            // Needed because carDetail was changed in place; without it the top
                            // pager would keep its old page count.
                            customerConsumptionRecordViewPagerAdapter.notifyDataSetChanged();

                            // Reloading data does not raise onPageSelected for the current page, so
                            // the selected car's records are pushed here directly. With no cars, both
                            // fragments get null.
                            if(carDetail.size() > 0) {
                                // Clamps a stale position to the new list; for example, if page 3
                                // was current and the reload returns two cars, min(3, 1) selects
                                // index 1.
                                int position = Math.min(vp_customer_consumption_record.getCurrentItem(), carDetail.size() - 1);
                                checkCarHistoryRecordsFragment.setData(checkOrdersHashMap.get(carDetail.get(position).getCarID()));
                                orderHistoryRecordsFragment.setData(orderItemsHashMap.get(carDetail.get(position).getCarID()));
                            } else {
                                checkCarHistoryRecordsFragment.setData(null);
                                orderHistoryRecordsFragment.setData(null);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Leaves error handling to ProgressObserver; the views and collections
                        // keep the data from the last successful load.
                        super.onFailure(e, errorMessage);

                    }
                });
    }

}
