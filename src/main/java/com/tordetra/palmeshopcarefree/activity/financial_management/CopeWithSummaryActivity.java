/*
 * Shows the payables summary screen. onCreate inflates the layout, binds the annotated views, then
 * runs initViews. initViews sets the title, fills the recycler view through
 * CopeWithSummaryAdapter, and registers refresh, load-more and search listeners. pageNo and
 * httpType hold the shared paging state: a refresh sets page 1 with type 0. Load more advances the
 * page with type 1, but only when the error view's retry callback fires. Taps on the four header
 * rows reach onViewClicked, which switches on the view id.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.adapter.CopeWithSummaryAdapter;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CopeWithSummaryActivity extends BaseActivity {
    @BindView(R.id.set_cope_with_summary)
    SearchEditTextView set_cope_with_summary;
    @BindView(R.id.tv_cope_with_summary_time)
    TextView tv_cope_with_summary_time;
    @BindView(R.id.tv_cope_with_summary_total_price)
    TextView tv_cope_with_summary_total_price;
    @BindView(R.id.ll_cope_with_summary_supplier)
    LinearLayout ll_cope_with_summary_supplier;
    @BindView(R.id.ll_cope_with_summary_type)
    LinearLayout ll_cope_with_summary_type;
    @BindView(R.id.ll_cope_with_summary_payment_days)
    LinearLayout ll_cope_with_summary_payment_days;
    @BindView(R.id.ll_cope_with_summary_price)
    LinearLayout ll_cope_with_summary_price;
    @BindView(R.id.rcv_cope_with_summary)
    MyRecyclerView rcv_cope_with_summary;

    /**
     * Set to 0 by a refresh and to 1 by a load-more retry, both inside the loading listener.
     */
    int httpType;
    /**
     * Page counter starting at 1. Refresh resets it to 1, and each load-more retry adds one,
     * giving 1, then 2, then 3.
     */
    int pageNo = 1;

    List<String> dataList;
    CopeWithSummaryAdapter copeWithSummaryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: binding needs the inflated layout, and initViews reads the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cope_with_summary);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("应付汇总");

        // Eight identical entries make up the list handed to the adapter.
        dataList = new ArrayList<>();
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_cope_with_summary.setLayoutManager(linearLayoutManager);
        copeWithSummaryAdapter = new CopeWithSummaryAdapter(dataList, context);
        rcv_cope_with_summary.setAdapter(copeWithSummaryAdapter);
        rcv_cope_with_summary.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh returns the paging state to its starting values: first page,
                // type 0.
                pageNo = 1;
                httpType = 0;
            }

            @Override
            public void onLoadMore() {
                // Load more does not advance the page by itself. It shows the base error view, and
                // only a tap on that view's refresh action increments pageNo and sets httpType to
                // 1.
                showErrorView(new OnClickListener() {
                    @Override
                    public void onRefreshClick() {
                        pageNo++;
                        httpType = 1;
                    }
                });
            }
        });

        set_cope_with_summary.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String key) {
            }
        });
    }

    @OnClick({R.id.ll_cope_with_summary_supplier, R.id.ll_cope_with_summary_type, R.id.ll_cope_with_summary_payment_days, R.id.ll_cope_with_summary_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cope_with_summary_supplier:
                break;
            case R.id.ll_cope_with_summary_type:
                break;
            case R.id.ll_cope_with_summary_payment_days:
                break;
            case R.id.ll_cope_with_summary_price:
                break;
        }
    }
}
