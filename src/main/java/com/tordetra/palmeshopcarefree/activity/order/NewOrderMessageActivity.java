/*
 * Builds a work order for a car and its customer, or for a walk-in customer: the user picks
 * service and parts items, member-card discounts are applied, extra fees can be added, and photos
 * and carried materials can be attached. The order is then submitted or turned into a quotation.
 * Start-up data arrives as intent extras. uiType decides which extras are read and where control
 * goes after a successful save. prodItemModelMap holds the item models, and addOrderItemView
 * rebuilds one row per entry into prodItemModelMapView; calculateTotalPrice and getOrderMessage
 * both read that view map. Submitting runs in this order: stock check, then compression and upload
 * of each local image in turn, then the order post, then a follow-up chosen by uiType.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.maintain.MaintainRecommendedActivity;
import com.tordetra.palmeshopcarefree.activity.maintain.WearingPartsActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.activity.purchase.AddPurchaseOrderActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.AddQuotationActivity;
import com.tordetra.palmeshopcarefree.activity.quotation.QuotationListActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.ReservationDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.BussinessSetting;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CardItem;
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
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderBringItem;
import com.tordetra.palmeshopcarefree.entity.OrderExtend;
import com.tordetra.palmeshopcarefree.entity.OrderHelper;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.OrderLabel;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.entity.QuotationSystemItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.entity.Sotck;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.http.api.ReservationApiService;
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
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Uses members it does not declare: user for shop, company and employee data, layoutInflater,
 * context, mDisposable for every network subscription, the TYPE extra key and toActivity. All of
 * them come from BaseActivity.
 */
public class NewOrderMessageActivity extends BaseActivity {

    @BindView(R.id.ll_new_order_message_order_label)
    LinearLayout ll_new_order_message_order_label;
    @BindView(R.id.iv_new_order_message_order_label)
    ImageView iv_new_order_message_order_label;
    @BindView(R.id.tv_new_order_message_order_label)
    TextView tv_new_order_message_order_label;
    @BindView(R.id.ll_order_member_card_item_content)
    LinearLayout ll_order_member_card_item_content;
    @BindView(R.id.iv_order_member_card_item_content)
    ImageView iv_order_member_card_item_content;
    @BindView(R.id.rv_new_order_message)
    RecyclerView rv_new_order_message;
    /**
     * Filled only when uiType is 2513 or 2514, from the "simpleOrderModel" extra. addOrderSuccess
     * reads its status again after a 2513 save.
     */
    SimpleOrderModel simpleOrderModel;
    /**
     * Comes from the "car" extra and may be null. The service picker reads the extra again when
     * this is still null. EditQuotationSystem and getOrderMessage dereference it whenever a
     * customer is present.
     */
    Car car;
    Customer customer;
    /**
     * The card whose discounts are applied to rows. The temporary-customer case clears it. A 2508
     * result replaces it, and heavyOrder may add synthetic items to its item list.
     */
    MemberCard memberCard;
    /**
     * Reception data such as meter, mileage, sender and times. It comes from the extra, except
     * that heavyOrder replaces it with one rebuilt from the old order. getOrderMessage copies it
     * into the main record and the extend record.
     */
    OrderHelper orderHelper;
    /**
     * Materials brought with the car. initViews starts it empty; the 2509 result and heavyOrder
     * replace it. A non-empty list makes getOrderMessage attach it and set the bring-item flags.
     */
    List<OrderBringItem> orderBringItemList;
    /**
     * Empty for a new order until orderSave succeeds, which stores the response's result code
     * here. For uiType 2513 it is the existing order's id, so the stock check and the state update
     * refer to that order.
     */
    String orderId;
    /**
     * Made non-null in onCreate so the size checks never meet null. addOrderItemView marks
     * discounted items as selected inside the card in this list that has the same card code.
     */
    List<MemberCard> memberCardList;
    ActInfoByHeXiaos actInfoByHeXiaos;
    /**
     * Item models in insertion order, which sets both row order and the Sort values submitted.
     * Every picker result replaces the whole map from its JSON, so a model changed in place
     * survives only until the next replacement.
     */
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    /**
     * Same keys as prodItemModelMap, each mapped to its inflated row. calculateTotalPrice sums the
     * subtotal text of these rows, and getOrderMessage sends only keys present here, so an item
     * counts only while its row exists.
     */
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<>();
    @BindView(R.id.ll_new_order_service_item)
    LinearLayout ll_new_order_service_item;
    @BindView(R.id.ll_new_order_parts_item)
    LinearLayout ll_new_order_parts_item;
    /**
     * Loading dialog created by order(). Every path that ends a submit, successful or not,
     * dismisses it through this field.
     */
    Dialog dialog;
    /**
     * Read once from the TYPE extra and never changed. It picks the start-up branch in onCreate
     * and the follow-up in addOrderSuccess.
     */
    int uiType;

    @BindView(R.id.ll_new_order_add_service_item)
    LinearLayout ll_new_order_add_service_item;
    @BindView(R.id.ll_new_order_service_item_content)
    LinearLayout ll_new_order_service_item_content;
    @BindView(R.id.ll_new_order_parts_item_content)
    LinearLayout ll_new_order_parts_item_content;
    @BindView(R.id.ll_new_order_add_parts_item)
    LinearLayout ll_new_order_add_parts_item;
    @BindView(R.id.ll_order_order)
    LinearLayout ll_order_order;
    @BindView(R.id.ll_order_band_material_items)
    LinearLayout ll_order_band_material_items;
    @BindView(R.id.ll_order_band_material_items_content)
    LinearLayout ll_order_band_material_items_content;
    @BindView(R.id.ll_order_band_material_item_content)
    LinearLayout ll_order_band_material_item_content;
    @BindView(R.id.iv_order_band_material_item_more)
    ImageView iv_order_band_material_item_more;
    @BindView(R.id.iv_order_band_material_item_down)
    ImageView iv_order_band_material_item_down;
    @BindView(R.id.ll_order_offer)
    LinearLayout ll_order_offer;

    @BindView(R.id.ll_order_sales_consultant)
    LinearLayout ll_order_sales_consultant;
    @BindView(R.id.tv_order_sales_consultant)
    TextView tv_order_sales_consultant;
    @BindView(R.id.cb_order_service_fee)
    CheckBox cb_order_service_fee;
    @BindView(R.id.ll_order_activity_package_item_content)
    LinearLayout ll_order_activity_package_item_content;
    @BindView(R.id.iv_order_activity_package_item_content)
    ImageView iv_order_activity_package_item_content;

