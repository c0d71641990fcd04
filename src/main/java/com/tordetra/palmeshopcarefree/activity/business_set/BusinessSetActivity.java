/*
 * Shows the business settings screen and routes taps on its three rows to the parts, service and
 * station management screens. The rows are bound in onCreate and share one click handler.
 */
package com.tordetra.palmeshopcarefree.activity.business_set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.PartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.ServiceActivity;
import com.tordetra.palmeshopcarefree.activity.my.StationManagementActivity;

public class BusinessSetActivity extends BaseActivity {
    @BindView(R.id.ll_business_set_parts)
    LinearLayout ll_business_set_parts;
    @BindView(R.id.ll_business_set_service)
    LinearLayout ll_business_set_service;
    @BindView(R.id.ll_business_set_station_management)
    LinearLayout ll_business_set_station_management;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_set);
        // Binding must follow setContentView, since the bound rows are looked up in the layout it
        // installs; with the calls reversed, the required lookups fail.
        ButterKnife.bind(this);
        setTitle(R.string.business_set_title);
    }

    @OnClick({R.id.ll_business_set_parts, R.id.ll_business_set_service, R.id.ll_business_set_station_management})
    public void onViewClicked(View view) {
        // One handler serves all three rows, and the clicked view's id picks which screen class
        // goes to toActivity; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.ll_business_set_parts:
                toActivity(PartsActivity.class);
                break;
            case R.id.ll_business_set_service:
                toActivity(ServiceActivity.class);
                break;
            case R.id.ll_business_set_station_management:
                toActivity(StationManagementActivity.class);
                break;
        }
    }

    /**
     * Left empty; the rows need no setup beyond the binding done in onCreate.
     */
    @Override
    protected void initViews() {

    }
}
