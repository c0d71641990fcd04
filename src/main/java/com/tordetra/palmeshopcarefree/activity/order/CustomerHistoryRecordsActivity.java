/*
 * Shows a customer's and a car's history as five tabbed pages. onCreate reads the customer and car
 * from the launching intent and binds the tab bar and pager. initViews then puts both values into
 * one Bundle given to each of five fragments and hands the fragment list to a pager adapter. The
 * tab bar is linked to the pager last, so its tabs follow the adapter's pages. The extras must be
 * read before initViews, because the bundle is filled from those fields.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.adapter.CustomerHistoryRecordsViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.order.fragment.CheckCarHistoryRecordsFragment;
import com.tordetra.palmeshopcarefree.activity.order.fragment.DebtHistoryRecordsFragment;
import com.tordetra.palmeshopcarefree.activity.order.fragment.NoCompleteOrderHistoryRecordsFragment;
import com.tordetra.palmeshopcarefree.activity.order.fragment.OrderHistoryRecordsFragment;
import com.tordetra.palmeshopcarefree.activity.order.fragment.OtherRemindFragment;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerHistoryRecordsActivity extends BaseActivity {
    @BindView(R.id.tl_customer_history_records)
    TabLayout tl_customer_history_records;
    @BindView(R.id.viewpage_customer_history_records)
    ViewPager viewpage_customer_history_records;

    /**
     * Filled from the intent's "customer" and "car" extras; either is null if the caller left it
     * out, and that null is passed on to the fragments as is.
     */
    Customer customer;
    Car car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_history_records);
        // Binding must follow setContentView, because the views it looks up come from that layout.
        ButterKnife.bind(this);
        setTitle(R.string.customer_historic_records_title);
        customer = (Customer) getIntent().getSerializableExtra("customer");
        car = (Car) getIntent().getSerializableExtra("car");
        initViews();
    }

    @Override
    protected void initViews() {
        // 去除水波纹状态
        tl_customer_history_records.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        // The same Bundle object is set as arguments on all five fragments, so every page reads
        // the same "customer" and "car" keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer", customer);
        bundle.putSerializable("car", car);

        List<Fragment> fragments = new ArrayList<>();

        CheckCarHistoryRecordsFragment checkCarHistoryRecordsFragment = new CheckCarHistoryRecordsFragment();
        checkCarHistoryRecordsFragment.setArguments(bundle);
        DebtHistoryRecordsFragment debtHistoryRecordsFragment = new DebtHistoryRecordsFragment();
        debtHistoryRecordsFragment.setArguments(bundle);
        NoCompleteOrderHistoryRecordsFragment noCompleteOrderHistoryRecordsFragment = new NoCompleteOrderHistoryRecordsFragment();
        noCompleteOrderHistoryRecordsFragment.setArguments(bundle);
        OrderHistoryRecordsFragment orderHistoryRecordsFragment = new OrderHistoryRecordsFragment();
        orderHistoryRecordsFragment.setArguments(bundle);
        OtherRemindFragment otherRemindFragment = new OtherRemindFragment();
        otherRemindFragment.setArguments(bundle);

        // The list order, not the construction order above, sets the page order:
        // OrderHistoryRecordsFragment first, then DebtHistoryRecordsFragment,
        // NoCompleteOrderHistoryRecordsFragment, CheckCarHistoryRecordsFragment and
        // OtherRemindFragment.
        fragments.add(orderHistoryRecordsFragment);
        fragments.add(debtHistoryRecordsFragment);
        fragments.add(noCompleteOrderHistoryRecordsFragment);
        fragments.add(checkCarHistoryRecordsFragment);
        fragments.add(otherRemindFragment);
        CustomerHistoryRecordsViewPagerAdapter customerHistoryRecordsViewPagerAdapter = new CustomerHistoryRecordsViewPagerAdapter(getSupportFragmentManager(), fragments, this);
        viewpage_customer_history_records.setAdapter(customerHistoryRecordsViewPagerAdapter);
        // 设置viewpager缓冲页数
        viewpage_customer_history_records.setOffscreenPageLimit(5);
        viewpage_customer_history_records.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter set above, so it must run after
        // setAdapter.
        tl_customer_history_records.setupWithViewPager(viewpage_customer_history_records);
    }
}
