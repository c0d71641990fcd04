/*
 * Lets a cashier choose how to settle either an order (type 2808) or a member card opening or
 * renewal (types 2807 and 2815), then carries that payment through to server confirmation. Offline
 * ways (cash, or an outside way picked from the account-label list) go through paySaveData, which
 * sends a pre-settlement request and then a confirm request keyed by the returned pay code. Online
 * ways go through toPay, which picks a payment app by device model or falls back to wechatAlipay;
 * server-side online payments create a pay order, show a QR or cloud dialog, and poll the order
 * every five seconds on a Timer until a final status arrives. Device apps report back through
 * onActivityResult and payResult or through the two broadcast receivers, and most success paths
 * end in paySaveData or a Confirm* call. The fields payWay, CashierType, selectAccountLabel and
 * the pay codes are mutable state shared by these steps and are set just before each submit.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import com.tordetra.network.Urls;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.dalsalin.pay.sdk.protocol.TransActionResult;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.receipt.PayResultActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardRenewActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransactMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.TransanctCustomizeMemberCardActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.SettlementWaySystemOuterAdapter;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.AccountLabel;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.QueryOpOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOpOrderSend;
import com.tordetra.palmeshopcarefree.entity.QueryOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOrderSend;
import com.tordetra.palmeshopcarefree.entity.Response;
import com.tordetra.palmeshopcarefree.entity.SettlementWay;
import com.tordetra.palmeshopcarefree.entity.SunMiPay;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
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

/**
 * 结算方式选择：现金、微信、支付宝、云MIS及系统外支付
 */
public class SettlementWayActivity extends BaseActivity {

    /**
     * Request code for the external app launched by XinDaLuTongLianPay; payResult matches it and
     * reads the RESPONSE object from the returned extras.
     */
    private final int SEND_USDK_REQUEST = 10001;
    /**
     * Used both as the request code for ShouYinBaoPay's startActivityForResult and as the camera
     * permission request code in toPay. Because it is a final int initialised with a constant,
     * Java treats it as a constant variable, which is what lets payResult use it as a case label.
     */
    public final int ShouYinBaoPay = 1001;//收银宝
    /**
     * Sent to ScanActivity as both the TYPE extra and the request code; payResult handles this
     * case by reading the scanned code and passing it to PaymentService.
     */
    public static final int Settlement_Scan = 1003;//自定义扫码

    @BindView(R.id.ll_settlement_wechat)
    LinearLayout ll_settlement_wechat;
    @BindView(R.id.ll_settlement_alipay)
    LinearLayout ll_settlement_alipay;
    @BindView(R.id.ll_settlement_cash)
    LinearLayout ll_settlement_cash;
    @BindView(R.id.tv_settlement_way_money)
    TextView tv_settlement_way_money;
    @BindView(R.id.tv_settlement_way_order_code)
    TextView tv_settlement_way_order_code;
    /**
     * Partial settlement entry; it is hidden for member card types, when payType is 2, and when no
     * customer extra was supplied.
     */
    @BindView(R.id.tv_settlement_portion_pay)
    TextView tv_settlement_portion_pay;
    @BindView(R.id.ll_settlement_cloudmispay)
    LinearLayout ll_settlement_cloudmispay;
    /**
     * The whole row toggles the checkbox below, and the checkbox listener in initViews does the
     * real work of showing the list and setting CashierType.
     */
    @BindView(R.id.ll_settlement_way_system_outer)
    LinearLayout ll_settlement_way_system_outer;
    @BindView(R.id.cb_settlement_way_system_outer)
    CheckBox cb_settlement_way_system_outer;
    @BindView(R.id.rv_settlement_way_system_outer)
    RecyclerView rv_settlement_way_system_outer;

    /**
     * Selects the business flow: 2807 opens a member card, 2815 renews one, and 2808 settles an
     * order. paySaveData and paySaveDataLKL do nothing for any other value, and initViews reads
     * different intent extras per value.
     */
    int type;
    /**
     * When 3, onCreate starts the online flow straight away, and onActivityResult closes this
     * screen and SettlementActivity after a result without data or after handing an order payment
     * to PayResultActivity.
     */
    int uiType;
    /**
     * Read only to hide partial settlement when it equals 2; it is separate from the int
     * parameters named payType in wechatAlipay and the dialog methods.
     */
    int payType;
    /**
     * Full label list from GetAccountLabels; the five lists below are subsets split by
     * getAccountLabelType.
     */
    List<AccountLabel> accountLabelList;
    /**
     * These per-way lists are created in onCreate and passed as the same instances into
     * SettlementWay objects in initViews, so labels added later appear after the adapter is
     * notified.
     */
    List<AccountLabel> weChatAccountLabel;
    List<AccountLabel> alipayAccountLabel;
    List<AccountLabel> bankCardAccountLabel;
    List<AccountLabel> transferAccountLabel;
    List<AccountLabel> remittanceAccountLabel;

    /**
     * Order record for type 2808; orderPay, PreFinance and the 2805 scan path write payment fields
     * into it before it is sent, and dismissing a payment dialog clears its third-party fields.
     */
    EShop_Finance_SettleAccountsRecords settleAccountsRecords;
    CouponOrder couponOrder;
    CustCardModel custCardModel;
    Customer customer;
    /**
     * Shared loading dialog. Each step that starts a request chain replaces it, and the last
     * callback of the chain or any failure callback dismisses it, so a chain keeps one dialog on
     * screen across several requests.
     */
    Dialog dialog;
    /**
     * Holds whichever QR or cloud payment dialog is showing, so QueryOrder can close it once
     * polling reaches a final status; it is set to null after each such dismissal.
     */
    Dialog settlementQrCodeDialog;
    /**
     * Set in PayOrder to 1 for 支付宝 and 云MIS or 2 for anything else; showSettlementQrCodeDialog
     * uses 2 to choose the 微信 title and background.
     */
    int dialogPay;
    /**
     * Besides "1" and "2", the checkbox listener sets it to "" when the outer list is collapsed.
     * paySaveDataLKL treats any value other than "1" as online.
     */
    String CashierType = "1";//付款方式：1:线下 2:线上
    PayUtil payUtil;
    /**
     * Drives the branches in orderPay, PreFinance, PayOrder, QueryOrder and the member card
     * submits. It can hold "现金", "微信", "支付宝", "云MIS", a SettlementWay name, or whatever
     * Util.PayCodeVerification returns for a scanned code.
     */
    String payWay = "";
    /**
     * Order id returned by PayOrder; the polling task reads this field each time it runs.
     */
    String lklOrderCode;//拉卡拉订单号

    /**
     * Polling timer for online payments. PayOrder cancels any previous one before creating a new
     * one, so at most one poller runs; a final status, a failed query, closing the cloud dialog or
     * onDestroy stops it.
     */
    Timer timer;
    TimerTask timerTask;

