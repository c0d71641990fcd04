package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.RecordModel;

/**
 * 收支详情: the amount and note of one record passed in by intent ("recordModel"), read-only.
 */
public class PaymentDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_payment_details_price)
    TextView tv_payment_details_price;
    @BindView(R.id.tv_payment_details_note)
    TextView tv_payment_details_note;

    RecordModel recordModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("收支详情");
        recordModel = (RecordModel) getIntent().getSerializableExtra("recordModel");
        if (recordModel != null) {
            tv_payment_details_price.setText(Util.doubleTwo(recordModel.getPayAmount()));
            tv_payment_details_note.setText(recordModel.getRemark());
        }
    }
}
