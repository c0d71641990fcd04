/*
 * Shows one purchase return order fetched by the id passed in the launching Intent, and lets the
 * user record that the supplier has paid for it. onResume reloads the order each time the screen
 * comes back, and setData fills the header, read-only item rows, past payment records and a
 * combined stock/payment status. Payment labels are loaded once in onCreate and split by type into
 * per-method lists, which the collection popup uses to build selectable label chips. The popup's
 * chosen method, selected label and amount fields live in shared activity fields that payWayChange
 * keeps in step. On confirm, ReceiveNoPReturnOrder posts a PurchasePay and reloads the order on
 * success.
 */
package com.tordetra.palmeshopcarefree.activity.purchase;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.tordetra.palmeshopcarefree.entity.AccountRecords;
import com.tordetra.palmeshopcarefree.entity.AddReturnOrderItem;
import com.tordetra.palmeshopcarefree.entity.PReturnOrderDetial;
import com.tordetra.palmeshopcarefree.entity.PurchasePay;
import com.tordetra.palmeshopcarefree.entity.PurchasePayItem;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.InventoryApiService;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for the return order detail screen; views are injected by ButterKnife in onCreate, so
 * no bound field may be touched before bind runs.
 */
public class ReturnOrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_return_order_details_status)
    TextView tv_return_order_details_status;
    @BindView(R.id.tv_add_return_order_detail_code)
    TextView tv_add_return_order_detail_code;
    @BindView(R.id.tv_add_return_order_detail_time)
    TextView tv_add_return_order_detail_time;
    @BindView(R.id.tv_add_return_order_details_create_time)
    TextView tv_add_return_order_details_create_time;
    @BindView(R.id.tv_add_return_order_detail_employees_name)
    TextView tv_add_return_order_detail_employees_name;
    @BindView(R.id.tv_add_return_order_detail_supplier_name)
    TextView tv_add_return_order_detail_supplier_name;
    @BindView(R.id.tv_add_return_order_detail_remark)
    TextView tv_add_return_order_detail_remark;
    @BindView(R.id.tv_add_return_order_detail_create_user)
    TextView tv_add_return_order_detail_create_user;
    @BindView(R.id.ll_add_return_order_parts_items)
    LinearLayout ll_add_return_order_parts_items;
    @BindView(R.id.tv_add_return_order_detail_total_amount)
    TextView tv_add_return_order_detail_total_amount;
    @BindView(R.id.tv_add_return_order_detail_amount_payable)
    TextView tv_add_return_order_detail_amount_payable;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    @BindView(R.id.ll_add_return_order_detail_collection)
    LinearLayout ll_add_return_order_detail_collection;
    @BindView(R.id.ll_return_order_details_pay)
    LinearLayout ll_return_order_details_pay;
    @BindView(R.id.ll_return_order_details_pay_item)
    LinearLayout ll_return_order_details_pay_item;
    @BindView(R.id.tv_return_order_details_settlement_time)
    TextView tv_return_order_details_settlement_time;
    @BindView(R.id.tv_return_order_details_settlement_user)
    TextView tv_return_order_details_settlement_user;
    /**
     * Last order loaded from the server; replaced on every successful detail request and read by
     * setData, the confirm check and the payment request.
     */
    PReturnOrderDetial pReturnOrderDetial;
    /**
     * Collection popup; a new instance is built each time the collection row is tapped, so this
     * always refers to the most recently shown one.
     */
    PopupWindow purchaseOrderSettlementPOP;
    /**
     * Checkbox of the payment method chosen last, kept so that choosing another method can uncheck
     * it; cleared on cancel and after a successful payment.
     */
    CheckBox oldSelectCheckBox;
    /**
     * Amount field of the method chosen last, kept so that switching methods can empty it and only
     * one method ever shows an amount.
     */
    TextView oldSelectWayPrice;
    /**
     * Amount field of the current method, read by ReceiveNoPReturnOrder as the third-party amount;
     * unlike oldSelectWayPrice it is not reset on cancel.
     */
    TextView wayNowPrice;
    /**
     * Amount-due text inside the popup, holding the payable figure without the currency sign;
     * payWayChange copies it into the chosen method's field.
     */
    TextView tv_settlement_price;
    /**
     * Order id read from the Intent extra "ReturnOrderId" and sent with every detail request.
     */
    String ReturnOrderId;
    /**
     * Every label returned by the server; the five lists below hold the subsets of types 1, 2, 3,
     * 6 and 7, and other types stay only here.
     */
    List<AccountLabel> accountLabelList;
    List<AccountLabel> weChatAccountLabel; //微信
    List<AccountLabel> alipayAccountLabel; //支付宝
    List<AccountLabel> bankCardAccountLabel;//刷卡
    List<AccountLabel> transferAccountLabel;//转账
    List<AccountLabel> remittanceAccountLabel;//汇款
    /**
     * Label chip the user tapped in the current method; it is reset whenever the method changes
     * and is sent only when the third-party amount is non-zero.
     */
    AccountLabel selectAccountLabel;
    /**
     * Request body built by ReceiveNoPReturnOrder for the last payment attempt.
     */
    PurchasePay purchasePay;

    /**
     * Holds one of the Chinese method names set by the popup handlers, or an empty string when
     * none is chosen; the confirm handler uses it to pick which amount field to read.
     */
    String payWay = "";//支付方式
    /**
     * Set to true only by the cancel button, so a dismiss caused by cancel clears payWay while a
     * dismiss caused by confirm keeps it for the payment request.
     */
    boolean IsPayWay = false;//取消后关闭弹窗时是否清空支付方式


    /**
     * Chip views of the current method keyed by label id, used by a chip's click handler to find
     * and uncheck the others; duplicate ids would leave only the last view reachable.
     */
    Map<Integer, View> accountLabelView = new HashMap<>();

    /**
     * Binds views before initBaseViews and initViews so that both can use the injected fields;
     * reads the order id here, and the detail itself is loaded in onResume, which runs after
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order_detail);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
        ReturnOrderId = getIntent().getStringExtra("ReturnOrderId");
        accountLabelList = new ArrayList<>();
        // Label lists are created before the request starts, so the popup gets empty lists rather
        // than null if it is opened before the labels arrive.
        GetAccountLabels();
    }

    /**
     * 刷新界面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first display, since onResume follows
        // onCreate.
        NoPReturnOrderDetial();
    }


    @Override
    protected void initViews() {
        setTitle(R.string.add_return_order_title);
    }

    /**
     * Renders pReturnOrderDetial into the screen; it must run only after a detail response has set
     * that field.
     */
    private void setData() {
        // Pay status "1" means already collected here, so the collection entry is hidden; any
        // other value, including null or empty, leaves it visible.
        if (!TextUtils.isEmpty(pReturnOrderDetial.getPayStatus()) && pReturnOrderDetial.getPayStatus().equals("1")) {
            ll_collection.setVisibility(View.GONE);
        } else {
            ll_collection.setVisibility(View.VISIBLE);
        }

        tv_add_return_order_detail_code.setText(pReturnOrderDetial.getPReturnOrderCode());
        tv_add_return_order_detail_supplier_name.setText(pReturnOrderDetial.getRealName());
        tv_add_return_order_detail_employees_name.setText(pReturnOrderDetial.getInChargeName());
        tv_add_return_order_detail_time.setText(Util.getYYYYMMDD(pReturnOrderDetial.getReturnTime()));
        tv_add_return_order_details_create_time.setText(DateUtils.getDateT(pReturnOrderDetial.getCreateTime(), DateUtils.YYYYMMDDHHMMSS));
        tv_add_return_order_detail_create_user.setText(pReturnOrderDetial.getCreateName());
        tv_add_return_order_detail_remark.setText(pReturnOrderDetial.getRemark());
        // Total and payable both show the order's PayAmount; the popup later reads its due amount
        // back from the payable text, minus the currency sign.
        tv_add_return_order_detail_total_amount.setText("￥" + Util.doubleTwo(pReturnOrderDetial.getPayAmount()));
        tv_add_return_order_detail_amount_payable.setText("￥" + Util.doubleTwo(pReturnOrderDetial.getPayAmount()));

        // Item rows are rebuilt from scratch because setData runs again after each reload; without
        // the clear, rows would duplicate on every resume.
        ll_add_return_order_parts_items.removeAllViews();
        for (AddReturnOrderItem addReturnOrderItem : pReturnOrderDetial.getPROProductDetialList()) {
            View inflate = layoutInflater.inflate(R.layout.add_return_order_parts_item, null);
            TextView tv_add_return_order_parts_name = inflate.findViewById(R.id.tv_add_return_order_parts_name);
            EditText et_add_return_order_price = inflate.findViewById(R.id.et_add_return_order_price);
            EditText et_add_return_order_number = inflate.findViewById(R.id.et_add_return_order_number);
            View v_add_return_order_price = inflate.findViewById(R.id.v_add_return_order_price);
            View v_add_return_order_number = inflate.findViewById(R.id.v_add_return_order_number);
            LinearLayout ll_add_return_order_parts_item_delete = inflate.findViewById(R.id.ll_add_return_order_parts_item_delete);
            // Rows reuse the editable add-item layout, so the delete button and edit underlines
            // are hidden and both fields are disabled and unfocusable to make them display-only.
            ll_add_return_order_parts_item_delete.setVisibility(View.GONE);
            v_add_return_order_price.setVisibility(View.GONE);
            v_add_return_order_number.setVisibility(View.GONE);
            et_add_return_order_price.setEnabled(false);
            et_add_return_order_price.setFocusable(false);
            et_add_return_order_number.setEnabled(false);
            et_add_return_order_number.setFocusable(false);

            tv_add_return_order_parts_name.setText(addReturnOrderItem.getObjName());
            et_add_return_order_price.setText(Util.doubleTwo(addReturnOrderItem.getReUnitPrice()));
            et_add_return_order_number.setText(Util.getDouble(addReturnOrderItem.getNum()) + "");
            ll_add_return_order_parts_items.addView(inflate);

        }

        // Past payments are drawn only when the list has entries; with none, the pay section keeps
        // whatever visibility it already had.
        if (pReturnOrderDetial.getAccountRecords() != null && pReturnOrderDetial.getAccountRecords().size() > 0) {
            ll_return_order_details_pay_item.removeAllViews();
            for (int i = 0; i < pReturnOrderDetial.getAccountRecords().size(); i++) {
                View view = layoutInflater.inflate(R.layout.purchase_order_details_item, null);
                TextView tv_purchase_order_details_settlement_way = view.findViewById(R.id.tv_purchase_order_details_settlement_way);
                TextView tv_purchase_order_details_settlement_price = view.findViewById(R.id.tv_purchase_order_details_settlement_price);

                AccountRecords accountRecords = pReturnOrderDetial.getAccountRecords().get(i);
                tv_purchase_order_details_settlement_way.setText(accountRecords.getCustBankAccountName());
                tv_purchase_order_details_settlement_price.setText("￥" + Util.doubleTwo(accountRecords.getAmount()));
                // Time and cashier are single views outside the rows, so each pass overwrites them
                // and the last record's values are the ones left shown.
                tv_return_order_details_settlement_time.setText(DateUtils.getDateT(accountRecords.getCashierTime(), DateUtils.YYYYMMDDHHMMSS));
                tv_return_order_details_settlement_user.setText(accountRecords.getCashierName());
                ll_return_order_details_pay_item.addView(view);
            }
            ll_return_order_details_pay.setVisibility(View.VISIBLE);
        }

        // Builds a status text of the form stock/payment; for example status "4" with pay status
        // "2" gives "已出库/未收款", and a pay status outside "1" to "4" adds nothing after the stock
        // part.
        String status = pReturnOrderDetial.getStatus();
        String tv = "";
        switch (status) {
            case "4":
            case "5":
                tv = "已出库";
                break;
            default:
                tv = "未出库";
                break;
        }

        // Null pay status is turned into an empty string so the switch falls through to no suffix
        // instead of switching on null.
        String payStatus = pReturnOrderDetial.getPayStatus() == null ? "" : pReturnOrderDetial.getPayStatus();
        switch (payStatus) {
            case "1"://已收款
                tv += "/已收款";
                break;
            case "2"://未收款
            case "3":
            case "4":
                tv += "/未收款";
                break;
        }

        // Shows the combined status text.
        tv_return_order_details_status.setText(tv);

    }

    /**
     * Only the collection row is wired here; it opens the settlement popup.
     */
    @OnClick({R.id.ll_add_return_order_detail_collection,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_return_order_detail_collection:
                showPurchaseOrderSettlementPOP();
                break;
        }
    }


    /**
     * Builds and shows the collection popup with one row per payment method, each row and its
     * checkbox routed through payWayChange, and a confirm button that checks the entered amount
     * before paying.
     */
    private void showPurchaseOrderSettlementPOP() {
        // Reset so that a dismiss caused by confirm, or by touching outside, does not clear the
        // chosen method.
        IsPayWay = false;
        View view = layoutInflater.inflate(R.layout.purchase_order_details_settlement_pop, null);
        TextView tv_settlement_title = view.findViewById(R.id.tv_settlement_title);
        tv_settlement_title.setText("应收金额");

        tv_settlement_price = view.findViewById(R.id.tv_settlement_price);
        // The due amount is taken from the screen text with the currency sign removed, for example
        // "￥120.00" becomes "120.00".
        tv_settlement_price.setText(tv_add_return_order_detail_amount_payable.getText().toString().replace("￥", ""));

        LinearLayout ll_settlement_content = view.findViewById(R.id.ll_settlement_content);
        ImageView iv_payment_open = view.findViewById(R.id.iv_payment_open);
        // Toggles the method list and swaps the icon to match its new visibility.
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

        LinearLayout ll_payment_cash = view.findViewById(R.id.ll_payment_cash);
        CheckBox cb_payment_cash = view.findViewById(R.id.cb_payment_cash);
        EditText et_payment_cash = view.findViewById(R.id.et_payment_cash);
        // Row and checkbox carry the same handler so a tap anywhere on the row selects the method;
        // cash has no label chips, hence the nulls.
        ll_payment_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "现金";
                payWayChange(cb_payment_cash, et_payment_cash, null, null);
            }
        });
        // A checkbox click has already toggled its state before this runs; payWayChange ends with
        // setChecked(true), so tapping an already checked box still leaves it checked.
        cb_payment_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "现金";
                payWayChange(cb_payment_cash, et_payment_cash, null, null);
            }
        });
        LinearLayout ll_payment_wechat = view.findViewById(R.id.ll_payment_wechat);
        CheckBox cb_payment_wechat = view.findViewById(R.id.cb_payment_wechat);
        EditText et_payment_wechat = view.findViewById(R.id.et_payment_wechat);
        FluidLayout fl_settlement_way_wechat_item = view.findViewById(R.id.fl_settlement_way_wechat_item);
        ll_payment_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "微信";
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
        LinearLayout ll_payment_alipay = view.findViewById(R.id.ll_payment_alipay);
        CheckBox cb_payment_alipay = view.findViewById(R.id.cb_payment_alipay);
        EditText et_payment_alipay = view.findViewById(R.id.et_payment_alipay);
        FluidLayout fl_settlement_way_alipay_item = view.findViewById(R.id.fl_settlement_way_alipay_item);
        ll_payment_alipay.setOnClickListener(new View.OnClickListener() {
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
        LinearLayout ll_payment_card = view.findViewById(R.id.ll_payment_card);
        CheckBox cb_payment_card = view.findViewById(R.id.cb_payment_card);
        EditText et_payment_swipe = view.findViewById(R.id.et_payment_swipe);
        FluidLayout fl_settlement_way_swipe_item = view.findViewById(R.id.fl_settlement_way_swipe_item);
        ll_payment_card.setOnClickListener(new View.OnClickListener() {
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
        LinearLayout ll_payment_transfer = view.findViewById(R.id.ll_payment_transfer);
        CheckBox cb_payment_transfer = view.findViewById(R.id.cb_payment_transfer);
        EditText et_payment_transfer = view.findViewById(R.id.et_payment_transfer);
        FluidLayout fl_settlement_way_transfer_item = view.findViewById(R.id.fl_settlement_way_transfer_item);
        ll_payment_transfer.setOnClickListener(new View.OnClickListener() {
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
        LinearLayout ll_payment_remittance = view.findViewById(R.id.ll_payment_remittance);
        CheckBox cb_payment_remittance = view.findViewById(R.id.cb_payment_remittance);
        EditText et_payment_money_transfer = view.findViewById(R.id.et_payment_money_transfer);
        FluidLayout fl_settlement_way_remittance_item = view.findViewById(R.id.fl_settlement_way_remittance_item);
        ll_payment_remittance.setOnClickListener(new View.OnClickListener() {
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
        LinearLayout ll_payment_credit = view.findViewById(R.id.ll_payment_credit);
        // The credit row is hidden, so "挂账" cannot be chosen from this popup.
        ll_payment_credit.setVisibility(View.GONE);
        CheckBox cb_payment_credit = view.findViewById(R.id.cb_payment_credit);
        EditText et_payment_credit = view.findViewById(R.id.et_payment_credit);
        ll_payment_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = "挂账";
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
        LinearLayout ll_settlement_cancel = view.findViewById(R.id.ll_settlement_cancel);
        LinearLayout ll_settlement_determine = view.findViewById(R.id.ll_settlement_determine);
        // Full-width popup of content height, anchored to the bottom of the screen.
        purchaseOrderSettlementPOP = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        purchaseOrderSettlementPOP.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so touches outside the
        // popup dismiss it.
        purchaseOrderSettlementPOP.setBackgroundDrawable(new BitmapDrawable());
        purchaseOrderSettlementPOP.setTouchable(true);
        purchaseOrderSettlementPOP.setFocusable(true);
        purchaseOrderSettlementPOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        purchaseOrderSettlementPOP.showAtLocation(ll_add_return_order_detail_collection, Gravity.BOTTOM, 0, 0);
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // opacity.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Runs on every dismiss, whether from cancel, confirm, touching outside or the success
        // callback.
        purchaseOrderSettlementPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                // Only a cancel clears the chosen method; other dismissals keep it so
                // ReceiveNoPReturnOrder can still read it.
                if (IsPayWay) {
                    payWay = "";
                }
            }
        });

        // Cancel drops the method state before dismissing; the old amount field keeps its text but
        // the popup view is discarded and rebuilt next time.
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

        // Confirm requires a method and an amount equal to the payable amount, then closes the
        // popup and sends the payment.
        ll_settlement_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no method chosen, the popup stays open and a prompt is shown.
                if (payWay == null || payWay.equals("")) {
                    ToastUtil.show("请选择支付方式");
                    return;
                } else {
                    String price = "";
                    if (payWay.equals("现金")) {
                        price = Util.doubleTwo(et_payment_cash.getText().toString());
                    } else if (payWay.equals("微信")) {
                        price = Util.doubleTwo(et_payment_wechat.getText().toString());

                    } else if (payWay.equals("支付宝")) {
                        price = Util.doubleTwo(et_payment_alipay.getText().toString());
                    } else if (payWay.equals("刷卡")) {
                        price = Util.doubleTwo(et_payment_swipe.getText().toString());
                    } else if (payWay.equals("转账")) {
                        price = Util.doubleTwo(et_payment_transfer.getText().toString());
                    } else if (payWay.equals("汇款")) {
                        price = Util.doubleTwo(et_payment_money_transfer.getText().toString());
                    }
                    // Both sides pass through Util.doubleTwo so they are compared in the same text
                    // format; for example a due amount of 120 and an entered "120" both format
                    // alike and pass, while "100" against 120 stops with a mismatch prompt.
                    if (!price.equals(Util.doubleTwo(pReturnOrderDetial.getPayAmount()))) {
                        ToastUtil.show("收款金额与应收金额不符");
                        return;
                    }
                }
                // The popup is closed before the request; payWay survives because IsPayWay is
                // false at this point.
                purchaseOrderSettlementPOP.dismiss();
                ReceiveNoPReturnOrder();
            }
        });
    }

    /**
     * 切换支付方式
     *
     * @param wayCheckBox      支付方式的CheckBox
     * @param wayPrice         支付方式的结清金额
     * @param wayFluidLayout   支付方式里面的标签布局
     * @param accountLabelList 支付标签实体集合
     */
    private void payWayChange(CheckBox wayCheckBox, EditText wayPrice, FluidLayout wayFluidLayout, List<AccountLabel> accountLabelList) {
        // Starts each method switch with no chip map and no selected label, so a label picked
        // under the previous method is never carried over.
        accountLabelView.clear();
        selectAccountLabel = null;

        // Unchecking the previous box also fires its checked-change listener, if it has one, which
        // hides that method's label chips.
        if (oldSelectCheckBox != null) {//清空之前的CheckBox选中状态
            oldSelectCheckBox.setChecked(false);
        }
        oldSelectCheckBox = wayCheckBox;

        if (oldSelectWayPrice != null) {//清空之前的结清金额
            oldSelectWayPrice.setText("");
        }
        // Prefills the chosen method with the whole amount due, so a payment uses one method for
        // the full sum.
        wayPrice.setText(tv_settlement_price.getText().toString());
        oldSelectWayPrice = wayPrice;
        // Remembered for ReceiveNoPReturnOrder, which reads the amount from this field.
        wayNowPrice = wayPrice;

        if (wayFluidLayout != null) {//设置标签
            // The listener is attached before the setChecked(true) at the end so that call shows
            // the chips; later unchecking hides them again.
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
            // Chips are rebuilt on every selection from the list passed in; an empty list leaves
            // the chip area empty.
            wayFluidLayout.removeAllViews();
            for (int i = 0; i < accountLabelList.size(); i++) {
                View view = layoutInflater.inflate(R.layout.settlement_way_system_outer_item_item, null);
                CheckBox tv_settlement_way_system_outer_item = view.findViewById(R.id.tv_settlement_way_system_outer_item);
                final AccountLabel accountLabel = accountLabelList.get(i);
                tv_settlement_way_system_outer_item.setText(accountLabelList.get(i).getAccountLabelName());

                // selectAccountLabel was cleared above, so every chip starts unchecked here.
                if (selectAccountLabel != null && selectAccountLabel.getAccountLabelId() == accountLabel.getAccountLabelId()) {
                    tv_settlement_way_system_outer_item.setChecked(true);
                } else {
                    tv_settlement_way_system_outer_item.setChecked(false);
                }

                // Registers the chip so sibling click handlers can find it by label id.
                accountLabelView.put(accountLabel.getAccountLabelId(), view);

                // A chip toggles its own check state when tapped; this handler records it as the
                // selected label and unchecks every other chip of the same method, keeping at most
                // one checked.
                tv_settlement_way_system_outer_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectAccountLabel = accountLabel;
                        // Walks the current method's labels and skips the tapped one by id.
                        for (int j = 0; j < accountLabelList.size(); j++) {
                            if (selectAccountLabel.getAccountLabelId() != accountLabelList.get(j).getAccountLabelId()) {
                                View view2 = accountLabelView.get(accountLabelList.get(j).getAccountLabelId());
                                CheckBox tv_settlement_way_system_outer_item = view2.findViewById(R.id.tv_settlement_way_system_outer_item);
                                tv_settlement_way_system_outer_item.setChecked(false);
                            }
                        }
                    }
                });

                // Chips are wrapping views with a 12 pixel margin on each side inside the flowing
                // layout.
                FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(12, 12, 12, 12);
                wayFluidLayout.addView(view, layoutParams);
            }
        }
        // Marks the method as chosen; this also reveals its chips through the listener set above.
        wayCheckBox.setChecked(true);
    }

    /***获取所有支付标签*/
    private void GetAccountLabels(){
        // Fresh lists are created before the request so that each per-method list holds only this
        // response's labels.
        weChatAccountLabel = new ArrayList<>();
        alipayAccountLabel = new ArrayList<>();
        bankCardAccountLabel = new ArrayList<>();
        transferAccountLabel = new ArrayList<>();
        remittanceAccountLabel  = new ArrayList<>();

        // Loads every payment label once; on failure the lists stay empty and the methods show no
        // chips.
        NetWorkManager.getServiceRequest(FinancialApiService.class)
                .GetAccountLabels()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<AccountLabel>>(this, mDisposable) {

                    @Override
                    public void onSuccess(List<AccountLabel> data, int resultCode, String message) {
                        // The master list is cleared before refilling so a repeated response
                        // cannot double it.
                        accountLabelList.clear();
                        accountLabelList.addAll(data);

                        // Sorts labels into the method lists by type; the popup passes these same
                        // list objects, so labels that arrive after the popup opens still show on
                        // the next method selection.
                        for (int i = 0; i < accountLabelList.size(); i++) {
                            switch (accountLabelList.get(i).getAccountLabelType()) {
                                case 1://微信支付
                                    weChatAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 2://支付宝支付
                                    alipayAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 3://银行卡刷卡
                                    bankCardAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 6://银行转账
                                    transferAccountLabel.add(accountLabelList.get(i));
                                    break;
                                case 7://银行汇款
                                    remittanceAccountLabel.add(accountLabelList.get(i));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }

    /***退货单收款*/
    private void ReceiveNoPReturnOrder(){
        // The due amount shown in the popup becomes the order's collected amount, for example
        // "120.00" gives 120.0.
        double cash = Util.getDouble(tv_settlement_price.getText().toString());
        // The amount in the chosen method's field is the third-party amount; the confirm check has
        // already made it match the payable amount.
        double thirdPartyPay = Util.getDouble(wayNowPrice.getText().toString());

        purchasePay = new PurchasePay();
        purchasePay.setPurchaseOrderID(pReturnOrderDetial.getPReturnOrderID());
        purchasePay.setObjCode(pReturnOrderDetial.getPReturnOrderCode());
        purchasePay.setObjID(pReturnOrderDetial.getPReturnOrderID());
        // Amounts are sent as the text of a double, so 120 is sent as "120.0".
        purchasePay.setAmount(cash + "");
        purchasePay.setCashier(user.getCustomerId() + "");//收款人ID
        purchasePay.setCashierTime(DateUtils.getCurrentTime());

        // A label is attached only when one was tapped and the third-party amount is non-zero; a
        // zero amount, or no tapped chip, sends no label.
        if (selectAccountLabel != null && thirdPartyPay != 0) {
            purchasePay.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");//第三方支付
            purchasePay.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }

        // Cash produces a detail line named "现金" with the due amount; every other method produces
        // a line named after payWay with cashier type "1" and the amount from its own field.
        if (payWay.equals("现金")) {
            PurchasePayItem purchasePayItem = new PurchasePayItem();
            purchasePayItem.setAmount(cash + "");
            purchasePayItem.setCustBankAccountName("现金");
            purchasePay.getCustBankAccountRecordDetialList().add(purchasePayItem);
        } else {
            // The list returned by getCustBankAccountRecordDetialList must already exist in a new
            // PurchasePay, since items are added to it directly.
            PurchasePayItem purchasePayItem = new PurchasePayItem();
            purchasePayItem.setAmount(thirdPartyPay + "");
            purchasePayItem.setCustBankAccountName(payWay);
            purchasePayItem.setCashierType("1");//第三方支付
            purchasePay.getCustBankAccountRecordDetialList().add(purchasePayItem);
        }

        // PayAmount carries the amount from the chosen method's field, sent even when the method
        // is cash.
        purchasePay.setPayAmount(thirdPartyPay + "");//第三方支付金额
        purchasePay.setIsPrecolled("0");
        purchasePay.setObjType("2");

        // Shows a progress dialog while the payment is posted, then reloads the order so the
        // status, records and collection entry update.
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .ReceiveNoPReturnOrder(purchasePay)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "收款中...", mDisposable) {
                    @Override
                    public void onSuccess(String t, int resultCode, String message) {
                        ToastUtil.show("收款成功");
                        // Clears all method state so the next popup starts with nothing chosen.
                        payWay = "";
                        selectAccountLabel = null;
                        oldSelectCheckBox = null;
                        oldSelectWayPrice = null;
                        purchaseOrderSettlementPOP.dismiss();
                        // Reloading runs setData again, which hides the collection entry once the
                        // order's pay status is "1".
                        NoPReturnOrderDetial();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**退货单详情*/
    private void NoPReturnOrderDetial() {
        // Fetches the order by the id from the Intent, with a loading dialog; the success callback
        // stores the result and redraws the screen.
        NetWorkManager.getServiceRequest(InventoryApiService.class)
                .NoPReturnOrderDetial(ReturnOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<PReturnOrderDetial>(this, R.string.app_dialog_getData, mDisposable) {

                    @Override
                    public void onSuccess(PReturnOrderDetial data, int resultCode, String message) {
                        // The field is set before setData because setData reads only from it.
                        pReturnOrderDetial = data;
                        setData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
