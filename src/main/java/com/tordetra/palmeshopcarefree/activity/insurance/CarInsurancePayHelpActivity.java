/*
 * Shows a help screen: onCreate sets its layout and a fixed title, while initViews is empty and
 * onCreate does not call it.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.os.Bundle;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class CarInsurancePayHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_insurance_pay_help);
        setTitle("帮助说明");

    }

    @Override
    protected void initViews() {

    }
}
