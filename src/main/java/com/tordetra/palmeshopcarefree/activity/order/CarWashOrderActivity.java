/*
 * Runs a car-wash order screen. It loads the shop's wash items and lets staff attach a customer,
 * either by picking one or by scanning a plate. It then loads that customer's cars and the member
 * cards that pass a date check on their end time, prices the items with the chosen card's
 * discounts, and submits an order that may be paid at once. Customer lookup is a chain of requests
 * (getCustomerByCarCode, getCar, GetCard); addCustomer creates a customer for an unknown plate and
 * restarts the chain, and one shared loading dialog is shown at the start and dismissed where the
 * chain ends or fails. Selection lives in prodItemModelMap, which calculateTotalPrice and
 * getOrderMessage read. Submitting runs createOrder, and for paid orders then zhiFu, preFinance
 * and ConfirmFinance, before opening the order detail screen and finishing.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.DateUtils;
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
import com.tordetra.palmeshopcarefree.activity.business_set.service.AddServiceActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerQueryActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.CarPOPListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.order.adapter.CarWashOrderAdapter;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.CustomerAndCar;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_Serv;
import com.tordetra.palmeshopcarefree.entity.EShop_Consumption_Details_prod;
import com.tordetra.palmeshopcarefree.entity.EShop_Customer_MemberCard;
import com.tordetra.palmeshopcarefree.entity.EShop_Customer_MemberCard_Details;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderExtend;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.PostConsumptionEntry;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.BusinessApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.PlayPayMusicUtil;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;
import com.yanzhenjie.permission.AndPermission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CarWashOrderActivity extends BaseActivity {

    @BindView(R.id.ll_car_wash_order_select_customer)
    LinearLayout ll_car_wash_order_select_customer;
    @BindView(R.id.ll_car_wash_order_customer)
    LinearLayout ll_car_wash_order_customer;
    @BindView(R.id.tv_car_wash_order_customer_name)
    TextView tv_car_wash_order_customer_name;
    @BindView(R.id.ll_car_wash_order_car_code)
    LinearLayout ll_car_wash_order_car_code;
    @BindView(R.id.iv_car_wash_order_car_brand)
    ImageView iv_car_wash_order_car_brand;
    @BindView(R.id.tv_car_wash_order_car_code)
    TextView tv_car_wash_order_car_code;
    @BindView(R.id.iv_car_wash_order_car_code)
    ImageView iv_car_wash_order_car_code;
    @BindView(R.id.ll_car_wash_order_no_customer)
    LinearLayout ll_car_wash_order_no_customer;
    @BindView(R.id.ll_car_wash_order_card_message)
    LinearLayout ll_car_wash_order_card_message;
    @BindView(R.id.tv_car_wash_order_card_name)
    TextView tv_car_wash_order_card_name;
    @BindView(R.id.tv_car_wash_order_card_code)
    TextView tv_car_wash_order_card_code;
    @BindView(R.id.ll_car_wash_order_card_items)
    LinearLayout ll_car_wash_order_card_items;
    @BindView(R.id.iv_car_wash_order_card_code)
    ImageView iv_car_wash_order_card_code;
    @BindView(R.id.ll_car_wash_order_card_settlement)
    LinearLayout ll_car_wash_order_card_settlement;
    @BindView(R.id.tv_car_wash_order_total)
    TextView tv_car_wash_order_total;
    @BindView(R.id.ll_car_wash_order_cash_settlement)
    LinearLayout ll_car_wash_order_cash_settlement;
    @BindView(R.id.ll_car_wash_order_order)
    LinearLayout ll_car_wash_order_order;
    @BindView(R.id.rv_car_wash_order)
    RecyclerView rv_car_wash_order;
    @BindView(R.id.ll_car_wash_order_car_code_select)
    LinearLayout ll_car_wash_order_car_code_select;
    @BindView(R.id.ll_car_wash_order_items)
    LinearLayout ll_car_wash_order_items;
    @BindView(R.id.ll_car_wash_order_add_service)
    LinearLayout ll_car_wash_order_add_service;
    @BindView(R.id.tv_car_wash_order_add_service)
    TextView tv_car_wash_order_add_service;
    @BindView(R.id.ll_car_wash_order_card)
    LinearLayout ll_car_wash_order_card;
    @BindView(R.id.tv_page_empty)
    TextView tv_page_empty;
    @BindView(R.id.ll_car_wash_order_no_data)
    LinearLayout ll_car_wash_order_no_data;
    @BindView(R.id.iv_car_wash_order_delete)
    ImageView iv_car_wash_order_delete;
    /**
     * Wash items shown in the list. The adapter is built over this same instance, so reloads clear
     * and refill it instead of replacing it.
     */
    List<ProdItemModel> prodItemModelList;
    CarWashOrderAdapter carWashOrderAdapter;
    /**
     * Car picker popup. getCar sets it to null whenever a new car list arrives, so showCarPOP
     * builds it again over that list.
     */
    PopupWindow carPOP;
    /**
     * Customer context filled by the lookup chain and cleared by the delete button. With customer
     * null, getOrderMessage sends an anonymous order.
     */
    Customer customer;
    Car car;
    MemberCard memberCard;
    List<Car> carList;
    List<MemberCard> memberCardList;
    /**
     * Shared loading dialog. Each step that starts a request may reassign it, and callbacks
     * dismiss whatever instance the field holds at that moment.
     */
    Dialog dialog;
    /**
     * Holds the create-order result code as text. It is sent as the orderId extra and as the
     * settlement record's entity id.
     */
    String orderResult;
    /**
     * Selected entries keyed by prodItemId, holding both plain list items and entries built from
     * member-card items. Because each id maps to one entry, an item cannot be chosen from the list
     * and from a card at the same time.
     */
    Map<String, ProdItemModel> prodItemModelMap = new HashMap<>();
    /**
     * Order number. getOrderMessage generates it when it is null or empty, and createOrder
     * replaces it with the string the server returns; zhiFu sends it as the business sheet number.
     */
    String ConsumptionCode;
    String OrderResult;
    /**
     * Settlement record built by zhiFu, sent by preFinance, and read again in preFinance's
     * callback to decide whether to confirm.
     */
    EShop_Finance_SettleAccountsRecords record;
    /**
     * Sent unchanged as the order label on every order this screen builds.
     */
    int orderLabelId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_wash_order);
        ButterKnife.bind(this);
        setTitle(R.string.car_wash_order_title);
        // The list must exist before initViews, because the adapter is constructed over it there.
        prodItemModelList = new ArrayList<>();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so services added through AddServiceActivity
        // show up when the user comes back.
        GetXCProdItems();
    }

    @Override
    protected void initViews() {
        // Text for the empty-state view, which GetXCProdItems shows when the item list comes back
        // empty.
        tv_page_empty.setText("暂无项目");
        carWashOrderAdapter = new CarWashOrderAdapter(prodItemModelList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_car_wash_order.setLayoutManager(linearLayoutManager);
        rv_car_wash_order.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getColors(R.color.DDDDDD)));
        rv_car_wash_order.setAdapter(carWashOrderAdapter);
        // Toggles a plain item on checkbox tap, keeping the model flag, the checkbox and the map
        // in step. Example: item A is already in the map from a card; tapping A in the list finds
        // its id, unchecks the box, shows a toast and returns without changing anything.
        carWashOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                ProdItemModel prodItemModel = prodItemModelList.get(position);
                CheckBox checkBox = (CheckBox) view;
                // A selected item is always in the map, so deselecting removes its id without any
                // further check.
                if (prodItemModel.isSelect()) {
                    prodItemModel.setSelect(false);
                    checkBox.setChecked(false);
                    prodItemModelMap.remove(prodItemModel.getProdItemId());
                } else {
                    if (prodItemModelMap.containsKey(prodItemModel.getProdItemId())) {
                        checkBox.setChecked(false);
                        ToastUtil.show("卡内项目和普通项目不能同时使用");
                        return;
                    }
                    prodItemModel.setSelect(true);
                    checkBox.setChecked(true);
                    prodItemModelMap.put(prodItemModel.getProdItemId(),prodItemModel);
                }
                // Recomputes the total after every change so the displayed sum always matches the
                // map.
                calculateTotalPrice();
            }
        });
    }

    /**
     * Handles every clickable control on the screen. Both settlement buttons submit with type 2
     * and the order button with type 1; createOrder uses that type to choose between paying now
     * and only opening the order.
     */
    @OnClick({R.id.tv_car_wash_order_add_service, R.id.ll_car_wash_order_add_service_btn, R.id.iv_car_wash_order_delete, R.id.ll_car_wash_order_select_customer, R.id.ll_car_wash_order_car_code, R.id.ll_car_wash_order_card_message, R.id.ll_car_wash_order_car_code_select, R.id.ll_car_wash_order_card_settlement, R.id.ll_car_wash_order_cash_settlement, R.id.ll_car_wash_order_order})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_car_wash_order_delete://删除客户
                // Removing the customer hides the customer and card panels and drops all customer,
                // car and card state, so the next order is built as anonymous.
                ll_car_wash_order_customer.setVisibility(View.GONE);
                ll_car_wash_order_no_customer.setVisibility(View.VISIBLE);
                ll_car_wash_order_card.setVisibility(View.GONE);
                ll_car_wash_order_card_settlement.setVisibility(View.GONE);
                customer = null;
                car = null;
                carList = null;
                memberCard = null;
                memberCardList = null;
                // Matching entries are collected first and removed afterwards, so the map is not
                // changed while its values are being iterated.
                Map<String, ProdItemModel> deleteMap = new HashMap<>();
                for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                    // Card-count entries (isVip) and card-benefit entries (preferential) are
                    // dropped because they depend on the card. Plain selections stay selected.
                    if (prodItemModel.getIsVip() || prodItemModel.getPreferential()) {
                        deleteMap.put(prodItemModel.getProdItemId(), prodItemModel);
                    }
                }
                for (ProdItemModel prodItemModel : deleteMap.values()) {
                    prodItemModelMap.remove(prodItemModel.getProdItemId());
                }
                iv_car_wash_order_car_code.setVisibility(View.GONE);
                ll_car_wash_order_car_code.setClickable(true);
                ll_car_wash_order_car_code.setEnabled(true);
                // Card discounts may have lowered actual prices, so each list item goes back to
                // its list price before the total is recomputed.
                for (int i = 0; i < prodItemModelList.size(); i++) {
                    prodItemModelList.get(i).setActualUnitPrice(prodItemModelList.get(i).getPrice());
                }
                carWashOrderAdapter.notifyDataSetChanged();
                calculateTotalPrice();
                break;
            case R.id.tv_car_wash_order_add_service://添加服务
            case R.id.ll_car_wash_order_add_service_btn:
                if (Util.getPermission(Permission.AppAddService, this)) {
                    intent = new Intent(CarWashOrderActivity.this, AddServiceActivity.class);
                    // The TYPE extra tells the service screen which caller opened it. Items it
                    // adds appear through the reload in onResume.
                    intent.putExtra(TYPE, 1008);
                    startActivity(intent);
                }
                break;
            case R.id.ll_car_wash_order_select_customer:
                intent = new Intent(CarWashOrderActivity.this, CustomerQueryActivity.class);
                intent.putExtra(TYPE, 2517);
                // Request code 2517 is matched in onActivityResult, which passes the chosen
                // customer's plate and card code to the lookup chain.
                startActivityForResult(intent, 2517);
                break;
            // 车牌扫码
            case R.id.ll_car_wash_order_car_code:
                // The scanner starts only when both permissions are already granted. Otherwise the
                // permissions are only requested, and the user has to tap again after granting
                // them.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent codeIntent = new Intent(CarWashOrderActivity.this, ScanActivity.class);
                    codeIntent.putExtra(TYPE, 2518);
                    codeIntent.putExtra("businessType", 5);
                    startActivityForResult(codeIntent, 2518);
                } else {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            case R.id.ll_car_wash_order_car_code_select:
                showCarPOP();
                break;
            case R.id.ll_car_wash_order_card_message://选择会员卡
                // Shows the customer's filtered card list as a drop-down anchored under the
                // card-code icon.
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 2, memberCardList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Before switching cards, removes every card-derived selection through the
                        // iterator so the map can be changed safely while it is walked.
                        Iterator<ProdItemModel> iterator = prodItemModelMap.values().iterator();
                        while (iterator.hasNext()) {
                            ProdItemModel prodItemModel = iterator.next();
                            if (prodItemModel.getPreferential() || prodItemModel.getIsVip()) {
                                iterator.remove();
                            }
                        }
                        // Clears the old card's selection flags, so its rows start unchecked if
                        // that card is chosen again later.
                        for (int i = 0; i < memberCard.getItems().size(); i++) {
                            memberCard.getItems().get(i).setSelected(false);
                        }
                        for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                            memberCard.getDisItems().get(i).setIsSelected(false);
                        }
                        // memberCard is replaced only after the old card has been reset.
                        // addMemberCardDataView then rebuilds the rows and the prices for the new
                        // card.
                        memberCard = memberCardList.get(position);
                        addMemberCardDataView();
                    }
                });
                mTopRightMenu.showAsDropDown(iv_car_wash_order_card_code, -150, 0);
                break;
            case R.id.ll_car_wash_order_card_settlement://会员卡结算
                // Every submit path rejects an empty selection before any dialog or request is
                // started.
                if (prodItemModelMap.size() == 0) {
                    ToastUtil.show("请选择洗车项目!");
                    return;
                }
                // Card settlement is allowed only when every selected entry is drawn from card
                // counts. Example: one card item plus one plain item sets isVip to false on the
                // plain item, so a toast is shown and nothing is submitted.
                boolean isVip = true;
                for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                    if (!prodItemModel.getIsVip()) {
                        isVip = false;
                        break;
                    }
                }
                if (!isVip) {
                    ToastUtil.show("此结算方式仅针对会员卡内的项目次数!");
                    return;
                }
                createOrder(2);
                break;
            case R.id.ll_car_wash_order_cash_settlement://普通结算
                // Plain settlement needs the order-pay permission. Without it the click does
                // nothing.
                if (Util.getPermission(Permission.AppOrderPay, this)) {
                    if (prodItemModelMap.size() == 0) {
                        ToastUtil.show("请选择洗车项目!");
                        return;
                    }
                    createOrder(2);
                }
                break;
            case R.id.ll_car_wash_order_order:
                if (prodItemModelMap.size() == 0) {
                    ToastUtil.show("请选择洗车项目!");
                    return;
                }
                // Type 1 creates the order without paying and then opens its detail screen.
                createOrder(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or scan returns null data and is ignored.
        if (data != null) {
            switch (requestCode) {
                case 2517://选择客户返回
                    customer = (Customer) data.getSerializableExtra("customer");
                    // The chosen customer's own card code is passed on, so GetCard preselects that
                    // card.
                    getCustomerByCarCode(customer.getCarCode(), customer.getCardCode());
                    break;
                case 2518://扫码返回
                    String carCode = data.getStringExtra("carCode");
                    // A scan passes no card code, so the looked-up customer keeps the card code
                    // stored with them.
                    getCustomerByCarCode(carCode, "");
                    break;
            }
        }
    }

    // 项目
    private void GetXCProdItems() {
        // Loads the wash items and merges them into the shown list. Each item starts at its list
        // price with the Normal promotion type.
        NetWorkManager.getServiceRequest(BusinessApiService.class)
                .GetXCProdItems("")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<ProdItemModel>>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(List<ProdItemModel> prodItemModels, int resultCode, String message) {
                        for (int i = 0; i < prodItemModels.size(); i++) {
                            prodItemModels.get(i).setActualUnitPrice(prodItemModels.get(i).getPrice());
                            prodItemModels.get(i).setPromotionType(OrderItemClass.Normal.getValue());
                            // Carries over the selected flag from the previous list by matching
                            // ids, so checkboxes survive a reload. prodItemModelMap is not touched
                            // here and keeps the objects it already held.
                            for (int j = 0; j < prodItemModelList.size(); j++) {
                                if (prodItemModels.get(i).getProdItemId().equals(prodItemModelList.get(j).getProdItemId())) {
                                    prodItemModels.get(i).setSelect(prodItemModelList.get(j).isSelect());
                                }
                            }
                        }
                        prodItemModelList.clear();
                        prodItemModelList.addAll(prodItemModels);
                        // With no items the card panel is hidden as well, since card items are
                        // shown only by comparing them with the first wash item's category.
                        if (prodItemModelList.size() == 0) {
                            ll_car_wash_order_card.setVisibility(View.GONE);
                            ll_car_wash_order_items.setVisibility(View.GONE);
                            ll_car_wash_order_add_service.setVisibility(View.VISIBLE);
                            ll_car_wash_order_no_data.setVisibility(View.VISIBLE);
                        } else {
                            ll_car_wash_order_items.setVisibility(View.VISIBLE);
                            ll_car_wash_order_add_service.setVisibility(View.VISIBLE);
                            ll_car_wash_order_no_data.setVisibility(View.GONE);
                        }
                        carWashOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    // 根据车牌码获取客户信息
    private void getCustomerByCarCode(String carCode, String cardCode) {
        // This dialog stays open across getCar and GetCard; it is dismissed by whichever later
        // step ends the chain.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("2", user.getShopId() + "", carCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        // The server record replaces any customer set earlier, such as the one
                        // picked in CustomerQueryActivity.
                        customer = customerData;
                        // A non-empty card code passed in replaces the customer's own. A scan
                        // passes "", which keeps it.
                        if (cardCode != null && !cardCode.equals("")) {
                            customer.setCardCode(cardCode);
                        }
                        // The chain continues only for status "1". Any other status ends it with a
                        // toast.
                        if (customer.getStatus().equals("1")) {
                            getCar(carCode);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("客户已被停用!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // An empty error message is taken to mean no customer has this plate. A
                        // customer and a car are then built from the plate alone and saved, and a
                        // non-empty message just ends the chain.
                        if (errorMessage == null || errorMessage.equals("")) {
                            // A local customer, separate from the field, that uses the plate as
                            // its card code, names and car code.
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
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }

    // 根据客户获取车辆信息
    private void getCar(final String carCode) {
        // Loads the cars of the customer found in the previous step. A customer without cars ends
        // the chain with a toast.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCar("2", customer.getId() + "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> list, int resultCode, String message) {
                        if (list == null || list.size() == 0) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("此客户无车辆信息");
                        } else {
                            carList = list;
                            // The car list has changed, so the popup built over the old list is
                            // discarded.
                            carPOP = null;
                            GetCard(carCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 根据客户获取会员卡
    private void GetCard(final String carCode) {
        // Loads the customer's cards and then fills the customer panel. This is the normal end of
        // the lookup chain, so the dialog is dismissed first.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        memberCardList = list;
                        if (memberCardList == null || memberCardList.size() == 0) {
                            // A null or empty reply becomes an empty list, so later code can read
                            // its size without a null check.
                            memberCardList = new ArrayList<>();
                        }
                        // Selects the car whose plate equals the looked-up plate; the loop stops
                        // at the first match.
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }
                        if (memberCardList != null) {
                            List<MemberCard> memberCards = new ArrayList<>();
                            for (int i = 0; i < memberCardList.size(); i++) {
                                // Keeps only cards for which DateUtils.isDate accepts the card's
                                // end date against today, both in the YYYYMMDD pattern. The list
                                // is refilled in place so the same instance is kept.
                                boolean ok = DateUtils.isDate(DateUtils.getDate(memberCardList.get(i).getEndTime(), DateUtils.YYYYMMDD), DateUtils.getNowTimeYYYYMMDD(), DateUtils.YYYYMMDD);
                                if (ok) {
                                    memberCards.add(memberCardList.get(i));
                                }
                            }
                            memberCardList.clear();
                            memberCardList.addAll(memberCards);
                        }
                        if (memberCardList.size() > 0 && customer != null) {
                            for (int i = 0; i < memberCardList.size(); i++) {
                                // Preselects the card whose code equals the customer's card code.
                                // If none matches and memberCard is still null, the first
                                // remaining card is used.
                                if (memberCardList.get(i).getCardCode().equals(customer.getCardCode())) {
                                    memberCardList.get(i).setSelect(true);
                                    memberCard = memberCardList.get(i);
                                    break;
                                }
                            }
                            if (memberCard == null) {
                                memberCard = memberCardList.get(0);
                            }
                        }
                        ll_car_wash_order_customer.setVisibility(View.VISIBLE);
                        ll_car_wash_order_no_customer.setVisibility(View.GONE);
                        tv_car_wash_order_customer_name.setText(customer.getName());
                        tv_car_wash_order_car_code.setText(car.getCarCode());
                        GlideUtil.getInstance().loadImageCarLogo(CarWashOrderActivity.this, Urls.BASE_IMAGE_LOGO + car.getImagePath(), iv_car_wash_order_car_brand);
                        addMemberCardDataView();
                        // The car picker arrow is enabled only when there is more than one car to
                        // choose from.
                        if (carList != null && carList.size() > 1) {
                            iv_car_wash_order_car_code.setVisibility(View.VISIBLE);
                            ll_car_wash_order_car_code_select.setClickable(true);
                            ll_car_wash_order_car_code_select.setEnabled(true);
                        } else {
                            iv_car_wash_order_car_code.setVisibility(View.GONE);
                            ll_car_wash_order_car_code_select.setClickable(false);
                            ll_car_wash_order_car_code_select.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 添加会员卡信息到视图
    private void addMemberCardDataView() {
        // Rebuilds the card panel for memberCard and reprices every list item from that card's
        // discounts. itemNumber counts the card rows that are shown.
        int itemNumber = 0;
        if (memberCardList == null || memberCardList.size() == 0) {
            ll_car_wash_order_card.setVisibility(View.GONE);
            ll_car_wash_order_card_settlement.setVisibility(View.GONE);
        } else {
            ll_car_wash_order_card_settlement.setVisibility(View.VISIBLE);
            ll_car_wash_order_card.setVisibility(View.VISIBLE);
            tv_car_wash_order_card_name.setText(memberCard.getPackageName());
            tv_car_wash_order_card_code.setText("（卡号：" + memberCard.getCardCode() + "）");
            // Old rows are removed first, so switching cards never leaves rows from the previous
            // card behind.
            ll_car_wash_order_card_items.removeAllViews();
            if (memberCard.getItems() == null || memberCard.getItems().size() <= 0) {
                ll_car_wash_order_card_items.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < memberCard.getItems().size(); i++) {
                    // get(0) is read only when prodItemModelList is non-empty. Only card items
                    // whose category equals the first wash item's category are shown, so all
                    // wash items are treated as one category.
                    if (prodItemModelList != null && prodItemModelList.size() > 0 && prodItemModelList.get(0).getProdCateId().equals(memberCard.getItems().get(i).getProdCateId())) {
                        ll_car_wash_order_card_items.setVisibility(View.VISIBLE);
                        CardItem cardItem = memberCard.getItems().get(i);
                        itemNumber++;
                        // Each matching card item gets its own row view and closures, so each row
                        // toggles its own CardItem.
                        View view = layoutInflater.inflate(R.layout.car_wash_order_card_item, null);
                        CheckBox cb_car_wash_order_item = view.findViewById(R.id.cb_car_wash_order_item);
                        TextView cb_car_wash_order_item_name = view.findViewById(R.id.cb_car_wash_order_item_name);
                        TextView cb_car_wash_order_item_numbr = view.findViewById(R.id.cb_car_wash_order_item_numbr);
                        TextView cb_car_wash_order_item_price = view.findViewById(R.id.cb_car_wash_order_item_price);
                        cb_car_wash_order_item_name.setText(cardItem.getName());
                        cb_car_wash_order_item_numbr.setText(cardItem.getNumber());
                        cb_car_wash_order_item_price.setText(DateUtils.getDateTYYYYMMDD(cardItem.getDueDate()));
                        cb_car_wash_order_item.setChecked(cardItem.isSelected());
                        // The checkbox forwards its click to the row, so tapping either runs the
                        // same toggle logic once.
                        cb_car_wash_order_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.performClick();
                            }
                        });
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mirrors the list toggle. An id that is already selected from the
                                // plain list is refused with a toast, and the box is unchecked.
                                if (cardItem.isSelected()) {
                                    cardItem.setSelected(false);
                                    cb_car_wash_order_item.setChecked(false);
                                    prodItemModelMap.remove(cardItem.getProdItemId());
                                } else if (prodItemModelMap.containsKey(cardItem.getProdItemId())) {
                                    cb_car_wash_order_item.setChecked(false);
                                    ToastUtil.show("卡内项目和普通项目不能同时使用");
                                } else {
                                    cardItem.setSelected(true);
                                    cb_car_wash_order_item.setChecked(true);
                                    // Builds a map entry for one use of the card item: one count
                                    // taken from the card's remaining number, marked isVip, typed
                                    // as a service and tagged with the card-item promotion type.
                                    ProdItemModel prodItemModel = new ProdItemModel();
                                    prodItemModel.setProdItemId(cardItem.getProdItemId());
                                    prodItemModel.setProdCateId(cardItem.getProdCateId());
                                    prodItemModel.setSelectNumber(1);
                                    prodItemModel.setTotalNumber(cardItem.getNumber());
                                    prodItemModel.setShopId(cardItem.getShopId());
                                    prodItemModel.setPrice(cardItem.getPrice());
                                    prodItemModel.setWorkHour(cardItem.getWorkhours());
                                    prodItemModel.setIsVip(true);
                                    prodItemModel.setProdType("服务");
                                    prodItemModel.setPromotionType(OrderItemClass.CardItem.getValue());
                                    prodItemModelMap.put(prodItemModel.getProdItemId(),prodItemModel);
                                }
                                calculateTotalPrice();
                            }
                        });
                        view.setTag(cardItem);
                        ll_car_wash_order_card_items.addView(view);
                    }
                }
            }
        }
        // The card settlement button is shown only when at least one card row was added, even if
        // the customer has cards.
        if (itemNumber == 0) {
            ll_car_wash_order_card_settlement.setVisibility(View.GONE);
        } else {
            ll_car_wash_order_card_settlement.setVisibility(View.VISIBLE);
        }
        // Prices are applied in three passes, and each later pass overwrites the earlier ones: the
        // card's service discount on all items, then a category discount on all items, then
        // per-item discounts on single items.
        if (memberCard != null) {
            if (Util.getDouble(memberCard.getServiceDiscount()) != 100) {//设置会员卡服务折扣价
                for (int i = 0; i < prodItemModelList.size(); i++) {
                    // Example: price "30" with service discount "80" gives 30 * 80 / 100 = 24.0
                    // before Util.doubleTwo formats it. A discount of exactly 100 takes the other
                    // branch and restores list prices.
                    String price = Util.doubleTwo(Util.getDouble(prodItemModelList.get(i).getPrice()) * Util.getDouble(memberCard.getServiceDiscount()) / 100);
                    prodItemModelList.get(i).setPromotionType(OrderItemClass.CardFullDiscount.getValue());
                    prodItemModelList.get(i).setActualUnitPrice(price);
                }
            } else {
                for (int i = 0; i < prodItemModelList.size(); i++) {
                    prodItemModelList.get(i).setActualUnitPrice(prodItemModelList.get(i).getPrice());
                }
            }
            // Only the first category discount whose category equals the first wash item's
            // category is applied; break stops the loop after it.
            for (int i = 0; i < memberCard.getCustCardDisCate().size(); i++) {//设置会员卡类别折扣价
                CustCardDisCate custCardDisCate = memberCard.getCustCardDisCate().get(i);
                if (prodItemModelList != null && prodItemModelList.size() > 0 && prodItemModelList.get(0).getProdCateId().equals(custCardDisCate.getProdCateId())) {
                    for (int j = 0; j < prodItemModelList.size(); j++) {
                        // The rate is read with Util.getInt and the result is turned into text by
                        // string concatenation. Example: price 40 with rate "85" gives 40 * 85 /
                        // 100, stored as "34.0".
                        prodItemModelList.get(j).setActualUnitPrice(Util.getDouble(prodItemModelList.get(j).getPrice()) * Util.getInt(custCardDisCate.getDisRate()) / 100 + "");
                        prodItemModelList.get(j).setPromotionType(OrderItemClass.CardCateDiscount.getValue());
                    }
                    calculateTotalPrice();
                    break;
                }
            }
        }
        // Per-item discounts override single items whose id matches. The promotion type is left as
        // the earlier passes set it.
        if (memberCard != null && memberCard.getDisItems() != null && memberCard.getDisItems().size() > 0) {//设置会员卡单个项目折扣
            for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                if (prodItemModelList != null && prodItemModelList.size() > 0 && prodItemModelList.get(0).getProdCateId().equals(memberCard.getDisItems().get(i).getProdCateId())) {
                    for (int j = 0; j < prodItemModelList.size(); j++) {
                        if (memberCard.getDisItems().get(i).getProdItemId().equals(prodItemModelList.get(j).getProdItemId())) {
                            // Example: price 50 with discount "90" gives 50 * 90 / 100, stored as
                            // "45.0".
                            prodItemModelList.get(j).setActualUnitPrice(Util.getDouble(prodItemModelList.get(j).getPrice()) * Util.getDouble(memberCard.getDisItems().get(i).getDiscount()) / 100 + "");
                            break;
                        }
                    }
                }
            }
        }
        // The adapter is refreshed so the list shows the new actual prices.
        carWashOrderAdapter.notifyDataSetChanged();
        calculateTotalPrice();
    }

    // 计算总价
    private void calculateTotalPrice() {
        // Adds up each selected entry's actual unit price once, since every entry counts as
        // quantity one. Example: entries at "24.0" and "34.0" give 58.
        double price = 0;
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            price += Util.getDouble(prodItemModel.getActualUnitPrice());
        }
        tv_car_wash_order_total.setText(Util.formatFloatNumber(price));
    }

    // 开单
    private void createOrder(int type) {
        // Builds the payload from the current selection and posts it. type decides what happens
        // after the order is created.
        dialog = Util.createLoadingDialog(this, "开单中...");
        dialog.show();
        PostConsumptionEntry postConsumptionEntry = getOrderMessage();
        MLog.i("开单提交的信息：" + GsonUtil.getInstance().toJson(postConsumptionEntry));
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PostConsumption(postConsumptionEntry)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "开单中...", mDisposable) {
                    @Override
                    public void onSuccess(String string, int resultCode, String message) {
                        // The returned result code becomes orderResult and the returned string
                        // becomes ConsumptionCode. Both are used later by the payment steps.
                        orderResult = resultCode + "";
                        ConsumptionCode=string;
                        dialog.dismiss();
                        ToastUtil.show("开单成功!");
                        Intent intent = new Intent(CarWashOrderActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", orderResult);
                        // Type 1 opens the detail screen with type 1 and closes this screen.
                        if (type == 1) {
                            intent.putExtra("type", 1);
                        } else if (type == 2) {
                            if (Util.getPermission(Permission.AppOrderPay, CarWashOrderActivity.this)) {
                                // With pay permission, the whole displayed total is sent as cash
                                // and every other amount as "0". The return skips opening the
                                // detail screen here because ConfirmFinance opens it after
                                // payment; without permission execution falls through and opens
                                // the detail screen with no type extra.
                                zhiFu(tv_car_wash_order_total.getText().toString(), "0", "0","0","0","0","");
                                return;
                            }
                        }else{
                            // Any type other than 1 or 2 opens the detail screen with type 8.
                            intent.putExtra("type", 8);
                        }
                        startActivity(intent);
                        finish();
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
     * Builds the order payload from prodItemModelMap, not from the visible list, so only selected
     * items are sent. With no customer the order is anonymous and named after the shop. With a
     * customer, the car id and plate are sent only when a car is set.
     */
    private PostConsumptionEntry getOrderMessage() {
        EShop_Consumption Main = new EShop_Consumption();
        Main.setOrderLabel(orderLabelId);
        // A new order number is a 17-digit timestamp down to milliseconds followed by a random
        // number from 0 to 98 written without padding. Example: suffix 7 makes 18 characters and
        // suffix 42 makes 19.
        if (ConsumptionCode == null || ConsumptionCode.equals("")) {
            int x = (int) (Math.random() * 99);
            ConsumptionCode = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
            ConsumptionCode = ConsumptionCode + x;
        }
        String CreateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());// 获取当前时间
        Main.setConsumptionCode(ConsumptionCode);
        Main.setConsumptionId(OrderResult);
        // Without a customer the order is anonymous and the shop name is used as the customer
        // name.
        if (customer == null) {
            Main.setConsumptionType("匿名开单");
            Main.set_prddc_ShopName(user.getShopName());
            Main.set_prddc_CustomerName(user.getShopName());
        } else {
            Main.setConsumptionType("新开单");
            // Card fields are sent only for a card that has an id.
            if (memberCard != null && memberCard.getId() != null) {
                Main.setMembershipCardCode(memberCard.getCardCode());
            }
            if (car != null) {
                Main.setCarId(car.getId());
                Main.set_srddc_CarCode(car.getCarCode());
            }
            Main.set_prddc_ShopName(user.getShopName());
            Main.setCustomerCode(customer.getConsumerId());
            if (memberCard != null && memberCard.getId() != null) {
                Main.set_srddc_ProRate(memberCard.getPartsDiscount());
                Main.set_srddc_SerRate(memberCard.getServiceDiscount());
            }
            Main.set_prddc_CustomerName(customer.getConsumerName());
        }
        // The order price is the text shown in the total view, as calculateTotalPrice last set it.
        Main.setPrice(tv_car_wash_order_total.getText().toString());
        Main.setCompanyCode(user.getCompanyId() + "");
        Main.setShopCode(user.getShopId() + "");
        Main.setCreateDate(CreateDate);
        Main.setCreateUser(user.getCustomerId() + "");
        Main.setCreateName(user.getRealName());
        Main.setIsDelete("0");// 默认传0
        Main.setState("已下单");
        Main.setRemark("");
        List<EShop_Consumption_Details_prod> ConsumptionPrdctMs = new ArrayList<>();
        List<EShop_Consumption_Details_Serv> ConsumptionSrvMs = new ArrayList<>();
        List<ProdItemModel> prodItemModels = new ArrayList<>();
        // The map's values are copied into a list so items can be addressed by index. Their order
        // follows HashMap iteration order.
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            prodItemModels.add(prodItemModel);
        }
        for (int i = 0; i < prodItemModels.size(); i++) {
            ProdItemModel pim = prodItemModels.get(i);
            // Entries typed as services, which include every card-built entry, become service
            // lines; everything else becomes a product line.
            if (pim.getProdType().equals("服务")) {
                EShop_Consumption_Details_Serv cds = new EShop_Consumption_Details_Serv();
                cds.setCompanyCode(user.getCompanyId() + "");
                cds.setNumber("1");
                cds.setPrice(pim.getPrice());// 原价
                cds.setRatePrice(Util.doubleTwo(pim.getActualUnitPrice()));// 折扣价是实收合计
                cds.setServerId(pim.getProdItemId());
                cds.setServerName(pim.getProdItemName());
                cds.setShopCode(pim.getShopId());
                cds.setStandardHours(pim.getWorkHour());// 标准工时
                // Each line counts as one, so the line total equals the discounted unit price.
                cds.setTotal(cds.getRatePrice());
                cds.setDetailsServId(pim.getDetailsId());
                cds.setWorkHours(pim.getWorkHour());
                cds.setRemark(pim.getRemark());
                cds.setPromotionType(pim.getPromotionType());
                // Sort is the entry's position in the copied list.
                cds.setSort(i);
                // Card-count entries are flagged for member service use; all others are not.
                if (pim.getIsVip()) {
                    cds.setUseMemberServ("是");
                } else {
                    cds.setUseMemberServ("否");
                }
                cds.setCardBenefit(pim.getPreferential());
                ConsumptionSrvMs.add(cds);
            } else {
                EShop_Consumption_Details_prod cdp = new EShop_Consumption_Details_prod();
                if (memberCard != null && memberCard.getId() != null) {
                    cdp.set_srddc_MemberCardDiscount(memberCard.getPartsDiscount());// 会员卡折扣
                }
                cdp.setCompanyCode(user.getCompanyId() + "");
                cdp.setNumber("1");
                cdp.setPrice(pim.getPrice());
                cdp.setProductId(pim.getProdItemId());
                cdp.setProductName(pim.getProdItemName());
                cdp.setWorkHours(pim.getWorkHour());
                cdp.setRatePrice(Util.doubleTwo(pim.getActualUnitPrice()));
                cdp.setSalesman(user.getCustomerId() + "");
                cdp.setShopCode(pim.getShopId());
                cdp.setState("未完工");
                cdp.setDetailsProdId(pim.getDetailsId());
                cdp.setSubtotalShouldPay(cdp.getRatePrice());
                cdp.setRemark(pim.getRemark());
                cdp.setSort(i);
                cdp.setCardBenefit(pim.getPreferential());
                cdp.setPromotionType(pim.getPromotionType());
                if (pim.getIsVip()) {
                    cdp.setUseMemberServ("是");
                } else {
                    cdp.setUseMemberServ("否");
                }
                ConsumptionPrdctMs.add(cdp);
            }
        }
        // Card balance details are sent only for a card with an id, one detail per isVip entry,
        // reporting both the remaining and the consumed count.
        List<EShop_Customer_MemberCard_Details> cmcdList = new ArrayList<>();
        EShop_Customer_MemberCard cmc = new EShop_Customer_MemberCard();
        if (memberCard != null && memberCard.getId() != null) {
            cmc.setBalance(memberCard.getAmount());
            cmc.setCardTypeId(memberCard.getPackageId());// 卡类型ID
            cmc.setCreateCardDate(memberCard.getApplyDate());// 办卡时间
            cmc.setCreateUser(memberCard.getSalesMan());// 销售人员
            cmc.setCustomerCode(memberCard.getConsumerId());// 客户唯一和码
            cmc.setMemberCode(memberCard.getCardCode());// 卡号
            cmc.setMemberId(memberCard.getId());// id
            cmc.setMemberTypeName(memberCard.getPackageName());// 卡类型
            cmc.setProDiscount(memberCard.getPartsDiscount());// 配件折扣
            cmc.setSerDiscount(memberCard.getServiceDiscount());// 服务折扣
            cmc.setShopCode(memberCard.getShopId());// 门店唯一标识码
            cmc.setShopName(memberCard.getShopName());// 会员卡所属门店
            for (int i = 0; i < prodItemModels.size(); i++) {
                ProdItemModel prodItemModel = prodItemModels.get(i);
                if (prodItemModel.getIsVip()) {
                    EShop_Customer_MemberCard_Details cmcd = new EShop_Customer_MemberCard_Details();
                    cmcd.set_srddc_DetailsName(prodItemModel.getProdItemName());
                    cmcd.setDetailsID(prodItemModel.getDetailsId());// 选择某项目的唯一标识码
                    if (prodItemModel.getProdType().equals("服务")) {
                        // Services subtract whole uses. Example: total number "10" and select
                        // number 1 give a remaining count of "9" and a consumed count of "1".
                        cmcd.setDetailsNumber((Util.getInt(prodItemModel.getTotalNumber()) - prodItemModel.getSelectNumber()) + "");// 次数
                        cmcd.setConsumeNumber(prodItemModel.getSelectNumber() + "");// 消耗次数
                    } else {
                        // Other types subtract the part quantity as a double, so the counts are
                        // sent in decimal form.
                        cmcd.setDetailsNumber((Util.getDouble(prodItemModel.getTotalNumber()) - prodItemModel.getSelectNumberPart()) + "");
                        cmcd.setConsumeNumber(prodItemModel.getSelectNumberPart() + "");
                    }
                    cmcd.setMemberId(memberCard.getId());
                    cmcd.setShopCode(prodItemModel.getShopId());
                    cmcdList.add(cmcd);
                }
            }
        }
        // An empty order extension is attached, and the update flag tells the server to apply it.
        OrderExtend orderExtend = new OrderExtend();
        PostConsumptionEntry pe = new PostConsumptionEntry();
        pe.setCard(cmc);
        pe.setMain(Main);
        pe.setConsumptionPrdctMs(ConsumptionPrdctMs);
        pe.setConsumptionSrvMs(ConsumptionSrvMs);
        pe.setCardDetails(cmcdList);
        pe.setUpdateOrderExtend(true);
        pe.setOrderType(1);
        pe.setOrderExtend(orderExtend);
        return pe;
    }

    // 支付
    private void zhiFu(String xj, String dsf, String hyk, String yhj, String qlyh, String sz, String dsfFs) {
        // Builds the settlement record for the order just created. The total shown is the amount
        // due, and xj is both the cash received and this time's receipt.
        record = new EShop_Finance_SettleAccountsRecords();
        record.setReceivable(tv_car_wash_order_total.getText().toString());// 应收
        record.setIsInvoiced("0");
        record.setInvoicedMoney("0");
        record.setDiscountMoney(qlyh);
        record.setCashReceive(xj);
        record.setHangingPayMoney(sz);
        record.setReceiveSource("消费开单");
        record.setTableName("EShop_Consumption");
        record.setEntityID(orderResult);// 单据id
        // Customer and card fields are filled only when they are set, so an anonymous order is
        // settled without them.
        if (customer != null) {
            record.setCarId(customer.getCarId());
            record.setCarCode(customer.getCarCode());// 车牌
            record.setCustomerCode(customer.getConsumerId());// 客户唯一码
            record.setCustomerName(customer.getConsumerName());// 客户名称
        }
        if (memberCard != null) {
            record.setMemberCode(memberCard.getCardCode());// 会员卡号
        }
        record.setSettleAccountsManID(user.getCustomerId() + "");
        record.setSettleAccountsManName(user.getRealName());
        record.set_prddc_BusinessSheetNum(ConsumptionCode);// 消费时产生的单号
        record.setCashier(user.getCustomerId() + "");
        record.setCashTime(DateUtils.getCurrentTime());// 收款日期
        record.set_prddc_ShopCode(user.getShopId() + "");
        record.set_prddc_CompanyCode(user.getCompanyId() + "");
        record.set_cpt_ThisTimeReceive(xj);
        // Cashier type "1" is what lets preFinance continue to ConfirmFinance.
        record.setCashierType("1");
        // The record is complete at this point; preFinance sends it and then reads it again in its
        // callback.
        preFinance(dsfFs, dsf);
    }

    // 预支付
    private void preFinance(String dsfFs, String dsf) {
        // A new payment dialog replaces the create-order dialog in the shared field;
        // ConfirmFinance dismisses it.
        dialog = Util.createLoadingDialog(this, "支付中...");
        dialog.show();
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PreFinance(record)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String payCode, int resultCode, String message) {
                        // The confirm step runs only for cashier type "1". The returned payCode is
                        // the key that ConfirmFinance needs.
                        if (record.getCashierType().equals("1")) {
                            ConfirmFinance(payCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    // 确认支付
    private void ConfirmFinance(String payCode) {
        // The confirm call takes a full URL, with payCode passed as the key query parameter.
        String path = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance?key=" + payCode;
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .ConfirmFinance(path)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String memberCardId, int resultCode, String message) {
                        dialog.dismiss();
                        // On confirmation a payment sound plays, and the order detail screen opens
                        // by orderResult before this screen finishes.
                        PlayPayMusicUtil.getInstance().play(CarWashOrderActivity.this);
                        ToastUtil.show("支付成功");
                        Intent intent = new Intent(CarWashOrderActivity.this, OrderManagementDetailAcitivity.class);
                        intent.putExtra("orderId", orderResult);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    private void showCarPOP() {
        // The popup is built once per loaded car list, and its adapter keeps that carList
        // reference. Picking a car updates only car and the plate text; cards and prices are not
        // reloaded.
        if (carPOP == null) {
            View view = layoutInflater.inflate(R.layout.new_order_car_code_pop, null);
            ListView lv_new_order_car_code = (ListView) view.findViewById(R.id.lv_new_order_car_code);
            CarPOPListViewAdapter carPOPListViewAdapter = new CarPOPListViewAdapter(CarWashOrderActivity.this, carList);
            lv_new_order_car_code.setAdapter(carPOPListViewAdapter);
            lv_new_order_car_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    car = carList.get(position);
                    tv_car_wash_order_car_code.setText(car.getCarCode());
                    carPOP.dismiss();
                }
            });
            carPOP = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置点击外面可以取消显示
            carPOP.setOutsideTouchable(true);
            carPOP.setBackgroundDrawable(new BitmapDrawable());// 这样设置才能点击PopupWindow外让其消失
            // 设置PopupWindow可触摸
            carPOP.setTouchable(true);
            // 设置PopupWindow可获得焦点
            carPOP.setFocusable(true);
            carPOP.setAnimationStyle(R.style.AlertDialogStyle);
            // The window is dimmed to 0.8 alpha while the popup shows; the dismiss listener
            // restores it to 1.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            carPOP.showAsDropDown(ll_car_wash_order_car_code_select, 0, 0);
            // The dismiss listener is set only when the popup is created, and the reused popup
            // keeps it.
            carPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
        } else {
            // A reused popup still shows the car list it was built with, and dims the window the
            // same way.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            carPOP.showAsDropDown(ll_car_wash_order_car_code_select, 0, 0);
        }
    }

    // 保存客户信息
    private void addCustomer(final Customer customer, final List<Car> carList) {
        // Saves the new customer together with their cars, then restarts the lookup from the first
        // car's plate, so the new customer goes through the normal chain.
        CustomerAndCar cac = new CustomerAndCar();
        cac.setConsumer(customer);
        cac.setCar(carList);
        MLog.i("保存的客户和车辆信息：" + cac.toString());
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .SaveConsumerWithCar(cac)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The dialog was just dismissed, and getCustomerByCarCode opens a fresh
                        // one for the second pass.
                        getCustomerByCarCode(carList.get(0).getCarCode(), "");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
