/*
 * Shows the outcome screen of the car-count estimate and turns its rows into navigation. Clicks on
 * the two customer-service ids record an analytics event and open ContactUsActivity with a support
 * page path. The time and buy rows open the advertising management and purchase screens through
 * toActivity.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.umeng.analytics.MobclickAgent;

public class CalculateCarResultActivity extends BaseActivity {

    @BindView(R.id.iv_calculate_car_result_icon)
    ImageView iv_calculate_car_result_icon;

    @BindView(R.id.tv_calculate_car_result_number)
    TextView tv_calculate_car_result_number;

    @BindView(R.id.tv_calculate_car_result_address)
    TextView tv_calculate_car_result_address;

    @BindView(R.id.iv_calculate_car_result_icon1)
    ImageView iv_calculate_car_result_icon1;

    @BindView(R.id.ll_calculate_car_result_time)
    LinearLayout ll_calculate_car_result_time;

    @BindView(R.id.ll_calculate_car_result_realtime)
    LinearLayout ll_calculate_car_result_realtime;

    @BindView(R.id.ll_calculate_car_result_buy)
    LinearLayout ll_calculate_car_result_buy;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_car_result);
        ButterKnife.bind(this);
        setTitle("广告投放");


        initViews();
    }


    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_calculate_car_result_customer_service, R.id.ll_advertising_service, R.id.ll_calculate_car_result_time, R.id.ll_calculate_car_result_realtime,
            R.id.ll_calculate_car_result_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_calculate_car_result_customer_service:
            // Both ids fall through to the same branch, so the icon and the service row behave
            // identically.
            case R.id.ll_advertising_service:
                // The analytics event is recorded on every customer-service click, before the new
                // screen starts.
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                Intent intent = new Intent(CalculateCarResultActivity.this, ContactUsActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("path","https://shop-support.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&group_id=YOUR_GROUP_ID");
                startActivity(intent);
                break;
            case R.id.ll_calculate_car_result_time:
                // Opens the management screen without extras.
                toActivity(AdvertisingManagementActivity.class);
                break;
            case R.id.ll_calculate_car_result_buy:
                // Opens the purchase screen without extras.
                toActivity(AdvertisingBuyActivity.class);
                break;
        }
    }


}
