/*
 * Screen showing the advertising list, with the balance and bill entries. initViews fills the list
 * adapter with four placeholder strings and attaches refresh and load-more callbacks that do
 * nothing yet. Taps on add, recharge and bill open the matching screens.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AdvertisingListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingListActivity extends BaseActivity {

  @BindView(R.id.tv_advertising_list_money)
  TextView tv_advertising_list_money;//我的余额
  @BindView(R.id.tv_advertising_list_my_bill)
  TextView tv_advertising_list_my_bill;//查看账单
  @BindView(R.id.rv_advertising_list)
  MyRecyclerView rv_advertising_list;//广告列表
  @BindView(R.id.ll_advertising_list_no_data)
  LinearLayout ll_advertising_list_no_data;//无广告列表
  @BindView(R.id.ll_advertising_list_add)
  LinearLayout ll_advertising_list_add;//添加广告
  AdvertisingListAdapter advertisingListAdapter;
  /**
   * Backs the adapter; the adapter receives this list at construction.
   */
  List<String> dataList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_advertising_list);
    ButterKnife.bind(this);

    setTitle("广告投放");

    initViews();
  }

  @Override
  protected void initViews() {
    // Four identical entries, so the list always shows four rows and the no-data layout is never
    // toggled here.
    dataList = new ArrayList<>();
    dataList.add("AAAA");
    dataList.add("AAAA");
    dataList.add("AAAA");
    dataList.add("AAAA");
    advertisingListAdapter = new AdvertisingListAdapter(dataList, this);
    rv_advertising_list.setAdapter(advertisingListAdapter);
    // Pull-to-refresh and load-more are accepted but do nothing, so the list stays as built.
    rv_advertising_list.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
      }

      @Override
      public void onLoadMore() {
      }

    });
  }

  /**
   * The recharge view has no field here; it is bound only for this click. Recharge opens
   * AdvertisingBuyActivity.
   */
  @OnClick({R.id.ll_advertising_list_add, R.id.ll_advertising_list_recharge, R.id.tv_advertising_list_my_bill})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_advertising_list_add://添加广告
        toActivity(AddAdvertisingListActivity.class);
        break;
      case R.id.ll_advertising_list_recharge://充值
        toActivity(AdvertisingBuyActivity.class);
        break;
      case R.id.tv_advertising_list_my_bill://查看账单
        toActivity(MyBillActivity.class);
        break;
    }
  }
}
