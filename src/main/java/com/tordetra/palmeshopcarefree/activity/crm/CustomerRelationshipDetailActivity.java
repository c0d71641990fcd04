/*
 * Shows one customer's detail page, loaded by customer id, with four tabs: cars with maintenance
 * reminders, member cards with gift packs and coupons, consumption records, and customer care
 * records. onCreate takes either a full Customer extra or just an id, and initViews creates the
 * lists, adapters and fragments that every later request fills in place. Each onResume starts four
 * requests that run independently. Only the profile request is chained: getCustomerById, then
 * GetCard, then GetActItemInfoByHeXiao when a mobile number is known, then CouponListForApp. Each
 * step moves on even when the one before fails, so the card-and-gift empty state is judged after
 * all three lists are settled. The maintenance reminder popup collects the checked maintain types
 * and sends an SMS reminder request, after which the car tab reloads.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.GlideUtil;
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
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerCareAdapter;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerMemberCardAdapter;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerReceiveCouponAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.UpdateCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CustomerConsumptionRecordBottomViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CustomerConsumptionRecordViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.fragment.CheckCarRecordsFragment;
import com.tordetra.palmeshopcarefree.activity.customer.fragment.OrderRecordsFragment;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiao;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarRemindEntity;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareDetai;
import com.tordetra.palmeshopcarefree.entity.CouponPush;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.SendRemindRequest;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.CustomViewPager;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lists and maps in this activity are created once in initViews and then only cleared and
 * refilled. Adapters and fragments are given them at setup and told to refresh after each refill,
 * so the same instances stay in use for the whole life of the screen.
 */
public class CustomerRelationshipDetailActivity extends BaseActivity {
    /**
     * Comes from the "customer" extra, or is a stub that holds only the id when the launch type is
     * 2. getCustomerById replaces it with the server copy, so later reads of the mobile number or
     * id see the reloaded values.
     */
    Customer customer;
    Gson gson;
    @BindView(R.id.tv_customer_details_name)
    TextView tv_customer_details_name;

    CustomerMemberCardAdapter customerMemberCardAdapter;
    /**
     * Member cards for the card-and-gift tab. GetCard clears and refills it before calling
     * notifyDataSetChanged. Its size is also part of the empty-state check in CouponListForApp.
     */
    List<MemberCard> mcList;

    CustomerReceiveCouponAdapter customerReceiveCouponAdapter;
    /**
     * Coupons the customer holds. CouponListForApp refills it in place, and it is the last of the
     * three lists checked before ll_no_data_vip is shown.
     */
    List<CouponPush> couponList;
    @BindView(R.id.tv_customer_details_mobile)
    TextView tv_customer_details_mobile;

    CustomerConsumptionRecordViewPagerAdapter customerConsumptionRecordViewPagerAdapter;
    CustomerConsumptionRecordBottomViewPagerAdapter customerConsumptionRecordBottomViewPagerAdapter;

    /**
     * The customer's cars, as returned by getCar. initCar renders one row per entry, in list
     * order.
     */
    List<Car> carList;

    /**
     * Care records shown by customerCareAdapter. GetConsumerCareDetail refills it in place and
     * toggles ll_no_data_customer_care when it comes back empty.
     */
    List<ConsumerCareDetai> consumerCareDetaiList;

    CustomerCareAdapter customerCareAdapter;
    /**
     * The collapsible area in the profile header, toggled by iv_customer_details_more in
     * onViewClicked. initCar declares a local variable with the same name for each car row, and
     * that local does not refer to this field.
     */
    @BindView(R.id.ll_customer_details_more)
    LinearLayout ll_customer_details_more;
    @BindView(R.id.iv_customer_details_more)
    ImageView iv_customer_details_more;
    @BindView(R.id.iv_customer_details_vip)
    ImageView iv_customer_details_vip;
    @BindView(R.id.tv_customer_detials_label)
    TextView tv_customer_detials_label;
    @BindView(R.id.tv_customer_detials_remark)
    TextView tv_customer_detials_remark;
    @BindView(R.id.tv_customer_detials_wecaht)
    TextView tv_customer_detials_wecaht;
    @BindView(R.id.tv_customer_detials_birthday)
    TextView tv_customer_detials_birthday;
    @BindView(R.id.tv_customer_detials_address)
    TextView tv_customer_detials_address;
    @BindView(R.id.tv_customer_detials_city)
    TextView tv_customer_detials_city;
    @BindView(R.id.tv_customer_detials_enterprise)
    TextView tv_customer_detials_enterprise;
    @BindView(R.id.tv_customer_detials_type)
    TextView tv_customer_detials_type;
    @BindView(R.id.tv_customer_detials_debt_money)
    TextView tv_customer_detials_debt_money;
    @BindView(R.id.tv_customer_detials_count_money)
    TextView tv_customer_detials_count_money;
    @BindView(R.id.tv_customer_detials_order_number)
    TextView tv_customer_detials_order_number;
    @BindView(R.id.tv_customer_detials_order_time)
    TextView tv_customer_detials_order_time;
    @BindView(R.id.tv_customer_detials_create_name)
    TextView tv_customer_detials_create_name;
    @BindView(R.id.tv_customer_detials_create_time)
    TextView tv_customer_detials_create_time;
    @BindView(R.id.ll_no_data_customer_care)
    LinearLayout ll_no_data_customer_care;
    @BindView(R.id.ll_no_data_vip)
    LinearLayout ll_no_data_vip;
    /**
     * Top pager with one page per car in carDetail. Selecting a page switches both record
     * fragments to that car's data.
     */
    @BindView(R.id.vp_customer_consumption_record)
    ViewPager vp_customer_consumption_record;
    /**
     * Bottom pager holding the order-record fragment at index 0 and the check-car fragment at
     * index 1. The tab header clicks and onPageSelected both assume this order.
     */
    @BindView(R.id.vp_bottom_customer_consumption_record)
    CustomViewPager vp_bottom_customer_consumption_record;

    @BindView(R.id.rcv_customer_detail_card)
    RecyclerView rcv_customer_detail_card;
    @BindView(R.id.rcv_customer_detail_coupon)
    RecyclerView rcv_customer_detail_coupon;
    @BindView(R.id.rcv_customer_detail_customer_care)
    RecyclerView rcv_customer_detail_customer_care;

    @BindView(R.id.ll_customer_detail_phone)
    LinearLayout ll_customer_detail_phone;
    @BindView(R.id.ll_customer_detail_sms)
    LinearLayout ll_customer_detail_sms;
    @BindView(R.id.iv_customer_details_update)
    ImageView iv_customer_details_update;
    @BindView(R.id.tv_customer_consumption_record_consumption)
    TextView tv_customer_consumption_record_consumption;
    @BindView(R.id.tv_customer_consumption_record_checkcar)
    TextView tv_customer_consumption_record_checkcar;
    @BindView(R.id.v_customer_consumption_record_consumption)
    View v_customer_consumption_record_consumption;
    @BindView(R.id.v_customer_consumption_record_checkcar)
    View v_customer_consumption_record_checkcar;
    @BindView(R.id.ll_customer_consumption_record_consumption)
    LinearLayout ll_customer_consumption_record_consumption;
    @BindView(R.id.ll_customer_consumption_record_checkcar)
    LinearLayout ll_customer_consumption_record_checkcar;
    @BindView(R.id.tv_customer_detail_car)
    TextView tv_customer_detail_car;
    @BindView(R.id.v_customer_detail_car)
    View v_customer_detail_car;
    @BindView(R.id.ll_customer_detail_car)
    LinearLayout ll_customer_detail_car;

