/*
 * Shows one customer's profile, cars and member cards, and starts the actions that work on that
 * customer. The Customer comes from the launching intent. Each onResume with a non-empty consumer
 * id fires three separate requests (profile, cars, cards), and each rebuilds its own part of the
 * screen. A profile that has a mobile number then triggers a promotion lookup, which shows or
 * hides the gift row. Car rows live in a container whose child order matches carList; the car
 * checked there is the one the order button uses. Clicks open car editing, customer editing
 * (request 1503, whose result replaces the held customer), card purchase, consumption records and
 * promotions.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransanctCustomizeMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.order.PromotionsPackageActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderEmployee;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields below are shared between network callbacks and click handlers. The handlers read
 * whatever the last successful response left, so a click made before a response arrives sees the
 * empty lists set up in onCreate.
 */
public class CustomerDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_customer_details_update)
    ImageView iv_customer_details_update;
    @BindView(R.id.iv_customer_details_add_car)
    ImageView iv_customer_details_add_car;

    /**
     * The customer on display. It is replaced by the profile response and by the 1503 result, and
     * its consumer id drives every request. After each replacement, name and id are copied into
     * consumerName and consumerId, so screens that read those fields get values.
     */
    Customer customer;

    @BindView(R.id.ll_customer_details_car)
    LinearLayout ll_customer_details_car;
    @BindView(R.id.ll_customer_details_add_car)
    LinearLayout ll_customer_details_add_car;
    @BindView(R.id.ll_customer_details_card)
    LinearLayout ll_customer_details_card;

    //赠品
    @BindView(R.id.ll_customer_details_card_activities_gift)
    LinearLayout ll_customer_details_card_activities_gift;

    @BindView(R.id.ll_customer_details_no_data)
    LinearLayout ll_customer_details_no_data;


    @BindView(R.id.ll_customer_details_more)
    LinearLayout ll_customer_details_more;

    @BindView(R.id.iv_customer_details_more)
    ImageView iv_customer_details_more;

    @BindView(R.id.iv_customer_details_vip)
    ImageView iv_customer_details_vip;
    @BindView(R.id.tv_customer_details_name)
    TextView tv_customer_details_name;
    @BindView(R.id.tv_customer_records_consumption)
    TextView tv_customer_records_consumption;
    @BindView(R.id.tv_customer_details_mobile)
    TextView tv_customer_details_mobile;
    @BindView(R.id.tv_customer_detials_create_time)
    TextView tv_customer_detials_create_time;
    @BindView(R.id.tv_customer_detials_create_name)
    TextView tv_customer_detials_create_name;
    @BindView(R.id.tv_customer_detials_order_time)
    TextView tv_customer_detials_order_time;
    @BindView(R.id.tv_customer_detials_order_number)
    TextView tv_customer_detials_order_number;
    @BindView(R.id.tv_customer_detials_count_money)
    TextView tv_customer_detials_count_money;
    @BindView(R.id.tv_customer_detials_debt_money)
    TextView tv_customer_detials_debt_money;
    @BindView(R.id.tv_customer_detials_type)
    TextView tv_customer_detials_type;
    @BindView(R.id.tv_customer_detials_enterprise)
    TextView tv_customer_detials_enterprise;
    @BindView(R.id.tv_customer_detials_city)
    TextView tv_customer_detials_city;
    @BindView(R.id.tv_customer_detials_address)
    TextView tv_customer_detials_address;
    @BindView(R.id.tv_customer_detials_birthday)
    TextView tv_customer_detials_birthday;
    @BindView(R.id.tv_customer_detials_wecaht)
    TextView tv_customer_detials_wecaht;
    @BindView(R.id.tv_customer_detials_remark)
    TextView tv_customer_detials_remark;
    @BindView(R.id.tv_customer_detials_add_custom_card)
    TextView tv_customer_detials_add_custom_card;
    @BindView(R.id.tv_customer_detials_add_member_card)
    TextView tv_customer_detials_add_member_card;
    @BindView(R.id.tv_customer_detials_label)
    TextView tv_customer_detials_label;
    @BindView(R.id.tv_customer_details_order)
    TextView tv_customer_details_order;

    /**
     * Cars in the same order as the child views of ll_customer_details_car. carDelete removes by
     * position and relies on that match. Each Car's select flag marks the car the order button
     * will use.
     */
    List<Car> carList;
    /**
     * Member cards from the last card response, never null after onCreate. They are passed whole
     * to NewOrderActivity.
     */
    List<MemberCard> mcList;

    /**
     * Used only to log the JSON of a car before its delete request.
     */
    Gson gson;

    /**
     * Assigned only when the promotion response has at least one item, which is also the only case
     * that makes the gift row visible. The gift click handler dereferences it without a check and
     * depends on that pairing.
     */
    ActInfoByHeXiaos actInfoByHeXiaos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        // Views must be bound before initBaseViews and before any callback touches the @BindView
        // fields.
        ButterKnife.bind(this);
        initBaseViews();
        customer = (Customer) getIntent().getSerializableExtra("customer");
        // The lists start empty rather than null, so click handlers that run before any response
        // count zero cars and cards instead of failing.
        carList = new ArrayList<>();
        mcList = new ArrayList<>();
        gson = new Gson();
        initViews();
    }

    /**
     * Called from onCreate but does nothing here; the screen content is filled only by the network
     * callbacks started in onResume.
     */
    @Override
    protected void initViews() {


    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made on the car, customer and card screens appear
        // on return. A customer without a consumer id skips all requests and leaves the screen
        // unfilled.
        if (customer != null && !customer.getConsumerId().equals("")) {
            getCustomerById();
            getCar();
            GetCard();
        }


    }


    /**
     * Loads the customer's cars. A non-empty list replaces carList and rebuilds the rows. A null
     * or empty list resets carList, clears the rows and shows the no-data view. A failure leaves
     * the rows from the previous load untouched.
     */
    private void getCar() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCar("2", customer.getConsumerId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> cars, int code, String msg) {
                        if (cars != null && cars.size() > 0) {
                            carList = cars;
                            initCarViews();
                            ll_customer_details_no_data.setVisibility(View.GONE);
                        } else {
                            carList = new ArrayList<>();
                            ll_customer_details_car.removeAllViews();
                            ll_customer_details_no_data.setVisibility(View.VISIBLE);
                        }
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                    }

                });


    }

    /**
     * Maps a car id to its row view so changeSelectCar can uncheck the other rows. carDelete
     * removes the entry of a deleted car; rebuilding overwrites entries by id.
     */
    Map<String, View> carViewMap = new HashMap<>();

    /**
     * Clears the container and inflates one row per car in carList order, so child index i always
     * shows carList.get(i). Each row is tagged with its Car so the delete handler can find the
     * row's current position later.
     */
    private void initCarViews() {
        Log.i("TAG", "执行到CustomerDetailsActivity 中的initCarViews");

        ll_customer_details_car.removeAllViews();

        for (int i = 0; i < carList.size(); i++) {
            Car car = carList.get(i);
            View view = layoutInflater.inflate(R.layout.customer_details_car_item, null);
            view.setTag(car);
            CheckBox cb_customer_details_car = view.findViewById(R.id.cb_customer_details_car);
            ImageView iv_customer_details_car_brand = view.findViewById(R.id.iv_customer_details_car_brand);
            TextView tv_customer_details_car_code = view.findViewById(R.id.tv_customer_details_car_code);
            TextView tv_customer_details_car_model = view.findViewById(R.id.tv_customer_details_car_model);
            TextView tv_customer_details_car_vin = view.findViewById(R.id.tv_customer_details_car_vin);
            LinearLayout ll_customer_details_car_delete = view.findViewById(R.id.ll_customer_details_car_delete);
            LinearLayout ll_customer_details_car_item = view.findViewById(R.id.ll_customer_details_car_item);

            // The listener is attached before the first row is checked, so that check runs
            // changeSelectCar. Example: for cars A, B, C, a rebuild checks A, which sets A.select
            // true and B and C false. Unchecking a box is ignored, so the last car checked stays
            // selected for the order button.
            cb_customer_details_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        changeSelectCar(car.getId());
                    }
                }
            });

            if (i == 0) {
                cb_customer_details_car.setChecked(true);
            }

            ll_customer_details_car_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Deleting a car is gated by the same AppAddConsumer permission as adding cars
                    // and editing the customer.
                    if (!Util.getPermission(Permission.AppAddConsumer, CustomerDetailsActivity.this)) {
                        return;
                    }
                    // The position is found by scanning the children's tags instead of using the
                    // loop's i, because earlier deletions shift positions. Example: rows A, B, C;
                    // after A is deleted, B is found at 0, not 1. If no id matches, index stays 0.
                    int index = 0;
                    Car car1 = (Car) view.getTag();
                    for (int i = 0; i < ll_customer_details_car.getChildCount(); i++) {
                        View v = ll_customer_details_car.getChildAt(i);
                        Car car = (Car) v.getTag();
                        if (car.getId().equals(car1.getId())) {
                            index = i;
                            break;
                        }
                    }
                    // view is this row, passed so the success callback can remove exactly it from
                    // the container.
                    carDelete(car1, index, view);
                }
            });

            ll_customer_details_car_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Type 1504 opens the car for editing. Changes show up through the onResume
                    // reload when this screen returns.
                    Intent intent = new Intent(CustomerDetailsActivity.this, UpdateCarActivity.class);
                    intent.putExtra("type", 1504);
                    intent.putExtra("customer", customer);
                    intent.putExtra("car", car);
                    startActivity(intent);
                }
            });

            tv_customer_details_car_code.setText(car.getCarCode());
            // Joins the non-empty values of brand, model, displacement, years and sale name with
            // two spaces. A separator is added only when carInfo already has text, so there is no
            // leading or doubled gap. Example: brand "X", empty model, displacement "1.6T" gives
            // "X  1.6T".
            String carInfo = "";
            if (car.getBrand() != null && !car.getBrand().equals("")) {
                carInfo = car.getBrand();
            }
            if (car.getModel() != null && !car.getModel().equals("")) {
                if (carInfo.equals("")) {
                    carInfo = car.getModel();
                } else {
                    carInfo = carInfo + "  " + car.getModel();
                }
            }
            if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
                if (carInfo.equals("")) {
                    carInfo = car.getDisplacement();
                } else {
                    carInfo = carInfo + "  " + car.getDisplacement();
                }
            }
            if (car.getYears() != null && !car.getYears().equals("")) {
                if (carInfo.equals("")) {
                    carInfo = car.getYears();
                } else {
                    carInfo = carInfo + "  " + car.getYears();
                }
            }
            if (car.getCarSaleName() != null && !car.getCarSaleName().equals("")) {
                if (carInfo.equals("")) {
                    carInfo = car.getCarSaleName();
                } else {
                    carInfo = carInfo + "  " + car.getCarSaleName();
                }
            }

            tv_customer_details_car_model.setText(carInfo);
            tv_customer_details_car_vin.setText(car.getVINCode());

            // The logo URL is the image path appended to BASE_IMAGE_LOGO.
            GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE_LOGO + car.getImagePath(), iv_customer_details_car_brand);

            // Keyed by id: a later car with the same id would replace the earlier row's entry.
            carViewMap.put(car.getId(), view);
            ll_customer_details_car.addView(view);
        }
    }

    /**
     * Runs two passes. The first sets the select flag true on the car whose id matches and false
     * on the rest. The second unchecks every other row's checkbox. Those uncheck events reach the
     * row listeners with false and are ignored, so this method is not re-entered.
     */
    private void changeSelectCar(String id) {
        for (int i = 0; i < carList.size(); i++) {
            if (carList.get(i).getId().equals(id)) {
                carList.get(i).setSelect(true);
            } else {
                carList.get(i).setSelect(false);
            }
        }

        for (String s : carViewMap.keySet()) {
            if (!s.equals(id)) {
                View view2 = carViewMap.get(s);
                CheckBox cb_customer_details_car = view2.findViewById(R.id.cb_customer_details_car);
                cb_customer_details_car.setChecked(false);
            }
        }
    }


    /**
     * Deletes a car softly, by sending it through UpdateCar with status "3". The previous status
     * is saved and restored on failure, so the in-memory Car is not left marked deleted. On
     * success, index must still equal the car's position in both carList and the container.
     */
    private void carDelete(Car car, int index, View view) {
        String states = car.getStatus();
        car.setStatus("3");
        String json = gson.toJson(car);
        MLog.i("修改车辆：" + json);
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .UpdateCar(car)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer bo, int code, String msg) {

                        // index is an int, so this removes by position, not by object. If the
                        // deleted car was the selected one, every remaining flag is already false
                        // and the order button asks for a car until another box is checked.
                        carList.remove(index);
                        ll_customer_details_car.removeView(view);
                        carViewMap.remove(car.getId());//记得同步remove
                        ToastUtil.show("刪除成功!");

                        //如果为空，显示一个缺省背景图片，提示未添加车辆
                        int count = ll_customer_details_car.getChildCount();
                        if (count > 0) {
                            ll_customer_details_no_data.setVisibility(View.GONE);
                        } else {
                            ll_customer_details_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.show(errorMsg);
                        car.setStatus(states);
                    }


                });
    }


    /**
     * Loads the customer's member cards. A null list becomes an empty one before the rebuild, so
     * mcList is never null. A failure keeps the cards from the previous load.
     */
    private void GetCard() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> memberCardList, int code, String msg) {

                        mcList = memberCardList != null ? memberCardList : new ArrayList<>();
                        initCarMemberViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                    }

                });
    }

    /**
     * Inflates one collapsible row per card. The header toggles the content and the arrow icon,
     * and tapping the content opens the card's detail screen by id. Amounts go through
     * Util.doubleTwo, discounts get a "%" appended, and the end time goes through
     * Util.getYYYYMMDD.
     */
    private void initCarMemberViews() {
        ll_customer_details_card.removeAllViews();
        for (int i = 0; i < mcList.size(); i++) {
            MemberCard memberCard = mcList.get(i);
            View view = layoutInflater.inflate(R.layout.customer_details_card_item, null);
            LinearLayout ll_customer_details_card_more = view.findViewById(R.id.ll_customer_details_card_more);
            LinearLayout ll_customer_details_card_content = view.findViewById(R.id.ll_customer_details_card_content);
            ImageView iv_customer_details_card_more = view.findViewById(R.id.iv_customer_details_card_more);
            TextView tv_customer_details_card_name = view.findViewById(R.id.tv_customer_details_card_name);
            TextView tv_customer_details_card_code = view.findViewById(R.id.tv_customer_details_card_code);
            TextView tv_customer_details_member_card_top_up_price = view.findViewById(R.id.tv_customer_details_member_card_top_up_price);
            TextView tv_customer_details_member_card_giving_price = view.findViewById(R.id.tv_customer_details_member_card_giving_price);
            TextView tv_customer_details_member_card_service_discount = view.findViewById(R.id.tv_customer_details_member_card_service_discount);
            TextView tv_customer_details_member_card_consumption_discount = view.findViewById(R.id.tv_customer_details_member_card_consumption_discount);
            TextView tv_customer_details_member_card_time = view.findViewById(R.id.tv_customer_details_member_card_time);
            ll_customer_details_card_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content's current visibility is the only toggle state; the header click
                    // just flips it.
                    if (ll_customer_details_card_content.getVisibility() == View.VISIBLE) {
                        ll_customer_details_card_content.setVisibility(View.GONE);
                        iv_customer_details_card_more.setImageResource(R.mipmap.down_gray);
                    } else {
                        ll_customer_details_card_content.setVisibility(View.VISIBLE);
                        iv_customer_details_card_more.setImageResource(R.mipmap.up);
                    }
                }
            });
            ll_customer_details_card_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CustomerDetailsActivity.this, MemberCardDetailsActivity.class);
                    intent.putExtra("memberCardId", memberCard.getId());
                    startActivity(intent);
                }
            });

            tv_customer_details_card_name.setText(memberCard.getPackageName());
            tv_customer_details_card_code.setText(memberCard.getCardCode());
            tv_customer_details_member_card_top_up_price.setText(Util.doubleTwo(memberCard.getRechargeAmount()));
            tv_customer_details_member_card_giving_price.setText(Util.doubleTwo(memberCard.getGiveAmount()));
            tv_customer_details_member_card_service_discount.setText(memberCard.getServiceDiscount() + "%");
            tv_customer_details_member_card_consumption_discount.setText(memberCard.getPartsDiscount() + "%");
            tv_customer_details_member_card_time.setText(Util.getYYYYMMDD(memberCard.getEndTime()));
            ll_customer_details_card.addView(view);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns before the extras are read.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // Only request 1503 (customer edit) is handled. Its returned customer gets the same
            // name and id copying as a profile response. onActivityResult runs before the
            // following onResume, so the reload already uses the returned customer's id.
            case 1503:
                customer = (Customer) data.getSerializableExtra("customer");
                customer.setConsumerName(customer.getName());
                customer.setConsumerId(customer.getId());

                break;
        }
    }


    /**
     * Replaces customer with the server's copy and fills every profile field. Each field is set to
     * "" when the value is missing, so a refresh never leaves text from an earlier customer. When
     * done, it starts the promotion lookup if the customer has a mobile number.
     */
    private void getCustomerById() {

        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("1", customer.getConsumerId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Customer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Customer customer1, int code, String msg) {
                        customer = customer1;
                        customer.setConsumerName(customer.getName());
                        customer.setConsumerId(customer.getId());

                        tv_customer_details_name.setText(customer.getConsumerName());
                        // INVISIBLE rather than GONE keeps the icon's space, so the layout around
                        // it does not shift between VIP and non-VIP customers.
                        if (!TextUtils.isEmpty(customer.getIsVip()) && customer.getIsVip().equals("1")) {
                            iv_customer_details_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_customer_details_vip.setVisibility(View.INVISIBLE);
                        }

                        if (!TextUtils.isEmpty(customer.getMobile())) {
                            tv_customer_details_mobile.setText(customer.getMobile());
                            // Without the AppSeeConsumerMobile permission, an 11-character number
                            // is masked: "13812345678" becomes "138****5678". Numbers of any other
                            // length are shown unmasked.
                            if (Util.getPermission(Permission.AppSeeConsumerMobile)) {
                                tv_customer_details_mobile.setText(customer.getMobile());
                            } else {
                                String mobile = customer.getMobile();
                                if (mobile != null && !mobile.equals("") && mobile.length() == 11) {
                                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                                }
                                tv_customer_details_mobile.setText(mobile);
                            }
                        } else {
                            tv_customer_details_mobile.setText("");
                        }

                        if (!TextUtils.isEmpty(customer.getCreateTime())) {
                            tv_customer_detials_create_time.setText(Util.getYYYYMMDD(customer.getCreateTime()));
                        } else {
                            tv_customer_detials_create_time.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getCreateName())) {
                            tv_customer_detials_create_name.setText(customer.getCreateName());
                        } else {
                            tv_customer_detials_create_name.setText("");
                        }

                        if (!TextUtils.isEmpty(customer.getLastOrderTime())) {
                            tv_customer_detials_order_time.setText(Util.getYYYYMMDD(customer.getLastOrderTime()));
                        } else {
                            tv_customer_detials_order_time.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getPayNum())) {
                            tv_customer_detials_order_number.setText(customer.getPayNum());
                        } else {
                            tv_customer_detials_order_number.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getPayAmt())) {
                            // Totals and debt are formatted through Util.doubleTwo; a missing
                            // value shows as empty text, not as zero.
                            tv_customer_detials_count_money.setText(Util.doubleTwo(customer.getPayAmt()));
                        } else {
                            tv_customer_detials_count_money.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getCreditAmt())) {
                            tv_customer_detials_debt_money.setText(Util.doubleTwo(customer.getCreditAmt()));
                        } else {
                            tv_customer_detials_debt_money.setText("");
                        }
                        // Type "1" is shown as personal; any other value is shown as enterprise.
                        if (customer.getConsumerType().equals("1")) {
                            tv_customer_detials_type.setText("个人");
                        } else {
                            tv_customer_detials_type.setText("企业");
                        }
                        // The enterprise name appears only when the displayed type text is the
                        // enterprise literal, so this string must match the one set just above.
                        if (!TextUtils.isEmpty(customer.getEnterprise()) && tv_customer_detials_type.getText().toString().equals("企业")) {
                            tv_customer_detials_enterprise.setText(customer.getEnterprise());
                        } else {
                            tv_customer_detials_enterprise.setText("");
                        }

                        if (!TextUtils.isEmpty(customer.getCity())) {
                            tv_customer_detials_city.setText(customer.getCity());
                        } else {
                            tv_customer_detials_city.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getAddress())) {
                            tv_customer_detials_address.setText(customer.getAddress());
                        } else {
                            tv_customer_detials_address.setText("");
                        }

                        if (!TextUtils.isEmpty(customer.getBirthday())) {
                            tv_customer_detials_birthday.setText(Util.getYYYYMMDD(customer.getBirthday()));
                        } else {
                            tv_customer_detials_birthday.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getWechat())) {
                            tv_customer_detials_wecaht.setText(customer.getWechat());
                        } else {
                            tv_customer_detials_wecaht.setText("");
                        }

                        if (!TextUtils.isEmpty(customer.getRemark())) {
                            tv_customer_detials_remark.setText(customer.getRemark());
                        } else {
                            tv_customer_detials_remark.setText("");
                        }

                        // Label names are joined with no separator, so labels "A" and "B" display
                        // as "AB".
                        String labels = "";
                        if (customer.getLabels() != null && customer.getLabels().size() > 0) {
                            for (Customer.ConsumerLabelEntity consumerLabelEntity : customer.getLabels()) {
                                labels += consumerLabelEntity.getName();
                            }
                            tv_customer_detials_label.setText(labels);
                        } else {

                            tv_customer_detials_label.setText("");
                        }

                        // The promotion query is keyed by mobile number. Without one it is
                        // skipped, and the gift row keeps whatever visibility it had before.
                        if (customer.getMobile() != null && !customer.getMobile().equals("")) {
                            GetActItemInfoByHeXiao();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                    }

                });
    }


    /**
     * Requests the employee info for the customer's adviser id. The result is discarded in onNext,
     * and an error logs the throwable and shows the network-error toast.
     */
    private void getEmployeeName() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeInfo(customer.getAdviserId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<SimpleOrderEmployee>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOrderEmployee simpleOrderEmployee) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * ButterKnife routes clicks on each listed id here; ids not listed never reach this switch.
     */
    @OnClick({R.id.iv_customer_details_add_car, R.id.iv_customer_details_more, R.id.iv_customer_details_update, R.id.ll_customer_details_card_activities_gift, R.id.tv_customer_details_order, R.id.tv_customer_detials_add_custom_card, R.id.tv_customer_detials_add_member_card, R.id.ll_customer_details_add_car, R.id.tv_customer_records_consumption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_customer_details_add_car:
            case R.id.ll_customer_details_add_car:
                // Adding a car needs AppAddConsumer. The two-argument permission check is used,
                // and on failure the method returns without a toast of its own.
                if (!Util.getPermission(Permission.AppAddConsumer, this)) {
                    return;
                }
                //增加车辆
                Intent intent2 = new Intent(this, UpdateCarActivity.class);
                intent2.putExtra("customer", customer);
                // Type 1501 opens UpdateCarActivity to create a car. The new car appears through
                // the onResume reload, not through a result.
                intent2.putExtra("type", 1501);
                startActivity(intent2);

                break;
            case R.id.iv_customer_details_more:
                // The extra profile section is toggled by its current visibility, and the arrow
                // icon is swapped to match.
                if (ll_customer_details_more.getVisibility() == View.VISIBLE) {
                    ll_customer_details_more.setVisibility(View.GONE);
                    iv_customer_details_more.setImageResource(R.mipmap.down_gray);
                } else {
                    ll_customer_details_more.setVisibility(View.VISIBLE);
                    iv_customer_details_more.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.iv_customer_details_update:
                if (!Util.getPermission(Permission.AppAddConsumer, this)) {
                    return;
                }
                //修改客户资料
                Intent intent = new Intent(this, UpdateCustomerActivity.class);
                intent.putExtra("type", 1503);
                intent.putExtra("customer", customer);
                // 1503 is sent both as the type extra and as the request code that
                // onActivityResult matches.
                startActivityForResult(intent, 1503);
                break;
            //去营销活动界面
            case R.id.ll_customer_details_card_activities_gift:
                // Reachable only while the gift row is visible, which is set only after
                // actInfoByHeXiaos has been assigned. The item list and the car owner's mobile
                // number are passed on.
                Intent intentActivities = new Intent(this, PromotionsPackageActivity.class);
                intentActivities.putExtra("actInfoByHeXiaos", (Serializable) actInfoByHeXiaos.getActInfoByHeXiaos());
                intentActivities.putExtra("Mobile", actInfoByHeXiaos.getCarOwner_Mobile());
                startActivity(intentActivities);
                break;

            case R.id.tv_customer_details_order:
                //开单
                if (ll_customer_details_car.getChildCount() == 0) {
                    ToastUtil.show("请添加车辆");
                    return;
                }
                Car car = null;
                for (int i = 0; i < carList.size(); i++) {
                    if (carList.get(i).isSelect()) {
                        car = carList.get(i);
                        break;
                    }
                }
                if (car != null) {
                    Intent intent1 = new Intent(this, NewOrderActivity.class);
                    intent1.putExtra("car", car);
                    intent1.putExtra("customer", customer);
                    // The full car and card lists go along with the chosen car, so the order
                    // screen has them without loading them again.
                    intent1.putExtra("carList", (Serializable) carList);
                    intent1.putExtra("memberCardList", (Serializable) mcList);
                    startActivity(intent1);
                } else {
                    ToastUtil.show("请选择开单车辆");
                }
                break;
            case R.id.tv_customer_detials_add_custom_card:
                // The custom card needs AppAddCard, a loaded customer and at least one car. When
                // permission is missing and getVersionType is true, the permission toast shows
                // only if notHavePermissionDialog returns true; otherwise the toast always shows.
                if (Util.getPermission(Permission.AppAddCard)) {
                    if (customer == null) {
                        ToastUtil.show("数据错误,请刷新重试!");
                        return;
                    }
                    if (carList == null || carList.size() <= 0) {
                        ToastUtil.show("请先添加车辆!");
                        return;
                    }
                    Intent addMemberCard = new Intent(this, TransanctCustomizeMemberCardActivity.class);
                    addMemberCard.putExtra("carList", (Serializable) carList);
                    addMemberCard.putExtra("customer", customer);
                    startActivity(addMemberCard);
                } else {
                    if (VersionUtil.INSTANCE.getVersionType(this)) {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(this)) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    } else {
                        ToastUtil.show(getString(R.string.system_permission));
                    }
                }
                break;
            case R.id.tv_customer_detials_add_member_card:
                // Same checks and same permission-denied handling as the custom card case above,
                // but this one opens the standard card purchase screen.
                if (Util.getPermission(Permission.AppAddCard)) {
                    if (customer == null) {
                        ToastUtil.show("数据错误,请刷新重试!");
                        return;
                    }
                    if (carList == null || carList.size() <= 0) {
                        ToastUtil.show("请先添加车辆!");
                        return;
                    }
                    Intent addMemberCard = new Intent(this, TransactMemberCardActivity.class);
                    addMemberCard.putExtra("carList", (Serializable) carList);
                    addMemberCard.putExtra("customer", customer);
                    startActivity(addMemberCard);
                } else {
                    if (VersionUtil.INSTANCE.getVersionType(this)) {
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(this)) {
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                    } else {
                        ToastUtil.show(getString(R.string.system_permission));
                    }
                }
                break;

            case R.id.tv_customer_records_consumption:
                // Opens the consumption records for the customer currently held.
                Intent intent5 = new Intent(this, CustomerConsumptionRecordActivity.class);
                intent5.putExtra("customer", customer);
                startActivity(intent5);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up promotion items by the customer's mobile. The call also sends the user's DMS
     * account type as text, the stored token and the shop code.
     */
    private void GetActItemInfoByHeXiao() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActItemInfoByHeXiao(customer.getMobile(), user.getDMSAccountType() + "", "", "", "1",
                        SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode(), 1, 5)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActInfoByHeXiaos>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(ActInfoByHeXiaos actInfoByHeXiaos1, int code, String msg) {
                        // A null response or an empty item list hides the gift row and returns
                        // before assigning. In that case actInfoByHeXiaos keeps any earlier value,
                        // but it cannot be reached because the row is hidden.
                        if (actInfoByHeXiaos1 == null ||
                                actInfoByHeXiaos1.getActInfoByHeXiaos() == null || actInfoByHeXiaos1.getActInfoByHeXiaos().size() <= 0) {
                            ll_customer_details_card_activities_gift.setVisibility(View.GONE);
                            return;
                        }
                        actInfoByHeXiaos = actInfoByHeXiaos1;
                        ll_customer_details_card_activities_gift.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed lookup also hides the gift row, so a stale promotion list
                        // cannot be opened.
                        ll_customer_details_card_activities_gift.setVisibility(View.GONE);

                    }
                });
    }
}
