/*
 * Sets up the receivable summary screen. onCreate inflates the layout, binds the annotated fields
 * with ButterKnife, then runs initBaseViews and initViews in that order. initViews builds
 * dataList, hands it to ReceivableSummaryAdapter on a LinearLayoutManager, and registers the
 * refresh, load-more and search listeners. Taps on the four header rows all reach onViewClicked
 * through the binding class. pageNo and httpType are paging state that only the loading-listener
 * callbacks change.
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
import com.tordetra.palmeshopcarefree.activity.financial_management.adapter.ReceivableSummaryAdapter;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 应收汇总
 */
public class ReceivableSummaryActivity extends BaseActivity {


    @BindView(R.id.set_receivable_summary)
    SearchEditTextView set_receivable_summary;
    @BindView(R.id.tv_receivable_summary_time)
    TextView tv_receivable_summary_time;
    @BindView(R.id.tv_receivable_summary_receivable_total_price)
    TextView tv_receivable_summary_receivable_total_price;//全部应收金额
    @BindView(R.id.ll_receivable_summary_name_carcode)
    LinearLayout ll_receivable_summary_name_carcode;//姓名/车牌
    @BindView(R.id.ll_receivable_summary_type)
    LinearLayout ll_receivable_summary_type;
    @BindView(R.id.ll_receivable_summary_payment_days)
    LinearLayout ll_receivable_summary_payment_days;
    @BindView(R.id.ll_receivable_summary_receivable_price)
    LinearLayout ll_receivable_summary_receivable_price;//应收金额
    @BindView(R.id.rcv_receivable_summary)
    MyRecyclerView rcv_receivable_summary;

    /**
     * Created in initViews from dataList and this activity's context, and set as the
     * RecyclerView's adapter.
     */
    ReceivableSummaryAdapter receivableSummaryAdapter;
    /**
     * Filled in initViews before the adapter is built, so the adapter's first layout sees the full
     * list.
     */
    List<String> dataList;
    /**
     * Starts at 1. onRefresh resets it to 1, and each tap on the load-more error view adds one, so
     * the first such tap moves it from 1 to 2.
     */
    int pageNo = 1;
    /**
     * Always written in the same callback as pageNo, so the two values describe the same request.
     */
    int httpType;//0：刷新；1：加载更多


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receivable_summary);
        // Must run before initViews, because initViews dereferences rcv_receivable_summary and
        // set_receivable_summary, which are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();

    }

    @Override
    protected void initViews() {
        setTitle("应收汇总");

        dataList=new ArrayList<>();
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        dataList.add("AAA");
        // The one-argument constructor lays rows out in a vertical list.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rcv_receivable_summary.setLayoutManager(linearLayoutManager);
        receivableSummaryAdapter=new ReceivableSummaryAdapter(dataList,context);
        rcv_receivable_summary.setAdapter(receivableSummaryAdapter);
        // The listener is XRecyclerView's LoadingListener: onRefresh fires on pull-down and
        // onLoadMore fires when the list is scrolled to its end.
        rcv_receivable_summary.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType = 0;
            }

            @Override
            public void onLoadMore() {
                // Load-more does not advance the page by itself. It shows the error view, and
                // pageNo and httpType change only when the user taps refresh there.
                showErrorView(new OnClickListener() {
                    @Override
                    public void onRefreshClick() {
                        pageNo++;
                        httpType = 1;
                    }
                });
            }
        });

        //搜索
        set_receivable_summary.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            // Receives the search box's current text on each change.
            @Override
            public void textChanged(String txt) {

            }
        });
    }

    /**
     * One handler serves all four header rows. The binding class wires each row's click to it, and
     * the switch picks the branch by the clicked view's id.
     */
    @OnClick({R.id.ll_receivable_summary_name_carcode, R.id.ll_receivable_summary_type, R.id.ll_receivable_summary_payment_days, R.id.ll_receivable_summary_receivable_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_receivable_summary_name_carcode:
                break;
            case R.id.ll_receivable_summary_type:
                break;
            case R.id.ll_receivable_summary_payment_days:
                break;
            case R.id.ll_receivable_summary_receivable_price:
                break;
        }
    }
}