    @BindView(R.id.tv_customer_detail_car_num)
    TextView tv_customer_detail_car_num;
    @BindView(R.id.ll_customer_detail_car_content)
    LinearLayout ll_customer_detail_car_content;

    @BindView(R.id.tv_customer_detail_records_consumption)
    TextView tv_customer_detail_records_consumption;
    @BindView(R.id.v_customer_detail_records_consumption)
    View v_customer_detail_records_consumption;
    @BindView(R.id.ll_customer_detail_records_consumption)
    LinearLayout ll_customer_detail_records_consumption;
    @BindView(R.id.tv_customer_detail_card_gift)
    TextView tv_customer_detail_card_gift;
    @BindView(R.id.v_customer_detail_card_gift)
    View v_customer_detail_card_gift;

    @BindView(R.id.ll_customer_detail_card_gift)
    LinearLayout ll_customer_detail_card_gift;
    @BindView(R.id.tv_customer_detail_customer_care)
    TextView tv_customer_detail_customer_care;
    @BindView(R.id.v_customer_detail_customer_care)
    View v_customer_detail_customer_care;

    @BindView(R.id.tv_customer_detail_card_num)
    TextView tv_customer_detail_card_num;

    @BindView(R.id.tv_customer_detail_gift_num)
    TextView tv_customer_detail_gift_num;
    @BindView(R.id.tv_customer_detail_customer_care_num)
    TextView tv_customer_detail_customer_care_num;

    @BindView(R.id.ll_customer_detail_customer_care)
    LinearLayout ll_customer_detail_customer_care;
    @BindView(R.id.rl_customer_detail_records_consumption)
    RelativeLayout rl_customer_detail_records_consumption;
    @BindView(R.id.rl_customer_detail_customer_care)
    RelativeLayout rl_customer_detail_customer_care;
    @BindView(R.id.rl_customer_detail_card_gift)
    RelativeLayout rl_customer_detail_card_gift;
    @BindView(R.id.rl_customer_detail_car)
    RelativeLayout rl_customer_detail_car;

    @BindView(R.id.ll_customer_consumption_car_content)
    LinearLayout ll_customer_consumption_car_content;
    @BindView(R.id.ll_customer_detail_gift)
    LinearLayout ll_customer_detail_gift;

    @BindView(R.id.ll_customer_detail_push)
    LinearLayout ll_customer_detail_push;
    @BindView(R.id.ll_customer_detail_return_visit)
    LinearLayout ll_customer_detail_return_visit;
    @BindView(R.id.sv_customer_detail_content)
    ScrollView sv_customer_detail_content;

