/*
 * Filter screen that returns one of five category codes to the list screen that started it. Each
 * row maps to a code string in the "From" extra. The screen then sets result code 10001 and closes
 * itself at once, so one tap both chooses and returns.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class MyStaffPerformanceFiltrateActivity extends BaseActivity {
    @BindView(R.id.ll_my_sales_commissions)
    LinearLayout ll_my_sales_commissions;
    @BindView(R.id.ll_my_construction_commission)
    LinearLayout ll_my_construction_commission;
    @BindView(R.id.ll_my_sales_member_card)
    LinearLayout ll_my_sales_member_card;
    @BindView(R.id.ll_my_sales_performance)
    LinearLayout ll_my_sales_performance;
    @BindView(R.id.ll_my_sales_other)
    LinearLayout ll_my_sales_other;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_staff_performance_filtrate);
        // Binding must follow setContentView so the annotated rows can be found in the layout.
        ButterKnife.bind(this);
        setTitle("筛选");
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.ll_my_construction_commission, R.id.ll_my_sales_commissions, R.id.ll_my_sales_member_card, R.id.ll_my_sales_other, R.id.ll_my_sales_performance})
    public void onViewClicked(View view) {
        // This intent is only handed to setResult as result data and is never started. The caller
        // reads just its "From" extra.
        Intent intent = new Intent(this, MyStaffPerformanceListActivity.class);
        // Mapping: sales commissions gives "1", construction gives "2", member card gives "3",
        // other gives "4" and sales performance gives "5". An id outside the switch would return
        // the intent with no "From" extra.
        switch (view.getId()) {
            case R.id.ll_my_construction_commission://施工提成
                intent.putExtra("From", "2");
                break;
            case R.id.ll_my_sales_commissions://销售提成
                intent.putExtra("From", "1");
                break;
            case R.id.ll_my_sales_member_card://次卡收入
                intent.putExtra("From", "3");
                break;
            case R.id.ll_my_sales_other://其他
                intent.putExtra("From", "4");
                break;
            case R.id.ll_my_sales_performance:
                intent.putExtra("From", "5");
                break;
        }
        // The list screen matches on its own request code 10001 and on non-null data. It does not
        // look at this result code.
        setResult(10001, intent);
        finish();
    }
}
