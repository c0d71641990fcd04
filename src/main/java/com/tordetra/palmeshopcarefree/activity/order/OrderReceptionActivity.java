/*
 * Starts a service order from a car plate that is typed, scanned, passed in, or taken from a
 * chosen customer. Each plate goes through a chain of requests: the customer by plate, then that
 * customer's cars, then their member cards. The last step opens NewOrderActivity or
 * AddOrderActivity, depending on the order-mode radio buttons or on TYPE 6001. The steps share the
 * fields customer, carList, memberCardList and the loading dialog, and every path that ends the
 * chain dismisses the dialog and re-enables the confirm button. Scanned QR codes go a separate
 * way: an activity-item lookup that opens PromotionsPackageActivity. The chosen order mode and the
 * quick-order hint flag persist in SharedTools.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.BussinessSetting;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderHelper;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.CarCodeInput;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderReceptionActivity extends BaseActivity {

    @BindView(R.id.cci_order_reception)
    CarCodeInput cci_order_reception;
    @BindView(R.id.ll_order_reception_car_recognition)
    LinearLayout ll_order_reception_car_recognition;
    @BindView(R.id.ll_order_reception_temporary_customer)
    LinearLayout ll_order_reception_temporary_customer;
    @BindView(R.id.ll_order_reception_select_customer)
    LinearLayout ll_order_reception_select_customer;
    @BindView(R.id.tv_order_reception_empty)
    TextView tv_order_reception_empty;
    @BindView(R.id.ll_order_reception_confirm)
    LinearLayout ll_order_reception_confirm;
    @BindView(R.id.rb_order_reception_quick_order)
    RadioButton rb_order_reception_quick_order;
    @BindView(R.id.rb_order_reception_order)
    RadioButton rb_order_reception_order;
    /**
     * Loading dialog created by getCustomerByCarCode. Whichever later step ends the chain
     * (success, stop or failure) dismisses it, so it stays up across all three requests.
     */
    Dialog dialog;
    /**
     * Set by the GetConsumer result. getCar reads its id and GetCard reads its consumerId, so both
     * must run only after this has been assigned.
     */
    Customer customer;
    /**
     * Customer passed in with TYPE 6001 or returned by CustomerQueryActivity. GetCard uses it only
     * to preselect a member card, and it stays null for typed or scanned plates.
     */
    Customer customerSelect;
    List<MemberCard> memberCardList;
    List<Car> carList;
    /**
     * Filled only for TYPE 6001 and forwarded unchanged to NewOrderActivity.
     */
    String prodItemModelMap;
    String removeList;
    /**
     * TYPE extra from the launch intent; 6001 changes where GetCard sends the result.
     * onActivityResult declares a local of the same name that hides this field.
     */
    int type;
    /**
     * Cleared by either hint-dialog button before dismissing, so the dismiss listener can tell a
     * button close from any other close.
     */
    boolean isDismiss = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reception);
        ButterKnife.bind(this);
        setTitle(R.string.order_reception_title);

        // The permission check runs before any lookup. finish plus return keeps the switch and
        // initViews from running at all.
        if (!Util.getPermission(Permission.AppOrderOperation, OrderReceptionActivity.this)) {
            finish();
            return;
        }

        // With the default 0 no case matches, so only initViews runs and the user enters a plate
        // by hand.
        type = getIntent().getIntExtra(TYPE, 0);
        switch (type) {
            case 2:
                String carCode = getIntent().getStringExtra("carCode");
                getCustomerByCarCode(carCode);
                break;
            case 3:
                String qrCode = getIntent().getStringExtra("qrCode");
                // A valid code has exactly three &-separated parts; the first two are key=value
                // pairs and the third is never read. Example "ActivityMemId=5&r=abc&x" gives
                // activityMemId [ActivityMemId, 5] and randomStr [r, abc], so it calls
                // GetActItemInfoByHeXiao("5", "abc", "0").
                String[] messageSrr = qrCode.split("&");
                if (messageSrr.length == 3) {
                    String[] activityMemId = messageSrr[0].split("=");
                    String[] randomStr = messageSrr[1].split("=");
                    // These length checks guard the [1] reads below. activityMemId only needs a
                    // value when the code names ActivityMemId; otherwise "0" is sent in its place.
                    // A bad code shows a toast and closes this screen.
                    if (randomStr.length < 2 || (qrCode.contains("ActivityMemId") && activityMemId.length < 2)) {
                        ToastUtil.show("请扫描正确的二维码");
                        finish();
                        break;
                    }
                    // "1" is sent when the code carries no member id, and "0" when it does.
                    String HasSelectAll = "1";

                    if (qrCode.contains("ActivityMemId")) {
                        HasSelectAll = "0";
                        GetActItemInfoByHeXiao(activityMemId[1], randomStr[1], HasSelectAll);
                    } else {
                        GetActItemInfoByHeXiao("0", randomStr[1], HasSelectAll);
                    }
                } else {
                    ToastUtil.show("请扫描正确的二维码");
                    finish();
                }
                break;
            // The product map and remove list are not used here. GetCard hands them to
            // NewOrderActivity together with the looked-up customer data.
            case 6001:
                prodItemModelMap = getIntent().getStringExtra("prodItemModelMap");
                removeList = getIntent().getStringExtra("removeList");
                customerSelect = (Customer) getIntent().getSerializableExtra("customer");
                // The customer extra is required here, because getCarCode is called on it
                // directly.
                getCustomerByCarCode(customerSelect.getCarCode());
                break;
        }

        // Lookups started above finish asynchronously, so initViews restores the radio state
        // before GetCard reads it.
        initViews();
    }

    @Override
    protected void initViews() {
        // The clear button is shown only while the plate input has text.
        cci_order_reception.setCarCodeInputTextWatcher(new CarCodeInput.CarCodeInputTextWatcher() {
            @Override
            public void afterTextChanged(String content) {
                if (content.length() > 0) {
                    tv_order_reception_empty.setVisibility(View.VISIBLE);
                } else {
                    tv_order_reception_empty.setVisibility(View.GONE);
                }
            }
        });

        // The two radio buttons are kept exclusive by these listeners, since each one unchecks the
        // other when it becomes checked. Checking quick order saves mode "2". It shows the hint
        // dialog only while IsClickQuickOrder is true.
        rb_order_reception_quick_order.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // True means the hint is still due. Its confirm button sets this to false,
                    // while cancel or any other close sets it back to true.
                    boolean IsClickQuickOrder = SharedTools.getBoolean(SharedTools.IsClickQuickOrder);
                    if (IsClickQuickOrder) {
                        showOrderReceptionHintDialog(1);
                    }
                    SharedTools.saveData(SharedTools.OrderModel, "2");
                    rb_order_reception_order.setChecked(false);
                }
            }
        });

        // Checking normal order saves mode "1".
        rb_order_reception_order.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedTools.saveData(SharedTools.OrderModel, "1");
                    rb_order_reception_quick_order.setChecked(false);
                }
            }
        });
        // Restores the last mode: "2" selects quick order, and anything else, including the ""
        // written by the hint dialog, selects normal order. setChecked fires the listener above,
        // so restoring quick mode can show the hint again right away.
        if (SharedTools.getString(SharedTools.OrderModel).equals("2")) {
            rb_order_reception_quick_order.setChecked(true);
        } else {
            rb_order_reception_order.setChecked(true);
        }
    }

    @OnClick({R.id.ll_order_reception_car_recognition, R.id.ll_order_reception_temporary_customer, R.id.ll_order_reception_select_customer
            , R.id.tv_order_reception_empty, R.id.ll_order_reception_confirm, R.id.iv_order_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_reception_car_recognition:
                // Ignores a rapid second tap so the scanner is not opened twice.
                if (Util.isDoubleClick()) {
                    return;
                }
                MobclickAgent.onEvent(context, UMengEventType.shibiechepai.getValue());
                MobclickAgent.onEvent(context, UMengEventType.saomahexiao.getValue());
                // The scanner opens only when both camera and storage permissions are already
                // held. Otherwise permissions are requested with code 100, and this method does
                // not open the scanner afterwards, so the user taps again.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)
                        && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent carCodeIntent = new Intent(OrderReceptionActivity.this, ScanActivity.class);
                    // Request code 2505 is matched in onActivityResult, where the returned TYPE
                    // tells a plate from a QR code.
                    carCodeIntent.putExtra(TYPE, 2505);
                    carCodeIntent.putExtra("businessType", 5);
                    startActivityForResult(carCodeIntent, 2505);
                } else {
                    AndPermission.with(this).requestCode(100).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                }
                break;
            case R.id.ll_order_reception_select_customer:
                // Request code 2510 returns the chosen customer, whose plate then goes through the
                // normal lookup.
                Intent toCustomer = new Intent(this, CustomerQueryActivity.class);
                toCustomer.putExtra(TYPE, 2510);
                startActivityForResult(toCustomer, 2510);
                break;
            case R.id.ll_order_reception_temporary_customer:
                // A walk-in order skips every lookup: empty customer, car, helper, card and
                // activity objects are sent with TYPE 1002. The fields customer and memberCardList
                // are also reset to these empty values.
                Intent order = new Intent(this, NewOrderMessageActivity.class);
                memberCardList = new ArrayList<>();
                customer = new Customer();
                Car car = new Car();
                OrderHelper orderHelper = new OrderHelper();
                MemberCard memberCard = new MemberCard();
                ActInfoByHeXiaos actInfoByHeXiaos = new ActInfoByHeXiaos();
                order.putExtra("memberCardList", (Serializable) memberCardList);
                order.putExtra("customer", customer);
                order.putExtra("car", car);
                order.putExtra("orderHelper", orderHelper);
                order.putExtra("memberCard", memberCard);
                order.putExtra("actInfoByHeXiaos", actInfoByHeXiaos);
                order.putExtra(TYPE, 1002);
                startActivity(order);
                break;
            case R.id.tv_order_reception_empty:
                cci_order_reception.deleteText();
                break;
            case R.id.ll_order_reception_confirm:
                // A mode must be chosen before a lookup starts.
                if (!rb_order_reception_order.isChecked() && !rb_order_reception_quick_order.isChecked()) {
                    ToastUtil.show("请选择开单模式");
                    return;
                }
                cci_order_reception.KeyboardDismiss();//隐藏键盘
                String carCode = cci_order_reception.getText();
                // A plate needs at least 7 characters and must pass isNullEditTextOne. Confirm is
                // then disabled so repeat taps cannot start a second chain, and it is re-enabled
                // wherever the chain ends.
                if (carCode.length() >= 7) {
                    if (cci_order_reception.isNullEditTextOne()) {
                        ll_order_reception_confirm.setEnabled(false);
                        getCustomerByCarCode(carCode);
                    } else {
                        ToastUtil.show("车牌号格式不正确");
                    }
                } else {
                    ToastUtil.show("车牌号格式不正确");
                }
                break;
            case R.id.iv_order_help:
                // Type 2 is the help variant of the hint dialog, with a single button.
                showOrderReceptionHintDialog(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when the user backs out of the picker or scanner, is ignored.
        if (data != null) {
            switch (requestCode) {
                case 2510:
                    customerSelect = (Customer) data.getSerializableExtra("customer");
                    getCustomerByCarCode(customerSelect.getCarCode());
                    break;
                case 2505:
                    // The scanner reports 5 for a plate and 2 for a QR code. The QR parsing
                    // matches onCreate, except that an error here only shows a toast and keeps
                    // this screen open.
                    int type = data.getIntExtra("TYPE", 0);
                    switch (type) {
                        case 5:
                            String carCode = data.getStringExtra("carCode");
                            getCustomerByCarCode(carCode);
                            break;
                        case 2:
                            String qrCode = data.getStringExtra("qrCode");
                            String[] messageSrr = qrCode.split("&");
                            if (messageSrr.length == 3) {
                                String[] activityMemId = messageSrr[0].split("=");
                                String[] randomStr = messageSrr[1].split("=");
                                if (randomStr.length < 2 || (qrCode.contains("ActivityMemId") && activityMemId.length < 2)) {
                                    ToastUtil.show("数据错误");
                                    break;
                                }
                                String HasSelectAll = "1";
                                if (qrCode.contains("ActivityMemId")) {
                                    HasSelectAll = "0";
                                    GetActItemInfoByHeXiao(activityMemId[1], randomStr[1], HasSelectAll);
                                } else {
                                    GetActItemInfoByHeXiao("0", randomStr[1], HasSelectAll);
                                }
                            } else {
                                ToastUtil.show("数据错误");
                            }
                            break;
                    }
                    break;
            }
        }
    }

    //通过车牌号获取数据
    private void getCustomerByCarCode(String carCode) {
        // First step of the chain. The dialog shown here is dismissed only by whichever later step
        // ends the chain.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.<CustomerApiService>getServiceRequest(CustomerApiService.class)
                .GetConsumer("2", user.getShopId() + "", carCode)
                .compose(SchedulerProvider.<Customer>getInstance().<Customer>applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer data, int code, String msg) {
                        try {
                            Gson vGson = new GsonBuilder().create();
                            vGson.toJson(data);
                            customer = data;
                            // Only status "1" lets the chain continue to the car lookup. Any other
                            // status stops it with a toast and restores the button.
                            if (customer.getStatus().equals("1")) {
                                getCar(carCode);
                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ll_order_reception_confirm.setEnabled(true);
                                ToastUtil.show("客户已被停用!");
                            }
                        } catch (Exception ex) {
                            String e = ex.getMessage();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A non-empty error message stops the chain. A null or empty message is
                        // treated as an unknown plate: a new customer is built with the plate in
                        // its card, name and plate fields, the current user as creator and source
                        // "8", plus one car. addCustomer saves it and then runs this lookup again.
                        if (errorMsg != null && !errorMsg.equals("")) {
                            ToastUtil.show(errorMsg);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ll_order_reception_confirm.setEnabled(true);
                        } else {
                            Customer customer = new Customer();
                            customer.setCardCode(carCode);
                            customer.setConsumerName(carCode);
                            customer.setCarCode(carCode);
                            customer.setName(carCode);
                            customer.setCreateId(user.getCustomerId() + "");
                            customer.setCreateName(user.getRealName());
                            customer.setSource("8");

                            Car car = new Car();
                            car.setCarCode(carCode);
                            List<Car> cars = new ArrayList<>();
                            cars.add(car);
                            addCustomer(customer, cars);
                        }
                    }
                });
    }

    //获取车辆相关信息
    private void getCar(final String carCode) {
        try {

            // Loads every car of the customer found in the first step, by its id.
            NetWorkManager.<CustomerApiService>getServiceRequest(CustomerApiService.class)
                    .GetCar("2", customer.getId() + "", "")
                    .compose(SchedulerProvider.<List<Car>>getInstance().<List<Car>>applySchedulers())
                    .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                        @Override
                        public void onSuccess(List<Car> data, int code, String msg) {
                            // A customer with no cars ends the chain here, so GetCard is never
                            // reached.
                            if (data == null || data.size() == 0) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ll_order_reception_confirm.setEnabled(true);
                                ToastUtil.show("此客户无车辆信息");
                                return;
                            }
                            carList = data;
                            MLog.i("车辆ID：" + carList.size());
                            GetCard(carCode);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ll_order_reception_confirm.setEnabled(true);
                        }
                    });
        } catch (Exception ex) {
            String e = ex.getMessage();
        }
    }

    //获取客户会员卡
    private void GetCard(String carCode) {
        // Last step: loads the customer's member cards by consumerId and builds the order intent.
        NetWorkManager.<CustomerApiService>getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.<List<MemberCard>>getInstance().<List<MemberCard>>applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> data, int code, String msg) {
                        // Because this is the final step, the dialog and button are restored
                        // before any navigation.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ll_order_reception_confirm.setEnabled(true);
                        memberCardList = data;
                        // A null or empty result is replaced by a new list, so the filtering, the
                        // preselect loop and the extras below all work on a real list.
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        // Picks the first car whose plate matches the looked-up plate, ignoring
                        // case. If none matches, car stays null and null is sent as the car extra.
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().toUpperCase().equals(carCode.toUpperCase())) {
                                car = carList.get(i);
                                break;
                            }
                        }

                        // Keeps cards that have no end time, and cards whose end time passes
                        // DateUtils.isDate against today's date in YYYYMMDD format.
                        if (memberCardList != null) {
                            List<MemberCard> memberCards = new ArrayList<>();
                            for (int i = 0; i < memberCardList.size(); i++) {
                                if (memberCardList.get(i).getEndTime() != null && !memberCardList.get(i).getEndTime().equals("")) {
                                    boolean date = DateUtils.isDate(DateUtils.getDate(memberCardList.get(i).getEndTime(), DateUtils.YYYYMMDD), DateUtils.getNowTimeYYYYMMDD(), DateUtils.YYYYMMDD);
                                    if (date) {
                                        memberCards.add(memberCardList.get(i));
                                    }
                                } else {
                                    memberCards.add(memberCardList.get(i));
                                }
                            }
                            // Replaces the list contents in place with the kept cards.
                            memberCardList.clear();
                            memberCardList.addAll(memberCards);
                        }

                        // When a customer was selected, marks the first card whose getCardCode
                        // equals customerSelect.getCarcode() as selected.
                        if (memberCardList.size() > 0 && customerSelect != null) {
                            for (int i = 0; i < memberCardList.size(); i++) {
                                if (memberCardList.get(i).getCardCode().equals(customerSelect.getCarcode())) {
                                    memberCardList.get(i).setSelect(true);
                                    break;
                                }
                            }
                        }
                        Intent intent;
                        // Outside TYPE 6001 the radio picks the target: NewOrderActivity for
                        // normal order, AddOrderActivity for quick order, both with TYPE 1001.
                        // TYPE 6001 always opens NewOrderActivity with TYPE 6001 and the carried
                        // product map and remove list.
                        if (type != 6001) {
                            if (rb_order_reception_order.isChecked()) {// 新开单
                                intent = new Intent(OrderReceptionActivity.this, NewOrderActivity.class);
                                intent.putExtra("customer", customer);
                                intent.putExtra("car", car);
                                // putExtras copies the bundle's current contents at each call. So
                                // the first call adds carList, and the second adds memberCardList
                                // along with it again.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("carList", (Serializable) carList);
                                intent.putExtras(bundle);
                                bundle.putSerializable("memberCardList", (Serializable) memberCardList);
                                intent.putExtras(bundle);
                                intent.putExtra(TYPE, 1001);
                                startActivity(intent);
                            } else {// 快速开单
                                intent = new Intent(OrderReceptionActivity.this, AddOrderActivity.class);
                                intent.putExtra("customer", customer);
                                intent.putExtra("car", car);
                                intent.putExtra("carList", (Serializable) carList);
                                intent.putExtra("memberCardList", (Serializable) memberCardList);
                                intent.putExtra(TYPE, 1001);
                                startActivity(intent);
                            }
                        } else {
                            intent = new Intent(OrderReceptionActivity.this, NewOrderActivity.class);
                            intent.putExtra("customer", customer);
                            intent.putExtra("car", car);
                            intent.putExtra("carList", (Serializable) carList);
                            intent.putExtra("prodItemModelMap", (Serializable) prodItemModelMap);
                            intent.putExtra("removeList", removeList);
                            intent.putExtra("memberCardList", (Serializable) memberCardList);
                            intent.putExtra(TYPE, 6001);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ll_order_reception_confirm.setEnabled(true);
                    }
                });
    }

    //新增客户及车辆
    private void addCustomer(Customer customer, List<Car> carList) {
        // The customer and carList parameters hide the fields of the same names, so the carList
        // field is not changed here.
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        cac.setCar(carList);
        MLog.i("保存的客户和车辆信息：" + cac.toString());
        NetWorkManager.<CustomerApiService>getServiceRequest(CustomerApiService.class)
                .SaveConsumerWithCar(cac)
                .compose(SchedulerProvider.<Integer>getInstance().<Integer>applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer data, int code, String msg) {
                        // This dialog is dismissed because getCustomerByCarCode creates and shows
                        // a new one. The new lookup uses the first car's plate, and the list from
                        // getCustomerByCarCode holds exactly one car.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        getCustomerByCarCode(carList.get(0).getCarCode());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ll_order_reception_confirm.setEnabled(true);
                    }
                });
    }

    /**
     * 获取赠送项目信息
     *
     * @param ActivityMemId 活动参与记录Id。正式新增记录就没有 0
     * @param RandomStr     扫一扫核销Url参数1
     * @param HasSelectAll  是否显示所有可选计次项目
     */
    private void GetActItemInfoByHeXiao(String ActivityMemId, String RandomStr, String HasSelectAll) {
        // Uses ProgressObserver, which manages its own loading text, so the dialog field is not
        // used here. Account type and shop code come from user, and the token comes from
        // SharedTools. The remaining arguments are fixed.
        NetWorkManager.<CarShopApiService>getServiceRequest(CarShopApiService.class)
                .GetActItemInfoByHeXiao("", user.getDMSAccountType() + "", ActivityMemId, RandomStr, HasSelectAll
                        , SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode(), 1, 99)
                .compose(SchedulerProvider.<ActInfoByHeXiaos>getInstance().<ActInfoByHeXiaos>applySchedulers())
                .subscribe(new ProgressObserver<ActInfoByHeXiaos>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(ActInfoByHeXiaos data, int code, String msg) {
                        // PromotionsPackageActivity opens only when the list is non-empty and its
                        // first entry is non-null. An empty list or a null first entry shows a
                        // toast and closes this screen, while null data or a null list does
                        // nothing.
                        if (data != null) {
                            if (data.getActInfoByHeXiaos() != null) {
                                if (data.getActInfoByHeXiaos().size() != 0) {
                                    if (data.getActInfoByHeXiaos().get(0) == null) {
                                        ToastUtil.show("二维码已失效或当前活动无数据");
                                        finish();
                                        return;
                                    }
                                    // Sends the whole activity list and the car owner's mobile
                                    // number with TYPE 2.
                                    Intent intent = new Intent(OrderReceptionActivity.this, PromotionsPackageActivity.class);
                                    intent.putExtra("actInfoByHeXiaos", (Serializable) data.getActInfoByHeXiaos());
                                    intent.putExtra("Mobile", data.getCarOwner_Mobile());
                                    intent.putExtra(TYPE, 2);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show("二维码已失效或当前活动无数据");
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    // 获取接车页配置信息接口
    private void GetBussinessSetting() {
        // Loads the business settings and stores the NegativeStock flag in SharedTools.
        NetWorkManager.<AccountApiService>getServiceRequest(AccountApiService.class)
                .GetBussinessSetting()
                .compose(SchedulerProvider.<BussinessSetting>getInstance().<BussinessSetting>applySchedulers())
                .subscribe(new ResultObserver<BussinessSetting>(this, mDisposable) {
                    @Override
                    public void onSuccess(BussinessSetting data, int code, String msg) {
                        SharedTools.saveData(SharedTools.NegativeStock, data.isNegativeStock());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    private void showOrderReceptionHintDialog(final int type) {
        // The flag is shared by every hint dialog, so it is reset before each new dialog is shown.
        isDismiss = true;
        View view = layoutInflater.inflate(R.layout.order_reception_hint_dialog, null);

        final TextView tv_order_reception_dialog_hint = view.findViewById(R.id.tv_order_reception_dialog_hint);
        LinearLayout cancel_btn = view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);
        final TextView tv_confirm_btn = view.findViewById(R.id.tv_confirm_btn);

        // This local dialog hides the loading-dialog field, so dismissing the hint never touches
        // the loading dialog.
        final Dialog dialog = new Dialog(this, R.style.my_dialog_style);
        dialog.setContentView(view);

        // Type 2 shows only a confirm button labelled 我知道了. Both variants format their text with
        // two blue font spans and render it through Html.fromHtml.
        if (type == 2) {
            cancel_btn.setVisibility(View.GONE);
            tv_confirm_btn.setText("我知道了");
            String hint = String.format(getString(R.string.order_reception_dialog_hint_2), "<font color=\"#1699E5\">查车任务</font>", "<font color=\"#1699E5\">派工施工</font>");
            tv_order_reception_dialog_hint.setText(Html.fromHtml(hint));
        } else {
            String hint = String.format(getString(R.string.order_reception_dialog_hint_1), "<font color=\"#1699E5\">查车任务</font>", "<font color=\"#1699E5\">派工施工</font>");
            tv_order_reception_dialog_hint.setText(Html.fromHtml(hint));
        }

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reverts to normal ordering. Checking the order radio runs its listener,
                // which saves "1" and unchecks quick order. The save of "" that follows overwrites
                // that "1", and initViews later reads "" as normal mode. Setting IsClickQuickOrder
                // to true keeps the hint due.
                isDismiss = false;
                dialog.dismiss();
                rb_order_reception_order.setChecked(true);
                SharedTools.saveData(SharedTools.IsClickQuickOrder, true);
                SharedTools.saveData(SharedTools.OrderModel, "");
                rb_order_reception_quick_order.setChecked(false);
            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDismiss = false;
                dialog.dismiss();
                // Confirm on the quick-order hint turns off future hints and keeps mode "2".
                // Confirm on the help dialog only closes it.
                if (type != 2) {
                    SharedTools.saveData(SharedTools.IsClickQuickOrder, false);
                    SharedTools.saveData(SharedTools.OrderModel, "2");
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface iDialog) {
                // isDismiss stays true only when the dialog closes without either button, for
                // example by back or an outside tap. For the quick-order hint, that case reverts
                // to normal ordering, the same as cancel. Both buttons clear the flag before
                // dismissing, so their own choice is not undone here.
                if (isDismiss && type != 2) {
                    rb_order_reception_order.setChecked(true);
                    SharedTools.saveData(SharedTools.IsClickQuickOrder, true);
                    SharedTools.saveData(SharedTools.OrderModel, "");
                    rb_order_reception_quick_order.setChecked(false);
                }
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the plate input's keyboard when the screen is destroyed.
        if (cci_order_reception != null) {
            cci_order_reception.KeyboardDismiss();
        }
    }
}
