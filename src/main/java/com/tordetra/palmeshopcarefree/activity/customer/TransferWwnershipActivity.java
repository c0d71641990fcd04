/*
 * Runs the car ownership transfer screen: it shows the car passed in, collects the new owner's
 * name and phone, and submits the transfer. initViews reads the car and current owner from the
 * intent extras. onResume then reloads the car with GetCar and fills the text views. The user
 * types a name and phone or picks a customer through CustomerQueryActivity or
 * UpdateCustomerActivity, whose results overwrite those inputs. Confirming checks the inputs,
 * optionally looks the phone up with GetConsumer, and calls CarOuting. Once the car has been
 * edited, isChange makes either exit path return the car with result code 1112.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarOut;
import com.tordetra.palmeshopcarefree.entity.ContactInfo;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:车辆过户
 */
public class TransferWwnershipActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until that call and must
     * not be used earlier.
     */
    @BindView(R.id.tv_transfer_wwnership_car_code)
    TextView tv_transfer_wwnership_car_code;
    @BindView(R.id.tv_transfer_wwnership_car_VIN)
    TextView tv_transfer_wwnership_car_VIN;
    @BindView(R.id.tv_transfer_wwnership_car_model)
    TextView tv_transfer_wwnership_car_model;
    @BindView(R.id.tv_transfer_wwnership_car_mileage)
    TextView tv_transfer_wwnership_car_mileage;
    @BindView(R.id.tv_transfer_wwnership_car_sources_vehicle)
    TextView tv_transfer_wwnership_car_sources_vehicle;
    @BindView(R.id.ll_transfer_wwnership_more_pickup)
    LinearLayout ll_transfer_wwnership_more_pickup;

    /**
     * CarOuting sends the text of these two inputs as the mobile and names, not the chosen
     * customer's own values.
     */
    @BindView(R.id.et_transfer_wwnership_mobile)
    EditText et_transfer_wwnership_mobile;
    @BindView(R.id.iv_transfer_wwnership_mobileDelete)
    ImageView iv_transfer_wwnership_mobileDelete;
    @BindView(R.id.iv_transfer_wwnership_customer_contact)
    ImageView iv_transfer_wwnership_customer_contact;
    @BindView(R.id.et_transfer_wwnership_name)
    EditText et_transfer_wwnership_name;
    @BindView(R.id.iv_transfer_wwnership_nameDelete)
    ImageView iv_transfer_wwnership_nameDelete;
    @BindView(R.id.ll_transfer_wwnership_sure)
    LinearLayout ll_transfer_wwnership_sure;

    @BindView(R.id.ll_transfer_wwnership_more_customer)
    LinearLayout ll_transfer_wwnership_more_customer;
    @BindView(R.id.tv_transfer_wwnership_car_paragraph)
    TextView tv_transfer_wwnership_car_paragraph;
    /**
     * Replaced by the first server result each time getCar succeeds; CarOuting sends it, and it is
     * returned to the caller on exit when isChange is set.
     */
    Car car;
    /**
     * The current owner from the intent; it is used to refuse a transfer to the same customer id
     * and is forwarded to UpdateCarActivity.
     */
    Customer customer;
    /**
     * Starts as an empty Customer so CarOuting has an object to read when nobody was picked; a
     * picked or phone-matched customer replaces it.
     */
    Customer transferWwnershipCustomer;
    /**
     * Set when a 2001 result arrives and never cleared, so every later exit through back or the
     * left button returns the car.
     */
    boolean isChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_wwnership);
        // Binding has to come before initViews, which attaches text watchers to the bound
        // EditTexts.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("车辆过户");
        // A "car" extra is required: onResume runs right after creation and getCar calls
        // car.getId().
        car = (Car)getIntent().getSerializableExtra("car");
        customer=(Customer) getIntent().getSerializableExtra("customer");
        transferWwnershipCustomer = new Customer();
        addTextChangedListener(et_transfer_wwnership_mobile, iv_transfer_wwnership_mobileDelete);
        addTextChangedListener(et_transfer_wwnership_name, iv_transfer_wwnership_nameDelete);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the displayed car each time the screen returns to the
        // foreground, including after UpdateCarActivity closes.
        getCar();
    }


    @Override
    protected void onLeftClick() {
        // The same result logic is repeated in onBackPressed so that both ways out hand the
        // possibly edited car back.
        if (isChange) {
            Intent mIntent = new Intent(this, UpdateCarActivity.class);
            mIntent.putExtra("car", car);
            this.setResult(1112, mIntent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            Intent mIntent = new Intent(this, UpdateCarActivity.class);
            mIntent.putExtra("car", car);
            this.setResult(1112, mIntent);
        }
        super.onBackPressed();
    }

    /**
     * Toggles the clear icon from the field's length after each edit: typing "a" shows it, and
     * deleting back to "" hides it.
     */
    private void addTextChangedListener(EditText et, ImageView iv) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (str.length() <= 0) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ll_transfer_wwnership_more_pickup, R.id.ll_transfer_wwnership_more_customer, R.id.ll_transfer_wwnership_sure, R.id.iv_transfer_wwnership_customer_contact, R.id.iv_transfer_wwnership_mobileDelete, R.id.iv_transfer_wwnership_nameDelete})
    public void onViewClicked(View view) {
        // A single handler serves all six clickable views, and the view id selects the case.
        switch (view.getId()) {
            case R.id.iv_transfer_wwnership_mobileDelete:
                et_transfer_wwnership_mobile.setText("");
                break;
            case R.id.iv_transfer_wwnership_customer_contact:
                // 2003 is both the TYPE extra and the request code, and onActivityResult handles
                // that result in the same branch as 2004.
                Intent mIntent = new Intent(this, CustomerQueryActivity.class);
                mIntent.putExtra(TYPE, 2003);
                startActivityForResult(mIntent, 2003);
                break;
            case R.id.iv_transfer_wwnership_nameDelete:
                et_transfer_wwnership_name.setText("");
                break;
            case R.id.ll_transfer_wwnership_more_customer:
                Intent mIntent1 = new Intent(TransferWwnershipActivity.this, UpdateCustomerActivity.class);
                // The screen opens with the current recipient, which is the empty Customer if none
                // has been chosen yet.
                mIntent1.putExtra("customer", transferWwnershipCustomer);
                mIntent1.putExtra("type", 2004);
                startActivityForResult(mIntent1, 2004);
                break;
            case R.id.ll_transfer_wwnership_more_pickup:
                Intent mIntent2 = new Intent(this, UpdateCarActivity.class);
                mIntent2.putExtra("car", car);
                mIntent2.putExtra("customer", customer);
                mIntent2.putExtra("type", 2001);
                startActivityForResult(mIntent2, 2001);
                break;
            case R.id.ll_transfer_wwnership_sure:
                // The name is required and the phone is optional. An empty phone skips the lookup
                // and transfers with whatever transferWwnershipCustomer holds. A non-empty phone
                // must be exactly 11 characters, so a 10-character entry stops here with a toast.
                if (TextUtils.isEmpty(et_transfer_wwnership_name.getText().toString())) {
                    ToastUtil.show("请填写客户名称");
                    return;
                }
                String phone = et_transfer_wwnership_mobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    CarOuting();
                } else {
                    if (phone.length() != 11) {
                        ToastUtil.show("手机号格式不正确");
                        return;
                    }
                    //获取这个电话号码是否为客户
                    getCustomerByPhone(phone);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored, so returning without a result leaves the inputs and the
        // recipient unchanged.
        if (data != null) {
            switch (requestCode) {
                case 2001:
                    isChange = true;
                    car = (Car)getIntent().getSerializableExtra("car");
                    break;
                case 2002://选取通讯录内容
                    ContactInfo contactInfo = data.getParcelableExtra("contactInfo");
                    et_transfer_wwnership_mobile.setText(contactInfo.getPhone());
                    et_transfer_wwnership_name.setText(contactInfo.getName());
                    break;
                case 2003:
                case 2004://客户
                    // The mobile input is overwritten only when the returned customer has a
                    // mobile, but the name input is always overwritten.
                    transferWwnershipCustomer = (Customer) data.getSerializableExtra("customer");
                    if (!TextUtils.isEmpty(transferWwnershipCustomer.getMobile())) {
                        et_transfer_wwnership_mobile.setText(transferWwnershipCustomer.getMobile());
                    }
                    et_transfer_wwnership_name.setText(transferWwnershipCustomer.getConsumerName());
                    break;
            }
        }
    }

    private void getCustomerByPhone(String phone) {
        // Looks the phone up in the user's shop. If the match has the current owner's id, the
        // transfer stops with a toast. Any other match becomes the recipient before CarOuting. On
        // failure, CarOuting still runs with the recipient as it stands and the typed name and
        // phone.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("4", user.getShopId() + "", phone)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer s, int resultCode, String errorMessage) {
                        if (s.getId().equals(customer.getId())) {
                            ToastUtil.show("客户本人车辆不能过户给本人");
                        } else {
                            transferWwnershipCustomer = s;
                            CarOuting();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        CarOuting();
                    }
                });
    }
    /**
     * 获取车辆信息
     */
    private void getCar() {
        // A null or empty list leaves both the car field and the views as they were.
        NetWorkManager.getServiceRequest(ApiService.class).GetCar("1", car.getId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> cars, int resultCode, String errorMessage) {
                        if (cars != null && cars.size() > 0) {
                            car = cars.get(0);
                            tv_transfer_wwnership_car_code.setText(car.getCarCode());
                            tv_transfer_wwnership_car_VIN.setText(car.getVINCode());
                            tv_transfer_wwnership_car_paragraph.setText(car.getYears());
                            // The model text is the brand alone, or "brand-model" when both are
                            // set. For example, "A" and "B" give "A-B", while an empty brand with
                            // model "B" gives "" because a model is shown only after a brand.
                            String cx = "";
                            if (car.getBrand() != null && !car.getBrand().equals("")) {
                                cx = car.getBrand();
                            }
                            if (car.getModel() != null && !car.getModel().equals("") && !cx.equals("")) {
                                cx = cx + "-" + car.getModel();
                            }
                            tv_transfer_wwnership_car_model.setText(cx);
                            // The unit suffix is added only to a non-empty mileage, so "120" shows
                            // "120公里" and an empty mileage clears the view.
                            if (!TextUtils.isEmpty(car.getMileage())) {
                                tv_transfer_wwnership_car_mileage.setText(car.getMileage() + "公里");
                            } else {
                                tv_transfer_wwnership_car_mileage.setText("");
                            }
                            tv_transfer_wwnership_car_sources_vehicle.setText(car.getWorkOrderApproachName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ToastUtil.show(errorMessage);
                    }
                });
    }

    private void CarOuting() {
        // Builds a single-car CarOut. The plate goes into both carcode and cardCode, and the typed
        // name into both ConsumerName and Name. Customer details come from
        // transferWwnershipCustomer and the creator id from the logged-in user.
        CarOut carOut = new CarOut();
        List<Car> list = new ArrayList<>();
        // Copies the id into carId on the same car object that the screen holds and returns on
        // exit.
        car.setCarId(car.getId());
        list.add(car);
        carOut.setCarList(list);//车辆列表
        carOut.setCarcode(car.getCarCode());//车牌号
        carOut.setCardCode(car.getCarCode());//车牌号
        carOut.setConsumerId(transferWwnershipCustomer.getConsumerId());//客户ID
        carOut.setConsumerName(et_transfer_wwnership_name.getText().toString());//客户姓名
        carOut.setName(et_transfer_wwnership_name.getText().toString());//客户姓名
        carOut.setCreateId(user.getCustomerId() + "");//创建者UID 过户人UID
        // consumerType must hold an integer string here; Integer.parseInt throws on anything else.
        carOut.setConsumerType(Integer.parseInt(transferWwnershipCustomer.getConsumerType()));//客户类别
        carOut.setCreateTime(car.getCreateTime());//车辆创建时间
        carOut.setEmployeeName(transferWwnershipCustomer.getEmployeeName());//接车人

        carOut.setIsVip(transferWwnershipCustomer.getIsVip());//是否VIP
        carOut.setMobile(et_transfer_wwnership_mobile.getText().toString());//电话号码
        carOut.setSex(transferWwnershipCustomer.getSex());//性别
        carOut.setShopName(transferWwnershipCustomer.getShopName());  //门店名称
        carOut.setIsUpdateLabels("true");
        NetWorkManager.getServiceRequest(ApiService.class).CarOuting(carOut)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer s, int resultCode, String errorMessage) {
                        ToastUtil.show("过户成功");
                        // UpdateCarActivity is removed from the helper's stack before this screen
                        // finishes, so both close after a successful transfer.
                        ActivityLifecycleHelper.build().removeFromStack(UpdateCarActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure, only the ProgressObserver default handling runs, and the
                        // screen stays open for another try.
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
