/*
 * Shows a fund account detail screen: accumulated income, a year-month selector, that month's
 * income, and a record list below them. onCreate binds the annotated fields through ButterKnife
 * before initViews runs, because initViews uses mrv_fund_account_details. initViews fills a
 * WalletRecordAdapter with nine identical strings, gives it to the list, and attaches an item
 * click listener and a refresh/load-more listener. Tapping the date row opens a year-month picker
 * through DateUtils.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.wallet.adapter.WalletRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金账户明细
 */
public class FundAccountDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_fund_account_details_accumulated_income)
    TextView tv_fund_account_details_accumulated_income;//累计收益
    @BindView(R.id.tv_fund_account_details_time)
    TextView tv_fund_account_details_time;//日期
    @BindView(R.id.ll_fund_account_details_time)
    LinearLayout ll_fund_account_details_time;//时间
    @BindView(R.id.tv_fund_account_details_income)
    TextView tv_fund_account_details_income;//当月收益
    /**
     * List view that also accepts an XRecyclerView.LoadingListener for pull-to-refresh and
     * load-more callbacks.
     */
    @BindView(R.id.mrv_fund_account_details)
    MyRecyclerView mrv_fund_account_details;
    WalletRecordAdapter walletRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_account_details);
        // Must follow setContentView: ButterKnife looks each id up in the inflated layout and
        // throws if a required view is missing, so binding earlier would fail.
        ButterKnife.bind(this);
        setTitle(R.string.fund_account_details_title);
        // Runs after the title is set and the views are bound, so every field used by initViews is
        // already non-null.
        initViews();
    }

    @Override
    protected void initViews() {
        List<String> dataList = new ArrayList<>();
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        dataList.add("AAAA");
        // The adapter is created before it is set on the list, and the click listener is attached
        // afterwards on the same instance.
        walletRecordAdapter = new WalletRecordAdapter(dataList, context);
        mrv_fund_account_details.setAdapter(walletRecordAdapter);
        walletRecordAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
        mrv_fund_account_details.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Reached through the binding's debounced click listener; the switch keeps room for more ids,
     * and any id not listed falls to default and does nothing.
     */
    @OnClick({R.id.ll_fund_account_details_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fund_account_details_time:
                // The picker receives the date TextView and this activity as its host.
                DateUtils.showDateDialogYearMonth(tv_fund_account_details_time, this);
                break;
            default:
                break;
        }
    }
}
