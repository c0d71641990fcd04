/*
 * Acts as the data analysis menu, where each of six rows either opens another native report screen
 * or shows a web report. The business, sales and supplier rows go to BusinessReportActivity,
 * InventoryReportActivity and AnalysisProcurementActivity. The customer, member card and staff
 * rows pass a FinancialApiService address to the local toActivity, which opens
 * DataWebViewActivity.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.activity.util.DataWebViewActivity;

/**
 * 数据分析
 */
public class DataAnalysisActivity extends BaseActivity {
    @BindView(R.id.ll_data_analysis_business)
    LinearLayout ll_data_analysis_business;
    @BindView(R.id.ll_data_analysis_employees)
    LinearLayout ll_data_analysis_employees;
    @BindView(R.id.ll_data_analysis_customer)
    LinearLayout ll_data_analysis_customer;
    @BindView(R.id.ll_data_analysis_inventory)
    LinearLayout ll_data_analysis_inventory;
    @BindView(R.id.ll_data_analysis_member_card)
    LinearLayout ll_data_analysis_member_card;
    @BindView(R.id.ll_data_analysis_procurement)
    LinearLayout ll_data_analysis_procurement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_analysis);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("数据分析");
    }

    @OnClick({R.id.ll_data_analysis_business, R.id.ll_data_analysis_customer, R.id.ll_data_analysis_member_card, R.id.ll_data_analysis_employees, R.id.ll_data_analysis_inventory, R.id.ll_data_analysis_procurement})
    public void onViewClicked(View view) {
        // The argument type picks the route: String arguments go to the private toActivity below,
        // and Class arguments go to the overload that takes a class.
        switch (view.getId()) {
            case R.id.ll_data_analysis_business://营业报表
                toActivity(BusinessReportActivity.class);
                break;
            case R.id.ll_data_analysis_customer://客户及进店分析
                toActivity(FinancialApiService.CustContribution);
                break;
            case R.id.ll_data_analysis_member_card://会员卡报表
                toActivity(FinancialApiService.CustCard);
                break;
            case R.id.ll_data_analysis_employees://员工业绩报表
                toActivity(FinancialApiService.StaffResult);
                break;
            case R.id.ll_data_analysis_inventory://销售报表
                toActivity(InventoryReportActivity.class);
                break;
            case R.id.ll_data_analysis_procurement://供应商采购报表
                toActivity(AnalysisProcurementActivity.class);
                break;
        }
    }

    /**
     * Wraps a report address in the "url" extra, the same key the other report menus use when they
     * open DataWebViewActivity.
     */
    private void toActivity(String url) {
        Intent intent = new Intent(this, DataWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

}
