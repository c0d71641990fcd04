/*
 * Shows a scrollable list of advertisement entries and makes a tap on any row call toActivity with
 * AddAdvertisingActivity. initViews builds a four-entry list and wraps it in
 * AddAdvertisingListAdapter. It then attaches the adapter and a refresh and load-more listener to
 * the bound list view.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter.AddAdvertisingListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddAdvertisingListActivity extends BaseActivity {

    @BindView(R.id.rv_add_advertising_list)
    MyRecyclerView rv_add_advertising_list;
    @BindView(R.id.ll_add_advertising_list_content)
    LinearLayout ll_add_advertising_list_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    AddAdvertisingListAdapter addAdvertisingListAdapter;
    List<String> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advertising_list);
        // Binding must come before initViews, which uses rv_add_advertising_list.
        ButterKnife.bind(this);
        setTitle("新建广告");
        initViews();
    }

    @Override
    protected void initViews() {
        dataList = new ArrayList<>();
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        addAdvertisingListAdapter = new AddAdvertisingListAdapter(dataList, this);
        // The handler ignores the position, so every row, for example position 0 or 3, makes the
        // same call.
        addAdvertisingListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                toActivity(AddAdvertisingActivity.class);
            }
        });
        rv_add_advertising_list.setAdapter(addAdvertisingListAdapter);
        rv_add_advertising_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
    }
}
