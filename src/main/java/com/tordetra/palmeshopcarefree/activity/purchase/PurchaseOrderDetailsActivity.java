/*
 * Shows one purchase order fetched by the id passed in the intent, and lets the user void it,
 * receive it into stock, open it for editing or settle its payment. onCreate starts two requests
 * at once: the order detail, whose success handler calls initViews to fill every view, and the
 * account labels, which are sorted into one list per payment type. Settling goes through a bottom
 * popup. payWayChange keeps a single payment method and account label selected, and the activity
 * fields record that choice. pay then checks the entered amount against the amount due, builds a
 * PurchasePay and submits it. After receiving or paying succeeds, the detail is fetched again so
 * initViews redraws the screen.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AccountLabel;
import com.tordetra.palmeshopcarefree.entity.PayInfoItem;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderDetial;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrderDetialItem;
import com.tordetra.palmeshopcarefree.entity.PurchasePay;
import com.tordetra.palmeshopcarefree.entity.PurchasePayItem;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the loaded order and the settlement popup's selection state in fields, so the popup's
 * listeners, payWayChange and pay share one view of the current choice.
 */
public class PurchaseOrderDetailsActivity extends BaseActivity {

    /**
     * Order id read from the "PurchaseDetailsId" extra and used by the detail request.
     */
    String PurchaseOrderId;
    /**
     * Stays null until the detail request succeeds; initViews, the click handlers and pay all read
     * it, so they rely on that request having returned.
     */
    PurchaseOrderDetial purchaseOrderDetial;

    /**
     * Action buttons whose visibility initViews sets from the stock status and then the payment
     * status.
     */
    @BindView(R.id.ll_add_purchase_order_cancellation)
    LinearLayout ll_add_purchase_order_cancellation;
    @BindView(R.id.ll_add_purchase_order_edit)
    LinearLayout ll_add_purchase_order_edit;
    @BindView(R.id.ll_add_purchase_order_storage)
    LinearLayout ll_add_purchase_order_storage;
    @BindView(R.id.ll_add_purchase_order_create_time)
    LinearLayout ll_add_purchase_order_create_time;
    @BindView(R.id.ll_add_purchase_order_create_user)
    LinearLayout ll_add_purchase_order_create_user;

    @BindView(R.id.tv_purchase_order_details_code)
    TextView tv_purchase_order_details_code;//采购单号
    @BindView(R.id.tv_purchase_order_details_supplier_name)
    TextView tv_purchase_order_details_supplier_name;//供应商
    @BindView(R.id.tv_purchase_order_details_supplier_moblie)
    TextView tv_purchase_order_details_supplier_moblie;//手机号
    @BindView(R.id.tv_purchase_order_details_purchase_time)
    TextView tv_purchase_order_details_purchase_time;//采购时间
    @BindView(R.id.tv_purchase_order_details_purchase_user)
    TextView tv_purchase_order_details_purchase_user;//采购人
    @BindView(R.id.tv_purchase_order_details_create_time)
    TextView tv_purchase_order_details_create_time;//制单时间
    @BindView(R.id.tv_purchase_order_details_create_user)
    TextView tv_purchase_order_details_create_user;//制单人
    @BindView(R.id.tv_purchase_order_details_remark)
    TextView tv_purchase_order_details_remark;//备注
    @BindView(R.id.tv_purchase_order_details_discount_amount)
    TextView tv_purchase_order_details_discount_amount;//优惠金额
    @BindView(R.id.tv_purchase_order_details_total_amount)
    TextView tv_purchase_order_details_total_amount;//总金额
    /**
     * Section that lists existing payment records; hidden when the order has none.
     */
    @BindView(R.id.ll_purchase_order_details_pay)
    LinearLayout ll_purchase_order_details_pay;//结算方式
    @BindView(R.id.ll_purchase_order_details_item)
    LinearLayout ll_purchase_order_details_item;
    @BindView(R.id.tv_purchase_order_details_settlement_time)
    TextView tv_purchase_order_details_settlement_time;
    @BindView(R.id.tv_purchase_order_details_settlement_user)
    TextView tv_purchase_order_details_settlement_user;
    /**
     * Amount-still-due row; its text is also the starting amount in the settlement popup.
     */
    @BindView(R.id.ll_purchase_order_details_amount_payable)
    LinearLayout ll_purchase_order_details_amount_payable;//应付款
    @BindView(R.id.tv_purchase_order_details_amount_payable)
    TextView tv_purchase_order_details_amount_payable;//应付款
    @BindView(R.id.tv_add_purchase_order_purchase_in_time)
    TextView tv_add_purchase_order_purchase_in_time;//预计入库时间
    @BindView(R.id.tv_purchase_order_details_status)
    TextView tv_purchase_order_details_status;//采购状态 1未入库.  4部分入库.  5已入库
    @BindView(R.id.ll_purchase_order_details_operation)
    LinearLayout ll_purchase_order_details_operation;
    @BindView(R.id.ll_purchase_order_details_parts_items)//零件条目
            LinearLayout ll_purchase_order_details_parts_items;
    @BindView(R.id.ll_purchase_order_details_settlement)//结算
            LinearLayout ll_purchase_order_details_settlement;
    //结算开始
    TextView tv_settlement_price;//结算金额
    /**
     * Label of the chosen payment method, set by the popup's click handlers before payWayChange
     * runs; empty means nothing chosen, and pay refuses to submit in that case.
     */
    String payWay = "";
    /**
     * Checkbox of the method chosen last, unchecked when another method is picked so only one
     * stays checked.
     */
    CheckBox oldSelectCheckBox;
    /**
     * Amount field of the method chosen last, emptied when another method is picked so only one
     * field holds an amount.
     */
    TextView oldSelectWayPrice;//记录原来被选中的支付方式
    /**
     * Amount field pay reads as the amount actually entered for the current method.
     */
    TextView wayNowPrice;//记录现在选中的价格
    /**
     * Settlement popup; rebuilt each time showPurchaseOrderSettlementPOP runs.
     */
    PopupWindow purchaseOrderSettlementPOP;
    /**
     * Set to true only by the popup's cancel button; the dismiss listener clears payWay only when
     * it is true, so closing by touching outside or by confirming keeps the chosen method.
     */
    boolean IsPayWay = false;

