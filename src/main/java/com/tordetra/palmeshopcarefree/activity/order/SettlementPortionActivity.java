/*
 * Lets a cashier split an order's remaining balance across cash, a wechat or alipay scan amount,
 * and a system-outer way with optional account labels, then records the payment on the server.
 * Account labels are fetched first, and the screen is built only when that fetch succeeds. Text
 * watchers and checkbox listeners keep the amount fields adding up to the balance, with the shared
 * flag stopping them from re-triggering each other. Confirming either submits at once through
 * pay(), or routes the scan amount by device model to a terminal app, a scanner screen or a server
 * QR order that is polled every five seconds. Terminal successes reported through payResult or the
 * broadcast receivers call pay(), which posts PreFinance, then UseCoupon when a coupon is present,
 * then ConfirmFinance, and closes this screen and the two settlement screens below it.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allinpay.usdk.core.data.Busi_Data;
import com.allinpay.usdk.core.data.RequestData;
import com.allinpay.usdk.core.data.ResponseData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsalin.pay.sdk.protocol.TransActionResult;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.receipt.PayResultActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.SettlementWaySystemOuterAdapter;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.AccountLabel;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.QueryOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOrderSend;
import com.tordetra.palmeshopcarefree.entity.Response;
import com.tordetra.palmeshopcarefree.entity.SettlementWay;
import com.tordetra.palmeshopcarefree.entity.SunMiPay;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.AnimationUtils;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.PlayPayMusicUtil;
import com.tordetra.palmeshopcarefree.util.pay.LianDiPayUtil;
import com.tordetra.palmeshopcarefree.util.pay.PayUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.gson.Gson;
import com.sunmi.payment.PaymentService;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettlementPortionActivity extends BaseActivity {

    /**
     * Request code for ScanActivity on the V1s and V2_PRO path; the payResult case with this code
     * turns the scanned code into a PaymentService charge.
     */
    public static final int Settlement_Scan = 1003;
    @BindView(R.id.cb_settlement_portion_cash)
    CheckBox cb_settlement_portion_cash;
    @BindView(R.id.cb_settlement_portion_scan_wechat)
    CheckBox cb_settlement_portion_scan_wechat;
    @BindView(R.id.cb_settlement_portion_scan_alipay)
    CheckBox cb_settlement_portion_scan_alipay;
    @BindView(R.id.cb_settlement_portion_system_outer)
    CheckBox cb_settlement_portion_system_outer;
    @BindView(R.id.ll_settlement_way_system_outer_content)
    LinearLayout ll_settlement_way_system_outer_content;
    @BindView(R.id.ll_settlement_way_system_outer)
    LinearLayout ll_settlement_way_system_outer;
    @BindView(R.id.tv_settlement_portion_order_code)
    TextView tv_settlement_portion_order_code;
    @BindView(R.id.tv_settlement_portion_money)
    TextView tv_settlement_portion_money;
    @BindView(R.id.et_settlement_payment_amount_cash)
    EditText et_settlement_payment_amount_cash;
    @BindView(R.id.et_settlement_payment_amount_scan_wechat)
    EditText et_settlement_payment_amount_scan_wechat;
    @BindView(R.id.et_settlement_payment_amount_scan_alipay)
    EditText et_settlement_payment_amount_scan_alipay;
    @BindView(R.id.et_settlement_payment_other)
    EditText et_settlement_payment_other;
    @BindView(R.id.rv_settlement_portion_system_outer)
    RecyclerView rv_settlement_portion_system_outer;
    @BindView(R.id.ll_settlement_portion_scan_alipay)
    LinearLayout ll_settlement_portion_scan_alipay;

    SettlementWaySystemOuterAdapter settlementWaySystemOuterAdapter;
    /**
     * Five entries built in initViews in fixed order; the adapter's butTag and position values
     * index straight into this list, so its order must match the adapter rows.
     */
    List<SettlementWay> settlementWayList;
    /**
     * Record passed in by the caller; every submission path writes amounts, cashier type, account
     * label and third-party fields into it before sending it to PreFinance or handing it to
     * PayResultActivity.
     */
    EShop_Finance_SettleAccountsRecords settleAccountsRecords;
    /**
     * Optional extra; when non-null, UseCoupon runs between PreFinance and ConfirmFinance.
     */
    CouponOrder couponOrder;

    /**
     * Holds the whole GetAccountLabels response; the five lists below are its per-type groups and
     * are created before the request starts, so initViews always receives non-null lists.
     */
    List<AccountLabel> accountLabelList;
    List<AccountLabel> weChatAccountLabel;
    List<AccountLabel> alipayAccountLabel;
    List<AccountLabel> bankCardAccountLabel;
    List<AccountLabel> transferAccountLabel;
    List<AccountLabel> remittanceAccountLabel;

    /**
     * Loading dialog shared by the request chain. ConfirmFinance, UseCoupon and PreFinance's
     * failure callbacks dismiss it without a null check, so each chain assigns and shows a new one
     * before those calls run.
     */
    Dialog dialog;
    /**
     * QR dialog from showSettlementQrCodeDialog; its dismiss listener stops polling and blanks the
     * record's third-party sum, name and ThisTimeReceive.
     */
    Dialog settlementQrCodeDialog;
    /**
     * Label picked in the adapter; while non-null its id and name are copied into the record on
     * every submission. Only onAccountLabelItemClick assigns it, so a pick stays in effect until
     * another pick replaces it.
     */
    AccountLabel selectAccountLabel;

    /**
     * Request code for the usdk terminal activity started by XinDaLuTongLianPay.
     */
    private final int SEND_USDK_REQUEST = 10001;
    /**
     * Request code for ShouYinBaoPay; it can serve as a case label in payResult because it is a
     * final int with a constant initializer.
     */
    public final int ShouYinBaoPay = 0x3E9;

    /**
     * Amount already received before this screen, read from the record in onCreate. Each
     * submission sets the record's value to this base plus all four entered amounts, so repeated
     * submissions never add the same entries twice.
     */
    String ThisTimeReceive = "";
    /**
     * One-shot guard shared by the four text watchers and the checkbox listeners: a watcher that
     * rewrites another field first clears it, and the watcher fired by that rewrite only sets it
     * back to true instead of rewriting again.
     */
    private boolean flag = true;
    /**
     * Sent as the record's cashier type; "1" is the default and the system-outer path, while scan
     * flows set "2" before submitting.
     */
    String CashierType = "1";
    /**
     * Third-party payment name sent as ThirdPartyName; when a non-cash box is checked, pay()
     * refuses to submit while it is empty.
     */
    String payWay = "";
    PayUtil payUtil;
    /**
     * Key returned by PreFinance on the server QR path; once polling sees the order bound, it is
     * passed to UseCoupon or ConfirmFinance.
     */
    String orderPayCode;
    /**
     * Order id returned by PayOrder and polled by QueryOrder.
     */
    String lklOrderCode;
    /**
     * Polling timer; it is always assigned together with timerTask, and cancelTimer clears both.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Set to 1 for alipay or 2 for wechat in PayOrder, and passed as the QR dialog's type, which
     * picks its title and background.
     */
    int dialogPay;

    /**
     * Receives the result of the L3 terminal payment started in toPay; only registered on the
     * model list checked in initViews.
     */
    BroadcastReceiver payReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter only delivers this action, but the check keeps the handler from acting on
            // anything else.
            if (intent.getAction().equals("sunmi.payment.L3.RESULT")) {

                String json = intent.getStringExtra("response");
                // A missing or empty response counts as a failure and never reaches pay().
                if (TextUtils.isEmpty(json)) {
                    ToastUtil.show("支付失败");
                    return;
                }

                Gson gson = new Gson();

                Response response = gson.fromJson(json, Response.class);

                // Only result code T00 continues to pay(); every other code just shows resultMsg,
                // leaving the screen open for another try.
                switch (response.resultCode) {
                    case "T00":
                        pay();

                        break;
                    default:
                        String mag = response.resultMsg;
                        ToastUtil.show(mag);
                        break;
                }
            }
        }
    };

    /**
     * Receives PaymentService results for both the direct charge in toPay and the scanned-code
     * charge from payResult.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("sunmi.payment.action.result")) {
                // Closes the loading dialog opened in the Settlement_Scan case before the response
                // is checked, so it also closes when the payment fails.
                if (dialog != null) {
                    dialog.dismiss();
                }

                String json = intent.getStringExtra("response");
                if (TextUtils.isEmpty(json)) {
                    ToastUtil.show("支付失败");
                    return;
                }

                Gson gson = new Gson();

                Response response = gson.fromJson(json, Response.class);

                switch (response.resultCode) {
                    case "T00":
                        // When the app's package name equals this hard-coded one, a second
                        // callPayment with transType A1 and the returned misId is sent before
                        // recording the payment through pay().
                        if (getPackageName().equals("com.sixcom.palmeshop.sunmi")) {
                            SunMiPay sunMiPay = new SunMiPay();
                            sunMiPay.setAppId(getPackageName());
                            sunMiPay.setTransType("A1");
                            sunMiPay.setMisId(response.misId);
                            String sunMiPayJson = gson.toJson(sunMiPay);
                            PaymentService.getInstance().callPayment(sunMiPayJson);
                        }
                        pay();

                        break;
                    default:
                        String mag = response.resultMsg;
                        ToastUtil.show(mag);
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Account labels are requested before the views are set up; initViews runs from
        // GetAccountLabels' success callback so the way list can be built with the grouped labels.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_portion);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.blue);
        accountLabelList = new ArrayList<>();

        // The record extra is required: it is read two lines below, so a missing one fails there.
        settleAccountsRecords = (EShop_Finance_SettleAccountsRecords) getIntent().getSerializableExtra("settleAccountsRecords");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        // Saves the pre-existing received amount before any submission overwrites the record's
        // value.
        ThisTimeReceive = settleAccountsRecords.get_cpt_ThisTimeReceive();
        GetAccountLabels();
        setTitle(R.string.settlement_portion_title);
    }

    @Override
    protected void initViews() {
        // The five ways are listed in this order, and their label lists come from the groups
        // filled in GetAccountLabels.
        settlementWayList = new ArrayList<>();
        settlementWayList.add(new SettlementWay(getString(R.string.app_wechat), R.mipmap.wechat, weChatAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_alipay), R.mipmap.alipay, alipayAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_swipe), R.mipmap.swipe, bankCardAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_transfer), R.mipmap.transfer, transferAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_money_transfer), R.mipmap.money_transfer, remittanceAccountLabel));
        settlementWaySystemOuterAdapter = new SettlementWaySystemOuterAdapter(settlementWayList, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_settlement_portion_system_outer.setLayoutManager(linearLayoutManager);
        rv_settlement_portion_system_outer.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL));
        rv_settlement_portion_system_outer.setAdapter(settlementWaySystemOuterAdapter);
        // Selection logic for the system-outer ways: the adapter reports a tap by row index
        // (butTag), a label pick, or a request to show a ways's QR image.
        settlementWaySystemOuterAdapter.setOnCheckedChangeListener(new SettlementWaySystemOuterAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean b, int butTag) {
                // Tapping the row that is already selected clears the selection; payWay and
                // CashierType below are still set from that row.
                if (settlementWaySystemOuterAdapter.getSelectPosition() == butTag) {
                    settlementWaySystemOuterAdapter.setSelectPosition(-1);
                } else {
                    //如果对应的支付方式没有分账户的直接刷新界面并直接可以支付，如果有的话进行分账户选择，然后点支付
                    SettlementWay settlementWay = settlementWayList.get(butTag);
                    // A way with account labels is only selected here; payment waits until a label
                    // is picked and the confirm button is pressed.
                    if (settlementWay.getAccountLabelList() != null && settlementWay.getAccountLabelList().size() > 0) {
                        settlementWaySystemOuterAdapter.setSelectPosition(butTag);
                    } else {
                        // A way without labels is selected and a confirmation dialog offers to pay
                        // at once.
                        settlementWaySystemOuterAdapter.setSelectPosition(butTag);
                        MessageDialog.OnClickListener listener = new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // payWay is set again inside the confirm callback, so pay() uses
                                // the way this dialog was opened for even if another row was
                                // tapped in between.
                                payWay = settlementWay.getSettlementName();
                                CashierType = "1";
                                pay();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        };
                        MessageDialog messageDialog = new MessageDialog(SettlementPortionActivity.this, "确定支付吗？", listener);
                        messageDialog.show();

                    }
                }
                // Posting the refresh to the RecyclerView's queue keeps notifyDataSetChanged from
                // running inside the adapter's own callback.
                rv_settlement_portion_system_outer.post(new Runnable() {
                    @Override
                    public void run() {
                        settlementWaySystemOuterAdapter.notifyDataSetChanged();
                    }
                });

                // Runs for every branch above, deselection included, so payWay always holds the
                // name of the last tapped row.
                payWay = settlementWayList.get(butTag).getSettlementName();
                CashierType = "1";
            }

            @Override
            public void onAccountLabelItemClick(int position, AccountLabel accountLabel) {
                rv_settlement_portion_system_outer.post(new Runnable() {
                    @Override
                    public void run() {
                        settlementWaySystemOuterAdapter.notifyDataSetChanged();
                    }
                });
                payWay = settlementWayList.get(position).getSettlementName();
                selectAccountLabel = accountLabel;
                CashierType = "1";
            }

            @Override
            public void showQrCode(int butTag, int accountLabelType) {
                // accountLabelType is passed to GetPayImage, and the same value later picks the
                // dialog title in showSettlementQrCodeDialog.
                GetPayImage(accountLabelType);

            }
        });
        String msg = String.format(getString(R.string.settlement_hint),
                settleAccountsRecords.get_prddc_BusinessSheetNum());
        tv_settlement_portion_order_code.setText(msg);
        // This balance text is the total that every watcher and checkbox listener reads, and no
        // field may exceed it.
        tv_settlement_portion_money.setText(getIntent().getStringExtra("balance"));

        // Cash watcher: when cash is typed, each checked scan or system-outer box gets the
        // remainder.
        et_settlement_payment_amount_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cashStr = editable.toString();
                double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                double cash;
                double scan;
                double other;
                cash = Util.getDouble(cashStr);
                scan = Util.getDouble(et_settlement_payment_amount_scan_wechat.toString());
                other = Util.getDouble(et_settlement_payment_other.getText().toString());
                // Removing the last character calls setText, which runs this watcher again, so
                // pasted text keeps being trimmed one character at a time until it is no more than
                // the total.
                if (cash > total) {
                    ToastUtil.show("金额超出");
                    et_settlement_payment_amount_cash.setText(cashStr.substring(0, cashStr.length() - 1));
                } else {
                    // With a total of 100 and cash typed as 30 while the wechat box is checked,
                    // the wechat field becomes total - cash = 70 through Util.doubleTwo. The
                    // wechat watcher fired by that setText finds flag false, sets it back to true,
                    // and leaves the cash field alone.
                    if (flag) {
                        flag = false;
                        if (cb_settlement_portion_scan_wechat.isChecked()) {
                            et_settlement_payment_amount_scan_wechat.setText(Util.doubleTwo(total - cash));
                        }
                        if (cb_settlement_portion_system_outer.isChecked()) {
                            et_settlement_payment_other.setText(Util.doubleTwo(total - cash));
                        }
                        if (cb_settlement_portion_scan_alipay.isChecked()) {
                            et_settlement_payment_amount_scan_alipay.setText(Util.doubleTwo(total - cash));
                        }

                    } else {
                        flag = true;
                    }

                }
            }
        });
        // Wechat watcher: it rebalances only the cash field, and only when cash is checked.
        et_settlement_payment_amount_scan_wechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String scantStr = editable.toString();
                double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                double cash;
                double scan;
                double other;
                cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
                scan = Util.getDouble(scantStr);
                other = Util.getDouble(et_settlement_payment_other.getText().toString());
                // Same one-character trimming as the cash watcher, repeated until the value fits
                // the total.
                if (scan > total) {
                    ToastUtil.show("金额超出");
                    et_settlement_payment_amount_scan_wechat.setText(scantStr.substring(0, scantStr.length() - 1));
                } else {
                    // With total 100 and wechat typed as 40, a checked cash box becomes 60; the
                    // cash watcher fired by that write consumes the cleared flag without rewriting
                    // this field.
                    if (flag) {
                        flag = false;
                        if (cb_settlement_portion_cash.isChecked()) {
                            et_settlement_payment_amount_cash.setText(Util.doubleTwo(total - scan));
                        }

                    } else {
                        flag = true;
                    }

                }
            }
        });
        // Alipay watcher, mirroring the wechat one: it rebalances only the cash field.
        et_settlement_payment_amount_scan_alipay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String scantStr = editable.toString();
                double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                double cash;
                double scan;
                double other;
                cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
                scan = Util.getDouble(scantStr);
                other = Util.getDouble(et_settlement_payment_other.getText().toString());
                if (scan > total) {
                    ToastUtil.show("金额超出");
                    et_settlement_payment_amount_scan_alipay.setText(scantStr.substring(0, scantStr.length() - 1));
                } else {
                    // The flag is cleared before writing cash, so the cash watcher triggered by
                    // this write resets it instead of writing this field back.
                    if (flag) {
                        flag = false;
                        if (cb_settlement_portion_cash.isChecked()) {
                            et_settlement_payment_amount_cash.setText(Util.doubleTwo(total - scan));
                        }

                    } else {
                        flag = true;
                    }

                }
            }
        });


        // System-outer amount watcher; it rebalances cash from the typed value.
        et_settlement_payment_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String otherStr = editable.toString();
                double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                double cash;
                double scan;
                double other;
                cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
                // The typed other amount is read into scan here, and that value is what the cash
                // field is rebalanced from below.
                scan = Util.getDouble(otherStr);
                other = Util.getDouble(et_settlement_payment_other.getText().toString());
                if (other > total) {
                    ToastUtil.show("金额超出");
                    et_settlement_payment_other.setText(otherStr.substring(0, otherStr.length() - 1));
                } else {
                    if (flag) {
                        // Unlike the other watchers, the flag is only cleared when the cash box is
                        // checked, because only then does a rewrite of another field follow.
                        if (cb_settlement_portion_cash.isChecked()) {
                            flag = false;
                            et_settlement_payment_amount_cash.setText(Util.doubleTwo(total - scan));
                        }
                    } else {
                        flag = true;
                    }

                }
            }
        });

        // Checking cash fills it with whatever the other fields leave of the total; unchecking
        // empties and disables it.
        cb_settlement_portion_cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                    double scan = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
                    double scanAli = Util.getDouble(et_settlement_payment_amount_scan_alipay.getText().toString());
                    double other = Util.getDouble(et_settlement_payment_other.getText().toString());
                    // With total 100, wechat 30 and the other two fields empty, cash is set to 100
                    // - 30 - 0 - 0 = 70.
                    et_settlement_payment_amount_cash.setText(Util.doubleTwo(total - scan - other - scanAli));
                    et_settlement_payment_amount_cash.setEnabled(true);
                } else {
                    et_settlement_payment_amount_cash.setText("");
                    et_settlement_payment_amount_cash.setEnabled(false);
                }
            }
        });
        // Checking wechat unchecks system-outer and alipay, empties the other field and fills
        // wechat with the remainder.
        cb_settlement_portion_scan_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_settlement_portion_system_outer.setChecked(false);
                    cb_settlement_portion_scan_alipay.setChecked(false);
                    // Cleared before emptying the other field, so the other watcher fired by that
                    // setText only sets the flag back to true and does not rewrite cash.
                    flag = false;
                    et_settlement_payment_other.setText("");
                    double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                    double other = Util.getDouble(et_settlement_payment_other.getText().toString());
                    double cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
                    // The other field was just emptied, so with total 100 and cash 20 the wechat
                    // field gets 100 - 0 - 20 = 80.
                    et_settlement_payment_amount_scan_wechat.setText(Util.doubleTwo(total - other - cash));
                    et_settlement_payment_amount_scan_wechat.setEnabled(true);
                } else {
                    // Unchecking wechat while system-outer is checked moves the wechat amount into
                    // the other field before wechat is emptied.
                    if (cb_settlement_portion_system_outer.isChecked()) {
                        et_settlement_payment_other.setText(et_settlement_payment_amount_scan_wechat.getText().toString());
                        flag = false;
                    }
                    et_settlement_payment_amount_scan_wechat.setText("");
                    et_settlement_payment_amount_scan_wechat.setEnabled(false);
                }
            }
        });
        // Checking system-outer shows the ways list, unchecks wechat, and moves the whole amount
        // not paid in cash into the other field; unchecking hides the list and empties that field.
        cb_settlement_portion_system_outer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    AnimationUtils.showAndHiddenAnimation(ll_settlement_way_system_outer_content, AnimationUtils.AnimationState.STATE_SHOW, 200);
                    cb_settlement_portion_scan_wechat.setChecked(false);
                    // With cash checked, other becomes other + wechat (0 + 70 = 70 for a 100 total
                    // split 30/70); without cash, the full balance text is copied in.
                    if (cb_settlement_portion_cash.isChecked()) {
                        double other = Util.getDouble(et_settlement_payment_other.getText().toString());
                        double scan = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
                        et_settlement_payment_other.setText(Util.doubleTwo(other + scan));

                    } else {
                        et_settlement_payment_other.setText(Util.doubleTwo(tv_settlement_portion_money.getText().toString()));
                    }
                    flag = false;
                    // The scan fields are emptied after the other field is set, so their values
                    // are still readable for the sum above.
                    et_settlement_payment_amount_scan_wechat.setText("");
                    et_settlement_payment_amount_scan_alipay.setText("");

                } else {
                    AnimationUtils.showAndHiddenAnimation(ll_settlement_way_system_outer_content, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
                    flag = false;
                    et_settlement_payment_other.setText("");
                }
            }
        });
        // Alipay box, mirroring wechat: checking unchecks system-outer and wechat and fills alipay
        // with the remainder; unchecking hands the amount to a checked system-outer field.
        cb_settlement_portion_scan_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_settlement_portion_system_outer.setChecked(false);
                    cb_settlement_portion_scan_wechat.setChecked(false);
                    flag = false;
                    et_settlement_payment_other.setText("");
                    double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
                    double other = Util.getDouble(et_settlement_payment_other.getText().toString());
                    double cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
                    // The other field was just emptied, so the alipay field gets total - cash,
                    // e.g. 100 - 0 - 25 = 75.
                    et_settlement_payment_amount_scan_alipay.setText(Util.doubleTwo(total - other - cash));
                    et_settlement_payment_amount_scan_alipay.setEnabled(true);
                } else {
                    if (cb_settlement_portion_system_outer.isChecked()) {
                        et_settlement_payment_other.setText(et_settlement_payment_amount_scan_alipay.getText().toString());
                        flag = false;
                    }
                    et_settlement_payment_amount_scan_alipay.setText("");
                    et_settlement_payment_amount_scan_alipay.setEnabled(false);
                }
            }
        });
        //商米机型注册支付结果广播
        if (Util.getModel().equals("P1N") || Util.getModel().equals("V1s") || Util.getModel().equals("V2_PRO") || Util.getModel().equals("P1_4G") || Util.getModel().equals("P2_PRO") || Util.getModel().equals("P2") || Util.getModel().equals("P1")) {
            // Both receivers are registered only for this model list; onDestroy unregisters them
            // under the same list, so the two checks must stay in step.
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.L3.RESULT");
            registerReceiver(payReceiver, filter);

            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("sunmi.payment.action.result");
            registerReceiver(receiver, mFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any QR polling so the TimerTask does not keep firing QueryOrder after the activity
        // is gone.
        cancelTimer();
        // The adapter is created in initViews together with the receiver registration, so a
        // non-null adapter means registration happened; without the check, a screen whose label
        // fetch failed would unregister receivers that were never registered.
        if (settlementWaySystemOuterAdapter != null && (Util.getModel().equals("P1N") || Util.getModel().equals("V2_PRO") || Util.getModel().equals("V1s") || Util.getModel().equals("P1_4G") || Util.getModel().equals("P2_PRO") || Util.getModel().equals("P2") || Util.getModel().equals("P1"))) {
            unregisterReceiver(payReceiver);

            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
    }

    /**
     * Cancels both timer and task and nulls them, so a later PayOrder can start fresh polling; it
     * does nothing when no polling is running.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @OnClick({R.id.ll_settlement_portion_scan_wechat, R.id.ll_settlement_portion_scan_alipay, R.id.ll_settlement_portion_confirm, R.id.ll_settlement_way_system_outer, R.id.ll_settlement_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row toggles its checkbox, which fires that box's listener and rebalances the
            // amount fields.
            case R.id.ll_settlement_cash:
                //支付方式
                if (cb_settlement_portion_cash.isChecked()) {
                    cb_settlement_portion_cash.setChecked(false);
                } else {
                    cb_settlement_portion_cash.setChecked(true);
                }
                break;
            case R.id.ll_settlement_way_system_outer:
                //支付方式
                if (cb_settlement_portion_system_outer.isChecked()) {
                    cb_settlement_portion_system_outer.setChecked(false);
                } else {
                    cb_settlement_portion_system_outer.setChecked(true);
                }
                break;
            case R.id.ll_settlement_portion_scan_wechat:
                //支付方式
                if (cb_settlement_portion_scan_wechat.isChecked()) {
                    cb_settlement_portion_scan_wechat.setChecked(false);
                } else {
                    cb_settlement_portion_scan_wechat.setChecked(true);
                }
                break;
            case R.id.ll_settlement_portion_scan_alipay:
                //支付方式
                if (cb_settlement_portion_scan_alipay.isChecked()) {
                    cb_settlement_portion_scan_alipay.setChecked(false);
                } else {
                    cb_settlement_portion_scan_alipay.setChecked(true);
                }
                break;
            case R.id.ll_settlement_portion_confirm:
                //支付方式
                if (Util.isDoubleClick()) {
                    return;
                }
                // Nothing is submitted unless at least one of the four boxes is checked.
                if (!cb_settlement_portion_cash.isChecked() && !cb_settlement_portion_scan_wechat.isChecked()
                        && !cb_settlement_portion_system_outer.isChecked() && !cb_settlement_portion_scan_alipay.isChecked()) {
                    ToastUtil.show("请选择支付方式");
                } else {
                    // A scan route is taken only when the checked wechat or alipay field holds a
                    // positive amount; a checked scan box with an empty field falls through to
                    // pay().
                    double wcPayMount = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
                    double zfbPayMount = Util.getDouble(et_settlement_payment_amount_scan_alipay.getText().toString());
                    if ((wcPayMount > 0 && cb_settlement_portion_scan_wechat.isChecked()) || (zfbPayMount > 0 && cb_settlement_portion_scan_alipay.isChecked())) {
                        CashierType = "2";
                        // Type 1 is alipay and Type 2 is wechat throughout toPay,
                        // XinDaLuTongLianPay and ShouYinBaoPay.
                        if (cb_settlement_portion_scan_alipay.isChecked()) {
                            payWay = "支付宝";
                            toPay(1);
                        } else {
                            payWay = "微信";
                            toPay(2);
                        }
                    } else {
                        // Cash and system-outer submissions skip any terminal and go straight to
                        // PreFinance through pay().
                        pay();
                    }
                }
                break;
        }
    }

    /*
    支付分摊账户
     */
    private void toPay(int Type) {
        // The charge uses the field that matches payWay, set just before toPay is called.
        double amont = 0;
        if (payWay.equals("支付宝")) {
            amont = Util.getDouble(et_settlement_payment_amount_scan_alipay.getText().toString());
        } else {
            amont = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
        }
        // The device model decides which terminal integration handles the charge; unlisted models
        // fall back to wechatAlipay.
        switch (Util.getModel()) {
            case "N900"://新大陆
                // If the usdk package is installed, that app is launched; otherwise PayUtil
                // handles it with the sheet number as order id.
                if (Util.isApplicationAvilible(SettlementPortionActivity.this, "com.allinpay.usdk")) {
                    XinDaLuTongLianPay(Type, amont);
                } else {
                    if (Type == 2) {
                        payUtil = new PayUtil(SettlementPortionActivity.this, "微信", amont + "", settleAccountsRecords.get_prddc_BusinessSheetNum());
                        payUtil.pay();
                    } else if (Type == 1) {
                        payUtil = new PayUtil(SettlementPortionActivity.this, "支付宝", amont + "", settleAccountsRecords.get_prddc_BusinessSheetNum());
                        payUtil.pay();
                    }

                }
                break;
            case "APOS A8":
                // If the shouyinbao package is installed, ShouYinBaoPay is launched; otherwise
                // LianDiPayUtil starts it, with its result handled by the REQUEST_CODE case in
                // payResult.
                if (Util.isApplicationAvilible(SettlementPortionActivity.this, "com.landicorp.android.shouyinbao")) {
                    ShouYinBaoPay(Type, amont);
                } else {
                    if (Type == 2) {
                        LianDiPayUtil.startPay("wechat", amont + "", settleAccountsRecords.get_prddc_BusinessSheetNum(), SettlementPortionActivity.this);
                    } else if (Type == 1) {
                        LianDiPayUtil.startPay("alipay", amont + "", settleAccountsRecords.get_prddc_BusinessSheetNum(), SettlementPortionActivity.this);
                    }
                }
                break;
            case "P1N":
            case "P1_4G":
            case "P2_PRO":
            case "P2":
            case "P1":
                // PaymentService charge with the amount in cents: 12.34 becomes Math.round(1234.0)
                // = 1234. Its result comes back through the receiver broadcast, not
                // onActivityResult.
                if (Util.isApplicationAvilible(SettlementPortionActivity.this, "com.sunmi.payment")) {
                    SunMiPay sunMiPay = new SunMiPay();
                    sunMiPay.setAmount(Long.parseLong(Math.round(amont * 100) + ""));
                    sunMiPay.setAppId(getPackageName());
                    sunMiPay.setAppType("01");
                    sunMiPay.setTransType("00");

                    String json = GsonUtil.getInstance().toJson(sunMiPay);

                    PaymentService.getInstance().callPayment(json);
                    return;

                } else if (Util.isApplicationAvilible(SettlementPortionActivity.this, "sunmi.payment.L3")) {
                    // The L3 app gets its own payment-type code: 3 for Type 2 and 1 for Type 1;
                    // any other Type leaves -1.
                    int payType = -1;
                    if (Type == 2) {
                        payType = 3;
                    } else if (Type == 1) {
                        payType = 1;
                    }
                    Intent paymentIntent = new Intent("sunmi.payment.L3");
                    paymentIntent.putExtra("transId", settleAccountsRecords.get_prddc_BusinessSheetNum());
                    paymentIntent.putExtra("transType", 0);
                    paymentIntent.putExtra("paymentType", payType);
                    // If the amount cannot be converted, the method returns silently without
                    // starting a payment.
                    try {
                        paymentIntent.putExtra("amount", Long.parseLong(Math.round(amont * 100) + ""));
                    } catch (Exception e) {
                        return;
                    }

                    paymentIntent.putExtra("appId", getPackageName());


                    // The intent is started only if some activity resolves it; if neither payment
                    // app is installed on these models, the case breaks without any message.
                    if (Util.isIntentExisting(paymentIntent, SettlementPortionActivity.this)) {
                        startActivity(paymentIntent);
                        return;
                    } else {
                        ToastUtil.show("机器上没有安装通联支付应用");
                    }

                }


                break;
            case "V1s":
            case "V2_PRO":
                if (Util.isApplicationAvilible(SettlementPortionActivity.this, "com.sunmi.payment")) {
                    // When the app's package name matches the hard-coded one, the customer's code
                    // is scanned first (camera permission required) and charged in payResult's
                    // Settlement_Scan case; otherwise a direct PaymentService charge is sent with
                    // the sheet number as order id.
                    if (getPackageName().equals("com.sixcom.palmeshop.sunmi")) {
                        if (AndPermission.hasPermission(SettlementPortionActivity.this, Manifest.permission.CAMERA)) {
                            Intent intent = new Intent(SettlementPortionActivity.this, ScanActivity.class);
                            intent.putExtra(TYPE, Settlement_Scan);
                            intent.putExtra("businessType", 6);
                            startActivityForResult(intent, Settlement_Scan);
                        } else {
                            // Without camera permission only the permission request is sent; the
                            // user must press confirm again after granting it.
                            AndPermission.with(SettlementPortionActivity.this).requestCode(1001).permission(Manifest.permission.CAMERA).send();
                        }
                    } else {
                        SunMiPay sunMiPay = new SunMiPay();
                        sunMiPay.setAmount(Long.parseLong(Math.round(amont * 100) + ""));
                        sunMiPay.setAppId(getPackageName());
                        sunMiPay.setAppType("01");
                        sunMiPay.setTransType("00");
                        sunMiPay.setOrderId(settleAccountsRecords.get_prddc_BusinessSheetNum());

                        String json = GsonUtil.getInstance().toJson(sunMiPay);

                        PaymentService.getInstance().callPayment(json);
                    }
                }


                break;
            default:
                wechatAlipay(Type);
                break;
        }
    }

    /**
     * Fallback for unlisted models: it works only when the IsOpenLaKaLaPayment setting is on, and
     * its type setting chooses between scanning the customer's code and the server QR order.
     */
    private void wechatAlipay(int type) {
        boolean IsOpenLaKaLaPayment = SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaPayment);
        if (IsOpenLaKaLaPayment) {
            String type1 = SharedTools.getString(SharedTools.IsOpenLaKaLaPaymentType);
            // Type "2" scans the customer's code with request code 2809, handled in
            // onActivityResult; if camera or storage permission is missing, only the request is
            // sent.
            if (type1.equals("2")) {
                if (AndPermission.hasPermission(SettlementPortionActivity.this, Manifest.permission.CAMERA) && AndPermission.hasPermission(SettlementPortionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && AndPermission.hasPermission(SettlementPortionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    CashierType = "2";
                    Intent intentWchat = new Intent(SettlementPortionActivity.this, ScanActivity.class);
                    intentWchat.putExtra("businessType", 6);
                    intentWchat.putExtra(TYPE, 2809);
                    startActivityForResult(intentWchat, 2809);
                } else {
                    AndPermission.with(SettlementPortionActivity.this).requestCode(100)
                            .permission(android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            .send();
                }
            } else {
                // Any other type re-derives payWay from Type and starts the server QR flow through
                // PreFinance.
                if (type == 1) {
                    payWay = "支付宝";
                } else {
                    payWay = "微信";
                }
                PreFinance();
            }

        } else {
            ToastUtil.show("未开通支付");
        }
    }

    /**
     * Starts the server QR path: it saves the record through PreFinance and keeps the returned key
     * in orderPayCode for the final confirm once the order is paid.
     */
    private void PreFinance() {
        double cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
        //微信
        double scan = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
        //支付宝
        double scanAli = Util.getDouble(et_settlement_payment_amount_scan_alipay.getText().toString());
        double other = Util.getDouble(et_settlement_payment_other.getText().toString());
        // The base is added to the four entered amounts and turned into a string: with
        // ThisTimeReceive "50", cash 20 and wechat 30 this becomes "100.0".
        settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(ThisTimeReceive) + cash + scan + other + scanAli + "");
        if (selectAccountLabel != null) {
            settleAccountsRecords.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            settleAccountsRecords.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }
        settleAccountsRecords.setCashierType(CashierType);
        settleAccountsRecords.setCashReceive(et_settlement_payment_amount_cash.getText().toString());
        // Only the amount of the chosen scan way is sent as the third-party sum.
        if (payWay.equals("支付宝")) {
            settleAccountsRecords.setThirdPartyPaySum(et_settlement_payment_amount_scan_alipay.getText().toString());
        } else {
            settleAccountsRecords.setThirdPartyPaySum(et_settlement_payment_amount_scan_wechat.getText().toString());
        }
        settleAccountsRecords.setThirdPartyName(payWay);
        dialog = Util.createLoadingDialog(SettlementPortionActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        // The loading dialog stays open on success and is closed by PayOrder's callbacks; only a
        // failure closes it here.
        NetWorkManager.getServiceRequest(OrderApiService.class).PreFinance(settleAccountsRecords)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementPortionActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        orderPayCode = result;
                        // The third-party sum just written to the record is the amount the QR
                        // order is created for.
                        PayOrder(settleAccountsRecords.getThirdPartyPaySum(), true);

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Creates the server QR order for orderPayCode, then shows its QR code and polls its status.
     */
    private void PayOrder(String price, boolean isOrderPay) {
        String payType = "";
        if (payWay.equals("支付宝")) {
            payType = "Alipay";
            dialogPay = 1;
        } else {
            payType = "Wechat";
            dialogPay = 2;
        }

        // The fixed true argument is sent with every order; the isOrderPay parameter only travels
        // to QueryOrder.
        NetWorkManager.getServiceRequest(OrderApiService.class).PayOrder(orderPayCode, payType, true, price)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<PreOrderRes>(SettlementPortionActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(PreOrderRes result, int code, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        lklOrderCode = result.getOrderId();
                        // Any earlier polling is stopped first, so only one timer ever queries the
                        // order.
                        if (timer != null) {
                            timer.cancel();
                            timerTask.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                QueryOrder(lklOrderCode, isOrderPay);
                            }
                        };
                        // The first query runs at once and then every 5000 ms on the Timer's own
                        // thread until a final status, a failure, a dialog dismissal or onDestroy
                        // cancels it.
                        timer.schedule(timerTask, 0, 5000);
                        // Type 2 passed here tells the dialog to generate a QR bitmap from the
                        // returned URL instead of loading an image.
                        showSettlementQrCodeDialog(result.getUrl(), dialogPay, 2);


                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * One status poll; only the statuses handled below end polling, and any other status leaves
     * the timer running.
     */
    private void QueryOrder(String order_no, boolean isOrderPay) {
        QueryOrderSend queryOrderSend = new QueryOrderSend();
        queryOrderSend.setPayPlatformChannel(0);
        queryOrderSend.setOrderId(order_no);
        queryOrderSend.setCompanyGroupsType(0);
        NetWorkManager.getServiceRequest(OrderApiService.class).QueryOrder(queryOrderSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<QueryOrderResult>(SettlementPortionActivity.this, mDisposable, false) {
                    @Override
                    public void onSuccess(QueryOrderResult result, int code, String msg) {
                        // A bound order stops polling, closes the QR dialog and, when isOrderPay
                        // is true, finishes the record with the saved orderPayCode.
                        switch (result.getStatus()) {
                            case "BD":
                                //订单绑定
                                if (timer != null) {
                                    timer.cancel();
                                    timerTask.cancel();
                                    timer = null;
                                    timerTask = null;
                                }
                                // Dismissing runs the dialog's listener, which blanks the record's
                                // third-party fields; ConfirmFinance and UseCoupon send only the
                                // key and coupon data, so they do not need those fields.
                                if (settlementQrCodeDialog != null) {
                                    settlementQrCodeDialog.dismiss();
                                }
                                if (isOrderPay) {
                                    // A new loading dialog is shown because ConfirmFinance and
                                    // UseCoupon dismiss the dialog field without a null check.
                                    dialog = Util.createLoadingDialog(SettlementPortionActivity.this, getString(R.string.app_dialog_getData));
                                    dialog.show();
                                    if (couponOrder != null) {
                                        UseCoupon(orderPayCode);
                                    } else {
                                        ConfirmFinance(orderPayCode);
                                    }
                                }

                                break;
                            // Both of these statuses end polling and ask the cashier to pay again;
                            // the record is not submitted.
                            case "CZ":
                            case "F1":
                                //订单过期
                                if (timer != null) {
                                    timer.cancel();
                                    timerTask.cancel();
                                    timer = null;
                                    timerTask = null;
                                }
                                if (settlementQrCodeDialog != null) {
                                    settlementQrCodeDialog.dismiss();
                                }
                                ToastUtil.show("订单过期，请重新支付");
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // A failed poll also ends polling, so one network error stops the whole QR
                        // payment.
                        if (timer != null) {
                            timer.cancel();
                            timerTask.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        if (settlementQrCodeDialog != null) {
                            settlementQrCodeDialog.dismiss();
                        }
                        ToastUtil.show("支付失败，请重新支付");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored here, before any request code is checked.
        if (data == null) {
            return;
        }
        // 2809 is the scan started in wechatAlipay: the scanned code is checked by
        // Util.PayCodeVerification and, if it is recognised, handed to PayResultActivity with the
        // filled record.
        if (requestCode == 2809) {
            String payCode = data.getStringExtra("qrCode");
            // payWay takes the value returned for the code; an empty value means the code was
            // rejected.
            payWay = Util.PayCodeVerification(payCode);
            double cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
            double scan = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
            double scanAli = Util.getDouble(et_settlement_payment_amount_scan_alipay.getText().toString());
            double other = Util.getDouble(et_settlement_payment_other.getText().toString());
            settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(ThisTimeReceive) + cash + scan + other + scanAli + "");
            // The alipay field is used when its box is checked; otherwise the wechat field is
            // used.
            String scanPay = cb_settlement_portion_scan_alipay.isChecked() ? et_settlement_payment_amount_scan_alipay.getText().toString() : et_settlement_payment_amount_scan_wechat.getText().toString();
            if (!payWay.equals("")) {
                if (selectAccountLabel != null) {
                    settleAccountsRecords.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
                    settleAccountsRecords.setAccountLabelName(selectAccountLabel.getAccountLabelName());
                }
                settleAccountsRecords.setCashierType(CashierType);
                settleAccountsRecords.setCashReceive(et_settlement_payment_amount_cash.getText().toString());
                settleAccountsRecords.setThirdPartyPaySum(scanPay);
                // The verified value "ALIPAY" is recorded under the alipay name, and any other
                // value under the wechat name.
                if (payWay.equals("ALIPAY")) {
                    settleAccountsRecords.setThirdPartyName("支付宝");
                } else {
                    settleAccountsRecords.setThirdPartyName("微信");
                }
                // PayResultActivity receives request type 2810, the scanned code, the amount and
                // the filled record.
                Intent intent = new Intent(SettlementPortionActivity.this, PayResultActivity.class);
                intent.putExtra("payWay", payWay);
                intent.putExtra(TYPE, 2810);
                intent.putExtra("payAmont", scanPay);
                intent.putExtra("payCode", payCode);
                intent.putExtra("settleAccountsRecords", settleAccountsRecords);
                startActivity(intent);
            } else {
                ToastUtil.show("支付条码错误，请重新扫描");
            }
        } else if (requestCode == 2810) {
            // A positive payResult maps the returned payWay "WECHAT" to the wechat name and
            // anything else to the alipay name, then records the payment as a scan (CashierType
            // "2").
            boolean b = data.getBooleanExtra("payResult", false);
            if (b) {
                if (data.getStringExtra("payWay").equals("WECHAT")) {
                    payWay = "微信";
                } else {
                    payWay = "支付宝";
                }

                CashierType = "2";
                pay();
            }
        } else {
            // All other request codes are terminal-app results handled by payResult.
            payResult(requestCode, resultCode, data);
        }


    }

    /**
     * Final submission used by cash, system-outer and every confirmed terminal payment: it fills
     * the record from the current fields, posts PreFinance, then UseCoupon if a coupon is present,
     * then ConfirmFinance.
     */
    private void pay() {
        double total = Util.getDouble(tv_settlement_portion_money.getText().toString());
        double cash = Util.getDouble(et_settlement_payment_amount_cash.getText().toString());
        double scan = Util.getDouble(et_settlement_payment_amount_scan_wechat.getText().toString());
        double scanAli = Util.getDouble(et_settlement_payment_amount_scan_alipay.getText().toString());
        double other = Util.getDouble(et_settlement_payment_other.getText().toString());
        // The same sum as in PreFinance: base plus cash, wechat, other and alipay, so the record
        // holds the total received after this payment.
        settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(ThisTimeReceive) + cash + scan + other + scanAli + "");
        //选择的会计科目
        if (selectAccountLabel != null) {
            settleAccountsRecords.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            settleAccountsRecords.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }
        settleAccountsRecords.setCashierType(CashierType);
        // Cash is written as a formatted double, so an empty cash field is sent as the string form
        // of 0.0.
        settleAccountsRecords.setCashReceive(cash + "");
        // Third-party fields are only filled when a non-cash box is checked; a cash-only payment
        // skips them and the payWay check.
        if (cb_settlement_portion_scan_wechat.isChecked() || cb_settlement_portion_system_outer.isChecked() || cb_settlement_portion_scan_alipay.isChecked()) {
            //判断使用微信、支付宝扫码金额还是系统外收款金额
            if (scan != 0.0) {
                // The first non-zero amount wins: with wechat 0, alipay 0 and other 40, the
                // third-party sum becomes "40.0".
                settleAccountsRecords.setThirdPartyPaySum(scan + "");
            } else if (scanAli != 0.0) {
                settleAccountsRecords.setThirdPartyPaySum(scanAli + "");
            } else {
                settleAccountsRecords.setThirdPartyPaySum(other + "");
            }

            settleAccountsRecords.setThirdPartyName(payWay);
            // Checked before the loading dialog is shown, so returning here leaves no dialog open.
            if (payWay.equals("")) {
                ToastUtil.show("请选择系统外支付渠道");
                return;
            }
        }
        dialog = Util.createLoadingDialog(SettlementPortionActivity.this, "支付中...");
        dialog.show();
        // PreFinance returns a key; the success callback passes it through UseCoupon or straight
        // to ConfirmFinance.
        NetWorkManager.getServiceRequest(OrderApiService.class).PreFinance(settleAccountsRecords)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementPortionActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        if (couponOrder != null) {
                            UseCoupon(result);
                        } else {
                            ConfirmFinance(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Confirms the settlement by key; on success it plays the payment sound, removes
     * SettlementActivity and SettlementWayActivity from the activity stack and finishes this one,
     * so the cashier returns past all three screens.
     */
    private void ConfirmFinance(String result) {
        // The key is appended to the query string as it is, without URL encoding.
        String url = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance?key=" + result;
        NetWorkManager.getServiceRequest(OrderApiService.class).ConfirmFinance(url)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementPortionActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        dialog.dismiss();
                        PlayPayMusicUtil.getInstance().play(SettlementPortionActivity.this);
                        ToastUtil.show("支付成功");
                        ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(SettlementWayActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Marks the coupon as used against this sheet number, the shop name and the company id, then
     * confirms the settlement.
     */
    private void UseCoupon(String result) {
        NetWorkManager.getServiceRequest(OrderApiService.class).UseCoupon(couponOrder.getCouponInfoCode(),
                settleAccountsRecords.get_prddc_BusinessSheetNum(), user.getShopName(), user.getCompanyId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementPortionActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String result1, int code, String msg) {
                        // The PreFinance key captured as result is confirmed, not result1 returned
                        // by UseCoupon.
                        ConfirmFinance(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Loads account labels, groups them by type into the five lists, then builds the screen.
     */
    private void GetAccountLabels() {
        weChatAccountLabel = new ArrayList<>();
        alipayAccountLabel = new ArrayList<>();
        bankCardAccountLabel = new ArrayList<>();
        transferAccountLabel = new ArrayList<>();
        remittanceAccountLabel = new ArrayList<>();
        NetWorkManager.getServiceRequest(FinancialApiService.class).GetAccountLabels()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<AccountLabel>>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(List<AccountLabel> result, int code, String msg) {
                        accountLabelList.clear();
                        accountLabelList.addAll(result);
                        //按账户类型分组
                        for (int i = 0; i < accountLabelList.size(); i++) {
                            // Types 1, 2, 3, 6 and 7 fill the wechat, alipay, bank card, transfer
                            // and remittance lists; labels of any other type are dropped.
                            switch (accountLabelList.get(i).getAccountLabelType()) {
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
                        // initViews runs only here, after grouping, so the SettlementWay entries
                        // are created with the filled lists.
                        initViews();
                    }

                    // A failure builds nothing: initViews is skipped and the fields stay unbound
                    // to any listener.
                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

    /**
     * 新大陆通联支付
     *
     * @param amountN 交易额
     */
    private void XinDaLuTongLianPay(int Type, double amountN) {
        // Launches the usdk terminal activity explicitly by component with a RequestData bundle;
        // the result comes back under SEND_USDK_REQUEST.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.allinpay.usdk", "com.allinpay.usdk.MainActivity"));
        Bundle bundle = new Bundle();

        // Cents padded on the left to 12 digits: 12.34 gives "1234", 12 - 4 = 8 zeros are added,
        // giving "000000001234". A value already 12 or more digits long matches no case and is
        // sent unpadded.
        String linshi = Math.round(amountN * 100) + "";
        switch (12 - linshi.length()) {
            case 1:
                linshi = "0" + linshi;
                break;
            case 2:
                linshi = "00" + linshi;
                break;
            case 3:
                linshi = "000" + linshi;
                break;
            case 4:
                linshi = "0000" + linshi;
                break;
            case 5:
                linshi = "00000" + linshi;
                break;
            case 6:
                linshi = "000000" + linshi;
                break;
            case 7:
                linshi = "0000000" + linshi;
                break;
            case 8:
                linshi = "00000000" + linshi;
                break;
            case 9:
                linshi = "000000000" + linshi;
                break;
            case 10:
                linshi = "0000000000" + linshi;
                break;
            case 11:
                linshi = "00000000000" + linshi;
                break;
        }

        RequestData requestData = new RequestData();
        requestData.putValue("AMOUNT", linshi);
        // Both Type values send the same BUSINESS_ID; Type only matters for any other value, which
        // sends none.
        if (Type == 2) {
            requestData.putValue("BUSINESS_ID", Busi_Data.BUSI_SALE_QR);
        } else if (Type == 1) {
            requestData.putValue("BUSINESS_ID", Busi_Data.BUSI_SALE_QR);
        }

        bundle.putSerializable("REQUEST", requestData);
        intent.putExtras(bundle);
        startActivityForResult(intent, SEND_USDK_REQUEST);
    }

    /**
     * Launches the shouyinbao activity explicitly with a transaction name and a 12-digit cent
     * amount; its result code decides in payResult whether pay() runs.
     */
    private void ShouYinBaoPay(int type, double amountN) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.landicorp.android.shouyinbao", "com.landicorp.android.shouyinbao.MainActivity"));
        // Both Type values send the same transName; any other Type sends none.
        if (type == 2) {
            intent.putExtra("transName", "扫码支付");
        } else if (type == 1) {
            intent.putExtra("transName", "扫码支付");
        }

        //金额以分为单位，左侧补零至12位
        String linshi = Math.round(amountN * 100) + "";
        // An amount of 0 gives "0", so case 11 adds eleven zeros and produces twelve zeros in all.
        switch (12 - linshi.length()) {
            case 1:
                linshi = "0" + linshi;
                break;
            case 2:
                linshi = "00" + linshi;
                break;
            case 3:
                linshi = "000" + linshi;
                break;
            case 4:
                linshi = "0000" + linshi;
                break;
            case 5:
                linshi = "00000" + linshi;
                break;
            case 6:
                linshi = "000000" + linshi;
                break;
            case 7:
                linshi = "0000000" + linshi;
                break;
            case 8:
                linshi = "00000000" + linshi;
                break;
            case 9:
                linshi = "000000000" + linshi;
                break;
            case 10:
                linshi = "0000000000" + linshi;
                break;
            case 11:
                linshi = "00000000000" + linshi;
                break;
        }
        intent.putExtra("amount", linshi);
        startActivityForResult(intent, ShouYinBaoPay);
    }

    //支付返回的参数
    private void payResult(int requestCode, int resultCode, Intent data) {
        // Maps each terminal app's result format to a pay() call or an error toast; the case is
        // chosen by the request code the app was started with.
        switch (requestCode) {
            // Charges the code scanned for V1s/V2_PRO through PaymentService with on-screen
            // display turned off; the non-cancelable dialog stays until the receiver's result
            // broadcast closes it.
            case Settlement_Scan:
                dialog = Util.createLoadingDialog(SettlementPortionActivity.this, "支付中...");
                dialog.setCancelable(false);
                dialog.show();
                String qcCode = data.getStringExtra("qcCode");
                SunMiPay sunMiPay = new SunMiPay();
                // The amount is taken from the alipay field when payWay is alipay and from wechat
                // otherwise, then converted to cents: 45.50 becomes 4550.
                sunMiPay.setAmount(Long.parseLong(Math.round(Util.getDouble((payWay.equals("支付宝") ? et_settlement_payment_amount_scan_alipay : et_settlement_payment_amount_scan_wechat).getText().toString()) * 100) + ""));
                sunMiPay.setAppId(getPackageName());
                if (settleAccountsRecords != null) {
                    sunMiPay.setOrderId(settleAccountsRecords.get_prddc_BusinessSheetNum());
                }
                sunMiPay.setAppType("01");
                sunMiPay.setTransType("00");
                sunMiPay.getConfig().setProcessDisplay(false);
                sunMiPay.getConfig().setResultDisplay(false);
                sunMiPay.setPayCode(qcCode);

                String json = GsonUtil.getInstance().toJson(sunMiPay);

                PaymentService.getInstance().callPayment(json);
                break;
            // Only RESULT_OK counts as paid; any other result code shows a failure toast and
            // submits nothing.
            case ShouYinBaoPay:
                if (resultCode == Activity.RESULT_OK) {
                    pay();
                } else {
                    ToastUtil.show("结算失败！");
                }
                break;
            // Any returned data counts as success; the result code is not checked.
            case LianDiPayUtil.REQUEST_CODE:
                if (data == null) {
                    return;
                }
                pay();
                break;
            // A missing bundle is reported as a failure; when the result code is not 0, the
            // REJCODE_CN text from the RESPONSE object is shown instead.
            case SEND_USDK_REQUEST:
                if (data == null) {
                    ToastUtil.show("结算失败！");
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    ToastUtil.show("结算失败！");
                    return;
                }
                ResponseData respone = (ResponseData) bundle.getSerializable("RESPONSE");

                if (resultCode == 0) {
                    pay();
                } else {
                    ToastUtil.show(respone.getValue("REJCODE_CN"));
                }
                break;
            // Result code 1 with data submits the payment; the orderId and orderState values are
            // read but not used.
            case 1521://通联
                if (resultCode == 1) {
                    if (data != null) {
                        String orderIdStr = data.getStringExtra("orderId");
                        String orderState = data.getStringExtra("orderState");
                        pay();
                    }
                } else {
                    ToastUtil.show("结算异常!如果客户已经成功，请不要重复支付，等待系统自动处理。");
                }
                break;
            // Shows the returned reason, if there is one, and submits nothing.
            case 0://CPOS
                String reason = data.getStringExtra("reason");
                if (reason != null)
                    ToastUtil.show(reason);
                break;
            case 4097://CPOS
                String result = data.getStringExtra("response-cpos");
                TransActionResult tr = TransActionResult.parse(result);
                // Only a result that reports success with order state 2 is recorded; its
                // transaction id and time go into the record before pay().
                if (tr.succeeded() && tr.orderState == 2) {
                    if (settleAccountsRecords != null) {
                        settleAccountsRecords.setThirdPartyBusinessNumber(tr.transId);
                        settleAccountsRecords.setThirdPartyPayTime(tr.transTime);
                    }
                    pay();
                } else {
                    ToastUtil.show("结算失败!");
                }
                break;
            // Any other request code is read as a bundle whose "result" field decides success.
            default:
                if (data == null) {
                    ToastUtil.show("结算失败！");
                    return;
                }
                Bundle bundle1 = data.getExtras();
                // getExtras() and the "result" string are used directly, so this branch assumes
                // both are present.
                String status = bundle1.getString("result");
                //result为2代表成功
                if (status.equals("2")) {
                    // On success the order number and, from the first detailList entry, the buyer
                    // account and transaction time are stored as third-party data.
                    String orderNo = bundle1.getString("orderNo");
                    String detailList = "";
                    String ThirdPartyAccount = "";
                    String ThirdPartyPayTime = "";
                    JSONArray arr;
                    try {
                        detailList = bundle1.getString("detailList");
                        MLog.i("detailsListStr = " + detailList);
                        if (!TextUtils.isEmpty(detailList)) {
                            arr = new JSONArray(detailList);
                            if (arr.length() > 0) {
                                JSONObject object = arr.getJSONObject(0);
                                // getString throws when "alipayAccount" is missing, ending up in
                                // the catch below, while optString gives an empty time for a
                                // missing "transTime".
                                ThirdPartyAccount = object.getString("alipayAccount");
                                ThirdPartyPayTime = object.optString("transTime");
                            }
                        }
                    } catch (JSONException e) {
                        // Bad or incomplete JSON leaves the account empty; the payment is still
                        // submitted with the order number.
                        ThirdPartyAccount = "";
                    }
                    if (settleAccountsRecords != null) {
                        settleAccountsRecords.setThirdPartyAccount(ThirdPartyAccount);
                        settleAccountsRecords.setThirdPartyBusinessNumber(orderNo);
                        settleAccountsRecords.setThirdPartyPayTime(ThirdPartyPayTime);
                    }
                    pay();
                } else {
                    ToastUtil.show("结算失败！");
                }
                break;
        }
    }

    /**
     * Fetches the stored payment image for an account label type and shows it as an image rather
     * than a generated QR code.
     */
    private void GetPayImage(int type) {
        NetWorkManager.getServiceRequest(AccountApiService.class).GetPayImage(type)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        showSettlementQrCodeDialog(result, type, 1);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

    /**
     * Builds a new QR dialog on each call and replaces the settlementQrCodeDialog field; isImage 1
     * loads imgSrc as an authorised image, any other value encodes imgSrc into a QR bitmap.
     */
    private void showSettlementQrCodeDialog(String imgSrc, int type, int isImage) {
        View view = layoutInflater.inflate(R.layout.settlement_qrcode_dialog, null);
        ImageView iv_settlement_qrcode = (ImageView) view.findViewById(R.id.iv_settlement_qrcode);
        ImageView iv_settlement_qrcode_close = (ImageView) view.findViewById(R.id.iv_settlement_qrcode_close);
        TextView tv_settlement_qrcode_title = (TextView) view.findViewById(R.id.tv_settlement_qrcode_title);
        TextView tv_settlement_qrcode_account_name = (TextView) view.findViewById(R.id.tv_settlement_qrcode_account_name);
        LinearLayout ll_settlement_qrcode_dialog_bg = (LinearLayout) view.findViewById(R.id.ll_settlement_qrcode_dialog_bg);
        if (isImage == 1) {
            // The image request sends the saved token in an Authorization header with the IAuth
            // prefix.
            GlideUrl glideUrl = new GlideUrl(imgSrc, new LazyHeaders.Builder()
                    .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
            Glide.with(context)
                    .asBitmap()
                    .load(glideUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            iv_settlement_qrcode.setImageBitmap(resource);
                        }
                    });
        } else {
            // Generated codes show the merchant name and are drawn as a 200 x 200 bitmap, with the
            // view resized to 150 x 160 dp.
            String MerchantName = SharedTools.getString(SharedTools.MerchantName);
            tv_settlement_qrcode_account_name.setText(MerchantName);
            iv_settlement_qrcode.setImageBitmap(Util.generateBitmap(imgSrc, 200, 200));
            ViewGroup.LayoutParams layoutParams = iv_settlement_qrcode.getLayoutParams();
            layoutParams.height = Util.dipToPx(context, 160);
            layoutParams.width = Util.dipToPx(context, 150);
            iv_settlement_qrcode.setLayoutParams(layoutParams);
        }
        // Only type 2 gets the wechat title and background; every other type gets the alipay title
        // on the layout's default background.
        if (type == 2) {
            tv_settlement_qrcode_title.setText("微信支付");
            ll_settlement_qrcode_dialog_bg.setBackgroundResource(R.mipmap.wechat_dialog_bg);
        } else {
            tv_settlement_qrcode_title.setText("支付宝支付");
        }
        settlementQrCodeDialog = new Dialog(SettlementPortionActivity.this, R.style.my_dialog_style);
        settlementQrCodeDialog.setContentView(view);


        settlementQrCodeDialog.show();
        iv_settlement_qrcode_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settlementQrCodeDialog.dismiss();
            }
        });
        // Every way of closing the dialog, the close icon and the status handlers in QueryOrder
        // included, stops polling and blanks the record's third-party sum, name and
        // ThisTimeReceive.
        settlementQrCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                cancelTimer();
                if (settleAccountsRecords != null) {
                    settleAccountsRecords.setThirdPartyPaySum("");
                    settleAccountsRecords.setThirdPartyName("");
                    settleAccountsRecords.set_cpt_ThisTimeReceive("");
                }

            }
        });
    }
}
