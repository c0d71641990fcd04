/*
 * Shows one of two SMS preview panels, chosen by the TYPE extra of the launching intent. Type 1
 * shows the first panel, and any other value, including the default 0, shows the second. Nothing
 * is fetched, and the choice is made once in onCreate after binding.
 */
package com.tordetra.palmeshopcarefree.activity.notification.remind;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 短信提醒预览
 */
public class SMSRemindPreviewActivity extends BaseActivity {

    @BindView(R.id.ll_sms_remind_preview_one)
    LinearLayout ll_sms_remind_preview_one;
    @BindView(R.id.ll_sms_remind_preview_two)
    LinearLayout ll_sms_remind_preview_two;
    /**
     * Launch type, 0 when the extra is missing; only 1 selects the first panel.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsremind_preview);
        ButterKnife.bind(this);
        setTitle(R.string.annual_inspection_remind_details_sms_preview);
        type = getIntent().getIntExtra(TYPE, 0);
        // Called only after ButterKnife.bind and after type is read, since initViews needs both
        // the bound views and the type.
        initViews();


    }

    @Override
    protected void initViews() {
        // Exactly one panel is visible at a time; GONE also takes the hidden panel out of the
        // layout so it leaves no gap.
        if (type == 1) {
            ll_sms_remind_preview_one.setVisibility(View.VISIBLE);
            ll_sms_remind_preview_two.setVisibility(View.GONE);
        } else {
            ll_sms_remind_preview_one.setVisibility(View.GONE);
            ll_sms_remind_preview_two.setVisibility(View.VISIBLE);
        }

    }
}