    /**
     * Every label returned by the account-label request, including types that have no list of
     * their own.
     */
    List<AccountLabel> accountLabelList;
    /**
     * Per-method label lists. They are created empty before the request and filled in its success
     * handler, so a popup opened before the response shows no label chips.
     */
    List<AccountLabel> weChatAccountLabel;
    List<AccountLabel> alipayAccountLabel;
    List<AccountLabel> bankCardAccountLabel;
    List<AccountLabel> transferAccountLabel;
    List<AccountLabel> remittanceAccountLabel;

    /**
     * Account label chosen inside the current method's chip panel; null when none is checked.
     */
    AccountLabel selectAccountLabel;

    /**
     * Maps an account label id to its inflated chip view so a click can find and uncheck the
     * sibling chips; cleared and refilled on every payWayChange.
     */
    Map<Integer, View> accountLabelView = new HashMap<>();
    /**
     * Request body built by pay; kept as a field and replaced on each call.
     */
    PurchasePay purchasePay;

    /**
     * PurchaseOrderId must be read before PurchaseOrderDetial runs, because the request uses it.
     * accountLabelList must exist before GetAccountLabels, because that request's success handler
     * clears it and adds to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_details);
        ButterKnife.bind(this);
        setTitle(R.string.purchase_order_details_title);

        PurchaseOrderId = getIntent().getStringExtra("PurchaseDetailsId");

        PurchaseOrderDetial();

        accountLabelList = new ArrayList<>();
        GetAccountLabels();
    }

    /**
     * Runs from the detail request's success handler, never before purchaseOrderDetial is set, and
     * again after each refresh. Every list it fills is emptied first, so repeated calls do not
     * stack rows.
     */
    @Override
    protected void initViews() {

        tv_purchase_order_details_code.setText(purchaseOrderDetial.getPurchaseOrderCode());
        tv_purchase_order_details_supplier_name.setText(purchaseOrderDetial.getRealName());
        tv_purchase_order_details_supplier_moblie.setText(purchaseOrderDetial.getTelePhone());
        tv_purchase_order_details_purchase_time.setText(DateUtils.getDateT(purchaseOrderDetial.getBuyDate(), DateUtils.YYYYMMDD));
        tv_purchase_order_details_purchase_user.setText(purchaseOrderDetial.getInChargeName());
        tv_purchase_order_details_create_time.setText(DateUtils.getDateT(purchaseOrderDetial.getCreateTime(), DateUtils.YYYYMMDDHHMMSS));
        tv_purchase_order_details_create_user.setText(purchaseOrderDetial.getCreateName());
        tv_purchase_order_details_remark.setText(purchaseOrderDetial.getRemark());
        // Amounts go through Util.getDouble and then Util.formatFloatNumber before the currency
        // sign is prepended.
        tv_purchase_order_details_discount_amount.setText("￥" + Util.formatFloatNumber(Util.getDouble(purchaseOrderDetial.getDisAmount())));//优惠金额
        tv_purchase_order_details_total_amount.setText("￥" + Util.formatFloatNumber(Util.getDouble(purchaseOrderDetial.getPayAmount())));//总金额

        //初始化已经支付的金额
        double cashedTotal = 0;
        // One row per payment record. The shared settlement time and user views are overwritten on
        // every pass, so they end up showing the last record. cashedTotal sums all amounts for the
        // payable figure below.
        if (purchaseOrderDetial.getPayInfoListList().size() > 0) {
            ll_purchase_order_details_pay.setVisibility(View.VISIBLE);
            // initViews runs again after receiving stock or paying, so the old rows are removed
            // first; without this each refresh would add the records again.
            ll_purchase_order_details_item.removeAllViews();
            ll_purchase_order_details_item.setVisibility(View.VISIBLE);
            for (int i = 0; i < purchaseOrderDetial.getPayInfoListList().size(); i++) {
                View layoutTemp = layoutInflater.inflate(R.layout.purchase_order_details_item, null);
                TextView tv_purchase_order_details_settlement_way = layoutTemp.findViewById(R.id.tv_purchase_order_details_settlement_way);
                TextView tv_purchase_order_details_settlement_price = layoutTemp.findViewById(R.id.tv_purchase_order_details_settlement_price);
                PayInfoItem payInfoItem = purchaseOrderDetial.getPayInfoListList().get(i);
                tv_purchase_order_details_settlement_way.setText(payInfoItem.getCustBankAccountName());
                tv_purchase_order_details_settlement_price.setText("￥" + Util.doubleTwo(payInfoItem.getAmount()));
                tv_purchase_order_details_settlement_time.setText(payInfoItem.getPayTime());
                tv_purchase_order_details_settlement_user.setText(payInfoItem.getPayName());
                cashedTotal = cashedTotal + Util.getDouble(payInfoItem.getAmount());
                ll_purchase_order_details_item.addView(layoutTemp);
            }
        } else {
            ll_purchase_order_details_pay.setVisibility(View.GONE);
            ll_purchase_order_details_item.setVisibility(View.GONE);
        }

        // Amount due is the order total minus what has been paid. For example, a total of 500 with
        // records of 150 and 50 shows "￥300".
        tv_purchase_order_details_amount_payable.setText("￥" + Util.formatFloatNumber(Util.getDouble(purchaseOrderDetial.getPayAmount()) - cashedTotal));

        tv_add_purchase_order_purchase_in_time.setText(DateUtils.getDateOne(purchaseOrderDetial.getReceiveTime(), DateUtils.YYYYMMDDHHMM));

        String status = "";
        // Stock status 1 allows edit, void and receive; 4 allows only receive; 5 allows none of
        // them, and settlement appears only if the payment status is not 1. Any other value leaves
        // the buttons as they are and the stock part of the text empty.
        switch (purchaseOrderDetial.getStatus()) {
            case 1://未入库
                status = "未入库";
                ll_add_purchase_order_edit.setVisibility(View.VISIBLE);
                ll_add_purchase_order_cancellation.setVisibility(View.VISIBLE);
                ll_add_purchase_order_storage.setVisibility(View.VISIBLE);
                ll_purchase_order_details_settlement.setVisibility(View.GONE);
                break;
            case 4://部分入库
                status = "部分入库";
                ll_add_purchase_order_edit.setVisibility(View.GONE);
                ll_add_purchase_order_cancellation.setVisibility(View.GONE);
                ll_add_purchase_order_storage.setVisibility(View.VISIBLE);
                ll_purchase_order_details_settlement.setVisibility(View.GONE);
                break;
            case 5://已入库
                status = "已入库";
                ll_add_purchase_order_edit.setVisibility(View.GONE);
                ll_add_purchase_order_cancellation.setVisibility(View.GONE);
                ll_add_purchase_order_storage.setVisibility(View.GONE);
                if (purchaseOrderDetial.getPayStatus() == 1) {
                    ll_purchase_order_details_settlement.setVisibility(View.GONE);
                } else {
                    ll_purchase_order_details_settlement.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Runs after the stock switch, so for payment status 1 (paid) or 3 (partly paid) it hides
        // edit and void again even when the stock status showed them. Status 1 also hides the
        // amount-due row.
        switch (purchaseOrderDetial.getPayStatus()) {
            case 2://未支付
                status = status + " / " + "未支付";
                ll_purchase_order_details_amount_payable.setVisibility(View.VISIBLE);
                break;
            case 1://已支付
                status = status + " / " + "已支付";
                ll_purchase_order_details_amount_payable.setVisibility(View.GONE);
                ll_add_purchase_order_edit.setVisibility(View.GONE);
                ll_add_purchase_order_cancellation.setVisibility(View.GONE);
                break;
            case 3://部分支付
                status = status + " / " + "部分支付";
                ll_purchase_order_details_amount_payable.setVisibility(View.VISIBLE);
                ll_add_purchase_order_edit.setVisibility(View.GONE);
                ll_add_purchase_order_cancellation.setVisibility(View.GONE);
                break;
            case 4://月结
                status = status + " / " + "月结";
                ll_purchase_order_details_amount_payable.setVisibility(View.VISIBLE);
                break;
        }
        // The text joins the two parts as "stock status / payment status".
        tv_purchase_order_details_status.setText(status);


        // Product lines reuse the add-order row layout and are cleared first for the same refresh
        // reason as the payment rows.
        ll_purchase_order_details_parts_items.removeAllViews();
        for (int i = 0; i < purchaseOrderDetial.getPOProductDetialList().size(); i++) {
            View purchaseOrderPartsItem = layoutInflater.inflate(R.layout.add_purchase_order_parts_item, null);

            SwipeMenuLayout sml_add_purchase_order_parts_item = purchaseOrderPartsItem.findViewById(R.id.sml_add_purchase_order_parts_item);
            TextView tv_add_purchase_order_parts_name = purchaseOrderPartsItem.findViewById(R.id.tv_add_purchase_order_parts_name);
            TextView tv_add_purchase_order_old_price = purchaseOrderPartsItem.findViewById(R.id.tv_add_purchase_order_old_price);
            EditText et_add_purchase_order_price = purchaseOrderPartsItem.findViewById(R.id.et_add_purchase_order_price);
            EditText et_add_purchase_order_number = purchaseOrderPartsItem.findViewById(R.id.et_add_purchase_order_number);
            LinearLayout ll_add_purchase_order_parts_item_delete = purchaseOrderPartsItem.findViewById(R.id.ll_add_purchase_order_parts_item_delete);

            PurchaseOrderDetialItem purchaseOrderDetialItem = purchaseOrderDetial.getPOProductDetialList().get(i);

            // Swiping and both fields are turned off, so the row is read-only here and its delete
            // area cannot be reached.
            sml_add_purchase_order_parts_item.setSwipeEnable(false);
            tv_add_purchase_order_parts_name.setText(purchaseOrderDetialItem.getProductName());
            tv_add_purchase_order_old_price.setText("￥" + Util.doubleTwo(purchaseOrderDetialItem.getLastUnitPrice()));
            et_add_purchase_order_price.setText(Util.doubleTwo(purchaseOrderDetialItem.getUnitPrice()));
            et_add_purchase_order_number.setText(Util.getDouble(purchaseOrderDetialItem.getNum()) + "");
            et_add_purchase_order_price.setEnabled(false);
            et_add_purchase_order_number.setEnabled(false);

            ll_purchase_order_details_parts_items.addView(purchaseOrderPartsItem);
        }
    }

    /**
     * One handler for the four action buttons, told apart by view id.
     */
    @OnClick({R.id.ll_add_purchase_order_cancellation, R.id.ll_add_purchase_order_storage, R.id.ll_purchase_order_details_settlement, R.id.ll_add_purchase_order_edit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_add_purchase_order_cancellation:
                // Voiding asks first; only the confirm button sends the request.
                MessageDialog messageDialog = new MessageDialog(this, "确定作废采购单么？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        PurchaseOrderDelete();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                messageDialog.show();
                break;
            case R.id.ll_add_purchase_order_storage://入库
                // Receiving into stock runs at once, without a confirmation dialog.
                SaveStoreReceive(purchaseOrderDetial.getPurchaseOrderID());
                break;
            case R.id.ll_purchase_order_details_settlement://结算
                showPurchaseOrderSettlementPOP();
                break;
            case R.id.ll_add_purchase_order_edit://编辑
                // Edit passes the whole loaded detail object to the add-order screen with TYPE set
                // to 2.
                intent = new Intent(this, AddPurchaseOrderActivity.class);
                intent.putExtra("purchaseOrderDetial", purchaseOrderDetial);
                intent.putExtra(TYPE, 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the detail with a progress dialog and calls initViews on success. A null result
     * shows a toast and closes the screen, because initViews cannot run without an order. It runs
     * from onCreate, after receiving stock and after a payment.
     */
    private void PurchaseOrderDetial() {
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .PurchaseOrderDetial(PurchaseOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<PurchaseOrderDetial>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(PurchaseOrderDetial result, int resultCode, String message) {
                        purchaseOrderDetial = result;
                        if (purchaseOrderDetial != null) {
                            initViews();
                        } else {
                            ToastUtil.show("数据错误");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage) {

                    }
                });
    }

    //商品入库
    private void SaveStoreReceive(String PurchaseOrderID) {
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .SaveStoreReceive(PurchaseOrderID)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("入库成功");
                        PurchaseOrderDetial();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage) {

                    }
                });
    }

    /**
     * Inflates a fresh popup on every open, so checkboxes and amounts from an earlier opening are
     * not carried over. IsPayWay is reset so only a cancel during this opening clears payWay.
     */
    private void showPurchaseOrderSettlementPOP() {
        IsPayWay = false;
        View layout = layoutInflater.inflate(R.layout.purchase_order_details_settlement_pop, null);

        tv_settlement_price = layout.findViewById(R.id.tv_settlement_price);
        // The currency sign is stripped so the amount can be parsed later and copied into the
        // method fields; for example "￥300" becomes "300".
        tv_settlement_price.setText(tv_purchase_order_details_amount_payable.getText().toString().replace("￥", ""));
        LinearLayout ll_settlement_content = layout.findViewById(R.id.ll_settlement_content);
        ImageView iv_payment_open = layout.findViewById(R.id.iv_payment_open);
        //支付方式 现金 微信 支付宝 刷银行卡 转账 汇款 挂账
        LinearLayout ll_payment_cash = layout.findViewById(R.id.ll_payment_cash);//现金
        CheckBox cb_payment_cash = layout.findViewById(R.id.cb_payment_cash);
        EditText et_payment_cash = layout.findViewById(R.id.et_payment_cash);
        // Each method has a row and a checkbox that run the same handler, so tapping either one
        // selects the method.
        ll_payment_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "现金";
                // Cash passes no label panel or label list, so payWayChange only checks the box
                // and fills the amount.
                payWayChange(cb_payment_cash, et_payment_cash, null, null);
            }
        });
        cb_payment_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "现金";
                payWayChange(cb_payment_cash, et_payment_cash, null, null);
            }
        });

        LinearLayout ll_payment_wechat = layout.findViewById(R.id.ll_payment_wechat);
        CheckBox cb_payment_wechat = layout.findViewById(R.id.cb_payment_wechat);
        EditText et_payment_wechat = layout.findViewById(R.id.et_payment_wechat);
        FluidLayout fl_settlement_way_wechat_item = layout.findViewById(R.id.fl_settlement_way_wechat_item);
        ll_payment_wechat.setOnClickListener(new View.OnClickListener() {//微信
            @Override
            public void onClick(View v) {
                payWay = "微信";
                // Methods with account labels pass their panel and the matching per-type list, so
                // that method's chips are built.
                payWayChange(cb_payment_wechat, et_payment_wechat, fl_settlement_way_wechat_item, weChatAccountLabel);
            }
        });
        cb_payment_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "微信";
                payWayChange(cb_payment_wechat, et_payment_wechat, fl_settlement_way_wechat_item, weChatAccountLabel);
            }
        });

        LinearLayout ll_payment_alipay = layout.findViewById(R.id.ll_payment_alipay);
        CheckBox cb_payment_alipay = layout.findViewById(R.id.cb_payment_alipay);
        EditText et_payment_alipay = layout.findViewById(R.id.et_payment_alipay);
        FluidLayout fl_settlement_way_alipay_item = layout.findViewById(R.id.fl_settlement_way_alipay_item);
        ll_payment_alipay.setOnClickListener(new View.OnClickListener() {//支付宝
            @Override
            public void onClick(View v) {
                payWay = "支付宝";
                payWayChange(cb_payment_alipay, et_payment_alipay, fl_settlement_way_alipay_item, alipayAccountLabel);
            }
        });
        cb_payment_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "支付宝";
                payWayChange(cb_payment_alipay, et_payment_alipay, fl_settlement_way_alipay_item, alipayAccountLabel);
            }
        });

        LinearLayout ll_payment_card = layout.findViewById(R.id.ll_payment_card);
        CheckBox cb_payment_card = layout.findViewById(R.id.cb_payment_card);
        EditText et_payment_swipe = layout.findViewById(R.id.et_payment_swipe);
        FluidLayout fl_settlement_way_swipe_item = layout.findViewById(R.id.fl_settlement_way_swipe_item);
        ll_payment_card.setOnClickListener(new View.OnClickListener() {//刷卡（银行卡）
            @Override
            public void onClick(View v) {
                payWay = "刷卡";
                payWayChange(cb_payment_card, et_payment_swipe, fl_settlement_way_swipe_item, bankCardAccountLabel);
            }
        });
        cb_payment_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "刷卡";
                payWayChange(cb_payment_card, et_payment_swipe, fl_settlement_way_swipe_item, bankCardAccountLabel);
            }
        });

        LinearLayout ll_payment_transfer = layout.findViewById(R.id.ll_payment_transfer);
        CheckBox cb_payment_transfer = layout.findViewById(R.id.cb_payment_transfer);
        EditText et_payment_transfer = layout.findViewById(R.id.et_payment_transfer);
        FluidLayout fl_settlement_way_transfer_item = layout.findViewById(R.id.fl_settlement_way_transfer_item);
        ll_payment_transfer.setOnClickListener(new View.OnClickListener() {//转账
            @Override
            public void onClick(View v) {
                payWay = "转账";
                payWayChange(cb_payment_transfer, et_payment_transfer, fl_settlement_way_transfer_item, transferAccountLabel);
            }
        });
        cb_payment_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "转账";
                payWayChange(cb_payment_transfer, et_payment_transfer, fl_settlement_way_transfer_item, transferAccountLabel);
            }
        });

        LinearLayout ll_payment_remittance = layout.findViewById(R.id.ll_payment_remittance);
        CheckBox cb_payment_remittance = layout.findViewById(R.id.cb_payment_remittance);
        EditText et_payment_money_transfer = layout.findViewById(R.id.et_payment_money_transfer);
        FluidLayout fl_settlement_way_remittance_item = layout.findViewById(R.id.fl_settlement_way_remittance_item);
        ll_payment_remittance.setOnClickListener(new View.OnClickListener() {//汇款
            @Override
            public void onClick(View v) {
                payWay = "汇款";
                payWayChange(cb_payment_remittance, et_payment_money_transfer, fl_settlement_way_remittance_item, remittanceAccountLabel);
            }
        });
        cb_payment_remittance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "汇款";
                payWayChange(cb_payment_remittance, et_payment_money_transfer, fl_settlement_way_remittance_item, remittanceAccountLabel);
            }
        });

        LinearLayout ll_payment_credit = layout.findViewById(R.id.ll_payment_credit);
        CheckBox cb_payment_credit = layout.findViewById(R.id.cb_payment_credit);
        EditText et_payment_credit = layout.findViewById(R.id.et_payment_credit);
        ll_payment_credit.setOnClickListener(new View.OnClickListener() {//挂账
            @Override
            public void onClick(View v) {
                payWay = "挂账";
                // The credit method, like cash, has no account labels.
                payWayChange(cb_payment_credit, et_payment_credit, null, null);
            }
        });
        cb_payment_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "挂账";
                payWayChange(cb_payment_credit, et_payment_credit, null, null);
            }
        });

        LinearLayout ll_settlement_cancel = layout.findViewById(R.id.ll_settlement_cancel);
        LinearLayout ll_settlement_determine = layout.findViewById(R.id.ll_settlement_determine);

        // The arrow toggles the method list and swaps its icon to match.
        iv_payment_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_settlement_content.getVisibility() == View.VISIBLE) {
                    ll_settlement_content.setVisibility(View.GONE);
                    iv_payment_open.setImageResource(R.mipmap.add_white);
                } else {
                    ll_settlement_content.setVisibility(View.VISIBLE);
                    iv_payment_open.setImageResource(R.mipmap.purchase_order_settlement_hidden);
                }
            }
        });
        // Payment status 4 (monthly settlement) hides the credit method.
        if (purchaseOrderDetial.getPayStatus() == 4) {
            ll_payment_credit.setVisibility(View.GONE);
        }
        // Full-width popup anchored at the bottom of the screen.
        purchaseOrderSettlementPOP = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        purchaseOrderSettlementPOP.setOutsideTouchable(true);//触摸PopupWindow外部，Popupwindow会dismiss
        purchaseOrderSettlementPOP.setBackgroundDrawable(new BitmapDrawable());//响应返回键
        purchaseOrderSettlementPOP.setTouchable(true);
        purchaseOrderSettlementPOP.setFocusable(true);
        purchaseOrderSettlementPOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        purchaseOrderSettlementPOP.showAtLocation(ll_purchase_order_details_settlement, Gravity.BOTTOM, 0, 0);

        // Dims the activity while the popup is open; the dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // Runs on every dismissal, whether by cancel, confirm or touching outside, so the window
        // alpha always returns to 1.
        purchaseOrderSettlementPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                if (IsPayWay) {
                    payWay = "";
                }
            }
        });

        // Cancel drops the whole selection, including payWay through IsPayWay in the dismiss
        // listener, so the next opening starts with nothing chosen.
        ll_settlement_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsPayWay = true;
                selectAccountLabel = null;
                oldSelectCheckBox = null;
                oldSelectWayPrice = null;
                purchaseOrderSettlementPOP.dismiss();
            }
        });

        // Confirm closes the popup before pay. IsPayWay stays false, so payWay survives the
        // dismissal and pay can still read it and the popup's views.
        ll_settlement_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseOrderSettlementPOP.dismiss();
                pay();
            }
        });

    }

    /**
     * Makes wayCheckBox the only checked method. It moves the full amount due into that method's
     * field and rebuilds its account-label chips, if it has any, from accountLabelList.
     */
    private void payWayChange(CheckBox wayCheckBox, EditText wayPrice, FluidLayout wayFluidLayout, List<AccountLabel> accountLabelList) {
        // Chips from the method chosen before are dropped from the map, and any label chosen under
        // that method is cleared.
        accountLabelView.clear();
        selectAccountLabel = null;
        if (oldSelectCheckBox != null) {
            oldSelectCheckBox.setChecked(false);
        }
        oldSelectCheckBox = wayCheckBox;

        // Moves the amount. For example, switching from cash to WeChat with 300 due empties the
        // cash field and sets the WeChat field to "300".
        if (oldSelectWayPrice != null) {
            oldSelectWayPrice.setText("");
        }
        wayPrice.setText(tv_settlement_price.getText().toString());
        oldSelectWayPrice = wayPrice;
        wayNowPrice = wayPrice;

        if (wayFluidLayout != null) {
            // The listener is set again on each call. It shows the chip panel while the box is
            // checked and hides it once another method unchecks it.
            wayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        wayFluidLayout.setVisibility(View.VISIBLE);
                    } else {
                        wayFluidLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Rebuilds the chips on each selection so they follow the current contents of the
            // label list.
            wayFluidLayout.removeAllViews();
            for (int i = 0; i < accountLabelList.size(); i++) {//支付方式中存账户标签
                View layout1 = layoutInflater.inflate(R.layout.settlement_way_system_outer_item_item, null);//支付方式
                CheckBox tv_settlement_way_system_outer_item = layout1.findViewById(R.id.tv_settlement_way_system_outer_item);

                final AccountLabel accountLabel = accountLabelList.get(i);

                tv_settlement_way_system_outer_item.setText(accountLabelList.get(i).getAccountLabelName());
                // selectAccountLabel was cleared at the start of this method, so every chip starts
                // unchecked.
                if (selectAccountLabel != null && selectAccountLabel.getAccountLabelId() == accountLabel.getAccountLabelId()) {
                    tv_settlement_way_system_outer_item.setChecked(true);
                } else {
                    tv_settlement_way_system_outer_item.setChecked(false);
                }

                // Stores the chip under its label id so the click handler below can reach the
                // other chips.
                accountLabelView.put(accountLabel.getAccountLabelId(), layout1);

                // Makes the chips single-choice. Unchecking the current chip clears the selection;
                // checking one selects it and unchecks every other chip in this method's list.
                tv_settlement_way_system_outer_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!tv_settlement_way_system_outer_item.isChecked()) {
                            selectAccountLabel = null;
                            return;
                        }
                        selectAccountLabel = accountLabel;

                        for (int j = 0; j < accountLabelList.size(); j++) {
                            if (selectAccountLabel.getAccountLabelId() != accountLabelList.get(j).getAccountLabelId()) {
                                CheckBox view = accountLabelView.get(accountLabelList.get(j).getAccountLabelId()).findViewById(R.id.tv_settlement_way_system_outer_item);
                                view.setChecked(false);
                            }
                        }
                    }
                });

                FluidLayout.LayoutParams layoutParams1 = new FluidLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,//宽
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Adds a 12-pixel gap on every side of each chip inside the flowing layout.
                layoutParams1.setMargins(12, 12, 12, 12);

                wayFluidLayout.addView(layout1, layoutParams1);
            }
        }
        // Checking comes after the listener is installed so that the change fires it and the label
        // panel becomes visible. If the box is already checked, no change event fires, so the
        // panel is also shown directly.
        wayCheckBox.setChecked(true);
        if (wayFluidLayout != null) {
            wayFluidLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the order id with its current payment status, and closes the screen once voiding
     * succeeds.
     */
    private void PurchaseOrderDelete() {
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .PurchaseOrderDelete(purchaseOrderDetial.getPurchaseOrderID(), purchaseOrderDetial.getPayStatus())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("作废成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage) {

                    }
                });
    }

    //获取账户标签
    private void GetAccountLabels() {
        weChatAccountLabel = new ArrayList<>();
        alipayAccountLabel = new ArrayList<>();
        bankCardAccountLabel = new ArrayList<>();
        transferAccountLabel = new ArrayList<>();
        remittanceAccountLabel = new ArrayList<>();

        NetWorkManager.getServiceRequest(FinancialApiService.class)
                .GetAccountLabels()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<AccountLabel>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<AccountLabel> result, int resultCode, String message) {
                        // Clears the full list before adding, so a repeated response does not
                        // duplicate it.
                        accountLabelList.clear();
                        accountLabelList.addAll(result);
                        for (int i = 0; i < accountLabelList.size(); i++) {
                            int accountLabelType = accountLabelList.get(i).getAccountLabelType();
                            switch (accountLabelType) {
                                case 1:
                                    weChatAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 2:
                                    alipayAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 3:
                                    bankCardAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 6:
                                    transferAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 7:
                                    remittanceAccountLabel.add(accountLabelList.get(i));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage) {

                    }
                });
    }

    /**
     * Checks the selection, builds the PurchasePay and submits it. This runs only from the popup's
     * confirm button, after the popup has been dismissed.
     */
    private void pay() {
        if (payWay == null || payWay.equals("")) {
            ToastUtil.show("请选择支付方式");
            return;
        }
        // cash is the amount due shown in the popup; thirdPartyPay is what the current method's
        // field holds.
        double cash = Util.getDouble(tv_settlement_price.getText().toString());
        double thirdPartyPay = Util.getDouble(wayNowPrice.getText().toString());
        // Except for credit, the entered amount must equal the amount due exactly. With 300 due,
        // 350 is rejected as too much and 250 as not the full amount.
        if (!payWay.equals("挂账")) {
            if (thirdPartyPay > cash) {
                ToastUtil.show("金额超出");
                return;
            } else if (thirdPartyPay < cash) {
                ToastUtil.show("请全额支付");
                return;
            }
        }

        purchasePay = new PurchasePay();
        purchasePay.setPurchaseOrderID(purchaseOrderDetial.getPurchaseOrderID());
        purchasePay.setObjCode(purchaseOrderDetial.getPurchaseOrderCode());
        purchasePay.setObjID(purchaseOrderDetial.getPurchaseOrderID());
        purchasePay.setAmount(cash + "");
        purchasePay.setCashier(user.getCustomerId() + "");
        purchasePay.setCashierTime(DateUtils.getCurrentTime());

        //账户标签
        if (selectAccountLabel != null && thirdPartyPay != 0) {
            purchasePay.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            purchasePay.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }

        // Cash sends one record named as cash without a cashier type. Every other method sends one
        // record named after payWay, with the amount entered and cashier type "1".
        if (payWay.equals("现金")) {//现金特殊处理
            PurchasePayItem purchasePayItem = new PurchasePayItem();
            purchasePayItem.setAmount(cash + "");
            purchasePayItem.setCustBankAccountName("现金");
            purchasePay.getCustBankAccountRecordDetialList().add(purchasePayItem);
        } else {//其他走下面
            PurchasePayItem purchasePayItem = new PurchasePayItem();
            purchasePayItem.setAmount(thirdPartyPay + "");
            purchasePayItem.setCustBankAccountName(payWay);
            purchasePayItem.setCashierType("1");
            purchasePay.getCustBankAccountRecordDetialList().add(purchasePayItem);
        }

        // Credit sends a pay amount of 0 with IsPrecolled "1" and clears the record list built
        // above, so no payment record goes with it.
        if (payWay.equals("挂账")) {//挂账特殊处理
            purchasePay.setPayAmount("0");
            purchasePay.setIsPrecolled("1");
            purchasePay.getCustBankAccountRecordDetialList().clear();
        } else {
            purchasePay.setPayAmount(thirdPartyPay + "");
            purchasePay.setIsPrecolled("0");
        }

        // Object type is "23" for payment status 4 and "20" otherwise.
        if (purchaseOrderDetial.getPayStatus() == 4) {//月结特殊处理
            purchasePay.setObjType("23");
        } else {
            purchasePay.setObjType("20");
        }

        // On success the selection state is reset and the detail fetched again, so initViews
        // redraws the payment rows, the amount due and the buttons.
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .FinancePurchaseOrder(purchasePay)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "支付中...", mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("支付成功");
                        payWay = "";
                        selectAccountLabel = null;
                        oldSelectCheckBox = null;
                        oldSelectWayPrice = null;
                        purchaseOrderSettlementPOP.dismiss();
                        PurchaseOrderDetial();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage) {

                    }
                });
    }
}
