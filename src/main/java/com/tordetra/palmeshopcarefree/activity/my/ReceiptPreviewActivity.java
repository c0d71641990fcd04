/*
 * Shows the name of one receipt template, chosen by the "temp" extra, which maps 1 to 5 onto five
 * string resources. The extra defaults to 1, so a missing value shows the first template's name.
 * Any value outside 1 to 5 matches no case and leaves the text as the layout defines it.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 小票预览：ReceiptSetActivity 以 "temp"（1 收支版、2 普通版、3 高级版、4 启航版、5 功能版）打开，显示该模板
 */
public class ReceiptPreviewActivity extends BaseActivity {
    TextView tv_receipt_preview_name;
    int temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_preview);
        setTitle("小票预览");
        // The value is read before initViews because the switch there depends on it.
        temp = getIntent().getIntExtra("temp", 1);
        initViews();
    }

    @Override
    protected void initViews() {
        tv_receipt_preview_name = findViewById(R.id.tv_receipt_preview_name);
        // For example, temp 3 selects the receipt_set_gjb string. A temp of 0 or 6 falls through
        // every case, and nothing is set.
        switch (temp) {
            case 1:
                tv_receipt_preview_name.setText(getString(R.string.receipt_set_szb));
                break;
            case 2:
                tv_receipt_preview_name.setText(getString(R.string.receipt_set_ptb));
                break;
            case 3:
                tv_receipt_preview_name.setText(getString(R.string.receipt_set_gjb));
                break;
            case 4:
                tv_receipt_preview_name.setText(getString(R.string.receipt_set_qhb));
                break;
            case 5:
                tv_receipt_preview_name.setText(getString(R.string.receipt_set_gnb));
                break;
        }
    }
}
