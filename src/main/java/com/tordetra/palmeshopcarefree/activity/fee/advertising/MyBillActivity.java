/*
 * Sets up the bill screen: two MyBillAdapter lists, both starting empty, sit in separate recycler
 * views. A two-tab TabLayout toggles which list is visible through showList.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.MyBillAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单: two tabs, 充值 and 消费, each showing its own list; the tab picks which list is visible.
 */
public class MyBillActivity extends BaseActivity {

    @BindView(R.id.tl_my_bill)
    TabLayout tl_my_bill;
    @BindView(R.id.mrv_my_bill_recharge)
    MyRecyclerView mrv_my_bill_recharge;//充值
    @BindView(R.id.mrv_my_bill_expend)
    MyRecyclerView mrv_my_bill_expend;//消费

    MyBillAdapter rechargeAdapter;
    MyBillAdapter expendAdapter;
    List<String> rechargeList;
    List<String> expendList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        // Binding must happen before initViews, which uses the bound views straight away.
        ButterKnife.bind(this);

        setTitle("我的账单");

        initViews();
    }

    @Override
    protected void initViews() {
        // Each list is kept in a field next to the adapter built on it.
        rechargeList = new ArrayList<>();
        rechargeAdapter = new MyBillAdapter(rechargeList, this);
        mrv_my_bill_recharge.setAdapter(rechargeAdapter);
        expendList = new ArrayList<>();
        expendAdapter = new MyBillAdapter(expendList, this);
        mrv_my_bill_expend.setAdapter(expendAdapter);

        tl_my_bill.addTab(tl_my_bill.newTab().setText("充值"));
        tl_my_bill.addTab(tl_my_bill.newTab().setText("消费"));
        // The listener is added after the tabs, and TabLayout selects the first tab at the moment
        // it is added, so no callback fires for that initial selection.
        tl_my_bill.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Hence this explicit call: it matches the visible list to the already-selected 充值 tab.
        showList(0);
    }

    private void showList(int position) {
        // Position 0 shows the recharge list and 1 the expense list; any other value hides both.
        mrv_my_bill_recharge.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mrv_my_bill_expend.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
