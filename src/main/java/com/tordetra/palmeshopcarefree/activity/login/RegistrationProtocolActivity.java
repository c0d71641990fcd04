/*
 * Shows the registration agreement screen by setting its layout and title when created.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.os.Bundle;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * Shows the registration agreement.
 */
public class RegistrationProtocolActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        setTitle("注册协议");
    }


    /**
     * Left empty: no view setup is done beyond the layout and title from onCreate.
     */
    @Override
    protected void initViews() {

    }
}
