/*
 * Shows an engine-oil reference for the car passed in the launching intent under the extra "car".
 * onCreate binds the text views, sets the title and reads the car, then initViews builds a
 * one-line summary of the car and starts a network request. The request sends the car's VIN with
 * fixed codes, and on success it writes four values from the response's detail into the dosage,
 * composition, level and grade views. If the request fails, or its detail is missing, those four
 * views keep whatever text the layout gives them.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.GetVTMaintenanceCycleItemSub;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycleVIN;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

/**
 * Displays a car summary and four engine-oil values fetched for that car's VIN.
 */
public class OrderEngineOilActivity extends BaseActivity {

    /**
     * The four value views are filled only by a successful request; the message view is filled
     * from the car.
     */
    @BindView(R.id.tv_order_engine_oil_dosage)
    TextView tv_order_engine_oil_dosage;
    @BindView(R.id.tv_order_engine_oil_composition)
    TextView tv_order_engine_oil_composition;
    @BindView(R.id.tv_order_engine_oil_level)
    TextView tv_order_engine_oil_level;
    @BindView(R.id.tv_order_engine_oil_grade)
    TextView tv_order_engine_oil_grade;
    @BindView(R.id.tv_order_engine_oil_message)
    TextView tv_order_engine_oil_message;

    /**
     * Read from the intent in onCreate and dereferenced without a null check in initViews, so the
     * launching intent must carry a Car under "car".
     */
    Car car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_engine_oil);
        // Binding must precede initViews, since initViews writes to tv_order_engine_oil_message
        // right away.
        ButterKnife.bind(this);
        setTitle("机油加装参考");
        car = (Car) getIntent().getSerializableExtra("car");
        initViews();
    }

    @Override
    protected void initViews(){
        // Appends brand, model, displacement, years and sale name in that order, skipping any part
        // that is null or empty and putting two spaces between the parts that remain; for example,
        // brand "A", a null model, displacement "1.6L" and empty years give "A  1.6L".
        String carMessage = "";
        if(car.getBrand() != null && !car.getBrand().equals("")){
            carMessage = car.getBrand();
        }
        if(car.getModel() != null && !car.getModel().equals("")){
            // The first non-empty part gets no leading separator; each later part is prefixed with
            // two spaces.
            if(carMessage.equals("")){
                carMessage = car.getModel();
            }else {
                carMessage = carMessage + "  " + car.getModel();
            }
        }
        if(car.getDisplacement() != null && !car.getDisplacement().equals("")){
            if(carMessage.equals("")){
                carMessage = car.getDisplacement();
            }else {
                carMessage = carMessage + "  " + car.getDisplacement();
            }
        }
        if(car.getYears() != null && !car.getYears().equals("")){
            if(carMessage.equals("")){
                carMessage = car.getYears();
            }else {
                carMessage = carMessage + "  " + car.getYears();
            }
        }
        if(car.getCarSaleName() != null && !car.getCarSaleName().equals("")){
            if(carMessage.equals("")){
                carMessage = car.getCarSaleName();
            }else {
                carMessage = carMessage + "  " + car.getCarSaleName();
            }
        }

        tv_order_engine_oil_message.setText(carMessage);
        // The request starts only after the summary text is set, so the summary is visible while
        // the progress dialog is shown.
        GetVTMaintenanceCycleItem();
    }

    private void GetVTMaintenanceCycleItem(){
        // Every request sends the car's VIN along with the same four fixed values for type, detail
        // flag and item code.
        GetVTMaintenanceCycleItemSub data = new GetVTMaintenanceCycleItemSub();
        data.setVin(car.getVINCode());
        data.setCType("1040");
        data.setIsShowDetail("1");
        data.setItemCode("FL010001");
        NetWorkManager.getServiceRequest(OrderApiService.class).GetVTMaintenanceCycleItem(data)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<VTMaintenanceCycleVIN>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(VTMaintenanceCycleVIN data, int resultCode, String message) {
                        // Guards both the response and its detail; when either is null, the four
                        // value views are left unchanged.
                        if(data != null && data.getDetail() != null){
                            tv_order_engine_oil_dosage.setText(data.getDetail().getNum());
                            tv_order_engine_oil_composition.setText(data.getDetail().getOI());
                            tv_order_engine_oil_level.setText(data.getDetail().getVG());
                            tv_order_engine_oil_grade.setText(data.getDetail().getOG());
                        }

                    }

                    // Failures are dropped here, so the screen keeps showing the layout's default
                    // values.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
