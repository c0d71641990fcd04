/*
 * Runs the car reception screen where a repair order is opened for one customer's car, or where a
 * quotation is sent instead. onCreate reads the customer, car, member cards and car list from the
 * launching Intent, and initViews fills the screen. Chosen items live in prodItemModelMap;
 * addOrderItemView rebuilds one row per item into prodItemModelMapView, and calculateTotalPrice
 * sums the row subtotal texts into the receivable amount. Opening an order goes through a stock
 * check, then order() uploads local photos one by one, then orderSave posts the order built by
 * getOrderMessage, and then dispatching and PostEmployeeWork send the work assignments. Typing or
 * scanning a 17-character VIN starts a chain of lookups (GetVIN, CheckVinCode, then brand, model,
 * displacement, year and sale model) that ends in showCarCoveDialog or UpdateView. The shared
 * dialog field, the isVinUpdate flag and the static OrderCheckCarUtil fields are read and written
 * by many of these steps, so the order of calls matters.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.NewCheckActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.OrderCheckCarUtil;
import com.tordetra.palmeshopcarefree.activity.customer.AddCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.AddOrderMemberCardViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.order.adapter.CarPOPListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.order_management.DispatchingActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.VINDialogAdapter;
import com.tordetra.palmeshopcarefree.activity.purchase.AddPurchaseOrderActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.QuotationListActivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.CheckSotck;
import com.tordetra.palmeshopcarefree.entity.CheckStockItem;
import com.tordetra.palmeshopcarefree.entity.ConsumerBeforeOrderItemInfo;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_prod;
import com.tordetra.palmeshopcarefree.entity.EShop_Customer_MemberCard;
import com.tordetra.palmeshopcarefree.entity.EShop_Customer_MemberCard_Details;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Shop_Employee_WorkList;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderExtend;
import com.tordetra.palmeshopcarefree.entity.OrderHelper;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.OrderLabel;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.entity.QuotationSystemItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.entity.Sotck;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VinSub;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.AnimationUtils;
import com.tordetra.palmeshopcarefree.util.Arith;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.EditTextCursor;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Activity whose views are bound by ButterKnife in onCreate; every field annotated with BindView
 * is null until that bind call has run.
 */
public class AddOrderActivity extends BaseActivity {

    /**
     * Request code for the system camera. onActivityResult checks it outside the data null check,
     * because a camera that writes to EXTRA_OUTPUT may return no Intent.
     */
    private static final int REQUEST_CAPTURE = 100;

    @BindView(R.id.tv_add_order_car_code)
    TextView tv_add_order_car_code;
    @BindView(R.id.tv_add_order_car_message)
    TextView tv_add_order_car_message;
    @BindView(R.id.tv_add_order_customer_name)
    TextView tv_add_order_customer_name;
    @BindView(R.id.tv_add_order_car_vin)
    TextView tv_add_order_car_vin;
    @BindView(R.id.iv_add_order_car_brand)
    ImageView iv_add_order_car_brand;
    @BindView(R.id.tv_add_order_message)
    TextView tv_add_order_message;

    @BindView(R.id.ll_add_order_engine_oil)
    LinearLayout ll_add_order_engine_oil;// 机油信息

    @BindView(R.id.ll_add_order_inspection_appearance)
    LinearLayout ll_add_order_inspection_appearance;//外观检查
    @BindView(R.id.tv_add_order_inspection_appearance)
    TextView tv_add_order_inspection_appearance;//外观检查  用于显示外观检查信息
    @BindView(R.id.ll_add_order_fuel_meter)
    LinearLayout ll_add_order_fuel_meter;//油量检查
    @BindView(R.id.tv_add_order_fuel_meter)
    TextView tv_add_order_fuel_meter;//油量检查
    @BindView(R.id.ll_add_order_check_car)
    LinearLayout ll_add_order_check_car;// 检测车辆信息

    @BindView(R.id.ll_add_order_send_repair_date)
    LinearLayout ll_add_order_send_repair_date;//  送修日期
    @BindView(R.id.tv_add_order_send_repair_date)
    TextView tv_add_order_send_repair_date;// 送修日期
    @BindView(R.id.ll_add_order_delivery_time)
    LinearLayout ll_add_order_delivery_time;//  交车时间
    @BindView(R.id.tv_add_order_delivery_time)
    TextView tv_add_order_delivery_time;// 交车时间

    @BindView(R.id.ll_order_order)
    LinearLayout ll_order_order;//确认接车按钮
    @BindView(R.id.ll_order_offer)
    LinearLayout ll_order_offer;//开单报价

    @BindView(R.id.ll_add_order_maintenance_time)
    LinearLayout ll_add_order_maintenance_time;
    @BindView(R.id.ll_add_order_add_service_item)
    LinearLayout ll_add_order_add_service_item;// 添加服务项目
    @BindView(R.id.ll_add_order_add_parts_item)
    LinearLayout ll_add_order_add_parts_item;// 添加配件项目
    @BindView(R.id.ll_add_order_service_item)
    LinearLayout ll_add_order_service_item;// 服务项目列表
    @BindView(R.id.ll_add_order_parts_item)
    LinearLayout ll_add_order_parts_item;// 配件项目列表
    @BindView(R.id.ll_add_order_service_item_content)
    LinearLayout ll_add_order_service_item_content;// 显示添加服务项目内容
    @BindView(R.id.ll_add_order_parts_item_content)
    LinearLayout ll_add_order_parts_item_content;// 显示添加配件项目内容

    @BindView(R.id.ll_order_service_fee_item)
    LinearLayout ll_order_service_fee_item;//其他费用
    @BindView(R.id.cb_order_service_fee)
    CheckBox cb_order_service_fee;
    @BindView(R.id.ll_add_order_message_order_label)
    LinearLayout ll_add_order_message_order_label;
    @BindView(R.id.tv_add_order_message_order_label)
    TextView tv_add_order_message_order_label;
    @BindView(R.id.iv_add_order_message_order_label)
    ImageView iv_add_order_message_order_label;
    @BindView(R.id.et_order_diagnostic_total_amount) // 诊断金额
    EditText et_order_diagnostic_total_amount;
    @BindView(R.id.et_order_detection_total_amount)  // 检测金额
            EditText et_order_detection_total_amount;
    @BindView(R.id.et_order_machining_total_amount)// 加工金额
            EditText et_order_machining_total_amount;
    @BindView(R.id.et_order_other_fee) // 其他金额
            EditText et_order_other_fee;
    @BindView(R.id.ll_add_order_member_card)
    LinearLayout ll_add_order_member_card; // 会员卡
    @BindView(R.id.vp_add_order_member_card)
    ViewPager vp_add_order_member_card;

    @BindView(R.id.ll_add_order_reception_more)
    LinearLayout ll_add_order_reception_more;//接待更多
    @BindView(R.id.tv_new_order_reception_more)
    TextView tv_new_order_reception_more;//接待更多
    @BindView(R.id.et_more_reception_matter_send_people)
    EditText et_more_reception_matter_send_people;//送修人
    @BindView(R.id.et_more_reception_matter_send_people_mobile)
    EditText et_more_reception_matter_send_people_mobile;//送修人电话
    @BindView(R.id.ll_add_order_dispatching)
    LinearLayout ll_add_order_dispatching;//派工
    @BindView(R.id.tv_add_order_dispatching)
    TextView tv_add_order_dispatching;//派工
    @BindView(R.id.ll_add_order_histories)
    LinearLayout ll_add_order_histories;//历史记录
    @BindView(R.id.tv_new_order_maintain_mileage)
    EditText tv_new_order_maintain_mileage; // 送修里程
    @BindView(R.id.ll_add_order_sales_consultant)
    LinearLayout ll_add_order_sales_consultant; // 销售顾问
    @BindView(R.id.tv_add_order_maintenance_time)
    TextView tv_add_order_maintenance_time; // 下次保养时间
    @BindView(R.id.tv_add_order_maintenance_mileage)
    EditText tv_add_order_maintenance_mileage; // 下次保养里程

    @BindView(R.id.tv_add_order_sales_consultant)
    TextView tv_add_order_sales_consultant; // 销售顾问

    @BindView(R.id.tv_order_receivable) // 应收金额
            TextView tv_order_receivable;
    @BindView(R.id.rv_new_order_message)
    RecyclerView rv_new_order_message;

    @BindView(R.id.et_new_order_message_remark)
    EditText et_new_order_message_remark; // 单据备注

    @BindView(R.id.iv_new_order_car_code)
    ImageView iv_new_order_car_code; // 选择车牌按钮
    @BindView(R.id.ll_new_order_car_code)
    LinearLayout ll_new_order_car_code; // 选择车牌按钮（注）线性布局
    @BindView(R.id.iv_add_order_vin_scan)
    ImageView iv_add_order_vin_scan; // 车架号扫描按钮

    /**
     * Set from the 1901 result and sent as the check order id in orderSave. It stays empty when
     * the appearance screen was never completed.
     */
    String InspectionAppearanceId = ""; // 外观检查id
    /**
     * Copied from OrderCheckCarUtil.CheckCardId in each onResume. An empty value makes the
     * check-car row open NewCheckActivity, and any other value opens the report for that id
     * instead.
     */
    String CheckCarID = ""; // 检测车辆的ID
    /**
     * Null until getOrderMessage generates a code, then replaced by the string the server returns
     * from PostConsumption. Because it is kept in the field, a second save attempt reuses the
     * generated code.
     */
    String orderCode;//工单号
    /**
     * Null until PostConsumption succeeds. The stock check sends it as the order id, so the first
     * check sends null, and dispatching and the detail screen both need it set.
     */
    String orderId;//工单id

    Customer customer; // 客户
    EShop_Employee employee;// 销售顾问
    Car car;

    /**
     * Every car of the customer, passed in by the caller. The car picker row is enabled only when
     * this list has more than one entry, and showCarPOP indexes it directly.
     */
    List<Car> carList; // 接收全部的车辆
    /**
     * May be null or empty, in which case the member card pager is hidden and memberCard stays
     * null, so no card discount is applied to any row.
     */
    List<MemberCard> memberCardList;// 全部会员卡

    /**
     * The card shown on the current pager page. It is set to the first card in initViews and
     * replaced on each page change; null means items are priced without any card.
     */
    MemberCard memberCard; // 用于 获得选中的memberCardList.get(int index)
    // 购买项目选择界面返回的购买项目列表
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Holds the row view for each key of prodItemModelMap, in the same insertion order.
     * calculateTotalPrice reads subtotals from these views, and getOrderMessage walks these keys,
     * so an item whose row was deleted here is neither totalled nor submitted.
     */
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<>();// 存放购买的内容

