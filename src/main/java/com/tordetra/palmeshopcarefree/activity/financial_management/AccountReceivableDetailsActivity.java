/*
 * Shows the details screen for one receivable: onCreate inflates the layout, has ButterKnife fill
 * the annotated view fields through the generated binding class, then runs the base-class setup
 * before initViews sets the screen title.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 类说明：应收账款详情
 */
public class AccountReceivableDetailsActivity extends BaseActivity {
    /**
     * These fields are assigned by AccountReceivableDetailsActivity_ViewBinding. They stay null
     * until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_account_receivable_details_name_carcode) TextView tv_account_receivable_details_name_carcode;
    @BindView(R.id.tv_account_receivable_details_code) TextView tv_account_receivable_details_code;
    @BindView(R.id.tv_account_receivable_details_key) TextView tv_account_receivable_details_key;
    @BindView(R.id.ll_account_receivable_details_project_content) LinearLayout ll_account_receivable_details_project_content;
    @BindView(R.id.tv_account_receivable_details_collection_time) TextView tv_account_receivable_details_collection_time;
    @BindView(R.id.tv_account_receivable_details_collection_price) TextView tv_account_receivable_details_collection_price;
    @BindView(R.id.tv_account_receivable_details_collection_type) TextView tv_account_receivable_details_collection_type;
    @BindView(R.id.tv_account_receivable_details_sales) TextView tv_account_receivable_details_sales;
    @BindView(R.id.tv_account_receivable_details_create_time) TextView tv_account_receivable_details_create_time;
    @BindView(R.id.tv_account_receivable_details_note) TextView tv_account_receivable_details_note;
    @BindView(R.id.tv_account_receivable_details_collection) TextView tv_account_receivable_details_collection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_receivable_details);
        // Binding looks views up in the window's decor view, so it must follow setContentView. Any
        // view field read before this line is null.
        ButterKnife.bind(this);
        // Base setup runs after binding and before initViews, the same order AddIncomeActivity
        // uses.
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("应收款详细");
    }

    /**
     * The binding class attaches this handler to the collection view through a debouncing
     * listener.
     */
    @OnClick(R.id.tv_account_receivable_details_collection)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_receivable_details_collection:
                break;
        }
    }
}
