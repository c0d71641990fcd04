/*
 * Shows an order-details screen. onCreate inflates the order details layout, binds the eleven text
 * view fields below through ButterKnife, and runs the base-class setup before initViews sets the
 * title.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

/**
 * 扫码结果订单详情
 */
public class ScanOrderDetails extends BaseActivity {

    @BindView(R.id.tv_query_order_details_name)
    TextView tv_query_order_details_name;
    @BindView(R.id.tv_query_order_details_car_information)
    TextView tv_query_order_details_car_information;
    @BindView(R.id.tv_query_order_details_cardcode)
    TextView tv_query_order_details_cardcode;
    @BindView(R.id.tv_query_order_details_order_code)
    TextView tv_query_order_details_order_code;
    @BindView(R.id.tv_query_order_details_making_people)
    TextView tv_query_order_details_making_people;
    @BindView(R.id.tv_query_order_details_enter_shop_time)
    TextView tv_query_order_details_enter_shop_time;
    @BindView(R.id.tv_query_order_details_enter_shop_mileage)
    TextView tv_query_order_details_enter_shop_mileage;
    @BindView(R.id.tv_query_order_details_enter_shop_fuel_meter)
    TextView tv_query_order_details_enter_shop_fuel_meter;
    @BindView(R.id.tv_query_order_details_sales)
    TextView tv_query_order_details_sales;
    @BindView(R.id.tv_query_order_details_send_people)
    TextView tv_query_order_details_send_people;
    @BindView(R.id.tv_query_order_details_send_people_phone)
    TextView tv_query_order_details_send_people_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_order_details);
        // Binding must follow setContentView, because the ButterKnife lookups search the layout
        // that was just inflated.
        ButterKnife.bind(this);
        // initBaseViews from BaseActivity runs before initViews, so setting the title comes after
        // the base setup in every launch.
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("订单详情");
    }
}