    /**
     * Created on the first call to showCarPOP and then reused, so its adapter keeps the carList
     * reference given at that first call.
     */
    PopupWindow carPOP;
    /**
     * Filled by order() with local image paths; the upload chain walks it in index order using
     * saveImageIndex.
     */
    List<String> saveImageList;// 需要上传的图片
    /**
     * Receives server paths in the order the uploads finish. Remote images already known are put
     * here first by order(), and orderSave appends the whole list to the order's picture list.
     */
    List<String> saveImageResultList;//保存之后的图片链接
    /**
     * Count of finished uploads. When it equals saveImageList.size(), the upload callback posts
     * message 1 so the order is saved.
     */
    int saveImageIndex = 0;
    /**
     * Content type used for the file part of each multipart upload; the string it parses is
     * image/jpg.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    ArrayList<String> orderImageList;
    PhotoAdapter orderImageAdapter;
    /**
     * Filled in place by GetOrderLabels, so the label menu built later sees the loaded entries
     * through this same list object.
     */
    List<OrderLabel> orderLabelList;
    /**
     * JSON returned by the dispatching screen, a map whose list key holds the work entries. When
     * it is null or empty, no work is posted after saving.
     */
    String pgMsg;// 派工信息
    /**
     * Result of the latest VIN lookup. The matching chain writes brand, model, displacement, year
     * and sale model names into it, and UpdateView copies it into car.
     */
    VIN vin;// VIN码查询结果
    /**
     * This handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there. The image upload callbacks run on OkHttp threads and post here
     * instead of touching views. Message 1 means every local image is uploaded and the order can
     * be saved. Message 2 means an upload failed. Message 3 means an image file could not be
     * opened: the loading dialog closes and the user is asked to pick or take the photo again.
     */
    @SuppressLint("HandlerLeak")
    Handler handlerHttp = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    orderSave();
                    break;
                case 2:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtil.show("图片上传失败,请重试!");
                    break;
                case 3:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtil.show("图片出现问题,请重新拍照选择!");
                    break;
            }
        }
    };
    /**
     * Loading dialog shared by the order, upload, VIN and car update flows. Several steps replace
     * it with a new dialog, so only the most recent instance is dismissed; it is null until the
     * first flow creates one.
     */
    Dialog dialog;
    /**
     * Label id sent with every order; it stays 2 unless a label is picked from the menu opened by
     * the label row.
     */
    int orderLabelId = 2;

    /**
     * The Intent extras are read before initViews runs, because initViews dereferences car and
     * customer without checking for null. The label request starts first but finishes later, on
     * the network callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        setTitle(R.string.order_reception_title);
        // 上个页面传过来的值
        customer = (Customer) getIntent().getSerializableExtra("customer");
        // The car and customer must be present in the Intent; a missing one makes initViews throw.
        car = (Car) getIntent().getSerializableExtra("car");
        memberCardList = (List<MemberCard>) getIntent().getSerializableExtra("memberCardList");
        carList = (List<Car>)getIntent().getSerializableExtra("carList"); // 用于接收用户的全部车辆
        orderLabelList = new ArrayList<>();
        // Starts an asynchronous load; the label menu shows an empty list until the response
        // arrives.
        GetOrderLabels();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // NewCheckActivity and the report screen share the check id through the static
        // OrderCheckCarUtil. Reading it on every resume picks it up after returning from those
        // screens.
        CheckCarID = OrderCheckCarUtil.CheckCardId;

    }

    /**
     * Sets defaults, fills the car and customer texts, and attaches watchers and listeners. It
     * must run after ButterKnife.bind, and it needs car, customer and user to be non-null.
     */
    @Override
    protected void initViews() {
        // 送修时间 默认当前时间
        tv_add_order_send_repair_date.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMM));
        // Any change to the send time, including one made by the date picker, resets the delivery
        // time to 60 minutes later. For example, a send time of 09:30 gives 10:30, so a delivery
        // time picked earlier is lost whenever the send time is edited.
        tv_add_order_send_repair_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_add_order_delivery_time.setText(DateUtils.addMinutes(s.toString(), 60));
            }

        });
        // 交车时间 默认给出一个送修时间加60分钟的时间
        tv_add_order_delivery_time.setText(DateUtils.addMinutes(tv_add_order_send_repair_date.getText().toString(), 60));
        // 车牌号
        tv_add_order_car_code.setText(car.getCarCode());
        // Joins the non-empty parts among brand, model, displacement, year and sale name with two
        // spaces and no leading separator. For example, brand A, empty model and displacement 1.6
        // give "A  1.6".
        String carMessage = "";
        // 车型信息（品牌 车型 排量 年款 销售车型）
        if (car.getBrand() != null && !car.getBrand().equals("")) {
            carMessage = car.getBrand();
        }
        if (car.getModel() != null && !car.getModel().equals("")) {
            if (carMessage.equals("")) {
                carMessage = car.getModel();
            } else {
                carMessage = carMessage + "  " + car.getModel();
            }
        }
        if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
            if (carMessage.equals("")) {
                carMessage = car.getDisplacement();
            } else {
                carMessage = carMessage + "  " + car.getDisplacement();
            }
        }
        if (car.getYears() != null && !car.getYears().equals("")) {
            if (carMessage.equals("")) {
                carMessage = car.getYears();
            } else {
                carMessage = carMessage + "  " + car.getYears();
            }
        }
        if (car.getCarSaleName() != null && !car.getCarSaleName().equals("")) {
            if (carMessage.equals("")) {
                carMessage = car.getCarSaleName();
            } else {
                carMessage = carMessage + "  " + car.getCarSaleName();
            }
        }
        tv_add_order_car_message.setText(carMessage);
        // 客户名称
        tv_add_order_customer_name.setText(customer.getConsumerName());
        // VIN码 有VIN码时显示机油信息
        tv_add_order_car_vin.setText(car.getVINCode());
        // The engine oil row is shown only when the car already has a VIN; UpdateView and the 2520
        // result can show it later.
        if (car.getVINCode() != null && !car.getVINCode().equals("")) {
            ll_add_order_engine_oil.setVisibility(View.VISIBLE);
        }

        // Starts a VIN lookup only when the text reaches exactly 17 characters and differs from
        // the car's stored VIN. When isVinUpdate is false, that one lookup is skipped and the flag
        // is set back to true, so code that writes a VIN itself clears the flag first.
        tv_add_order_car_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 17) {
                    if (isVinUpdate) {
                        if (!s.toString().equals(car.getVINCode())) {
                            GetVIN(s.toString());
                        }
                    } else {
                        isVinUpdate = true;
                    }
                }
            }
        });

        // When the user type is 8, the current user is preset as the sales consultant. The
        // TextView tag holds the employee id, which getOrderMessage reads when the order is built.
        if (user.getUserType() == 8) {
            // 销售顾问默认设置为当前用户
            employee = new EShop_Employee();
            employee.setEmployeeId(user.getCustomerId() + "");
            employee.setEmployeeName(user.getRealName());
            tv_add_order_sales_consultant.setTag(employee.getEmployeeId());
            tv_add_order_sales_consultant.setText(employee.getEmployeeName());
        }
        // 送修人、送修人电话默认为客户信息
        et_more_reception_matter_send_people.setText(customer.getName());
        // The sender name and mobile start out as the customer's own; the 1011 result can
        // overwrite them.
        et_more_reception_matter_send_people_mobile.setText(customer.getMobile());
        // iv_new_order_car_code 用于选择车牌 如果用户车辆不多于一个 则该按钮不显示不可用
        if(this.carList != null && this.carList.size() > 1){
            // The picker arrow and its clickable row are both switched, so with one car or none
            // the row ignores taps.
            iv_new_order_car_code.setVisibility(View.VISIBLE);
            ll_new_order_car_code.setClickable(true);
            ll_new_order_car_code.setEnabled(true);
        } else {
            // 不可用状态
            iv_new_order_car_code.setVisibility(View.GONE);
            ll_new_order_car_code.setClickable(false);
            ll_new_order_car_code.setEnabled(false);
        }

        // The logo address is built by appending the car's image path to the logo base URL.
        GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE_LOGO + car.getImagePath(), iv_add_order_car_brand);// 显示品牌的 Logo
        // The first card is selected by default, so discounts apply from the start without the
        // user touching the pager.
        if (memberCardList != null && memberCardList.size() > 0) {
            memberCard = memberCardList.get(0);
            // 显示会员卡
            ll_add_order_member_card.setVisibility(View.VISIBLE);
            // The card pager is created once with memberCardList. Tapping a card opens its details
            // and does not change which card is selected.
            final AddOrderMemberCardViewPagerAdapter addOrderMemberCardViewPagerAdapter = new AddOrderMemberCardViewPagerAdapter(memberCardList, layoutInflater, this);
            vp_add_order_member_card.setAdapter(addOrderMemberCardViewPagerAdapter);
            addOrderMemberCardViewPagerAdapter.setOnItemClickListener(new AddOrderMemberCardViewPagerAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(int position, MemberCard memberCard) {
                    // 跳转到会员卡详情界面
                    Intent intent = new Intent(AddOrderActivity.this, MemberCardDetailsActivity.class);
                    intent.putExtra("memberCardId", memberCard.getId());
                    intent.putExtra(TYPE, 2);
                    startActivity(intent);
                }
            });
            // Keeps up to three pages on each side alive, so the card pages are not rebuilt while
            // swiping.
            vp_add_order_member_card.setOffscreenPageLimit(3);
            vp_add_order_member_card.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Switching cards clears the per-item card state. With
                    // setActualUnitPrice(null), addOrderItemView recomputes each unit price with
                    // the new card, including prices the user edited by hand.
                    addOrderMemberCardViewPagerAdapter.setSelectPosition(position);
                    // 切换会员卡后重置项目优惠并重新显示
                    memberCard = memberCardList.get(position);
                    // Both the view map and the two row containers are cleared before the rebuild,
                    // so no row from the old card stays on screen.
                    prodItemModelMapView.clear();
                    ll_add_order_service_item.removeAllViews();
                    ll_add_order_parts_item.removeAllViews();
                    for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                        prodItemModel.setIsVip(false);
                        prodItemModel.setPromotionType(OrderItemClass.Normal.getValue());
                        prodItemModel.setActualUnitPrice(null);
                    }
                    addOrderItemView();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // 设置隐藏会员卡选择
            ll_add_order_member_card.setVisibility(View.GONE);
        }
        // 其他费用勾选框
        cb_order_service_fee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果被选中 则显示其他费用
                    AnimationUtils.showAndHiddenAnimation(ll_order_service_fee_item, AnimationUtils.AnimationState.STATE_SHOW, 200);
                } else {
                    AnimationUtils.showAndHiddenAnimation(ll_order_service_fee_item, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
                }
                calculateTotalPrice();
            }
        });
        // The four fee fields recalculate the total on every edit. An empty field counts as zero,
        // as calculateTotalPrice shows.
        et_order_diagnostic_total_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalPrice();
            }
        });
        et_order_detection_total_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalPrice();
            }
        });
        et_order_machining_total_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalPrice();
            }
        });
        et_order_other_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalPrice();
            }
        });
        // The photo grid has three columns and uses orderImageList. The adapter gives view type 1
        // to the camera cell, and any other cell opens the preview at its position.
        orderImageList = new ArrayList<>();
        rv_new_order_message.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        orderImageAdapter = new PhotoAdapter(this, orderImageList);
        rv_new_order_message.setAdapter(orderImageAdapter);
        rv_new_order_message.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (orderImageAdapter.getItemViewType(position) == 1) { // 如果是照相机位置
                    // The photo source popup opens only when both camera and storage permissions
                    // are granted. Otherwise a permission request is sent with code 100, and the
                    // user has to tap again after granting.
                    if (AndPermission.hasPermission(AddOrderActivity.this, Manifest.permission.CAMERA)
                            && AndPermission.hasPermission(AddOrderActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPhotoPop();
                    } else {
                        AndPermission.with(AddOrderActivity.this)
                                .requestCode(100)
                                .permission(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .send();
                    }
                } else {
                    // The preview gets the full image list. Its result comes back under
                    // PhotoPreview.REQUEST_CODE and replaces orderImageList in onActivityResult.
                    PhotoPreview.builder()
                            .setPhotos(orderImageList)
                            .setCurrentItem(position)
                            .start(AddOrderActivity.this);
                }
            }
        }));
    }

    @OnClick({R.id.ll_add_order_dispatching, R.id.ll_order_offer, R.id.ll_add_order_engine_oil,
            R.id.ll_new_order_car_code, R.id.tv_add_order_message, R.id.iv_add_order_vin_scan,
            R.id.ll_add_order_sales_consultant, R.id.ll_add_order_delivery_time, R.id.ll_add_order_reception_more,
            R.id.ll_add_order_inspection_appearance, R.id.ll_add_order_histories, R.id.ll_add_order_fuel_meter,
            R.id.ll_add_order_maintenance_time, R.id.ll_add_order_send_repair_date, R.id.ll_add_order_check_car,
            R.id.ll_order_order, R.id.ll_add_order_message_order_label, R.id.ll_add_order_add_service_item,
            R.id.ll_add_order_add_parts_item})
    public void onViewClicked(View view) {
        // One handler serves every row bound in the OnClick list and dispatches on the clicked
        // view id.
        switch (view.getId()) {
            case R.id.iv_add_order_vin_scan:
                // 扫描VIN按钮的跳转
                if(Util.isDoubleClick()){
                    return;
                }
                MobclickAgent.onEvent(context, UMengEventType.shibeivinma.getValue()); // 识别VIN码 事件统计
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)
                        && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The scanner result comes back under 2501 with a VIN extra, and
                    // onActivityResult starts the lookup for it.
                    Intent vin = new Intent(this, ScanActivity.class);
                    vin.putExtra(TYPE, 2501);
                    vin.putExtra("businessType", 3);
                    startActivityForResult(vin, 2501);
                } else {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            case R.id.ll_add_order_engine_oil:
                // 机油信息
                Intent intent = new Intent(this, OrderEngineOilActivity.class);
                intent.putExtra("car", car);
                startActivity(intent);
                break;
            // The fuel screen gets the current fuel text so it can preset its control, and it
            // returns the new text under request code 10008.
            case R.id.ll_add_order_fuel_meter:
                // 油量检查
                Intent fuelMeter = new Intent(this, FuelMeterFillingAmountActivity.class);
                fuelMeter.putExtra("fuelMeter", tv_add_order_fuel_meter.getText().toString());
                startActivityForResult(fuelMeter, 10008);
                break;
            case R.id.ll_add_order_inspection_appearance:
                MobclickAgent.onEvent(context, UMengEventType.wiaguanjiance.getValue()); // 外观检测 事件统计
                // 跳转到外观检测界面
                Intent inspectionAppearance = new Intent(this, InspectionAppearanceActivity.class);
                // The previous appearance id is passed along, so a second visit can continue the
                // same check instead of starting another.
                inspectionAppearance.putExtra("car", car);
                inspectionAppearance.putExtra("customer", customer);
                inspectionAppearance.putExtra("InspectionAppearanceId", InspectionAppearanceId);
                inspectionAppearance.putExtra(TYPE, 1);
                startActivityForResult(inspectionAppearance, 1901);
                break;
            // The picker writes straight into the send date TextView, which fires its watcher and
            // resets the delivery time to one hour later.
            case R.id.ll_add_order_send_repair_date:
                // 送修日期  弹出时间选择框 日期和时分选择
                DateUtils.showDateDialogYearMonthDayHoursMinutes(true, tv_add_order_send_repair_date, this);
                break;
            // The chosen delivery time is compared with the send time using DateUtils.isDate. When
            // that check is true, a toast is shown and the old delivery time is kept.
            case R.id.ll_add_order_delivery_time:
                // 交车时间 弹出时间选择框
                DateUtils.showDateDialogYearMonthDayHoursMinutesXZ(tv_add_order_delivery_time, this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtils.getTime(date, DateUtils.YYYYMMDDHHMM);
                        // 如果用户选择的时间在送修时间之前报错提示
                        if (DateUtils.isDate(tv_add_order_send_repair_date.getText().toString(), time, DateUtils.YYYYMMDDHHMM)) {
                            ToastUtil.show("交付时间要晚于送修时间");
                        } else {
                            tv_add_order_delivery_time.setText(time);
                        }

                    }
                });
                break;
            // The selection screen gets the current map as JSON so the chosen items appear
            // checked. The card id, when present, lets it price card items, and the returned map
            // replaces the local one under request code 2506.
            case R.id.ll_add_order_add_service_item:
                // 服务项目 跳转选择服务项目界面
                Intent addService = new Intent(this, SelectServiceActivity.class);
                addService.putExtra("ComsumerId", car.getComsumerId());
                addService.putExtra("CarId", car.getCarId());
                addService.putExtra("ComsumerId", car.getComsumerId());
                addService.putExtra("CarId", car.getCarId());
                // 已选项目
                addService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                // Without a selected card, no card id is passed, so the selection screen cannot
                // offer card items.
                if (memberCard != null) {
                    addService.putExtra("memberCardId", memberCard.getId());
                }
                addService.putExtra(TYPE, 2506);
                // 跳转到选择购买项目界面（服务项目）
                startActivityForResult(addService, 2506);
                break;
            case R.id.ll_add_order_add_parts_item:
                // 配件项目 跳转选择购买项目界面（配件项目）
                Intent addParts = new Intent(this, SelectPartsActivity.class);
                // Parts use the same request code 2506 as services, so either screen's result
                // replaces the whole map, services and parts alike.
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 2506);
                addParts.putExtra("ComsumerId", car.getComsumerId());
                addParts.putExtra("CarId", car.getCarId());
                if (memberCard != null) {
                    addParts.putExtra("memberCardId", memberCard.getId());
                }
                startActivityForResult(addParts, 2506);
                break;

            case R.id.ll_new_order_car_code: // 选择车牌
                showCarPOP();
                break;
            case R.id.ll_add_order_maintenance_time:
                // 下次保养时间 点击显示时间选择框
                DateUtils.showDateDialogYearMonthDay(tv_add_order_maintenance_time, this, true);
                break;
            case R.id.ll_add_order_check_car:
                // 检测车辆
                if (VersionUtil.INSTANCE.getVersionType(this)) {
                    // This gate applies only when VersionUtil reports the version type as true.
                    // The return below keeps the ungated branch that follows from running in that
                    // case.
                    if (Util.getPermission(Permission.CheckCarStandard, this)) {
                        if (CheckCarID.equals("")) {
                            // The check screen reads its mode and the current mileage from the
                            // static OrderCheckCarUtil fields, so they are set before it starts;
                            // onDestroy resets them.
                            OrderCheckCarUtil.TYPE = 3;
                            OrderCheckCarUtil.MaintainMileage = tv_new_order_maintain_mileage.getText().toString();
                            Intent intent1 = new Intent(this, NewCheckActivity.class);
                            intent1.putExtra("car", car);
                            intent1.putExtra("customer", customer);
                            startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(this, CheckCarReportActivity.class);
                            intent2.putExtra("checkOrderId", CheckCarID);
                            startActivity(intent2);
                        }
                    } else {
                        // The no-permission toast appears only when notHavePermissionDialog
                        // returns true.
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(this)) {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                    return;
                }
                if (CheckCarID.equals("")) {
                    OrderCheckCarUtil.TYPE = 3;
                    OrderCheckCarUtil.MaintainMileage = tv_new_order_maintain_mileage.getText().toString();
                    Intent intent1 = new Intent(this, NewCheckActivity.class);
                    intent1.putExtra("car", car);
                    intent1.putExtra("customer", customer);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(this, CheckCarReportActivity.class);
                    intent1.putExtra("checkOrderId", CheckCarID);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_add_order_sales_consultant:
                // 点击跳转到选择员工界面
                Intent selectEmployee = new Intent(this, SelectEmployeeActivity.class);
                // The employee picker runs in single-choice mode and receives the current
                // consultant id, or an empty string when none is set, so it can preset the choice.
                selectEmployee.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                selectEmployee.putExtra(TYPE, 2502);
                if (employee != null) {
                    selectEmployee.putExtra("EmployeeId", employee.getEmployeeId());
                } else {
                    selectEmployee.putExtra("EmployeeId", "");
                }
                startActivityForResult(selectEmployee, 2502);
                break;
            // 点击显示更多接待事项
            case R.id.ll_add_order_reception_more:

                // The current sender fields go out and come back under 1011; only the owner name,
                // the sender fields and a possible VIN change are read from that result.
                Intent receptionMore = new Intent(this, MoreReceptionMatterActivity.class);
                receptionMore.putExtra("car", car);
                receptionMore.putExtra("customer", customer);
                receptionMore.putExtra("SendMan", et_more_reception_matter_send_people.getText().toString());
                receptionMore.putExtra("SendMobile", et_more_reception_matter_send_people_mobile.getText().toString());
                receptionMore.putExtra(TYPE, 1011);
                startActivityForResult(receptionMore, 1011);

                break;
            // 点击派工
            case R.id.ll_add_order_dispatching:
                // The dispatching screen gets the item map and returns an updated map plus pgMsg.
                // The work itself is posted only after the order is saved, because it needs the
                // order's item ids.
                Intent dispatching = new Intent(this, DispatchingActivity.class);
                dispatching.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                dispatching.putExtra("type", 3);
                startActivityForResult(dispatching, 10223);
                break;
            // 点击查看历史记录
            case R.id.ll_add_order_histories:
                MobclickAgent.onEvent(context, UMengEventType.lishijilu.getValue()); // 历史记录 事件统计
                Intent orderHistorier = new Intent(this, CustomerHistoryRecordsActivity.class);
                orderHistorier.putExtra("customer", customer);
                orderHistorier.putExtra("car", car);
                startActivity(orderHistorier);
                break;
            // 开单
            case R.id.ll_order_order:
                // An empty next maintenance mileage skips this check. For example, a current
                // mileage of 52000 with a next mileage of 50000 shows the toast and stops.
                if (!tv_add_order_maintenance_mileage.getText().toString().equals("")) {
                    if (Util.getDouble(tv_new_order_maintain_mileage.getText().toString())
                            > Util.getDouble(tv_add_order_maintenance_mileage.getText().toString())) {
                        ToastUtil.show("下次保养里程不能小于送修里程");
                        return;
                    }
                }
                MobclickAgent.onEvent(context, UMengEventType.kaidan.getValue());
                // An order needs at least one item. Only items whose product type is the parts
                // string (配件) go to the stock check, each with its part quantity.
                if (prodItemModelMap.size() > 0) {
                    boolean isCheckSotckItem = false;
                    List<CheckStockItem> stockItems = new ArrayList<>();
                    for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                        if (prodItemModel.getProdType().equals("配件")) {
                            isCheckSotckItem = true;
                            CheckStockItem checkStockItem = new CheckStockItem();
                            checkStockItem.setNum(prodItemModel.getSelectNumberPart() + "");
                            checkStockItem.setProductId(prodItemModel.getProdItemId());
                            stockItems.add(checkStockItem);
                        }
                    }
                    // Without any part, the stock check is skipped and saving starts straight
                    // away.
                    if (isCheckSotckItem) {
                        CheckSotck checkSotck = new CheckSotck();
                        checkSotck.setItems(stockItems);
                        // On the first attempt orderId is still null, so the stock check is sent
                        // without an order id.
                        checkSotck.setOrderId(orderId);
                        CheckSotckByApp(checkSotck);
                    } else {
                        order();
                    }

                } else {
                    ToastUtil.show("至少选择一个项目才可以开单!");
                }
                break;
            // 报价
            case R.id.ll_order_offer:
                // A quotation also needs at least one item; it is built from the same map by
                // EditQuotationSystem.
                if (prodItemModelMap.size() > 0) {
                    EditQuotationSystem();
                } else {
                    ToastUtil.show("请选择项目");
                }
                break;
            case R.id.ll_add_order_message_order_label:
                // The menu shows orderLabelList as loaded so far. Picking an entry updates both
                // the shown name and orderLabelId, which goes into the order.
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 3, orderLabelList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The position indexes orderLabelList directly, so the menu must show that
                        // same list in the same order.
                        tv_add_order_message_order_label.setText(orderLabelList.get(position).getOrderLabelName());
                        orderLabelId = orderLabelList.get(position).getOrderLabelId();
                    }
                }).showAsDropDown(iv_add_order_message_order_label, -200, 0);
                break;
            case R.id.tv_add_order_message: // 修改客户车辆信息
                // Editing the customer's car needs the add-consumer permission; without it the tap
                // does nothing, and the result comes back under 2520.
                if (Util.getPermission(Permission.AppAddConsumer, this)) {
                    Intent toUpdateCar = new Intent(this, AddCustomerActivity.class);
                    toUpdateCar.putExtra("car", car);
                    toUpdateCar.putExtra("customer", customer);
                    toUpdateCar.putExtra("type", 2520);
                    startActivityForResult(toUpdateCar, 2520);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result that carries data is handled inside this check. Results without an Intent,
        // such as a camera capture, are handled in the block after it.
        if (data != null) {
            switch (requestCode) { // 返回的请求码
                case 10223:// 派工
                    // isDispatching 为 true 时提示已派工
                    boolean isDispatching = data.getBooleanExtra("isDispatching", true);
                    // A missing isDispatching extra counts as true, so any returned Intent without
                    // that extra still marks the order as dispatched.
                    if (isDispatching) {
                        tv_add_order_dispatching.setText("已派工");
                    }
                    // 已经设置好了的项目列表
                    String dispatchingProdItemModelJson = data.getStringExtra("prodItemModelMap");
                    // The returned map replaces the local one and the rows are rebuilt on it. pgMsg
                    // is kept until the order is saved and then sent by dispatching().
                    prodItemModelMap = GsonUtil.getInstance().fromJson(
                            dispatchingProdItemModelJson,
                            new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                            }.getType());
                    // The rows are rebuilt from the returned map, so per-item consultants and
                    // prices set on the dispatching screen appear at once.
                    addOrderItemView();
                    // pgMsg 派工信息
                    this.pgMsg = data.getStringExtra("pgMsg");
                    break;
                // Replaces the customer with the returned one; only the name text is refreshed
                // here.
                case 2512: // 选择客户
                    customer = (Customer) data.getSerializableExtra("customer");
                    tv_add_order_customer_name.setText(customer.getConsumerName());
                    break;
                // The brand must be present, while model, displacement, year and sale model may be
                // missing. Each missing level becomes an empty string on the car.
                case 2519: // 手动选择车型
                    CarBrand carModel = (CarBrand) data.getSerializableExtra("carBrandMode");
                    CarBrand carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                    CarBrand carDisplacement = (CarBrand) data.getSerializableExtra("carDisplacement");
                    CarBrand carYearProduction = (CarBrand) data.getSerializableExtra("carYear");
                    CarBrand carSellModel = (CarBrand) data.getSerializableExtra("carSellModel");

                    // carBrandModel is built as brand, or brand-model when a model exists.
                    String carBrandModel = carBrand.getCateName();

                    if (carModel != null) {
                        car.setModelId(carModel.getCarInfoCateId());
                        car.setCarSeries(carModel.getCarSeries());
                        carBrandModel += "-" + carModel.getCateName();
                    }
                    // 品牌  车型 排量  年代款 车辆名称
                    car.setBrand(carBrand.getCateName());
                    // The brand id is set here and again just below; the model id is kept only
                    // when a model came back.
                    car.setBrandId(carBrand.getCarInfoCateId());
                    car.setModel(carModel != null ? carModel.getCateName() : "");
                    car.setYears(carYearProduction != null ? carYearProduction.getCateName() : "");
                    car.setDisplacement(carDisplacement != null ? carDisplacement.getCateName() : "");
                    car.setCarSaleName(carSellModel != null ? carSellModel.getCateName() : "");

                    //车型手动选择 车型ID重新赋值
                    if (car != null) {
                        car.setBrandId(carBrand.getCarInfoCateId());
                        if (carModel != null) {
                            car.setModelId(carModel.getCarInfoCateId());
                        }
                    }

                    String carMessage = "";
                    // 车型信息（品牌 车型 排量 年款 销售车型）
                    if (car.getBrand() != null && !car.getBrand().equals("")) {
                        carMessage = car.getBrand();
                    }
                    if (car.getModel() != null && !car.getModel().equals("")) {
                        if (carMessage.equals("")) {
                            carMessage = car.getModel();
                        } else {
                            carMessage = carMessage + "  " + car.getModel();
                        }
                    }
                    if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
                        if (carMessage.equals("")) {
                            carMessage = car.getDisplacement();
                        } else {
                            carMessage = carMessage + "  " + car.getDisplacement();
                        }
                    }
                    if (car.getYears() != null && !car.getYears().equals("")) {
                        if (carMessage.equals("")) {
                            carMessage = car.getYears();
                        } else {
                            carMessage = carMessage + "  " + car.getYears();
                        }
                    }
                    if (car.getCarSaleName() != null && !car.getCarSaleName().equals("")) {
                        if (carMessage.equals("")) {
                            carMessage = car.getCarSaleName();
                        } else {
                            carMessage = carMessage + "  " + car.getCarSaleName();
                        }
                    }
                    // The edited car is saved to the server at once, using a progress dialog, and
                    // a toast confirms success.
                    tv_add_order_car_message.setText(carMessage);

                    // 修改车辆信息
                    NetWorkManager.getServiceRequest(CustomerApiService.class)
                            .UpdateCar(car)
                            .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                            .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                                @Override
                                public void onSuccess(Integer integer, int resultCode, String message) {
                                    ToastUtil.show("保存成功");
                                }

                                @Override
                                public void onFailure(Throwable e, String errorMessage) {

                                }
                            });
                    break;
                case 2520: // 修改客户车辆信息后回显
                    // The returned car replaces the field. Pictures added on the edit screen are
                    // merged into the car's picture list so later saves include them.
                    car = (Car) data.getSerializableExtra("car");
                    if (car.getAddpicList() != null) {
                        car.getPicList().addAll(car.getAddpicList());
                    }
                    // The VIN text now equals car.getVINCode(), so the watcher makes no lookup
                    // even when it is 17 characters long.
                    tv_add_order_car_code.setText(car.getCarCode());
                    tv_add_order_car_vin.setText(car.getVINCode());
                    // Here the engine oil row depends on the VIN being exactly 17 characters, not
                    // just non-empty as in initViews.
                    if (tv_add_order_car_vin.getText().length() == 17) {
                        ll_add_order_engine_oil.setVisibility(View.VISIBLE);
                    }
                    String carMessageA = "";
                    // 显示车辆信息 品牌 车型 排量 年款 销售车型
                    if (car.getBrand() != null && !car.getBrand().equals("")) {
                        carMessageA = car.getBrand();
                    }
                    if (car.getModel() != null && !car.getModel().equals("")) {
                        if (carMessageA.equals("")) {
                            carMessageA = car.getModel();
                        } else {
                            carMessageA = carMessageA + "  " + car.getModel();
                        }
                    }
                    if (car.getDisplacement() != null && !car.getDisplacement().equals("")) {
                        if (carMessageA.equals("")) {
                            carMessageA = car.getDisplacement();
                        } else {
                            carMessageA = carMessageA + "  " + car.getDisplacement();
                        }
                    }
                    if (car.getYears() != null && !car.getYears().equals("")) {
                        if (carMessageA.equals("")) {
                            carMessageA = car.getYears();
                        } else {
                            carMessageA = carMessageA + "  " + car.getYears();
                        }
                    }
                    if (car.getCarSaleName() != null && !car.getCarSaleName().equals("")) {
                        if (carMessageA.equals("")) {
                            carMessageA = car.getCarSaleName();
                        } else {
                            carMessageA = carMessageA + "  " + car.getCarSaleName();
                        }
                    }
                    tv_add_order_car_message.setText(carMessageA);
                    // The customer is replaced as well, so later order and quotation data use the
                    // edited customer.
                    customer = (Customer) data.getSerializableExtra("customer");
                    tv_add_order_customer_name.setText(customer.getConsumerName());
                    break;
                case 1901: // 外观检查
                    // The appearance id is read from the result and sent with the order as the
                    // check order id.
                    InspectionAppearanceId = data.getStringExtra("InspectionAppearanceId");
                    break;
                case 10008: // 油量检测
                    String fuelMeter = data.getStringExtra("fuelMeter");
                    tv_add_order_fuel_meter.setText(fuelMeter);
                    break;
                case 2501:// 扫描车架号得到的结果
                    // The flag is cleared before the VIN text is set, so the watcher skips it and
                    // GetVIN below runs once, not twice.
                    isVinUpdate = false;
                    String VIN = data.getStringExtra("VIN");
                    if (VIN != null && !VIN.equals("")) {
                        // A scanned VIN equal to the stored one is ignored, with no text change
                        // and no lookup.
                        if (!VIN.equals(car.getVINCode())) {
                            tv_add_order_car_vin.setText(VIN);
                            // 从服务器上获取车辆的信息
                            GetVIN(VIN);
                        }
                    }
                    break;
                case 2502: // 选择销售顾问
                    // The tag is set together with the name, because getOrderMessage takes the
                    // consultant id from this tag.
                    employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_add_order_sales_consultant.setText(employee.getEmployeeName());
                    tv_add_order_sales_consultant.setTag(employee.getEmployeeId());
                    break;
                // 选择项目返回
                case 2506:
                    // The returned JSON map replaces the local map, and the rows are rebuilt from
                    // the new one.
                    String prodItemModelJson = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(
                            prodItemModelJson,
                            new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                            }.getType());
                    addOrderItemView();
                    break;
                case 2507:// 项目销售顾问选择返回
                    // The key names the row whose consultant was picked. It came from the row's
                    // own click handler, so both maps contain it unless that row was deleted in
                    // the meantime.
                    String prodItemModelKey = data.getStringExtra("prodItemModelKey");
                    EShop_Employee eShop_employee = (EShop_Employee) data.getSerializableExtra("employee");

                    // The model and the visible row are updated in place, without rebuilding every
                    // row.
                    prodItemModelMap.get(prodItemModelKey).setSalesMan(eShop_employee.getEmployeeId());
                    prodItemModelMap.get(prodItemModelKey).setSalesManName(eShop_employee.getEmployeeName());
                    TextView tv_order_service_parts_sales_consultant = prodItemModelMapView.get(prodItemModelKey).findViewById(R.id.tv_order_service_parts_sales_consultant);
                    tv_order_service_parts_sales_consultant.setText(eShop_employee.getEmployeeName());
                    tv_order_service_parts_sales_consultant.setTag(eShop_employee.getEmployeeId());
                    break;
                case 1011: //接待更多
                    // Only the owner name is taken from the returned car; the other fields of the
                    // local car are left as they are.
                    Car carResult = (Car) data.getSerializableExtra("car");
                    car.setDrivingPermitOwnerName(carResult.getDrivingPermitOwnerName());
                    String SendMan = data.getStringExtra("SendMan");
                    String SendMobile = data.getStringExtra("SendMobile");
                    et_more_reception_matter_send_people.setText(SendMan);
                    et_more_reception_matter_send_people_mobile.setText(SendMobile);

                    // A VIN change asks for confirmation first. When the stored VIN is null, no
                    // prompt is shown and the returned VIN is ignored.
                    if (car.getVINCode() != null && !car.getVINCode().equals(carResult.getVINCode())) {
                        MessageDialog messageDialog = new MessageDialog(this, "监测到VIN码有变化，是否更新？", new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // On confirmation, the flag stops the watcher and GetVIN is called
                                // directly with the new VIN, so exactly one lookup runs.
                                car.setVINCode(carResult.getVINCode());
                                isVinUpdate = false;
                                tv_add_order_car_vin.setText(car.getVINCode());
                                GetVIN(car.getVINCode());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        messageDialog.show();
                    }
                    break;
            }
        }
        // This block runs for any result but RESULT_CANCELED. A camera app
        // writing to EXTRA_OUTPUT usually returns no Intent. That is why the capture result is
        // handled outside the data null check and uses the path field saved in showPhotoPop, not
        // anything read from data.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == REQUEST_CAPTURE) {
                // The path saved by showPhotoPop is added as a new local image; it is uploaded
                // later by order().
                orderImageList.add(path);
                orderImageAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CAPTURE) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
            // Picker and preview results are handled only with RESULT_OK, so a cancelled picker
            // leaves the image list as it was.
            if (resultCode == RESULT_OK) {
                // 照片选择或预览返回
                if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                    // The SELECTED_PHOTOS list replaces orderImageList. Images taken earlier with
                    // the camera survive only because the picker was given the current list as its
                    // selection.
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    List<String> photosM = new ArrayList<>();
                    // A result without data clears the list, since photos stays null.
                    orderImageList.clear();
                    if (photos != null) {
                        orderImageList.addAll(photos);
                    }
                    if (orderImageAdapter != null) {
                        orderImageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void order() {
        // The loading dialog is created here first, and orderSave calls isShowing on it, so this
        // must run before any save.
        dialog = Util.createLoadingDialog(this, "开单中...");
        dialog.show();
        saveImageList = new ArrayList<>(); // 获取上传图片列表
        saveImageResultList = new ArrayList<>();
        // All upload state is reset so that a second attempt starts again from the first image.
        saveImageIndex = 0;
        for (int i = 0; i < orderImageList.size(); i++) {
            if (!orderImageList.get(i).contains("http://")) {
                saveImageList.add(orderImageList.get(i));
            } else {
                // For example, three images of which one is remote give two uploads. The remote
                // path goes first into the result list, ahead of the two new uploads.
                saveImageResultList.add(orderImageList.get(i).replace(Urls.BASE_IMAGE, "")); // 保存到保存后列表
            }
        }
        if (saveImageList.size() > 0) {
            // Only the first image is started here. Each upload's callback starts the next one,
            // and the last one posts message 1, which calls orderSave.
            compress(saveImageList.get(0));
        } else {
            // With no local images, saving starts at once.
            orderSave();
        }

    }

    private void orderSave() {
        // The static type is switched to 2 before saving; onDestroy resets it to 1.
        OrderCheckCarUtil.TYPE = 2;
        // Gathers the reception fields from the screen into an OrderHelper, which getOrderMessage
        // then copies into the order's main and extension records.
        OrderHelper orderHelper = new OrderHelper();
        orderHelper.setCheckCarID(CheckCarID);
        orderHelper.setReceptionTime(tv_add_order_send_repair_date.getText().toString());  // 送修时间
        orderHelper.setReceptionShopMileage(tv_new_order_maintain_mileage.getText().toString()); // 送修里程
        orderHelper.setReceptionShopMeter(tv_add_order_fuel_meter.getText().toString()); // 送修油量
        orderHelper.setSendMan(et_more_reception_matter_send_people.getText().toString());  // 送修人
        orderHelper.setSendMobile(et_more_reception_matter_send_people_mobile.getText().toString());// 送修人电话号
        orderHelper.setMarketEmployee(employee); // 销售顾问
        orderHelper.setMaintainMileage(tv_add_order_maintenance_mileage.getText().toString()); // 下次保养里程
        orderHelper.setMaintainTime(tv_add_order_maintenance_time.getText().toString()); // 下次保养时间
        orderHelper.setPrePickCarTime(tv_add_order_delivery_time.getText().toString()); // 交付时间
        orderHelper.setCheckOrderId(InspectionAppearanceId); // 外观检查id
        // After the upload chain, the dialog may have been dismissed, so it is shown again. This
        // needs dialog to be non-null, which order() ensures.
        if (!dialog.isShowing()) {
            dialog = Util.createLoadingDialog(this, "开单中...");
            dialog.show();
        }
        PostConsumptionEntry postConsumptionEntry = getOrderMessage(orderHelper);

        // The uploaded and kept server paths are added to the picture list built by
        // getOrderMessage.
        postConsumptionEntry.getPicList().addAll(saveImageResultList);
        MLog.i("开单提交的信息：" + GsonUtil.getInstance().toJson(postConsumptionEntry));
        //下单直接提交接口
        NetWorkManager.getServiceRequest(OrderApiService.class).PostConsumption(postConsumptionEntry)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "开单中...", mDisposable) {
                    @Override
                    public void onSuccess(String string, int resultCode, String message) {
                        // resultCode 为工单id
                        orderId = resultCode + "";
                        // The code returned by the server replaces the locally generated one.
                        orderCode = string;
                        // 派工
                        dispatching();
                    }

                    // A failed save only closes the loading dialog. orderCode stays set, so a
                    // retry sends the same code.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 拍照图片路径
    String path = "";

    /**
     * Shows a bottom popup with three choices: pick from the gallery, take a photo, or cancel. The
     * window is dimmed to half transparency while the popup is open and restored when it closes.
     */
    private void showPhotoPop() {

        View photoPopView = LayoutInflater.from(this).inflate(R.layout.photograph_pop, null);
        TextView tv_pp_xchq = photoPopView.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = photoPopView.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = photoPopView.findViewById(R.id.tv_pp_qx);
        // Full width and content height; the background drawable is set so that taps outside the
        // popup dismiss it.
        final PopupWindow photpPop = new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部消失
        photpPop.setOutsideTouchable(true);
        photpPop.setBackgroundDrawable(new BitmapDrawable());
        //设置可触摸
        photpPop.setTouchable(true);
        //是否具有获取焦点的能力
        photpPop.setFocusable(true);

        // Dimming changes the whole activity window, so the dismiss listener below has to put the
        // alpha back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        photpPop.showAtLocation(rv_new_order_message, Gravity.BOTTOM, 0, 0);

        //设置消失监听
        photpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker allows up to three photos and starts with the current list selected.
                // Its result replaces orderImageList in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(orderImageList)
                        .start(AddOrderActivity.this);

                photpPop.dismiss();
            }
        });
        tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed first; then a new file is prepared under the app's image
                // folder.
                photpPop.dismiss();
                Uri photoOutputUri;
                // path holds the folder first; the folder is created when missing, and then a
                // millisecond timestamp file name is appended.
                path = FileUtil.getBaseImagePath();

                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The timestamp name gives each capture its own file, and the full path stays in
                // the field for onActivityResult.
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file = new File(path);
                // The empty file is created ahead of time; a failure is only printed, and the
                // camera is still started.
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File tempFile = new File(path);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);
                // From Android N on, a content URI from FileProvider is required to share the file
                // with the camera app. The authority is the package name plus .provider, which
                // must match a provider declared for this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoOutputUri = FileProvider.getUriForFile(AddOrderActivity.this, AddOrderActivity.this.getPackageName() + ".provider", tempFile);
                } else {
                    photoOutputUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                // The capture result comes back under REQUEST_CAPTURE, and onActivityResult then
                // adds path to the image list.
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i(path);
            }
        });
        tv_pp_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                photpPop.dismiss();
            }
        });

    }

    //压缩
    private void compress(String path) {
        // Each missing or unreadable file posts message 3. That closes the dialog and stops the
        // upload chain without saving.
        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            handlerHttp.sendEmptyMessage(3);
            e.printStackTrace();
        }
        if (file == null || !file.exists()) {
            handlerHttp.sendEmptyMessage(3);
            return;
        }
        // Luban compresses the file with gear 3. A successful compression uploads the result, and
        // an error posts message 3. This method is also called from the OkHttp callback for every
        // image after the first.
        Luban.get(this)
                .load(file)                     //传入要压缩的图片
                .putGear(3)
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后上传压缩后的图片文件
                        UploadEShopFileImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        e.printStackTrace();
                        handlerHttp.sendEmptyMessage(3);
                    }
                }).launch();    //启动压缩
    }

    //上传图片
    private void UploadEShopFileImg(File file) {

        // Builds a multipart form with the compressed file under the part name file and a type
        // field with value 2.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        builder.addFormDataPart("type", "2");
        RequestBody requestBody = builder.build();
        // The request runs on the OkHttp client taken from NetWorkManager and is sent
        // asynchronously.
        Request request = new Request.Builder()
                .url("https://api.shop.example/EShop/Car/AddCarImages")
                .post(requestBody)
                .build();
        // Both callbacks run on an OkHttp thread. The next image is compressed directly from here.
        // Only the final step and a failure go through handlerHttp, so orderSave and the dialogs
        // run on the main thread.
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // A network failure posts message 2; the remaining images are not uploaded and the
                // order is not saved.
                handlerHttp.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // The body is read as JSON, and its Result string is taken as the server path
                    // of the uploaded image.
                    JSONObject json = new JSONObject(response.body().string());
                    String Result = json.getString("Result");
                    saveImageResultList.add(Result);
                    // The index moves on only after a successful parse, so it always counts
                    // finished uploads.
                    saveImageIndex++;
                    // Example: with three local images, the index reaches 3 after the third
                    // response and the save is posted. A response without a parsable Result
                    // stops the chain and closes the dialog.
                    if (saveImageIndex == (saveImageList.size())) {
                        handlerHttp.sendEmptyMessage(1);
                    } else {
                        compress(saveImageList.get(saveImageIndex));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handlerHttp.sendEmptyMessage(2);
                }

            }
        });
    }

    /**
     * When pgMsg holds work entries, their item ids must be translated to the saved order's line
     * ids before posting. Without pgMsg, the order detail screen opens straight away with type 1
     * and this screen closes.
     */
    private void dispatching() {
        if (pgMsg != null && !pgMsg.equals("")) {
            // pgMsg is parsed as a map whose list key holds the entries; GetOrderDetail supplies
            // the saved order's lines.
            Map<String, List<EShop_Shop_Employee_WorkList>> w_map = GsonUtil.getInstance().fromJson(pgMsg, new TypeToken<Map<String, List<EShop_Shop_Employee_WorkList>>>() {
            }.getType());
            List<EShop_Shop_Employee_WorkList> newList = new ArrayList<>();
            // 获取工单详情
            NetWorkManager.getServiceRequest(ApiService.class).GetOrderDetail(orderId)
                    .compose(SchedulerProvider.getInstance().<SimpleOrderModel>applySchedulers())
                    .subscribe(new ProgressObserver<SimpleOrderModel>(this, mDisposable) {
                        @Override
                        public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                            // 关联工单项目id 关联订单id
                            for (int i = 0; i < som.getItems().size(); i++) {
                                // Matching is by product id: an entry whose detail id equals a
                                // line's product item id gets that line's order product id and the
                                // order id. For example, an entry for item P matched to line L
                                // becomes detail L.
                                for (int j = 0; j < w_map.get("list").size(); j++) {
                                    EShop_Shop_Employee_WorkList sew = w_map.get("list").get(j);
                                    if (som.getItems().get(i).getProdItemId().equals(sew.getDetailId())) {
                                        sew.setDetailId(som.getItems().get(i).getOrderProductId());
                                        sew.setConsumptionId(orderId);
                                        newList.add(sew);
                                    }
                                }
                            }
                            // Entries that matched no line are dropped, because the map is
                            // refilled with the matched entries only.
                            w_map.clear();
                            w_map.put("list", newList);
                            // 发送派工信息
                            PostEmployeeWork(w_map);
                        }

                        // On failure the dialog closes, but the order is already saved and this
                        // screen stays open.
                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            super.onFailure(e, errorMessage);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Type 1 is passed to the detail screen when no work was posted, and type 2 after
            // posting work.
            Intent intent = new Intent(this, OrderManagementDetailAcitivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra(TYPE, 1);
            startActivity(intent);
            ToastUtil.show("开单成功");
            finish();
        }
    }

    /**
     * Posts the translated work map. On success it closes the dialog, opens the order detail with
     * type 2 and finishes this screen; on failure it logs the message and closes the dialog.
     */
    private void PostEmployeeWork(Map<String, List<EShop_Shop_Employee_WorkList>> w_map) {
        // 提交派工
        NetWorkManager.getServiceRequest(ApiService.class).PostEmployeeWork(w_map)
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Intent intent = new Intent(AddOrderActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra(TYPE, 2);
                        startActivity(intent);
                        ToastUtil.show("开单成功");
                        finish();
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

    /**
     * @Description: 订单界面购买的项目列表
     */
    private void addOrderItemView() {
        // Rebuilds every row from prodItemModelMap. Clearing both containers and the view map
        // first means each key gets exactly one row, in map order.
        ll_add_order_service_item.removeAllViews();
        ll_add_order_parts_item.removeAllViews();
        prodItemModelMapView.clear();
        // 遍历项目列表显示内容
        for (String key : prodItemModelMap.keySet()) {
            // Each row's listeners capture this model, its key and its view, so edits on a row
            // change that map entry directly.
            ProdItemModel prodItemModel = prodItemModelMap.get(key);
            View view = layoutInflater.inflate(R.layout.new_order_service_parts_item, null);
            TextView tv_order_service_parts_item_name = view.findViewById(R.id.tv_order_service_parts_item_name);
            ImageView iv_order_service_parts_item_vip = view.findViewById(R.id.iv_order_service_parts_item_vip);
            TextView tv_order_service_parts_item_discount_price = view.findViewById(R.id.tv_order_service_parts_item_discount_price);
            TextView tv_order_service_parts_item_working_hours = view.findViewById(R.id.tv_order_service_parts_item_working_hours);
            TextView tv_order_service_parts_item_number = view.findViewById(R.id.tv_order_service_parts_item_number);
            TextView tv_order_service_parts_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);
            LinearLayout ll_order_service_parts_item_update = view.findViewById(R.id.ll_order_service_parts_item_update);
            LinearLayout ll_order_service_parts_sales_consultant = view.findViewById(R.id.ll_order_service_parts_sales_consultant);
            TextView tv_order_service_parts_sales_consultant = view.findViewById(R.id.tv_order_service_parts_sales_consultant);
            LinearLayout ll_order_service_parts_delete = view.findViewById(R.id.ll_order_service_parts_delete);
            LinearLayout ll_order_service_parts_item_working_hours = view.findViewById(R.id.ll_order_service_parts_item_working_hours);
            //单位
            TextView tv_order_service_parts_item_unit = view.findViewById(R.id.tv_order_service_parts_item_unit);
            // The unit label is shown only when the item has a main unit; otherwise the layout's
            // default visibility is kept.
            if (prodItemModel.getMainUnit() != null && !prodItemModel.getMainUnit().equals("")) {
                tv_order_service_parts_item_unit.setVisibility(View.VISIBLE);
                tv_order_service_parts_item_unit.setText(prodItemModel.getMainUnit());
            }
            LinearLayout ll_order_service_parts_item_specifications = view.findViewById(R.id.ll_order_service_parts_item_specifications);
            TextView tv_order_service_parts_item_specifications = view.findViewById(R.id.tv_order_service_parts_item_specifications);
            TextView tv_new_order_servier_parts_number_minus = view.findViewById(R.id.tv_new_order_servier_parts_number_minus);
            TextView tv_new_order_servier_parts_number_add = view.findViewById(R.id.tv_new_order_servier_parts_number_add);

            // 数量减1，大于1时才减
            tv_new_order_servier_parts_number_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A service quantity is a whole number, read from getSelectNumber; any other
                    // type uses the decimal part quantity.
                    double number;
                    // getType 1 -> 服务  其他 -> 配件
                    if (prodItemModel.getType() == 1) {
                        number = prodItemModel.getSelectNumber();
                    } else {
                        number = prodItemModel.getSelectNumberPart();
                    }
                    // The quantity drops by one only while it is above 1. For example, 3 becomes
                    // 2, 1 stays 1, and a part quantity of 1.5 becomes 0.5.
                    if (number > 1) {
                        number -= 1;
                    }
                    // Rounding through Arith.roundString removes floating-point noise from the
                    // subtraction before the value is stored.
                    number = Util.getDouble(Arith.roundString(number));
                    // 数量自减
                    if (prodItemModel.getType() == 1) {
                        // The subtotal is the shown unit price times the new quantity, formatted
                        // to two decimals. calculateTotalPrice later reads exactly this text.
                        tv_order_service_parts_item_number.setText((int) number + "");
                        prodItemModel.setSelectNumber((int) number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber()));
                    } else {
                        tv_order_service_parts_item_number.setText(number + "");
                        prodItemModel.setSelectNumberPart(number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart()));
                    }
                    // 实时更新应付金额
                    calculateTotalPrice();
                }
            });
            // 数量自增
            tv_new_order_servier_parts_number_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same split between service and part quantities as the minus button, without
                    // any upper limit.
                    double number;
                    if (prodItemModel.getType() == 1) {
                        number = prodItemModel.getSelectNumber();
                    } else {
                        number = prodItemModel.getSelectNumberPart();
                    }
                    // For example, a part quantity of 2.5 becomes 3.5, and a service quantity of 2
                    // becomes 3.
                    number = Util.getDouble(Arith.roundString(number + 1));
                    if (prodItemModel.getType() == 1) {
                        tv_order_service_parts_item_number.setText((int) number + "");
                        prodItemModel.setSelectNumber((int) number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber()));
                    } else {
                        tv_order_service_parts_item_number.setText(number + "");
                        prodItemModel.setSelectNumberPart(number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart()));
                    }
                    calculateTotalPrice();
                }
            });
            // 配件显示规格、不显示工时，服务不显示规格
            if (prodItemModel.getType() == 2) {
                // Type 2 items hide the working hours row and show their spec; all other types
                // hide the spec row instead.
                ll_order_service_parts_item_working_hours.setVisibility(View.GONE);
                tv_order_service_parts_item_specifications.setText(prodItemModel.getSpec());
            } else {
                ll_order_service_parts_item_specifications.setVisibility(View.GONE);
            }
            if (prodItemModel.getType() == 2) {
                ll_order_service_parts_item_working_hours.setVisibility(View.GONE);
            }
            // 销售顾问、项目名称
            tv_order_service_parts_sales_consultant.setText(prodItemModel.getSalesManName());
            // The name text is set here; the consultant text above shows the item's salesman name
            // and may be empty.
            tv_order_service_parts_item_name.setText(prodItemModel.getProdItemName());

            // 会员卡的项目折扣或分类折扣
            boolean isPackageDisItem = false;
            // A card discount is looked for only when a card with an id is selected and the item
            // is not a VIP item. Items of order item type 4 and items of promotion type 5 are also
            // excluded.
            double preferentialPrice = 0;
            if (memberCard != null && memberCard.getId() != null && !prodItemModel.getIsVip() && !(prodItemModel.getOrderItemType() == 4 || prodItemModel.getPromotionType() == 5)) {
                int discount = -1;
                // A discount for the exact product on the card comes first; its percentage is
                // parsed as an integer, and the promotion type records that an item discount was
                // used.
                if (memberCard.getDisItems() != null && memberCard.getDisItems().size() > 0) {
                    for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                        if (memberCard.getDisItems().get(i).getProdItemId().equals(prodItemModel.getProdItemId())) {
                            discount = Util.getInt(memberCard.getDisItems().get(i).getDiscount());
                            // 设置折扣类型
                            prodItemModel.setPromotionType(OrderItemClass.CardItemDiscount.getValue());
                            break;
                        }
                    }
                }
                // Only when no item discount matched is the product category tried, using the
                // card's category discounts.
                if (discount == -1) {
                    for (int i = 0; i < memberCard.getCustCardDisCate().size(); i++) {
                        if (memberCard.getCustCardDisCate().get(i).getProdCateId().equals(prodItemModel.getProdCateId())) {
                            discount = Util.getInt(memberCard.getCustCardDisCate().get(i).getDisRate());
                            // 设置折扣类型
                            prodItemModel.setPromotionType(OrderItemClass.CardCateDiscount.getValue());
                            break;
                        }
                    }
                }
                if (discount != -1) {
                    // The discount is a percentage of the list price. For example, price 200 with
                    // discount 80 gives 200 × 80 / 100 = 160.
                    preferentialPrice = Arith.mul(Util.getDouble(prodItemModel.getPrice()), discount) / 100;
                    prodItemModel.setPreferential(true);
                    prodItemModel.setDiscount(discount + "");
                    isPackageDisItem = true;
                    // The matching discount entry on the same card in memberCardList is marked
                    // selected and given the current quantity. A part quantity is truncated, so
                    // 1.5 is stored as 1.
                    for (int j = 0; j < memberCardList.size(); j++) {
                        if (memberCard.getCardCode().equals(memberCardList.get(j).getCardCode()) && memberCardList.get(j).getDisItems() != null) {
                            for (int k = 0; k < memberCardList.get(j).getDisItems().size(); k++) {
                                if (prodItemModel.getProdItemId().equals(memberCardList.get(j).getDisItems().get(k).getProdItemId())) {
                                    memberCardList.get(j).getDisItems().get(k).setIsSelected(true);
                                    if (prodItemModel.getType() == 1) { // 更新选中的数量
                                        memberCardList.get(j).getDisItems().get(k).setSelectNumber(prodItemModel.getSelectNumber());
                                    } else {
                                        memberCardList.get(j).getDisItems().get(k).setSelectNumber((int) prodItemModel.getSelectNumberPart());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A card-discounted row shows the VIP icon and the discounted price, and its actual
            // unit price is overwritten on every rebuild.
            if (isPackageDisItem) {
                iv_order_service_parts_item_vip.setVisibility(View.VISIBLE); // 修改ICON 的显示状态
                iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_vip);
                tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(preferentialPrice));
                // 设置设置折扣后的实际单价
                prodItemModel.setActualUnitPrice(Util.doubleTwo(preferentialPrice));
            } else {
                // The icon starts hidden; VIP items show the VIP image and order item type 4 shows
                // the activity image. When both apply, the activity image wins because it is set
                // last.
                iv_order_service_parts_item_vip.setVisibility(View.GONE);
                if (prodItemModel.getIsVip()) {
                    //会员项目
                    iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                    iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_vip);
                }
                if (prodItemModel.getOrderItemType() == 4) {
                    //活动项目
                    iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                    iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_item_discounts);
                }
                if (memberCard != null) {
                    // With a card but no item or category discount, the card's service or parts
                    // discount is used. VIP items and order item type 4 are left out, and their
                    // price text keeps the layout default.
                    if (!prodItemModel.getIsVip() && prodItemModel.getOrderItemType() != 4) {
                        // The discount is computed only when the actual unit price is empty, so a
                        // price edited in the dialog survives later rebuilds. A card switch clears
                        // it, which brings the computation back.
                        if (prodItemModel.getActualUnitPrice() == null || prodItemModel.getActualUnitPrice().equals("")) {
                            // 按会员卡服务/配件折扣计算实际单价
                            double discount;
                            // Services use the card's service discount and other types its parts
                            // discount, and the chosen rate is stored on the item.
                            if (prodItemModel.getType() == 1) {
                                discount = Util.getDouble(memberCard.getServiceDiscount());
                                prodItemModel.setDiscount(memberCard.getServiceDiscount());
                            } else {
                                discount = Util.getDouble(memberCard.getPartsDiscount());
                                prodItemModel.setDiscount(memberCard.getPartsDiscount());
                            }
                            // A rate of exactly 100 means no reduction, so the promotion type
                            // stays as it was.
                            if (discount != 100.0) {
                                prodItemModel.setPromotionType(OrderItemClass.CardFullDiscount.getValue());
                            }
                            // For example, price 300 with a service rate of 90 gives 300 × 90 /
                            // 100 = 270, stored as a plain double string and shown with two
                            // decimals.
                            double discountPrice = Util.getDouble(prodItemModel.getPrice()) * discount / 100;
                            prodItemModel.setActualUnitPrice(discountPrice + "");
                            tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                        } else {
                            tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                        }
                    }
                } else {
                    // Without a card, an existing actual price is kept and otherwise the list
                    // price is used. The shown two-decimal value is written back as the actual
                    // unit price.
                    if (prodItemModel.getActualUnitPrice() != null && !prodItemModel.getActualUnitPrice().equals("")) {
                        tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                    } else {
                        tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
                    }
                    prodItemModel.setActualUnitPrice(tv_order_service_parts_item_discount_price.getText().toString());
                }
            }
            // The first known price is kept as the old price, so later edits to the price do not
            // change it.
            if (prodItemModel.getOldPrice() == null || prodItemModel.getOldPrice().equals("")) {
                prodItemModel.setOldPrice(prodItemModel.getPrice());
            }
            tv_order_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());
            // The quantity text follows the same service and part split as the buttons.
            if (prodItemModel.getType() == 1) {
                tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumber() + "");
            } else {
                tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumberPart() + "");
            }
            // The subtotal is computed from the two shown texts. For example, a unit price of
            // 160.00 and quantity 2 show 320.00.
            tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * Util.getDouble(tv_order_service_parts_item_number.getText().toString())));
            // The row's key goes to the employee picker, and its result under 2507 updates this
            // same row. The tag, when set, preselects the current consultant.
            ll_order_service_parts_sales_consultant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddOrderActivity.this, SelectEmployeeActivity.class);
                    intent.putExtra("prodItemModelKey", key);
                    intent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                    String employeeId = "";
                    if (tv_order_service_parts_sales_consultant.getTag() != null) {
                        employeeId = tv_order_service_parts_sales_consultant.getTag().toString();
                    }
                    intent.putExtra("EmployeeId", employeeId);
                    intent.putExtra(TYPE, 2507);
                    startActivityForResult(intent, 2507);
                }
            });

            // With a known customer id, the last price paid for the item is fetched before the
            // edit dialog opens. Without one, the dialog opens at once with an empty last price.
            ll_order_service_parts_item_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customer == null || customer.getConsumerId() == null || customer.getConsumerId().equals("")) {
                        showUpdateItemDailog(key, "");
                    } else {
                        // 获取上次交易价格
                        GetConsumerBeforeOrderItemInfo(key, customer.getConsumerId());
                    }
                }
            });
            ll_order_service_parts_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is removed from both maps and its view from its container without a
                    // rebuild, so the other rows keep their state.
                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    if (prodItemModel.getType() == 1) {
                        ll_add_order_service_item.removeView(view);
                    } else {
                        ll_add_order_parts_item.removeView(view);
                    }
                    // 列表为空时隐藏
                    if (ll_add_order_service_item.getChildCount() == 0) {
                        ll_add_order_service_item_content.setVisibility(View.GONE);
                    }
                    if (ll_add_order_parts_item.getChildCount() == 0) {
                        ll_add_order_parts_item_content.setVisibility(View.GONE);
                    }
                    calculateTotalPrice();
                }
            });
            // The view is recorded under the same key as the model, because the total, the
            // consultant result and the edit dialog all find the row by key.
            prodItemModelMapView.put(key, view);
            if (prodItemModel.getType() == 1) {
                ll_add_order_service_item.addView(view);
            } else {
                ll_add_order_parts_item.addView(view);
            }
        }
        // 对服务和配件项目的显示
        if (ll_add_order_service_item.getChildCount() > 0) {
            // The divider of the last row in each section is hidden, and a section is shown as
            // soon as it has one row.
            ll_add_order_service_item_content.setVisibility(View.VISIBLE);
            ll_add_order_service_item.getChildAt(ll_add_order_service_item.getChildCount() - 1).findViewById(R.id.view_order_service_parts_line).setVisibility(View.GONE);
        }
        if (ll_add_order_parts_item.getChildCount() > 0) {
            ll_add_order_parts_item_content.setVisibility(View.VISIBLE);
            ll_add_order_parts_item.getChildAt(ll_add_order_parts_item.getChildCount() - 1).findViewById(R.id.view_order_service_parts_line).setVisibility(View.GONE);
        }
        // The total is recalculated from the rows just built.
        calculateTotalPrice();
    }

    /**
     * @Description: 计算应收金额
     */
    private void calculateTotalPrice() {
        // Adds up the subtotal texts of the rows still on screen after removing the ¥ sign. When
        // the fee box is checked, the four fee fields are added as well, with an empty field
        // counting as zero.
        double price = 0;
        for (View view : prodItemModelMapView.values()) {
            TextView tv_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);
            String strPice = tv_item_subtotal.getText().toString();
            strPice = strPice.replace("￥", "");
            if (strPice != null && !strPice.equals("")) {
                price += Util.getDouble(strPice);
            }
        }
        // 如果选中则计算其他费用
        double otherPrice = 0;
        // For example, rows of 160.00 and 45.50 plus a diagnosis fee of 20 with the other fees
        // empty give 225.5.
        if (cb_order_service_fee.isChecked()) {
            String diagnosisAmount = et_order_diagnostic_total_amount.getText().toString(); // 诊断金额
            if (diagnosisAmount.equals("")) {
                diagnosisAmount = "0";
            }
            String detectionAmount = et_order_detection_total_amount.getText().toString(); // 检测金额
            if (detectionAmount.equals("")) {
                detectionAmount = "0";
            }
            String processingAmount = et_order_machining_total_amount.getText().toString(); // 加工金额
            if (processingAmount.equals("")) {
                processingAmount = "0";
            }
            String otherAmount = et_order_other_fee.getText().toString();
            if (otherAmount.equals("")) {
                otherAmount = "0";
            }
            // Any exception while parsing the fees leaves otherPrice at zero, so only the item
            // subtotals are counted.
            try {
                otherPrice = Util.getDouble(diagnosisAmount) + Util.getDouble(detectionAmount)
                        + Util.getDouble(processingAmount) + Util.getDouble(otherAmount);
            } catch (Exception e) {
            }
        }
        price += otherPrice; // 应付金额
        // 应付金额
        tv_order_receivable.setText(Util.formatFloatNumber(price));
    }

    /**
     * @Description: 下单的信息收集
     */
    private PostConsumptionEntry getOrderMessage(OrderHelper orderHelper) {
        // Builds the whole submission: a main record, service and part lines, the card with its
        // used VIP items, and the extension fields. Most values are read straight from the screen.
        EShop_Consumption Main = new EShop_Consumption(); // 工单主信息
        Main.setOrderLabel(orderLabelId);
        // A code is generated only when none exists yet: a millisecond timestamp plus a random
        // number from 0 to 98. For example, the timestamp followed by 57.
        if (orderCode == null || orderCode.equals("")) { // 生成订单号
            int x = (int) (Math.random() * 99);
            orderCode = DateUtils.getNowTimeYYYYMMDDHHmmssSSS();
            orderCode += x;
        }
        // The creation time is formatted as yyyy-MM-dd HH:mm from the device clock.
        String CreateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); // 创建时间
        Main.setConsumptionCode(orderCode); // 订单号
        Main.setConsumptionId(orderId); // 订单id
        // A null customer produces an anonymous order named after the shop; otherwise the car,
        // customer and card fields are filled in.
        if (customer == null) { // 如果该用户为匿名用户
            Main.setConsumptionType("匿名开单"); // 消费类型
            Main.set_prddc_ShopName(user.getShopName());
            Main.set_prddc_CustomerName(user.getShopName());
        } else {
            Main.setConsumptionType("新开单"); // 消费类型
            // The card code and the card discounts are sent only when a card with an id is
            // selected.
            if (memberCard != null && memberCard.getId() != null) { // 如果选中会员卡
                Main.setMembershipCardCode(memberCard.getCardCode());
            }
            Main.setCarId(car.getId());
            Main.set_srddc_CarCode(car.getCarCode());
            Main.set_prddc_ShopName(user.getShopName());
            Main.setCustomerCode(customer.getConsumerId());
            if (memberCard != null && memberCard.getId() != null) { // 会员卡折扣
                Main.set_srddc_ProRate(memberCard.getPartsDiscount());
                Main.set_srddc_SerRate(memberCard.getServiceDiscount());
            }
            Main.set_prddc_CustomerName(customer.getConsumerName());
        }
        // The receivable text with the ¥ sign removed becomes the order price, so the total must
        // have been recalculated before this is called.
        String orderPrice = tv_order_receivable.getText().toString();
        orderPrice = orderPrice.replace("￥", ""); // 应收金额
        Main.setPrice(orderPrice);
        Main.setCompanyCode(user.getCompanyId() + ""); // 公司id
        Main.setShopCode(user.getShopId() + ""); // 商铺ID
        Main.setCreateDate(CreateDate);
        Main.setCreateUser(user.getCustomerId() + "");
        Main.setCreateName(user.getRealName());
        Main.setIsDelete("0");
        Main.setState("已下单");
        Main.setRemark(et_new_order_message_remark.getText().toString());// 备注信息
        if (orderHelper != null) { //  接车相关信息
            Main.setCurrentOilMass(orderHelper.getReceptionShopMeter()); // 送修油量
            Main.setCurrentMileage(orderHelper.getReceptionShopMileage()); // 送修里程
            // The helper's consultant is used first, but a non-empty consultant text below
            // overwrites it with the TextView's tag and text.
            if (orderHelper.getMarketEmployee() != null && orderHelper.getMarketEmployee().getEmployeeId() != null && !orderHelper.getMarketEmployee().getEmployeeId().equals("")) {
                Main.setSalesMan(orderHelper.getMarketEmployee().getEmployeeId()); // 销售顾问ID
                Main.setSalesManName(orderHelper.getMarketEmployee().getEmployeeName());// 销售顾问
            }
        }
        // The tag is set together with the text in initViews and in the 2502 result, and it
        // carries the employee id sent here.
        if (!TextUtils.isEmpty(tv_add_order_sales_consultant.getText().toString())) {
            Main.setSalesMan(tv_add_order_sales_consultant.getTag() + "");
            Main.setSalesManName(tv_add_order_sales_consultant.getText().toString()); // 销售顾问
        }
        Main.setInvoiceStatus(false);
        Main.setOAmount("");
        List<EShop_Consumption_Details_prod> ConsumptionPrdctMs = new ArrayList<>(); // 配件
        List<EShop_Consumption_Details_Serv> ConsumptionSrvMs = new ArrayList<>(); // 服务
        List<ProdItemModel> prodItemModels = new ArrayList<>(); // 项目列表
        // 服务项目在前，配件项目在后
        for (String key : prodItemModelMapView.keySet()) {
            // Items are taken in the order of the view map, services in a first pass and parts in
            // a second. Only items whose row still exists are included.
            if (prodItemModelMap.containsKey(key)) {
                if (prodItemModelMap.get(key).getProdType().equals("服务")) {
                    prodItemModels.add(prodItemModelMap.get(key));
                }
            }
        }
        // The second pass appends parts after all services.
        for (String key : prodItemModelMapView.keySet()) {
            if (prodItemModelMap.containsKey(key)) {
                if (prodItemModelMap.get(key).getProdType().equals("配件")) {
                    prodItemModels.add(prodItemModelMap.get(key));
                }
            }
        }
        // The sort index follows the combined order. For example, if the map holds part A and then
        // service B, B gets sort 0 and A gets sort 1.
        for (int i = 0; i < prodItemModels.size(); i++) {
            ProdItemModel pim = prodItemModels.get(i);
            if (pim.getProdType().equals("服务")) {
                EShop_Consumption_Details_Serv cds = new EShop_Consumption_Details_Serv();
                cds.setCompanyCode(user.getCompanyId() + "");
                // A service line uses the whole-number quantity and a part line the decimal
                // quantity. Both send the list price and the two-decimal actual unit price.
                cds.setNumber(pim.getSelectNumber() + "");
                cds.setPrice(pim.getPrice());
                cds.setRatePrice(Util.doubleTwo(pim.getActualUnitPrice())); // 设置实际单价
                cds.setServerId(pim.getProdItemId());
                cds.setServerName(pim.getProdItemName());
                cds.setShopCode(pim.getShopId());
                cds.setStandardHours(pim.getWorkHour());
                // The service total is set to the same two-decimal rate price as the unit price.
                cds.setTotal(cds.getRatePrice());
                cds.setDetailsServId(pim.getDetailsId());
                cds.setWorkHours(pim.getWorkHour());
                cds.setRemark(pim.getRemark());
                cds.setSalesMan(pim.getSalesMan());
                cds.setExtra(pim.isExtra());
                cds.setSalesManName(pim.getSalesManName());
                cds.setSort(i);
                cds.setPromotionType(pim.getPromotionType());
                // VIP items are flagged 是. Other items send 否 along with their activity package
                // detail id as the object id.
                if (pim.getIsVip()) {
                    cds.setUseMemberServ("是");
                } else {
                    cds.setUseMemberServ("否");
                    cds.setObjId(pim.getActivityPackDetailId());
                }
                cds.setCardBenefit(pim.getPreferential());
                ConsumptionSrvMs.add(cds);
            } else {
                EShop_Consumption_Details_prod cdp = new EShop_Consumption_Details_prod();
                // Part lines also carry the card's parts discount when a card is selected.
                if (memberCard != null && memberCard.getId() != null) {
                    cdp.set_srddc_MemberCardDiscount(memberCard.getPartsDiscount());
                }
                cdp.setCompanyCode(user.getCompanyId() + "");
                cdp.setNumber(pim.getSelectNumberPart() + "");
                cdp.setPrice(pim.getPrice());
                cdp.setProductId(pim.getProdItemId());
                cdp.setProductName(pim.getProdItemName());
                cdp.setWorkHours(pim.getWorkHour());
                cdp.setRatePrice(Util.doubleTwo(pim.getActualUnitPrice()));
                // The part line's salesman is first the current user, and then its salesMan field
                // is set from the item.
                cdp.setSalesman(user.getCustomerId() + "");
                cdp.setShopCode(pim.getShopId());
                cdp.setState("未完工");
                cdp.setDetailsProdId(pim.getDetailsId());
                // The part subtotal is set to the rate price, just as the service total above.
                cdp.setSubtotalShouldPay(cdp.getRatePrice());
                cdp.setRemark(pim.getRemark());
                cdp.setSort(i);
                cdp.setCardBenefit(pim.getPreferential());
                cdp.setSalesMan(pim.getSalesMan());
                cdp.setExtra(pim.isExtra());
                cdp.setSalesManName(pim.getSalesManName());
                cdp.setPromotionType(pim.getPromotionType());
                if (pim.getIsVip()) {
                    cdp.setUseMemberServ("是");
                } else {
                    cdp.setUseMemberServ("否");
                    cdp.setObjId(pim.getActivityPackDetailId());
                }
                ConsumptionPrdctMs.add(cdp);
            }
        }
        // 会员卡信息
        List<EShop_Customer_MemberCard_Details> cmcdList = new ArrayList<>();
        // An empty card object is sent even without a selected card; it is filled only when a card
        // with an id is chosen.
        EShop_Customer_MemberCard cmc = new EShop_Customer_MemberCard();
        if (memberCard != null && memberCard.getId() != null) {
            cmc.setBalance(memberCard.getAmount()); // 账户余额
            cmc.setCardTypeId(memberCard.getPackageId()); // 卡的类型
            cmc.setCreateCardDate(memberCard.getApplyDate()); //办卡时间
            cmc.setCreateUser(memberCard.getSalesMan()); //销售员ID
            cmc.setCustomerCode(memberCard.getConsumerId()); // 所属用户
            cmc.setMemberCode(memberCard.getCardCode()); // 会员卡code
            cmc.setMemberId(memberCard.getId()); // member id
            cmc.setMemberTypeName(memberCard.getPackageName()); // 套餐名称
            cmc.setProDiscount(memberCard.getPartsDiscount()); // 配件折扣
            cmc.setSerDiscount(memberCard.getServiceDiscount());// 服务折扣
            cmc.setShopCode(memberCard.getShopId()); // 商铺id
            cmc.setShopName(memberCard.getShopName()); // 商铺名称
            // Each VIP item becomes a card detail line that records how much of the card item is
            // used and how much is left.
            for (ProdItemModel prodItemModel : prodItemModelMap.values()) {//是会员项目
                if (prodItemModel.getIsVip()) {
                    EShop_Customer_MemberCard_Details cmcd = new EShop_Customer_MemberCard_Details();
                    cmcd.set_srddc_DetailsName(prodItemModel.getProdItemName()); // 项目名称
                    cmcd.setExtra(prodItemModel.isExtra());
                    cmcd.setSalesMan(prodItemModel.getSalesMan()); // 销售员
                    cmcd.setDetailsID(prodItemModel.getDetailsId()); // 项目ID
                    cmcd.setSalesManName(prodItemModel.getSalesManName()); // 销售顾问名称
                    if (prodItemModel.getProdType().equals("服务")) {
                        // The remaining count is the card total minus the selected quantity. For
                        // example, a total of 5 with 2 selected gives "3.0", because the
                        // subtraction is done in doubles.
                        cmcd.setDetailsNumber((Util.getDouble(prodItemModel.getTotalNumber()) - prodItemModel.getSelectNumber()) + "");
                        cmcd.setConsumeNumber(prodItemModel.getSelectNumber() + ""); // 核销个数
                    } else {
                        cmcd.setDetailsNumber((Util.getDouble(prodItemModel.getTotalNumber()) - prodItemModel.getSelectNumberPart()) + "");
                        cmcd.setConsumeNumber(prodItemModel.getSelectNumberPart() + "");
                    }
                    cmcd.setMemberId(memberCard.getId());
                    cmcd.setShopCode(prodItemModel.getShopId());
                    cmcd.setPrice(prodItemModel.getPrice());
                    cmcdList.add(cmcd);
                }
            }
        }
        //下单扩展信息
        OrderExtend orderExtend = new OrderExtend();
        // The reception values collected by orderSave go into the extension record; the remark and
        // the three fee fields are read from the screen.
        if (orderHelper != null) {
            orderExtend.setEnterShopTime(orderHelper.getReceptionTime()); // 送修时间
            orderExtend.setMeetCarRemark(orderHelper.getReceptionRemark()); // 送修备注
            orderExtend.setSendMan(orderHelper.getSendMan()); // 送修人
            orderExtend.setSendMobile(orderHelper.getSendMobile());// 送修人电话号
            orderExtend.setMaintainMileage(orderHelper.getMaintainMileage()); // 下次保养里程
            orderExtend.setMaintainTime(orderHelper.getMaintainTime()); // 下次保养时间
            orderExtend.setPrePickCarTime(orderHelper.getPrePickCarTime());// 交车时间
            orderExtend.setCheckCarId(orderHelper.getCheckCarID());// 检测车辆ID
            orderExtend.setCheckOrderId(orderHelper.getCheckOrderId());// 外观检测单号
        }
        orderExtend.setOrderRemark(et_new_order_message_remark.getText().toString()); // 订单备注
        orderExtend.setDiagnosisAmount(et_order_diagnostic_total_amount.getText().toString()); //诊断金额
        orderExtend.setCheckAmount(et_order_detection_total_amount.getText().toString());// 检测金额
        orderExtend.setWorkingAmount(et_order_machining_total_amount.getText().toString()); //加工金额

        PostConsumptionEntry pe = new PostConsumptionEntry();
        pe.setCard(cmc);
        pe.setMain(Main);
        pe.setConsumptionPrdctMs(ConsumptionPrdctMs);
        pe.setConsumptionSrvMs(ConsumptionSrvMs);
        pe.setCardDetails(cmcdList);
        // The extension record is always sent with the update flag set. The other-fee flag follows
        // the fee checkbox, and the order type is 1.
        pe.setUpdateOrderExtend(true);
        pe.setIsOtherAmount(false);
        if (cb_order_service_fee.isChecked()) {
            pe.setIsOtherAmount(true);
        }
        pe.setOrderType(1);
        pe.setOrderExtend(orderExtend);
        return pe;
    }

    /**
     * Loads the selectable order labels once at startup; a failure leaves the list empty.
     */
    private void GetOrderLabels() {
        NetWorkManager.getServiceRequest(OrderApiService.class).GetOrderLabels()
                .compose(SchedulerProvider.getInstance().<List<OrderLabel>>applySchedulers())
                .subscribe(new ResultObserver<List<OrderLabel>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<OrderLabel> orderLabels, int resultCode, String message) {
                        // The list is filled in place, so the label menu, which holds this same
                        // list, shows the new entries.
                        orderLabelList.clear();
                        orderLabelList.addAll(orderLabels);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * @Description: 修改项目弹窗
     */
    private void showUpdateItemDailog(final String key, final String UnitPrice) {// UnitPrice 上次交易价格
        // Opens an edit dialog for one item, found by key. Nothing is written to the item until
        // confirm is tapped; cancel just closes it. The local dialog name hides the shared loading
        // dialog field.
        final ProdItemModel prodItemModel = prodItemModelMap.get(key);
        View view = layoutInflater.inflate(R.layout.order_item_update_dialog, null);
        // The dialog view is created here; the three clickable rows below only open the soft
        // keyboard for their fields.
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();
        TextView tv_order_item_dialog_name = view.findViewById(R.id.tv_order_item_dialog_name); // 项目名称
        TextView tv_order_item_update_last_transaction_price = view.findViewById(R.id.tv_order_item_update_last_transaction_price); //上次交易价格
        TextView et_order_item_update_discount = view.findViewById(R.id.et_order_item_update_discount); // 折扣
        final EditTextCursor tv_order_item_update_work_hours = view.findViewById(R.id.tv_order_item_update_work_hours); //标准工时
        final EditTextCursor et_order_item_update_number = view.findViewById(R.id.et_order_item_update_number); // 数量
        final EditTextCursor et_order_item_update_unit_price = view.findViewById(R.id.et_order_item_update_unit_price);// 实际单价
        final TextView et_order_item_update_subtotal = view.findViewById(R.id.et_order_item_update_subtotal); // 小计金额
        final TextView tv_order_item_remark = view.findViewById(R.id.tv_order_item_remark); // 备注
        LinearLayout ll_order_item_cancel = view.findViewById(R.id.ll_order_item_cancel); // 取消
        LinearLayout ll_order_item_confirm = view.findViewById(R.id.ll_order_item_confirm); // 确认
        LinearLayout ll_order_item_update_number = view.findViewById(R.id.ll_order_item_update_number); //数量
        LinearLayout ll_order_item_update_work_hours = view.findViewById(R.id.ll_order_item_update_work_hours);  // 标准工时
        LinearLayout ll_order_item_update_unit_price = view.findViewById(R.id.ll_order_item_update_unit_price); // 实际单价
        LinearLayout ll_order_item_update_work_hours_content = view.findViewById(R.id.ll_order_item_update_work_hours_content); // 标准工时内容

        ll_order_item_update_number.setOnClickListener(new View.OnClickListener() { // 数量
            @Override
            public void onClick(View v) {
                // 显示虚拟键盘
                Util.showSoftKeyboard(et_order_item_update_number, AddOrderActivity.this);
            }
        });
        ll_order_item_update_work_hours.setOnClickListener(new View.OnClickListener() { //  标准工时
            @Override
            public void onClick(View v) {
                // 显示虚拟键盘
                Util.showSoftKeyboard(tv_order_item_update_work_hours, AddOrderActivity.this);
            }
        });
        ll_order_item_update_unit_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(et_order_item_update_unit_price, AddOrderActivity.this); // 显示输入价格
            }
        });
        // 取消
        ll_order_item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 获取显示内容 项目备注
        tv_order_item_remark.setText(prodItemModel.getRemark()); //remark 备注
        // The dialog starts with the item's name, the last price it was given, and the stored
        // discount and working hours.
        tv_order_item_dialog_name.setText(prodItemModel.getProdItemName()); // 项目名称
        tv_order_item_update_last_transaction_price.setText(UnitPrice); // 上次交易价格
        et_order_item_update_discount.setText(prodItemModel.getDiscount()); // 折扣
        tv_order_item_update_work_hours.setText(prodItemModel.getWorkHour()); // 标准工时

        // 限制一位小数
        tv_order_item_update_work_hours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps one decimal place for working hours by deleting the character typed after
                // it. For example, 1.25 becomes 1.2; a value starting with a dot is not changed,
                // because posDot must be above 0.
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 1) {//小数点后超过一位
                        //删掉当前输入的
                        editable.delete(posDot + 2, posDot + 3);
                    }
                }

            }
        });
        // 根据项目的类型 -> 服务 or 配件 设置数量输入框的输入类型
        if (prodItemModel.getProdType().equals("服务")) {
            // A service quantity takes digits only and shows the whole-number count.
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_order_item_update_number.setText(prodItemModel.getSelectNumber() + "");
        } else {
            // A part quantity also accepts decimals, and the working hours section is hidden for
            // parts.
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ll_order_item_update_work_hours_content.setVisibility(View.GONE); // 配件不显示工时
            String number = Util.doubleTwo(prodItemModel.getSelectNumberPart()); // 选择数量
            // The fraction after the dot decides the format. For example, 2.00 is shown as 2, and
            // 1.50 stays 1.50.
            double intNumberDouble = Util.getDouble(number.substring(number.indexOf(".") + 1, number.length()));
            if (intNumberDouble > 0) {
                et_order_item_update_number.setText(number);
            } else {
                et_order_item_update_number.setText(((int) Util.getDouble(number)) + "");
            }
        }

        // On focus, a unit price with a zero fraction is shown as a whole number. For example,
        // 160.00 becomes 160.
        et_order_item_update_unit_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { // 实际单价小数部分为0时显示整数
                    String price = Util.doubleTwo(prodItemModel.getActualUnitPrice());
                    double numberDouble = Util.getDouble(price.substring(price.indexOf(".") + 1, price.length()));
                    if (numberDouble > 0) {
                        et_order_item_update_unit_price.setText(price);
                    } else {
                        et_order_item_update_unit_price.setText(((int) Util.getDouble(price)) + "");
                    }
                }
            }
        });
        // 显示单价
        String price = Util.doubleTwo(prodItemModel.getActualUnitPrice());
        // The price starts as the actual unit price with two decimals.
        et_order_item_update_unit_price.setText(price);
        // 实时更新小计 数量 x 单价
        et_order_item_update_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims to two decimal places. The subtotal is the quantity times the price,
                // rounded to two places; an empty value or one starting with a dot shows 0.00.
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {//小数点后超过两位
                        //删掉当前输入的
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
                String sl = editable.toString();
                if (!sl.equals("") && !sl.substring(0, 1).equals(".")) {
                    // For example, a quantity of 1.5 and a price of 40 give a subtotal of 60.00.
                    double intsl = Util.getDouble(et_order_item_update_number.getText().toString());
                    double dsjdj = Util.getDouble(et_order_item_update_unit_price.getText().toString());
                    et_order_item_update_subtotal.setText(Util.formatFloatNumber(Arith.round(Arith.mul(intsl, dsjdj), 2)));
                } else {
                    et_order_item_update_subtotal.setText("0.00");
                }
            }
        });
        // 小计
        et_order_item_update_subtotal.setText(Util.formatFloatNumber(Arith.round(Util.getDouble(et_order_item_update_number.getText().toString()) * Util.getDouble(et_order_item_update_unit_price.getText().toString()), 2)));
        // 会员项目不可修改单价
        if (prodItemModel.getIsVip()) {
            // VIP item prices come from the card, so the unit price field is locked.
            et_order_item_update_unit_price.setEnabled(false);
        }
        // 根据输入的实际单价 更新小计金额和折扣
        et_order_item_update_unit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The same two-place trim is applied to the unit price before the subtotal and
                // discount are recalculated.
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {//小数点后超过两位
                        //删掉当前输入的
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
                String sjdj = editable.toString();
                double sl = Util.getDouble(et_order_item_update_number.getText().toString());
                double dsjdj = Util.getDouble(et_order_item_update_unit_price.getText().toString());

                et_order_item_update_subtotal.setText(Util.formatFloatNumber(sl * dsjdj));
                // The discount is the price as a percentage of the list price, with the division
                // kept to four places and the result capped at 100. For example, 150 against 200
                // gives 75.00; a list price of 0 shows 100.
                if (Util.getDouble(prodItemModel.getPrice()) != 0) {
                    double discount = Arith.div(Util.getDouble(sjdj), Util.getDouble(prodItemModel.getPrice()), 4) * 100;
                    if (discount > 100) {
                        discount = 100;
                    }
                    et_order_item_update_discount.setText(Util.doubleTwo(discount));
                } else {
                    et_order_item_update_discount.setText("100");
                }
            }
        });

        if (prodItemModel.getPromotionType() == OrderItemClass.CardCateDiscount.getValue() || prodItemModel.getPromotionType() == OrderItemClass.CardItemDiscount.getValue()) {
            //折扣项目，商品分类折扣，商品折扣
        }
        // Activity items take a whole quantity only; any fraction is dropped, and the price field
        // is locked.
        if (prodItemModel.getOrderItemType() == 4) {
            //活动项目
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_order_item_update_number.setText((int) Util.getDouble(et_order_item_update_number.getText().toString()) + "");
            et_order_item_update_unit_price.setEnabled(false);
            ll_order_item_update_unit_price.setEnabled(false);
        }
        // 确认
        ll_order_item_confirm.setOnClickListener(new View.OnClickListener() {
            // Confirm rejects an empty discount, an empty or zero quantity, and an empty price
            // before anything is written.
            @Override
            public void onClick(View v) {
                if (et_order_item_update_discount.getText().toString().equals("")) {
                    ToastUtil.show("折扣不能为空!");
                    return;
                }
                if (et_order_item_update_number.getText().toString().equals("")) {
                    ToastUtil.show("数量不能为空!");
                    return;
                }
                if (Util.getDouble(et_order_item_update_number.getText().toString()) == 0) {
                    ToastUtil.show("数量不能0!");
                    return;
                }
                if (et_order_item_update_unit_price.getText().toString().equals("")) {
                    ToastUtil.show("实际单价不能为空!");
                    return;
                }

                // 填写的数量超过剩余数量时提示
                if (prodItemModel.getTotalNumber() != null && !prodItemModel.getTotalNumber().equals("")) {
                    // When the item has a total number, the quantity may not go beyond it. The
                    // message names the card's remaining count, or the activity package's when the
                    // item has an activity package detail id.
                    if (prodItemModel.getActivityPackDetailId() == null || prodItemModel.getActivityPackDetailId().equals("")) {
                        if (!et_order_item_update_number.getText().toString().equals("") && Util.getDouble(et_order_item_update_number.getText().toString()) > Util.getDouble(prodItemModel.getTotalNumber())) {
                            ToastUtil.show("数量已超出会员卡内项目剩余数量!");
                            return;
                        }
                    } else {
                        if (!et_order_item_update_number.getText().toString().equals("") && Util.getDouble(et_order_item_update_number.getText().toString()) > Util.getDouble(prodItemModel.getTotalNumber())) {
                            ToastUtil.show("数量已超出活动礼包剩余数量!");
                            return;
                        }
                    }
                }

                // The row is found through the view map with the same key; the working hours,
                // actual price and remark are then written to the model.
                View view = prodItemModelMapView.get(key);
                ImageView iv_order_service_parts_item_vip = view.findViewById(R.id.iv_order_service_parts_item_vip); // vip 按钮
                prodItemModel.setWorkHour(tv_order_item_update_work_hours.getText().toString());
                prodItemModel.setActualUnitPrice(et_order_item_update_unit_price.getText().toString()); // 实际单价
                prodItemModel.setRemark(tv_order_item_remark.getText().toString()); // 备注

                // 折扣有变化
                if (!et_order_item_update_discount.getText().toString().equals(prodItemModel.getDiscount())) {
                    //折扣手动更改
                    if (prodItemModel.getPromotionType() == OrderItemClass.Normal.getValue() || prodItemModel.getPromotionType() == OrderItemClass.CardCateDiscount.getValue() || prodItemModel.getPromotionType() == OrderItemClass.CardFullDiscount.getValue() || prodItemModel.getPromotionType() == OrderItemClass.CardItemDiscount.getValue()) {
                        // A changed discount on a normal or card-discount item, with a price
                        // different from the list price, turns it into a plain manual discount.
                        // The VIP and preferential flags are dropped, and the icon is hidden.
                        if (!prodItemModel.getActualUnitPrice().equals(prodItemModel.getPrice())) { //实际单价不等于原价
                            iv_order_service_parts_item_vip.setVisibility(View.GONE);// VIP 图标隐藏
                            prodItemModel.setIsVip(false); // 设置不属于会员项目
                            prodItemModel.setPreferential(false);//设置不优惠项目
                            prodItemModel.setPromotionType(OrderItemClass.Discount.getValue());
                        }
                    }
                }
                // The discount text is stored even when nothing changed, so the next comparison
                // starts from it.
                prodItemModel.setDiscount(et_order_item_update_discount.getText().toString());
                TextView tv_order_service_parts_item_number = view.findViewById(R.id.tv_order_service_parts_item_number);
                TextView tv_order_service_parts_item_discount_price = view.findViewById(R.id.tv_order_service_parts_item_discount_price);
                TextView tv_order_service_parts_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);
                TextView tv_order_service_parts_item_working_hours = view.findViewById(R.id.tv_order_service_parts_item_working_hours);

                tv_order_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());
                tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));

                if (prodItemModel.getProdType().equals("服务")) {
                    // A service stores a whole-number quantity.
                    prodItemModel.setSelectNumber(Util.getInt(et_order_item_update_number.getText().toString()));
                    tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumber() + "");
                    tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber()));
                } else {
                    // A part stores the decimal quantity and also its truncated whole number, and
                    // the row shows it in the same zero-fraction format as the dialog.
                    prodItemModel.setSelectNumberPart(Util.getDouble(et_order_item_update_number.getText().toString()));
                    prodItemModel.setSelectNumber((int) Util.getDouble(et_order_item_update_number.getText().toString()));
                    String number = Util.doubleTwo(prodItemModel.getSelectNumberPart());
                    double numberDouble = Util.getDouble(number.substring(number.indexOf(".") + 1, number.length()));
                    if (numberDouble > 0) {
                        tv_order_service_parts_item_number.setText(number);
                    } else {
                        tv_order_service_parts_item_number.setText(((int) Util.getDouble(number)) + "");
                    }
                    tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart()));
                }
                // The row was changed in place, so the total is recalculated before the dialog
                // closes.
                calculateTotalPrice();
                dialog.dismiss();
            }
        });

    }


    /**
     * @param key 根据 key 获取项目 ID
     * @Description: 获取历史交易价格
     */
    private void GetConsumerBeforeOrderItemInfo(final String key, String consumerId) {
        // Fetches the customer's last price for the item and then opens the edit dialog with it
        // formatted to two decimals. If the request fails, no dialog opens.
        NetWorkManager.getServiceRequest(OrderApiService.class).GetConsumerBeforeOrderItemInfo(prodItemModelMap.get(key).getProdItemId(), consumerId, "0")
                .compose(SchedulerProvider.getInstance().<ConsumerBeforeOrderItemInfo>applySchedulers())
                .subscribe(new ProgressObserver<ConsumerBeforeOrderItemInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(ConsumerBeforeOrderItemInfo consumerBeforeOrderItemInfo, int resultCode, String message) {
                        showUpdateItemDailog(key, Util.doubleTwo(consumerBeforeOrderItemInfo.getUnitPrice()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * @Description: 检查配件库存
     */
    private void CheckSotckByApp(final CheckSotck checkSotck) {
        // Sends the parts and their quantities for a stock check. An empty shortage list starts
        // saving at once; otherwise the user chooses between purchasing and continuing.
        NetWorkManager.getServiceRequest(OrderApiService.class).CheckSotckByApp(checkSotck)
                .compose(SchedulerProvider.<Sotck>getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Sotck>(this, R.string.app_dialog_getData, false, mDisposable) {
                    @Override
                    public void onSuccess(Sotck sotck, int resultCode, String message) {
                        // Every item in the response is short of stock; its key matches a map key
                        // when the product ids are equal.
                        if (sotck != null && sotck.getItems() != null && sotck.getItems().size() > 0) {
                            StringBuilder content = new StringBuilder("");
                            // The short items are collected for the purchase screen, which
                            // receives them as JSON.
                            HashMap<String, ProdItemModel> selectItemModelMap = new HashMap<>();
                            for (int i = 0; i < sotck.getItems().size(); i++) {
                                for (String key : prodItemModelMap.keySet()) {
                                    if (key.equals(sotck.getItems().get(i).getProdItemId())) {
                                        selectItemModelMap.put(key, prodItemModelMap.get(key));
                                    }
                                }
                                // Names are joined with 、 and no separator after the last one. For
                                // example, A and B give A、B, followed by the message.
                                if (i == (sotck.getItems().size() - 1)) {
                                    content.append(sotck.getItems().get(i).getName());
                                } else {
                                    content.append(sotck.getItems().get(i).getName());
                                    content.append("、");
                                }
                            }
                            // When negative stock is not allowed, the text says the order cannot
                            // go ahead; otherwise it asks whether to continue.
                            if (sotck.isNegativeStock()) {

                                content.append("可售库存无法满足您当前的所需数量。\n请先采购入库或去PC端调整下单设置");
                            } else {
                                content.append("可售库存无法满足您当前的所需数量。\n是否继续下单？");
                            }
                            // Confirm opens a purchase order with type 3 and does not save the
                            // order. Cancel continues saving only when negative stock is allowed.
                            MessageDialog messageDialog = new MessageDialog(AddOrderActivity.this, content.toString(), new MessageDialog.OnClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    Intent intent = new Intent(AddOrderActivity.this, AddPurchaseOrderActivity.class);
                                    intent.putExtra("selectItemModelMap", GsonUtil.getInstance().toJson(selectItemModelMap));
                                    intent.putExtra(TYPE, 3);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelClick() {
                                    if (!sotck.isNegativeStock()) {
                                        order();
                                    }
                                }
                            });
                            // The title and button texts are set after show(), so they apply to
                            // views that are already inflated.
                            messageDialog.show();
                            messageDialog.setTitle("库存不足提示");
                            messageDialog.serTv_confirm_btn("去采购");
                            if (sotck.isNegativeStock()) {
                                messageDialog.setTv_cancel_btn("取消");
                            } else {
                                messageDialog.setTv_cancel_btn("继续下单");
                            }
                        } else {
                            // No shortage, so saving starts right away.
                            order();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static check-car fields, so the next screen that uses them starts from an
        // empty id, type 1 and no mileage.
        OrderCheckCarUtil.CheckCardId = "";
        OrderCheckCarUtil.TYPE = 1;
        OrderCheckCarUtil.MaintainMileage = "";
    }

    // 以下为VIN码相关处理，为 false 时跳过一次VIN码查询
    boolean isVinUpdate = true;

    /**
     * @param VIN
     * @Description: 根据VIN码查询车辆信息
     */
    private void GetVIN(String VIN) {
        // vin is cleared first, so later steps see only this lookup's result; the shared loading
        // dialog is replaced.
        vin = null;
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        VinSub vinSub = new VinSub();
        vinSub.setVin(VIN);
        NetWorkManager.getServiceRequest(CustomerApiService.class).VIN(vinSub)
                .compose(SchedulerProvider.<VIN>getInstance().applySchedulers())
                .subscribe(new ResultObserver<VIN>(this, mDisposable) {
                    @Override
                    public void onSuccess(VIN list, int resultCode, String message) {
                        vin = list;
                        // A found vehicle moves on to the duplicate check. A null result closes
                        // the dialog and shows the invalid-VIN prompt, type 2.
                        if (vin != null) {
                            CheckVinCode(VIN);
                        } else {
                            dialog.dismiss();
                            showVinPromptDialog(2);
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

    /**
     * @param type
     * @Description: 1 VIN码已存在 2 VIN码不符合校验规则
     */
    private void showVinPromptDialog(final int type) {
        // Type 1 offers cancel and continue. Type 2 hides cancel, and its confirm only restores
        // the car's stored VIN.
        View view = layoutInflater.inflate(R.layout.vin_message_dialog, null);
        final Dialog vinPrompt = DialogUtil.createDialog(this, view);
        vinPrompt.show();
        TextView tv_dialog_message = view.findViewById(R.id.tv_dialog_message); // 提示信息
        LinearLayout cancel_btn = view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);
        if (type == 2) {
            cancel_btn.setVisibility(View.GONE);
            tv_dialog_message.setText("此VIN码不符合校验规则或为非国际码，请仔细核对VIN码!");
        }
        // Cancel restores the stored VIN with the flag cleared, so the restore does not start
        // another lookup.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vinPrompt.dismiss();
                if (dialog != null) {
                    dialog.dismiss();
                }
                isVinUpdate = false;
                tv_add_order_car_vin.setText(car.getVINCode());
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                vinPrompt.dismiss();
                // For type 1, confirm continues with model matching even though the VIN is already
                // in use on another car.
                if (type == 2) {
                    isVinUpdate = false;
                    tv_add_order_car_vin.setText(car.getVINCode());
                } else {
                    dialog = DialogUtil.createLoadingDialog(AddOrderActivity.this, getString(R.string.app_dialog_getData));
                    dialog.show();
                    getCarBrandList();
                }
            }
        });
    }

    /**
     * Lists several VIN results for single selection; choosing a row clears the mark on every
     * other row.
     */
    private void showVinDalog(final List<VIN> vinList) {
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
                // The first marked row becomes vin; matching starts only when vin is non-null
                // after this.
                for (int i = 0; i < vinList.size(); i++) {
                    if (vinList.get(i).isSelect()) {
                        vin = vinList.get(i);
                        break;
                    }
                }
                if (vin == null) {
                    ToastUtil.show("请选择数据");
                } else {
                    dialog.dismiss();
                    getCarBrandList();
                }
            }
        });
    }

    /**
     * @param vinCode vin 编号
     * @Description: 检查VIN码是否已被其他车辆使用
     */
    private void CheckVinCode(final String vinCode) {
        String carid;
        // A car without an id is checked with carid 0.
        if (car != null && car.getId() != null) {
            carid = car.getId();
        } else {
            carid = "0";
        }
        NetWorkManager.getServiceRequest(CustomerApiService.class).CheckVinCode(vinCode, carid)
                .compose(SchedulerProvider.<Boolean>getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean b, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // True means the VIN is already in use, so the user is asked first; false
                        // goes straight on to brand matching with a new loading dialog.
                        if (b) {
                            // VIN码已存在 提示用户
                            showVinPromptDialog(1);
                        } else {
                            // VIN码不存在 继续匹配车型
                            dialog = DialogUtil.createLoadingDialog(AddOrderActivity.this, getString(R.string.app_dialog_getData));
                            dialog.show();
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

    // 通过VIN码信息匹配车辆品牌
    private void getCarBrandList() {
        // Loads every brand and picks the first one whose name contains the brand from the VIN
        // result. vin must be non-null here, because getBrand is called on it.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateByName("品牌")
                .compose(SchedulerProvider.<List<CarBrand>>getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> sourceDateList = list;
                        CarBrand carBrand = null;
                        // 匹配品牌
                        for (int i = 0; i < sourceDateList.size(); i++) {
                            if (sourceDateList.get(i).getCateName().contains(vin.getBrand())) {
                                carBrand = sourceDateList.get(i);
                                break;
                            }
                        }
                        // 匹配到品牌则继续匹配车型
                        if (carBrand != null) {
                            // A matched brand goes on to models. Without a match, the dialog
                            // closes and a toast says no car model matched.
                            getListCarModel(carBrand);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("没有匹配的车型");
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

    // 匹配车型
    private void getListCarModel(final CarBrand carBrand) {
        // Picks the first model of the brand whose name contains the VIN's vehicle type name. Each
        // level below matches with contains in the same way, and the first match wins.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarModelByBrandId(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.<List<CarBrand>>getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> carBrandList = list;
                        CarBrand carModel = null;
                        for (int i = 0; i < carBrandList.size(); i++) {
                            if (carBrandList.get(i).getCateName().contains(vin.getVehicleTypeName())) {
                                carModel = carBrandList.get(i);
                                break;
                            }
                        }
                        // 匹配到车型则继续匹配排量
                        if (carModel != null) {
                            GetCarDisplacement(carBrand, carModel);
                        } else {
                            // 未匹配到车型 只保存品牌
                            vin.setBrandName(carBrand.getCateName());
                            // Without a model match, only the brand is kept on vin.
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            // && binds tighter than ||, so this is true when the car already has a
                            // non-empty brand or a non-empty model. The user then confirms the
                            // overwrite in showCarCoveDialog; otherwise the car is updated
                            // directly.
                            if (car.getBrand() != null && !car.getBrand().equals("") || car.getModel() != null && !car.getModel().equals("")) {
                                showCarCoveDialog(); // 提示用户是否要覆盖原车型
                            } else {
                                UpdateView();
                            }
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

    // 匹配排量
    private void GetCarDisplacement(final CarBrand carBrand, final CarBrand carModel) {
        // Matches the displacement under the chosen model. Without a match, brand and model are
        // kept on vin and the same overwrite rule applies.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateById(carModel.getCarInfoCateId())
                .compose(SchedulerProvider.<List<CarBrand>>getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> carDisplacementList = list;
                        CarBrand carDisplacement = null;
                        for (int i = 0; i < carDisplacementList.size(); i++) {
                            if (carDisplacementList.get(i).getCateName().contains(vin.getDisplacement())) {
                                carDisplacement = carDisplacementList.get(i);
                                break;
                            }
                        }
                        if (carDisplacement != null) {
                            GetCarInfoCateByName(carBrand, carModel, carDisplacement);
                        } else {
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            if (car.getBrand() != null && !car.getBrand().equals("") || car.getModel() != null && !car.getModel().equals("")) {
                                showCarCoveDialog(); // 提示用户是否要覆盖原车型
                            } else {
                                UpdateView();
                            }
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

    // 匹配年款
    private void GetCarInfoCateByName(final CarBrand carBrand, final CarBrand carModel, final CarBrand carDisplacement) {
        // Matches the model year under the displacement. Without a match, brand, model and
        // displacement are kept on vin.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateById(carDisplacement.getCarInfoCateId())
                .compose(SchedulerProvider.<List<CarBrand>>getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> cmlist = list;
                        CarBrand carYear = null;
                        for (int i = 0; i < cmlist.size(); i++) {
                            if (cmlist.get(i).getCateName().contains(vin.getModelYear())) {
                                carYear = cmlist.get(i);
                                break;
                            }
                        }
                        if (carYear != null) {
                            getListCarModel(carBrand, carModel, carDisplacement, carYear);
                        } else {
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            vin.setCarDisplacement(carDisplacement.getCateName());
                            if (car.getBrand() != null && !car.getBrand().equals("") || car.getModel() != null && !car.getModel().equals("")) {
                                showCarCoveDialog(); // 提示用户是否要覆盖原车型
                            } else {
                                UpdateView();
                            }
                            // This runs after showCarCoveDialog or UpdateView, so it closes
                            // whichever dialog the field holds at that point.
                            dialog.dismiss();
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

    private void getListCarModel(final CarBrand carBrand, final CarBrand carModel, final CarBrand carDisplacement, final CarBrand carYear) {
        // 匹配销售车型
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCarInfoCateById(carYear.getCarInfoCateId())
                .compose(SchedulerProvider.<List<CarBrand>>getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(this, mDisposable) {
                    // Matches the sale model under the year. With a match, all levels and the
                    // intake type are copied to vin; without one, all levels except the sale model
                    // are.
                    @Override
                    public void onSuccess(List<CarBrand> list, int resultCode, String message) {
                        List<CarBrand> cmlist = list;
                        CarBrand salesModel = null;
                        for (int i = 0; i < cmlist.size(); i++) {
                            if (cmlist.get(i).getCateName().contains(vin.getVehicleTypeSaleName())) {
                                salesModel = cmlist.get(i);
                                break;
                            }
                        }
                        if (salesModel != null) {
                            // 接收到的车辆信息
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            vin.setCarYear(carYear.getCateName());
                            vin.setCarDisplacement(carDisplacement.getCateName());
                            vin.setSalesCars(salesModel.getCateName());
                            // The intake type is taken from the matched sale model's category
                            // code.
                            vin.setIntakeType(salesModel.getCateCode());
                            if (car.getBrand() != null && !car.getBrand().equals("") || car.getModel() != null && !car.getModel().equals("")) {
                                showCarCoveDialog(); // 提示用户是否要覆盖原车型
                            } else {
                                UpdateView();
                            }
                        } else {
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            vin.setCarYear(carYear.getCateName());
                            vin.setCarDisplacement(carDisplacement.getCateName());
                            if (car.getBrand() != null && !car.getBrand().equals("") || car.getModel() != null && !car.getModel().equals("")) {
                                showCarCoveDialog(); // 提示用户是否要覆盖原车型
                            } else {
                                UpdateView();
                            }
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

    // 车型覆盖确认弹框 显示原车型与VIN码匹配到的车型
    private void showCarCoveDialog() {
        // Closes the loading dialog, then shows the car's current description next to the matched
        // one. Confirm applies the match through UpdateView, and cancel leaves the car unchanged.
        if (dialog != null) {
            dialog.dismiss();
        }
        View view = layoutInflater.inflate(R.layout.car_message_cover_dialog, null);
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();
        TextView tv_car_old = view.findViewById(R.id.tv_car_old);
        // The old text joins brand and model with /, and adds displacement with L, year and sale
        // name when they are present. For example, A/B/1.6L/X.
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
        String name = vin.getBrandName();

        // The new text always lists all five levels in the same order, whichever levels were
        // matched.
        name = name + "/" + vin.getModelName();
        name = name + "/" + vin.getCarDisplacement() + "L";
        name = name + "/" + vin.getCarYear();
        name = name + "/" + vin.getSalesCars();
        tv_car_new.setText(name);

        LinearLayout ll_car_cancel = view.findViewById(R.id.ll_car_cancel);
        ll_car_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 取消
            }
        });
        LinearLayout ll_car_determine = view.findViewById(R.id.ll_car_determine);
        ll_car_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UpdateView(); //  用VIN码对应的车辆信息修改车辆
            }
        });
    }

    // 按VIN码信息更新车辆
    private void UpdateView() {
        // Copies the VIN result into the car, takes the VIN from the text field, clears the car
        // grade and saves the car to the server. On success, the engine oil row is shown.
        car.setGuidePrice(vin.getGuidePrice()); // 指导价
        car.setChassisNo(vin.getChassisNo());
        car.setBrandId(vin.getBrandId()); // 品牌ID
        car.setBrand(vin.getBrandName());// 品牌
        car.setModelId(vin.getModelId()); // 车型ID
        car.setModel(vin.getModelName()); // 车型
        car.setYears(vin.getCarYear());
        car.setVINCode(tv_add_order_car_vin.getText().toString());// VIN码
        car.setIntakeType(vin.getIntakeType());// 进气类型
        car.setCarSeries(vin.getVehicleSeriesName());
        car.setCarSaleName(vin.getSalesCars()); // 销售车型
        car.setDisplacement(vin.getCarDisplacement());//排量
        car.setGearbox(vin.getTransmissionType());
        car.setEngineModel(vin.getEngineTypeNo()); // 发动机型号
        car.setDrivingModel(vin.getDrivingMode()); // 驱动方式
        car.setGearPower(vin.getGearsNum());
        car.setCylindersNum(vin.getCylinderNum());
        // Only the first engine oil entry's refill amount is copied.
        if (vin.getEngineOil().size() > 0) {
            car.setEngineOilRefilled(vin.getEngineOil().get(0).getRefilled()); // 机油
        }
        car.setCarGrade("");
        // A saving dialog is shown when none is visible; this needs the dialog field to be
        // non-null, which GetVIN ensures.
        if (!dialog.isShowing()) {
            dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(CustomerApiService.class).UpdateCar(car)
                .compose(SchedulerProvider.<Integer>getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtil.show("修改车辆成功!");
                        // The text already equals car.getVINCode(), so the watcher makes no
                        // further lookup.
                        tv_add_order_car_vin.setText(car.getVINCode());
                        ll_add_order_engine_oil.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Opens the car picker under the plate text and dims the window to 0.8 while it is open. The
     * popup is built once and shown again on later taps.
     */
    private void showCarPOP() {
        if (carPOP == null) {
            View view = layoutInflater.inflate(R.layout.new_order_car_code_pop, null);
            ListView lv_new_order_car_code = view.findViewById(R.id.lv_new_order_car_code); // 车辆列表
            CarPOPListViewAdapter carPOPListViewAdapter = new CarPOPListViewAdapter(this, carList);
            lv_new_order_car_code.setAdapter(carPOPListViewAdapter);
            lv_new_order_car_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting a car replaces the field and updates the plate and VIN texts only;
                    // the model text, logo and customer stay as they were.
                    car = carList.get(position); // 当前车辆
                    tv_add_order_car_code.setText(car.getCarCode());// 车牌号
                    // The flag is cleared before the VIN is set, so switching cars does not start
                    // a VIN lookup.
                    isVinUpdate = false;// 切换车辆时不查询VIN码
                    tv_add_order_car_vin.setText(car.getVINCode());// VIN码赋值
                    // 从列表中选择车辆 ，关闭弹窗
                    carPOP.dismiss();
                }
            });
            carPOP = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            //允许点击外面消失
            carPOP.setOutsideTouchable(true);
            carPOP.setBackgroundDrawable(new BitmapDrawable());
            //获得点击屏幕的焦点
            carPOP.setTouchable(true);
            carPOP.setFocusable(true);
            //设置动画
            carPOP.setAnimationStyle(R.style.AlertDialogStyle);
            //设置背景的颜色透明度
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.alpha = 0.8f;
            this.getWindow().setAttributes(params);
            carPOP.showAsDropDown(tv_add_order_car_code, 0, 0);
            //当popupwindow消失时再将后台颜色恢复正常
            carPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
        } else {
            //设置背景的颜色透明度
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            // A reused popup needs the window dimmed again, because its dismiss listener reset the
            // alpha.
            params.alpha = 0.8f;
            this.getWindow().setAttributes(params);
            carPOP.showAsDropDown(tv_add_order_car_code, 0, 0);
        }
    }

    /**
     * Builds a quotation from the current items, car and customer and saves it. On success it
     * opens the quotation list and finishes this screen.
     */
    private void EditQuotationSystem() {
        QuotationSystem quotationSystem = new QuotationSystem();
        List<QuotationSystemItem> items = new ArrayList<>();
        // Each item keeps its list price as both price and old price; the actual unit price
        // becomes the discounted price.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            QuotationSystemItem item = new QuotationSystemItem();
            item.setPrice(prodItemModel.getPrice());
            item.setDisPrice(prodItemModel.getActualUnitPrice());
            item.setOldPrice(prodItemModel.getPrice());
            item.setItemName(prodItemModel.getProdItemName());
            item.setRemark(prodItemModel.getRemark());
            // Services send the whole-number quantity with item type 1, and other items the
            // decimal quantity with item type 2.
            if (prodItemModel.getProdType().equals("服务")) {
                item.setNum(prodItemModel.getSelectNumber() + "");
                item.setItemType("1");
            } else {
                item.setNum(prodItemModel.getSelectNumberPart() + "");
                item.setItemType("2");
            }
            item.setModel(prodItemModel.getModelNum());
            item.setProdItemId(prodItemModel.getProdItemId());
            items.add(item);
        }
        // The amount is the receivable text as shown, including any currency sign.
        quotationSystem.setAmount(tv_order_receivable.getText().toString());
        quotationSystem.setCarCode(car.getCarCode());
        // The car model is the brand, or brand-model when both exist; a model without a brand
        // gives an empty text.
        String cx = "";
        if (car.getBrand() != null && !car.getBrand().equals("")) {
            cx = car.getBrand();
        }
        if (car.getModel() != null && !car.getModel().equals("")) {
            if (!cx.equals("")) {
                cx += "-" + car.getModel();
            }
        }
        quotationSystem.setCarModel(cx);
        quotationSystem.setCompanyId(user.getCompanyId() + "");
        // The customer must be non-null here, because its mobile, name and id are read without
        // checks.
        quotationSystem.setMobile(customer.getMobile());
        quotationSystem.setConsumerName(customer.getConsumerName());
        quotationSystem.setShopId(user.getShopId() + "");
        quotationSystem.setCreateId(user.getCustomerId() + "");
        quotationSystem.setEmployeeName(user.getRealName());
        quotationSystem.setItems(items);
        quotationSystem.setCarId(car.getId());
        quotationSystem.setCarID(car.getId());
        quotationSystem.setMileage(tv_new_order_maintain_mileage.getText().toString());
        quotationSystem.setConsumerId(customer.getConsumerId());
        NetWorkManager.getServiceRequest(OrderApiService.class).EditQuotationSystem(quotationSystem)
                .compose(SchedulerProvider.<String>getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("报价成功");
                        toActivity(QuotationListActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

}
