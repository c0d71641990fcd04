/*
 * Shows one reservation's details and offers two actions: cancelling it, or turning it into a new
 * order. The reservation comes either as a serialized intent extra or, when the launch type is 2,
 * from a fetch by id, and initViews renders it only after it is available. The order action runs a
 * chain of requests: activity-pack remaining counts, then the customer by car code, then the
 * customer's cars, then their member cards. Each step starts the next only on success. The last
 * step builds the order items, allocates card stock and opens NewOrderActivity. The loading dialog
 * field is shared by the whole chain, and whichever step ends it dismisses it.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.entity.ApptItem;
import com.tordetra.palmeshopcarefree.entity.CancelApptSend;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShopAPPProjectNumResult;
import com.tordetra.palmeshopcarefree.entity.EShopAPPProjectNumSend;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.Reservation;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.ReservationApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 预约详情
 */
public class ReservationDetailsActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
    @BindView(R.id.tv_reservation_details_code)
    TextView tv_reservation_details_code;
    @BindView(R.id.tv_reservation_details_status)
    TextView tv_reservation_details_status;
    @BindView(R.id.tv_reservation_details_customer_name)
    TextView tv_reservation_details_customer_name;
    @BindView(R.id.tv_reservation_details_customer_mobile)
    TextView tv_reservation_details_customer_mobile;
    @BindView(R.id.tv_reservation_details_car_code)
    TextView tv_reservation_details_car_code;
    @BindView(R.id.tv_reservation_details_date)
    TextView tv_reservation_details_date;
    @BindView(R.id.ll_reservation_details_item)
    LinearLayout ll_reservation_details_item;
    @BindView(R.id.tv_reservation_details_total_money)
    TextView tv_reservation_details_total_money;
    @BindView(R.id.tv_reservation_details_remark)
    TextView tv_reservation_details_remark;
    /**
     * Holds the cancel cause, time and user; initViews makes it visible only for status 5.
     */
    @BindView(R.id.ll_reservation_details_cancel_content)
    LinearLayout ll_reservation_details_cancel_content;
    @BindView(R.id.tv_reservation_details_cancel_cause)
    TextView tv_reservation_details_cancel_cause;
    @BindView(R.id.tv_reservation_details_cancel_time)
    TextView tv_reservation_details_cancel_time;
    @BindView(R.id.tv_reservation_details_cancel_user)
    TextView tv_reservation_details_cancel_user;
    /**
     * Order and cancel buttons; initViews hides one or both depending on the reservation status.
     */
    @BindView(R.id.ll_reservation_details_order)
    LinearLayout ll_reservation_details_order;
    @BindView(R.id.ll_reservation_details_cancel)
    LinearLayout ll_reservation_details_cancel;

    /**
     * Loading dialog created in GetEShopAPPProjectNum and dismissed by whichever later callback
     * ends the request chain.
     */
    Dialog dialog;
    /**
     * Replaced each time showCancelDialog runs; CancelAppt dismisses it on success.
     */
    Dialog CancelDialog;
    /**
     * Read by every step of the order chain, and updated in place with activity-pack remaining
     * counts before the order items are built.
     */
    Reservation reservation;
    /**
     * Set by getCar and read by GetCard to find the matching car and to pass the full list on.
     */
    List<Car> carList;

    /**
     * Set by getCustomerByCarCode; getCar and GetCard read its id and consumer id, so it must be
     * set before either runs.
     */
    Customer customer;
    /**
     * Set by GetCard; null is replaced with an empty list so the selection loops below can index
     * it.
     */
    List<MemberCard> memberCardList;

    /**
     * Chooses between rendering the passed reservation right away and fetching it by id first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_details);
        // Binding must come before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        setTitle(R.string.reservation_management_details_title);
        reservation = (Reservation) getIntent().getSerializableExtra("reservation");
        // Missing type defaults to 1, which renders the serialized extra; only 2 fetches by id.
        int type = getIntent().getIntExtra(TYPE, 1);
        if (type == 2) {
            String apptId = getIntent().getStringExtra("apptId");
            // initViews is deferred to GetApptInfoById's success callback, because the reservation
            // field may not be usable until the fetch returns.
            GetApptInfoById(apptId);
        } else {
            initViews();
        }
    }

    /**
     * Fills every field from the reservation, builds one row per appointment item and sums the
     * total. It assumes reservation and its item list are non-null.
     */
    @Override
    protected void initViews() {
        tv_reservation_details_code.setText(reservation.getApptCode());
        // Status 2 is applied, 4 completed, 5 cancelled and 6 expired. Any other value keeps the
        // layout's default visibility for the action buttons and the cancel block.
        switch (reservation.getStatus()) {
            case 2:
                tv_reservation_details_status.setText("已申请");
                ll_reservation_details_cancel_content.setVisibility(View.GONE);
                break;
            case 4:
                tv_reservation_details_status.setText("已完成");
                // A completed reservation can be neither cancelled nor ordered, so both buttons
                // are hidden.
                ll_reservation_details_cancel.setVisibility(View.GONE);
                ll_reservation_details_order.setVisibility(View.GONE);
                ll_reservation_details_cancel_content.setVisibility(View.GONE);
                break;
            case 5:
                tv_reservation_details_status.setText("已取消");
                ll_reservation_details_cancel.setVisibility(View.GONE);
                ll_reservation_details_order.setVisibility(View.GONE);
                ll_reservation_details_cancel_content.setVisibility(View.VISIBLE);
                break;
            case 6:
                tv_reservation_details_status.setText("已过期");
                // Expired hides only the cancel button; the order button stays, so an expired
                // reservation can still become an order.
                ll_reservation_details_cancel.setVisibility(View.GONE);
                ll_reservation_details_cancel_content.setVisibility(View.GONE);
                break;
        }
        tv_reservation_details_customer_name.setText(reservation.getName());
        // Without the permission, an 11-character mobile keeps its first 3 and last 4 characters,
        // e.g. 12345678901 becomes 123****8901. Any other length, including empty, is shown
        // unchanged.
        if (Util.getPermission(Permission.AppSeeConsumerMobile)) {
            tv_reservation_details_customer_mobile.setText(reservation.getMobile());
        } else {
            String mobile = reservation.getMobile();
            if (mobile != null && !mobile.equals("") && mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            }
            tv_reservation_details_customer_mobile.setText(mobile);
        }
        tv_reservation_details_car_code.setText(reservation.getCarCode());

        // The start shows full date and time; the end time, when present, adds only hours and
        // minutes, e.g. a start date and time followed by " - 11:30".
        String date = DateUtils.getDateT(reservation.getStartTime(), DateUtils.YYYYMMDDHHMM);
        if (reservation.getEndTime() != null && !reservation.getEndTime().equals("")) {
            date = date + " - " + DateUtils.getDateT(reservation.getEndTime(), DateUtils.HHMM);
        }
        tv_reservation_details_date.setText(date);

        // A null or empty remark is shown as "-" so the row is not blank.
        if (reservation.getRemark() != null && !reservation.getRemark().equals("")) {
            tv_reservation_details_remark.setText(reservation.getRemark());
        } else {
            tv_reservation_details_remark.setText("-");
        }

        // These are filled for every status but are only visible for status 5; the cancel time is
        // taken from the end time.
        tv_reservation_details_cancel_cause.setText(reservation.getHandleRemark());
        tv_reservation_details_cancel_time.setText(DateUtils.getDateT(reservation.getEndTime(), DateUtils.YYYYMMDDHHMM));
        tv_reservation_details_cancel_user.setText(reservation.getUpdateName());

        // Only project items (source type 0) add num × price to the total. Card and activity-pack
        // items show ￥0.00 and add nothing, so two project rows of 2×50 and 1×30 give ￥130.00.
        double totalMoney = 0;
        for (int i = 0; i < reservation.getApptItemList().size(); i++) {
            ApptItem apptItem = reservation.getApptItemList().get(i);
            // Inflated with no parent; the row is attached by addView after it has been filled.
            View itemView = layoutInflater.inflate(R.layout.reservation_details_item, null);
            TextView tv_reservation_details_item_namme = (TextView) itemView.findViewById(R.id.tv_reservation_details_item_namme);
            ImageView iv_reservation_details_item_vip = (ImageView) itemView.findViewById(R.id.iv_reservation_details_item_vip);
            TextView tv_reservation_details_item_money = (TextView) itemView.findViewById(R.id.tv_reservation_details_item_money);
            TextView tv_reservation_details_item_number = (TextView) itemView.findViewById(R.id.tv_reservation_details_item_number);
            tv_reservation_details_item_namme.setText(apptItem.getProductName());
            tv_reservation_details_item_money.setText("￥" + Util.doubleTwo(apptItem.getPrice()));
            tv_reservation_details_item_number.setText(apptItem.getNum());
            // The icon marks card items (vip) and activity-pack items. A source type other than 0,
            // 1 or 2 leaves the row's price and icon as the layout set them and adds nothing to
            // the total.
            switch (apptItem.getSourceType()) {
                case 0://0-项目
                    iv_reservation_details_item_vip.setVisibility(View.INVISIBLE);
                    totalMoney = totalMoney + (Util.getInt(apptItem.getNum()) * Util.getDouble(apptItem.getPrice()));
                    break;
                case 1://1-卡
                    iv_reservation_details_item_vip.setVisibility(View.VISIBLE);
                    iv_reservation_details_item_vip.setImageResource(R.mipmap.vip);
                    tv_reservation_details_item_money.setText("￥0.00");
                    break;
                case 2://2-活动包
                    iv_reservation_details_item_vip.setVisibility(View.VISIBLE);
                    iv_reservation_details_item_vip.setImageResource(R.mipmap.order_item_activity);
                    tv_reservation_details_item_money.setText("￥0.00");
                    break;
            }
            ll_reservation_details_item.addView(itemView);
        }
        tv_reservation_details_total_money.setText("￥" + Util.doubleTwo(totalMoney));
    }

    /**
     * Cancel opens the cause dialog; order starts the request chain that ends in NewOrderActivity.
     */
    @OnClick({R.id.ll_reservation_details_cancel, R.id.ll_reservation_details_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reservation_details_cancel:
                showCancelDialog();
                break;
            case R.id.ll_reservation_details_order:
                // The chain starts from the reservation's car code, which is also used to look up
                // the customer.
                GetEShopAPPProjectNum(reservation.getCarCode());
                break;
        }
    }

    /**
     * Builds a new dialog on each call, so repeated taps replace the CancelDialog reference. The
     * confirm handler sends the typed cause to CancelAppt.
     */
    private void showCancelDialog() {
        View view = layoutInflater.inflate(R.layout.reservation_details_cancel_dialog, null);
        EditText et_reservation_details_cancel_cause = (EditText) view.findViewById(R.id.et_reservation_details_cancel_cause);
        LinearLayout ll_reservation_details_dialog_close = (LinearLayout) view.findViewById(R.id.ll_reservation_details_dialog_close);
        LinearLayout ll_reservation_details_dialog_confirm = (LinearLayout) view.findViewById(R.id.ll_reservation_details_dialog_confirm);
        CancelDialog = DialogUtil.createDialog(this, view);
        CancelDialog.show();
        ll_reservation_details_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelDialog.dismiss();
            }
        });
        ll_reservation_details_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cause = et_reservation_details_cancel_cause.getText().toString();
                // Only an empty cause is rejected; a cause of spaces passes and is sent as typed.
                if (cause.length() == 0) {
                    ToastUtil.show("请输入取消原因");
                    return;
                }
                CancelAppt(cause);
            }
        });
    }

    /**
     * 查询活动包项目剩余数量，再根据车码获取客户信息
     */
    private void GetEShopAPPProjectNum(String carCode){
        // Shown here and kept open through every following request, until a failure, an early stop
        // or GetCard's success dismisses it.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        EShopAPPProjectNumSend data = new EShopAPPProjectNumSend();
        data.setPlatformType("12");
        data.setToken(SharedTools.getString(SharedTools.Token));
        data.setShopCode(user.getDMSShopCode());
        List<EShopAPPProjectNumSend.EShopAPPProjectNumSendId> dataList = new ArrayList<>();
        for (int i = 0; i < reservation.getApptItemList().size(); i++) {
            // Only activity-pack items (source type 2) have a remaining count to look up, so only
            // their objIds are sent.
            if(reservation.getApptItemList().get(i).getSourceType() ==2) {
                EShopAPPProjectNumSend.EShopAPPProjectNumSendId id = new EShopAPPProjectNumSend.EShopAPPProjectNumSendId();
                id.setObjId(reservation.getApptItemList().get(i).getObjId());
                dataList.add(id);
            }
        }
        data.setObjIdList(dataList);
        // With no activity-pack items the request is skipped and the chain goes straight to the
        // customer lookup.
        if(dataList.size()>0) {
            NetWorkManager.getServiceRequest(CarShopApiService.class).GetEShopAPPProjectNum(data)
                    .compose(SchedulerProvider.getInstance().<List<EShopAPPProjectNumResult>>applySchedulers())
                    .subscribe(new ResultObserver<List<EShopAPPProjectNumResult>>(this, mDisposable) {
                        @Override
                        public void onSuccess(List<EShopAPPProjectNumResult> data, int resultCode, String message) {
                            // For each result, the first appointment item whose objId equals the
                            // result's objIds gets the remaining count as its total number.
                            // GetCard later copies that value into the activity-pack order item. A
                            // null result skips the update but the chain still continues.
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < reservation.getApptItemList().size(); j++) {
                                        if (reservation.getApptItemList().get(j).getObjId().equals(data.get(i).getObjIds())) {
                                            reservation.getApptItemList().get(j).setTotalNumber(data.get(i).getSurplusNum());
                                            break;
                                        }
                                    }
                                }
                            }
                            getCustomerByCarCode(carCode);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            // A failure ends the chain here, so only the loading dialog needs
                            // closing.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
        }else {
            getCustomerByCarCode(carCode);
        }
    }

    /**
     * 根据车码获取客户信息
     *
     * @param carCode 车码
     */
    private void getCustomerByCarCode(String carCode) {
        // The loading dialog is not dismissed on success here; it stays open for getCar and
        // GetCard.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("2", user.getShopId() + "", carCode)
                .compose(SchedulerProvider.getInstance().<Customer>applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        customer = customerData;
                        // Only a customer with status "1" continues. Any other status ends the
                        // chain with a "customer disabled" toast.
                        if (customer.getStatus().equals("1")) {
                            // The car code passed on is the one from the customer response, and
                            // GetCard later uses it to pick the car.
                            getCar(customer.getCarCode());
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("客户已被停用!");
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
     * 获取车辆信息
     *
     * @param carCode
     */
    private void getCar(final String carCode) {
        // Loads every car of the customer by id; an empty third argument is sent.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCar("2", customer.getId() + "", "")
                .compose(SchedulerProvider.getInstance().<List<Car>>applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> list, int resultCode, String message) {
                        // An empty or null list ends the chain with a "customer has no vehicle"
                        // toast. Otherwise the list is kept in carList for GetCard.
                        if (list != null && list.size() != 0) {
                            carList = list;
                            GetCard(carCode);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("此客户无车辆信息");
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
     * 获取卡信息
     *
     * @param carCode
     */
    private void GetCard(final String carCode) {
        // Last step of the chain. It loads the customer's cards, converts each appointment item
        // into an order item, pre-selects a card, allocates card stock to matching items and opens
        // NewOrderActivity.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().<List<MemberCard>>applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        // Dismissed first because this callback is where the chain ends on
                        // success.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        memberCardList = list;
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<MemberCard>();
                        }
                        // car stays null when no car in carList has the given code, and null is
                        // still passed to NewOrderActivity.
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }

                        // Keyed by ProdItemId in appointment order. Two items with the same
                        // ProdItemId leave one entry: the later item's values in the earlier
                        // item's position.
                        LinkedHashMap<String, ProdItemModel> map = new LinkedHashMap<>();
                        // Ends up holding the objId of the last card-sourced item, if there is
                        // one; it decides which card is selected below.
                        String cardId = "";
                        for (int i = 0; i < reservation.getApptItemList().size(); i++) {
                            ApptItem contentBean = reservation.getApptItemList().get(i);
                            ProdItemModel prodItemModel = new ProdItemModel();
                            prodItemModel.setProdItemId(contentBean.getProdItemId());                  //项目Id
                            prodItemModel.setProdItemID(contentBean.getProdItemId());                  //项目Id
                            prodItemModel.setProdItemName(contentBean.getProductName());               //项目名称
                            prodItemModel.setPrice("" + contentBean.getPrice());                    //单价
                            prodItemModel.setProductName(contentBean.getProductName());
                            prodItemModel.setActualUnitPrice("" + contentBean.getPrice());
                            // Starts each item at discount 100 with the appointment price as its
                            // unit price; card and activity-pack items then get a unit price of
                            // 0.00.
                            prodItemModel.setDiscount("100");
                            // Type "1" is labelled service; any other value, including a null-safe
                            // mismatch, is labelled parts.
                            if (contentBean.getType().equals("1")) {
                                prodItemModel.setProdType("服务");
                            } else {
                                prodItemModel.setProdType("配件");
                            }
                            // The count is parsed as a double and truncated, so "2.5" becomes 2.
                            prodItemModel.setSelectNumber((int) Util.getDouble(contentBean.getNum()));                      //数量
                            prodItemModel.setSelectNumberPart((int) Util.getDouble(contentBean.getNum()));                  //数量
                            switch (contentBean.getSourceType()) {
                                // Listed first but reached for every source type other than 1 or
                                // 2, all of which become order item type 1.
                                default://0-项目
                                    prodItemModel.setOrderItemType(1);
                                    break;
                                case 1://1-卡
                                    prodItemModel.setIsVip(true);                                 //是否使用会员卡
                                    prodItemModel.setActualUnitPrice("0.00");                                 //实际单价
                                    prodItemModel.setOrderItemType(2);
                                    cardId = contentBean.getObjId();
                                    break;
                                case 2://2-活动包
                                    prodItemModel.setActivityPackDetailId(contentBean.getObjId());           //活动项ID
                                    prodItemModel.setActualUnitPrice("0.00");                                 //实际单价
                                    prodItemModel.setOrderItemType(4);
                                    prodItemModel.setTotalNumber("" + contentBean.getTotalNumber());
                                    break;
                            }
                            map.put(prodItemModel.getProdItemId(), prodItemModel);
                        }
                        //根据卡Id选中对应的会员卡
                        MemberCard memberCard = null;
                        // With a card id, only the card whose id matches is selected and used for
                        // allocation; if none matches, no card is selected. Without a card id the
                        // first card is selected by default, but memberCard stays null, so no
                        // stock is allocated.
                        if (cardId != null && !cardId.equals("")) {
                            for (int i = 0; i < memberCardList.size(); i++) {
                                if (memberCardList.get(i).getId().equals(cardId)) {
                                    memberCardList.get(i).setSelect(true);
                                    memberCard = memberCardList.get(i);
                                    break;
                                }
                            }
                        } else {
                            if (memberCardList.size() > 0) {
                                memberCardList.get(0).setSelect(true);
                            }
                        }

                        // Allocation runs for every order item whose ProdItemId appears on the
                        // chosen card, whatever its source type.
                        if (memberCard != null) {
                            for (ProdItemModel prodItemModel : map.values()) {
                                int sn = 0;
                                // Spreads the item's quantity over card entries with the same
                                // ProdItemId. The first matching entry is given the selected count,
                                // up to its stock, and marked selected. The scan stops there only if that
                                // entry's stock covers the count. Later matching entries are used
                                // only while part of the count is still uncharged, and each gets
                                // the lesser of its stock and what is left.
                                for (int j = 0; j < memberCard.getItems().size(); j++) {
                                    if (memberCard.getItems().get(j).getProdItemId().equals(prodItemModel.getProdItemId())) {
                                        // A first match with zero stock leaves sn at 0, so the
                                        // next matching entry is again treated as the first.
                                        if (sn == 0) {
                                            sn = (int) Math.min(prodItemModel.getSelectNumber(), Util.getDouble(memberCard.getItems().get(j).getNumber()));
                                            memberCard.getItems().get(j).setSelectNumber(sn);
                                            memberCard.getItems().get(j).setSelected(true);
                                            prodItemModel.setTotalNumber(memberCard.getItems().get(j).getNumber());
                                            prodItemModel.setShopId(memberCard.getItems().get(j).getShopId());
                                            prodItemModel.setPromotionType(OrderItemClass.CardItem.getValue());
                                            if (prodItemModel.getSelectNumber() > Util.getDouble(memberCard.getItems().get(j).getNumber())) {
                                            } else {
                                                break;
                                            }
                                        } else {
                                            // Example: a count of 5 with matching entries holding
                                            // 3 and 4 gives the first entry 3 and, since 5 > 3,
                                            // the scan goes on. The second entry gets 5 − 3 = 2
                                            // and sn reaches 5. A third matching entry fails 5 > 5
                                            // and is left unselected.
                                            if (prodItemModel.getSelectNumber() > sn) {
                                                double an = prodItemModel.getSelectNumber() - sn;
                                                if (Util.getDouble(memberCard.getItems().get(j).getNumber()) >= an) {
                                                    memberCard.getItems().get(j).setSelectNumber((int) an);
                                                    sn += (int) an;
                                                } else {
                                                    memberCard.getItems().get(j).setSelectNumber((int) Util.getDouble(memberCard.getItems().get(j).getNumber()));
                                                    sn += (int) Util.getDouble(memberCard.getItems().get(j).getNumber());
                                                }
                                                prodItemModel.setPromotionType(OrderItemClass.CardItem.getValue());
                                                prodItemModel.setShopId(memberCard.getItems().get(j).getShopId());
                                                prodItemModel.setTotalNumber(memberCard.getItems().get(j).getNumber());
                                                memberCard.getItems().get(j).setSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The item map is sent as JSON while the other objects go as Serializable
                        // extras; the apptId and type 4002 go with them.
                        Intent intent = new Intent(ReservationDetailsActivity.this, NewOrderActivity.class);
                        intent.putExtra("customer", customer);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(map));
                        intent.putExtra("car", car);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("apptId", reservation.getAPPTID());
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        intent.putExtra(TYPE, 4002);
                        startActivity(intent);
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
     * 取消预约
     */
    private void CancelAppt(String remark) {
        // Sends only the appointment id and the typed cause.
        CancelApptSend cancelApptSend = new CancelApptSend();
        cancelApptSend.setAPPTID(reservation.getAPPTID());
        cancelApptSend.setHandleRemark(remark);
        NetWorkManager.getServiceRequest(ReservationApiService.class).CancelAppt(cancelApptSend)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "取消中...", mDisposable) {
                    @Override
                    public void onSuccess(String reslut, int resultCode, String message) {
                        // Success closes the cause dialog and finishes the screen. The empty
                        // failure handler leaves the dialog open with the typed cause, so confirm
                        // can be pressed again.
                        CancelDialog.dismiss();
                        ToastUtil.show("取消预约成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 根据预约Id获取预约详细信息
     */
    private void GetApptInfoById(String apptId) {
        // Used only for launch type 2; the observer shows a progress message while loading.
        NetWorkManager.getServiceRequest(ReservationApiService.class).GetApptInfoById(apptId)
                .compose(SchedulerProvider.getInstance().<Reservation>applySchedulers())
                .subscribe(new ProgressObserver<Reservation>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(final Reservation data, int resultCode, String message) {
                        // A null reservation cannot be rendered, so the screen shows "data error"
                        // and closes instead.
                        reservation = data;
                        if (reservation != null) {
                            initViews();
                        } else {
                            ToastUtil.show("数据错误");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Any fetch failure closes the screen, because there is no reservation to
                        // show.
                        finish();
                    }
                });
    }
}
