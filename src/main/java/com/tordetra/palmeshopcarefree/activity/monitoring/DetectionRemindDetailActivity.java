/*
 * Activity that only inflates activity_detection_remind_detail; it reads no intent extras and sets
 * up nothing beyond the layout.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.os.Bundle;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class DetectionRemindDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_remind_detail);

    }

    @Override
    protected void initViews() {

    }
}
