/*
 * Lets staff create or edit a repair quotation for a customer's car, and turn a saved quotation
 * into a work order. Startup runs a chain of requests: getCustomerByCarCode finds the customer by
 * plate, getCar loads that customer's cars and picks one, and GetCard loads the member cards.
 * GetCard then uses the type field to fill a new form, refill a stored quotation, or open the
 * order screen. Chosen items sit in prodItemModelMap, keyed by item id, with one row each in
 * prodItemModelMapView. addOrderItemView rebuilds rows with card pricing, the edit dialog patches
 * single rows, calculateTotalPrice sums row subtotals, and saveData submits everything.
 */
package com.tordetra.palmeshopcarefree.activity.quotation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.SelectPartsActivity;
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.customer.UpdateCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.order.MemberCardSelectActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.CarPOPListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.ConsumerBeforeOrderItemInfo;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderHelper;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.entity.QuotationSystemItem;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.Arith;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.EditTextCursor;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 报价单 新增
 */
public class AddQuotationActivity extends BaseActivity {


    @BindView(R.id.tv_add_quotation_customer_name)
    TextView tv_add_quotation_customer_name;//客户名称
    @BindView(R.id.tv_add_quotation_customer_phone)
    TextView tv_add_quotation_customer_phone;//客户电话
    @BindView(R.id.ll_add_quotation_customer_message)
    LinearLayout ll_add_quotation_customer_message;
    @BindView(R.id.iv_add_quotation_car_code)
    ImageView iv_add_quotation_car_code;//车牌号
    @BindView(R.id.tv_add_quotation_car_code)
    TextView tv_add_quotation_car_code;//车牌号
    @BindView(R.id.tv_add_quotation_car_model)
    TextView tv_add_quotation_car_model;//车型
    @BindView(R.id.ll_add_quotation_car_code_select)
    LinearLayout ll_add_quotation_car_code_select;
    @BindView(R.id.et_add_quotation_car_mileage)
    EditText et_add_quotation_car_mileage;//行驶里程
    @BindView(R.id.ll_add_quotation_car_message)
    LinearLayout ll_add_quotation_car_message;
    @BindView(R.id.ll_quotation_service_item_content)
    LinearLayout ll_quotation_service_item_content;
    @BindView(R.id.ll_quotation_service_item)
    LinearLayout ll_quotation_service_item;
    @BindView(R.id.ll_quotation_parts_item_content)
    LinearLayout ll_quotation_parts_item_content;
    @BindView(R.id.ll_quotation_parts_item)
    LinearLayout ll_quotation_parts_item;
    @BindView(R.id.tv_quotation_receivable)
    TextView tv_quotation_receivable;//应收
    @BindView(R.id.ll_quotation_save)
    LinearLayout ll_quotation_save;
    @BindView(R.id.ll_quotation_order)
    LinearLayout ll_quotation_order;
    @BindView(R.id.ll_quotation_add_service_item)
    LinearLayout ll_quotation_add_service_item;
    @BindView(R.id.ll_quotation_add_parts_item)
    LinearLayout ll_quotation_add_parts_item;
    @BindView(R.id.ll_quotation_add_member_card)
    LinearLayout ll_quotation_add_member_card;
    /**
     * Car picker popup. It is built on the first call to showCarPOP and only shown again on later
     * calls.
     */
    PopupWindow carPOP;
    /**
     * Loading dialog opened by getCustomerByCarCode. It stays up across the customer, car and card
     * requests and is dismissed by whichever step ends the chain or fails.
     */
    Dialog dialog;
    /**
     * The customer's member cards from GetCard, replaced by an empty list when the server returns
     * none. They are passed to the card picker and to the order screen.
     */
    List<MemberCard> memberCardList;
    /**
     * Every car of the customer, as loaded by getCar. The plate selector is only enabled when this
     * holds more than one car.
     */
    List<Car> carList;
    /**
     * Decides which final step GetCard runs once the data has loaded. The work order button
     * changes it from 2 to 3 before reloading.
     */
    int type;//2 编辑 1新增 3转工单
    /**
     * The quotation being edited (type 2), or, once saveData has run, the object it built. It is
     * null for a new quotation until saving.
     */
    QuotationSystem quotationSystem;
    /**
     * Replaced by the server record in getCustomerByCarCode, even when a customer was passed in
     * the intent.
     */
    Customer customer;
    /**
     * The current car. It is set by getCar, by the car popup or by the car editor's result, and
     * saveData reads its plate and ids.
     */
    Car car;
    //已选择的项目
    LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
    //已选择的项目视图
    LinkedHashMap<String, View> prodItemModelMapView = new LinkedHashMap<>();
    /**
     * Selected member card. GetCard picks the quotation's stored card or else the first card, and
     * addOrderItemView prices rows against it.
     */
    MemberCard memberCard = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quotation);
        ButterKnife.bind(this);
        // A missing extra means type 1, which is a new quotation.
        type = getIntent().getIntExtra(TYPE, 1);
        // Edit mode: the passed quotation supplies the plate for the lookup chain, and the work
        // order button is shown only in this mode.
        if (type == 2) {
            setTitle("报价详情");
            quotationSystem = (QuotationSystem) getIntent().getSerializableExtra("quotationSystem");
            getCustomerByCarCode(quotationSystem.getCarCode());
            ll_quotation_order.setVisibility(View.VISIBLE);
        } else {
            setTitle(R.string.add_quotation_title);
            // New mode needs a customer extra that carries a plate. This object is only used for
            // the lookup; the server record replaces it afterwards.
            customer = (Customer) getIntent().getSerializableExtra("customer");
            getCustomerByCarCode(customer.getCarCode());
        }

    }

    @Override
    protected void initViews() {
        // Fills the header from car and customer, so it can only run after getCar has set car.
        // GetCard calls it for a new quotation, and onActivityResult calls it after the car or
        // customer editor returns.
        tv_add_quotation_car_code.setText(car.getCarCode());
        // Joins model, displacement, years and sale name with two spaces, skipping null or empty
        // parts. For example, model "M" and displacement "2.0" with nothing else give "M  2.0".
        String carMessage = "";
        if (car.getModel()!=null&&!car.getModel().equals("")){
            if (carMessage.equals("")) {
                carMessage=car.getModel();
            }else {
                carMessage=carMessage+"  "+car.getModel();
            }
        }
        if (car.getDisplacement()!=null&&!car.getDisplacement().equals("")){
            if (carMessage.equals("")) {
                carMessage=car.getDisplacement();
            }else {
                carMessage=carMessage+"  "+car.getDisplacement();
            }
        }
        if (car.getYears()!=null&&!car.getYears().equals("")){
            if (carMessage.equals("")) {
                carMessage=car.getYears();
            }else {
                carMessage=carMessage+"  "+car.getYears();
            }
        }
        if (car.getCarSaleName()!=null&&!car.getCarSaleName().equals("")){
            if (carMessage.equals("")) {
                carMessage=car.getCarSaleName();
            }else {
                carMessage=carMessage+"  "+car.getCarSaleName();
            }
        }

        tv_add_quotation_car_model.setText(carMessage);
        // The name comes from the customer record loaded by getCustomerByCarCode, not from the
        // intent extra.
        tv_add_quotation_customer_name.setText(customer.getName());
        // Without the permission to see mobiles, an 11-character number keeps its first three and
        // last four characters around "****". For example, "12345678901" becomes "123****8901";
        // any other length is shown unchanged.
        if (Util.getPermission(Permission.AppSeeConsumerMobile)){
            tv_add_quotation_customer_phone.setText(customer.getMobile());
        }else {
            String mobile=customer.getMobile();
            if (mobile!=null&&!mobile.equals("")&&mobile.length()==11){
                mobile=mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());
            }
            tv_add_quotation_customer_phone.setText(mobile);
        }

    }

    /**
     * Routes taps on the header, item, card, save and order buttons. Each screen opened for a
     * result uses its own request code, which onActivityResult switches on.
     */
    @OnClick({R.id.ll_add_quotation_car_code_select, R.id.ll_add_quotation_car_message, R.id.ll_add_quotation_customer_message, R.id.ll_quotation_save, R.id.ll_quotation_add_service_item, R.id.ll_quotation_add_parts_item, R.id.ll_quotation_order, R.id.ll_quotation_add_member_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_quotation_car_code_select://选择车牌号
                showCarPOP();
                break;
            case R.id.ll_add_quotation_car_message:
                // The car editor gets both the car and the customer and returns the edited car
                // under request code 8002.
                Intent carIntent = new Intent(this, UpdateCarActivity.class);
                carIntent.putExtra("car", car);
                carIntent.putExtra("customer", customer);
                carIntent.putExtra("type", 8002);
                startActivityForResult(carIntent, 8002);
                break;
            case R.id.ll_add_quotation_customer_message:
                // The customer editor returns the edited customer under request code 8003, and the
                // header is then redrawn.
                Intent customerIntent = new Intent(this, UpdateCustomerActivity.class);
                customerIntent.putExtra("customer", customer);
                customerIntent.putExtra("type", 8003);
                startActivityForResult(customerIntent, 8003);
                break;
            case R.id.ll_quotation_add_service_item://新增服务项目
                // The service picker receives the current selection as JSON, plus the consumer and
                // car ids. It returns the whole updated map as JSON under request code 8004.
                Intent addService = new Intent(this, SelectServiceActivity.class);
                addService.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addService.putExtra("ComsumerId",car.getComsumerId());
                addService.putExtra("CarId",car.getCarId());
                addService.putExtra(TYPE, 8004);
                startActivityForResult(addService, 8004);
                break;
            case R.id.ll_quotation_add_parts_item://新增配件项目
                // The parts picker follows the same contract as the service picker and shares
                // request code 8004, so both results are handled by the same branch.
                Intent addParts = new Intent(this, SelectPartsActivity.class);
                addParts.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                addParts.putExtra(TYPE, 8004);
                addParts.putExtra("ComsumerId",car.getComsumerId());
                addParts.putExtra("CarId",car.getCarId());
                startActivityForResult(addParts, 8004);

                break;
            case R.id.ll_quotation_save:
                saveData();
                break;
            case R.id.ll_quotation_order://生成工单
                // With order permission, this switches to type 3 and reruns the lookup chain. The
                // chain's last step then opens the new order screen with the current items instead
                // of refilling this form.
                if (Util.getPermission(Permission.AppOrderOperation, this)) {
                    type = 3;
                    getCustomerByCarCode(quotationSystem.getCarCode());
                }
                break;
            case R.id.ll_quotation_add_member_card://添加会员卡
                // The card picker is refused when the customer has no cards. GetCard turns a
                // missing list into an empty one, and the null check also covers a tap before
                // loading has finished.
                if (memberCardList == null || memberCardList.size() == 0) {
                    ToastUtil.show("此客户没有会员卡");
                    return;
                }
                // The card picker gets every card, the current card and the selection JSON. It
                // returns the chosen card and a possibly changed item map under request code 8006.
                Intent memberCardIntent = new Intent(this, MemberCardSelectActivity.class);
                memberCardIntent.putExtra("memberCardList", (Serializable) memberCardList);
                memberCardIntent.putExtra("memberCard", memberCard);
                memberCardIntent.putExtra(TYPE, 8006);
                memberCardIntent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                startActivityForResult(memberCardIntent, 8006);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only handled when the returned intent is non-null. The result code is not
        // checked, so any screen that returns data is applied.
        if (data != null) {
            switch (requestCode) {
                case 8002:
                    // The new car is stored and the header is redrawn through initViews.
                    car = (Car) data.getSerializableExtra("car");
                    initViews();
                    break;
                case 8003:
                    customer = (Customer) data.getSerializableExtra("customer");
                    initViews();
                    break;
                case 8004://添加项目
                    // The picker's JSON replaces the whole selection map, and the rows are then
                    // rebuilt. The TypeToken keeps the generic LinkedHashMap type so that Gson
                    // restores ProdItemModel values in their order.
                    String Data = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(Data,
                            new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                            }.getType());
                    addOrderItemView();
                    break;
                case 8006:
                    // The card is stored first so that addOrderItemView prices the returned items
                    // against it.
                    memberCard = (MemberCard) data.getSerializableExtra("memberCard");
                    String memberCardData = data.getStringExtra("prodItemModelMap");
                    prodItemModelMap = GsonUtil.getInstance().fromJson(memberCardData,
                            new TypeToken<LinkedHashMap<String, ProdItemModel>>() {
                            }.getType());
                    addOrderItemView();
                    break;
            }
        }
    }

    /**
     * 报价单详情反填数据
     */
    private void setEditViewValues() {
        // Fills the header from the stored quotation's own text fields, not from customer and car,
        // then turns each stored item into a ProdItemModel. GetCard runs this after choosing
        // memberCard, because card items are matched against that card.
        tv_add_quotation_customer_name.setText(quotationSystem.getConsumerName());
        tv_add_quotation_customer_phone.setText(quotationSystem.getMobile());
        tv_add_quotation_car_code.setText(quotationSystem.getCarCode());
        tv_add_quotation_car_model.setText(quotationSystem.getCarModel());
        et_add_quotation_car_mileage.setText(quotationSystem.getMileage());
        for (int i = 0; i < quotationSystem.getItems().size(); i++) {
            QuotationSystemItem quotationSystemItem = quotationSystem.getItems().get(i);
            ProdItemModel prodItemModel = new ProdItemModel();

            prodItemModel.setProdItemId(quotationSystemItem.getProdItemId());
            prodItemModel.setProdItemName(quotationSystemItem.getItemName());
            prodItemModel.setActualUnitPrice(quotationSystemItem.getDisPrice());
            // The discount is the stored price as a percentage of the old price. For example,
            // DisPrice 80 over OldPrice 100 gives 80 before Util.doubleTwo formats it; a zero old
            // price gives "0" so that nothing is divided by zero.
            if (Util.getDouble(quotationSystemItem.getOldPrice()) != 0) {
                prodItemModel.setDiscount(Util.doubleTwo(Util.getDouble(quotationSystemItem.getDisPrice())
                        / Util.getDouble(quotationSystemItem.getOldPrice()) * 100));
            } else {
                prodItemModel.setDiscount("0");
            }
            prodItemModel.setOldPrice(quotationSystemItem.getOldPrice());
            prodItemModel.setPrice(quotationSystemItem.getOldPrice());
            prodItemModel.setBrandName(quotationSystemItem.getBrandName());
            prodItemModel.setSpec(quotationSystemItem.getSpec());
            prodItemModel.setModelNum(quotationSystemItem.getModelNum());
            prodItemModel.setRemark(quotationSystemItem.getRemark());
            prodItemModel.setWorkHour(quotationSystemItem.getWorkhours());
            prodItemModel.setPromotionType(quotationSystemItem.getPromotionType());
            // Item type "1" is a service with a whole count, truncated by the int cast (2.5
            // becomes 2). Every other type is a part with a decimal count.
            if (quotationSystemItem.getItemType().equals("1")) {//服务
                prodItemModel.setSelectNumber((int) Util.getDouble(quotationSystemItem.getNum()));
                prodItemModel.setProdType("服务");
            } else {
                prodItemModel.setSelectNumberPart(Util.getDouble(quotationSystemItem.getNum()));
                prodItemModel.setProdType("配件");
            }

            //判断补充类型
            if (quotationSystemItem.getPromotionType() == 1) {//判断是否是会员卡集合内的，如果不是就加入到会员卡集合
                if (memberCard != null) {
                    boolean isExistMemberCardItem = false;
                    // A matching card item supplies the remaining count as TotalNumber, which the
                    // edit dialog uses as its upper limit. The card item is also marked selected
                    // with the quoted count.
                    for (int j = 0; j < memberCard.getItems().size(); j++) {
                        if (prodItemModel.getProdItemId().equals(memberCard.getItems().get(j).getProdItemId())) {
                            isExistMemberCardItem = true;
                            prodItemModel.setIsVip(true);
                            prodItemModel.setTotalNumber(memberCard.getItems().get(j).getNumber());
                            memberCard.getItems().get(j).setSelected(true);
                            memberCard.getItems().get(j).setNum(quotationSystemItem.getNum());
                            break;
                        }
                    }
                    // An item that is not on the card is appended to the card's item list, marked
                    // selected with the quoted count, so the card picker shows it as already used.
                    if (!isExistMemberCardItem) {//如果不存在，就新增修改的数量
                        CardItem cardItem = new CardItem();
                        cardItem.setName(prodItemModel.getProdItemName());
                        cardItem.setAmount(prodItemModel.getPrice());
                        cardItem.setNum(quotationSystemItem.getNum());
                        cardItem.setNumber(quotationSystemItem.getNum());
                        cardItem.setName(prodItemModel.getProdItemName());
                        cardItem.setProductType(quotationSystemItem.getItemType());
                        cardItem.setTypeName(quotationSystemItem.getItemType());
                        cardItem.setSelected(true);
                        cardItem.setDonate("false");
                        cardItem.setSelectNumber((int)Util.getDouble(quotationSystemItem.getNum()));
                        cardItem.setProdItemId(quotationSystemItem.getProdItemId());
                        memberCard.getItems().add(cardItem);
                    }
                }
                prodItemModel.setIsVip(true);
                prodItemModel.setDiscount("0");
            } else {
                prodItemModel.setIsVip(false);
            }
            // Items are keyed by id, so when two stored items share an id only the later one
            // remains.
            prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);
        }

        // Rows, and therefore the total, are built only when at least one item was restored.
        if (prodItemModelMap.size() > 0) {
            addOrderItemView();
        }

    }

    /**
     * 保存数据
     */
    private void saveData() {
        // An empty selection stops saving with a prompt.
        if (prodItemModelMap.size() <= 0) {
            ToastUtil.show("请选择报价内容!");
            return;
        }
        List<QuotationSystemItem> quotationSystemItems = new ArrayList<>();
        // Each selected item becomes a quotation item: Price and OldPrice both take the list
        // price, and DisPrice takes the actual unit price. Services send their integer count with
        // type "1"; parts send their decimal count with type "2".
        for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
            QuotationSystemItem quotationSystemItem = new QuotationSystemItem();
            quotationSystemItem.setPrice(prodItemModel.getPrice());//修改前原价
            quotationSystemItem.setDisPrice(prodItemModel.getActualUnitPrice());//修改后单价
            quotationSystemItem.setOldPrice(prodItemModel.getPrice());//修改前原价
            quotationSystemItem.setPromotionType(prodItemModel.getPromotionType());
            quotationSystemItem.setItemName(prodItemModel.getProdItemName());
            quotationSystemItem.setRemark(prodItemModel.getRemark());
            if (prodItemModel.getProdType().equals("服务")) {
                quotationSystemItem.setNum(prodItemModel.getSelectNumber() + "");
                quotationSystemItem.setItemType("1");
            } else {
                quotationSystemItem.setNum(prodItemModel.getSelectNumberPart() + "");
                quotationSystemItem.setItemType("2");
            }
            quotationSystemItem.setModel(prodItemModel.getModelNum());
            quotationSystemItem.setSpec(prodItemModel.getSpec());
            quotationSystemItem.setBrandName(prodItemModel.getBrandName());
            quotationSystemItem.setProdItemId(prodItemModel.getProdItemId());
            quotationSystemItem.setWorkhours(prodItemModel.getWorkHour());
            quotationSystemItems.add(quotationSystemItem);
        }
        // For a new quotation, the object is created here and kept in the field. Editing reuses
        // the passed object, so fields not set below keep their stored values.
        if (quotationSystem == null) {
            quotationSystem = new QuotationSystem();
        }
        // The amount is the total label's text. calculateTotalPrice writes it without a currency
        // sign, and the replace strips one if it is present.
        quotationSystem.setAmount(tv_quotation_receivable.getText().toString().replace("￥", ""));
        // The plate and car description come from the current car and the header label, so a car
        // chosen in the popup is the one that gets saved.
        quotationSystem.setCarCode(car.getCarCode());
        quotationSystem.setCarModel(tv_add_quotation_car_model.getText().toString());
        // Company, shop, creator and employee name come from the logged-in user held by the base
        // activity.
        quotationSystem.setCompanyId(user.getCompanyId() + "");
        quotationSystem.setMobile(tv_add_quotation_customer_phone.getText().toString());
        quotationSystem.setConsumerName(tv_add_quotation_customer_name.getText().toString());
        quotationSystem.setShopId(user.getShopId() + "");
        quotationSystem.setCreateId(user.getCustomerId() + "");
        quotationSystem.setEmployeeName(user.getRealName());
        quotationSystem.setItems(quotationSystemItems);
        // The CarId and CarID fields both receive the same car id.
        quotationSystem.setCarId(car.getId());
        quotationSystem.setCarID(car.getId());
        quotationSystem.setMileage(et_add_quotation_car_mileage.getText().toString());

        // The consumer id is only set for a new quotation; an edited one keeps the value it was
        // loaded with.
        if (type == 1) {
            quotationSystem.setConsumerId(customer.getConsumerId());
        }
        // The selected card's id is sent so that a later edit can reselect the same card in
        // GetCard.
        if (memberCard != null) {
            quotationSystem.setCustCardID(memberCard.getId());
        }


        // The request runs through the shared scheduler and a ProgressObserver tied to
        // mDisposable. On success the screen closes; on failure it stays open with the data
        // intact.
        NetWorkManager.getServiceRequest(OrderApiService.class).EditQuotationSystem(quotationSystem)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {

                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("保存成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });


    }

    /**
     * 添加项目列表
     */
    private void addOrderItemView() {
        // Rebuilds every row from prodItemModelMap. Both containers and the view map are cleared
        // first, so repeated calls never duplicate rows or keep views of removed items.
        ll_quotation_service_item.removeAllViews();
        ll_quotation_parts_item.removeAllViews();
        prodItemModelMapView.clear();
        for (final String key : prodItemModelMap.keySet()) {
            final ProdItemModel prodItemModel = prodItemModelMap.get(key);
            // Each row is inflated without a parent and, at the end of the loop, added to the
            // service or parts container according to item type.
            final View view = layoutInflater.inflate(R.layout.add_quotation_item, null);

            TextView tv_order_service_parts_item_name = view.findViewById(R.id.tv_order_service_parts_item_name);//项目名称
            ImageView iv_order_service_parts_item_vip = view.findViewById(R.id.iv_order_service_parts_item_vip);//VIP
            TextView tv_order_service_parts_item_brand_specifications_model = view.findViewById(R.id.tv_order_service_parts_item_brand_specifications_model);//品牌 规格 型号
            TextView tv_order_service_parts_item_discount_price = view.findViewById(R.id.tv_order_service_parts_item_discount_price);//折扣后价格(成交价)/已选会员卡的张数后 折后单价
            TextView tv_order_service_parts_item_working_hours = view.findViewById(R.id.tv_order_service_parts_item_working_hours);//工时
            TextView tv_order_service_parts_item_original_price = view.findViewById(R.id.tv_order_service_parts_item_original_price);//原价（原来价格）
            TextView tv_order_service_parts_item_number = view.findViewById(R.id.tv_order_service_parts_item_number);//购买数量
            TextView tv_order_service_parts_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);//小计
            LinearLayout ll_order_service_parts_item_update = view.findViewById(R.id.ll_order_service_parts_item_update);//修改
            LinearLayout ll_order_service_parts_sales_consultant = view.findViewById(R.id.ll_order_service_parts_sales_consultant);//销售顾问 布局
            TextView tv_order_service_parts_sales_consultant = view.findViewById(R.id.tv_order_service_parts_sales_consultant);//销售顾问
            LinearLayout ll_order_service_parts_delete = view.findViewById(R.id.ll_order_service_parts_delete);//删除
            LinearLayout ll_order_service_parts_item_working_hours = view.findViewById(R.id.ll_order_service_parts_item_working_hours);//工时 布局


            // Brand, spec and model are joined with "/" inside brackets, skipping empty values. A
            // length above 1 means something already follows "(", so a separator is needed; for
            // example, brand "A", no spec and model "X" give "(A/X)".
            if (!TextUtils.isEmpty(prodItemModel.getBrandName()) ||
                    !TextUtils.isEmpty(prodItemModel.getSpec()) ||
                    !TextUtils.isEmpty(prodItemModel.getModelNum())) {
                tv_order_service_parts_item_brand_specifications_model.setVisibility(View.VISIBLE);
                StringBuilder sf = new StringBuilder("(");
                if (!TextUtils.isEmpty(prodItemModel.getBrandName()))
                    sf.append(prodItemModel.getBrandName());
                if (sf.toString().length() > 1) {
                    if (!TextUtils.isEmpty(prodItemModel.getSpec())) {
                        sf.append("/");
                        sf.append(prodItemModel.getSpec());
                    }
                } else {
                    if (!TextUtils.isEmpty(prodItemModel.getSpec()))
                        sf.append(prodItemModel.getSpec());
                }
                if (sf.toString().length() > 1) {
                    if (!TextUtils.isEmpty(prodItemModel.getModelNum())) {
                        sf.append("/");
                        sf.append(prodItemModel.getModelNum());
                    }
                } else {
                    if (!TextUtils.isEmpty(prodItemModel.getModelNum()))
                        sf.append(prodItemModel.getModelNum());
                }
                sf.append(")");
                tv_order_service_parts_item_brand_specifications_model.setText(sf.toString());
            }
            if (prodItemModel.getType() == 2) {
                ll_order_service_parts_item_working_hours.setVisibility(View.GONE);
            }
            // The work hour row is hidden for every item, whatever its type.
            ll_order_service_parts_item_working_hours.setVisibility(View.GONE);
            tv_order_service_parts_sales_consultant.setText(prodItemModel.getSalesManName());
            tv_order_service_parts_item_name.setText(prodItemModel.getProdItemName());
            /**
             打折包
             */

            boolean isPackageDisItem = false;
            // Card discount pricing applies only when a card with an id is selected and the item
            // is not a card item (VIP), not order item type 4 and not promotion type 5.
            double preferentialPrice = 0;//优惠后单价
            // A local copy of the selected card is used for the rest of this row's pricing.
            MemberCard memberCard = this.memberCard;
            if (memberCard != null && memberCard.getId() != null) {//选中了会员卡

                if (!prodItemModel.getIsVip() && prodItemModel.getOrderItemType() != 4 && prodItemModel.getPromotionType() != 5) {

                    // A value of -1 means no discount was found. The card's per-item discount list
                    // is searched first; the category rate list is searched only when no item
                    // matches.
                    int disCount = -1;
                    if (memberCard.getDisItems() != null && memberCard.getDisItems().size() > 0)
                        for (int i = 0; i < memberCard.getDisItems().size(); i++) {
                            if (memberCard.getDisItems().get(i).getProdItemId().equals(prodItemModel.getProdItemId())) {
                                disCount = Util.getInt(memberCard.getDisItems().get(i).getDiscount());
                                prodItemModel.setPromotionType(OrderItemClass.CardItemDiscount.getValue());
                                break;
                            }
                        }

                    if (disCount == -1)//不是单品打折时
                        for (int i = 0; i < memberCard.getCustCardDisCate().size(); i++) {
                            if (memberCard.getCustCardDisCate().get(i).getProdCateId().equals(prodItemModel.getProdCateId())) {
                                disCount = Util.getInt(memberCard.getCustCardDisCate().get(i).getDisRate());
                                prodItemModel.setPromotionType(OrderItemClass.CardCateDiscount.getValue());
                                break;
                            }
                        }

                    // The unit price becomes the list price times the rate over 100; for example,
                    // price 200 at rate 85 gives 170. The item records the promotion type and the
                    // discount percentage.
                    if (disCount != -1) {
                        preferentialPrice = Arith.mul(Util.getDouble(prodItemModel.getPrice()), disCount) / 100;

                        prodItemModel.setPreferential(true);
                        prodItemModel.setDiscount(disCount + "");
                        isPackageDisItem = true;

                        // In memberCardList, the card with the same card code gets its matching
                        // discount item marked selected with this row's count, so the card picker
                        // reflects what is in use. Services use their integer count and parts a
                        // truncated decimal count.
                        for (int i = 0; i < memberCardList.size(); i++) {
                            if (memberCard.getCardCode().equals(memberCardList.get(i).getCardCode()) && memberCardList.get(i).getDisItems() != null) {//更新会员卡选中多少个
                                for (int j = 0; j < memberCardList.get(i).getDisItems().size(); j++) {
                                    if (prodItemModel.getProdItemId().equals(memberCardList.get(i).getDisItems().get(j).getProdItemId())) {//相同项目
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
            }

            // A card-discounted row shows the VIP mark and stores the discounted price as its
            // actual unit price, replacing any earlier manual price.
            if (isPackageDisItem) {
                iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_vip);
                tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(preferentialPrice));
                prodItemModel.setActualUnitPrice(Util.doubleTwo(preferentialPrice));
            } else {
                iv_order_service_parts_item_vip.setVisibility(View.GONE);
                // Without a card discount, card items show the VIP mark and type 4 items show the
                // one-off card mark. Type 4 is set last, so its image wins when both apply.
                if (prodItemModel.getIsVip()) {
                    iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                    iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_vip);
                }
                if (prodItemModel.getOrderItemType() == 4) {//一次性会员卡内项目
                    iv_order_service_parts_item_vip.setVisibility(View.VISIBLE);
                    iv_order_service_parts_item_vip.setImageResource(R.mipmap.order_item_discounts);
                }
                // With a card selected, a row that already has an actual unit price keeps it.
                // Otherwise the card's service or parts discount is applied (price 150 at 90 gives
                // 135), and any discount other than 100 marks a full card discount.
                if (memberCard != null) {//选中了会员卡
                    if (!prodItemModel.getIsVip() && prodItemModel.getOrderItemType() != 4) {//不是VIP
                        if (prodItemModel.getActualUnitPrice() != null && !prodItemModel.getActualUnitPrice().equals("")) {//现单价不为空
                            tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                        } else {
                            double discount;
                            if (prodItemModel.getType() == 1) {//服务项目折扣
                                discount = Util.getDouble(memberCard.getServiceDiscount());
                                prodItemModel.setDiscount(memberCard.getServiceDiscount());
                            } else {//配件项目折扣
                                discount = Util.getDouble(memberCard.getPartsDiscount());
                                prodItemModel.setDiscount(memberCard.getPartsDiscount());
                            }
                            if (discount != 100) {
                                prodItemModel.setPromotionType(OrderItemClass.CardFullDiscount.getValue());
                            }
                            double adu = Util.getDouble(prodItemModel.getPrice()) * discount / 100;//折扣后单价
                            prodItemModel.setActualUnitPrice(adu + "");
                            tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                        }
                    }
                } else {//未选中会员卡
                    // With no card, the row shows its actual unit price, or the list price when
                    // there is none. That displayed text is then written back as the actual unit
                    // price.
                    if (prodItemModel.getActualUnitPrice() != null && !prodItemModel.getActualUnitPrice().equals("")) {//现单价不为空
                        tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
                    } else {//现单价为空
                        tv_order_service_parts_item_discount_price.setText(Util.doubleTwo(prodItemModel.getPrice()));
                    }
                    prodItemModel.setActualUnitPrice(tv_order_service_parts_item_discount_price.getText().toString());
                }

            }
            // The old price falls back to the list price, so the original price label always has a
            // value.
            if (prodItemModel.getOldPrice() == null || prodItemModel.getOldPrice().equals("")) {
                prodItemModel.setOldPrice(prodItemModel.getPrice());
            }
            tv_order_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());
            tv_order_service_parts_item_original_price.setText("￥" +  Util.doubleTwo(prodItemModel.getOldPrice()));
            if (prodItemModel.getType() == 1) {
                tv_order_service_parts_item_number.setText("" + prodItemModel.getSelectNumber());
            } else {
                tv_order_service_parts_item_number.setText("" + prodItemModel.getSelectNumberPart());
            }
            // The subtotal is read back from the price and count labels; for example, "135.00"
            // times "2" gives 270 before formatting. calculateTotalPrice later sums these label
            // texts.
            tv_order_service_parts_item_subtotal.setText("￥" +  Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * Util.getDouble(tv_order_service_parts_item_number.getText().toString())));
            // The sales consultant row is hidden, and its click listener does nothing.
            ll_order_service_parts_sales_consultant.setVisibility(View.GONE);

            ll_order_service_parts_sales_consultant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Editing first fetches the customer's earlier price for this item when a customer is
            // known. Otherwise the dialog opens with an empty earlier price.
            ll_order_service_parts_item_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customer != null) {
                        GetConsumerBeforeOrderItemInfo(key, customer.getConsumerId());
                    } else {
                        showUpdateItemDailog(key, "");
                    }

                }
            });
            // Deleting removes the item from both maps and its row from its container. A section
            // with no rows left is hidden, and the total is recomputed from the remaining rows.
            ll_order_service_parts_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prodItemModelMapView.remove(key);
                    prodItemModelMap.remove(key);
                    if (prodItemModel.getType() == 1) {
                        ll_quotation_service_item.removeView(view);
                    } else {
                        ll_quotation_parts_item.removeView(view);
                    }
                    if (ll_quotation_service_item.getChildCount() == 0) {
                        ll_quotation_service_item_content.setVisibility(View.GONE);
                    }
                    if (ll_quotation_parts_item.getChildCount() == 0) {
                        ll_quotation_parts_item_content.setVisibility(View.GONE);
                    }
                    calculateTotalPrice();
                }
            });
            // calculateTotalPrice and the edit dialog look rows up in this map, so each row must
            // be registered here.
            prodItemModelMapView.put(key, view);
            if (prodItemModel.getType() == 1) {
                ll_quotation_service_item.addView(view);
            } else {
                ll_quotation_parts_item.addView(view);
            }
        }
        // A visible section hides the divider under its last row.
        if (ll_quotation_service_item.getChildCount() > 0) {
            ll_quotation_service_item_content.setVisibility(View.VISIBLE);
            View v = ll_quotation_service_item.getChildAt(ll_quotation_service_item.getChildCount() - 1);
            View ll_order_service_parts_sales_consultant = v.findViewById(R.id.view_order_service_parts_line);
            ll_order_service_parts_sales_consultant.setVisibility(View.GONE);
        }
        if (ll_quotation_parts_item.getChildCount() > 0) {
            ll_quotation_parts_item_content.setVisibility(View.VISIBLE);
            View v = ll_quotation_parts_item.getChildAt(ll_quotation_parts_item.getChildCount() - 1);
            View ll_order_service_parts_sales_consultant = v.findViewById(R.id.view_order_service_parts_line);
            ll_order_service_parts_sales_consultant.setVisibility(View.GONE);
        }
        // The total must follow the rebuild, because it is computed from the row labels just set.
        calculateTotalPrice();
    }

    /**
     * 获取客户购买项目前信息
     *
     * @param key
     * @param consumerId
     */
    private void GetConsumerBeforeOrderItemInfo(final String key, String consumerId) {
        // Looks up the item by key in prodItemModelMap and requests this customer's earlier price
        // for it. On success the edit dialog opens with that price formatted; on failure no dialog
        // opens.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetConsumerBeforeOrderItemInfo(prodItemModelMap.get(key).getProdItemId(), consumerId, "0")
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
     * 显示修改项目
     *
     * @param key
     * @param UnitPrice
     */
    private void showUpdateItemDailog(final String key, String UnitPrice) {
        // Edits one item in a dialog. The item object in the map changes only when confirm is
        // pressed, and the existing row view is then patched in place instead of rebuilding all
        // rows.
        final ProdItemModel prodItemModel = prodItemModelMap.get(key);
        final View view = layoutInflater.inflate(R.layout.order_item_update_dialog, null);
        final Dialog dialog = DialogUtil.createDialog(this, view);
        dialog.show();
        TextView tv_order_item_dialog_name = view.findViewById(R.id.tv_order_item_dialog_name);//项目名称
        TextView tv_order_item_update_last_transaction_price = view.findViewById(R.id.tv_order_item_update_last_transaction_price);//上次成交价格需要请求接口拿到
        final TextView et_order_item_update_discount = view.findViewById(R.id.et_order_item_update_discount);//折扣
        final EditTextCursor tv_order_item_update_work_hours = view.findViewById(R.id.tv_order_item_update_work_hours);//工时
        final EditTextCursor et_order_item_update_number = view.findViewById(R.id.et_order_item_update_number);//数量。
        final EditTextCursor et_order_item_update_unit_price = view.findViewById(R.id.et_order_item_update_unit_price);//实际单价人工输入的第一个参数
        final TextView et_order_item_update_subtotal = view.findViewById(R.id.et_order_item_update_subtotal);//小计
        final TextView tv_order_item_remark = view.findViewById(R.id.tv_order_item_remark);//备注
        LinearLayout ll_order_item_cancel = view.findViewById(R.id.ll_order_item_cancel);//取消
        LinearLayout ll_order_item_confirm = view.findViewById(R.id.ll_order_item_confirm);//确定
        LinearLayout ll_order_item_update_number = view.findViewById(R.id.ll_order_item_update_number);//数量
        LinearLayout ll_order_item_update_work_hours = view.findViewById(R.id.ll_order_item_update_work_hours);//工时
        LinearLayout ll_order_item_update_unit_price = view.findViewById(R.id.ll_order_item_update_unit_price);//实际单价
        LinearLayout ll_order_item_update_work_hours_content = view.findViewById(R.id.ll_order_item_update_work_hours_content);//工时布局
        // The work hour field is disabled and its row hidden, so work hours pass through
        // unchanged.
        tv_order_item_update_work_hours.setEnabled(false);
        ll_order_item_update_work_hours.setVisibility(View.GONE);
        /**  点击布局时，显示软键盘 */
        ll_order_item_update_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(et_order_item_update_number, AddQuotationActivity.this);
            }
        });
        ll_order_item_update_work_hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(tv_order_item_update_work_hours, AddQuotationActivity.this);
            }
        });

        ll_order_item_update_unit_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showSoftKeyboard(et_order_item_update_unit_price, AddQuotationActivity.this);
            }
        });
        /** 取消 */
        ll_order_item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The remark, name, earlier price and stored discount are shown as they are; the discount
        // is later recomputed by the unit price watcher.
        tv_order_item_remark.setText(prodItemModel.getRemark());
        tv_order_item_dialog_name.setText(prodItemModel.getProdItemName());
        tv_order_item_update_last_transaction_price.setText(UnitPrice);
        et_order_item_update_discount.setText(prodItemModel.getDiscount());

        tv_order_item_update_work_hours.setText(prodItemModel.getWorkHour());
        tv_order_item_update_work_hours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most one decimal place. In "2.35" the dot is at index 1 with two digits
                // after it, so the character at index 3 is removed, giving "2.3"; the edit reruns
                // the watcher, which then finds nothing to remove.
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 1) {
                        s.delete(posDot + 2, posDot + 3);
                    }
                }
            }
        });
        boolean isService = prodItemModel.getProdType().equals("服务");
        // Services accept whole numbers only; parts accept decimals and hide the work hour block.
        if (isService) {
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_order_item_update_number.setText(prodItemModel.getSelectNumber() + "");
        } else {
            et_order_item_update_number.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            et_order_item_update_number.setText(Util.doubleTwo(prodItemModel.getSelectNumberPart()));
            ll_order_item_update_work_hours_content.setVisibility(View.GONE);
        }
        et_order_item_update_unit_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, a price whose fraction is zero is shown as a whole number, so "120.00"
                // becomes "120"; any other price is shown formatted.
                if (hasFocus) {
                    String price = Util.doubleTwo(prodItemModel.getActualUnitPrice());
                    if (Util.getDouble(price.substring(price.indexOf(".") + 1, price.length())) > 0) {
                        et_order_item_update_unit_price.setText(price);
                    } else {
                        et_order_item_update_unit_price.setText((int) Util.getDouble(price) + "");
                    }
                }
            }
        });
        String price = Util.doubleTwo(prodItemModel.getActualUnitPrice());
        et_order_item_update_unit_price.setText(price);
        et_order_item_update_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the count to two decimals the same way ("1.234" loses the "4"), then sets
                // the subtotal to count times unit price, rounded to 2 places. Empty text or a
                // leading "." shows "0.00".
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                String sl = s.toString();
                if (!sl.equals("") && !sl.substring(0, 1).equals(".")) {
                    double intsl = Util.getDouble(et_order_item_update_number.getText().toString());
                    double dsjdj = Util.getDouble(et_order_item_update_unit_price.getText().toString());
                    et_order_item_update_subtotal.setText(Util.formatFloatNumber(Arith.round(Arith.mul(intsl, dsjdj), 2)));
                } else {
                    et_order_item_update_subtotal.setText("0.00");
                }
            }
        });
        // The initial subtotal is computed once both fields are filled; for example, count 2 and
        // price 45.5 give 91.
        et_order_item_update_subtotal.setText(Util.formatFloatNumber(Arith.round(Util.getDouble(et_order_item_update_number.getText().toString()) * Util.getDouble(et_order_item_update_unit_price.getText().toString()), 2)));
        // Card items keep their price fixed.
        if (prodItemModel.getIsVip()) {
            et_order_item_update_unit_price.setEnabled(false);
        }
        et_order_item_update_unit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the unit price to two decimals and refreshes the subtotal. The discount
                // is recomputed as price over list price, rounded to 4 places, times 100 and
                // capped at 100: 45 over 60 gives 75, and a zero list price shows "100".
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                String sjdj = s.toString();
                double sl = Util.getDouble(et_order_item_update_number.getText().toString());
                double dsjdj = Util.getDouble(et_order_item_update_unit_price.getText().toString());
                et_order_item_update_subtotal.setText(Util.formatFloatNumber(sl * dsjdj));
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
        if (prodItemModel.getPromotionType() == OrderItemClass.CardCateDiscount.getValue() ||
                prodItemModel.getPromotionType() == OrderItemClass.CardItemDiscount.getValue()) {
        }
        // Type 4 items accept whole counts only ("2.50" becomes "2"), and their price cannot be
        // changed.
        if (prodItemModel.getOrderItemType() == 4) {
            et_order_item_update_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_order_item_update_number.setText((int) Util.getDouble(et_order_item_update_number.getText().toString()) + "");
            et_order_item_update_unit_price.setEnabled(false);
            ll_order_item_update_unit_price.setEnabled(false);
        }
        /** 项目修改 确认按钮*/
        ll_order_item_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rejects an empty discount, an empty or zero count, or an empty price
                // before any change is saved.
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
                // When the item has a remaining count, the new count may not exceed it. An
                // activity pack id only chooses which message is shown.
                if (prodItemModel.getTotalNumber() != null && !prodItemModel.getTotalNumber().equals("")) {
                    if (prodItemModel.getActivityPackDetailId() != null && !prodItemModel.getActivityPackDetailId().equals("")) {
                        if (!et_order_item_update_number.getText().toString().equals("")) {
                            if (Util.getDouble(et_order_item_update_number.getText().toString()) > Util.getDouble(prodItemModel.getTotalNumber())) {
                                ToastUtil.show("数量已超出活动礼包剩余数量!");
                                return;
                            }
                        }
                    } else {
                        if (!et_order_item_update_number.getText().toString().equals("")) {
                            if (Util.getDouble(et_order_item_update_number.getText().toString()) > Util.getDouble(prodItemModel.getTotalNumber())) {
                                ToastUtil.show("数量已超出会员卡内项目剩余数量!");
                                return;
                            }
                        }
                    }
                }
                // The row view is found in prodItemModelMapView by the same key, so the row must
                // still be registered there.
                View view = prodItemModelMapView.get(key);
                ImageView iv_order_service_parts_item_vip = view.findViewById(R.id.iv_order_service_parts_item_vip);

                prodItemModel.setWorkHour(tv_order_item_update_work_hours.getText().toString());
                prodItemModel.setActualUnitPrice(et_order_item_update_unit_price.getText().toString());
                prodItemModel.setRemark(tv_order_item_remark.getText().toString());
                // A changed discount on a normal or card-priced item turns it into a plain
                // discount when its actual price string differs from the list price string; the
                // VIP mark and flags are cleared. The comparison is by text, so "100" and "100.00"
                // count as different.
                if (!et_order_item_update_discount.getText().toString().equals(prodItemModel.getDiscount())) {
                    if (prodItemModel.getPromotionType() == OrderItemClass.Normal.getValue() ||
                            prodItemModel.getPromotionType() == OrderItemClass.CardCateDiscount.getValue() ||
                            prodItemModel.getPromotionType() == OrderItemClass.CardFullDiscount.getValue() ||
                            prodItemModel.getPromotionType() == OrderItemClass.CardItemDiscount.getValue()) {
                        if (!prodItemModel.getActualUnitPrice().equals(prodItemModel.getPrice())) {
                            iv_order_service_parts_item_vip.setVisibility(View.GONE);
                            prodItemModel.setIsVip(false);
                            prodItemModel.setPreferential(false);
                            prodItemModel.setPromotionType(OrderItemClass.Discount.getValue());
                        }
                    }
                }
                prodItemModel.setDiscount(et_order_item_update_discount.getText().toString());
                TextView tv_order_service_parts_item_number = view.findViewById(R.id.tv_order_service_parts_item_number);//购买数量
                TextView tv_order_service_parts_item_discount_price = view.findViewById(R.id.tv_order_service_parts_item_discount_price);//折扣后价格(成交价)/已选会员卡的张数后 折后单价
                TextView tv_order_service_parts_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);//小计
                TextView tv_order_service_parts_item_working_hours = view.findViewById(R.id.tv_order_service_parts_item_working_hours);//工时
                tv_order_service_parts_item_working_hours.setText(prodItemModel.getWorkHour());

                tv_order_service_parts_item_discount_price.setText(prodItemModel.getActualUnitPrice());
                // Services store their integer count. Parts store the decimal count plus a
                // truncated integer copy. The subtotal label is the price label times the count;
                // for example, 12.5 times 3 gives 37.5 before formatting.
                if (prodItemModel.getProdType().equals("服务")) {
                    prodItemModel.setSelectNumber(Util.getInt(et_order_item_update_number.getText().toString()));
                    tv_order_service_parts_item_number.setText(prodItemModel.getSelectNumber() + "");
                    tv_order_service_parts_item_subtotal.setText("￥" + Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumber()));
                } else {
                    prodItemModel.setSelectNumberPart(Util.getDouble(et_order_item_update_number.getText().toString()));
                    prodItemModel.setSelectNumber((int) Util.getDouble(et_order_item_update_number.getText().toString()));
                    tv_order_service_parts_item_number.setText(Util.doubleTwo(prodItemModel.getSelectNumberPart()));
                    tv_order_service_parts_item_subtotal.setText("￥" + Util.doubleTwo(Util.getDouble(tv_order_service_parts_item_discount_price.getText().toString()) * prodItemModel.getSelectNumberPart()));
                }
                // The total is recomputed from the patched row labels before the dialog closes.
                calculateTotalPrice();
                dialog.dismiss();
            }
        });
    }

    /**
     * 计算总价格
     */
    private void calculateTotalPrice() {
        // Sums the subtotal labels of every registered row, dropping the "￥" sign; "￥170.00" and
        // "￥35.50" give 205.5. Items without a row in prodItemModelMapView do not count.
        double price = 0.0;
        for (View view : prodItemModelMapView.values()) {
            TextView tv_item_subtotal = view.findViewById(R.id.tv_order_service_parts_item_subtotal);

            String strPice = tv_item_subtotal.getText().toString().replace("￥", "");
            if (strPice != null && !strPice.equals(""))
                price += Util.getDouble(strPice);
        }
        tv_quotation_receivable.setText(Util.formatFloatNumber(price));
    }

    /**
     * 通过车牌查询用户信息
     */
    private void getCustomerByCarCode(final String carCode) {
        // Starts the lookup chain with a loading dialog that later steps close.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("2", user.getShopId() + "", carCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(final Customer customerData, int resultCode, String message) {
                        customer = customerData;
                        // Only status "1" continues to the car lookup. Any other status closes the
                        // dialog and ends the chain with a message, leaving the form empty.
                        if (customer.getStatus().equals("1")) {//启用
                            getCar(carCode);
                        } else {//停用
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("客户已被停用!");
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed lookup shows the server's message and closes the dialog;
                        // nothing further loads.
                        ToastUtil.show(errorMessage);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * 获取客户车辆信息
     *
     * @param carCode
     */
    private void getCar(final String carCode) {
        // Cars are requested by the customer's id, which customer holds once getCustomerByCarCode
        // has succeeded.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCar("2", customer.getId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> list, int resultCode, String message) {
                        // The dialog is closed here, and GetCard closes it again. Dismissing an
                        // already dismissed dialog has no effect.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (list != null && list.size() != 0) {
                            carList = list;
                            // The car matching the plate is selected, otherwise the first car.
                            car = list.get(0);
                            for (Car c : list) {
                                if (carCode != null && carCode.equals(c.getCarCode())) {
                                    car = c;
                                    break;
                                }
                            }
                        } else {
                            ToastUtil.show("此客户无车辆信息");
                            finish();
                        }
                        // The plate selector's arrow and clicks are enabled only when there is
                        // more than one car to choose from.
                        if (carList != null && carList.size() > 1) {
                            iv_add_quotation_car_code.setVisibility(View.VISIBLE);
                            ll_add_quotation_car_code_select.setClickable(true);
                            ll_add_quotation_car_code_select.setEnabled(true);
                        } else {
                            iv_add_quotation_car_code.setVisibility(View.GONE);
                            ll_add_quotation_car_code_select.setClickable(false);
                            ll_add_quotation_car_code_select.setEnabled(false);
                        }
                        // Every type continues to GetCard with the same arguments; the type is
                        // passed on so that GetCard knows which final step to run.
                        switch (type) {
                            case 1:
                                GetCard(carCode, type);
                                break;
                            case 2:
                                GetCard(carCode, type);
                                break;
                            case 3:
                                GetCard(carCode, type);
                                break;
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

    /**
     * 获取客户会员卡
     *
     * @param carCode 车牌号
     * @param type
     */
    private void GetCard(final String carCode, final int type) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // An absent or empty card list becomes an empty list, so later size checks
                        // and the card picker never see null.
                        memberCardList = list;
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        // This local car is used only for the work order: it is the car in carList
                        // whose plate equals carCode, or null when none matches.
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }
                        // The card whose id matches the quotation's stored card id is selected. If
                        // memberCard is still null after that, the first card is selected; a card
                        // already chosen before this call stays selected.
                        if (memberCardList.size() > 0) {
                            if (quotationSystem != null && quotationSystem.getCustCardID() != null) {
                                for (int i = 0; i < memberCardList.size(); i++) {
                                    if (memberCardList.get(i).getId().equals(quotationSystem.getCustCardID())) {
                                        memberCardList.get(i).setSelect(true);
                                        memberCard = memberCardList.get(i);
                                        break;
                                    }

                                }
                            }
                            if (memberCard == null) {
                                memberCardList.get(0).setSelect(true);
                                memberCard = memberCardList.get(0);
                            }

                        }
                        // Final step of the chain: type 1 fills the header of a new form, type 2
                        // refills the stored quotation, and type 3 opens the order screen.
                        switch (type) {
                            case 1://新增
                                initViews();
                                break;
                            case 2://编辑
                                setEditViewValues();
                                break;
                            case 3://转工单
                                // The order screen receives the customer, car, cards, the current
                                // items as JSON and the quotation, plus the mileage typed here
                                // wrapped in an OrderHelper. This screen stays open behind it.
                                OrderHelper orderHelper = new OrderHelper();
                                orderHelper.setReceptionShopMileage(et_add_quotation_car_mileage.getText().toString());
                                Intent intent = new Intent(AddQuotationActivity.this, NewOrderMessageActivity.class);
                                intent.putExtra("customer", customer);
                                intent.putExtra("car", car);
                                intent.putExtra("memberCard", memberCard);
                                intent.putExtra("carList", (Serializable) carList);
                                intent.putExtra("orderHelper", orderHelper);
                                intent.putExtra("memberCardList", (Serializable) memberCardList);
                                intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                                intent.putExtra("quotationSystem", quotationSystem);
                                intent.putExtra(TYPE, 8005);
                                startActivity(intent);

                                break;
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

    /**
     * 车牌号选择的PopWindow
     */
    private void showCarPOP() {
        // The first call builds the list popup over carList; later calls only show it again. The
        // window is dimmed to 0.8 alpha while the popup is open.
        if (carPOP == null) {
            View view = layoutInflater.inflate(R.layout.new_order_car_code_pop, null);
            ListView lv_new_order_car_code = view.findViewById(R.id.lv_new_order_car_code);
            CarPOPListViewAdapter carPOPListViewAdapter = new CarPOPListViewAdapter(this, carList);
            lv_new_order_car_code.setAdapter(carPOPListViewAdapter);
            lv_new_order_car_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a car updates only the plate and description labels and then closes
                    // the popup. Unlike initViews, this description starts with the brand.
                    car = carList.get(position);
                    tv_add_quotation_car_code.setText(car.getCarCode());
                    String carMessage = "";
                    if (car.getBrand()!=null&&!car.getBrand().equals("")){
                        carMessage=car.getBrand();
                    }
                    if (car.getModel()!=null&&!car.getModel().equals("")){
                        if (carMessage.equals("")) {
                            carMessage=car.getModel();
                        }else {
                            carMessage=carMessage+"  "+car.getModel();
                        }
                    }
                    if (car.getDisplacement()!=null&&!car.getDisplacement().equals("")){
                        if (carMessage.equals("")) {
                            carMessage=car.getDisplacement();
                        }else {
                            carMessage=carMessage+"  "+car.getDisplacement();
                        }
                    }
                    if (car.getYears()!=null&&!car.getYears().equals("")){
                        if (carMessage.equals("")) {
                            carMessage=car.getYears();
                        }else {
                            carMessage=carMessage+"  "+car.getYears();
                        }
                    }
                    if (car.getCarSaleName()!=null&&!car.getCarSaleName().equals("")){
                        if (carMessage.equals("")) {
                            carMessage=car.getCarSaleName();
                        }else {
                            carMessage=carMessage+"  "+car.getCarSaleName();
                        }
                    }

                    tv_add_quotation_car_model.setText(carMessage);
                    carPOP.dismiss();
                }
            });
            // Outside touches together with a non-null background drawable let a tap outside close
            // the popup, which runs the dismiss listener.
            carPOP = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            carPOP.setOutsideTouchable(true);
            carPOP.setBackgroundDrawable(new BitmapDrawable());
            carPOP.setTouchable(true);
            carPOP.setFocusable(true);
            carPOP.setAnimationStyle(R.style.AlertDialogStyle);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            carPOP.showAsDropDown(ll_add_quotation_car_code_select, 0, 0);
            // The dismiss listener is registered after the first show, and it restores full
            // opacity every time the popup closes.
            carPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    //恢复不透明
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });

        } else {
            // Reopening dims the window again, because the dismiss listener reset it to full
            // opacity.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            //窗口透明度设为0.8
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            carPOP.showAsDropDown(ll_add_quotation_car_code_select, 0, 0);
        }
    }


}
