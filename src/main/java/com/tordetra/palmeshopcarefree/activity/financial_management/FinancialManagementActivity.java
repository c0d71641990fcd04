/*
 * Serves as the financial management menu. After binding, taps on four rows are dispatched by view
 * id in onViewClicked. Three rows open DataWebViewActivity with a url extra taken from a
 * FinancialApiService constant and a title extra for that screen. The payment details row starts
 * PaymentListActivity through the base toActivity helper.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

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

public class FinancialManagementActivity extends BaseActivity {
    @BindView(R.id.ll_financial_management_receivable_summary)
    LinearLayout ll_financial_management_receivable_summary;
    @BindView(R.id.ll_financial_management_payment_summary)
    LinearLayout ll_financial_management_payment_summary;
    @BindView(R.id.ll_financial_management_cope_with_summary)
    LinearLayout ll_financial_management_cope_with_summary;
    @BindView(R.id.ll_financial_management_payment_details)
    LinearLayout ll_financial_management_payment_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which then fills the @BindView
        // fields.
        setContentView(R.layout.activity_financial_management);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("财务管理");
    }

    @OnClick({R.id.ll_financial_management_receivable_summary, R.id.ll_financial_management_payment_summary, R.id.ll_financial_management_cope_with_summary, R.id.ll_financial_management_payment_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_financial_management_receivable_summary:
                // The three web reports differ only in their url constant and title text. Each
                // uses the same extra keys, "url" and "title".
                Intent receivable = new Intent(this, DataWebViewActivity.class);
                receivable.putExtra("url", FinancialApiService.ReceivableSummary);
                receivable.putExtra("title", "应收汇总");
                startActivity(receivable);
                break;
            case R.id.ll_financial_management_payment_summary:
                Intent payment = new Intent(this, DataWebViewActivity.class);
                payment.putExtra("url", FinancialApiService.PaymentSummary);
                payment.putExtra("title", "收支汇总");
                startActivity(payment);
                break;
            case R.id.ll_financial_management_cope_with_summary:
                Intent coper = new Intent(this, DataWebViewActivity.class);
                coper.putExtra("url", FinancialApiService.CopeWithSummary);
                coper.putExtra("title", "应付汇总");
                startActivity(coper);
                break;
            case R.id.ll_financial_management_payment_details:
                // Unlike the other rows, this one opens a separate screen class and passes no
                // extras.
                toActivity(PaymentListActivity.class);
                break;

        }
    }
}
