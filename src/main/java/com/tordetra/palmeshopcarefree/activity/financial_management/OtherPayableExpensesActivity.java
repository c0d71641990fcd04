/*
 * Displays the other payable expenses screen. onCreate inflates the layout, binds eight text
 * views, and then sets the title in initViews. The submit view is wired only through @OnClick, so
 * it has no field and reaches onViewClicked by its id.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class OtherPayableExpensesActivity extends BaseActivity {
    @BindView(R.id.tv_other_payable_expenses_code)
    TextView tv_other_payable_expenses_code;
    @BindView(R.id.tv_other_payable_expenses_create_name)
    TextView tv_other_payable_expenses_create_name;
    @BindView(R.id.tv_other_payable_expenses_create_time)
    TextView tv_other_payable_expenses_create_time;
    @BindView(R.id.tv_other_payable_expenses_type)
    TextView tv_other_payable_expenses_type;
    @BindView(R.id.tv_other_payable_expenses_price)
    TextView tv_other_payable_expenses_price;
    @BindView(R.id.tv_other_payable_expenses_payment_time)
    TextView tv_other_payable_expenses_payment_time;
    @BindView(R.id.tv_other_payable_expenses_payment)
    TextView tv_other_payable_expenses_payment;
    @BindView(R.id.tv_other_payable_expenses_note)
    TextView tv_other_payable_expenses_note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_payable_expenses);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("其他应付支出");
    }

    /**
     * The handler takes the clicked View and switches on its id. The submit view is the only id
     * bound to it.
     */
    @OnClick(R.id.tv_other_payable_expenses_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_other_payable_expenses_submit:
                break;
        }
    }
}
