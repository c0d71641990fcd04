/*
 * Shows a read-only vehicle detail sheet filled from the launching intent, which comes in one of
 * two shapes. When the int extra TYPE is 1 (also the default), five CarBrand selections and a logo
 * image path are read. When it is 2, a single VehicleTypeInfo is read. onCreate binds the views
 * and reads the extras into fields before calling initViews, which copies those fields into the
 * text views and loads the logo.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;

public class ScanResultCarMoreActivity extends BaseActivity {
    /**
     * Appended to Urls.BASE_CARICON_IMAGE to form the logo URL; read only when type is 1.
     */
    String imagePath;

    /**
     * Chooses which group of fields below onCreate fills and which branch initViews takes.
     */
    int type;
    //1  选择车型
    CarBrand carBrandMode;
    CarBrand carBrand;
    //排量
    CarBrand carDisplacement;
    //年款
    CarBrand carYear;
    //销售模式
    CarBrand carSellModel;

    //2  智能识别
    VehicleTypeInfo vehicleTypeInfo;
    @BindView(R.id.iv_car_logo)
    ImageView iv_car_logo;
    @BindView(R.id.tv_car_brand)
    TextView tv_car_brand;
    @BindView(R.id.tv_car_engine)
    TextView tv_car_engine;
    @BindView(R.id.tv_car_paragraph)
    TextView tv_car_paragraph;
    @BindView(R.id.tv_car_brand_name)
    TextView tv_car_brand_name;
    @BindView(R.id.tv_car_gearbox_type)
    TextView tv_car_gearbox_type;
    @BindView(R.id.tv_car_in_paragraph)
    TextView tv_car_in_paragraph;
    @BindView(R.id.tv_car_displacement)
    TextView tv_car_displacement;
    @BindView(R.id.tv_car_engine_model)
    TextView tv_car_engine_model;
    @BindView(R.id.tv_car_valve_number)
    TextView tv_car_valve_number;
    @BindView(R.id.tv_car_fuel_type)
    TextView tv_car_fuel_type;
    @BindView(R.id.tv_car_transmission_number)
    TextView tv_car_transmission_number;
    @BindView(R.id.tv_car_air_intake_form)
    TextView tv_car_air_intake_form;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result_car_more);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("车辆信息");
        // A missing extra falls back to 1, so a caller sending only the CarBrand extras need not
        // set TYPE.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {
            carBrandMode = (CarBrand) getIntent().getSerializableExtra("carBrandMode");
            carBrand = (CarBrand) getIntent().getSerializableExtra("carBrand");
            carDisplacement = (CarBrand) getIntent().getSerializableExtra("carDisplacement");
            carYear = (CarBrand) getIntent().getSerializableExtra("carYear");
            carSellModel = (CarBrand) getIntent().getSerializableExtra("carSellModel");
            imagePath = getIntent().getStringExtra("imagePath");
        } else if (type == 2) {
            vehicleTypeInfo = (VehicleTypeInfo) getIntent().getSerializableExtra("vehicleTypeInfo");
        }

        // Runs last because it reads the fields set just above and the views bound earlier.
        initViews();
    }

    @Override
    protected void initViews() {
        if (type == 1) {
            // Base URL and imagePath are joined with nothing between them, so any separator must
            // already be part of one of the two strings.
            GlideUtil.getInstance().loadImageCarLogo(this, Urls.BASE_CARICON_IMAGE + imagePath, iv_car_logo);
            // Brand and model names are joined with no space, so "X" and "Y" show as "XY"; the
            // second branch inserts a space instead.
            tv_car_brand.setText(carBrand.getCateName() + carBrandMode.getCateName());
            tv_car_engine.setText(carDisplacement.getCateName());
            tv_car_paragraph.setText(carYear.getCateName());
            tv_car_brand_name.setText(carBrand.getCateName());
            // The CarBrand path carries no gearbox, engine model, valve, fuel, gear count or
            // intake data, so these six views get empty text.
            tv_car_gearbox_type.setText("");
            tv_car_in_paragraph.setText(carYear.getCateName());
            tv_car_displacement.setText(carDisplacement.getCateName());
            tv_car_engine_model.setText("");
            tv_car_valve_number.setText("");
            tv_car_fuel_type.setText("");
            tv_car_transmission_number.setText("");
            tv_car_air_intake_form.setText("");
        } else {

            // Reached for every type other than 1; all values, including the full logo URL, come
            // from vehicleTypeInfo.
            GlideUtil.getInstance().loadImageCarLogo(this, vehicleTypeInfo.getBrandPicUrl(), iv_car_logo);
            tv_car_brand.setText(vehicleTypeInfo.getBrandName() + " " + vehicleTypeInfo.getVehicleTypeName());
            tv_car_engine.setText(vehicleTypeInfo.getDisplacement());
            // Model year fills both tv_car_paragraph and tv_car_in_paragraph, just as displacement
            // fills both tv_car_engine and tv_car_displacement.
            tv_car_paragraph.setText(vehicleTypeInfo.getModelYear());
            tv_car_brand_name.setText(vehicleTypeInfo.getVehicleSeriesName());
            tv_car_gearbox_type.setText(vehicleTypeInfo.getTransmissionDes());
            tv_car_in_paragraph.setText(vehicleTypeInfo.getModelYear());
            tv_car_displacement.setText(vehicleTypeInfo.getDisplacement());
            tv_car_engine_model.setText(vehicleTypeInfo.getEngineTypeNo());
            tv_car_valve_number.setText(vehicleTypeInfo.getCylinderNum());
            tv_car_fuel_type.setText(vehicleTypeInfo.getFuelType());
            tv_car_transmission_number.setText(vehicleTypeInfo.getGearsNum());
            tv_car_air_intake_form.setText(vehicleTypeInfo.getIntakeForm());

        }
    }
}
