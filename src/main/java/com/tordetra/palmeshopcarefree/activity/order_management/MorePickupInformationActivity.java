/*
 * Shows extra vehicle-intake details for one order. onCreate reads the "orderId" extra and starts
 * GetOrderDetail, whose success callback stores the order and calls getCar; getCar's success
 * callback stores the first returned car and only then calls initViews. initViews reads both
 * simpleOrderModel and car, so it belongs after both requests have succeeded. If either request
 * fails, or returns a null order or no cars, initViews is not reached from here and the text views
 * keep their layout contents.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.OrderExtend;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.util.List;

//更多接车事项
public class MorePickupInformationActivity extends BaseActivity {

    @BindView(R.id.tv_more_pickup_last_mileage)//上次里程
            TextView tv_more_pickup_last_mileage;
    @BindView(R.id.tv_more_pickup_last_update_time)//上次更新时间
            TextView tv_more_pickup_last_update_time;
    @BindView(R.id.tv_more_pickup_send_name)//送车人
            TextView tv_more_pickup_send_name;
    @BindView(R.id.tv_more_pickup_send_phone)//送车电话
            TextView tv_more_pickup_send_phone;
    @BindView(R.id.tv_more_pickup_fuel_meter)//当前油量
            TextView tv_more_pickup_fuel_meter;
    @BindView(R.id.tv_more_pickup_sales_consultant)//销售顾问
            TextView tv_more_pickup_sales_consultant;
    @BindView(R.id.tv_more_pickup_expected_delivery_time)//预计交车时间
            TextView tv_more_pickup_expected_delivery_time;
    @BindView(R.id.tv_more_pickup_next_maintenance_mileage)//下次保养里程
            TextView tv_more_pickup_next_maintenance_mileage;
    @BindView(R.id.tv_more_pickup_next_maintenance_time)//下次保养时间
            TextView tv_more_pickup_next_maintenance_time;
    /**
     * Taken from the intent extra "orderId" and passed unchanged to GetOrderDetail; it is null if
     * the extra is absent.
     */
    String orderId;
    /**
     * Set only in GetOrderDetail's success callback, so it is null until the first request
     * returns.
     */
    SimpleOrderModel simpleOrderModel;
    /**
     * The first car from getCar's response; initViews dereferences it without a null check.
     */
    Car car;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_pickup_information);
        // Runs after setContentView because the binding looks the views up in the layout just set,
        // and it throws if any is missing.
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("更多接车事项");
        orderId = getIntent().getStringExtra("orderId");
        GetOrderDetail();
    }

    /**
     * In the shown code this runs only from getCar's success callback, after both fields it reads
     * have been assigned.
     */
    @Override
    protected void initViews() {
        // With no extension data, the sender, expected delivery and next-maintenance fields are
        // skipped entirely.
        if (simpleOrderModel.getOrderExtend() != null) {
            OrderExtend orderExtend = simpleOrderModel.getOrderExtend();
            tv_more_pickup_send_name.setText(orderExtend.getSendMan());
            tv_more_pickup_send_phone.setText(orderExtend.getSendMobile());
            tv_more_pickup_expected_delivery_time.setText(Util.getYYYYMMDD(orderExtend.getPrePickCarTime()));
            // The unit suffix is added only to a non-empty value, e.g. "5000" shows as "5000公里",
            // while an empty value leaves the view untouched instead of showing a bare suffix.
            if(!TextUtils.isEmpty(orderExtend.getMaintainMileage())){
                tv_more_pickup_next_maintenance_mileage.setText(orderExtend.getMaintainMileage() + "公里");
            }
            tv_more_pickup_next_maintenance_time.setText(Util.getYYYYMMDD(orderExtend.getMaintainTime()));
        }

        // Same empty check as the maintenance mileage, applied to the car's recorded mileage.
        if(!TextUtils.isEmpty(car.getMileage())){
            tv_more_pickup_last_mileage.setText(car.getMileage() + "公里");
        }

        tv_more_pickup_last_update_time.setText(Util.getYYYYMMDD(car.getMileageUpdateTime()));
        // Fuel level and sales consultant come from the order itself, so they are filled even when
        // the extension data is null.
        tv_more_pickup_fuel_meter.setText(simpleOrderModel.getCurrentOilMass());
        tv_more_pickup_sales_consultant.setText(simpleOrderModel.getSalesManName());
    }

    private void GetOrderDetail() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetOrderDetail(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SimpleOrderModel>(this, mDisposable) {
                    @Override
                    public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                        simpleOrderModel = som;
                        // A null body stops the chain here, so the car is never requested and the
                        // screen stays unfilled.
                        if (simpleOrderModel != null) {
                            getCar();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure only defers to the base observer; there is no retry and the car
                        // request is not made.
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    private void getCar() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCar("1", simpleOrderModel.getCarId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> t, int resultCode, String message) {
                        // A null or empty list skips initViews; when several cars come back, only
                        // the first is used.
                        if (t != null && t.size() > 0) {
                            car = t.get(0);
                            initViews();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
