/*
 * Shows one income record read-only. initViews sets the title and takes the RecordModel passed in
 * the intent under "recordModel". It then copies the record's type, amount, pay time, payment and
 * remark into five bound text views.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.RecordModel;

public class OtherIncomeDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_other_income_statement)
    TextView tv_other_income_statement;
    @BindView(R.id.tv_other_income_price)
    TextView tv_other_income_price;
    @BindView(R.id.tv_other_income_time)
    TextView tv_other_income_time;
    @BindView(R.id.tv_other_income_payment)
    TextView tv_other_income_payment;
    @BindView(R.id.tv_other_income_note)
    TextView tv_other_income_note;

    RecordModel recordModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_income_details);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("收入详情");
        // The cast assumes the extra is a RecordModel. When no extra was supplied, the result is
        // null and the text views keep their layout contents.
        recordModel = (RecordModel) getIntent().getSerializableExtra("recordModel");
        if (recordModel!=null) {
            tv_other_income_statement.setText(recordModel.getRecordType());
            // The amount is formatted with Util.doubleTwo and the pay time with Util.getYYYYMMDD
            // before display, rather than being shown raw.
            tv_other_income_price.setText(Util.doubleTwo(recordModel.getPayAmount()));
            tv_other_income_time.setText(Util.getYYYYMMDD(recordModel.getPayTime()));
            tv_other_income_payment.setText(recordModel.getPayment());
            tv_other_income_note.setText(recordModel.getRemark());
        }
    }
}