    @BindView(R.id.et_new_order_message_remark)
    EditText et_new_order_message_remark;
    @BindView(R.id.et_order_diagnostic_total_amount)
    EditText et_order_diagnostic_total_amount;
    @BindView(R.id.et_order_detection_total_amount)
    EditText et_order_detection_total_amount;
    @BindView(R.id.et_order_machining_total_amount)
    EditText et_order_machining_total_amount;
    @BindView(R.id.et_order_other_fee)
    EditText et_order_other_fee;
    @BindView(R.id.ll_order_service_fee_item)
    LinearLayout ll_order_service_fee_item;
    @BindView(R.id.tv_order_receivable)
    TextView tv_order_receivable;
    @BindView(R.id.ll_order_message_oil_reference)
    LinearLayout ll_order_message_oil_reference;
    /**
     * Set only for uiType 8005. After the order is saved, saveQuotationSystem stamps the new
     * orderId on it and posts it again.
     */
    QuotationSystem quotationSystem;
    /**
     * Comma-separated LitePal row ids for uiType 6001. After a successful save, each id is deleted
     * from the CDProduct table.
     */
    String removeList;
    /**
     * Raw JSON of the incoming item map, kept only until onDestroy clears it.
     */
    String prodItemModelMapData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_message);
        Log.i("TAG", "执行到下单开单选择服务产品这类");

        // Must run before any bound view is touched. Both initViews and the label call below use
        // bound fields.
        ButterKnife.bind(this);
        // Created before GetOrderLabels is called, because that call's success callback appends
        // into this list.
        orderLabelList = new ArrayList<>();
        // The label picker stays disabled until GetOrderLabels returns at least one label. This
        // prevents opening an empty menu.
        ll_new_order_message_order_label.setEnabled(false);
        GetOrderLabels();
        GetBussinessSetting();
        // Defaults to 0 when the extra is missing. 0 matches no case below, so the screen starts
        // empty with only the shared setup.
        uiType = getIntent().getIntExtra(TYPE, 0);

        // 会员卡列表
        memberCardList = (List<MemberCard>) getIntent().getSerializableExtra("memberCardList");
        // Callers may omit the list. An empty list lets the member-card click show its "no card"
        // toast instead of failing.
        if (memberCardList == null) {
            memberCardList = new ArrayList<>();
        }


        // 获取客户信息
        customer = (Customer) getIntent().getSerializableExtra("customer");
        // 获取车辆
        car = (Car) getIntent().getSerializableExtra("car");
        // 获取接车信息
        orderHelper = (OrderHelper) getIntent().getSerializableExtra("orderHelper");
        // 获取会员卡信息
        memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");

        actInfoByHeXiaos = (ActInfoByHeXiaos) getIntent().getSerializableExtra("actInfoByHeXiaos");


        // Must follow the extra reads above, because initViews uses actInfoByHeXiaos and car to
        // decide whether the package row and the oil-reference row are visible.
        initViews();
        // A customer with both an id and a consumer id gets a title with the car code. Any other
        // case is treated as a walk-in: the quotation row is hidden and the sales consultant row
        // is shown.
        if (customer != null && customer.getId() != null && customer.getConsumerId() != null) {
            String carCode = String.format(getString(R.string.new_order_message_title), car.getCarCode());
            setTitle(carCode);
        } else {
            setTitle("临时客户消费下单");
            ll_order_offer.setVisibility(View.GONE);
            ll_order_sales_consultant.setVisibility(View.VISIBLE);
        }
        switch (uiType) {
            // For a walk-in the card is dropped so no card pricing applies. The consultant
            // defaults to the logged-in user, and the tag holds the user's customer id, which
            // getOrderMessage later sends as SalesMan.
            case TemporaryCustomer_NewOrderMessage:
                memberCard = null;
                ll_order_sales_consultant.setVisibility(View.VISIBLE);
                tv_order_sales_consultant.setText(user.getRealName());
                tv_order_sales_consultant.setTag(user.getCustomerId());
                break;

            // Both cases only load the item map passed as JSON and draw it. They differ only in
            // which screens addOrderSuccess removes from the stack.
            case 2515:
            case 9003:
                prodItemModelMapData = getIntent().getStringExtra("prodItemModelMap");
                prodItemModelMap = GsonUtil.getInstance().fromJson(prodItemModelMapData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                addOrderItemView();
                break;

            // apptId is kept so that, after saving, CloseAppt can close the appointment with the
            // new order id.
            case 4002:
                prodItemModelMapData = getIntent().getStringExtra("prodItemModelMap");
                apptId = getIntent().getStringExtra("apptId");
                prodItemModelMap = GsonUtil.getInstance().fromJson(prodItemModelMapData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                addOrderItemView();
                break;

            // The quotation passed in is stored here and posted again with the order id once the
            // order exists.
            case 8005:
                prodItemModelMapData = getIntent().getStringExtra("prodItemModelMap");
                prodItemModelMap = GsonUtil.getInstance().fromJson(prodItemModelMapData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                quotationSystem = (QuotationSystem) getIntent().getSerializableExtra("quotationSystem");
                addOrderItemView();
                break;

            // The comma-separated local ids are kept so that the CDProduct rows can be deleted
            // after a successful save.
            case 6001:
                prodItemModelMapData = getIntent().getStringExtra("prodItemModelMap");
                prodItemModelMap = GsonUtil.getInstance().fromJson(prodItemModelMapData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                }.getType());
                removeList = getIntent().getStringExtra("removeList");
                addOrderItemView();
                break;


            // Both cases rebuild the screen from an earlier order. A missing model ends the screen
            // with a toast, and the return stops the rest of onCreate.
            case 2513:
            case 2514:
                simpleOrderModel = (SimpleOrderModel) getIntent().getSerializableExtra("simpleOrderModel");
                if (simpleOrderModel == null) {
                    ToastUtil.show("数据错误，请重新操作");
                    finish();
                    return;
                }
                // Only 2513 keeps the old order's id, and heavyOrder keeps its code only for 2513
                // as well. For 2514 the save creates a new order from the copied content.
                if (uiType == 2513) {
                    orderId = simpleOrderModel.getOrderId();
                }
                // An old order with no car code is treated as a walk-in. It gets the walk-in title
                // and the old order's consultant name and id, when present, on the consultant row.
                if (simpleOrderModel.getCarCode() == null || simpleOrderModel.getCarCode().equals("")) {
                    setTitle("临时客户消费下单");
                    ll_order_sales_consultant.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(simpleOrderModel.getSalesManName())) {
                        tv_order_sales_consultant.setText(simpleOrderModel.getSalesManName());
                    }
                    if (!TextUtils.isEmpty(simpleOrderModel.getSalesMan())) {
                        tv_order_sales_consultant.setTag(simpleOrderModel.getSalesMan());
                    }
                }
                // Loads items, fees, remark, materials and photos from the old order into the
                // views and maps.
                heavyOrder(simpleOrderModel);
                break;

        }

    }


    @Override
    protected void initViews() {
        // Starts empty so getOrderMessage can call size() even when no materials were ever chosen.
        orderBringItemList = new ArrayList<>();

        // The fee fields count toward the total only while this box is checked, so each toggle
        // animates the fee panel over 200 ms and recalculates.
        cb_order_service_fee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AnimationUtils.showAndHiddenAnimation(ll_order_service_fee_item, AnimationUtils.AnimationState.STATE_SHOW, 200);
                } else {
                    AnimationUtils.showAndHiddenAnimation(ll_order_service_fee_item, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
                }
                calculateTotalPrice();
            }
        });

        // Each fee field recalculates after every edit. calculateTotalPrice treats an empty field
        // as 0.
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
        // Same recalculation for the detection fee.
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
        // Same recalculation for the machining fee.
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
        // Same recalculation for the other fee.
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


        // The package entry is shown only when at least one activity package came in. Its click
        // handler depends on that object being present.
        if (actInfoByHeXiaos != null && actInfoByHeXiaos.getActInfoByHeXiaos() != null && actInfoByHeXiaos.getActInfoByHeXiaos().size() > 0) {
            ll_order_activity_package_item_content.setVisibility(View.VISIBLE);
        } else {
            ll_order_activity_package_item_content.setVisibility(View.GONE);
        }

        // Without a VIN the oil-reference row is hidden, so that screen is never opened for a car
        // it cannot match.
        if (car == null || car.getVINCode() == null || car.getVINCode().equals("")) {
            ll_order_message_oil_reference.setVisibility(View.GONE);
        }

        orderImageList = new ArrayList<>();
        rv_new_order_message.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        orderImageAdapter = new PhotoAdapter(this, orderImageList);
        orderImageAdapter.setMAX(3);
        rv_new_order_message.setAdapter(orderImageAdapter);
        // The adapter's add cell has view type 1. Tapping it needs both camera and storage
        // permission before the photo menu opens; otherwise the permissions are requested under
        // REQUEST_CAPTURE. Tapping a photo opens a preview of the whole list at that position.
        rv_new_order_message.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 1 为添加图片的按钮
                if (orderImageAdapter.getItemViewType(position) == 1) {
                    if (AndPermission.hasPermission(NewOrderMessageActivity.this, Manifest.permission.CAMERA)
                            && AndPermission.hasPermission(NewOrderMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPhotoPop();
                    } else {
                        AndPermission.with(NewOrderMessageActivity.this).requestCode(REQUEST_CAPTURE).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).send();
                    }
                } else {
                    // 点击照片后预览
                    PhotoPreview.builder()
                            .setPhotos(orderImageList)
                            .setCurrentItem(position)
                            .start(NewOrderMessageActivity.this);
                }
            }
        }));
    }

    /**
     * Label id sent with the order when the user never picks a label. Picking a label in the menu
     * replaces it.
     */
    int orderLabelId = 2;
    /**
     * Appointment id, filled only for uiType 4002 and read by CloseAppt.
     */
    String apptId;

    @OnClick({R.id.ll_new_order_add_parts_item, R.id.ll_new_order_message_order_label,
            R.id.ll_order_member_card_item_content, R.id.ll_new_order_add_service_item, R.id.ll_order_offer,
            R.id.ll_order_order, R.id.ll_order_sales_consultant, R.id.ll_order_activity_package_item_content,
            R.id.ll_order_band_material_item_content, R.id.ll_order_message_oil_reference
    })
    public void onViewClicked(View view) {
        // Every picker opened here returns through onActivityResult with the same request code it
        // was started with.
        switch (view.getId()) {

            // The menu lists the labels loaded by GetOrderLabels. Choosing an entry shows its name
            // and stores its id for getOrderMessage.
            case R.id.ll_new_order_message_order_label:
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 3, orderLabelList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        tv_new_order_message_order_label.setText(orderLabelList.get(position).getOrderLabelName());
                        orderLabelId = orderLabelList.get(position).getOrderLabelId();
                    }
                }).showAsDropDown(iv_new_order_message_order_label, -200, 0);
                break;
            // The selector receives all cards, the current card and the item map as JSON. Its 2508
            // result returns the chosen card together with a map that addOrderItemView then prices
            // against that card.
            case R.id.ll_order_member_card_item_content:
                if (memberCardList.size() == 0) {
                    ToastUtil.show("此客户没有会员卡");
                    break;
                }

                Intent memberCardIntent = new Intent(this, MemberCardSelectActivity.class);
                memberCardIntent.putExtra("memberCardList", (Serializable) memberCardList);
                memberCardIntent.putExtra("memberCard", memberCard);
                memberCardIntent.putExtra(TYPE, 2508);
                memberCardIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                startActivityForResult(memberCardIntent, 2508);
                break;

            // Sends the current items as JSON so the picker starts from the existing selection. It
            // shares request code 2506 with the service picker, so both results replace the whole
            // map in the same way.
            case R.id.ll_new_order_add_parts_item:
                // 选择配件
                try {
                    Log.i("TAG", "执行到了选择商品中");
                    Intent addParts = new Intent(this, SelectPartsActivity.class);
                    addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                    addParts.putExtra(TYPE, 2506);
                    if (car != null) {
                        addParts.putExtra("ComsumerId", car.getComsumerId());
                        addParts.putExtra("CarId", car.getCarId());
                    }
                    startActivityForResult(addParts, 2506);
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;
            // If car is still null, it is read again from the intent so the service picker can
            // receive the consumer and car ids.
            case R.id.ll_new_order_add_service_item:
                // 选择服务
                try {
                    Intent addService = new Intent(this, SelectServiceActivity.class);
                    addService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                    addService.putExtra(TYPE, 2506);
                    if (car != null) {
                        addService.putExtra("ComsumerId", car.getComsumerId());
                        addService.putExtra("CarId", car.getCarId());
                    } else {
                        car = (Car) getIntent().getSerializableExtra("car");
                        if (car != null) {
                            addService.putExtra("ComsumerId", car.getComsumerId());
                            addService.putExtra("CarId", car.getCarId());
                        }
                    }
                    startActivityForResult(addService, 2506);
                } catch (Exception ex) {
                    ex.getMessage();
                }
                break;
            // Sends the package list, the owner's mobile and the current items. Result 2516
            // replaces the item map with the package-adjusted one.
            case R.id.ll_order_activity_package_item_content:
                // 去参与活动
                Intent promotionsPackageIntent = new Intent(this, PromotionsPackageActivity.class);
                promotionsPackageIntent.putExtra("actInfoByHeXiaos", (Serializable) actInfoByHeXiaos.getActInfoByHeXiaos());
                promotionsPackageIntent.putExtra("Mobile", actInfoByHeXiaos.getCarOwner_Mobile());
                promotionsPackageIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));    // 服务与配件item的集合
                promotionsPackageIntent.putExtra(TYPE, 2516);
                startActivityForResult(promotionsPackageIntent, 2516);
                break;
            // The material screen gets the current list and returns the edited list under 2509.
            case R.id.ll_order_band_material_item_content:
                // 跳转到添加物料的界面
                Intent addMaterialIntent = new Intent(this, AddMaterialActivity.class);
                addMaterialIntent.putExtra("orderBringItemList", (Serializable) orderBringItemList);
                startActivityForResult(addMaterialIntent, 2509);
                break;
            // Both branches refuse to quote with no items. In the version type that checks
            // permissions, OfferManagement is also required. Without it, the toast appears only
            // when notHavePermissionDialog returns true.
            case R.id.ll_order_offer:

                if (VersionUtil.INSTANCE.getVersionType(NewOrderMessageActivity.this)) {
                    if (Util.getPermission(Permission.OfferManagement)) {
                        if (prodItemModelMap.size() > 0) {
                            EditQuotationSystem();
                        } else {
                            ToastUtil.show("请选择项目");
                            return;
                        }
                    } else {
                        if(VersionUtil.INSTANCE.notHavePermissionDialog(this)){
                            ToastUtil.show(getString(R.string.system_permission));
                        }
                        return;
                    }
                } else {
                    if (prodItemModelMap.size() > 0) {
                        EditQuotationSystem();
                    } else {
                        ToastUtil.show("请选择项目");
                        return;
                    }
                }


                break;
            // Counts the tap as a UMeng event, then needs at least one item. Parts lines are
            // checked for stock first; with no parts, a 2513 order changes state before being
            // saved, and other orders are saved directly.
            case R.id.ll_order_order:
                // 开单
                MobclickAgent.onEvent(context, UMengEventType.kaidan.getValue()); // 友盟统计工单开单次数
                if (prodItemModelMap.size() > 0) {
                    List<CheckStockItem> stockItems = new ArrayList<>();
                    for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                        // Only parts items ("配件") take part in the stock check. The count is sent
                        // as the text of the double, so 2 parts are sent as "2.0".
                        if (prodItemModel.getProdType().equals("配件")) {
                            CheckStockItem checkStockItem = new CheckStockItem();
                            checkStockItem.setNum("" + prodItemModel.getSelectNumberPart());
                            checkStockItem.setProductId(prodItemModel.getProdItemId());
                            stockItems.add(checkStockItem);
                        }
                    }
                    if (stockItems.size() > 0) {
                        CheckSotck checkSotck = new CheckSotck();
                        checkSotck.setItems(stockItems);
                        checkSotck.setOrderId(orderId);
                        //校验库存方法
                        CheckSotckByApp(checkSotck);
                    } else {
                        if (uiType == 2513) {
                            UpdateConsumptionState(2);
                        } else {
                            order();
                        }

                    }
                } else if (orderBringItemList != null && orderBringItemList.size() > 0) {
                    ToastUtil.show("至少选择一个项目才可以开单!");
                    return;
                } else {
                    ToastUtil.show("请选择项目!");
                    return;
                }


                break;

            // The current consultant id, taken from the row's tag, is passed so the picker can
            // preselect it. The choice comes back under 2502.
            case R.id.ll_order_sales_consultant:
                // 选择销售顾问
                Intent salesConsultantIntent = new Intent(this, SelectEmployeeActivity.class);
                salesConsultantIntent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                String employeeId = "";
                if (tv_order_sales_consultant.getTag() != null) {
                    employeeId = tv_order_sales_consultant.getTag().toString();
                }
                salesConsultantIntent.putExtra("EmployeeId", employeeId);
                salesConsultantIntent.putExtra(TYPE, 2502);
                startActivityForResult(salesConsultantIntent, 2502);
                break;
            // Opens the oil reference screen for this car. It expects no result.
            case R.id.ll_order_message_oil_reference:
                Intent intent = new Intent(this, OrderEngineOilActivity.class);
                intent.putExtra("car", car);
                startActivity(intent);
                break;
        }

    }


    /**
     * 开单提交数据
     */
    private void order() {
        // The dialog stays up through image upload and the order post. Only the handler's failure
        // messages or the save callbacks dismiss it.
        dialog = Util.createLoadingDialog(this, "开单中...");
        dialog.show();
        // Upload state is reset on every submit, so a retry after a failed upload starts again
        // from the first local image.
        saveImageList = new ArrayList<>();
        saveImageResultList = new ArrayList<>();
        saveImageIndex = 0;
        for (int i = 0; i < orderImageList.size(); i++) {
            if (!orderImageList.get(i).contains("http://")) {
                saveImageList.add(orderImageList.get(i));
            } else {
                saveImageResultList.add(orderImageList.get(i).replace(Urls.BASE_IMAGE, ""));
            }
        }
        // Uploads run one at a time: compress, upload, then compress the next. The last upload
        // posts message 1, which calls orderSave. With no local images the order is saved at once.
        if (saveImageList.size() > 0) {
            compress(saveImageList.get(0));
        } else {
            orderSave();
        }
    }

    private void orderSave() {
        // The pic list gets both the codes of images that were already remote and the paths
        // returned by the uploads just finished.
        PostConsumptionEntry postConsumptionEntry = getOrderMessage();
        postConsumptionEntry.getPicList().addAll(saveImageResultList);
        MLog.i("开单提交的信息：" + GsonUtil.getInstance().toJson(postConsumptionEntry));
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PostConsumption(postConsumptionEntry)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String string, int resultCode, String message) {
                        // The service returns the new order's id in the result code and its code
                        // in the data string. For example, a result code of 512 makes orderId
                        // "512", which every later step uses.
                        orderId = "" + resultCode;
                        orderCode = string;
                        addOrderSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure only the loading dialog is closed. The entered data stays on
                        // screen so the user can submit again.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 开单成功后的操作
     */
    private void addOrderSuccess() {
        Intent intent;
        // Each case chooses which earlier screens to remove from the stack before showing the
        // saved order. Cases 4002 and 8005 first make another network call and finish there.
        switch (uiType) {
            // These cases also remove this screen and any open order detail, then open a fresh
            // detail for the new orderId.
            case NewOrder_NewOrderMessage:
            case TemporaryCustomer_NewOrderMessage:
            case 2514:
                if (dialog != null) {
                    dialog.dismiss();
                }
                ActivityLifecycleHelper.build().removeFromStack(OrderManagementDetailAcitivity.class);
                ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderMessageActivity.class);
                intent = new Intent(this, OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                ToastUtil.show("开单成功");
                break;
            // Same as the default path, but also removes the package screen that led here.
            case 2515:
                if (dialog != null) {
                    dialog.dismiss();
                }
                ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderMessageActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(PromotionsPackageActivity.class);
                intent = new Intent(this, OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                ToastUtil.show("开单成功");
                break;
            // Also removes the two maintenance screens this flow may have come through.
            case 9003:
                if (dialog != null) {
                    dialog.dismiss();
                }
                ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderMessageActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(MaintainRecommendedActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(WearingPartsActivity.class);
                intent = new Intent(this, OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                ToastUtil.show("开单成功");
                break;
            // Deletes each saved local item listed in removeList by its parsed id. For example,
            // "3,7" deletes CDProduct rows 3 and 7.
            case 6001:
                if (dialog != null) {
                    dialog.dismiss();
                }
                ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(NewOrderMessageActivity.class);
                intent = new Intent(this, OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                ToastUtil.show("开单成功");
                // 开单后删除本地保存的对应项目
                String[] strArr = removeList.split(",");
                if (strArr != null) {
                    for (int i = 0; i < strArr.length; i++) {
                        LitePal.delete(CDProduct.class, Util.getInt(strArr[i]));
                    }
                }
                break;
            // The loading dialog stays up. CloseAppt dismisses it and opens the order detail once
            // the appointment is closed.
            case 4002:
                CloseAppt();
                break;
            // The loading dialog stays up while the quotation is linked to the new order.
            // saveQuotationSystem finishes the flow.
            case 8005:
                saveQuotationSystem();
                break;
            // Returns to the caller with result 2513 instead of opening a new screen. The old
            // status "5" maps to 1, "4" to 2 and anything else to 3, and the id goes under the key
            // "OrderId".
            case 2513:
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtil.show("开单成功");
                intent = new Intent(this, OrderManagementDetailAcitivity.class);
                if (simpleOrderModel.getStatus().equals("5")) {
                    intent.putExtra("status", 1);
                } else if (simpleOrderModel.getStatus().equals("4")) {
                    intent.putExtra("status", 2);
                } else {
                    intent.putExtra("status", 3);
                }
                intent.putExtra("OrderId", orderId);
                setResult(2513, intent);
                finish();
                break;
        }
    }

    /**
     * 压缩图片
     *
     * @param imgPath
     */
    private void compress(String imgPath) {
        // Each failure path here posts message 3, which closes the dialog with the "image problem"
        // toast and stops the chain.
        File fileTemp = null;
        try {
            fileTemp = new File(imgPath);
        } catch (Exception e) {
            handlerHttp.sendEmptyMessage(3);
            e.printStackTrace();
        }
        if (fileTemp != null && fileTemp.exists()) {
            // Luban compresses at its third gear. Its success callback uploads the compressed
            // file, not the original, and an error stops the chain through message 3.
            Luban.get(this)
                    .load(fileTemp)
                    .putGear(Luban.THIRD_GEAR)      //设置压缩档次
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            UploadEShopFileImg(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            handlerHttp.sendEmptyMessage(3);
                        }
                    }).launch();
        } else {
            handlerHttp.sendEmptyMessage(3);
        }

    }

    /**
     * Content type attached to each uploaded file part.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    /**
     * Local paths still to upload, in the order they appeared in orderImageList.
     */
    List<String> saveImageList;
    /**
     * Server-side image codes collected for the order. Remote codes are added first, then each
     * upload's result.
     */
    List<String> saveImageResultList;
    /**
     * Position of the next local image in saveImageList. It advances only after a response that
     * parses.
     */
    int saveImageIndex = 0;

    /**
     * 上传图片
     *
     * @param file
     */
    private void UploadEShopFileImg(File file) {
        // Form body with the file part and a "type" field set to "2". The file is sent under its
        // compressed name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MEDIA_TYPE_PNG, file));
        builder.addFormDataPart("type", "2");

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("https://api.garage.example/EShop/Car/AddCarImages")
                .post(requestBody)
                .build();
        // OkHttp runs these callbacks on its own worker threads, so results are passed to
        // handlerHttp instead of touching views or the dialog here.
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // A failed upload stops the chain and closes the dialog. The index only moves on
                // after a response that parses.
                handlerHttp.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The response must be JSON with a "Result" string, the stored code. For
                    // example, with two local images the first response makes the index 1 and
                    // compresses the second; the second makes it 2, equal to the size, so message
                    // 1 saves the order.
                    JSONObject object = new JSONObject(response.body().string());
                    String Result = object.getString("Result");
                    saveImageResultList.add(Result);
                    saveImageIndex++;
                    if (saveImageIndex == saveImageList.size()) {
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
     * A no-argument Handler binds to the looper of the thread that creates it. This field is set
     * up while the activity is built on the main thread, so handleMessage runs there. Message 1
     * means every local image is uploaded and the order can be saved. Message 2 means an upload
     * failed. Message 3 means an image file could not be opened.
     */
    Handler handlerHttp = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Runs on the main thread once every local image is uploaded, so orderSave can
                    // read views and post the order.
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
     * 关闭预约
     */
    private void CloseAppt() {
        // The appointment id and the newly created order id are sent as query parameters, so the
        // service can tie the appointment to this order.
        String path = "https://api.garage.example/EShop/Appt/CloseAppt";
        path += "?apptId=" + apptId;
        path += "&orderid=" + orderId;
        NetWorkManager.getServiceRequest(ReservationApiService.class)
                .CloseAppt(path)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String string, int resultCode, String message) {
                        // Same stack cleanup as the other success paths, plus the reservation
                        // detail screen this flow started from.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(NewOrderMessageActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(ReservationDetailsActivity.class);
                        Intent intent = new Intent(NewOrderMessageActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        ToastUtil.show("开单成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // The order is already saved at this point. A failure only closes the
                        // dialog, leaving the appointment open and the user on this screen.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * uiType for the normal new-order flow. Its success path is shared with the walk-in case and
     * with 2514.
     */
    public static final int NewOrder_NewOrderMessage = 1001;
    /**
     * uiType for a walk-in customer. onCreate clears the card and defaults the consultant to the
     * current user.
     */
    public static final int TemporaryCustomer_NewOrderMessage = 1002;
    /**
     * For uiType 2513 it is the old order's code. Otherwise getOrderMessage generates it when
     * empty, and orderSave overwrites it with the code returned by the service.
     */
    String orderCode;
    PhotoAdapter orderImageAdapter;
    ArrayList<String> orderImageList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying data are applied by request code without checking resultCode. A picker
        // that returns data while cancelling is still applied.
        if (data != null) {
            switch (requestCode) {
                // The picker returns the full selection, so the map is replaced and every row is
                // rebuilt and repriced.
                case 2506:
                    String Data = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(Data, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());
                    addOrderItemView();
                    break;
                // The key comes from the row's consultant click. Both the model and that row's
                // text and tag are updated without a rebuild, and the tag preselects the employee
                // next time.
                case 2507:
                    String prodItemModelKey = data.getStringExtra("prodItemModelKey");
                    EShop_Employee employee = (EShop_Employee) data.getSerializableExtra("employee");
                    prodItemModelMap.get(prodItemModelKey).setSalesMan(employee.getEmployeeId());
                    prodItemModelMap.get(prodItemModelKey).setSalesManName(employee.getEmployeeName());

                    TextView tv_order_service_parts_sales_consultant = prodItemModelMapView.get(prodItemModelKey).findViewById(R.id.tv_order_service_parts_sales_consultant);
                    tv_order_service_parts_sales_consultant.setText(employee.getEmployeeName());
                    tv_order_service_parts_sales_consultant.setTag(employee.getEmployeeId());
                    break;

                // Both the card and the item map are replaced. The rebuild then applies the new
                // card's item, category or flat discounts.
                case 2508:
                    memberCard = (MemberCard) data.getSerializableExtra("memberCard");
                    String memberCardData = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(memberCardData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());

                    addOrderItemView();
                    break;
                case 2516:
                    String packageData = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(packageData, new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                    }.getType());

                    addOrderItemView();
                    break;
                // The returned list replaces the old one, and its rows are redrawn.
                case 2509:
                    orderBringItemList = (List<OrderBringItem>) data.getSerializableExtra("orderBringItemList");
                    addMaterialView();
                    break;
                // Sets the order-level consultant. Its tag becomes SalesMan in getOrderMessage,
                // overriding the reception salesman.
                case 2502:
                    EShop_Employee temporaryEmployee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_order_sales_consultant.setText(temporaryEmployee.getEmployeeName());
                    tv_order_sales_consultant.setTag(temporaryEmployee.getEmployeeId());
                    break;

            }
        }
        // RESULT_CANCELED is 0, so any other result code counts, and a cancelled capture deletes
        // its file. The captured file is the path prepared in showPhotoPop.
        if (resultCode != RESULT_CANCELED || requestCode == REQUEST_CAPTURE) {
            // A confirmed camera shot adds the prepared file path to the grid.
            if (requestCode == REQUEST_CAPTURE && resultCode != RESULT_CANCELED) {
                // 系统相机回调
                orderImageList.add(path);
                orderImageAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CAPTURE) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
            // Picker and preview results replace the whole image list with the returned selection.
            // A result without photos clears the list.
            if (resultCode == RESULT_OK) {
                if ((requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    photos = photos == null ? new ArrayList<>() : photos;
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

    /**
     * 添加服务或商品item
     */
    private void addOrderItemView() {
        // The views and the view map are cleared and rebuilt from the model map. Any value not
        // stored on a ProdItemModel, such as typed text, is lost on each rebuild.
        ll_new_order_service_item.removeAllViews();
        ll_new_order_parts_item.removeAllViews();
        prodItemModelMapView.clear();

        for (String key : prodItemModelMap.keySet()) {
            ProdItemModel prodItemModel = prodItemModelMap.get(key);
            // Inflated without a parent. The row is added to the service or parts container at the
            // end of the loop.
            View view = layoutInflater.inflate(R.layout.new_order_service_parts_item, null);

            //商品名
            TextView tv_order_service_parts_item_name = view.findViewById(R.id.tv_order_service_parts_item_name);
            //是否优惠
            ImageView iv_order_service_parts_item_vip = view.findViewById(R.id.iv_order_service_parts_item_vip);
            //折后价
            TextView tv_order_service_parts_item_discount_price = view.findViewById(R.id.tv_order_service_parts_item_discount_price);
            //工时
            TextView tv_order_service_parts_item_working_hours = view.findViewById(R.id.tv_order_service_parts_item_working_hours);
            //数量
            TextView tv_order_service_parts_item_number = view.findViewById(R.id.tv_order_service_parts_item_number);
            //小计
            TextView tv_order_service_parts_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);
            //编辑
            LinearLayout ll_order_service_parts_item_update = view.findViewById(R.id.ll_order_service_parts_item_update);
            //选择销售人员按钮
            LinearLayout ll_order_service_parts_sales_consultant = view.findViewById(R.id.ll_order_service_parts_sales_consultant);
            TextView tv_order_service_parts_sales_consultant = view.findViewById(R.id.tv_order_service_parts_sales_consultant);
            //删除
            LinearLayout ll_order_service_parts_delete = view.findViewById(R.id.ll_order_service_parts_delete);
            LinearLayout ll_order_service_parts_item_working_hours = view.findViewById(R.id.ll_order_service_parts_item_working_hours);
            LinearLayout ll_order_service_parts_item_specifications = view.findViewById(R.id.ll_order_service_parts_item_specifications);
            TextView tv_order_service_parts_item_specifications = view.findViewById(R.id.tv_order_service_parts_item_specifications);
            TextView tv_order_service_parts_item_unit = view.findViewById(R.id.tv_order_service_parts_item_unit);

            // The unit label is shown only when the model has a non-empty main unit.
            if (prodItemModel.getMainUnit() != null && !prodItemModel.getMainUnit().equals("")) {
                tv_order_service_parts_item_unit.setVisibility(View.VISIBLE);
                tv_order_service_parts_item_unit.setText(prodItemModel.getMainUnit());
            }


            TextView tv_new_order_servier_parts_number_minus = view.findViewById(R.id.tv_new_order_servier_parts_number_minus);
            TextView tv_new_order_servier_parts_number_add = view.findViewById(R.id.tv_new_order_servier_parts_number_add);

            // Type 1 counts are whole numbers; other types use the decimal parts count. The count
            // never drops below 1. For example, 3 becomes 2 and the subtotal becomes 50 × 2 = 100
            // when the shown price is 50.
            tv_new_order_servier_parts_number_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double number;
                    if (prodItemModel.getType() == 1) {
                        number = prodItemModel.getSelectNumber();
                        if (number > 1) {
                            number--;
                        }
                        number = Util.getDouble(Arith.roundString(number));
                        tv_order_service_parts_item_number.setText("" + (int) number);
                        prodItemModel.setSelectNumber((int) number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber()));
                    } else {
                        number = prodItemModel.getSelectNumberPart();
                        if (number > 1) {
                            number--;
                        }
                        number = Util.getDouble(Arith.roundString(number));
                        tv_order_service_parts_item_number.setText("" + number);
                        prodItemModel.setSelectNumberPart(number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart()));

                    }
                    calculateTotalPrice();
                }
            });

            // No upper limit is applied here; card or package remaining counts are checked only in
            // the edit dialog. The subtotal uses the price text already shown on the row.
            tv_new_order_servier_parts_number_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double number;
                    if (prodItemModel.getType() == 1) {
                        number = prodItemModel.getSelectNumber();
                        number++;
                        number = Util.getDouble(Arith.roundString(number));
                        tv_order_service_parts_item_number.setText("" + (int) number);
                        prodItemModel.setSelectNumber((int) number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber()));
                    } else {
                        number = prodItemModel.getSelectNumberPart();
                        number++;
                        number = Util.getDouble(Arith.roundString(number));
                        tv_order_service_parts_item_number.setText("" + number);
                        prodItemModel.setSelectNumberPart(number);
                        tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart()));
                    }
                    calculateTotalPrice();
                }
            });

            // Type 2 rows show their specification and hide working hours. Other types hide the
            // specification and keep working hours.
            if (prodItemModel.getType() == 2) {
                ll_order_service_parts_item_working_hours.setVisibility(View.GONE);
                tv_order_service_parts_item_specifications.setText(prodItemModel.getSpec());
            } else {
                ll_order_service_parts_item_specifications.setVisibility(View.GONE);
            }
            tv_order_service_parts_sales_consultant.setText(prodItemModel.getSalesManName());

            tv_order_service_parts_item_name.setText(prodItemModel.getProdItemName());
            // These two values feed the display below. When an item or category card discount is
            // found, preferentialPrice becomes the row's price.
            boolean isPackageDisItem = false;
            double preferentialPrice = 0;
            // Card discounts are considered only for a card with an id, and only for items that
            // are not card-included (isVip), not package items (type 4) and not promotion type 5.
            if (this.memberCard != null && this.memberCard.getId() != null && !prodItemModel.getIsVip() && prodItemModel.getOrderItemType() != 4 && prodItemModel.getPromotionType() != 5) {
                //是否是会员卡可以享受优惠的商品的

                //判断是否是指定项目享受,循环使用的商品
                int discount = -1;
                // Item-specific discounts are checked first. discount stays -1 when no entry
                // matches the product id.
                if (memberCard.getDisItems() != null && memberCard.getDisItems().size() > 0) {

                    for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                        if (memberCard.getDisItems().get(i).getProdItemId().equals(prodItemModel.getProdItemId())) {
                            discount = Util.getInt(memberCard.getDisItems().get(i).getDiscount());
                            prodItemModel.setPromotionType(OrderItemClass.CardItemDiscount.getValue());
                            break;
                        }
                    }
                }

                // Falls back to the card's category rates, matched on the product category id.
                if (discount == -1) {
                    //折扣率，循环使用
                    for (int i = 0; i < memberCard.getCustCardDisCate().size(); i++) {
                        if (memberCard.getCustCardDisCate().get(i).getProdCateId().equals(prodItemModel.getProdCateId())) {
                            discount = Util.getInt(memberCard.getCustCardDisCate().get(i).getDisRate());
                            prodItemModel.setPromotionType(OrderItemClass.CardCateDiscount.getValue());
                            break;
                        }
                    }
                }

                // The rate is a percentage. For example, price 200 with rate 80 gives 160. The
                // same item is then marked selected, with its count, in the matching card inside
                // memberCardList; parts counts are truncated there, so 1.5 becomes 1.
                if (discount != -1) {
                    preferentialPrice = Arith.mul(Util.getDouble(prodItemModel.getPrice()), discount) / 100.0;
                    prodItemModel.setPreferential(true);
                    prodItemModel.setDiscount(discount + "");
                    isPackageDisItem = true;
                    //比较Item为真实会员卡Item
                    // memberCardList
                    for (int i = 0; i < memberCardList.size(); i++) {
                        if (memberCard.getCardCode().equals(memberCardList.get(i).getCardCode()) && memberCardList.get(i).getDisItems() != null) {
                            for (int j = 0; j < memberCardList.get(i).getDisItems().size(); j++) {
                                if (prodItemModel.getProdItemId().equals(memberCardList.get(i).getDisItems().get(j).getProdItemId())) {
                                    memberCardList.get(i).getDisItems().get(j).setIsSelected(true);
                                    if (prodItemModel.getType() == 1) {
                                        memberCardList.get(i).getDisItems().get(j).setSelectNumber(prodItemModel.getSelectNumber());
                                    } else {
                                        memberCardList.get(i).getDisItems().get(j).setSelectNumber((int) prodItemModel.getSelectNumberPart());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The discounted price becomes both the shown price and the model's actual unit price,
            // with the VIP badge.
            if (isPackageDisItem) {
                iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_vip);
                tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(preferentialPrice));
                prodItemModel.setActualUnitPrice(Util.doubleTwo(preferentialPrice));
            } else {
                iv_order_service_parts_item_vip.setVisibility(View.GONE);
                // Card-included items keep the VIP badge, and package items (type 4) get the
                // discount badge instead.
                if (prodItemModel.getIsVip()) {
                    iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                    iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_vip);
                }
                if (prodItemModel.getOrderItemType() == 4) {
                    iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                    iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_item_discounts);
                }
                // With a card but no item or category match, an existing actual price is kept.
                // Otherwise the card's flat service or parts rate applies. For example, price 100
                // at rate "90" gives 90.0, and only a rate other than 100 sets the full-card
                // promotion type.
                if (this.memberCard != null) {
                    if (!prodItemModel.getIsVip() && prodItemModel.getOrderItemType() != 4) {
                        if (prodItemModel.getActualUnitPrice() != null && !prodItemModel.getActualUnitPrice().equals("")) {
                            tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                        } else {
                            double discount;
                            if (prodItemModel.getType() == 1) {
                                discount = Util.getDouble(memberCard.getServiceDiscount());   // 商品折扣
                                prodItemModel.setDiscount(memberCard.getServiceDiscount());
                            } else {
                                discount = Util.getDouble(memberCard.getPartsDiscount());   // 商品折扣
                                prodItemModel.setDiscount(memberCard.getPartsDiscount());
                            }
                            if (discount != 100) {
                                prodItemModel.setPromotionType(OrderItemClass.CardFullDiscount.getValue());
                            }
                            double discountPrice = (Util.getDouble(prodItemModel.getPrice()) * discount) / 100.0; // 商品折后价
                            prodItemModel.setActualUnitPrice(discountPrice + "");
                            tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                        }
                    }
                } else {
                    // Without a card the shown price is the actual price, or the list price if
                    // that is empty. The shown two-decimal text is then written back, so the model
                    // matches the row.
                    if (prodItemModel.getActualUnitPrice() != null && !prodItemModel.getActualUnitPrice().equals("")) {
                        tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                    } else {
                        tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
                    }
                    prodItemModel.setActualUnitPrice(tv_order_service_parts_item_discount_price.getText().toString());
                }
            }

            // The list price is stored as the old price the first time only, so later edits to the
            // price do not move it.
            if (prodItemModel.getOldPrice() == null || prodItemModel.getOldPrice().equals("")) {
                prodItemModel.setOldPrice(prodItemModel.getPrice());
            }
            tv_order_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());

            // Services show an integer count and parts show the double, so 2 parts appear as
            // "2.0".
            if (prodItemModel.getType() == 1) {
                tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumber() + "");
            } else {
                tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumberPart() + "");
            }
            // Computed from the shown texts, not the model. For example, "90.00" and "2.0" give
            // 180. calculateTotalPrice later sums these subtotal texts.
            double subtotal = Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString())
                    * Util.getDouble(tv_order_service_parts_item_number.getText().toString());
            tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(subtotal));

            // Effectively final copies of the key and row, needed by the anonymous listeners
            // below.
            String key1 = key;
            // Opens the employee picker for this row only. The key travels with the request so the
            // 2507 result updates the right model and row.
            ll_order_service_parts_sales_consultant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewOrderMessageActivity.this, SelectEmployeeActivity.class);
                    intent.putExtra("prodItemModelKey", key1);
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
            // With a known consumer id, the customer's last settled price for this item is fetched
            // and shown in the dialog. Otherwise the dialog opens with that field empty.
            ll_order_service_parts_item_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customer != null && customer.getConsumerId() != null && !customer.getConsumerId().equals("")) {
                        GetConsumerBeforeOrderItemInfo(key1, customer.getConsumerId());
                    } else {
                        showUpdateItemDailog(key1, "");
                    }

                }
            });
            View view1 = view;
            // Deletes the row in place rather than rebuilding. A section whose container becomes
            // empty is hidden, and the total is recalculated without this row.
            ll_order_service_parts_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prodItemModelMapView.remove(key1);
                    prodItemModelMap.remove(key1);
                    if (prodItemModel.getType() == 1) {
                        ll_new_order_service_item.removeView(view1);
                    } else {
                        ll_new_order_parts_item.removeView(view1);
                    }
                    if (ll_new_order_service_item.getChildCount() == 0) {
                        ll_new_order_service_item_content.setVisibility(View.GONE);
                    }
                    if (ll_new_order_parts_item.getChildCount() == 0) {
                        ll_new_order_parts_item_content.setVisibility(View.GONE);
                    }
                    calculateTotalPrice();
                }
            });
            // The row must be registered here for calculateTotalPrice and getOrderMessage to see
            // it.
            prodItemModelMapView.put(key1, view1);
            if (prodItemModel.getType() == 1) {
                ll_new_order_service_item.addView(view1);
            } else {
                ll_new_order_parts_item.addView(view1);
            }
        }
        // Shows each non-empty section and hides the divider under its last row.
        if (ll_new_order_service_item.getChildCount() > 0) {
            ll_new_order_service_item_content.setVisibility(View.VISIBLE);
            ll_new_order_service_item.getChildAt(ll_new_order_service_item.getChildCount() - 1).findViewById(R.id.view_order_service_parts_line).setVisibility(View.GONE);
        }
        if (ll_new_order_parts_item.getChildCount() > 0) {
            ll_new_order_parts_item_content.setVisibility(View.VISIBLE);
            ll_new_order_parts_item.getChildAt(ll_new_order_parts_item.getChildCount() - 1).findViewById(R.id.view_order_service_parts_line).setVisibility(View.GONE);
        }
        calculateTotalPrice();
    }

    /**
     * 添加所携带的物料的视图
     */
    private void addMaterialView() {
        // Rebuilt from the list each time. With no materials the whole block is hidden.
        ll_order_band_material_items.removeAllViews();
        if (orderBringItemList.size() > 0) {
            ll_order_band_material_items_content.setVisibility(View.VISIBLE);
            for (int i = 0; i < orderBringItemList.size(); i++) {
                View view = layoutInflater.inflate(R.layout.order_band_material_item, null);
                TextView tv_order_band_material_item_name = view.findViewById(R.id.tv_order_band_material_item_name);
                TextView tv_order_band_material_item_total = view.findViewById(R.id.tv_order_band_material_item_total);
                TextView tv_order_band_material_item_unit = view.findViewById(R.id.tv_order_band_material_item_unit);
                OrderBringItem orderBringItem = orderBringItemList.get(i);
                tv_order_band_material_item_name.setText(orderBringItem.getItemName());
                tv_order_band_material_item_total.setText(orderBringItem.getNum());
                tv_order_band_material_item_unit.setText(orderBringItem.getUnit());
                ll_order_band_material_items.addView(view);
            }
            // Hides the divider under the last material row.
            if (ll_order_band_material_items.getChildCount() > 0) {
                View view_order_band_material_item = ll_order_band_material_items.getChildAt(ll_order_band_material_items.getChildCount() - 1).findViewById(R.id.view_order_band_material_item);
                view_order_band_material_item.setVisibility(View.GONE);
            }
        } else {
            ll_order_band_material_items_content.setVisibility(View.GONE);
        }


    }


    /**
     * 计算所创建的视图的总价格
     */
    private void calculateTotalPrice() {
        double priceCount = 0;
        double otherPrice = 0;
        // Sums the subtotal text of every registered row after removing "￥". A row whose text is
        // empty adds nothing.
        for (View view : prodItemModelMapView.values()) {
            TextView tv_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);
            String strPice = tv_item_subtotal.getText().toString().replace("￥", "");
            if (strPice != null && !strPice.equals("")) {
                priceCount += Util.getDouble(strPice);
            }
        }
        // Fees count only while the box is checked, and empty fields count as 0. For example,
        // items 180 plus diagnosis "20" and other "5" give 205.
        if (cb_order_service_fee.isChecked()) {
            String diagnosisAmount = et_order_diagnostic_total_amount.getText().toString();
            if (diagnosisAmount.equals("")) {
                diagnosisAmount = "0";
            }
            String detectionAmount = et_order_detection_total_amount.getText().toString();
            if (detectionAmount.equals("")) {
                detectionAmount = "0";
            }
            String processingAmount = et_order_machining_total_amount.getText().toString();
            if (processingAmount.equals("")) {
                processingAmount = "0";
            }
            String otherAmount = et_order_other_fee.getText().toString();
            if (otherAmount.equals("")) {
                otherAmount = "0";
            }
            try {
                otherPrice = Util.getDouble(diagnosisAmount) + Util.getDouble(detectionAmount) + Util.getDouble(processingAmount) + Util.getDouble(otherAmount);
            } catch (Exception e) {

            }
        }
        priceCount = priceCount + otherPrice;


        // This shown total is also what getOrderMessage posts as the order price and
        // EditQuotationSystem posts as the amount.
        tv_order_receivable.setText(Util.formatFloatNumber(priceCount));
    }

    /**
     * 显示更新商品的Dailog
     *
     * @param key
     */
    private void showUpdateItemDailog(String key, String str) {
        // Works on the model in the map. Edits reach the model and the row only when confirm is
        // pressed.
        ProdItemModel prodItemModel = prodItemModelMap.get(key);
        View view = layoutInflater.inflate(R.layout.order_item_update_dialog, null);
        // This local dialog hides the field of the same name, so dismissing it never closes the
        // loading dialog.
        Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();
        TextView tv_order_item_dialog_name = view.findViewById(R.id.tv_order_item_dialog_name);
        TextView tv_order_item_update_last_transaction_price = view.findViewById(R.id.tv_order_item_update_last_transaction_price);

        TextView et_order_item_update_discount = view.findViewById(R.id.et_order_item_update_discount);
        EditTextCursor tv_order_item_update_work_hours = view.findViewById(R.id.tv_order_item_update_work_hours);
        EditTextCursor et_order_item_update_number = view.findViewById(R.id.et_order_item_update_number);
        EditTextCursor et_order_item_update_unit_price = view.findViewById(R.id.et_order_item_update_unit_price);
        TextView et_order_item_update_subtotal = view.findViewById(R.id.et_order_item_update_subtotal);
        TextView tv_order_item_remark = view.findViewById(R.id.tv_order_item_remark);
        LinearLayout ll_order_item_cancel = view.findViewById(R.id.ll_order_item_cancel);
        LinearLayout ll_order_item_confirm = view.findViewById(R.id.ll_order_item_confirm);
        LinearLayout ll_order_item_update_number = view.findViewById(R.id.ll_order_item_update_number);
        LinearLayout ll_order_item_update_work_hours = view.findViewById(R.id.ll_order_item_update_work_hours);
        LinearLayout ll_order_item_update_unit_price = view.findViewById(R.id.ll_order_item_update_unit_price);
        LinearLayout ll_order_item_update_work_hours_content = view.findViewById(R.id.ll_order_item_update_work_hours_content);

        // Tapping the surrounding row focuses its field and opens the keyboard. The next two rows
        // do the same for hours and unit price.
        ll_order_item_update_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(et_order_item_update_number, NewOrderMessageActivity.this);
            }
        });

        ll_order_item_update_work_hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(tv_order_item_update_work_hours, NewOrderMessageActivity.this);
            }
        });

        ll_order_item_update_unit_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(et_order_item_update_unit_price, NewOrderMessageActivity.this);
            }
        });

        ll_order_item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is prefilled from the model. str is the last settled price fetched for this
        // customer, or empty.
        tv_order_item_remark.setText(prodItemModel.getRemark());
        tv_order_item_dialog_name.setText(prodItemModel.getProdItemName());
        tv_order_item_update_last_transaction_price.setText(str);

        et_order_item_update_discount.setText(prodItemModel.getDiscount());

        tv_order_item_update_work_hours.setText(prodItemModel.getWorkHour());
        // Keeps at most one decimal in working hours. For example, typing "1.25" puts the dot at
        // index 1, finds two decimals, and deletes index 3, leaving "1.2".
        tv_order_item_update_work_hours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 删除“.”后面超过1位后的数据
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 1) {
                        editable.delete(posDot + 2, posDot + 3);
                    }
                }
            }
        });
        // 判断是商品类型还是服务类型
        if (prodItemModel.getProdType().equals("服务")) {
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER); // 设置只可以输入数字
            et_order_item_update_number.setText("" + prodItemModel.getSelectNumber());
        } else {
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); // 设置输入带小数的数字
            ll_order_item_update_work_hours_content.setVisibility(View.GONE);
            String number = Util.doubleTwo(prodItemModel.getSelectNumberPart());
            double point = Util.getDouble(number.substring(number.indexOf(".") + 1, number.length()));
            if (point > 0) {
                et_order_item_update_number.setText(number);
            } else {
                et_order_item_update_number.setText("" + (int) Util.getDouble(number));
            }
        }

        // On focus the saved unit price is shown again, without decimals when it is whole. This
        // setText also runs the unit-price watcher, which recalculates the discount.
        et_order_item_update_unit_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String price = Util.doubleTwo(prodItemModel.getActualUnitPrice());
                    double point = Util.getDouble(price.substring(price.indexOf(".") + 1, price.length()));

                    if (point > 0) {
                        et_order_item_update_unit_price.setText(price);
                    } else {
                        et_order_item_update_unit_price.setText("" + (int) Util.getDouble(price));
                    }
                }
            }
        });
        // Set before the unit-price watcher is attached, so opening the dialog keeps the stored
        // discount instead of recalculating it.
        String price = Util.doubleTwo(prodItemModel.getActualUnitPrice());

        et_order_item_update_unit_price.setText(price);

        // Limits the count to two decimals. An empty count or one that starts with "." gives a
        // subtotal of 0.00; otherwise the subtotal is count × unit price rounded to two places,
        // e.g. 2 × 45.5 = 91.
        et_order_item_update_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
                // 为空或以“.”开头时小计为0
                String sl = editable.toString();
                if (sl.equals("") || sl.substring(0, 1).equals(".")) {
                    et_order_item_update_subtotal.setText("0.00");
                } else {
                    double intsl = Util.getDouble(et_order_item_update_number.getText().toString());
                    double dsjdj = Util.getDouble(et_order_item_update_unit_price.getText().toString());
                    et_order_item_update_subtotal.setText(Util.formatFloatNumber(Arith.round(Arith.mul(intsl, dsjdj), 2)));
                }
            }
        });

        // The first subtotal, computed from the prefilled count and price.
        et_order_item_update_subtotal.setText(Util.formatFloatNumber(Arith.round(Util.getDouble(et_order_item_update_number.getText().toString()) * Util.getDouble(et_order_item_update_unit_price.getText().toString()), 2)));


        // Card-included items keep the card price; the unit price cannot be edited.
        if (prodItemModel.getIsVip()) {
            et_order_item_update_unit_price.setEnabled(false);
        }


        // Limits the price to two decimals and recalculates the subtotal. The discount is actual ÷
        // list × 100, capped at 100: list 200 and actual 150 give 75. A list price of 0 sets the
        // discount to "100".
        et_order_item_update_unit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // 删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
                // 根据实际单价重新计算小计和折扣
                String sjdj = editable.toString();
                double sl = Util.getDouble(et_order_item_update_number.getText().toString());
                double dsjdj = Util.getDouble(et_order_item_update_unit_price.getText().toString());
                et_order_item_update_subtotal.setText(Util.formatFloatNumber(sl * dsjdj));
                if (Util.getDouble(prodItemModel.getPrice()) != 0) {
                    double discount = (Arith.div(Util.getDouble(sjdj), Util.getDouble(prodItemModel.getPrice()), 4)) * 100;
                    if (discount > 100) {
                        discount = 100;
                    }
                    et_order_item_update_discount.setText(Util.doubleTwo(discount));
                } else {
                    et_order_item_update_discount.setText("100");
                }
            }
        });
        if (!(prodItemModel.getPromotionType() != OrderItemClass.CardCateDiscount.getValue()
                || (prodItemModel.getPromotionType() != OrderItemClass.CardItemDiscount.getValue()))) {
        }


        // 活动礼包项目只能输入整数数量，且不可修改单价
        if (prodItemModel.getOrderItemType() == 4) {
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER); // 设置只可以输入数字
            et_order_item_update_number.setText((int) Util.getDouble(et_order_item_update_number.getText().toString()) + "");
            et_order_item_update_unit_price.setEnabled(false);
            ll_order_item_update_unit_price.setEnabled(false);
        }

        // Rejects an empty discount, an empty or zero count, and an empty price before anything is
        // written to the model.
        ll_order_item_confirm.setOnClickListener(new View.OnClickListener() {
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
                //判断来自项目销售的商品数量不能大于销售数量,如果有该属性就会进行检测
                if (prodItemModel.getTotalNumber() != null && !prodItemModel.getTotalNumber().equals("")) {
                    //判断是不是活动礼包
                    if (prodItemModel.getActivityPackDetailId() != null && !prodItemModel.getActivityPackDetailId().equals("")) {
                        // When the model has a remaining total, the count may not exceed it.
                        // Package items (those with a detail id) and card items differ only in the
                        // message shown.
                        if (!et_order_item_update_number.getText().toString().equals("")) {
                            if (Util.getDouble(et_order_item_update_number.getText().toString()) > Util.getDouble(prodItemModel.getTotalNumber())) {
                                ToastUtil.show("数量已超出活动礼包剩余数量!");
                                return;
                            }
                        }
                    } else {
                        //会员卡项目检测数量
                        if (!et_order_item_update_number.getText().toString().equals("")) {
                            if (Util.getDouble(et_order_item_update_number.getText().toString()) > Util.getDouble(prodItemModel.getTotalNumber())) {
                                ToastUtil.show("数量已超出会员卡内项目剩余数量!");
                                return;
                            }
                        }
                    }
                }
                // The row was registered under the same key by addOrderItemView. It is updated in
                // place instead of rebuilding every row.
                View view = prodItemModelMapView.get(key);
                ImageView iv_order_service_parts_item_vip = view.findViewById(R.id.iv_order_service_parts_item_vip);
                prodItemModel.setWorkHour(tv_order_item_update_work_hours.getText().toString());
                prodItemModel.setActualUnitPrice(et_order_item_update_unit_price.getText().toString());
                prodItemModel.setRemark(tv_order_item_remark.getText().toString());
                // 手动改过折扣和单价后，取消原有优惠，按折扣处理
                if (!et_order_item_update_discount.getText().toString().equals(prodItemModel.getDiscount())) {
                    if (prodItemModel.getPromotionType() == OrderItemClass.Normal.getValue()
                            || prodItemModel.getPromotionType() == OrderItemClass.CardCateDiscount.getValue()
                            || prodItemModel.getPromotionType() == OrderItemClass.CardFullDiscount.getValue()
                            || prodItemModel.getPromotionType() == OrderItemClass.CardItemDiscount.getValue()) {
                        if (!prodItemModel.getActualUnitPrice().equals(prodItemModel.getPrice())) {
                            iv_order_service_parts_item_vip.setVisibility(View.GONE);
                            prodItemModel.setIsVip(false);
                            prodItemModel.setPreferential(false);
                            prodItemModel.setPromotionType(OrderItemClass.Discount.getValue());
                        }
                    }
                }
                prodItemModel.setDiscount(et_order_item_update_discount.getText().toString());
                TextView tv_order_service_parts_item_number = view.findViewById(R.id.tv_order_service_parts_item_number);
                TextView tv_order_service_parts_item_discount_price = view.findViewById(R.id.tv_order_service_parts_item_discount_price);
                TextView tv_order_service_parts_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);
                TextView tv_order_service_parts_item_working_hours = view.findViewById(R.id.tv_order_service_parts_item_working_hours);
                tv_order_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());
                tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));

                // Services store an integer count. Parts store both the decimal count and its
                // truncated integer; for example, 1.5 stores 1.5 and 1. The row then shows the
                // count by the same whole-number rule as the dialog.
                if (prodItemModel.getProdType().equals("服务")) {
                    prodItemModel.setSelectNumber(Util.getInt(et_order_item_update_number.getText().toString()));
                    tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumber() + "");
                    double subtotal = Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber();
                    tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(subtotal));
                } else {
                    prodItemModel.setSelectNumberPart(Util.getDouble(et_order_item_update_number.getText().toString()));
                    prodItemModel.setSelectNumber((int) Util.getDouble(et_order_item_update_number.getText().toString()));
                    String number = Util.doubleTwo(prodItemModel.getSelectNumberPart());
                    double point = Util.getDouble(number.substring(number.indexOf(".") + 1, number.length()));
                    if (point > 0) {
                        tv_order_service_parts_item_number.setText(number);
                    } else {
                        tv_order_service_parts_item_number.setText("" + (int) Util.getDouble(number));
                    }
                    double subtotal = Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart();
                    tv_order_service_parts_item_subtotal.setText(Util.doubleTwo(subtotal));
                }

                // 计算商品总金额
                calculateTotalPrice();
                dialog.dismiss();
            }
        });
    }


    /**
     * 获取商品上一次结算价，并显示更新Dailog
     *
     * @param key
     */
    private void GetConsumerBeforeOrderItemInfo(String key, String customerId) {
        // Asks for this customer's last settled unit price for the product, passing "0" as the
        // third argument. If the call fails, the edit dialog is not opened.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetConsumerBeforeOrderItemInfo(prodItemModelMap.get(key).getProdItemId(), customerId, "0")
                .compose(SchedulerProvider.getInstance().applySchedulers())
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
     * 校验库存
     */
    private void CheckSotckByApp(CheckSotck checkSotck) {
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .CheckSotckByApp(checkSotck)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Sotck>(this, R.string.app_dialog_getData, false, mDisposable) {
                    @Override
                    public void onSuccess(Sotck sotck, int resultCode, String message) {
                        // No short items means stock is enough, and the flow continues as if there
                        // were no parts: a 2513 order updates its state, and others save.
                        if (sotck == null || sotck.getItems() == null || sotck.getItems().size() <= 0) {
                            if (uiType == 2513) {
                                UpdateConsumptionState(2);
                            } else {
                                order();
                            }
                        } else {
                            // Lists the short items' names joined by "、". Only map entries whose
                            // key equals a returned product id are collected for the purchase
                            // screen.
                            StringBuilder content = new StringBuilder("");
                            HashMap<String, ProdItemModel> selectItemModelMap = new HashMap<>();
                            for (int i = 0; i < sotck.getItems().size(); i++) {
                                for (String key : prodItemModelMap.keySet()) {
                                    if (key.equals(sotck.getItems().get(i).getProdItemId())) {
                                        selectItemModelMap.put(key, prodItemModelMap.get(key));
                                    }
                                }
                                if (i == sotck.getItems().size() - 1) {
                                    content.append(sotck.getItems().get(i).getName());
                                } else {
                                    content.append(sotck.getItems().get(i).getName());
                                    content.append("、");
                                }
                            }
                            // When the shop setting returned by the stock check is set, the order
                            // cannot go ahead and the user is told to purchase first. Otherwise
                            // the user may continue.
                            if (sotck.isNegativeStock()) {
                                content.append("可售库存无法满足您当前的所需数量。\n请先采购入库或去PC端调整下单设置");
                            } else {
                                content.append("可售库存无法满足您当前的所需数量。\n是否继续下单？");
                            }
                            MessageDialog messageDialog = new MessageDialog(NewOrderMessageActivity.this, content.toString(), new MessageDialog.OnClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    // "去采购" opens the purchase screen with the short items and
                                    // TYPE 3 when AppPurchase is granted. It never places the
                                    // order.
                                    if (VersionUtil.INSTANCE.getVersionType(NewOrderMessageActivity.this)) {
                                        if (Util.getPermission(Permission.AppPurchase)) {
                                            Intent intent = new Intent(NewOrderMessageActivity.this, AddPurchaseOrderActivity.class);
                                            intent.putExtra("selectItemModelMap",
                                                    GsonUtil.getInstance().toJson(selectItemModelMap));
                                            intent.putExtra(TYPE, 3);
                                            startActivity(intent);
                                        } else {
                                            if(VersionUtil.INSTANCE.notHavePermissionDialog(NewOrderMessageActivity.this)){
                                                ToastUtil.show(getString(R.string.system_permission));
                                            }
                                        }
                                    } else {
                                        if (Util.getPermission(Permission.AppPurchase)) {
                                            Intent intent = new Intent(NewOrderMessageActivity.this, AddPurchaseOrderActivity.class);
                                            intent.putExtra("selectItemModelMap", GsonUtil.getInstance().toJson(selectItemModelMap));
                                            intent.putExtra(TYPE, 3);
                                            startActivity(intent);
                                        } else {
                                            // In this version branch, accounts for which
                                            // getAccountPosition returns true get the permission
                                            // dialog, and other accounts get a toast.
                                            if (VersionUtil.INSTANCE.getAccountPosition()) {
                                                VersionUtil.INSTANCE.notHavePermissionDialog(NewOrderMessageActivity.this);
                                            } else {
                                                ToastUtil.show(context.getString(R.string.system_permission));
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCancelClick() {
                                    // The second button places the order only when the setting
                                    // allows it; otherwise it just closes the message.
                                    if (!sotck.isNegativeStock()) {
                                        if (uiType == 2513) {
                                            UpdateConsumptionState(2);
                                        } else {
                                            order();
                                        }
                                    }
                                }
                            });
                            // The button and title texts are set after show(), based on the same
                            // setting flag.
                            messageDialog.show();
                            messageDialog.setTitle("库存不足提示");
                            messageDialog.serTv_confirm_btn("去采购");
                            if (sotck.isNegativeStock()) {
                                messageDialog.setTv_cancel_btn("取消");
                            } else {
                                messageDialog.setTv_cancel_btn("继续下单");
                            }
                        }
                    }

                    // On failure nothing continues; the user has to press the order button again.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * 组装开单提交的数据
     */
    private PostConsumptionEntry getOrderMessage() {
        EShop_Consumption Main = new EShop_Consumption();
        // The chosen label, or the default 2.
        Main.setOrderLabel(orderLabelId);
        // Generated only when no code exists yet: a timestamp to the millisecond plus a random 0
        // to 98. For example, the timestamp text followed by "45".
        if (orderCode == null || orderCode.equals("")) {
            int x = (int) (Math.random() * (99));
            orderCode = DateUtils.getNowTimeYYYYMMDDHHmmssSSS();
            orderCode += x;
        }
        // The creation time is sent to the minute.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String CreateDate = simpleDateFormat1.format(new Date());
        Main.setConsumptionCode(orderCode);
        Main.setConsumptionId(orderId);
        // With no customer object the order is anonymous, and the shop name also stands in as the
        // customer name.
        if (customer == null) {
            Main.setConsumptionType("匿名开单");
            Main.set_prddc_ShopName(user.getShopName()); //门店名称
            Main.set_prddc_CustomerName(user.getShopName()); //客户名称
        } else {
            Main.setConsumptionType("新开单");
            // The card code and its parts and service rates are sent only for a card with an id.
            if (memberCard != null && memberCard.getId() != null) {
                Main.setMembershipCardCode(memberCard.getCardCode());
            }

            Main.setCarId(car.getId());
            Main.set_srddc_CarCode(car.getCarCode());
            Main.set_prddc_ShopName(user.getShopName()); //门店名称
            Main.setCustomerCode(customer.getConsumerId());
            if (memberCard != null && memberCard.getId() != null) {
                Main.set_srddc_ProRate(memberCard.getPartsDiscount()); //配件折扣率
                Main.set_srddc_SerRate(memberCard.getServiceDiscount()); //服务折扣率
            }
            Main.set_prddc_CustomerName(customer.getConsumerName());//客户名称
        }
        // The order price is the shown receivable with "￥" removed, so it always matches the
        // screen.
        String orderPrice = tv_order_receivable.getText().toString().replace("￥", "");
        Main.setPrice(orderPrice); //总价
        Main.setCompanyCode(user.getCompanyId() + "");
        Main.setShopCode(user.getShopId() + "");
        Main.setCreateDate(CreateDate);
        Main.setCreateUser(user.getCustomerId() + "");
        Main.setCreateName(user.getRealName());
        Main.setIsDelete("0");
        Main.setState("已下单");
        Main.setRemark(et_new_order_message_remark.getText().toString());
        // Reception data supplies the meter, mileage and, when it has an id, the marketing
        // employee as salesman.
        if (orderHelper != null) {
            Main.setCurrentOilMass(orderHelper.getReceptionShopMeter());
            Main.setCurrentMileage(orderHelper.getReceptionShopMileage());
            if (orderHelper.getMarketEmployee() != null && orderHelper.getMarketEmployee().getEmployeeId() != null && !orderHelper.getMarketEmployee().getEmployeeId().equals("")) {
                Main.setSalesMan(orderHelper.getMarketEmployee().getEmployeeId());
                Main.setSalesManName(orderHelper.getMarketEmployee().getEmployeeName());
            }
        }
        // A filled consultant row replaces the salesman set just above.
        if (!TextUtils.isEmpty(tv_order_sales_consultant.getText().toString())) {
            Main.setSalesMan(tv_order_sales_consultant.getTag() + "");
            Main.setSalesManName(tv_order_sales_consultant.getText().toString());
        }
        Main.setInvoiceStatus(false);
        // The other fee is sent as typed. IsOtherAmount is set below only when the fee box is
        // checked.
        Main.setOAmount(et_order_other_fee.getText().toString());


        List<EShop_Consumption_Details_prod> ConsumptionPrdctMs = new ArrayList<>();
        List<EShop_Consumption_Details_Serv> ConsumptionSrvMs = new ArrayList<>();
        List<ProdItemModel> prodItemModels = new ArrayList<>();
        //先添加服务再添加产品
        for (String key : prodItemModelMapView.keySet()) {
            if (prodItemModelMap.containsKey(key) && prodItemModelMap.get(key).getProdType().equals("服务")) {
                prodItemModels.add(prodItemModelMap.get(key));
            }
        }
        for (String key : prodItemModelMapView.keySet()) {
            if (prodItemModelMap.containsKey(key) && prodItemModelMap.get(key).getProdType().equals("配件")) {
                prodItemModels.add(prodItemModelMap.get(key));
            }
        }
        for (int i = 0; i < prodItemModels.size(); i++) {
            ProdItemModel prodItemModel = prodItemModels.get(i);
            if (prodItemModel.getProdType().equals("服务")) {
                // A service line carries the list price and the discounted unit price. Working
                // hours are sent as both standard and actual hours.
                EShop_Consumption_Details_Serv server = new EShop_Consumption_Details_Serv();
                server.setCompanyCode(user.getCompanyId() + "");
                server.setNumber(prodItemModel.getSelectNumber() + "");
                server.setPrice(prodItemModel.getPrice());
                server.setRatePrice(Util.doubleTwo(prodItemModel.getActualUnitPrice()));// 折后单位
                server.setServerId(prodItemModel.getProdItemId());
                server.setServerName(prodItemModel.getProdItemName());
                server.setShopCode(prodItemModel.getShopId());
                server.setStandardHours(prodItemModel.getWorkHour()); //标准工时
                server.setTotal(server.getRatePrice()); //合计
                server.setDetailsServId(prodItemModel.getDetailsId());
                server.setWorkHours(prodItemModel.getWorkHour());
                server.setRemark(prodItemModel.getRemark());
                server.setSalesMan(prodItemModel.getSalesMan());
                server.setExtra(prodItemModel.isExtra());
                server.setSalesManName(prodItemModel.getSalesManName());
                server.setSort(i);
                server.setPromotionType(prodItemModel.getPromotionType());
                // Card-included lines are flagged "是". Other lines are flagged "否" and carry the
                // package detail id as ObjId.
                if (prodItemModel.getIsVip()) {
                    server.setUseMemberServ("是");
                } else {
                    server.setUseMemberServ("否");
                    server.setObjId(prodItemModel.getActivityPackDetailId());
                }
                server.setCardBenefit(prodItemModel.getPreferential());
                ConsumptionSrvMs.add(server);
            } else {
                EShop_Consumption_Details_prod consumptionProds = new EShop_Consumption_Details_prod();

                // Parts lines carry the card's parts rate when a card with an id is used. Salesman
                // is the logged-in user, while SalesMan is the item's own consultant.
                if (memberCard != null && memberCard.getId() != null) {
                    consumptionProds.set_srddc_MemberCardDiscount(memberCard.getPartsDiscount()); //会员卡该项目折扣率
                }
                consumptionProds.setCompanyCode(user.getCompanyId() + "");
                consumptionProds.setNumber(prodItemModel.getSelectNumberPart() + "");
                consumptionProds.setPrice(prodItemModel.getPrice());
                consumptionProds.setProductId(prodItemModel.getProdItemId());
                consumptionProds.setProductName(prodItemModel.getProdItemName());
                consumptionProds.setWorkHours(prodItemModel.getWorkHour());
                consumptionProds.setRatePrice(Util.doubleTwo(prodItemModel.getActualUnitPrice()));// 折后单位
                consumptionProds.setSalesman(user.getCustomerId() + "");
                consumptionProds.setShopCode(prodItemModel.getShopId());
                consumptionProds.setState("未完工");
                consumptionProds.setDetailsProdId(prodItemModel.getDetailsId());
                consumptionProds.setSubtotalShouldPay(consumptionProds.getRatePrice());
                consumptionProds.setRemark(prodItemModel.getRemark());
                consumptionProds.setSort(i);
                consumptionProds.setCardBenefit(prodItemModel.getPreferential());
                consumptionProds.setSalesMan(prodItemModel.getSalesMan());
                consumptionProds.setExtra(prodItemModel.isExtra());
                consumptionProds.setSalesManName(prodItemModel.getSalesManName());
                consumptionProds.setPromotionType(prodItemModel.getPromotionType());

                if (prodItemModel.getIsVip()) {
                    consumptionProds.setUseMemberServ("是");
                } else {
                    consumptionProds.setUseMemberServ("否");
                    consumptionProds.setObjId(prodItemModel.getActivityPackDetailId());
                }
                ConsumptionPrdctMs.add(consumptionProds);
            }
        }

        // A card object is always sent, but it is filled only for a card with an id. Card details
        // are built from the whole model map, not the view map.
        List<EShop_Customer_MemberCard_Details> cmcdList = new ArrayList<>();
        EShop_Customer_MemberCard cmc = new EShop_Customer_MemberCard();
        if (memberCard != null && memberCard.getId() != null) {
            cmc.setBalance(memberCard.getAmount());
            cmc.setCardTypeId(memberCard.getPackageId());//编号-实际是套餐ID
            cmc.setCreateCardDate(memberCard.getApplyDate());
            cmc.setCreateUser(memberCard.getSalesMan());
            cmc.setCustomerCode(memberCard.getConsumerId());
            cmc.setMemberCode(memberCard.getCardCode());
            cmc.setMemberId(memberCard.getId());
            cmc.setMemberTypeName(memberCard.getPackageName());
            cmc.setProDiscount(memberCard.getPartsDiscount());
            cmc.setSerDiscount(memberCard.getServiceDiscount());
            cmc.setShopCode(memberCard.getShopId());
            cmc.setShopName(memberCard.getShopName());

            for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                if (prodItemModel.getIsVip()) {
                    EShop_Customer_MemberCard_Details cmcd = new EShop_Customer_MemberCard_Details();
                    cmcd.set_srddc_DetailsName(prodItemModel.getProdItemName());
                    cmcd.setExtra(prodItemModel.isExtra());
                    cmcd.setSalesMan(prodItemModel.getSalesMan());
                    cmcd.setDetailsID(prodItemModel.getDetailsId());
                    cmcd.setSalesManName(prodItemModel.getSalesManName());
                    if (prodItemModel.getProdType().equals("服务")) {
                        // Remaining count is the card total minus this use. For example, total "5"
                        // with 2 used sends "3.0" remaining and "2" consumed.
                        cmcd.setDetailsNumber("" + (Util.getDouble(prodItemModel.getTotalNumber()) - prodItemModel.getSelectNumber()));
                        cmcd.setConsumeNumber("" + prodItemModel.getSelectNumber());
                    } else {
                        cmcd.setDetailsNumber("" + (Util.getDouble(prodItemModel.getTotalNumber()) - prodItemModel.getSelectNumberPart()));
                        cmcd.setConsumeNumber("" + prodItemModel.getSelectNumberPart());
                    }
                    cmcd.setMemberId(memberCard.getId());
                    cmcd.setShopCode(prodItemModel.getShopId());
                    cmcd.setPrice(prodItemModel.getPrice());
                    cmcdList.add(cmcd);
                }
            }
        }
        // Reception times, sender and check ids come from orderHelper when present. Fees and the
        // remark are always copied from the fields.
        OrderExtend orderExtend = new OrderExtend();
        if (orderHelper != null) {
            orderExtend.setEnterShopTime(orderHelper.getReceptionTime());
            orderExtend.setMeetCarRemark(orderHelper.getReceptionRemark());
            orderExtend.setSendMan(orderHelper.getSendMan());
            orderExtend.setSendMobile(orderHelper.getSendMobile());
            orderExtend.setMaintainMileage(orderHelper.getMaintainMileage());
            orderExtend.setMaintainTime(orderHelper.getMaintainTime());
            orderExtend.setPrePickCarTime(orderHelper.getPrePickCarTime());
            orderExtend.setCheckCarId(orderHelper.getCheckCarID());
            orderExtend.setCheckOrderId(orderHelper.getCheckOrderId());
        }

        orderExtend.setOrderRemark(et_new_order_message_remark.getText().toString());    // 订单主表备注
        orderExtend.setDiagnosisAmount(et_order_diagnostic_total_amount.getText().toString());    // 诊断费
        orderExtend.setCheckAmount(et_order_detection_total_amount.getText().toString());    // 检测费
        orderExtend.setWorkingAmount(et_order_machining_total_amount.getText().toString());    // 加工费
        PostConsumptionEntry postConsumptionEntry = new PostConsumptionEntry();
        postConsumptionEntry.setCard(cmc);    // 会员卡信息
        postConsumptionEntry.setMain(Main);    // 订单信息
        postConsumptionEntry.setConsumptionPrdctMs(ConsumptionPrdctMs);    // 商品
        postConsumptionEntry.setConsumptionSrvMs(ConsumptionSrvMs);         // 服务项目
        postConsumptionEntry.setCardDetails(cmcdList);                      // 会员卡项目消费明细
        postConsumptionEntry.setUpdateOrderExtend(true);
        if (cb_order_service_fee.isChecked()) {
            postConsumptionEntry.setIsOtherAmount(true);
        }
        postConsumptionEntry.setOrderType(1);
        // Material flags and the list are attached only when there are materials.
        if (orderBringItemList.size() > 0) {
            postConsumptionEntry.setUpdateOrderBringItem(true);
            postConsumptionEntry.setIsBringItems(true);
            postConsumptionEntry.setOrderBringItem(orderBringItemList);
        }
        postConsumptionEntry.setOrderExtend(orderExtend);
        return postConsumptionEntry;
    }


    /**
     * Filled by GetOrderLabels and shown by the label menu.
     */
    List<OrderLabel> orderLabelList;

    /**
     * 获取标签
     */
    private void GetOrderLabels() {
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetOrderLabels()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<OrderLabel>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<OrderLabel> orderLabels, int resultCode, String message) {
                        // An empty or missing result leaves the picker disabled and its arrow
                        // hidden.
                        if (orderLabels != null && orderLabels.size() > 0) {
                            orderLabelList.addAll(orderLabels);
                            iv_new_order_message_order_label.setVisibility(View.VISIBLE);
                            ll_new_order_message_order_label.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 获取门店设置信息
     */
    private void GetBussinessSetting() {
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetBussinessSetting()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<BussinessSetting>(this, mDisposable) {
                    @Override
                    public void onSuccess(BussinessSetting bussinessSetting, int resultCode, String message) {
                        // Stores the shop's negative-stock setting in shared preferences for other
                        // screens.
                        SharedTools.saveData(SharedTools.NegativeStock, bussinessSetting.isNegativeStock());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 重开单---以未支付的单子来显示重开单界面
     *
     * @param simpleOrderModel
     */
    private void heavyOrder(SimpleOrderModel simpleOrderModel) {
        // Replaces any reception extra, so reception data comes from the old order alone.
        orderHelper = new OrderHelper();
        if (uiType == 2513) {
            orderCode = simpleOrderModel.getOrderCode();
        }
        OrderExtend orderExtend = simpleOrderModel.getOrderExtend();
        // The old order's salesman is stored as the reception marketing employee, which
        // getOrderMessage reads back as SalesMan.
        if (orderExtend != null) {
            orderHelper.setCheckCarID(simpleOrderModel.getOrderExtend().getCheckCarId());
            orderHelper.setSendMobile(orderExtend.getSendMobile());
            orderHelper.setSendMan(orderExtend.getSendMan());
            EShop_Employee eShop_employee = new EShop_Employee();
            eShop_employee.setEmployeeId(simpleOrderModel.getSalesMan());
            eShop_employee.setEmployeeName(simpleOrderModel.getSalesManName());
            orderHelper.setMarketEmployee(eShop_employee);
            orderHelper.setMaintainMileage(orderExtend.getMaintainMileage());
            orderHelper.setMaintainTime(orderExtend.getMaintainTime());
            orderHelper.setPrePickCarTime(orderExtend.getPrePickCarTime());
            orderHelper.setReceptionRemark(orderExtend.getMeetCarRemark());
            orderHelper.setReceptionShopMeter(simpleOrderModel.getCurrentOilMass());
            orderHelper.setReceptionShopMileage(simpleOrderModel.getCurrentMileage());
            orderHelper.setReceptionTime(orderExtend.getEnterShopTime());
            // Order type "1" keeps its remark in the extend record; other order types use the old
            // order's own remark.
            if (simpleOrderModel.getOrderType().equals("1")) {
                et_new_order_message_remark.setText(simpleOrderModel.getOrderExtend().getOrderRemark());
            } else {
                et_new_order_message_remark.setText(simpleOrderModel.getURemark());
            }


            // Fills the fee fields when the old order had other amounts and at least one is set.
            // Checking the box runs its listener, which shows the panel and recalculates.
            if (simpleOrderModel.getIsOtherAmount()) {
                // 添加其他收费
                if ((orderExtend.getDiagnosisAmount() != null && !orderExtend.getDiagnosisAmount().equals("")) || (orderExtend.getCheckAmount() != null && !orderExtend.getCheckAmount().equals(""))
                        || (orderExtend.getWorkingAmount() != null && !orderExtend.getWorkingAmount().equals("")) || (orderExtend.getPartsWAmount() != null && !orderExtend.getPartsWAmount().equals("")) ||
                        (simpleOrderModel.getOAmount() != null && !simpleOrderModel.getOAmount().equals(""))) {
                    et_order_diagnostic_total_amount.setText(orderExtend.getDiagnosisAmount());
                    et_order_detection_total_amount.setText(orderExtend.getCheckAmount());
                    et_order_machining_total_amount.setText(orderExtend.getWorkingAmount());
                    et_order_other_fee.setText(simpleOrderModel.getOAmount());
                    cb_order_service_fee.setChecked(true);
                }
            }
        }

        // Models are keyed by product id, so two old lines for the same product collapse into the
        // last one.
        LinkedHashMap<String, ProdItemModel> newProdItemModelMap = new LinkedHashMap<>();

        for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
            SimpleOrderItem soi = simpleOrderModel.getItems().get(i);
            ProdItemModel prodItemModel = new ProdItemModel();
            prodItemModel.setProdItemId(soi.getProdItemId());
            prodItemModel.setProdItemName(soi.getProductName());
            prodItemModel.setPromotionType(soi.getPromotionType());
            // The old list price becomes the price, and the line's charged price becomes the
            // actual unit price.
            prodItemModel.setPrice(soi.getOldPrice());                      //单价

            prodItemModel.setProdType(soi.getProdCateName());
            prodItemModel.setProdCateId(soi.getProdCateId());
            // Services get an integer count. Parts get both counts, so "1.5" stores 1.5 and 1.
            if (prodItemModel.getProdType().equals("服务")) {
                prodItemModel.setSelectNumber((int) Util.getDouble(soi.getSaleNum())); //选择数量
            } else {
                prodItemModel.setSelectNumberPart(Util.getDouble(soi.getSaleNum())); //选择数量
                prodItemModel.setSelectNumber((int) Util.getDouble(soi.getSaleNum())); //选择数量
            }
            // A non-zero ObjId marks a package line. It becomes the detail id, with item type 4.
            if (soi.getObjId() != 0) {
                prodItemModel.setActivityPackDetailId(soi.getObjId() + ""); //活动礼包详情ID
                prodItemModel.setOrderItemType(4);
            }
            prodItemModel.setDetailsId(soi.getOrderProductId());
            prodItemModel.setWorkHour(soi.getWorkinghours()); //工时

            prodItemModel.setActualUnitPrice(soi.getPrice()); //折后单价
            prodItemModel.setRemark(soi.getRemark());
            prodItemModel.setExtra(soi.isExtra());
            prodItemModel.setDiscount(soi.getDisRate());
            prodItemModel.setSalesManName(soi.getSalesManName());
            prodItemModel.setSalesMan(soi.getSalesMan());
            // Promotion type 1 lines are card-included. A matching card item gives the remaining
            // total and is marked selected; otherwise a selected CardItem is added to the card so
            // the line still appears in the card.
            if (soi.getPromotionType() == 1) {
                if (memberCard != null) {
                    boolean isExistMemberCardItem = false;
                    for (int j = 0; j < memberCard.getItems().size(); j++) {
                        if (prodItemModel.getProdItemId().equals(memberCard.getItems().get(j).getProdItemId())) {
                            isExistMemberCardItem = true;
                            prodItemModel.setIsVip(true);
                            prodItemModel.setTotalNumber(memberCard.getItems().get(j).getNumber()); //选择的项目数量
                            memberCard.getItems().get(j).setSelected(true);
                            memberCard.getItems().get(j).setNum(soi.getSaleNum());
                            break;
                        }
                    }
                    if (!isExistMemberCardItem) {
                        //添加开单方式  -  会员卡
                        CardItem cardItem = new CardItem();
                        cardItem.setName(prodItemModel.getProdItemName());
                        cardItem.setAmount(prodItemModel.getPrice());
                        cardItem.setNum(soi.getSaleNum());
                        cardItem.setNumber(soi.getSaleNum());//数量
                        cardItem.setName(prodItemModel.getProdItemName());
                        cardItem.setProductType(soi.getProdCateName());
                        cardItem.setTypeName(soi.getProdCateName());
                        cardItem.setSelected(true);
                        cardItem.setDonate("false");
                        cardItem.setSelectNumber((int) Util.getDouble(soi.getSaleNum())); //选择数量
                        cardItem.setProdItemId(soi.getProdItemId());

                        memberCard.getItems().add(cardItem);
                    }
                }
                prodItemModel.setIsVip(true);
            } else {
                prodItemModel.setIsVip(false);
            }
            newProdItemModelMap.put(soi.getProdItemId(), prodItemModel);
        }
        // Rows are built only when the old order had lines. Fee and remark fields were already
        // filled above.
        if (newProdItemModelMap.size() > 0) {
            prodItemModelMap.putAll(newProdItemModelMap);
            addOrderItemView();
        }
        orderBringItemList = simpleOrderModel.getOrderBringItem();
        addMaterialView();
        // Stored codes become full URLs for the grid. order() removes the prefix again before
        // posting.
        for (int i = 0; i < simpleOrderModel.getPicList().size(); i++) {
            orderImageList.add(Urls.BASE_IMAGE + simpleOrderModel.getPicList().get(i).getCode());
        }
        orderImageAdapter.notifyDataSetChanged();

    }

    /**
     * 修改工单状态
     */
    private void UpdateConsumptionState(int state) {
        // Sends the state, shop, order id and company. A result of 1 for a 2513 order moving to
        // state 2 then saves it; any result other than 1 and -1 shows a retry toast.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .UpdateConsumptionState("" + state, "" + user.getShopId(), orderId, "" + user.getCompanyId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        if (result == 1) {
                            if (uiType == 2513 && state == 2) {
                                order();
                            }
                        } else {
                            if (result != -1) {
                                ToastUtil.show("修改工单状态失败,请重试!");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    private void EditQuotationSystem() {
        // Built from the model map, not the rows. Services get item type "1" and their integer
        // count; other items get "2" and the decimal count.
        QuotationSystem quotationSystem = new QuotationSystem();
        List<QuotationSystemItem> quotationSystemItems = new ArrayList<>();
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            QuotationSystemItem quotationSystemItem = new QuotationSystemItem();
            quotationSystemItem.setPrice(prodItemModel.getPrice());
            quotationSystemItem.setDisPrice(prodItemModel.getActualUnitPrice());
            quotationSystemItem.setOldPrice(prodItemModel.getPrice());
            quotationSystemItem.setItemName(prodItemModel.getProdItemName());
            quotationSystemItem.setRemark(prodItemModel.getRemark());
            if (prodItemModel.getProdType().equals("服务")) {
                quotationSystemItem.setNum("" + prodItemModel.getSelectNumber());
                quotationSystemItem.setItemType("1");
            } else {
                quotationSystemItem.setNum("" + prodItemModel.getSelectNumberPart());
                quotationSystemItem.setItemType("2");
            }
            quotationSystemItem.setModel(prodItemModel.getModelNum());
            quotationSystemItem.setProdItemId(prodItemModel.getProdItemId());
            quotationSystemItems.add(quotationSystemItem);
        }
        quotationSystem.setAmount(tv_order_receivable.getText().toString());
        quotationSystem.setCarCode(car.getCarCode());
        // The model is joined to the brand only when the brand is set. Brand "A" with model "B"
        // gives "A-B"; with no brand the model is dropped.
        String cx = "";
        if (car.getBrand() != null && !car.getBrand().equals("")) {
            cx = car.getBrand();
        }
        if (car.getModel() != null && !car.getModel().equals("") && !cx.equals("")) {
            cx += "-" + car.getModel();
        }
        quotationSystem.setCarModel(cx);
        quotationSystem.setCompanyId(user.getCompanyId() + "");
        // Customer, car and orderHelper must be present here. The quotation row is hidden for
        // walk-ins in onCreate.
        quotationSystem.setMobile(customer.getMobile());
        quotationSystem.setConsumerName(customer.getConsumerName());
        quotationSystem.setShopId(user.getShopId() + "");
        quotationSystem.setCreateId(user.getCustomerId() + "");
        quotationSystem.setEmployeeName(user.getRealName());
        quotationSystem.setItems(quotationSystemItems);
        quotationSystem.setCarId(car.getId());
        quotationSystem.setCarID(car.getId());
        quotationSystem.setMileage(orderHelper.getReceptionShopMileage());
        quotationSystem.setConsumerId(customer.getConsumerId());
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .EditQuotationSystem(quotationSystem)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        // On success the user goes to the quotation list, the reception screens
                        // are removed and this screen closes.
                        ToastUtil.show("报价成功");
                        toActivity(QuotationListActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    private void saveQuotationSystem() {
        // Stamps the new order id on the quotation that started this flow before posting it again.
        if (quotationSystem != null) {
            quotationSystem.setOrderCode(orderId);
        }
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .EditQuotationSystem(quotationSystem)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        // Also removes the quotation screen that led here, then opens the new
                        // order.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ActivityLifecycleHelper.build().removeFromStack(OrderManagementDetailAcitivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(OrderReceptionActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(NewOrderActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(NewOrderMessageActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(AddQuotationActivity.class);
                        Intent intent = new Intent(NewOrderMessageActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        ToastUtil.show("开单成功");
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
     * Used both for the permission request and for the camera result, so onActivityResult also
     * treats the returns from both that way.
     */
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Target file of the latest camera shot. onActivityResult reads it to add the photo or delete
     * the empty file.
     */
    String path = "";

    //显示拍照或上传的选择
    private void showPhotoPop() {
        View photoPopView = LayoutInflater.from(this).inflate(R.layout.photograph_pop, null);
        TextView tv_pp_xchq = photoPopView.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = photoPopView.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = photoPopView.findViewById(R.id.tv_pp_qx);
        // The background drawable lets the popup close on an outside tap on older platforms.
        PopupWindow photpPop = new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        photpPop.setOutsideTouchable(true);//设置可允许在外点击消失
        photpPop.setBackgroundDrawable(new BitmapDrawable());
        photpPop.setTouchable(true);
        photpPop.setFocusable(true);
        //设置半透明
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 0.5f;
        this.getWindow().setAttributes(params);
        //设置动画
        photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        photpPop.showAtLocation(rv_new_order_message, Gravity.BOTTOM, 0, 0);
        //退出时恢复不透明
        photpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = NewOrderMessageActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                NewOrderMessageActivity.this.getWindow().setAttributes(params);
            }
        });
        // Opens the gallery picker for up to three photos with the current list preselected. Its
        // result replaces the list.
        tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(orderImageList)
                        .start(NewOrderMessageActivity.this);
                photpPop.dismiss();
            }
        });
        tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photpPop.dismiss();
                // Creates the folder and a timestamped empty .jpg before the camera starts. The
                // camera writes into this file, and a cancel deletes it.
                path = FileUtil.getBaseImagePath();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                path += Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file = new File(path);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File tempFile = new File(path);
                Intent intent;
                //调用系统相机
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //添加拍摄角度
                intent.putExtra("orientation", 0);
                Uri photoOutputUri;
                // From Android N a file Uri cannot be given to another app, so the file is shared
                // through this package's ".provider" FileProvider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoOutputUri = FileProvider.getUriForFile(NewOrderMessageActivity.this, getPackageName() + ".provider", tempFile);
                } else {
                    photoOutputUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i(path);
            }
        });
        tv_pp_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photpPop.dismiss();
            }
        });
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and drops the item maps and their rows so they are released with the activity,
        // along with the incoming JSON strings.
        if (prodItemModelMap != null) {
            prodItemModelMap.clear();
            prodItemModelMap = null;
        }
        if (prodItemModelMapView != null) {
            prodItemModelMapView.clear();
            prodItemModelMapView = null;
        }
        removeList = null;
        prodItemModelMapData = null;
    }
}