    /**
     * Five outer settlement ways in fixed order; adapter callbacks index into this list by
     * position.
     */
    List<SettlementWay> settlementWayList;
    SettlementWaySystemOuterAdapter settlementWaySystemOuterAdapter;
    /**
     * Account label picked in the outer list. Every submit path copies its id and name when it is
     * non-null, and nothing here resets it, so a later payment on the same screen carries the
     * earlier choice.
     */
    AccountLabel selectAccountLabel;
    /**
     * Key for UseCoupon and ConfirmFinance after an online payment succeeds; PreFinance fills it,
     * or PayOrder copies memberCardPayCode into it for member card payments.
     */
    String orderPayCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_way);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.blue);
        setTitle(R.string.settlement_title);
        // TYPE is the intent key shared with the screens that start this one and with ScanActivity
        // and PayResultActivity below.
        type = getIntent().getIntExtra(TYPE, 0);
        payType = getIntent().getIntExtra("payType", 0);
        // The lists must exist before GetAccountLabels runs, since its callback appends to them
        // and initViews wraps these exact instances in SettlementWay rows.
        accountLabelList = new ArrayList<>();
        weChatAccountLabel = new ArrayList<>();
        alipayAccountLabel = new ArrayList<>();
        bankCardAccountLabel = new ArrayList<>();
        transferAccountLabel = new ArrayList<>();
        remittanceAccountLabel = new ArrayList<>();
        // Asynchronous. Unless uiType is 3, initViews runs only from this request's success
        // callback, so the views, the intent extras and the broadcast receivers are all set up
        // after the labels arrive.
        GetAccountLabels();

        uiType = getIntent().getIntExtra("UiType", 0);
        // With uiType 3, views are built now and the online flow for type 1 starts immediately;
        // when the labels arrive later the adapter is already non-null, so GetAccountLabels only
        // refreshes it instead of running initViews a second time.
        if (uiType == 3) {
            initViews();
            CashierType = "2";
            wechatAlipay(1);
        }
    }

    @Override
    protected void initViews() {
        // Checking the box makes outer-list payments offline ("1") and shows the list with a 200
        // ms animation; unchecking sets CashierType to "" and hides it.
        cb_settlement_way_system_outer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CashierType = "1";
                    AnimationUtils.showAndHiddenAnimation(rv_settlement_way_system_outer, AnimationUtils.AnimationState.STATE_SHOW, 200);
                } else {
                    CashierType = "";
                    AnimationUtils.showAndHiddenAnimation(rv_settlement_way_system_outer, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
                }
            }
        });

        // Row order here fixes the positions used in the adapter callbacks: 0 微信, 1 支付宝, 2 bank
        // card, 3 transfer, 4 remittance, each backed by its label list.
        settlementWayList = new ArrayList<>();
        settlementWayList.add(new SettlementWay(getString(R.string.app_wechat), R.mipmap.wechat, weChatAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_alipay), R.mipmap.alipay, alipayAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_swipe), R.mipmap.swipe, bankCardAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_transfer), R.mipmap.transfer, transferAccountLabel));
        settlementWayList.add(new SettlementWay(getString(R.string.app_money_transfer), R.mipmap.money_transfer, remittanceAccountLabel));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_settlement_way_system_outer.setLayoutManager(linearLayoutManager);
        rv_settlement_way_system_outer.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        settlementWaySystemOuterAdapter = new SettlementWaySystemOuterAdapter(settlementWayList, context);

        rv_settlement_way_system_outer.setAdapter(settlementWaySystemOuterAdapter);
        settlementWaySystemOuterAdapter.setOnCheckedChangeListener(new SettlementWaySystemOuterAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                // Tapping the already selected row collapses it by setting the selection to -1,
                // without paying.
                if (settlementWaySystemOuterAdapter.getSelectPosition() == position) {
                    settlementWaySystemOuterAdapter.setSelectPosition(-1);
                } else {
                    SettlementWay settlementWay = settlementWayList.get(position);
                    // A way with labels is only selected, so the adapter can show its labels; the
                    // payment then waits for onAccountLabelItemClick.
                    if (settlementWay.getAccountLabelList() != null && settlementWay.getAccountLabelList().size() > 0) {
                        settlementWaySystemOuterAdapter.setSelectPosition(position);
                    } else {
                        // A way without labels is selected and paid after confirmation, using the
                        // way's name as payWay and leaving selectAccountLabel as it was.
                        settlementWaySystemOuterAdapter.setSelectPosition(position);
                        MessageDialog messageDialog = new MessageDialog(SettlementWayActivity.this, "确定支付吗？", new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                payWay = settlementWay.getSettlementName();
                                CashierType = "1";
                                paySaveData();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        messageDialog.show();
                    }
                }
                // Posted to the RecyclerView so the refresh runs after this adapter callback
                // returns instead of during it.
                rv_settlement_way_system_outer.post(new Runnable() {
                    @Override
                    public void run() {
                        settlementWaySystemOuterAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onAccountLabelItemClick(int position, AccountLabel accountLabel) {
                rv_settlement_way_system_outer.post(new Runnable() {
                    @Override
                    public void run() {
                        settlementWaySystemOuterAdapter.notifyDataSetChanged();
                    }
                });
                MessageDialog messageDialog = new MessageDialog(SettlementWayActivity.this, "确定支付吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        payWay = settlementWayList.get(position).getSettlementName();
                        selectAccountLabel = accountLabel;
                        CashierType = "1";
                        paySaveData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }

            @Override
            public void showQrCode(int position, int type) {
                GetPayImage(type);
            }
        });

        // Extras are read here rather than in onCreate. Member card types need a non-null
        // CustCardModel because getCardCode is called directly; type 2808 needs
        // settleAccountsRecords for the same reason.
        switch (type) {
            case 2807:
            case 2815:
                tv_settlement_portion_pay.setVisibility(View.INVISIBLE);
                custCardModel = (CustCardModel) getIntent().getSerializableExtra("CustCardModel");
                customer = (Customer) getIntent().getSerializableExtra("customer");
                // For member cards the amount is formatted with Util.doubleTwo; for orders the
                // balance extra is shown exactly as received.
                String receivableAmount = getIntent().getStringExtra("receivableAmount");
                String hint = String.format(getString(R.string.settlement_membercard_hint), custCardModel.getCardCode());
                tv_settlement_way_order_code.setText(hint);
                tv_settlement_way_money.setText(Util.doubleTwo(receivableAmount));
                break;
            case 2808:
                couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
                settleAccountsRecords = (EShop_Finance_SettleAccountsRecords) getIntent().getSerializableExtra("settleAccountsRecords");
                String hintOrder = String.format(getString(R.string.settlement_hint), settleAccountsRecords.get_prddc_BusinessSheetNum());
                tv_settlement_way_order_code.setText(hintOrder);
                tv_settlement_way_money.setText(getIntent().getStringExtra("balance"));
                customer = (Customer) getIntent().getSerializableExtra("customer");
                break;
        }
        // Partial settlement is also hidden when no customer was passed, which covers any type
        // other than the three handled above.
        if (payType == 2) {
            tv_settlement_portion_pay.setVisibility(View.INVISIBLE);
        }
        if (customer == null) {
            tv_settlement_portion_pay.setVisibility(View.INVISIBLE);
        }

        // Receivers are registered only for these six model strings. onDestroy checks the same six
        // and also requires a non-null adapter, because registration only happens once initViews
        // has run.
        if (Util.getModel().equals("P1N") || Util.getModel().equals("V1s") || Util.getModel().equals("V2_PRO") || Util.getModel().equals("P1_4G") || Util.getModel().equals("P2_PRO") || Util.getModel().equals("P2")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.L3.RESULT");
            registerReceiver(payReceiver, filter);

            IntentFilter filtera = new IntentFilter();
            filtera.addAction("sunmi.payment.action.result");
            registerReceiver(receiver, filtera);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is skipped when initViews never ran, which matches the condition under
        // which the receivers were registered.
        if (settlementWaySystemOuterAdapter != null && (Util.getModel().equals("P1N") || Util.getModel().equals("V2_PRO") || Util.getModel().equals("V1s") || Util.getModel().equals("P1_4G") || Util.getModel().equals("P2_PRO") || Util.getModel().equals("P2"))) {
            unregisterReceiver(payReceiver);
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        // Stops any polling still scheduled, so no query runs against a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @OnClick({R.id.ll_settlement_wechat, R.id.ll_settlement_alipay, R.id.ll_settlement_cash, R.id.tv_settlement_portion_pay, R.id.ll_settlement_cloudmispay, R.id.ll_settlement_way_system_outer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_settlement_wechat:
                // Double-tap guard for the two wallet rows; the cloud MIS row has no guard.
                if (Util.isDoubleClick()) {
                    return;
                }
                // CashierType "2" makes paySaveDataLKL take the online branch; toPay receives 2
                // for 微信, 1 for 支付宝 and 3 for 云MIS.
                CashierType = "2";
                payWay = "微信";
                toPay(2);
                break;
            case R.id.ll_settlement_alipay:
                if (Util.isDoubleClick()) {
                    return;
                }
                CashierType = "2";
                payWay = "支付宝";
                toPay(1);
                break;
            case R.id.ll_settlement_cloudmispay:
                CashierType = "2";
                payWay = "云MIS";
                toPay(3);
                break;
            case R.id.ll_settlement_cash:
                // Cash is always offline: after confirmation it sets CashierType to "1" and
                // submits directly, with no device app involved.
                MessageDialog messageDialog = new MessageDialog(SettlementWayActivity.this, "确定支付吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        payWay = "现金";
                        CashierType = "1";
                        paySaveData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
                break;
            case R.id.tv_settlement_portion_pay:
                //部分结算
                Intent intent1 = new Intent(this, SettlementPortionActivity.class);
                intent1.putExtra("settleAccountsRecords", settleAccountsRecords);
                intent1.putExtra("couponOrder", couponOrder);
                intent1.putExtra("balance", tv_settlement_way_money.getText().toString());
                startActivity(intent1);
                break;
            // Flips the checkbox; its listener then animates the list and updates CashierType.
            case R.id.ll_settlement_way_system_outer:
                if (cb_settlement_way_system_outer.isChecked()) {
                    cb_settlement_way_system_outer.setChecked(false);
                } else {
                    cb_settlement_way_system_outer.setChecked(true);
                }
                break;
        }
    }

    /**
     * The amount comes from the displayed text, so the on-screen value is the value charged; type
     * is 1 for 支付宝, 2 for 微信 and 3 for 云MIS.
     */
    private void toPay(int type) {
        double amout = Util.getDouble(tv_settlement_way_money.getText().toString());
        // Chooses a device-specific payment route by model string; any model not listed falls
        // through to wechatAlipay.
        switch (Util.getModel()) {
            case "N900":
                // When the payment package is installed, payment is handed to it; otherwise
                // PayUtil is used, but only for types 2 and 1, so type 3 does nothing on this
                // model.
                if (Util.isApplicationAvilible(SettlementWayActivity.this, "com.allinpay.usdk")) {
                    //兴大陆通联支付
                    XinDaLuTongLianPay(type, amout);
                } else {
                    if (type == 2) {
                        payUtil = new PayUtil(SettlementWayActivity.this, "微信", amout + "", settleAccountsRecords.get_prddc_BusinessSheetNum());
                        payUtil.pay();
                    } else if (type == 1) {
                        payUtil = new PayUtil(SettlementWayActivity.this, "支付宝", amout + "", settleAccountsRecords.get_prddc_BusinessSheetNum());
                        payUtil.pay();
                    }
                }
                break;
            case "APOS A8":
                // Same pattern: the external app if its package is installed, otherwise
                // LianDiPayUtil with "wechat" or "alipay"; the result comes back through
                // payResult.
                if (Util.isApplicationAvilible(SettlementWayActivity.this, "com.landicorp.android.shouyinbao")) {
                    ShouYinBaoPay(type, amout);
                } else {
                    if (type == 2) {
                        LianDiPayUtil.startPay("wechat", amout + "", settleAccountsRecords.get_prddc_BusinessSheetNum(), SettlementWayActivity.this);
                    } else if (type == 1) {
                        LianDiPayUtil.startPay("alipay", amout + "", settleAccountsRecords.get_prddc_BusinessSheetNum(), SettlementWayActivity.this);
                    }
                }
                break;
            case "V1s":
            case "V2_PRO":
                // If this package is not installed, nothing happens for these two models.
                if (Util.isApplicationAvilible(SettlementWayActivity.this, "com.sunmi.payment")) {
                    // For this package name the code is scanned first: ScanActivity returns under
                    // Settlement_Scan and payResult then calls PaymentService with the scanned
                    // code. Without camera permission, only a permission request is sent.
                    if (getPackageName().equals("com.sixcom.palmeshop.sunmi")) {
                        if (AndPermission.hasPermission(this, "android.permission.CAMERA")) {
                            Intent intent = new Intent(SettlementWayActivity.this, ScanActivity.class);
                            intent.putExtra(TYPE, Settlement_Scan);
                            intent.putExtra("businessType", 6);
                            startActivityForResult(intent, Settlement_Scan);
                        } else {
                            AndPermission.with(SettlementWayActivity.this)
                                    .requestCode(ShouYinBaoPay)
                                    .permission("android.permission.CAMERA")
                                    .send();
                        }
                    } else {
                        SunMiPay sunMiPay = new SunMiPay();
                        // Amount in 分: 12.34 gives Math.round(1234.0) = 1234, which is parsed back
                        // to 1234L. The result is delivered later through the broadcast receiver.
                        sunMiPay.setAmount(Long.parseLong(Math.round(100 * amout) + "")); // 订单总金额，单位是 "分" ！！
                        sunMiPay.setAppId(getPackageName());
                        sunMiPay.setAppType("01");
                        sunMiPay.setTransType("00");
                        // This branch sends the business sheet number as the order id; the
                        // P-series branch below sends none.
                        sunMiPay.setOrderId(settleAccountsRecords.get_prddc_BusinessSheetNum());

                        // 拼装成json字符串
                        String jsonStr = GsonUtil.getInstance().toJson(sunMiPay);
                        // 商米智付调用入口
                        PaymentService.getInstance().callPayment(jsonStr);
                    }
                }
                break;
            case "P1N":
            case "P1":
            case "P1_4G":
            case "P2_PRO":
            case "P2":
                // Two routes for these models: the PaymentService package first, and if it is
                // missing, the L3 app by intent, whose result arrives through payReceiver.
                if (Util.isApplicationAvilible(SettlementWayActivity.this, "com.sunmi.payment")) {
                    SunMiPay sunMiPay = new SunMiPay();
                    sunMiPay.setAmount(Long.parseLong(Math.round(100 * amout) + "")); // 订单总金额，单位是 "分" ！！
                    sunMiPay.setAppId(getPackageName());
                    sunMiPay.setAppType("01");
                    sunMiPay.setTransType("00");

                    // 拼装成json字符串
                    String jsonStr = GsonUtil.getInstance().toJson(sunMiPay);
                    // 商米智付调用入口
                    PaymentService.getInstance().callPayment(jsonStr);
                } else if (Util.isApplicationAvilible(SettlementWayActivity.this, "sunmi.payment.L3")) {
                    // Maps type 2 to paymentType 3 and type 1 to 1; any other type, such as 3, is
                    // sent as -1.
                    int paymentType = -1;
                    if (type == 2) {
                        paymentType = 3;
                    } else if (type == 1) {
                        paymentType = 1;
                    }
                    Intent i = new Intent("sunmi.payment.L3");
                    i.putExtra("transId", settleAccountsRecords.get_prddc_BusinessSheetNum());
                    i.putExtra("transType", 0);
                    i.putExtra("paymentType", paymentType);
                    // If building the amount throws, the method returns without launching the
                    // payment app.
                    try {
                        i.putExtra("amount", Long.parseLong(Math.round(100 * amout) + ""));
                    } catch (Exception e) {
                        return;
                    }
                    i.putExtra("appId", getPackageName());
                    // Starts the payment app only when something resolves the intent; otherwise a
                    // toast appears.
                    if (Util.isIntentExisting(i, this)) {
                        startActivity(i);
                    } else {
                        ToastUtil.show("机器上没有安装通联支付应用");
                    }
                }
                break;
            default:
                // Models without a device route use the server-side flow.
                wechatAlipay(type);
                break;
        }
    }

    /**
     * 拉卡拉支付宝、微信、云MIS支付
     *
     * @param payType 1:支付宝，2:微信 3 云MIS
     */
    private void wechatAlipay(int payType) {
        // All server-side online payment requires this stored flag; without it only a toast
        // appears.
        if (SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaPayment)) {//是否开启支付
            // 云MIS also needs its own flag and always goes to paySaveDataLKL, which goes online
            // unless CashierType is "1".
            if (payType == 3) {
                payWay = "云MIS";
                if (SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaCloudMis)) {
                    paySaveDataLKL();
                } else {
                    ToastUtil.show("未开通支付");
                }
            } else {
                // A stored setting of "2" means the customer's code is scanned with ScanActivity
                // instead of showing a QR code to the customer.
                if (SharedTools.getString(SharedTools.IsOpenLaKaLaPaymentType).equals("2")) {//2 扫码
                    // All three permissions are needed. Otherwise they are requested with code 100
                    // and the method returns without starting the scan.
                    if (AndPermission.hasPermission(SettlementWayActivity.this, "android.permission.CAMERA")
                            && AndPermission.hasPermission(SettlementWayActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                            && AndPermission.hasPermission(SettlementWayActivity.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        CashierType = "2";
                        Intent intentAlipay = new Intent(SettlementWayActivity.this, ScanActivity.class);
                        intentAlipay.putExtra("businessType", 6);
                        intentAlipay.putExtra(TYPE, 2805);
                        // The scanned code returns to onActivityResult under 2805.
                        startActivityForResult(intentAlipay, 2805);
                    } else {
                        AndPermission.with(SettlementWayActivity.this)
                                .requestCode(100)
                                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                .send();
                    }
                } else {
                    // Anything other than 1 is treated as 微信 here, so this QR path covers both
                    // wallets.
                    if (payType == 1) {
                        payWay = "支付宝";
                    } else {
                        payWay = "微信";
                    }
                    paySaveDataLKL();
                }

            }
        } else {
            ToastUtil.show("未开通支付");
        }
    }

    /**
     * 按结算类型提交支付数据
     */
    private void paySaveData() {
        // Offline submit: member card types go to TransactMemberCardPay and orders to orderPay;
        // other types are ignored. Device payment callbacks call this once the device reports
        // success.
        switch (type) {
            case 2807:
            case 2815:
                TransactMemberCardPay();
                break;
            case 2808:
                orderPay();
                break;
        }
    }

    /**
     * 拉卡拉 按结算类型提交支付数据
     */
    private void paySaveDataLKL() {
        // Submit for the server-side flow: CashierType "1" goes straight to the offline submit,
        // while any other value, including "", creates an online pay order.
        switch (type) {
            case 2807:
            case 2815:
                if (CashierType.equals("1")) {
                    //线下直接支付
                    TransactMemberCardPay();
                } else {
                    //线上结算
                    TransactMemberCardPayLKL();
                }
                break;
            case 2808:
                if (CashierType.equals("1")) {
                    //线下直接支付
                    orderPay();
                } else {
                    //线上支付
                    PreFinance();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With uiType 3, any result without data closes this screen and removes SettlementActivity
        // from the stack, since the flow was started automatically.
        if (uiType == 3 && data == null) {
            ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
            finish();
        }
        // Only results with data are processed; payResult therefore never sees a null intent.
        if (data != null) {//设备返回信息
            if (requestCode == 2805) {
                String qrCode = data.getStringExtra("qrCode");
                // Util.PayCodeVerification turns the scanned code into a payWay value; an empty
                // result rejects the code.
                payWay = Util.PayCodeVerification(qrCode);
                if (!payWay.equals("")) {
                    switch (type) {
                        case 2807:
                        // Member cards: PayResultActivity is started for result under 2806, and
                        // the branch below submits the card once it reports success.
                        case 2815:
                            //跳转支付结果页
                            Intent intent = new Intent(SettlementWayActivity.this, PayResultActivity.class);
                            intent.putExtra("payWay", payWay);
                            intent.putExtra(TYPE, 2806);
                            intent.putExtra("payAmont", tv_settlement_way_money.getText().toString());
                            intent.putExtra("payCode", qrCode);
                            startActivityForResult(intent, 2806);
                            break;
                        case 2808:
                            // Orders: the record is filled as orderPay does, but the third-party
                            // name comes from the code "ALIPAY" or otherwise 微信; the record goes
                            // to PayResultActivity and this screen submits nothing itself.
                            if (selectAccountLabel != null) {
                                settleAccountsRecords.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
                                settleAccountsRecords.setAccountLabelName(selectAccountLabel.getAccountLabelName());
                            }
                            settleAccountsRecords.setCashierType(CashierType);
                            switch (payWay) {
                                case "现金":
                                    settleAccountsRecords.setCashReceive(tv_settlement_way_money.getText().toString());
                                    // Adds the displayed amount to the running receive total, for
                                    // example "50" plus "30.00" gives "80.0".
                                    settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(settleAccountsRecords.get_cpt_ThisTimeReceive()) + Util.getDouble(tv_settlement_way_money.getText().toString()) + "");
                                    break;

                                default:
                                    settleAccountsRecords.setThirdPartyPaySum(tv_settlement_way_money.getText().toString());
                                    if (payWay.equals("ALIPAY")) {
                                        settleAccountsRecords.setThirdPartyName("支付宝");
                                    } else {
                                        settleAccountsRecords.setThirdPartyName("微信");
                                    }
                                    settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(settleAccountsRecords.get_cpt_ThisTimeReceive()) + Util.getDouble(tv_settlement_way_money.getText().toString()) + "");
                                    break;
                            }

                            Intent intent1 = new Intent(SettlementWayActivity.this, PayResultActivity.class);
                            intent1.putExtra("payWay", payWay);
                            intent1.putExtra(TYPE, 2808);
                            intent1.putExtra("payAmont", tv_settlement_way_money.getText().toString());
                            intent1.putExtra("payCode", qrCode);
                            intent1.putExtra("settleAccountsRecords", settleAccountsRecords);
                            startActivity(intent1);

                            // With uiType 3, this screen and SettlementActivity are closed one
                            // second after PayResultActivity is started.
                            if (uiType == 3) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
                                        finish();
                                    }
                                }, 1000);
                            }
                            break;
                    }
                } else {
                    ToastUtil.show("支付条码错误，请重新扫描");
                }
                // Returns here so a scan result never reaches payResult.
                return;
            } else if (requestCode == 2806) {
                // The member card is submitted only when PayResultActivity reports success;
                // otherwise nothing happens.
                boolean payResult = data.getBooleanExtra("payResult", false);
                if (payResult) {
                    // Maps the returned "WECHAT" to 微信 and anything else to 支付宝; CashierType keeps
                    // the online value set earlier.
                    if (data.getStringExtra("payWay").equals("WECHAT")) {
                        payWay = "微信";
                    } else {
                        payWay = "支付宝";
                    }
                    TransactMemberCardPay();
                }
                return;
            }

            // Every other request code is handled by payResult, with data known to be non-null.
            payResult(requestCode, resultCode, data);
        }
    }

    /**
     * 订单支付
     */
    private void orderPay() {
        // The previous total is kept so a failed request can restore it; without this, each retry
        // would add the amount again.
        String previousReceive = settleAccountsRecords.get_cpt_ThisTimeReceive();
        if (selectAccountLabel != null) {
            settleAccountsRecords.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            settleAccountsRecords.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }
        settleAccountsRecords.setCashierType(CashierType);
        // Cash fills CashReceive and any other way fills the third-party fields with payWay as the
        // name. Both add the displayed amount to the total, for example "50" plus "30.00" gives
        // "80.0".
        switch (payWay) {
            case "现金":
                settleAccountsRecords.setCashReceive(tv_settlement_way_money.getText().toString());
                settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(settleAccountsRecords.get_cpt_ThisTimeReceive()) + Util.getDouble(tv_settlement_way_money.getText().toString()) + "");
                break;
            default:
                settleAccountsRecords.setThirdPartyPaySum(tv_settlement_way_money.getText().toString());
                settleAccountsRecords.setThirdPartyName(payWay);
                settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(settleAccountsRecords.get_cpt_ThisTimeReceive()) + Util.getDouble(tv_settlement_way_money.getText().toString()) + "");
                break;
        }
        // This dialog stays up through UseCoupon and ConfirmFinance, which dismiss it when they
        // finish or fail.
        dialog = Util.createLoadingDialog(SettlementWayActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PreFinance(settleAccountsRecords)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String payCode, int resultCode, String message) {
                        // A coupon is used before the finance is confirmed; without a coupon the
                        // pay code goes straight to ConfirmFinance.
                        if (couponOrder != null) {
                            UseCoupon(payCode);
                        } else {
                            ConfirmFinance(payCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        settleAccountsRecords.set_cpt_ThisTimeReceive(previousReceive);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 订单线上支付：预结算后生成支付订单
     */
    private void PreFinance() {
        // Fills the record like orderPay but keeps no previous total; closing the payment dialog
        // later clears the third-party fields and the total.
        if (selectAccountLabel != null) {
            settleAccountsRecords.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            settleAccountsRecords.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }
        settleAccountsRecords.setCashierType(CashierType);
        switch (payWay) {
            case "现金":
                settleAccountsRecords.setCashReceive(tv_settlement_way_money.getText().toString());
                settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(settleAccountsRecords.get_cpt_ThisTimeReceive()) + Util.getDouble(tv_settlement_way_money.getText().toString()) + "");
                break;
            default:
                settleAccountsRecords.setThirdPartyPaySum(tv_settlement_way_money.getText().toString());
                settleAccountsRecords.setThirdPartyName(payWay);
                settleAccountsRecords.set_cpt_ThisTimeReceive(Util.getDouble(settleAccountsRecords.get_cpt_ThisTimeReceive()) + Util.getDouble(tv_settlement_way_money.getText().toString()) + "");
                break;
        }
        dialog = Util.createLoadingDialog(SettlementWayActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PreFinance(settleAccountsRecords)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String payCode, int resultCode, String message) {
                        // The pay code is stored because confirmation happens later, from the
                        // polling callback rather than from here.
                        orderPayCode = payCode;
                        // Uses the ThirdPartyPaySum just written, which is the displayed amount,
                        // as the price of the pay order.
                        PayOrder(settleAccountsRecords.getThirdPartyPaySum(), true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 拉卡拉接口(购物和充值会员卡)
     *
     * @param price        金额
     * @param isOrderPay   是否订单支付
     */
    private void PayOrder(String price, boolean isOrderPay) {
        // Maps payWay to the platform name sent to the server; anything not 支付宝 or 云MIS is sent as
        // Wechat.
        String PaymentPlatform;
        if (payWay.equals("支付宝")) {
            PaymentPlatform = "Alipay";
            dialogPay = 1;
        } else if (payWay.equals("云MIS")) {
            PaymentPlatform = "CloudMis";
            dialogPay = 1;
        } else {
            PaymentPlatform = "Wechat";
            dialogPay = 2;
        }
        // Member card payments copy their pre-call pay code into orderPayCode so both flows send
        // the same field.
        if (!isOrderPay) {
            orderPayCode = memberCardPayCode;
        }
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PayOrder(orderPayCode, PaymentPlatform, true, price)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<PreOrderRes>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(PreOrderRes preOrderRes, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        lklOrderCode = preOrderRes.getOrderId();
                        // Any earlier poller is cancelled so only one order is polled at a time.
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
                        // First query runs at once, then every 5000 ms on the Timer's own thread,
                        // until a final status or failure cancels it.
                        timer.schedule(timerTask, 0, 5 * 1000);
                        // 云MIS shows the cloud dialog and the other ways show a generated QR code
                        // of the returned URL; dialogType 2 selects that generated mode.
                        if (payWay.equals("云MIS")) {
                            showSettlementCloudMisDialog(preOrderRes.getUrl(), dialogPay, 2);
                        } else {
                            showSettlementQrCodeDialog(preOrderRes.getUrl(), dialogPay, 2);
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
     * 拉卡拉 查询订单
     *
     * @param order_no
     * @param isOrderPay
     */
    private void QueryOrder(String order_no, boolean isOrderPay) {
        // Two query APIs: 云MIS uses opQueryOrder with a numeric trans_status, while the others use
        // QueryOrder with a string status.
        if (payWay.equals("云MIS")) {
            QueryOpOrderSend queryOpOrderSend = new QueryOpOrderSend();
            queryOpOrderSend.setRcvMerchantId(SharedTools.getString(SharedTools.ShopCode));
            queryOpOrderSend.setPayPlatformChannel(6);
            queryOpOrderSend.setOutTradeNo(order_no);
            queryOpOrderSend.setCompanyGroupsType(0);
            queryOpOrderSend.setMerchantType(4);
            NetWorkManager.getServiceRequest(OrderApiService.class)
                    .opQueryOrder(queryOpOrderSend)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ResultObserver<QueryOpOrderResult>(SettlementWayActivity.this, mDisposable, false) {
                        @Override
                        public void onSuccess(QueryOpOrderResult queryOrderResult, int resultCode, String message) {
                            // Only 2 and 3 to 6 are final; any other status leaves the timer
                            // running, so the order is queried again five seconds later.
                            switch (queryOrderResult.getTrans_status()) {
                                case 2://支付成功
                                    if (timer != null) {
                                        timer.cancel();
                                        timerTask.cancel();
                                        timer = null;
                                        timerTask = null;
                                    }
                                    // Dismissing the dialog also runs its dismiss listener, which
                                    // clears third-party fields locally; confirmation sends only
                                    // the pay code, so the clearing does not affect it.
                                    if (settlementQrCodeDialog != null) {
                                        settlementQrCodeDialog.dismiss();
                                        settlementQrCodeDialog = null;
                                    }
                                    // Orders confirm with orderPayCode, using a coupon first if
                                    // present; member cards confirm by type with
                                    // memberCardPayCode.
                                    if (isOrderPay) {
                                        dialog = Util.createLoadingDialog(SettlementWayActivity.this, getString(R.string.app_dialog_getData));
                                        dialog.show();
                                        if (couponOrder != null) {
                                            UseCoupon(orderPayCode);
                                        } else {
                                            ConfirmFinance(orderPayCode);
                                        }
                                    } else {
                                        switch (type) {
                                            case 2807:
                                                ConfirmOpenCustCard(memberCardPayCode);
                                                break;
                                            case 2815:
                                                ConfirmRenewCustCard(memberCardPayCode);
                                                break;
                                        }
                                    }
                                    break;
                                // Statuses 3 to 6 stop polling and close the dialog with an expiry
                                // message.
                                case 5:
                                case 6:
                                case 4:
                                case 3://订单过期
                                    if (timer != null) {
                                        timer.cancel();
                                        timerTask.cancel();
                                        timer = null;
                                        timerTask = null;
                                    }
                                    if (settlementQrCodeDialog != null) {
                                        settlementQrCodeDialog.dismiss();
                                        settlementQrCodeDialog = null;
                                    }
                                    ToastUtil.show("订单过期，请重新支付");
                                    break;
                            }
                        }

                        // Any failed query ends polling and closes the dialog; the payment is not
                        // retried automatically.
                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            if (timer != null) {
                                timer.cancel();
                                timerTask.cancel();
                                timer = null;
                                timerTask = null;
                            }
                            if (settlementQrCodeDialog != null) {
                                settlementQrCodeDialog.dismiss();
                                settlementQrCodeDialog = null;
                            }
                            ToastUtil.show("支付失败，请重新支付");
                        }
                    });
        } else {
            QueryOrderSend queryOrderSend = new QueryOrderSend();
            queryOrderSend.setPayPlatformChannel(0);
            queryOrderSend.setOrderId(order_no);
            queryOrderSend.setCompanyGroupsType(0);
            NetWorkManager.getServiceRequest(OrderApiService.class)
                    .QueryOrder(queryOrderSend)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ResultObserver<QueryOrderResult>(SettlementWayActivity.this, mDisposable, false) {
                        @Override
                        public void onSuccess(QueryOrderResult queryOrderResult, int resultCode, String message) {
                            // "BD" is treated as paid and "CZ" or "F1" as expired; any other
                            // status keeps polling.
                            switch (queryOrderResult.getStatus()) {
                                case "CZ":
                                case "F1"://订单过期
                                    if (timer != null) {
                                        timer.cancel();
                                        timerTask.cancel();
                                        timer = null;
                                        timerTask = null;
                                    }
                                    if (settlementQrCodeDialog != null) {
                                        settlementQrCodeDialog.dismiss();
                                        settlementQrCodeDialog = null;
                                    }
                                    ToastUtil.show("订单过期，请重新支付");
                                    break;
                                case "BD"://支付成功
                                    if (timer != null) {
                                        timer.cancel();
                                        timerTask.cancel();
                                        timer = null;
                                        timerTask = null;
                                    }
                                    if (settlementQrCodeDialog != null) {
                                        settlementQrCodeDialog.dismiss();
                                        settlementQrCodeDialog = null;
                                    }
                                    if (isOrderPay) {
                                        dialog = Util.createLoadingDialog(SettlementWayActivity.this, getString(R.string.app_dialog_getData));
                                        dialog.show();
                                        if (couponOrder != null) {
                                            UseCoupon(orderPayCode);
                                        } else {
                                            ConfirmFinance(orderPayCode);
                                        }
                                    } else {
                                        switch (type) {
                                            case 2807:
                                                ConfirmOpenCustCard(memberCardPayCode);
                                                break;
                                            case 2815:
                                                ConfirmRenewCustCard(memberCardPayCode);
                                                break;
                                        }
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            if (timer != null) {
                                timer.cancel();
                                timerTask.cancel();
                                timer = null;
                                timerTask = null;
                            }
                            if (settlementQrCodeDialog != null) {
                                settlementQrCodeDialog.dismiss();
                                settlementQrCodeDialog = null;
                            }
                            ToastUtil.show("支付失败，请重新支付");
                        }
                    });
        }
    }

    /**
     * 客户资金变更明细（订单支付）
     *
     * @param payCode 支付码
     */
    private void ConfirmFinance(String payCode) {
        // The pay code is appended to the URL as the key parameter, without encoding.
        String path = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance?key=" + payCode;
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .ConfirmFinance(path)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String memberCardId, int resultCode, String message) {
                        // Closes the loading dialog carried over from orderPay or the polling
                        // success branch.
                        dialog.dismiss();
                        PlayPayMusicUtil.getInstance().play(SettlementWayActivity.this);
                        ToastUtil.show("支付成功");
                        // Removing SettlementActivity from the stack means finishing here does not
                        // return to it.
                        ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 使用优惠券
     */
    private void UseCoupon(String payCode) {
        Log.i("TAG", "名称为" + user.getShopName());
        // Sends the coupon code, the order's business sheet number, the shop name and the company
        // id; on success the finance is confirmed with the same pay code.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .UseCoupon(couponOrder.getCouponInfoCode(), settleAccountsRecords.get_prddc_BusinessSheetNum(), user.getShopName(), user.getCompanyId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ConfirmFinance(payCode);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /***
     * 新开或修改会员（本地支付）
     */
    private void TransactMemberCardPay() {
        // Offline member card submit: the loading dialog stays until the confirm call finishes or
        // a request fails.
        dialog = Util.createLoadingDialog(this, "支付中...");
        dialog.show();
        // Pay amount is the displayed text formatted by Util.doubleTwo; cash fills CashAmount, and
        // every other way fills ThirdParty with payWay plus ThirdPartyAmount.
        custCardModel.setPayAmount(Util.doubleTwo(tv_settlement_way_money.getText().toString()));
        switch (payWay) {
            case "现金":
                custCardModel.setCashierType(CashierType);
                custCardModel.setCashAmount(custCardModel.getPayAmount() + "");
                break;
            default:
                custCardModel.setCashierType(CashierType);
                custCardModel.setThirdParty(payWay);
                custCardModel.setThirdPartyAmount(custCardModel.getPayAmount() + "");
                break;
        }
        custCardModel.setFRemark("");
        custCardModel.setCashier(user.getCustomerId() + "");
        // The offline path stamps the current time with getCurrentTime, while the online path uses
        // getNowTimeYYYYMMDD.
        custCardModel.setCashTime(DateUtils.getCurrentTime());
        if (selectAccountLabel != null) {
            custCardModel.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            custCardModel.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }
        // The pre-call returns a pay code that the matching confirm call needs: open for 2807 and
        // renew for 2815.
        switch (type) {
            case 2807:
                NetWorkManager.getServiceRequest(CustomerApiService.class)
                        .PreOpenCustCard(custCardModel)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                            @Override
                            public void onSuccess(String payCode, int resultCode, String message) {
                                ConfirmOpenCustCard(payCode);
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                dialog.dismiss();
                            }
                        });
                break;
            case 2815:

                NetWorkManager.getServiceRequest(CustomerApiService.class)
                        .PreRenewCustCard(custCardModel)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                            @Override
                            public void onSuccess(String payCode, int resultCode, String message) {
                                ConfirmRenewCustCard(payCode);
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * Pay code from the online member card pre-call; PayOrder copies it into orderPayCode and
     * QueryOrder uses it for the confirm call.
     */
    String memberCardPayCode = "";

    /***
     * 新开或修改会员（线上拉卡拉支付）
     */
    private void TransactMemberCardPayLKL() {
        // Online member card submit: it builds the same model, but instead of confirming at once
        // it stores the pay code and creates a pay order for polling.
        dialog = Util.createLoadingDialog(this, "支付中...");
        dialog.show();
        custCardModel.setPayAmount(Util.doubleTwo(tv_settlement_way_money.getText().toString()));
        switch (payWay) {
            case "现金":
                custCardModel.setCashierType(CashierType);
                custCardModel.setCashAmount(custCardModel.getPayAmount() + "");
                break;
            default:
                custCardModel.setCashierType(CashierType);
                custCardModel.setThirdParty(payWay);
                custCardModel.setThirdPartyAmount(custCardModel.getPayAmount() + "");
                break;
        }
        custCardModel.setFRemark("");
        custCardModel.setCashier(user.getCustomerId() + "");
        custCardModel.setCashTime(DateUtils.getNowTimeYYYYMMDD());
        if (selectAccountLabel != null) {
            custCardModel.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
            custCardModel.setAccountLabelName(selectAccountLabel.getAccountLabelName());
        }
        switch (type) {
            case 2807:
                NetWorkManager.getServiceRequest(CustomerApiService.class)
                        .PreOpenCustCard(custCardModel)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                            @Override
                            public void onSuccess(String payCode, int resultCode, String message) {
                                // The code is kept so the confirm call can run later, once polling
                                // sees the payment succeed.
                                memberCardPayCode = payCode;
                                // The pay order is priced with ThirdPartyAmount, which was set
                                // from the pay amount above unless payWay is 现金.
                                PayOrder(custCardModel.getThirdPartyAmount(), false);
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                break;
            case 2815:
                NetWorkManager.getServiceRequest(CustomerApiService.class)
                        .PreRenewCustCard(custCardModel)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                            @Override
                            public void onSuccess(String payCode, int resultCode, String message) {
                                memberCardPayCode = payCode;
                                PayOrder(custCardModel.getThirdPartyAmount(), false);
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 开卡
     *
     * @param payCode 支付码
     */
    private void ConfirmOpenCustCard(String payCode) {
        // Confirms the card opening using the pay code from PreOpenCustCard.
        String path = Urls.HOST + "EShop/Consumer/ConfirmOpenCustCard?key=" + payCode;
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .ConfirmOpenCustCard(path)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String memberCardId, int resultCode, String message) {
                        dialog.dismiss();
                        PlayPayMusicUtil.getInstance().play(SettlementWayActivity.this);
                        ToastUtil.show("支付成功");
                        // On success the card screens that led here are removed from the stack and
                        // this one finishes.
                        ActivityLifecycleHelper.build().removeFromStack(MemberCardDetailsActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(TransactMemberCardActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(TransanctCustomizeMemberCardActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 续卡
     *
     * @param payCode 支付码
     */
    private void ConfirmRenewCustCard(String payCode) {
        // Confirms a renewal using the pay code from PreRenewCustCard.
        String path = Urls.HOST + "EShop/Consumer/ConfirmRenewCustCard?key=" + payCode;
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .ConfirmRenewCustCard(path)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementWayActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String memberCardId, int resultCode, String message) {
                        dialog.dismiss();
                        PlayPayMusicUtil.getInstance().play(SettlementWayActivity.this);
                        ToastUtil.show("支付成功");
                        // Opens the card details with the id returned by the server and the
                        // submitted model, then removes the earlier details and renew screens.
                        Intent intent = new Intent(SettlementWayActivity.this, MemberCardDetailsActivity.class);
                        intent.putExtra("memberCardId", memberCardId);
                        intent.putExtra("CustCardModel", custCardModel);
                        startActivity(intent);
                        ActivityLifecycleHelper.build().removeFromStack(MemberCardDetailsActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(MemberCardRenewActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /***
     * 新大陆 调用通联支付
     *  @param type     类型   1:支付宝  2:微信
     *  @param amountN  金额 精确到小数点后两位数
     */
    private void XinDaLuTongLianPay(int type, double amountN) {
        // Launches the payment app by explicit component; its reply returns under
        // SEND_USDK_REQUEST.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.allinpay.usdk", "com.allinpay.usdk.MainActivity"));
        Bundle bundle = new Bundle();
        //要求12位长度字符串且最后两位为小数位，如金额为1.00,amount="000000000100";
        String amount = Math.round(100 * amountN) + "";
        // Pads only when 1 to 11 digits are missing; an amount already 12 digits or longer is sent
        // unchanged, and 0 becomes "000000000000".
        switch ((12 - amount.length())) {
            case 1:
                amount = "0" + amount;
                break;
            case 2:
                amount = "00" + amount;
                break;
            case 3:
                amount = "000" + amount;
                break;
            case 4:
                amount = "0000" + amount;
                break;
            case 5:
                amount = "00000" + amount;
                break;
            case 6:
                amount = "000000" + amount;
                break;
            case 7:
                amount = "0000000" + amount;
                break;
            case 8:
                amount = "00000000" + amount;
                break;
            case 9:
                amount = "000000000" + amount;
                break;
            case 10:
                amount = "0000000000" + amount;
                break;
            case 11:
                amount = "00000000000" + amount;
                break;
        }
        RequestData data = new RequestData();
        data.putValue("AMOUNT", amount);
        // Types 1 and 2 send the same BUSINESS_ID value; any other type sends none.
        if (type == 2) {
            data.putValue("BUSINESS_ID", Busi_Data.BUSI_SALE_QR);
        } else if (type == 1) {
            data.putValue("BUSINESS_ID", Busi_Data.BUSI_SALE_QR);
        }
        bundle.putSerializable("REQUEST", data);
        intent.putExtras(bundle);
        startActivityForResult(intent, SEND_USDK_REQUEST);
    }


    /***
     * 收银宝支付
     *  @param type     类型   1:支付宝  2:微信
     *  @param amountN  金额 精确到小数点后两位数
     */
    private void ShouYinBaoPay(int type, double amountN) {
        // Launches the external app by explicit component; payResult treats RESULT_OK under the
        // ShouYinBaoPay code as paid.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.landicorp.android.shouyinbao", "com.landicorp.android.shouyinbao.MainActivity"));
        // Both wallet types send the same transName, so the external app chooses the wallet
        // itself.
        if (type == 2) {
            intent.putExtra("transName", "扫码支付");
        } else if (type == 1) {
            intent.putExtra("transName", "扫码支付");
        }
        //要求12位长度字符串且最后两位为小数位，如金额为1.00,amount="000000000100";
        String amount = Math.round(100 * amountN) + "";
        // Same 12-digit zero padding as in XinDaLuTongLianPay; for example 0.99 gives "99" and
        // then "000000000099".
        switch ((12 - amount.length())) {
            case 1:
                amount = "0" + amount;
                break;
            case 2:
                amount = "00" + amount;
                break;
            case 3:
                amount = "000" + amount;
                break;
            case 4:
                amount = "0000" + amount;
                break;
            case 5:
                amount = "00000" + amount;
                break;
            case 6:
                amount = "000000" + amount;
                break;
            case 7:
                amount = "0000000" + amount;
                break;
            case 8:
                amount = "00000000" + amount;
                break;
            case 9:
                amount = "000000000" + amount;
                break;
            case 10:
                amount = "0000000000" + amount;
                break;
            case 11:
                amount = "00000000000" + amount;
                break;
        }
        intent.putExtra("amount", amount);//以分为最小单位的12位字符，例如壹圆为000000000100
        startActivityForResult(intent, ShouYinBaoPay);
    }

    /**
     * Routes device payment replies by request code; successful replies fill any third-party
     * details and then call paySaveData.
     */
    private void payResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 0 only shows the returned reason, when there is one.
            case 0:
                String reason = data.getStringExtra("reason");
                if (reason != null) {
                    ToastUtil.show(reason);
                }
                break;
            // Counts as paid only when the parsed result succeeded and orderState is 2; the
            // transaction id and time are stored on the order record first.
            case 4097:
                String cposResult = data.getStringExtra("response-cpos");
                TransActionResult tr = TransActionResult.parse(cposResult);
                if (tr.succeeded() && tr.orderState == 2) {
                    if (settleAccountsRecords != null) {
                        settleAccountsRecords.setThirdPartyBusinessNumber(tr.transId);
                        settleAccountsRecords.setThirdPartyPayTime(tr.transTime);
                    }
                    paySaveData();
                } else {
                    ToastUtil.show("结算失败!");
                }
                break;
            // A resultCode of 0 means paid; otherwise the REJCODE_CN text from the response is
            // shown.
            case SEND_USDK_REQUEST:
                if (data == null) {
                    ToastUtil.show("结算失败！");
                    return;
                }
                //使用Bundle获取数据
                Bundle extras = data.getExtras();
                if (extras == null) {
                    ToastUtil.show("结算失败！");
                    return;
                }
                ResponseData respone = (ResponseData) extras.getSerializable("RESPONSE");
                if (resultCode == 0) {
                    paySaveData();
                } else {
                    ToastUtil.show(respone.getValue("REJCODE_CN"));
                }
                break;
            case ShouYinBaoPay:
                if (resultCode == RESULT_OK) {
                    paySaveData();
                } else {
                    ToastUtil.show("结算失败！");
                }
                break;
            // Any returned data counts as paid for this route; no status is read.
            case LianDiPayUtil.REQUEST_CODE:
                if (data == null) {
                    return;
                }
                paySaveData();
                break;
            // The non-cancelable dialog waits for PaymentService's result broadcast; the receiver
            // dismisses it before handling the outcome.
            case Settlement_Scan:
                dialog = Util.createLoadingDialog(this, "支付中...");
                dialog.setCancelable(false);
                dialog.show();
                // This route reads the key "qcCode", unlike the 2805 scan path, which reads
                // "qrCode".
                String payCode = data.getStringExtra("qcCode");
                SunMiPay sunMiPay = new SunMiPay();
                // Amount in 分 from the displayed text, for example 8.5 becomes 850; both config
                // display flags are switched off before the call.
                sunMiPay.setAmount(Long.parseLong(Math.round(Util.getDouble(tv_settlement_way_money.getText().toString()) * 100) + "")); // 订单总金额，单位是 "分" ！！
                sunMiPay.setAppId(getPackageName());
                if (settleAccountsRecords != null) {
                    sunMiPay.setOrderId(settleAccountsRecords.get_prddc_BusinessSheetNum());
                }
                sunMiPay.setAppType("01");
                sunMiPay.setTransType("00");
                sunMiPay.getConfig().setProcessDisplay(false);
                sunMiPay.getConfig().setResultDisplay(false);
                sunMiPay.setPayCode(payCode);
                // 拼装成json字符串
                String jsonStr = GsonUtil.getInstance().toJson(sunMiPay);
                // 商米智付调用入口
                PaymentService.getInstance().callPayment(jsonStr);
                break;
            // Any other request code counts as paid only when "result" is "2". The case 1521
            // written after default is still matched by its own value, because switch picks a case
            // by label and not by order.
            default:
                if (data == null) {
                    ToastUtil.show("结算失败！");
                    return;
                }
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                if (result != null && result.equals("2")) {
                    //支付成功
                    String orderNo = bundle.getString("orderNo");//订单编号
                    String alipayAccount = "";//支付宝账号
                    String transTime = "";//交易时间
                    try {
                        String detailsListStr = bundle.getString("detailList");
                        MLog.i("detailsListStr = " + detailsListStr);
                        if (!TextUtils.isEmpty(detailsListStr)) {
                            // Only the first detailList entry is read. optString yields "" when
                            // transTime is missing, and a missing alipayAccount is caught and
                            // becomes "".
                            JSONArray detailList = new JSONArray(detailsListStr);
                            if (detailList.length() > 0) {
                                JSONObject jsonObject = detailList.getJSONObject(0);
                                try {
                                    alipayAccount = jsonObject.getString("alipayAccount");
                                    alipayAccount = alipayAccount + "";
                                    transTime = jsonObject.optString("transTime");
                                    transTime = transTime + "";
                                } catch (JSONException e) {
                                    alipayAccount = "";
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Third-party details are stored only for orders, since member card types have
                    // no record.
                    if (settleAccountsRecords != null) {
                        settleAccountsRecords.setThirdPartyAccount(alipayAccount);
                        settleAccountsRecords.setThirdPartyBusinessNumber(orderNo);
                        settleAccountsRecords.setThirdPartyPayTime(transTime);
                    }
                    paySaveData();
                } else {
                    // 处理异常情况。
                    ToastUtil.show("结算失败！");
                }
                break;
            // resultCode 1 means paid; any other code shows a warning not to pay again.
            case 1521:
                if (resultCode == 1) {
                    if (data != null) {
                        data.getStringExtra("orderId");
                        data.getStringExtra("orderState");
                        paySaveData();
                    }
                } else {
                    ToastUtil.show("结算异常!如果客户已经成功，请不要重复支付，等待系统自动处理。");
                }
                break;
        }
    }

    /**
     * 获取店铺设置的支付二维码
     *
     * @param type 1是支付宝，2是微信
     */
    private void GetPayImage(int type) {
        // Loads the shop's stored QR image URL for the given wallet and shows it in the image mode
        // of the QR dialog.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetPayImage(type)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(SettlementWayActivity.this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        showSettlementQrCodeDialog(result, type, 1);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 显示云MIS支付弹窗
     *
     * @param url
     * @param payType    支付方式
     * @param dialogType 1是设置跳转，2订单支付
     */
    private void showSettlementCloudMisDialog(String url, int payType, int dialogType) {
        // Cloud payment dialog. It has no QR content, only a close button, while polling runs in
        // the background.
        final View view = layoutInflater.inflate(R.layout.settlement_cloudmis_dialog, null);
        Button Button_Close = view.findViewById(R.id.Button_Close);

        settlementQrCodeDialog = new Dialog(this, R.style.my_dialog_style);
        settlementQrCodeDialog.setContentView(view);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = settlementQrCodeDialog.getWindow().getAttributes();
        // Dialog width is 90% of the display width; for example a 1080 px display gives 972 px.
        lp.width = (int) (display.getWidth() * 0.9); // 设置宽度
        settlementQrCodeDialog.getWindow().setAttributes(lp);
        settlementQrCodeDialog.show();

        Button_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settlementQrCodeDialog.dismiss();
            }
        });

        // Closing this dialog in any way stops polling and clears the third-party amounts and the
        // receive total, so the next attempt rebuilds them.
        settlementQrCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (timer != null) {
                    timer.cancel();
                    timerTask.cancel();
                    timer = null;
                    timerTask = null;
                }
                if (custCardModel != null) {
                    custCardModel.setThirdParty("");
                    custCardModel.setThirdPartyAmount("");
                }
                if (settleAccountsRecords != null) {
                    settleAccountsRecords.setThirdPartyPaySum("");
                    settleAccountsRecords.setThirdPartyName("");
                    settleAccountsRecords.set_cpt_ThisTimeReceive("");
                }
            }
        });
    }

    /**
     * 显示支付二维码
     *
     * @param url
     * @param payType    支付方式
     * @param dialogType 1是设置跳转，2订单支付
     */
    private void showSettlementQrCodeDialog(String url, int payType, int dialogType) {
        final View view = layoutInflater.inflate(R.layout.settlement_qrcode_dialog, null);
        ImageView iv_settlement_qrcode = view.findViewById(R.id.iv_settlement_qrcode);
        ImageView iv_settlement_qrcode_close = view.findViewById(R.id.iv_settlement_qrcode_close);
        TextView tv_settlement_qrcode_title = view.findViewById(R.id.tv_settlement_qrcode_title);
        TextView tv_settlement_qrcode_account_name = view.findViewById(R.id.tv_settlement_qrcode_account_name);
        LinearLayout ll_settlement_qrcode_dialog_bg = view.findViewById(R.id.ll_settlement_qrcode_dialog_bg);
        // dialogType 1 loads a stored image from the URL; otherwise a QR bitmap is generated from
        // the pay URL and shown with the merchant name.
        if (dialogType == 1) {
            GlideUtil.getInstance().loadImage(context, url, iv_settlement_qrcode);
        } else {
            String MerchantName = SharedTools.getString(SharedTools.MerchantName);
            tv_settlement_qrcode_account_name.setText(MerchantName);
            // The bitmap is generated at 200 by 200 px, then the view is sized to 150 by 160 dp.
            iv_settlement_qrcode.setImageBitmap(Util.generateBitmap(url, 200, 200));
            //设置二维码大小
            ViewGroup.LayoutParams params = iv_settlement_qrcode.getLayoutParams();
            params.height = Util.dipToPx(context, 160);
            params.width = Util.dipToPx(context, 150);
            iv_settlement_qrcode.setLayoutParams(params);
        }
        // 2 selects the 微信 title and background; any other value shows the 支付宝 title with the
        // layout's default background.
        if (payType == 2) {
            tv_settlement_qrcode_title.setText("微信支付");
            ll_settlement_qrcode_dialog_bg.setBackgroundResource(R.mipmap.wechat_dialog_bg);
        } else {
            tv_settlement_qrcode_title.setText("支付宝支付");
        }

        settlementQrCodeDialog = new Dialog(this, R.style.my_dialog_style);
        settlementQrCodeDialog.setContentView(view);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = settlementQrCodeDialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); // 设置宽度
        settlementQrCodeDialog.getWindow().setAttributes(lp);
        settlementQrCodeDialog.show();

        iv_settlement_qrcode_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settlementQrCodeDialog.dismiss();
            }
        });

        // Clears the same fields as the cloud dialog, but this listener leaves the polling timer
        // running.
        settlementQrCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (custCardModel != null) {
                    custCardModel.setThirdParty("");
                    custCardModel.setThirdPartyAmount("");
                }
                if (settleAccountsRecords != null) {
                    settleAccountsRecords.setThirdPartyPaySum("");
                    settleAccountsRecords.setThirdPartyName("");
                    settleAccountsRecords.set_cpt_ThisTimeReceive("");
                }

            }
        });
    }

    /**
     * Receives PaymentService results for the direct and scanned payments started in toPay and
     * payResult.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The loading dialog is dismissed first, so a non-cancelable dialog from the scan
            // route never stays up.
            if (intent.getAction().equals("sunmi.payment.action.result")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                String jsonStr = intent.getStringExtra("response");
                if (TextUtils.isEmpty(jsonStr)) {
                    ToastUtil.show("支付失败");
                    return;
                }
                Gson gson = new Gson();
                Response response = gson.fromJson(jsonStr, Response.class);
                // "T00" means paid; any other code shows the returned message.
                switch (response.resultCode) {
                    case "T00":
                        // For that one package name, a follow-up request of trans type "A1" is
                        // sent with the returned misId before the submit.
                        if (getPackageName().equals("com.sixcom.palmeshop.sunmi")) {
                            SunMiPay sunMiPay = new SunMiPay();
                            sunMiPay.setAppId(getPackageName());
                            sunMiPay.setTransType("A1");
                            sunMiPay.setMisId(response.misId);
                            String sunMiPayJson = gson.toJson(sunMiPay);
                            PaymentService.getInstance().callPayment(sunMiPayJson);
                        }
                        paySaveData();
                        break;
                    default:
                        String resultMsg = response.resultMsg;
                        ToastUtil.show(resultMsg);
                        break;
                }
            }
        }
    };

    /**
     * Receives results from the L3 app started in toPay; "T00" submits the payment and anything
     * else shows the returned message.
     */
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("sunmi.payment.L3.RESULT")) {
                String jsonStr = intent.getStringExtra("response");
                if (TextUtils.isEmpty(jsonStr)) {
                    ToastUtil.show("支付失败");
                    return;
                }
                Gson gson = new Gson();
                Response response = gson.fromJson(jsonStr, Response.class);
                switch (response.resultCode) {
                    case "T00":
                        paySaveData();
                        break;
                    default:
                        String resultMsg = response.resultMsg;
                        ToastUtil.show(resultMsg);
                        break;
                }
            }
        }
    };

    /**
     * Loads the account labels once, from onCreate; it also completes screen setup by calling
     * initViews when the adapter does not exist yet.
     */
    private void GetAccountLabels() {
        NetWorkManager.getServiceRequest(FinancialApiService.class)
                .GetAccountLabels()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<AccountLabel>>(SettlementWayActivity.this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(List<AccountLabel> accountLabelLists, int resultCode, String message) {
                        // Only the full list is cleared; the per-way lists are appended to, which
                        // they can be because this runs once per screen.
                        accountLabelList.clear();
                        accountLabelList.addAll(accountLabelLists);
                        for (int i = 0; i < accountLabelList.size(); i++) {
                            // Label types 1, 2, 3, 6 and 7 map to the five outer ways; labels of
                            // any other type are kept in the full list but shown under no way.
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
                        // A null adapter means initViews has not run, as when uiType is not 3;
                        // otherwise the rows are simply refreshed with the new labels.
                        if (settlementWaySystemOuterAdapter == null) {
                            initViews();
                        } else {
                            settlementWaySystemOuterAdapter.notifyDataSetChanged();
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
}
