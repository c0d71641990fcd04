/*
 * Shows and edits extra reception details for a car on a new order, then saves the car and hands
 * the results back to the screen that started it. onCreate reads car, customer, sender name and
 * sender mobile from the launching intent before initViews fills the fields, which need all four.
 * The owner-name icon starts a scan; onActivityResult then updates the car's owner name and engine
 * code and keeps a VIN. The save row sends the car through UpdateCar. On success it returns car,
 * sender name and sender mobile under result code NewOrder_MoreReceptionMatter. maskedMobile links
 * the masking done in initViews with the unmasking on save.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.util.ArrayList;

public class MoreReceptionMatterActivity extends BaseActivity {

    @BindView(R.id.tv_more_reception_matter_last_mileage)
    TextView tv_more_reception_matter_last_mileage;
    @BindView(R.id.tv_more_reception_matter_last_time)
    TextView tv_more_reception_matter_last_time;
    @BindView(R.id.ll_more_reception_matter_last_time)
    LinearLayout ll_more_reception_matter_last_time;
    @BindView(R.id.et_more_reception_matter_send_people)
    EditText et_more_reception_matter_send_people;
    @BindView(R.id.et_more_reception_matter_send_people_mobile)
    EditText et_more_reception_matter_send_people_mobile;
    @BindView(R.id.tv_more_reception_matter_driving_license)
    EditText tv_more_reception_matter_driving_license;
    @BindView(R.id.iv_more_reception_matter_driving_license)
    ImageView iv_more_reception_matter_driving_license;
    @BindView(R.id.tv_more_reception_matter_oil_filling_amount)
    TextView tv_more_reception_matter_oil_filling_amount;
    @BindView(R.id.ll_more_reception_matter_oil_filling_amount)
    LinearLayout ll_more_reception_matter_oil_filling_amount;

    /**
     * Read from the intent in onCreate. car is changed by the scan and by saving, and is the
     * object both sent and returned.
     */
    Car car;
    Customer customer;

    /**
     * Sender values passed in by the caller. SendMobile is also the value returned when the masked
     * mobile is left unedited.
     */
    String SendMan, SendMobile;

    /**
     * Masked text shown in the mobile field, or null when no masking happened. It is compared
     * against the field on save.
     */
    private String maskedMobile;

    /**
     * VIN from the last accepted scan. It is applied to car only after a successful save.
     */
    String VIN;

    /**
     * Used as the result code, not a request code, when handing the saved data back.
     */
    public static final int NewOrder_MoreReceptionMatter = 1011;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_reception_matter);
        ButterKnife.bind(this);
        setTitle(R.string.more_reception_matter_title);
        car = (Car) getIntent().getSerializableExtra("car");
        customer = (Customer) getIntent().getSerializableExtra("customer");
        SendMan = getIntent().getStringExtra("SendMan");
        SendMobile = getIntent().getStringExtra("SendMobile");
        initViews();
    }

    @Override
    protected void initViews() {

        // Mileage is shown with the kilometre unit: "1200" becomes "1200公里", while null or empty
        // shows "0公里".
        if (car.getMileage() != null && !car.getMileage().equals("")) {
            tv_more_reception_matter_last_mileage.setText(car.getMileage() + "公里");
        } else {
            tv_more_reception_matter_last_mileage.setText("0公里");
        }
        tv_more_reception_matter_last_time.setText(DateUtils.getDateTYYYYMMDD(car.getMileageUpdateTime()));
        // Every "L" is removed before one is appended, so "4.5L" and "4.5" both show "4.5L".
        tv_more_reception_matter_oil_filling_amount.setText(car.getEngineOilRefilled().replace("L", "") + "L");

        // The caller's sender name wins; a null or empty one falls back to the customer's name.
        if (TextUtils.isEmpty(SendMan)) {
            et_more_reception_matter_send_people.setText(customer.getName());
        }else {
            et_more_reception_matter_send_people.setText(SendMan);
        }

        // With no SendMobile passed, the customer's mobile is shown only to those who may see it.
        if (TextUtils.isEmpty(SendMobile) && Util.getPermission(Permission.AppSeeConsumerMobile)) {
            et_more_reception_matter_send_people_mobile.setText(customer.getMobile());
        } else {
            if (Util.getPermission(Permission.AppSeeConsumerMobile)) {
                et_more_reception_matter_send_people_mobile.setText(SendMobile);
            }else {
                // without permission, mask the middle four digits of an 11-digit mobile number
                String mobile = SendMobile;
                // Example: "12345678901" becomes "123****8901". A null, empty or non-11-character
                // value is shown as passed and leaves maskedMobile null.
                if (mobile != null && !mobile.equals("") && mobile.length() == 11) {
                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                    maskedMobile = mobile;
                }
                et_more_reception_matter_send_people_mobile.setText(mobile);
            }
        }

        tv_more_reception_matter_driving_license.setText(car.getDrivingPermitOwnerName());


    }

    @OnClick({R.id.iv_more_reception_matter_driving_license, R.id.ll_more_reception_matter_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more_reception_matter_driving_license:
                // Quick repeated taps are ignored, so only one scan screen opens.
                if (Util.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra(BaseActivity.TYPE, 2503);
                intent.putExtra("businessType", 4);
                // 2503 is both the request code here and the case matched in onActivityResult, so
                // the two must stay equal.
                startActivityForResult(intent, 2503);
                break;
            case R.id.ll_more_reception_matter_save:
                UpdateCar();
                break;
        }
    }

    private void UpdateCar() {

        // The field text is copied into car first, so a name typed after a scan overrides the
        // scanned one.
        car.setDrivingPermitOwnerName(tv_more_reception_matter_driving_license.getText().toString());

        // The request runs on the schedulers from applySchedulers, with a progress dialog showing
        // the save string while it is pending.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .UpdateCar(car)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Integer data, int errCode, String msg) {
                        ToastUtil.show("保存成功");
                        // VIN stays null unless a scan was accepted; without one, the car's VIN is
                        // left as it was.
                        if (VIN != null) {
                            car.setVINCode(VIN);
                        }
                        Intent intent = new Intent(MoreReceptionMatterActivity.this, NewOrderActivity.class);
                        intent.putExtra("car", car);
                        // Sender name and mobile are returned as they currently appear in the
                        // fields; an unedited masked mobile is returned as the original number.
                        intent.putExtra("SendMan", et_more_reception_matter_send_people.getText().toString());
                        String sendMobile = et_more_reception_matter_send_people_mobile.getText().toString();
                        // Example: with "12345678901" shown as "123****8901", leaving the field
                        // unchanged returns "12345678901". Any edited text is returned as typed.
                        if (maskedMobile != null && sendMobile.equals(maskedMobile)) {
                            sendMobile = SendMobile;
                        }
                        intent.putExtra("SendMobile", sendMobile);
                        // The activity finishes only on success, so a failed save leaves the user
                        // on this screen with their edits.
                        setResult(NewOrder_MoreReceptionMatter, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 2503:
                    // driving license scan: index 2 owner name, 6 VIN, 7 engine code
                    ArrayList<String> message = data.getStringArrayListExtra("message");
                    try {
                        // Only a list of exactly ten entries is accepted. Anything else, including
                        // null, shows a parse-failure toast and leaves car unchanged.
                        if (message != null && message.size() == 10) {
                            car.setDrivingPermitOwnerName(message.get(2));
                            tv_more_reception_matter_driving_license.setText(message.get(2));
                            car.setEngineCode(message.get(7));
                            // The VIN is only held here, not written to car, until the save
                            // succeeds.
                            VIN = message.get(6);
                        } else {
                            ToastUtil.show("数据解析失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
