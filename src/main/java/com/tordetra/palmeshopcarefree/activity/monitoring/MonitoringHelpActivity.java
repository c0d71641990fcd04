/*
 * Shows the monitoring help layout under its title; initViews is empty, so the screen has no
 * behaviour beyond that layout.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.os.Bundle;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class MonitoringHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_help);
        setTitle("监控说明");
    }

    @Override
    protected void initViews() {

    }
}
