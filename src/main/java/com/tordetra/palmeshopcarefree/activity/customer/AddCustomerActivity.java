/*
 * Screen for entering a customer with one car, either blank (type 2401) or prefilled from a passed
 * customer and car (type 2520), and saving both to the server. initViews binds the views to
 * onClick. initData fills them in the prefilled case, and onActivityResult applies what the
 * picker, scanner and editor screens return. Saving passes customerIsNull's checks, then either
 * posts customer and car together or first looks up an entered 11-character phone and offers to
 * attach the car to the customer found. A 17-character VIN starts a lookup and a chain of category
 * requests that match brand, model, displacement, year and sales name into the shared vin field;
 * UpdateView then copies the result onto car, with isCheckVIN and the shared loading dialog
 * coordinating the steps.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.AddOrderActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.LicensePlateActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.VINDialogAdapter;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.ContactInfo;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VinSub;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCustomerActivity extends BaseActivity {

    EditText et_ac_name; // 客户姓名
    EditText et_ac_sjh;  // 客户手机号
    ImageView iv_add_customer_sex; // 性别
    ImageView iv_ac_nameDelete; // 删除姓名
    ImageView iv_ac_sjhDelete; // 删除手机号
    ImageView iv_add_customer_contact;//联系人按钮
    LinearLayout ll_add_customer_save;//保存客户

    LinearLayout ll_add_car_edit;//添加车辆信息编辑
    TextView tv_add_customer_carCode;//车牌号
    TextView tv_add_customer_car_model;//车型
    LinearLayout ll_add_customer_edit;//修改客户
    ImageView iv_add_customer_car_code;//扫一扫
    EditText et_add_customer_vin;//vin码
    ImageView iv_add_customer_vin;//vin码扫一扫
    TextView tv_ucm_car_VIN;//vin码长度提示

    /**
     * Request code read from the "type" extra. 2520 fills the form from the passed customer and
     * car, 2401 starts with empty objects, and saveCustomerCar also uses it to choose the result
     * it returns.
     */
    int type;
    /**
     * Selected sex as the literal "男" or "女". It starts as "男", the sex icon toggles it, and it is
     * copied onto customer when saving or opening the customer editor.
     */
    String sex = "男";
    /**
     * Working customer and car. Each save and each editor launch first writes the form fields into
     * them, so they hold the latest form values only at those points.
     */
    Customer customer;
    Car car;
    /**
     * Extra car row views keyed by a request-code string. customerIsNull checks each row's plate,
     * and onActivityResult updates a row whose key parses to the returning request code.
     */
    Map<String, LinearLayout> more_carview_map = new HashMap<>();

    /**
     * When false, the next change of the VIN text skips the lookup, even at 17 characters, and
     * sets the flag back to true. Code that calls setText with a stored VIN clears it first, so
     * only that one change goes unchecked and later typing is checked again.
     */
    boolean isCheckVIN = true;

    /**
     * Set by initData when the phone field shows the customer's number masked: the number and its
     * masked text. While the field still holds the masked text, the number itself is saved.
     */
    String fullMobile;
    String maskedMobile;


    /**
     * The type is read before the switch because it decides which objects exist and whether
     * initData runs. Both handled types call initViews before anything touches a view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);

        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 2520:
                setTitle("完善信息");
                customer = (Customer) getIntent().getSerializableExtra("customer");
                car  = (Car) getIntent().getSerializableExtra("car");

                initViews();
                initData();
                break;
            case 2401:
                setTitle(getString(R.string.ac_tjkh_title));

                customer = new Customer(); // 初始化操作,避免空指针异常
                car = new Car();
                initViews();

                break;
        }

        // Runs after the switch for every type and fills CarGrade in the background. UpdateView
        // grades the car only if this reply has already arrived.
        GetCarGradePrice();
    }

    /**
     * Binds each view and registers this activity as click handler for every clickable one. The
     * sex icon is drawn from the sex field, which still holds "男" here, so it shows the man image
     * until initData or a tap changes it.
     */
    @Override
    protected void initViews() {
        tv_ucm_car_VIN = findViewById(R.id.tv_ucm_car_VIN); // vin码长度提示

        iv_add_customer_sex =  findViewById(R.id.iv_add_customer_sex);
        iv_add_customer_sex.setOnClickListener(this);
        if (sex.equals("男")) {
            iv_add_customer_sex.setImageResource(R.mipmap.man);
        } else {
            iv_add_customer_sex.setImageResource(R.mipmap.woman);
        }
        iv_ac_nameDelete = findViewById(R.id.iv_ac_nameDelete);
        iv_ac_nameDelete.setOnClickListener(this);
        iv_ac_sjhDelete = findViewById(R.id.iv_ac_sjhDelete);
        iv_ac_sjhDelete.setOnClickListener(this);

        ll_add_car_edit = findViewById(R.id.ll_add_car_edit);
        ll_add_car_edit.setOnClickListener(this);

        et_ac_name = findViewById(R.id.et_ac_name);
        // Each delete icon is shown only while its field has text, through addTextChangedListener
        // below.
        addTextChangedListener(et_ac_name, iv_ac_nameDelete);

        et_ac_sjh = findViewById(R.id.et_ac_sjh);
        addTextChangedListener(et_ac_sjh, iv_ac_sjhDelete);
        iv_add_customer_contact = findViewById(R.id.iv_add_customer_contact);
        iv_add_customer_contact.setOnClickListener(this);
        ll_add_customer_save = findViewById(R.id.ll_add_customer_save);
        ll_add_customer_save.setOnClickListener(this);

        tv_add_customer_carCode = findViewById(R.id.tv_add_customer_carCode);
        tv_add_customer_carCode.setOnClickListener(this);
        tv_add_customer_car_model = findViewById(R.id.tv_add_customer_car_model);
        tv_add_customer_car_model.setOnClickListener(this);
        ll_add_customer_edit = findViewById(R.id.ll_add_customer_edit);
        ll_add_customer_edit.setOnClickListener(this);

        iv_add_customer_car_code = findViewById(R.id.iv_add_customer_car_code);
        iv_add_customer_car_code.setOnClickListener(this);
        et_add_customer_vin = findViewById(R.id.et_add_customer_vin);

        iv_add_customer_vin = findViewById(R.id.iv_add_customer_vin);
        iv_add_customer_vin.setOnClickListener(this);

        // 显示vin码长度，满17位时查询vin码信息
        et_add_customer_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against the 17 characters a VIN needs, for example "(5/17)"
                // after five characters.
                tv_ucm_car_VIN.setText("(" + s.length() + "/17)");

                // A lookup starts only when the text is exactly 17 characters and checking is on.
                // Any other change turns checking back on, so a change made with isCheckVIN false
                // is skipped once and the next one counts.
                if (isCheckVIN && s.length() == 17) {
                    GetVIN();
                }else {
                    isCheckVIN = true;
                }
            }
        });

    }

    /**
     * Copies the passed customer and car into the fields. It is called only for type 2520 and
     * after initViews, because it writes into the bound views.
     */
    private void initData() {
        // Any sex value other than "男" is stored and shown as "女".
        if (customer.getSex().equals("男")) {
            sex = "男";
            iv_add_customer_sex.setImageResource(R.mipmap.man);
        } else {
            sex = "女";
            iv_add_customer_sex.setImageResource(R.mipmap.woman);
        }

        et_ac_name.setText(customer.getName());

        // 如果有手机号查看权限那么就显示完整手机号 , 否则只显示前三位跟后四位,中间以4个*号代替
        if (Util.getPermission(Permission.AppSeeConsumerMobile)) {
            et_ac_sjh.setText(customer.getMobile());
        } else {
            String mobile = customer.getMobile();
            // Masking applies only to 11-character numbers. For example, "12345678901" becomes
            // "123****8901". Other lengths and empty values are shown unchanged. The edit field
            // then holds the masked text, and save reads that field through getMobile.
            if (mobile != null && !mobile.equals("") && mobile.length() == 11) {
                fullMobile = mobile;
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                maskedMobile = mobile;
            }
            et_ac_sjh.setText(mobile);
        }

        tv_add_customer_carCode.setText(car.getCarCode());

        // 这里不关闭监听的话，会导致进入的时候弹出vin异常提示
        isCheckVIN = false;
        // Checking was switched off on the line above, so putting the stored 17-character VIN in
        // the field starts no lookup and the flag is back on afterwards.
        et_add_customer_vin.setText(car.getVINCode());
        // Brand and model are joined with "-", as the model picker joins them, so the save path's
        // split on the first "-" gives them back.
        String carMessage = "";
        // Examples: brand "A" and model "B" give "A-B", a brand alone gives "A", and a model alone
        // gives "B".
        if(car.getBrand() != null && !car.getBrand().equals("")){
            carMessage = car.getBrand();
        }
        if(car.getModel() != null && !car.getModel().equals("")){
            if(carMessage.equals("")){
                carMessage = car.getModel();
            }else{
                carMessage = carMessage + "-" + car.getModel();
            }
        }

        tv_add_customer_car_model.setText(carMessage);
    }


    /** The phone in the field, or the customer's own number while the field shows it masked. */
    private String getMobile() {
        String mobile = et_ac_sjh.getText().toString();
        // When nothing was masked, maskedMobile is null and equals returns false, so the typed
        // text is returned. Any edit of the masked text also returns the edited text as typed.
        return mobile.equals(maskedMobile) ? fullMobile : mobile;
    }

    /**
     * Handles every click registered in initViews. Each picker, scanner or editor is started for a
     * result whose request code has a matching case in onActivityResult.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Flips between the two values and swaps the icon to match. Nothing is written to
            // customer until save or edit.
            case R.id.iv_add_customer_sex: // 性别
                if (sex.equals("男")) {
                    sex = "女";
                    iv_add_customer_sex.setImageResource(R.mipmap.woman);
                } else {
                    sex = "男";
                    iv_add_customer_sex.setImageResource(R.mipmap.man);
                }
                break;
            case R.id.iv_ac_nameDelete: // 删除姓名
                et_ac_name.setText("");
                break;
            case R.id.iv_ac_sjhDelete: // 删除手机号
                et_ac_sjh.setText("");
                break;
            case R.id.iv_add_customer_contact: // 联系人
                // Opens the contact list with request code 1001. Its result replaces both phone
                // and name, and it also replaces any masked phone text.
                Intent intent2 = new Intent(AddCustomerActivity.this,ContactActivity.class);
                intent2.putExtra("type", 1001);
                startActivityForResult(intent2,1001);
                break;
            case R.id.ll_add_customer_save: // 保存

                getCustomerCar();
                break;
            case R.id.tv_add_customer_carCode: // 车牌号
                Intent intent3 = new Intent(AddCustomerActivity.this, LicensePlateActivity.class);
                intent3.putExtra("type", 1704);
                startActivityForResult(intent3, 1704); // 获取车牌号
                break;
            case R.id.tv_add_customer_car_model: // 车型选择
                Intent intent = new Intent(AddCustomerActivity.this, CarBrandActivity.class);
                intent.putExtra(TYPE, 1707);
                startActivityForResult(intent, 1707);
                break;
            // The form is copied into customer before the customer editor opens. An empty name
            // falls back to the plate in upper case, in the same way as saving.
            case R.id.ll_add_customer_edit:

                if (et_ac_name.getText().toString().equals("")) {
                    customer.setName(tv_add_customer_carCode.getText().toString().toUpperCase());
                } else {
                    customer.setName(et_ac_name.getText().toString());
                }
                customer.setConsumerName(customer.getName());

                // While the masked text is untouched, getMobile gives the full number, so the
                // editor receives the real phone and not the masked text.
                customer.setMobile(getMobile());

                if (sex.equals("男")) {
                    customer.setSex("男");
                } else {
                    customer.setSex("女");
                }

                Intent intent4 = new Intent(AddCustomerActivity.this, UpdateCustomerActivity.class);
                intent4.putExtra("customer", customer);
                intent4.putExtra("type", 1702);
                startActivityForResult(intent4, 1702);
                break;
            case R.id.ll_add_car_edit:

                // The car editor receives the plate and the model text split on the first "-". For
                // example "A-B-C" gives brand "A" and model "B-C", text with no "-" becomes the
                // brand with an empty model, and empty text clears both.
                car.setCarCode(tv_add_customer_carCode.getText().toString());
                String BrandModel = tv_add_customer_car_model.getText().toString();
                if (!BrandModel.equals("")) {
                    if (BrandModel.indexOf("-") != -1) {
                        String barand = BrandModel.substring(0, BrandModel.indexOf("-"));
                        String model = BrandModel.substring(BrandModel.indexOf("-") + 1);
                        car.setBrand(barand);
                        car.setModel(model);
                    } else {
                        car.setBrand(BrandModel);
                        car.setModel("");
                    }
                } else {
                    car.setBrand("");
                    car.setModel("");
                }

                Intent updateCar = new Intent(AddCustomerActivity.this, UpdateCarActivity.class);
                updateCar.putExtra("car", car);
                updateCar.putExtra("type", 1701);//识别其为修改车辆信息
                startActivityForResult(updateCar, 1701);
                break;
            case R.id.iv_add_customer_car_code:
                // The scanner opens only when camera and storage permission are both held.
                // Otherwise only the permission request with code 100 is sent, and no scan starts
                // on this tap.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent6 = new Intent(this, ScanActivity.class);
                    intent6.putExtra(TYPE, 1703);
                    intent6.putExtra("businessType", 5);
                    startActivityForResult(intent6, 1703);
                } else {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            case R.id.iv_add_customer_vin:
                // Returns before the permission check whenever Util.isDoubleClick reports true.
                if (Util.isDoubleClick()) {
                    return;
                }
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent updateCarVin = new Intent(this, ScanActivity.class);
                    updateCarVin.putExtra(TYPE, 1706);
                    updateCarVin.putExtra("businessType", 3);
                    startActivityForResult(updateCarVin, 1706);
                } else {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
        }
    }

    // 当点击保存时，首先获取客户和车辆信息，通过输入的客户手机号获取客户信息，
    // 如果后台返回的有客户信息，那么先弹出弹框提示是否跟该客户进行合并。如果后台没有返回
    // 客户信息，那么直接保存
    private void getCustomerCar(){
        // Saving continues only when customerIsNull returns true, which happens only when every
        // form check passed. The form is then copied into customer and car before the request is
        // chosen.
        if (customerIsNull()) {
            if (et_ac_name.getText().toString().equals("")) {
                customer.setName(tv_add_customer_carCode.getText().toString().toUpperCase());
            } else {
                customer.setName(et_ac_name.getText().toString());
            }

            if (sex.equals("男")) {
                customer.setSex("男");
            } else {
                customer.setSex("女");
            }

            customer.setConsumerName(customer.getName());

            customer.setMobile(getMobile());

            // A consumer type already carried by a passed customer is kept, and "1" is used only
            // when it is empty or null.
            if(TextUtils.isEmpty(customer.getConsumerType())){
                customer.setConsumerType("1");
            }
            customer.setCreateId(user.getCustomerId() + "");
            customer.setCreateName(user.getRealName());
            customer.setSource("8");
            // The request carries exactly one car, this screen's car field, with brand and model
            // split from the model text as in the car-editor click.
            List<Car> carArrayList = new ArrayList<>();

            car.setCarCode(tv_add_customer_carCode.getText().toString());
            String BrandModel = tv_add_customer_car_model.getText().toString();
            if (!BrandModel.equals("")) {
                if (BrandModel.indexOf("-") != -1) {
                    String barand = BrandModel.substring(0, BrandModel.indexOf("-"));
                    String model = BrandModel.substring(BrandModel.indexOf("-") + 1);
                    car.setBrand(barand);
                    car.setModel(model);
                } else {
                    car.setBrand(BrandModel);
                    car.setModel("");
                }
            } else {
                car.setBrand("");
                car.setModel("");
            }

            car.setPicList(null); // 不提交图片列表

            carArrayList.add(car);

            // The length test uses the raw field text. A masked number is still 11 characters and
            // passes, while customer already holds the full number from getMobile.
            String phone = et_ac_sjh.getText().toString();

            // Type 2520 always saves directly. Otherwise an empty phone saves directly, a phone
            // whose length is not 11, such as the 10-character "1380013800", stops with a toast,
            // and an 11-character phone is looked up first.
            if(type == 2520){
                saveCustomerCar(customer, carArrayList);
            }else if (TextUtils.isEmpty(phone)) {
                saveCustomerCar(customer, carArrayList);
            } else if (phone.length() != 11) {
                ToastUtil.show("手机号格式不正确");
            } else {
                getCustomerByPhone(customer.getMobile(), customer, carArrayList);
            }
        }
    }

    /**
     * Asks the server for a customer with this phone in the user's shop, passing "4" unchanged. A
     * success leads to the merge prompt. onFailure saves the new customer with its car, so
     * anything the observer reports as failure ends in a normal save.
     */
    private void getCustomerByPhone(String phone, Customer customer, List<Car> carList) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("4", user.getShopId() +"", phone)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer c, int resultCode, String message) {
                        // The merge moves a car onto the found customer, so with an empty car list
                        // only a toast is shown and nothing is saved.
                        if (carList != null && carList.size() > 0) {
                            showMergeCustomer(c,carList);
                        } else {
                            ToastUtil.show("请输入车辆信息");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Saves with the customer and list captured from the call, which are the
                        // objects getCustomerCar filled.
                        saveCustomerCar(customer, carList);
                    }
                });
    }

    // 提示是否合并客户
    private void showMergeCustomer(Customer customer,List<Car> carList){
        // The customer parameter is the server's match and hides the field of the same name.
        // Cancel dismisses and asks for another phone, saving nothing. Confirm gives the first car
        // the found customer's id and name and adds only that car, so the customer typed on this
        // screen is not saved.
        View view = layoutInflater.inflate(R.layout.add_customer_merge_dialog,null);
        Dialog mergeDialog = DialogUtil.createDialog(this,view);
        TextView tv_dialog_message = view.findViewById(R.id.tv_dialog_message);
        tv_dialog_message.setText("客户姓名为" + customer.getConsumerName() + "，是否合并客户?");

        LinearLayout cancel_btn = view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);
        mergeDialog.setContentView(view);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mergeDialog.dismiss();
                ToastUtil.show("请修改手机号!");
            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mergeDialog.dismiss();

                Car car = carList.get(0);
                car.setComsumerId(customer.getConsumerId());
                car.setComsumerName(customer.getConsumerName());
                // 设置合并客户,走添加车辆接口
                addCar(car);
            }
        });
        mergeDialog.show();
    }

    // 添加车辆信息
    private void addCar(Car car){
        // Posts a single car. On success a type 2401 caller receives result 2401 and the screen
        // closes. On failure the server message is shown and the form stays open.
        MLog.i("添加车辆：" + car.toString());
        NetWorkManager.getServiceRequest(ApiService.class)
                .AddCar(car)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer carId, int resultCode, String message) {
                        ToastUtil.show("添加成功!");
                        if (type == 2401) {
                            setResult(2401, new Intent());
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ToastUtil.show(errorMessage);
                    }
                });
    }

    /**
     * Posts customer and car list in one request. On success it sets a result chosen by type, then
     * finishes for every type. The onFailure body is empty, so a failed save leaves the screen
     * open with the form as it was.
     */
    private void saveCustomerCar(Customer customer, List<Car> carList) {
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        cac.setCar(carList);
        MLog.i("保存的客户和车辆信息：" + cac.toString());
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .SaveConsumerWithCar(cac)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer customer_id, int resultCode, String message) {
                        // 用于在客户详情页面显示对应的车辆信息
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customer", customer);
                        bundle.putSerializable("carList", (Serializable) carList);
                        switch (type) {
                            // Type 2 returns the saved customer and cars to the caller with result
                            // 1502.
                            case 2:
                                ToastUtil.show("修改成功!");
                                Intent intent = new Intent(AddCustomerActivity.this, CustomerDetailsActivity.class);
                                intent.putExtra("customer", customer);
                                intent.putExtra("carList", bundle.getSerializable("carList"));
                                setResult(1502, intent);
                                break;
                            // Type 2401 returns result 2401 with an empty intent and no toast.
                            case 2401:
                                setResult(2401, new Intent());
                                break;
                            // Type 2520 returns the customer and this activity's car field with
                            // result 2520, in an intent whose component is AddOrderActivity.
                            case 2520:
                                ToastUtil.show("保存成功!");
                                Intent intentOrder = new Intent(AddCustomerActivity.this, AddOrderActivity.class);
                                intentOrder.putExtra("customer", customer);
                                intentOrder.putExtra("car",car);
                                setResult(2520, intentOrder);
                                break;
                            default:
                                ToastUtil.show("添加成功!");
                                break;
                        }

                        finish();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });

    }

    /**
     * Runs the checks in order and stops at the first failure with one toast and false. It returns
     * true only when all of them pass. For example the plate "ABC123" has 6 characters and fails
     * the 7-or-8 rule, a 16-character VIN fails, and an empty VIN is accepted.
     */
    private boolean customerIsNull() {
        if (tv_add_customer_carCode.getText().toString().equals("")) {
            ToastUtil.show("车牌号不能为空!");
            return false;
        }

        // The name is trimmed before the test, so a name of only spaces is rejected.
        if (et_ac_name.getText().toString().trim().equals("")) {
            ToastUtil.show("客户姓名不能为空!");
            return false;
        }

        if (tv_add_customer_carCode.getText().toString().length() != 7 && tv_add_customer_carCode.getText().toString().length() != 8) {
            ToastUtil.show("车牌号格式不正确!");
            return false;
        }

        // The VIN is optional. Only a non-empty value must have exactly 17 characters.
        String vin = et_add_customer_vin.getText().toString();
        if(!vin.equals("")){
            if(vin.length() != 17){
                ToastUtil.show("请输入正确的VIN码!");
                return false;
            }
        }


        // Each extra car row gets the same plate checks. The loop stops at the first bad row, and
        // an empty plate is reported before a wrong length.
        boolean cph = true; //true为不空，false为空
        boolean cphgs = true; //true为格式正确，false为不正确
        for (LinearLayout ll : more_carview_map.values()) {
            TextView et_ac_cph = ll.findViewById(R.id.tv_add_customer_carCode);
            if (et_ac_cph.getText().toString().equals("")) {
                cph = false;
                break;
            }
            if (et_ac_cph.getText().toString().length() != 7 && et_ac_cph.getText().toString().length() != 8) {
                cphgs = false;
                break;
            }
        }

        // 不为空
        if (cph == false) {
            ToastUtil.show("车牌号不能为空!");
            return false;
        }

        if (cphgs == false) {
            ToastUtil.show("车牌号格式不正确!");
            return false;
        }

        return true;
    }

    /**
     * Shows the icon while the field has text and hides it when the field is empty. It also runs
     * for setText calls from code, so filling a field from data shows its delete icon.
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
                String text = editable.toString();
                if (text.length() <= 0) {
                    //删除图标
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Applies the result of each screen started from onClick, chosen by request code. The result
     * code is not checked, only that data is present, so a screen that returns without data
     * changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1001: //联系人页面返回
                    ContactInfo contactInfo = data.getParcelableExtra("contactInfo");
                    et_ac_sjh.setText(contactInfo.getPhone());
                    et_ac_name.setText(contactInfo.getName());
                    break;
                // The model picker returns up to five categories. Brand, year, displacement and
                // sales model are used directly, while the model is used only when present. The
                // shown text is "brand-model", or the brand alone, so the split on the first "-"
                // at save time recovers both.
                case 1707: //车型选择页面返回
                    CarBrand carModel = (CarBrand) data.getSerializableExtra("carBrandMode");
                    CarBrand carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                    CarBrand carDisplacement = (CarBrand) data.getSerializableExtra("carDisplacement");
                    CarBrand carYearProduction = (CarBrand) data.getSerializableExtra("carYear");
                    CarBrand carSellModel = (CarBrand) data.getSerializableExtra("carSellModel");

                    String carBrandModel = carBrand.getCateName();
                    if (carModel != null) {
                        // Model id and series change only when a model was picked. Otherwise the
                        // car keeps its earlier values for them.
                        this.car.setModelId(carModel.getCarInfoCateId());
                        this.car.setCarSeries(carModel.getCarSeries());
                        carBrandModel = carBrandModel + "-" + carModel.getCateName();
                    }
                    tv_add_customer_car_model.setText(carBrandModel);

                    this.car.setBrandId(carBrand.getCarInfoCateId());
                    this.car.setYears(carYearProduction.getCateName());
                    this.car.setDisplacement(carDisplacement.getCateName());
                    this.car.setCarSaleName(carSellModel.getCateName());
                    // A row whose key parses to 1707 is refreshed too. Its model text changes only
                    // when both brand and model names are non-empty, and its plate only when a
                    // "cph" extra is present.
                    for (String key : more_carview_map.keySet()) {
                        if (Integer.parseInt(key) == requestCode) {
                            LinearLayout ll = more_carview_map.get(key);
                            TextView tv_add_customer_car_model = ll.findViewById(R.id.tv_add_customer_car_model);
                            TextView tv_add_customer_carCode = ll.findViewById(R.id.tv_add_customer_carCode);
                            if (carBrand.getCateName() != null && !carBrand.getCateName().equals("")) {
                                if (carModel.getCateName() != null && !carModel.getCateName().equals("")) {
                                    tv_add_customer_car_model.setText(carBrand.getCateName() + "-" + carModel.getCateName());
                                }
                            }
                            String cph = data.getStringExtra("cph");
                            if (cph != null && !cph.equals("")) {
                                tv_add_customer_carCode.setText(cph);
                            }
                        }
                    }
                    break;
                // The plate picker's value replaces the plate only when it is non-empty.
                case 1704: //车牌号页面返回
                    String cph = data.getStringExtra("cph");
                    if (!cph.equals("")) {
                        tv_add_customer_carCode.setText(cph);
                    }
                    break;
                // The edited car replaces the field. Its VIN is set with checking off, so no
                // lookup starts. Unlike initData, the model is shown only after a brand: brand "A"
                // and model "B" give "A-B", and a model with no brand gives empty text.
                case 1701: //更改车辆信息更新客户页面车辆信息
                    car = (Car) data.getSerializableExtra("car");
                    isCheckVIN = false;
                    et_add_customer_vin.setText(car.getVINCode());
                    tv_add_customer_carCode.setText(car.getCarCode());
                    String cx = "";
                    if (car.getBrand() != null && !car.getBrand().equals("")) {
                        cx = car.getBrand();
                    }
                    if (car.getModel() != null && !car.getModel().equals("") && !cx.equals("")) {
                        cx = cx + "-" + car.getModel();
                    }
                    tv_add_customer_car_model.setText(cx);
                    break;
                case 1702: //修改客户信息后更新客户页面客户信息
                    // The phone is shown in full here whatever the viewing permission, unlike
                    // initData, except the number initData masked, which stays masked.
                    customer = (Customer) data.getSerializableExtra("customer");
                    if (customer.getSex().equals("男")) {
                        sex = "男";
                        iv_add_customer_sex.setImageResource(R.mipmap.man);
                    } else {
                        sex = "女";
                        iv_add_customer_sex.setImageResource(R.mipmap.woman);
                    }
                    et_ac_name.setText(customer.getName());
                    // fullMobile is null when nothing was masked, so the comparison fails and the
                    // returned phone is shown as it is. Only the number masked at start is masked
                    // again.
                    et_ac_sjh.setText(customer.getMobile().equals(fullMobile) ? maskedMobile : customer.getMobile());
                    break;

                // The plate scanner's "carCode" replaces the plate only when it is non-empty.
                case 1703:
                    String carCode = data.getStringExtra("carCode");
                    if(!TextUtils.isEmpty(carCode)){
                        tv_add_customer_carCode.setText(carCode);
                    }
                    break;
                case 1706: // vin码扫一扫返回
                    String VINHolder = data.getStringExtra("VIN");
                    if(!TextUtils.isEmpty(VINHolder)){
                        // Checking is turned off before setText and GetVIN is called directly, so
                        // exactly one lookup runs even when the scanned text has 17 characters.
                        isCheckVIN = false;
                        et_add_customer_vin.setText(VINHolder);

                        // 获取vin码信息
                        GetVIN();
                    }
                    break;
            }

        }

    }

    /**
     * Loading dialog shared by the VIN matching chain. It is created on first need and shown
     * before getCarBrandList, and whichever step ends the chain or fails dismisses it.
     */
    Dialog dialog;

    /**
     * Grade thresholds text taken from the reply message and split on ";" in UpdateView. It stays
     * null until GetCarGradePrice succeeds.
     */
    String CarGrade;//自动计算的车辆等级

    /**
     * Keeps the reply's message, not its Integer result, as the thresholds. A failure leaves
     * CarGrade null, and UpdateView then sets no grade.
     */
    private void GetCarGradePrice() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarGradePrice()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        CarGrade = message;
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Decoded VIN data from the last lookup. The matching chain fills in the names and ids of each
     * matched category, and showCarCoveDialog and UpdateView read it.
     */
    VIN vin;

    /**
     * Sends the current VIN text for decoding. A non-null reply goes on to CheckVinCode, and a
     * null reply shows the type 2 prompt for a VIN that cannot be decoded.
     */
    private void GetVIN() {
        VinSub vinSub = new VinSub();
        vinSub.setVin(et_add_customer_vin.getText().toString());

        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .VIN(vinSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<VIN>(this, mDisposable) {
                    @Override
                    public void onSuccess(VIN list, int resultCode, String message) {
                        // 注意这里后台接口直接返回了数据，可能返回数据为空
                        vin = list;
                        // The reply is stored in the field before the branch, so a null reply also
                        // replaces any earlier decoded data.
                        if (vin != null) {
                            // 校验VIN码
                            CheckVinCode(et_add_customer_vin.getText().toString());
                        } else {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            showVinPromptDialog(2);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Type 2 hides cancel and shows the invalid-VIN message. Its confirm button restores the car's
     * stored VIN or clears the field. Type 1 keeps the layout's own message and both buttons:
     * cancel restores the VIN, and confirm shows the loading dialog and starts brand matching.
     */
    private void showVinPromptDialog(int type) {
        View view = layoutInflater.inflate(R.layout.vin_message_dialog, null);
        Dialog vinPrompt = DialogUtil.createDialog(this, view);
        TextView tv_dialog_message = view.findViewById(R.id.tv_dialog_message);
        LinearLayout cancel_btn = view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);
        if(type == 2){
            cancel_btn.setVisibility(View.GONE);
            tv_dialog_message.setText("此VIN码不符合校验规则或为非国际码，请仔细核对VIN码!");
        }

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vinPrompt.dismiss();
                // Clearing needs no flag, because empty text is not 17 characters. Restoring a
                // stored VIN turns checking off first so the restored value does not start another
                // lookup.
                if (TextUtils.isEmpty(car.getVINCode())) {
                    et_add_customer_vin.setText("");
                } else {
                    isCheckVIN = false;
                    et_add_customer_vin.setText(car.getVINCode());
                }
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vinPrompt.dismiss();
                if(type == 2){
                    if (TextUtils.isEmpty(car.getVINCode())) {
                        et_add_customer_vin.setText("");
                    } else {
                        isCheckVIN = false;
                        et_add_customer_vin.setText(car.getVINCode());
                    }
                }else{
                    if (dialog == null) {
                        dialog = DialogUtil.createLoadingDialog(AddCustomerActivity.this, getString(R.string.app_dialog_getData));
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // 根据VIN码信息匹配车型
                    getCarBrandList();
                }
            }
        });
        vinPrompt.show();
    }

    /**
     * Checks this VIN against the server for the car's id, using "0" when the car has none. A true
     * reply shows prompt type 1, so the user confirms before matching. A false reply goes straight
     * to matching behind the loading dialog.
     */
    private void CheckVinCode(String vincode) {
        String carid = null;
        if (car != null && car.getId() != null) {
            carid = car.getId();
        } else {
            carid = "0";
        }
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .CheckVinCode(vincode, carid)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean aBoolean, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The loading dialog is dismissed first, so the prompt for a true reply is
                        // not covered by it.
                        if (aBoolean) {
                            showVinPromptDialog(1);
                        } else {
                            if (dialog == null) {
                                dialog = DialogUtil.createLoadingDialog(AddCustomerActivity.this, getString(R.string.app_dialog_getData));
                            }
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            // 根据VIN码信息匹配车型
                            getCarBrandList();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 获取所有的品牌并匹配
    private void getCarBrandList(){
        // First matching step: fetches the brand category list and takes the first brand whose
        // name contains vin's brand text. For example, vin brand "X" with the list ["AX", "X2"]
        // picks "AX" because it comes first. If no brand matches, the loading dialog closes and a
        // toast ends the chain.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateByName("品牌")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> sourceDateList = list;
                        CarBrand carBrand = null;
                        // 按VIN码信息中的品牌匹配
                        for(int i = 0;i < sourceDateList.size();i++){
                            if(sourceDateList.get(i).getCateName().contains(vin.getBrand())){
                                carBrand = sourceDateList.get(i);
                                break;
                            }
                        }

                        if(carBrand != null){
                            getListCarModel(carBrand); // 进行车型实现匹配
                        }else{
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("没有匹配的车型");

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Second step: the matched brand's models, taking the first whose name contains vin's vehicle
     * type name. Without a match the chain ends here, and only the brand name and id are written
     * into vin before the car is updated.
     */
    private void getListCarModel(CarBrand carBrand) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarModelByBrandId(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> carBrandList = list;
                        CarBrand carModel = null;
                        for(int i = 0;i < carBrandList.size();i++){
                           if(carBrandList.get(i).getCateName().contains(vin.getVehicleTypeName())){
                               carModel = carBrandList.get(i);
                               break;
                           }
                        }

                        if(carModel != null){
                            GetCarDisplacement(carBrand,carModel); // 匹配排量
                        }else{
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            vin.setBrandName(carBrand.getCateName());//品牌名称
                            vin.setBrandId(carBrand.getCarInfoCateId());//品牌编号

                            // The same rule ends every step: a car that already has a brand or
                            // model asks before being overwritten, and a car with neither is
                            // updated without asking.
                            if ((car.getBrand() != null && !car.getBrand().equals("")) || (car.getModel() != null && !car.getModel().equals(""))) {
                                showCarCoveDialog();
                            } else {
                                UpdateView();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Third step: the model's child categories, taking the first that contains vin's displacement.
     * Without a match, brand and model names and ids are recorded in vin before the chain ends.
     */
    private void GetCarDisplacement(CarBrand carBrand,CarBrand carModel) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carModel.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> carDisplacementList = list;
                        CarBrand carDisplacement = null;
                        for(int i = 0;i < carDisplacementList.size();i++){
                            if(carDisplacementList.get(i).getCateName().contains(vin.getDisplacement())){
                                carDisplacement = carDisplacementList.get(i);
                                break;
                            }
                        }

                        if(carDisplacement != null){
                            GetCarInfoCateByName(carBrand,carModel,carDisplacement); // 匹配年份
                        }else{
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            vin.setBrandName(carBrand.getCateName());//品牌名称
                            vin.setBrandId(carBrand.getCarInfoCateId());//品牌编号
                            vin.setModelId(carModel.getCarInfoCateId());//车型编号
                            vin.setModelName(carModel.getCateName());//车型名称

                            if ((car.getBrand() != null && !car.getBrand().equals("")) || (car.getModel() != null && !car.getModel().equals(""))) {
                                showCarCoveDialog();
                            } else {
                                UpdateView();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 获取车型年份，方便接下来请求销售车名用
    private void GetCarInfoCateByName(CarBrand carBrand,CarBrand carModel,CarBrand carDisplacement){
        // Fourth step: the displacement's children are the years, and the first containing vin's
        // model year is passed on. Without a match, brand, model and displacement are recorded and
        // the chain ends.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carDisplacement.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> cmlist, int resultCode, String message) {
                        CarBrand carYear = null;

                        for(int i = 0;i < cmlist.size();i++){
                            if (cmlist.get(i).getCateName().contains(vin.getModelYear())) {
                                carYear = cmlist.get(i);
                                break;
                            }
                        }

                        if(carYear != null){
                            getListCarModel(carBrand, carModel, carDisplacement, carYear);
                        }else{
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            vin.setBrandName(carBrand.getCateName());//品牌名称
                            vin.setBrandId(carBrand.getCarInfoCateId());//品牌编号
                            vin.setModelId(carModel.getCarInfoCateId());//车型编号
                            vin.setModelName(carModel.getCateName());//车型名称
                            vin.setCarDisplacement(carDisplacement.getCateName());//排量

                            if ((car.getBrand() != null && !car.getBrand().equals("")) || (car.getModel() != null && !car.getModel().equals(""))) {
                                showCarCoveDialog();
                            } else {
                                UpdateView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Last step: the year's children are sales names. The loading dialog is closed first because
     * every path here ends the chain. Both branches record brand, model, year and displacement in
     * vin. Only a match adds the sales name and takes its category code as intake type.
     */
    private void getListCarModel(CarBrand carBrand,CarBrand carModel,CarBrand carDisplacement,CarBrand carYear) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carYear.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        List<CarBrand> cmlist = list;
                        CarBrand salesModel = null;
                        for(int i = 0;i < cmlist.size();i++){
                            if(cmlist.get(i).getCateName().contains(vin.getVehicleTypeSaleName())){
                                salesModel = cmlist.get(i);
                                break;
                            }
                        }

                        if(salesModel != null){
                            vin.setBrandName(carBrand.getCateName());//品牌名称
                            vin.setBrandId(carBrand.getCarInfoCateId());//品牌编号
                            vin.setModelId(carModel.getCarInfoCateId());//车型编号
                            vin.setModelName(carModel.getCateName());//车型名称
                            vin.setCarYear(carYear.getCateName());//生产年份
                            vin.setCarDisplacement(carDisplacement.getCateName());//排量
                            vin.setSalesCars(salesModel.getCateName());//销售车名
                            vin.setIntakeType(salesModel.getCateCode());//进气类型

                            if ((car.getBrand() != null && !car.getBrand().equals("")) || (car.getModel() != null && !car.getModel().equals(""))) {
                                showCarCoveDialog();
                            } else {
                                UpdateView();
                            }
                            return;
                        }else{
                            vin.setBrandName(carBrand.getCateName());//品牌名称
                            vin.setBrandId(carBrand.getCarInfoCateId());//品牌编号
                            vin.setModelId(carModel.getCarInfoCateId());//车型编号
                            vin.setModelName(carModel.getCateName());//车型名称
                            vin.setCarYear(carYear.getCateName());//生产年份
                            vin.setCarDisplacement(carDisplacement.getCateName());//排量

                            if ((car.getBrand() != null && !car.getBrand().equals("")) || (car.getModel() != null && !car.getModel().equals(""))) {
                                showCarCoveDialog();
                            } else {
                                UpdateView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Offers several decoded VIN entries for a single choice. Its local dialog hides the
     * loading-dialog field. Confirm takes the first selected entry into vin and restarts matching
     * from the brand. With nothing selected, vin keeps its earlier value, and the toast appears
     * only when that value is null.
     */
    private void showVinDalog(List<VIN> vinList) {
        View view = layoutInflater.inflate(R.layout.vin_dialog, null);
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();

        ImageView iv_vin_close = view.findViewById(R.id.iv_vin_close);
        ListView lv_vin = view.findViewById(R.id.lv_vin);
        LinearLayout ll_vin_determine = view.findViewById(R.id.ll_vin_determine);

        iv_vin_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final VINDialogAdapter adapter = new VINDialogAdapter(vinList, this);

        lv_vin.setAdapter(adapter);
        lv_vin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared before the tapped row is marked, so at most one entry is
                // selected at a time.
                for (int i = 0; i < vinList.size(); i++) {
                    vinList.get(i).setSelect(false);
                }
                vinList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        ll_vin_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < vinList.size(); i++) {
                    if (vinList.get(i).isSelect()) {
                        vin = vinList.get(i);
                        break;
                    }
                }

                if (vin == null) {
                    ToastUtil.show("请选择数据");
                    return;
                }

                dialog.dismiss();
                getCarBrandList();
            }
        });
    }

    //处理车辆信息
    private void showCarCoveDialog() {
        // Shows the car's current description beside the one built from vin. Cancel leaves the car
        // as it is, and confirm applies the overwrite through UpdateView.
        View view = layoutInflater.inflate(R.layout.car_message_cover_dialog, null);
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();

        TextView tv_car_old = view.findViewById(R.id.tv_car_old);
        // The old text always starts with brand/model and adds displacement with "L", then year,
        // then sales name, each only when it is set. For example "A/B/1.5L/2019".
        String old = car.getBrand() + "/" + car.getModel();
        if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
            old += "/" + car.getDisplacement() + "L";
        }
        if (car.getYears() != null && !car.getYears().equals("")) {
            old += "/" + car.getYears();
        }
        if (car.getCarSaleName() != null && !car.getCarSaleName().equals("")) {
            old += "/" + car.getCarSaleName();
        }
        tv_car_old.setText(old);


        TextView tv_car_new = view.findViewById(R.id.tv_car_new);
        // The new text lists brand, model, displacement with "L", year and sales name, always in
        // that order.
        String name = vin.getBrandName();
        name += "/" + vin.getModelName();
        name += "/" + vin.getCarDisplacement() + "L";
        name += "/" + vin.getCarYear();
        name += "/" + vin.getSalesCars();
        tv_car_new.setText(name);

        LinearLayout ll_car_cancel = view.findViewById(R.id.ll_car_cancel);
        ll_car_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout ll_car_determine = view.findViewById(R.id.ll_car_determine);
        ll_car_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UpdateView();
            }
        });
    }

    private void UpdateView() {
        // Copies the decoded data onto car. The VIN is taken from the field, so it is the text
        // that was checked.
        car.setVINCode(et_add_customer_vin.getText().toString());//设置车辆VIN码
        car.setGuidePrice(vin.getGuidePrice());//指导价格
        car.setChassisNo(vin.getChassisNo());//车辆型号
        String carBrandModel = vin.getBrandName();
        // The car's brand and model come from the series name split on the first "-", so "S-T"
        // gives brand "S" and model "T". The shown model text is built from the matched names
        // instead, so the two can differ.
        String BrandModel = vin.getVehicleSeriesName();
        if (!BrandModel.equals("")) {
            if (BrandModel.indexOf("-") != -1) {
                String barand = BrandModel.substring(0, BrandModel.indexOf("-"));
                String model = BrandModel.substring(BrandModel.indexOf("-") + 1);
                car.setBrand(barand);
                car.setModel(model);
            } else {
                car.setBrand(BrandModel);
                car.setModel("");
            }
        } else {
            car.setBrand(BrandModel);
            car.setModel("");
        }
        // For example, brand "A" and model "B" give "A-B". If the model was not matched the text is
        // the brand alone, as the model picker gives it.
        if (vin.getModelName() != null) {
            carBrandModel += "-" + vin.getModelName();
        }
        tv_add_customer_car_model.setText(carBrandModel);
        car.setYears(vin.getCarYear());
        car.setDisplacement(vin.getCarDisplacement());
        car.setCarSaleName(vin.getSalesCars());
        car.setIntakeType(vin.getIntakeType());
        car.setGearbox(vin.getTransmissionType());
        car.setEngineModel(vin.getEngineTypeNo());
        car.setDrivingModel(vin.getDrivingMode());
        // Only the first engine-oil entry is used, and only when the list is not empty.
        if (vin.getEngineOil().size() > 0) {
            car.setEngineOilRefilled(vin.getEngineOil().get(0).getRefilled());//机油型号
        }
        //车辆等级
        String[] priceSrr;
        // The thresholds text reads as "upper;lower". A guide price below the second number is
        // 普通车, above the first is 高端车, and anything else is 中端车. With "300000;100000", a price of
        // 50000 gives 普通车, 400000 gives 高端车 and 200000 gives 中端车. With fewer than two parts the
        // grade is set to empty, and with CarGrade null the car's grade is left unchanged.
        String CarGrade = "";
        if (this.CarGrade != null) {
            priceSrr = this.CarGrade.split(";");
            if (priceSrr.length > 1) {
                double carPrice = Util.getDouble(vin.getGuidePrice());
                if (carPrice < Util.getDouble(priceSrr[1])) {
                    CarGrade = "普通车";
                } else if (carPrice > Util.getDouble(priceSrr[0])) {
                    CarGrade = "高端车";
                } else {
                    CarGrade = "中端车";
                }
            }
            car.setCarGrade(CarGrade);
        }
    }


}
