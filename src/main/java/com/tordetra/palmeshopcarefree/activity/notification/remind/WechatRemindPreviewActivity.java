/*
 * Shows one of two WeChat preview panels, chosen from the TYPE extra of the intent that opened the
 * screen. A type of 1 shows the first panel, and every other value, the default 0 included, shows
 * the second. The choice is made once in onCreate, after binding, and nothing is loaded from the
 * network.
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
 * 微信提醒预览
 */
public class WechatRemindPreviewActivity extends BaseActivity {

    @BindView(R.id.ll_wechat_remind_preview_one)
    LinearLayout ll_wechat_remind_preview_one;
    @BindView(R.id.ll_wechat_remind_preview_two)
    LinearLayout ll_wechat_remind_preview_two;
    /**
     * Launch type read from the TYPE extra, 0 when absent; only 1 selects the first panel.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_remind_preview);
        ButterKnife.bind(this);
        setTitle(R.string.annual_inspection_remind_details_wechat_preview);
        type = getIntent().getIntExtra(TYPE, 0);
        // Runs after binding and after type is set, because initViews reads both.
        initViews();
    }

    @Override
    protected void initViews() {
        // One panel is always visible and the other GONE, which also removes the hidden panel from
        // the layout.
        if (type == 1) {
            ll_wechat_remind_preview_one.setVisibility(View.VISIBLE);
            ll_wechat_remind_preview_two.setVisibility(View.GONE);
        } else {
            ll_wechat_remind_preview_one.setVisibility(View.GONE);
            ll_wechat_remind_preview_two.setVisibility(View.VISIBLE);
        }
    }
}
