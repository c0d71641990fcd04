/*
 * Shows one expense record passed to this screen in its launching Intent. onCreate inflates the
 * layout, binds the five text fields with ButterKnife, then runs initBaseViews and initViews.
 * initViews reads the record and copies five of its values into the text views.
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

public class SpendingDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_spending_statement)
    TextView tv_spending_statement;
    @BindView(R.id.tv_spending_price)
    TextView tv_spending_price;
    @BindView(R.id.tv_spending_time)
    TextView tv_spending_time;
    @BindView(R.id.tv_spending_payment)
    TextView tv_spending_payment;
    @BindView(R.id.tv_spending_note)
    TextView tv_spending_note;

    /**
     * This is the record read from the Intent extra. It stays null when the extra is missing.
     */
    RecordModel recordModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spending_details);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();

    }

    @Override
    protected void initViews() {
        setTitle("支出详情");
        // The caller must put a RecordModel under the key "recordModel". A different Serializable
        // stored under that key makes this cast throw ClassCastException.
        recordModel = (RecordModel) getIntent().getSerializableExtra("recordModel");
        // When the extra is absent the text views are left as set by the layout, so the screen
        // shows no record data.
        if(recordModel != null) {
            tv_spending_statement.setText(recordModel.getCustBankAccountRecordName());
            // The amount and the time are formatted by Util before display, while the other three
            // values are shown as they are.
            tv_spending_price.setText(Util.doubleTwo(recordModel.getPayAmount()));
            tv_spending_time.setText(Util.getYYYYMMDD( recordModel.getPayTime()));
            tv_spending_payment.setText(recordModel.getPayment());
            tv_spending_note.setText(recordModel.getRemark());
        }
    }


}