    /**
     * Cars that appear in the consumption record. Index i here is page i of the top pager, and the
     * page listener reads the car id at that index.
     */
    private List<CustomerRecord.CarDetail> carDetail;
    /**
     * Maps a car id to that car's check orders. It is rebuilt together with carDetail, so every
     * car in carDetail has an entry, which may be an empty list.
     */
    private HashMap<String, List<CustomerRecord.CheckOrders>> checkOrdersHashMap;
    /**
     * Maps a car id to that car's order items. It is filled in the same loop as checkOrdersHashMap
     * and keeps the same one-entry-per-car rule.
     */
    private HashMap<String, List<CustomerRecord.OrderItems>> orderItemsHashMap;
    private CheckCarRecordsFragment checkCarHistoryRecordsFragment;
    private OrderRecordsFragment orderHistoryRecordsFragment;
    /**
     * Set to true at the end of onCreate. The first successful consumption-record load clears it
     * after collapsing the records section, so later reloads in onResume leave the section's
     * visibility alone.
     */
    boolean isFirstLoad;
    /**
     * Currently selected tab: 0 car, 1 card and gift, 2 consumption records, 3 customer care. As
     * an int field it starts at 0. onViewClicked writes it and changeTab reads it.
     */
    int selectTab;
    /**
     * Gift packs bought by the customer. It is filled only when the customer has a mobile number,
     * because GetCard skips the gift request otherwise.
     */
    List<ActInfoByHeXiao> actInfoByHeXiaoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_relationship_detail);
        ButterKnife.bind(this);
        // For launch type 1 the whole Customer arrives as a serialized extra. If it is missing,
        // customer stays null and onResume loads nothing.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        // When the extra is absent the type defaults to 1, so the Customer object from the intent
        // is used as is.
        int type = getIntent().getIntExtra(TYPE, 1);
        //type等于2时只传入客户ID，需要调接口获取数据
        if (type == 2) {
            // Replaces anything passed in with a fresh Customer that carries only the id. All
            // other fields stay empty until getCustomerById returns, so sections that read the
            // mobile number see none before then.
            customer = new Customer();
            String customerId = getIntent().getStringExtra("customerId");
            customer.setConsumerId(customerId);
        }
        gson = new Gson();

        // initViews must run before the first onResume, because the load callbacks fill lists,
        // adapters and fragments that are created there.
        initViews();
        isFirstLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on every resume, including after returning from
        // UpdateCustomerActivity, so edits made there show here. The guard requires a customer and
        // a non-empty id. The four calls are not ordered against each other, and their callbacks
        // may arrive in any order.
        if (customer != null && !customer.getConsumerId().equals("")) {
            getCustomerById();
            getCar();
            GetCustomerConsumeRecord();
            GetConsumerCareDetail();
        }

    }

    @Override
    protected void initViews() {
        setTitle("客户详情");
        // The lists are created before the init helpers because those helpers give them to
        // adapters at construction.
        carList = new ArrayList<>();
        consumerCareDetaiList = new ArrayList<>();
        mcList = new ArrayList<>();
        actInfoByHeXiaoList = new ArrayList<>();
        couponList = new ArrayList<>();

        initCardGift();
        initRecordConsumption();
        initCustomerCare();
        // When VersionUtil reports false for this context, the intelligent-push entry is hidden.
        // The click case for it stays wired up.
        if (!VersionUtil.INSTANCE.getVersionType(this)) {
            ll_customer_detail_push.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the car tab from carList. Old rows are removed first, so repeated getCar calls
     * after a reminder is sent replace the rows instead of adding more.
     */
    private void initCar() {
        ll_customer_detail_car_content.removeAllViews();
        // The previous batch selection refers to reminder entities from the last load, so it is
        // dropped before new rows are built.
        selectRemindList.clear();
        for (int i = 0; i < carList.size(); i++) {
            Car car = carList.get(i);
            // Inflated without a parent. The row only joins the hierarchy when addView is called
            // at the end of the loop iteration.
            View view = layoutInflater.inflate(R.layout.customer_relation_detail_car_item, null);
            ImageView iv_customer_details_car_brand = view.findViewById(R.id.iv_customer_details_car_brand);
            ImageView tv_customer_details_more = view.findViewById(R.id.tv_customer_details_more);
            TextView tv_customer_details_car_code = view.findViewById(R.id.tv_customer_details_car_code);
            TextView tv_customer_details_car_model = view.findViewById(R.id.tv_customer_details_car_model);
            TextView tv_customer_details_car_vin = view.findViewById(R.id.tv_customer_details_car_vin);
            LinearLayout ll_customer_details_car_item = view.findViewById(R.id.ll_customer_details_car_item);
            LinearLayout ll_customer_details_more = view.findViewById(R.id.ll_customer_details_more);
            // Keeps this row's own reminder container for the click listener below, so tapping a
            // car expands only that car's panel.
            LinearLayout layout = ll_customer_details_more;
            // Tapping the car row shows or hides its reminder panel and swaps the arrow icon. The
            // starting state is whatever the row layout declares.
            ll_customer_details_car_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.getVisibility() == View.VISIBLE) {
                        layout.setVisibility(View.GONE);
                        tv_customer_details_more.setImageResource(R.mipmap.down_gray);
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        tv_customer_details_more.setImageResource(R.mipmap.up);
                    }

                }

            });
            tv_customer_details_car_code.setText(car.getCarCode());
            // Builds the model line from brand, model, displacement, years and sale name, skipping
            // null or empty parts and separating the rest with two spaces. For example, brand "A",
            // model null and years "2018" give "A  2018". If every part is empty, the line is
            // blank.
            String text = "";
            if (car.getBrand() != null && !car.getBrand().equals("")) {
                text = car.getBrand();
            }
            if (car.getModel() != null && !car.getModel().equals("")) {
                if (text.equals("")) {
                    text = car.getModel();
                } else {
                    text += "  " + car.getModel();
                }
            }
            if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
                if (text.equals("")) {
                    text = car.getDisplacement();
                } else {
                    text += "  " + car.getDisplacement();
                }
            }
            if (car.getYears() != null && !car.getYears().equals("")) {
                if (text.equals("")) {
                    text = car.getYears();
                } else {
                    text += "  " + car.getYears();
                }
            }
            if (car.getCarSaleName() != null && !car.getCarSaleName().equals("")) {
                if (text.equals("")) {
                    text = car.getCarSaleName();
                } else {
                    text += "  " + car.getCarSaleName();
                }
            }
            tv_customer_details_car_model.setText(text);
            // The VIN is shown as returned, with no null check or formatting.
            tv_customer_details_car_vin.setText(car.getVINCode());
            // The logo URL is Urls.BASE_IMAGE_LOGO followed by the car's image path.
            GlideUtil.getInstance().loadImageCarLogo(
                    context,
                    Urls.BASE_IMAGE_LOGO + car.getImagePath(),
                    iv_customer_details_car_brand
            );


            // Clears the reminder container before refilling it, so the panel only ever holds this
            // car's current reminder groups.
            ll_customer_details_more.removeAllViews();
            // Groups the car's maintenance reminders by their first maintain name. Within a group,
            // reminders keep server order. Groups are iterated from a HashMap, so their on-screen
            // order is not the server order and is not guaranteed.
            if (car.getCustomerMaintain() != null && car.getCustomerMaintain().size() > 0) {
                HashMap<String, List<CarRemindEntity>> carRemindMap = new HashMap<>();
                for (int j = 0; j < car.getCustomerMaintain().size(); j++) {
                    if (carRemindMap.containsKey(car.getCustomerMaintain().get(j).getFirstMaintainName())) {
                        List<CarRemindEntity> list = carRemindMap.get(car.getCustomerMaintain().get(j).getFirstMaintainName());
                        list.add(car.getCustomerMaintain().get(j));
                    } else {
                        List<CarRemindEntity> list = new ArrayList<>();
                        list.add(car.getCustomerMaintain().get(j));
                        carRemindMap.put(car.getCustomerMaintain().get(j).getFirstMaintainName(), list);
                    }
                }
                for (String key : carRemindMap.keySet()) {
                    View remindView = layoutInflater.inflate(R.layout.customer_relation_detail_car_maintenance_remind_item, null);
                    TextView tv_title = remindView.findViewById(R.id.tv_title);
                    TextView tv_all_remind = remindView.findViewById(R.id.tv_all_remind);
                    LinearLayout ll_content = remindView.findViewById(R.id.ll_content);
                    tv_title.setText(key);
                    // The group's "all remind" link opens the popup in batch mode with every
                    // reminder in the group. The popup itself filters the group down to the
                    // entries that can be reminded.
                    tv_all_remind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showRemindPopPopup(false, carRemindMap.get(key), null, car.getCarId());
                        }
                    });
                    ll_content.removeAllViews();
                    for (int j = 0; j < carRemindMap.get(key).size(); j++) {
                        CarRemindEntity remindEntity = carRemindMap.get(key).get(j);
                        View contentView = layoutInflater.inflate(R.layout.customer_relation_detail_car_maintenance_remind_content_item, null);
                        // The tag stores the reminder's index within its group. The one-key click
                        // reads it back to find the entity, instead of capturing the entity
                        // directly.
                        contentView.setTag(j);
                        TextView tv_name = contentView.findViewById(R.id.tv_name);
                        TextView tv_a_key_remind = contentView.findViewById(R.id.tv_a_key_remind);
                        TextView tv_other_remind = contentView.findViewById(R.id.tv_other_remind);
                        TextView tv_last_time = contentView.findViewById(R.id.tv_last_time);
                        tv_name.setText(remindEntity.getMaintainName());
                        // The last-maintenance date is hidden when the server sends no time.
                        // Otherwise it is formatted with Util.getYYYYMMDD.
                        if (TextUtils.isEmpty(remindEntity.getMaintainTime())) {
                            tv_last_time.setVisibility(View.GONE);
                        } else {
                            tv_last_time.setVisibility(View.VISIBLE);
                            tv_last_time.setText(Util.getYYYYMMDD(remindEntity.getMaintainTime()));
                        }
                        // Status "一键提醒" shows the one-key remind button. Any other status is shown
                        // as plain text, except that a reminder whose first maintain name is
                        // "保险到期" and has no maintain time shows neither. A string switch needs a
                        // non-null status, because Java throws NullPointerException on a null
                        // switch value.
                        switch (remindEntity.getStatus()) {
                            case "一键提醒":
                                tv_a_key_remind.setVisibility(View.VISIBLE);
                                tv_other_remind.setVisibility(View.GONE);
                                break;
                            default:
                                if (remindEntity.getFirstMaintainName().equals("保险到期") && TextUtils.isEmpty(remindEntity.getMaintainTime())) {
                                    tv_other_remind.setVisibility(View.GONE);
                                } else {
                                    tv_other_remind.setVisibility(View.VISIBLE);
                                }
                                tv_a_key_remind.setVisibility(View.GONE);
                                tv_other_remind.setText(remindEntity.getStatus());
                        }
                        tv_a_key_remind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records which row in the group was tapped, then opens the popup
                                // in single mode for that one reminder on this car.
                                selectCarRemindPosition = (int) contentView.getTag();
                                showRemindPopPopup(true, null, carRemindMap.get(key).get(selectCarRemindPosition), car.getCarId());
                            }
                        });
                        ll_content.addView(contentView);
                    }
                    ll_customer_details_more.addView(remindView);
                }


            }
            ll_customer_detail_car_content.addView(view);

        }
    }

    /**
     * Index within its group of the reminder last tapped for one-key remind. It is only used to
     * pick the entity passed to the popup.
     */
    int selectCarRemindPosition;
    /**
     * Reminders offered in the batch popup. showRemindPopPopup rebuilds it from the group each
     * time, and initCar clears it when rows are rebuilt.
     */
    List<CarRemindEntity> selectRemindList = new ArrayList<>();
    /**
     * The popup currently shown. A new instance replaces it on every call, and the cancel and
     * confirm handlers dismiss it through this field.
     */
    PopupWindow remindPop;

    /**
     * Single mode, with isThree true, takes one entity and ignores the list. Batch mode takes the
     * list and ignores the entity. Both modes return early with a toast when nothing has status
     * "一键提醒", and no popup is shown in that case.
     */
    private void showRemindPopPopup(boolean isThree, List<CarRemindEntity> carRemindEntityList, CarRemindEntity carRemindEntity, String carId) {
        //首先判断isThree 是为一键提醒还是全部提醒。如果是为一键提醒，则传入的carRemindEntity不为null，否则为carRemindEntityList列表
        //如果为全部提醒，将carRemindEntityList中状态为一键提醒的selectRemindList为全部提醒数据

        if (isThree) {
            // A single reminder can only be sent when its own status is the one-key status.
            // Otherwise the user sees the "nothing to remind" toast.
            if (!carRemindEntity.getStatus().equals("一键提醒")) {
                ToastUtil.show("当前项目下没有可提醒项");
                return;
            }
        } else {
            // Batch mode keeps only the group's reminders whose status is the one-key status. For
            // example, a group of three where one is one-key leaves one checkbox in the popup.
            selectRemindList.clear();
            for (CarRemindEntity e : carRemindEntityList) {
                if (e.getStatus().equals("一键提醒")) {
                    selectRemindList.add(e);
                }
            }
            if (selectRemindList.size() == 0) {
                ToastUtil.show("当前项目下没有可提醒项");
                return;
            }
        }

        View view = layoutInflater.inflate(R.layout.popup_car_remind, null);

        LinearLayout ll_select_all = view.findViewById(R.id.ll_select_all);
        CheckBox cb_select_all = view.findViewById(R.id.cb_select_all);
        FluidLayout fl = view.findViewById(R.id.fl);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        // Single mode has exactly one checkbox, so the select-all row is hidden there.
        if (isThree) {
            ll_select_all.setVisibility(View.GONE);
        }
        // Tapping the select-all row flips its checkbox and copies the new state to every item
        // checkbox in the fluid layout.
        ll_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_select_all.isChecked()) {
                    cb_select_all.setChecked(false);
                } else {
                    cb_select_all.setChecked(true);
                }
                for (int i = 0; i < fl.getChildCount(); i++) {
                    View child = fl.getChildAt(i);
                    CheckBox cb = child.findViewById(R.id.cb_item);
                    cb.setChecked(cb_select_all.isChecked());
                }
            }
        });
        // Clears any previous items. The views come from a new inflation, so this only guards
        // against items the layout already declares.
        fl.removeAllViews();
        if (isThree) {
            tv_title.setText("一键提醒");
            View inflate = layoutInflater.inflate(R.layout.checkbox_item, null);
            // Each item view's tag is its CarRemindEntity. The confirm handler reads these tags
            // back to collect maintain types, so every child of fl must carry one.
            inflate.setTag(carRemindEntity);
            CheckBox cb_item = inflate.findViewById(R.id.cb_item);
            cb_item.setText(carRemindEntity.getMaintainName());

            // After any item is toggled, select-all is checked only when every item is checked.
            // With one item, select-all simply follows that item.
            cb_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean flag = true;
                    for (int i = 0; i < fl.getChildCount(); i++) {
                        View child = fl.getChildAt(i);
                        CheckBox cb = child.findViewById(R.id.cb_item);
                        if (!cb.isChecked()) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        cb_select_all.setChecked(true);
                    } else {
                        cb_select_all.setChecked(false);
                    }
                }
            });
            fl.addView(inflate);
        } else {
            tv_title.setText("全部提醒");
            for (CarRemindEntity e : selectRemindList) {
                View inflate = layoutInflater.inflate(R.layout.checkbox_item, null);
                inflate.setTag(e);
                CheckBox cb_item = inflate.findViewById(R.id.cb_item);
                cb_item.setText(e.getMaintainName());
                cb_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flag = true;
                        for (int i = 0; i < fl.getChildCount(); i++) {
                            View child = fl.getChildAt(i);
                            CheckBox cb = child.findViewById(R.id.cb_item);
                            if (!cb.isChecked()) {
                                flag = false;
                                break;
                            }
                        }
                        if (flag) {
                            cb_select_all.setChecked(true);
                        } else {
                            cb_select_all.setChecked(false);
                        }
                    }
                });
                fl.addView(inflate);
            }
        }

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindPop.dismiss();
            }
        });

        // Collects the maintain types of the checked items in display order. For example, types 3,
        // 5 and 7 with the middle one unchecked give [3, 7]. With nothing checked, the user sees a
        // toast and the popup stays open. Otherwise the popup closes and the request is sent.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < fl.getChildCount(); i++) {
                    View child = fl.getChildAt(i);
                    CheckBox cb = child.findViewById(R.id.cb_item);
                    if (cb.isChecked()) {
                        CarRemindEntity e = (CarRemindEntity) child.getTag();
                        list.add(e.getMaintainType());
                    }
                }
                if (list.size() == 0) {
                    ToastUtil.show("请选择提醒项目");
                    return;
                }
                // The request expects a primitive int array, so the boxed list is copied into one
                // element by element.
                int[] MaintainTypes = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    MaintainTypes[i] = list.get(i);
                }
                remindPop.dismiss();
                SendRemind(MaintainTypes, carId);
            }
        });
        // Full width and content height, shown at the bottom of the window over the car list.
        remindPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        remindPop.setOutsideTouchable(true);
        // A background drawable, outside-touchable and focusable are set together so that a tap
        // outside the popup or the back key dismisses it.
        remindPop.setBackgroundDrawable(new BitmapDrawable());
        remindPop.setTouchable(true);
        remindPop.setFocusable(true);
        // Dims the whole activity window to half alpha while the popup is open. The dismiss
        // listener below restores full alpha, whichever way the popup closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        remindPop.setAnimationStyle(R.style.mypopwindow_anim_style); //设置加载动画
        remindPop.showAtLocation(ll_customer_detail_car_content, Gravity.BOTTOM, 0, 0);
        remindPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Created on first use with send type "SMS". It is reused afterwards, with only the maintain
     * types and car id overwritten for each send.
     */
    SendRemindRequest sendRemindRequest;

    private void SendRemind(int[] MaintainTypes, String CarId) {
        if (sendRemindRequest == null) {
            sendRemindRequest = new SendRemindRequest();
            sendRemindRequest.setSendType("SMS");
        }
        sendRemindRequest.setMaintainTypes(MaintainTypes);
        sendRemindRequest.setCarId(CarId);
        // On success the car list is reloaded, so the reminder statuses and buttons reflect the
        // sent reminder. Failures are left to ProgressObserver's own handling.
        NetWorkManager.getServiceRequest(CrmApiService.class).SendRemind(sendRemindRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        ToastUtil.show("提醒成功");
                        getCar();
                    }
                });
    }

    /**
     * 初始化会员卡，优惠券，礼包
     */
    private void initCardGift() {
        // Vertical scrolling is turned off so the list lays out at full height inside the page's
        // ScrollView and scrolls along with the page.
        rcv_customer_detail_card.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() { // 禁止滑动
                return false;
            }
        });
        customerMemberCardAdapter = new CustomerMemberCardAdapter(mcList, this);
        rcv_customer_detail_card.setAdapter(customerMemberCardAdapter);

        rcv_customer_detail_coupon.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() { // 禁止滑动
                return false;
            }
        });
        customerReceiveCouponAdapter = new CustomerReceiveCouponAdapter(couponList, this);
        rcv_customer_detail_coupon.setAdapter(customerReceiveCouponAdapter);
    }

    /**
     * Rebuilds the gift-pack section from actInfoByHeXiaoList. It removes the old cards first,
     * then adds one card per pack with its items listed underneath.
     */
    private void setGiftView() {
        ll_customer_detail_gift.removeAllViews();
        for (ActInfoByHeXiao actInfoByHeXiao : actInfoByHeXiaoList) {
            View view = layoutInflater.inflate(R.layout.adapter_customer_gift, null);
            LinearLayout ll_promotions_package_items = view.findViewById(R.id.ll_promotions_package_items);
            LinearLayout ll_promotions_package_name = view.findViewById(R.id.ll_promotions_package_name);
            TextView tv_promotions_package_purchase_amount = view.findViewById(R.id.tv_promotions_package_purchase_amount);
            TextView tv_promotions_package_purchase_time = view.findViewById(R.id.tv_promotions_package_purchase_time);
            ImageView iv_promotions_package_open = view.findViewById(R.id.iv_promotions_package_open);
            TextView tv_promotions_package_name = view.findViewById(R.id.tv_promotions_package_name);
            LinearLayout ll_promotions_package_item_price = view.findViewById(R.id.ll_promotions_package_item_price);
            TextView tv_promotions_package_item_old_price_hint = view.findViewById(R.id.tv_promotions_package_item_old_price_hint);
            TextView tv_promotions_package_item_old_price = view.findViewById(R.id.tv_promotions_package_item_old_price);
            TextView tv_promotions_package_item_price = view.findViewById(R.id.tv_promotions_package_item_price);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            CheckBox cb = view.findViewById(R.id.cb);
            // The shared card layout has a selection checkbox. It is hidden here because this
            // screen only displays packs, and the icon is shown in its place.
            cb.setVisibility(View.GONE);
            iv_icon.setVisibility(View.VISIBLE);
            // Tapping the pack header expands or collapses that pack's item list and swaps the
            // arrow icon.
            ll_promotions_package_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_promotions_package_items.getVisibility() == View.VISIBLE) {
                        ll_promotions_package_items.setVisibility(View.GONE);
                        iv_promotions_package_open.setImageResource(R.mipmap.down_gray);
                    } else {
                        ll_promotions_package_items.setVisibility(View.VISIBLE);
                        iv_promotions_package_open.setImageResource(R.mipmap.up);
                    }
                }
            });

            //中划线
            tv_promotions_package_item_old_price_hint.getPaint().setFlags(tv_promotions_package_item_old_price_hint.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // ORing STRIKE_THRU_TEXT_FLAG into the current flags adds the strike-through and keeps
            // the paint's other flags.
            tv_promotions_package_item_old_price.getPaint().setFlags(tv_promotions_package_item_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tv_promotions_package_name.setText(actInfoByHeXiao.getAcTitle());
            // Amounts pass through Util.doubleTwo and get a "￥" prefix: original price, current
            // price and amount paid.
            tv_promotions_package_item_old_price.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getYuanJia()));
            tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getXianJia()));
            tv_promotions_package_purchase_time.setText(DateUtils.getDateTYYYYMMDD(actInfoByHeXiao.getPayTime()));
            tv_promotions_package_purchase_amount.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getPayFee()));

            ll_promotions_package_items.removeAllViews();
            if (actInfoByHeXiao.getPackDetailList() != null && actInfoByHeXiao.getPackDetailList().size() > 0) {
                for (int i = 0; i < actInfoByHeXiao.getPackDetailList().size(); i++) {
                    View view1 = layoutInflater.inflate(R.layout.customer_gift_item_item, null);
                    ActInfoByHeXiao.PackDetail packDetail = actInfoByHeXiao.getPackDetailList().get(i);
                    TextView tv_promotions_package_item_name = view1.findViewById(R.id.tv_promotions_package_item_name);
                    TextView tv_promotions_package_item_price_one = view1.findViewById(R.id.tv_promotions_package_item_price);
                    TextView tv_promotions_package_item_surplus_number = view1.findViewById(R.id.tv_promotions_package_item_surplus_number);
                    View view_promotions_package_item_line = view1.findViewById(R.id.view_promotions_package_item_line);

                    // Shows the unit price and the count, for example "￥12.00 × 3" for price 12
                    // and count 3.
                    tv_promotions_package_item_price_one.setText("￥" + Util.doubleTwo(packDetail.getPrices()) + " × " + packDetail.getPackNum());
                    tv_promotions_package_item_name.setText(packDetail.getPackName());
                    // The remaining-use count is passed to setText unconverted.
                    tv_promotions_package_item_surplus_number.setText(packDetail.getWaitUseNum());
                    // The divider under the last item in a pack is hidden, so only lines between
                    // items remain.
                    if (i == actInfoByHeXiao.getPackDetailList().size() - 1) {
                        view_promotions_package_item_line.setVisibility(View.GONE);
                    }
                    ll_promotions_package_items.addView(view1);
                }
            }


            ll_customer_detail_gift.addView(view);
        }

    }


    /**
     * 初始化消费记录
     */
    private void initRecordConsumption() {
        // The containers are created before the adapter is built from carDetail.
        // GetCustomerConsumeRecord later refills these same instances.
        carDetail = new ArrayList<>();
        checkOrdersHashMap = new HashMap<>();
        orderItemsHashMap = new HashMap<>();

        customerConsumptionRecordViewPagerAdapter = new CustomerConsumptionRecordViewPagerAdapter(carDetail, layoutInflater, context);
        vp_customer_consumption_record.setAdapter(customerConsumptionRecordViewPagerAdapter);
        // Puts 20 px between car pages and keeps up to three pages on each side alive.
        vp_customer_consumption_record.setPageMargin(20);
        vp_customer_consumption_record.setOffscreenPageLimit(3);
        customerConsumptionRecordViewPagerAdapter.setOnItemClickListener(new CustomerConsumptionRecordViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int index) {

            }
        });
        vp_customer_consumption_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Feeds both record fragments the lists for the selected car's id. This relies on
                // carDetail and both maps having been rebuilt together, and on the fragments
                // created below already existing before any page change.
                checkCarHistoryRecordsFragment.setData(checkOrdersHashMap.get(carDetail.get(i).getCarID()));
                orderHistoryRecordsFragment.setData(orderItemsHashMap.get(carDetail.get(i).getCarID()), true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The order-record fragment must be added first and the check-car fragment second, because
        // index 0 and index 1 are tied to the two tab headers.
        List<Fragment> list = new ArrayList<>();
        checkCarHistoryRecordsFragment = new CheckCarRecordsFragment();
        orderHistoryRecordsFragment = new OrderRecordsFragment();
        list.add(orderHistoryRecordsFragment);
        list.add(checkCarHistoryRecordsFragment);
        customerConsumptionRecordBottomViewPagerAdapter = new CustomerConsumptionRecordBottomViewPagerAdapter(getSupportFragmentManager(), list, this);
        vp_bottom_customer_consumption_record.setAdapter(customerConsumptionRecordBottomViewPagerAdapter);
        // A limit of two keeps both fragments alive, so data passed through setData is not lost
        // when the user switches pages.
        vp_bottom_customer_consumption_record.setOffscreenPageLimit(2);
        vp_bottom_customer_consumption_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // resetHeight is called with the selected page before the headers are restyled,
                // just as it is called with 0 at the end of setup.
                vp_bottom_customer_consumption_record.resetHeight(i);
                // Page 0 highlights the consumption header, and page 1 highlights the check-car
                // header. The other header goes gray, and its underline becomes INVISIBLE so the
                // layout keeps its space.
                switch (i) {
                    case 0:
                        tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.blue));
                        v_customer_consumption_record_consumption.setVisibility(View.VISIBLE);
                        tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.text_gray_6));
                        v_customer_consumption_record_checkcar.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.text_gray_6));
                        v_customer_consumption_record_consumption.setVisibility(View.INVISIBLE);
                        tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.blue));
                        v_customer_consumption_record_checkcar.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vp_bottom_customer_consumption_record.resetHeight(0);

    }

    /**
     * 初始化客户关怀
     */
    private void initCustomerCare() {
        // Unlike the card and coupon lists, the care list keeps the default scrolling layout
        // manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_customer_detail_customer_care.setLayoutManager(linearLayoutManager);
        customerCareAdapter = new CustomerCareAdapter(consumerCareDetaiList, this);
        rcv_customer_detail_customer_care.setAdapter(customerCareAdapter);
    }

    @OnClick({R.id.iv_customer_details_more, R.id.ll_customer_consumption_record_consumption, R.id.ll_customer_consumption_record_checkcar,
            R.id.iv_customer_details_update,
            R.id.ll_customer_detail_phone, R.id.ll_customer_detail_sms,
            R.id.ll_customer_detail_return_visit, R.id.ll_customer_detail_push,
            R.id.rl_customer_detail_records_consumption, R.id.rl_customer_detail_customer_care,
            R.id.rl_customer_detail_card_gift, R.id.rl_customer_detail_car,
            R.id.ll_customer_detail_car, R.id.ll_customer_detail_card_gift,
            R.id.ll_customer_detail_customer_care, R.id.ll_customer_detail_records_consumption
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_customer_details_more:
                // Expands or collapses the extra profile fields in the header and swaps the arrow.
                if (ll_customer_details_more.getVisibility() == View.VISIBLE) {
                    iv_customer_details_more.setImageResource(R.mipmap.down_gray);
                    ll_customer_details_more.setVisibility(View.GONE);
                } else {
                    iv_customer_details_more.setImageResource(R.mipmap.up);
                    ll_customer_details_more.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_customer_details_update:
                // Editing opens only when Util.getPermission grants AppAddConsumer. It passes the
                // current customer, which is the server copy once loaded. onResume reloads the
                // page after returning.
                if (Util.getPermission(Permission.AppAddConsumer, this)) {
                    intent = new Intent(this, UpdateCustomerActivity.class);
                    intent.putExtra("customer", customer);
                    startActivity(intent);
                }
                break;
            // Switching pages also triggers the pager's onPageSelected, which applies the same
            // header styling again.
            case R.id.ll_customer_consumption_record_consumption:
                vp_bottom_customer_consumption_record.setCurrentItem(0);
                tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.blue));
                v_customer_consumption_record_consumption.setVisibility(View.VISIBLE);
                tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.text_gray_6));
                v_customer_consumption_record_checkcar.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_customer_consumption_record_checkcar:
                vp_bottom_customer_consumption_record.setCurrentItem(1);
                tv_customer_consumption_record_consumption.setTextColor(getResources().getColor(R.color.text_gray_6));
                v_customer_consumption_record_consumption.setVisibility(View.INVISIBLE);
                tv_customer_consumption_record_checkcar.setTextColor(getResources().getColor(R.color.blue));
                v_customer_consumption_record_checkcar.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_customer_detail_phone:
                // Without a mobile number the user only sees a toast. Otherwise a confirmation
                // dialog shows the number, and confirming opens the dialer through ACTION_DIAL
                // with a tel: URI, which does not place the call by itself.
                if (TextUtils.isEmpty(customer.getMobile())) {
                    ToastUtil.show("该客户未填写电话号码");
                } else {
                    MessageDialog messageDialog = new MessageDialog(this, customer.getMobile(), new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + customer.getMobile());
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog.show();
                    messageDialog.showIvContent();
                    messageDialog.setIvContent(R.mipmap.phone_one);
                    messageDialog.setTitle("拨打电话");
                }
                break;
            case R.id.ll_customer_detail_sms:
                // Confirming opens SmsTemplateActivity with a one-element "mobileList" holding
                // this customer's number.
                if (TextUtils.isEmpty(customer.getMobile())) {
                    ToastUtil.show("该客户未绑定手机号");
                } else {
                    MessageDialog messageDialog1 = new MessageDialog(this, customer.getMobile(), new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            ArrayList<String> mobileList = new ArrayList<>();
                            mobileList.add(customer.getMobile());
                            Intent intent = new Intent(CustomerRelationshipDetailActivity.this, SmsTemplateActivity.class);
                            intent.putStringArrayListExtra("mobileList", mobileList);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog1.show();
                    messageDialog1.showIvContent();
                    messageDialog1.setIvContent(R.mipmap.sms_one);
                    messageDialog1.setTitle("发送短信");
                }
                break;
            case R.id.ll_customer_detail_push:
                // Intelligent push takes an array of customer ids, here one element. The consumer
                // id must parse as an int, or Integer.parseInt throws NumberFormatException.
                int[] CustomerIdArr = new int[1];
                CustomerIdArr[0] = Integer.parseInt(customer.getConsumerId());
                intent = new Intent(this, IntelligentPushActivity.class);
                intent.putExtra("CustomerIdArr", CustomerIdArr);
                intent.putExtra(TYPE, 1);
                startActivity(intent);
                break;
            case R.id.ll_customer_detail_return_visit:
                intent = new Intent(this, ReturnVisitActivity.class);
                intent.putExtra("ConsumerId", customer.getConsumerId());
                startActivity(intent);
                break;
            case R.id.rl_customer_detail_records_consumption:
                // Each tab click does nothing when that tab is already selected. Otherwise it
                // records the new index and calls changeTab. Records map to 2, care to 3, card and
                // gift to 1, and car to 0.
                if (selectTab == 2) {
                    return;
                }
                selectTab = 2;
                changeTab();

                break;
            case R.id.rl_customer_detail_customer_care:
                if (selectTab == 3) {
                    return;
                }
                selectTab = 3;
                changeTab();
                break;
            case R.id.rl_customer_detail_card_gift:
                if (selectTab == 1) {
                    return;
                }
                selectTab = 1;
                changeTab();
                break;
            case R.id.rl_customer_detail_car:
                if (selectTab == 0) {
                    return;
                }
                selectTab = 0;
                changeTab();
                break;
        }
    }

    /**
     * For the selected index, enables that tab's title, shows its underline and shows its content.
     * The other three titles are disabled, their underlines become INVISIBLE so they keep their
     * space, and their content becomes GONE. A value outside 0 to 3 changes nothing.
     */
    private void changeTab() {
        switch (selectTab) {
            case 0:
                tv_customer_detail_car.setEnabled(true);
                tv_customer_detail_card_gift.setEnabled(false);
                tv_customer_detail_records_consumption.setEnabled(false);
                tv_customer_detail_customer_care.setEnabled(false);

                v_customer_detail_car.setVisibility(View.VISIBLE);
                v_customer_detail_card_gift.setVisibility(View.INVISIBLE);
                v_customer_detail_records_consumption.setVisibility(View.INVISIBLE);
                v_customer_detail_customer_care.setVisibility(View.INVISIBLE);

                ll_customer_detail_car.setVisibility(View.VISIBLE);
                ll_customer_detail_card_gift.setVisibility(View.GONE);
                ll_customer_detail_records_consumption.setVisibility(View.GONE);
                ll_customer_detail_customer_care.setVisibility(View.GONE);
                break;
            case 1:

                tv_customer_detail_car.setEnabled(false);
                tv_customer_detail_card_gift.setEnabled(true);
                tv_customer_detail_records_consumption.setEnabled(false);
                tv_customer_detail_customer_care.setEnabled(false);

                v_customer_detail_car.setVisibility(View.INVISIBLE);
                v_customer_detail_card_gift.setVisibility(View.VISIBLE);
                v_customer_detail_records_consumption.setVisibility(View.INVISIBLE);
                v_customer_detail_customer_care.setVisibility(View.INVISIBLE);

                ll_customer_detail_car.setVisibility(View.GONE);
                ll_customer_detail_card_gift.setVisibility(View.VISIBLE);
                ll_customer_detail_records_consumption.setVisibility(View.GONE);
                ll_customer_detail_customer_care.setVisibility(View.GONE);
                break;
            case 2:
                tv_customer_detail_car.setEnabled(false);
                tv_customer_detail_card_gift.setEnabled(false);
                tv_customer_detail_records_consumption.setEnabled(true);
                tv_customer_detail_customer_care.setEnabled(false);

                v_customer_detail_car.setVisibility(View.INVISIBLE);
                v_customer_detail_card_gift.setVisibility(View.INVISIBLE);
                v_customer_detail_records_consumption.setVisibility(View.VISIBLE);
                v_customer_detail_customer_care.setVisibility(View.INVISIBLE);
                ll_customer_detail_car.setVisibility(View.GONE);
                ll_customer_detail_card_gift.setVisibility(View.GONE);
                ll_customer_detail_records_consumption.setVisibility(View.VISIBLE);
                ll_customer_detail_customer_care.setVisibility(View.GONE);
                break;
            case 3:
                tv_customer_detail_car.setEnabled(false);
                tv_customer_detail_card_gift.setEnabled(false);
                tv_customer_detail_records_consumption.setEnabled(false);
                tv_customer_detail_customer_care.setEnabled(true);

                v_customer_detail_car.setVisibility(View.INVISIBLE);
                v_customer_detail_card_gift.setVisibility(View.INVISIBLE);
                v_customer_detail_records_consumption.setVisibility(View.INVISIBLE);
                v_customer_detail_customer_care.setVisibility(View.VISIBLE);
                ll_customer_detail_car.setVisibility(View.GONE);
                ll_customer_detail_card_gift.setVisibility(View.GONE);
                ll_customer_detail_records_consumption.setVisibility(View.GONE);
                ll_customer_detail_customer_care.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Fetches the full customer by id and redraws the profile header. Success and failure both go
     * on to GetCard, which starts the card, gift and coupon chain.
     */
    private void getCustomerById() {
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("1", customer.getConsumerId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Customer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Customer result, int resultCode, String message) {
                        // The server copy replaces the field. Name and id are copied into the
                        // consumer-name and consumer-id fields because the rest of this activity
                        // reads those.
                        customer = result;
                        customer.setConsumerName(customer.getName());
                        customer.setConsumerId(customer.getId());
                        if (customer.getMobile() != null && !customer.getMobile().equals("")) {
                            String mobile = customer.getMobile();
                            tv_customer_details_mobile.setText(mobile);
                        }

                        tv_customer_details_name.setText(customer.getConsumerName());
                        // The VIP icon shows only when isVip is exactly "1". INVISIBLE keeps its
                        // space, so the name line does not shift.
                        if (!TextUtils.isEmpty(customer.getIsVip()) && customer.getIsVip().equals("1")) {
                            iv_customer_details_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_customer_details_vip.setVisibility(View.INVISIBLE);
                        }
                        if (!TextUtils.isEmpty(customer.getMobile())) {
                            tv_customer_details_mobile.setText(customer.getMobile());
                        } else {
                            tv_customer_details_mobile.setText("");
                        }

                        // Each optional field falls back to an empty string rather than staying
                        // untouched, so text from an earlier load is cleared when the server now
                        // sends nothing.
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
                            tv_customer_detials_count_money.setText(Util.doubleTwo(customer.getPayAmt()));
                        } else {
                            tv_customer_detials_count_money.setText("");
                        }
                        if (!TextUtils.isEmpty(customer.getCreditAmt())) {
                            tv_customer_detials_debt_money.setText(Util.doubleTwo(customer.getCreditAmt()));
                        } else {
                            tv_customer_detials_debt_money.setText("");
                        }
                        // Consumer type "1" is labelled 个人 (personal). Any other value is labelled
                        // 企业 (enterprise). A null type would throw here, because equals is called
                        // on it.
                        if (customer.getConsumerType().equals("1")) {
                            tv_customer_detials_type.setText("个人");
                        } else {
                            tv_customer_detials_type.setText("企业");
                        }
                        // The enterprise name is shown only when the type label just set is the
                        // enterprise one. Personal customers always get a blank enterprise field.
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
                        // Label names are joined with no separator. For example, "VIP" and "Fleet"
                        // display as "VIPFleet". No labels gives a blank field.
                        String labelString = "";
                        if (customer.getLabels() != null && customer.getLabels().size() > 0) {
                            for (Customer.ConsumerLabelEntity consumerLabelEntity : customer.getLabels()) {
                                labelString += consumerLabelEntity.getName();
                            }
                            tv_customer_detials_label.setText(labelString);
                        } else {
                            tv_customer_detials_label.setText("");
                        }
                        // Starts the card step only after the customer is replaced, so GetCard's
                        // mobile check sees the server copy.
                        GetCard();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The chain continues on failure, so the card, gift and coupon sections
                        // still load using the id already held.
                        GetCard();
                    }
                });
    }

    /**
     * 获取活动礼包
     */
    private void GetActItemInfoByHeXiao() {
        // Requests gift packs by the customer's mobile number, the logged-in user's account type
        // and shop code, and the stored token. GetCard only calls this when the mobile number is
        // non-empty.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetActItemInfoByHeXiao(customer.getMobile(), user.getDMSAccountType() + "",
                "", "", "1", SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode(), 1, 99
        ).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ActInfoByHeXiaos>(this, mDisposable) {

                    @Override
                    public void onSuccess(ActInfoByHeXiaos result, int resultCode, String message) {
                        // Clears the list before checking the result, so a null or empty response
                        // empties the section. The count text then reads "0个活动礼包".
                        actInfoByHeXiaoList.clear();
                        if (result != null && result.getActInfoByHeXiaos() != null && result.getActInfoByHeXiaos().size() > 0) {
                            actInfoByHeXiaoList.addAll(result.getActInfoByHeXiaos());
                        }
                        setGiftView();
                        tv_customer_detail_gift_num.setText(actInfoByHeXiaoList.size() + "个活动礼包");
                        // Coupons load after gifts in both branches, so the final empty-state
                        // check in CouponListForApp sees the gift count from this load.
                        CouponListForApp();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the gift list keeps its previous contents, and the chain
                        // still goes on to coupons.
                        CouponListForApp();
                    }
                });


    }

    /**
     * Reloads the customer's cars, then rebuilds the car tab and the "共N辆车" count. Failure is
     * ignored, so the rows from the last successful load stay on screen.
     */
    private void getCar() {
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCar("2", customer.getConsumerId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> result, int resultCode, String message) {
                        carList.clear();
                        if (result != null && result.size() > 0) {
                            carList.addAll(result);
                        }
                        tv_customer_detail_car_num.setText("共" + carList.size() + "辆车");
                        initCar();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


    /**
     * Loads member cards, then chooses the next step by whether a mobile number is known. With a
     * mobile number it loads gifts and then coupons. Without one it goes straight to coupons, and
     * the gift list keeps whatever it held.
     */
    private void GetCard() {
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> result, int resultCode, String message) {
                        mcList.clear();
                        if (result != null && result.size() > 0) {
                            mcList.addAll(result);
                        }
                        customerMemberCardAdapter.notifyDataSetChanged();
                        // The count text always reflects mcList after the refill, for example
                        // "共2张会员卡，" for two cards.
                        tv_customer_detail_card_num.setText("共" + mcList.size() + "张会员卡，");
                        if (customer.getMobile() != null && !customer.getMobile().equals("")) {
                            GetActItemInfoByHeXiao();
                        } else {
                            CouponListForApp();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The same branching runs on failure, so the rest of the chain never
                        // depends on the card request succeeding.
                        if (customer.getMobile() != null && !customer.getMobile().equals("")) {
                            GetActItemInfoByHeXiao();
                        } else {
                            CouponListForApp();
                        }
                    }
                });
    }

    /**
     * Gives other code access to the bottom record pager.
     */
    public CustomViewPager getCustomViewPager() {
        return vp_bottom_customer_consumption_record;
    }

    /**
     * Loads the consumption record and splits its check orders and order items by car. A null
     * result returns early and leaves the previous data on screen.
     */
    private void GetCustomerConsumeRecord() {
        NetWorkManager.getServiceRequest(ApiService.class).GetCustomerConsumeRecord(customer.getConsumerId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CustomerRecord>(this, mDisposable) {
                    @Override
                    public void onSuccess(CustomerRecord result, int resultCode, String message) {
                        if (result == null) {
                            return;
                        }
                        // All three containers are cleared together, so carDetail and the maps
                        // never describe different loads.
                        carDetail.clear();
                        checkOrdersHashMap.clear();
                        orderItemsHashMap.clear();
                        // When the record lists no cars, the car pager area is hidden and the maps
                        // stay empty.
                        if (result.getCarDetail() == null || result.getCarDetail().size() <= 0) {
                            ll_customer_consumption_car_content.setVisibility(View.GONE);
                        } else {
                            ll_customer_consumption_car_content.setVisibility(View.VISIBLE);
                            carDetail.addAll(result.getCarDetail());
                            // The loop variable has the same name as the carDetail field. Inside
                            // the loop it refers to the single car being grouped.
                            for (CustomerRecord.CarDetail carDetail : result.getCarDetail()) {
                                List<CustomerRecord.CheckOrders> checkOrdersList = new ArrayList<>();
                                List<CustomerRecord.OrderItems> orderItemsList = new ArrayList<>();
                                if (result.getCheckOrders() != null && result.getCheckOrders().size() > 0) {
                                    for (CustomerRecord.CheckOrders checkOrders : result.getCheckOrders()) {
                                        // Orders are matched to a car by equal car id strings. For
                                        // example, cars A and B with check orders for A, B and A
                                        // give A two orders and B one. An order whose car id
                                        // matches no car is dropped.
                                        if (carDetail.getCarID().equals(checkOrders.getCarId())) {
                                            checkOrdersList.add(checkOrders);
                                        }
                                    }
                                }
                                // Every car gets an entry, an empty list when nothing matches, so
                                // the page listener never passes null for a car that exists.
                                checkOrdersHashMap.put(carDetail.getCarID(), checkOrdersList);

                                if (result.getOrderItems() != null && result.getOrderItems().size() > 0) {
                                    for (CustomerRecord.OrderItems orderItems : result.getOrderItems()) {
                                        if (carDetail.getCarID().equals(orderItems.getCarId())) {
                                            orderItemsList.add(orderItems);
                                        }
                                    }
                                }
                                orderItemsHashMap.put(carDetail.getCarID(), orderItemsList);
                            }
                        }
                        // After the refill the pager goes back to the first car, and the fragments
                        // show that car's data. With no cars both fragments receive null.
                        customerConsumptionRecordViewPagerAdapter.notifyDataSetChanged();
                        if (carDetail.size() > 0) {
                            vp_customer_consumption_record.setCurrentItem(0);
                        }
                        if (carDetail.size() > 0) {
                            checkCarHistoryRecordsFragment.setData(checkOrdersHashMap.get(carDetail.get(0).getCarID()));
                            orderHistoryRecordsFragment.setData(orderItemsHashMap.get(carDetail.get(0).getCarID()), true);
                        } else {
                            checkCarHistoryRecordsFragment.setData(null);
                            orderHistoryRecordsFragment.setData(null, true);
                        }

                        // The records section is hidden only after the first successful load,
                        // unless its tab is already selected; later reloads leave its visibility
                        // to the tab logic.
                        if (isFirstLoad) {
                            if (selectTab != 2) {
                                ll_customer_detail_records_consumption.setVisibility(View.GONE);
                            }
                            isFirstLoad = false;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure is left to ResultObserver's default handling. The old record
                        // data stays in place.
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    /**
     * Loads care records into the care list and shows the "共N条记录" count. The no-data view is shown
     * when the list is empty. There is no failure override, so the list keeps its contents on
     * error.
     */
    private void GetConsumerCareDetail() {
        NetWorkManager.getServiceRequest(CrmApiService.class).GetConsumerCareDetail(customer.getConsumerId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<ConsumerCareDetai>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<ConsumerCareDetai> result, int resultCode, String message) {
                        consumerCareDetaiList.clear();
                        if (result != null && result.size() > 0) {
                            consumerCareDetaiList.addAll(result);
                        }
                        customerCareAdapter.notifyDataSetChanged();
                        tv_customer_detail_customer_care_num.setText("共" + consumerCareDetaiList.size() + "条记录");
                        if (consumerCareDetaiList.size() == 0) {
                            ll_no_data_customer_care.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_data_customer_care.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 优惠券
     */
    private void CouponListForApp() {
        // Last step of the profile chain. It replaces couponList with the response, or empties it
        // for a null or empty response, and then decides the empty state for the whole
        // card-and-gift section.
        NetWorkManager.getServiceRequest(CrmApiService.class).GetConsumerUseCoupon(customer.getConsumerId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CouponPush>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CouponPush> result, int resultCode, String message) {
                        List<CouponPush> couponPushes = new ArrayList<>();
                        if (result != null && result.size() > 0) {
                            couponPushes.addAll(result);
                        }
                        couponList.clear();
                        couponList.addAll(couponPushes);
                        customerReceiveCouponAdapter.notifyDataSetChanged();

                        // The no-data view appears only when cards, gift packs and coupons are all
                        // empty. For example, one card and no gifts or coupons keeps it hidden.
                        if (mcList.size() == 0 && actInfoByHeXiaoList.size() == 0 && couponList.size() == 0) {
                            ll_no_data_vip.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_data_vip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure couponList keeps its previous contents, and the same
                        // three-way check runs with whatever the lists hold.
                        if (mcList.size() == 0 && actInfoByHeXiaoList.size() == 0 && couponList.size() == 0) {
                            ll_no_data_vip.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_data_vip.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
