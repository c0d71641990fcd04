/*
 * Settles one customer order. Account labels and the customer load first, plus the member card
 * when a card code is passed, and then the form fills in; the remaining amount is worked out again
 * whenever the coupon, offer, discount or member-card inputs change. Paying builds a settlement
 * record from the form and, when the card needs it, checks the card password first. The record
 * then goes to pre-settlement, and the step after that depends on the type: it is confirmed
 * directly (after using any chosen coupon), or a QR order is started whose status is polled on a
 * timer. Wallet buttons pick a path by device model: an on-device payment app, a camera scan, or
 * the server QR flow. Results come back through onActivityResult or two broadcast receivers, and
 * the fields record, residueAmount, payWay and CashierType carry state between these steps.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import com.tordetra.network.Urls;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.dalsalin.pay.sdk.protocol.TransActionResult;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.receipt.PayResultActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.SettlementWaySystemOuterAdapter;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.AccountLabel;
import com.tordetra.palmeshopcarefree.entity.ComparePasswordModel;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.PreOrderRes;
import com.tordetra.palmeshopcarefree.entity.QueryOrderResult;
import com.tordetra.palmeshopcarefree.entity.QueryOrderSend;
import com.tordetra.palmeshopcarefree.entity.Response;
import com.tordetra.palmeshopcarefree.entity.SettlementWay;
import com.tordetra.palmeshopcarefree.entity.SunMiPay;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.AnimationUtils;
import com.tordetra.palmeshopcarefree.util.Arith;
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
 * 客户结算页面
 */
public class OrderSettlementActivity extends BaseActivity {

	/**
	 * Pending-order (hang) button; for Dual_Payment it starts INVISIBLE and cheagAmount shows it
	 * again once an offer amount, member card or coupon is in play.
	 */
	@BindView(R.id.ll_settlement_pending_order) LinearLayout ll_settlement_pending_order;
	/**
	 * Toggles the list of out-of-system payment methods; its listener in initViews also sets
	 * CashierType to "1" when checked and "" when unchecked.
	 */
	@BindView(R.id.cb_settlement_way_system_outer) CheckBox cb_settlement_way_system_outer;

	@BindView(R.id.tv_settlement_order_code) TextView tv_settlement_order_code;

	/**
	 * Amount due for this settlement. cheagAmount, newRecord and the text watchers all parse their
	 * total back out of this text, so it is the single place the total is kept.
	 */
	@BindView(R.id.tv_settlement_money) TextView tv_settlement_money;

	@BindView(R.id.ll_settlement_discount_coupon) LinearLayout ll_settlement_discount_coupon;
	@BindView(R.id.ll_settlement_discount_coupon_content) LinearLayout ll_settlement_discount_coupon_content;
	/**
	 * Coupon amount, set from the coupon picked on the coupon screen and emptied when that screen
	 * returns none; cheagAmount and newRecord parse it as a number.
	 */
	@BindView(R.id.tv_settlemtn_discount_coupon) TextView tv_settlemtn_discount_coupon;

	@BindView(R.id.ll_settlement_member_card) LinearLayout ll_settlement_member_card;
	/**
	 * When checked, the member card balance covers part or all of the amount; each toggle reruns
	 * cheagAmount.
	 */
	@BindView(R.id.rb_settlement_member_card) CheckBox rb_settlement_member_card;
	/**
	 * Portion paid by member card as last computed by cheagAmount; newRecord copies this text into
	 * the record only while the card box is checked.
	 */
	@BindView(R.id.tv_settlement_member_card) TextView tv_settlement_member_card;
	@BindView(R.id.tv_settlement_member_card_code) TextView tv_settlement_member_card_code;
	@BindView(R.id.tv_settlement_member_card_balance) TextView tv_settlement_member_card_balance;

	/**
	 * Offer (reduction) amount; its watcher rejects values above the due amount and keeps the
	 * discount field in step.
	 */
	@BindView(R.id.et_settlement_offer_money) EditText et_settlement_offer_money;
	/**
	 * Percentage of the total still charged after the offer, kept in step with the offer field;
	 * clamped to the range 0 to 100 by its watcher.
	 */
	@BindView(R.id.et_settlement_discount) EditText et_settlement_discount;

	@BindView(R.id.tv_settlement_user_name) TextView tv_settlement_user_name;
	@BindView(R.id.ll_settlement_user_name) LinearLayout ll_settlement_user_name;
	@BindView(R.id.tv_settlement_time) TextView tv_settlement_time;
	@BindView(R.id.ll_settlement_time) LinearLayout ll_settlement_time;

	@BindView(R.id.tv_settlement_portion_pay) TextView tv_settlement_portion_pay;

	@BindView(R.id.ll_settlement_wechat) LinearLayout ll_settlement_wechat;
	@BindView(R.id.ll_settlement_alipay) LinearLayout ll_settlement_alipay;
	@BindView(R.id.ll_settlement_cash) LinearLayout ll_settlement_cash;

	@BindView(R.id.ll_order_settlement) LinearLayout ll_order_settlement;
	@BindView(R.id.ll_order_settlement_payway) LinearLayout ll_order_settlement_payway;

	@BindView(R.id.ll_settlement_way_system_outer) LinearLayout ll_settlement_way_system_outer;

	@BindView(R.id.rv_settlement_way_system_outer) RecyclerView rv_settlement_way_system_outer;

	@BindView(R.id.et_settlement_invoice_money) EditText et_settlement_invoice_money;
	@BindView(R.id.et_settlement_invoice_title) EditText et_settlement_invoice_title;
	@BindView(R.id.et_settlement_taxpayer_identification_number) EditText et_settlement_taxpayer_identification_number;

	@BindView(R.id.rb_settlement_invoice_message) CheckBox rb_settlement_invoice_message;

	@BindView(R.id.ll_settlement_invoice_message) LinearLayout ll_settlement_invoice_message;
	@BindView(R.id.ll_settlement_invoice_message_content) LinearLayout ll_settlement_invoice_message_content;

	/**
	 * Request code for the card-terminal activity launched by XinDaLuTongLianPay; payResult
	 * matches on it.
	 */
	private final int SEND_USDK_REQUEST = 10001;

	/**
	 * Request code for DiscountCouponActivity; its result sets couponOrder and the coupon amount.
	 */
	private final int DISCOUNT_COUPON_REQUEST = 1004;

	/**
	 * Request code for the activity started by ShouYinBaoPay; payResult treats RESULT_OK under
	 * this code as paid.
	 */
	public final int ShouYinBaoPay = 1001;

	String customerId;
	String orderId;
	String orderCode;
	/**
	 * Normalised to two decimals in onCreate before any use.
	 */
	String receivableAmount;
	/**
	 * Already paid amount; only subtracted from receivableAmount when payType is Dual_Payment.
	 */
	String receivedAmount;
	/**
	 * Dual_Payment here means a split payment where part was paid before; it changes the due
	 * amount and the pending-order button.
	 */
	int payType;
	String memberCardCode;
	/**
	 * When 3, a result that comes back without data closes this screen and removes
	 * SettlementActivity from the activity stack.
	 */
	int uiType;
	boolean isVip;
	Customer customer;
	MemberCard memberCard;
	EShop_Employee marketEmployee;
	/**
	 * Shared loading dialog, replaced by getCustomerById, orderPay, QueryOrder and the scan-pay
	 * branch; later callbacks dismiss whichever instance is current.
	 */
	Dialog dialog;
	/**
	 * Member card password dialog, kept as a field so VerifyPassword can dismiss it after the
	 * server accepts the password.
	 */
	Dialog AlertDialog;

	/**
	 * QR payment dialog; dismissing it clears the third-party fields of record, and polling
	 * callbacks dismiss it when the order reaches a final state.
	 */
	Dialog settlementQrCodeDialog;

	/**
	 * Polls QueryOrder every five seconds for the current QR order; each final status, poll
	 * failure, new PayOrder and onDestroy cancels it and sets both fields to null.
	 */
	Timer timer;
	TimerTask timerTask;

	/**
	 * Date chosen in the pending-order dialog, kept so the dialog reopens with the last choice and
	 * passed to OrderDeity.
	 */
	private String areCancelledtime = "";

	/**
	 * Key returned by PreFinance for a QR payment; kept so UseCoupon or ConfirmFinance can run
	 * once polling reports the order paid.
	 */
	String PayCode;
	/**
	 * Order id returned by PayOrder, captured by the polling TimerTask.
	 */
	String lklOrderCode;

	/**
	 * Passed to showSettlementQrCodeDialog as resType: 1 when payWay is the Alipay label, 2
	 * otherwise, and 2 selects the WeChat title and background.
	 */
	int dialogPay;

	/**
	 * First_Payment and Dual_Payment double as the type argument of Pay: First_Payment confirms
	 * right after pre-settlement, Dual_Payment starts a QR order. Settlement_Scan is the request
	 * code for the camera scan before an on-device charge.
	 */
	public static final int First_Payment = 1, Dual_Payment = 2, Settlement_Scan = 1003;

	/**
	 * Coupon chosen for this order; when non-null, newRecord records it and settlement calls
	 * UseCoupon before ConfirmFinance.
	 */
	CouponOrder couponOrder;

	/**
	 * When true, the coupon picker row is hidden in initViews.
	 */
	boolean isCoupons;

	/**
	 * Stops the offer and discount watchers from updating each other forever. Each setText from
	 * one watcher fires the other at once, which finds flag false, sets it back to true and writes
	 * nothing, so one user edit updates the other field once.
	 */
	private boolean flag = true;

	/**
	 * Account label picked under an out-of-system method; newRecord copies its id and name into
	 * the record and it stays set for later payments.
	 */
	AccountLabel selectAccountLabel;

	/**
	 * Every label from GetAccountLabels; the five lists below are its split by label type.
	 */
	List<AccountLabel> accountLabelList;

	/**
	 * These list instances are handed to the SettlementWay rows in initViews, so they must be
	 * filled before initViews runs; GetAccountLabels does this by calling initViews only after
	 * sorting.
	 */
	List<AccountLabel> weChatAccountLabel;
	List<AccountLabel> alipayAccountLabel;
	List<AccountLabel> bankCardAccountLabel;
	List<AccountLabel> transferAccountLabel;
	List<AccountLabel> remittanceAccountLabel;

	/**
	 * Record for the current attempt, rebuilt by newRecord and then changed by the scan and
	 * payment-result handlers before it is posted to PreFinance.
	 */
	EShop_Finance_SettleAccountsRecords record;

	PayUtil payUtil;

	/**
	 * Set only when initViews registers the two receivers; onDestroy checks it so it never
	 * unregisters a receiver that was not registered.
	 */
	private boolean receiversRegistered;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_settlement);
		ButterKnife.bind(this);
		StatusBarUtil.setStatusBarMode(this, false, R.color.blue);
		setTitle(R.string.settlement_title);
		// All order data comes from intent extras; missing strings stay null and missing numbers
		// fall back to the given defaults.
		customerId=getIntent().getStringExtra("customerId");
		orderCode=getIntent().getStringExtra("orderCode");
		orderId = getIntent().getStringExtra("orderId");
		receivableAmount= Util.doubleTwo(getIntent().getStringExtra("receivableAmount"));
		receivedAmount = getIntent().getStringExtra("receivedAmount");
		payType = getIntent().getIntExtra("payType", 0);
		memberCardCode=getIntent().getStringExtra("memberCardCode");
		uiType=getIntent().getIntExtra("type", 0);
		isVip = getIntent().getBooleanExtra("isVip", false);
		isCoupons=getIntent().getBooleanExtra("isCoupons", false);

		// The label lists are created before the request starts so its callback always has lists
		// to add to.
		accountLabelList = new ArrayList<>();
		weChatAccountLabel = new ArrayList<>();
		alipayAccountLabel = new ArrayList<>();
		bankCardAccountLabel = new ArrayList<>();
		transferAccountLabel = new ArrayList<>();
		remittanceAccountLabel = new ArrayList<>();

		// Both requests start together. Labels finishing runs initViews, and the customer (and
		// card) finishing runs initData; the two can finish in either order.
		GetAccountLabels();
		getCustomerById();
	}

	@Override
	protected void initViews() {
		// Shows or hides the invoice fields with a 200 ms animation; the checkbox state is also
		// written to the record as the invoice status.
		rb_settlement_invoice_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
				if (ischeck) {
					AnimationUtils.showAndHiddenAnimation(ll_settlement_invoice_message_content, AnimationUtils.AnimationState.STATE_SHOW, 200);
				} else {
					AnimationUtils.showAndHiddenAnimation(ll_settlement_invoice_message_content, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
				}
			}
		});
		// 选择系统外支付方式
		cb_settlement_way_system_outer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
				if (ischeck) {
					CashierType = "1";
					AnimationUtils.showAndHiddenAnimation(rv_settlement_way_system_outer, AnimationUtils.AnimationState.STATE_SHOW, 200);
				} else {
					CashierType = "";
					AnimationUtils.showAndHiddenAnimation(rv_settlement_way_system_outer, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
				}
			}
		});
		// A split payment hides the pending-order button until an adjustment brings it back in
		// cheagAmount.
		if (payType == Dual_Payment) {
			ll_settlement_pending_order.setVisibility(View.INVISIBLE);
		}

		/**
		 * 进入时有优惠卷 则隐藏优惠卷的弹窗按钮
		 */
		if(isCoupons) {
		   // The order already carries a coupon, so the picker is hidden to stop a second coupon
		   // being chosen.
		   ll_settlement_discount_coupon_content.setVisibility(View.GONE);
		}

		// Row order here is the adapter position order, and the callbacks below use the position
		// to look up the method name stored as payWay.
		settlementWayList = new ArrayList<>();
		settlementWayList.add(new SettlementWay(getString(R.string.app_wechat), R.mipmap.wechat, weChatAccountLabel));
		settlementWayList.add(new SettlementWay(getString(R.string.app_alipay), R.mipmap.alipay, alipayAccountLabel));
		settlementWayList.add(new SettlementWay(getString(R.string.app_swipe), R.mipmap.swipe, bankCardAccountLabel));
		settlementWayList.add(new SettlementWay(getString(R.string.app_transfer), R.mipmap.transfer, transferAccountLabel));
		settlementWayList.add(new SettlementWay(getString(R.string.app_money_transfer), R.mipmap.money_transfer, remittanceAccountLabel));

		//设置RecyclerView 的布局管理器
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		rv_settlement_way_system_outer.setLayoutManager(linearLayoutManager);
		//设置分割线
		rv_settlement_way_system_outer.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
		//设置Adapter
		settlementWaySystemOuterAdapter = new SettlementWaySystemOuterAdapter(settlementWayList, context);
		rv_settlement_way_system_outer.setAdapter(settlementWaySystemOuterAdapter);
		settlementWaySystemOuterAdapter.setOnCheckedChangeListener(new SettlementWaySystemOuterAdapter.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(boolean ischeck, final int position) {
				// Tapping the row that is already selected clears the selection with -1.
				if (settlementWaySystemOuterAdapter.getSelectPosition() == position) {
					settlementWaySystemOuterAdapter.setSelectPosition(-1);
				} else {
					final SettlementWay settlementWay = settlementWayList.get(position);
					// A method with account labels only gets selected so a label can be picked; a
					// method without labels asks for confirmation and then pays at once under that
					// method's name.
					if ((settlementWay.getAccountLabelList() != null && settlementWay.getAccountLabelList().size() > 0)) {
						settlementWaySystemOuterAdapter.setSelectPosition(position);
					} else {
						settlementWaySystemOuterAdapter.setSelectPosition(position);
						MessageDialog messageDialog = new MessageDialog(OrderSettlementActivity.this, "确定支付吗？", new MessageDialog.OnClickListener() {
							@Override
							public void onConfirmClick() {
								payWay = settlementWay.getSettlementName();
								CashierType = "1";
								Pay(First_Payment);
							}

							@Override
							public void onCancelClick() {

							}
						});
						messageDialog.show();
					}
				}
				// The refresh is posted so it runs after this adapter callback has returned, not
				// inside it.
				rv_settlement_way_system_outer.post(new Runnable() {
					@Override
					public void run() {
						settlementWaySystemOuterAdapter.notifyDataSetChanged();
					}
				});
			}

			@Override
			public void onAccountLabelItemClick(final int position, final AccountLabel accountLabel) {
				rv_settlement_way_system_outer.post(new Runnable() {
					@Override
					public void run() {
						settlementWaySystemOuterAdapter.notifyDataSetChanged();
					}
				});
				MessageDialog messageDialog = new MessageDialog(OrderSettlementActivity.this, "确定支付吗？", new MessageDialog.OnClickListener() {
					@Override
					public void onConfirmClick() {
						payWay = settlementWayList.get(position).getSettlementName();
						selectAccountLabel = accountLabel;
						CashierType = "1";
						Pay(First_Payment);
					}

					@Override
					public void onCancelClick() {

					}
				});
				messageDialog.show();
			}

			@Override
			public void showQrCode(int position, int type) {
			}
		});



		// On these device models the two payment-result broadcasts are registered, and
		// receiversRegistered records it for onDestroy.
		if (Util.getModel().equals("P1N")|| Util.getModel().equals("V1s") || Util.getModel().equals("V2_PRO")|| Util.getModel().equals
				("P1_4G")|| Util.getModel().equals("P2_PRO") || Util.getModel()
				.equals("P2")){
			//商米设备注册支付结果广播
			IntentFilter filter = new IntentFilter();
			filter.addAction("sunmi.payment.L3.RESULT");
			registerReceiver(payReceiver, filter);

			IntentFilter filtera = new IntentFilter();
			filtera.addAction("sunmi.payment.action.result");
			registerReceiver(receiver, filtera);
			receiversRegistered = true;
		}
	}

	List<SettlementWay> settlementWayList;

	SettlementWaySystemOuterAdapter settlementWaySystemOuterAdapter;

	@OnClick({R.id.ll_settlement_wechat, R.id.ll_settlement_alipay, R.id.ll_settlement_cash,
			R.id.ll_order_settlement, R.id.ll_settlement_discount_coupon, R.id.ll_settlement_pending_order,
			R.id.ll_settlement_way_system_outer, R.id.ll_settlement_invoice_message, R.id.ll_settlement_user_name,R.id.ll_settlement_member_card})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Settle button, shown when the card, coupon or zero total leaves nothing for a
			// wallet; it settles without a third-party charge.
			case R.id.ll_order_settlement:
				Pay(First_Payment);
				break;
			case R.id.ll_settlement_wechat:
				//微信不可以连续点击
				if (Util.isDoubleClick()) {
					return;
				}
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
			case R.id.ll_settlement_cash:
				// Cash asks for confirmation, then settles with payWay set to the cash label so
				// newRecord puts residueAmount in the cash field.
				MessageDialog messageDialog = new MessageDialog(this, "确定支付吗？", new MessageDialog.OnClickListener() {
					@Override
					public void onConfirmClick() {
						payWay = "现金";
						CashierType = "1";
						Pay(First_Payment);
					}

					@Override
					public void onCancelClick() {

					}
				});
				messageDialog.show();
				break;
			case R.id.ll_settlement_discount_coupon: //添加优惠卷
				// Coupons are looked up by the customer's mobile number, so a customer with no
				// number gets a toast instead.
				if (customer != null && customer.getMobile() != null && !customer.getMobile().equals("")) {
					Intent intent = new Intent(this, DiscountCouponActivity.class);
					intent.putExtra("OrderID", orderId);
					intent.putExtra("mobile", customer.getMobile());
					intent.putExtra("couponOrder", couponOrder);
					// The coupon screen gets the current due text so it can judge the coupon
					// against this amount.
					intent.putExtra("amount", tv_settlement_money.getText().toString());
					startActivityForResult(intent, DISCOUNT_COUPON_REQUEST);
				} else {
					ToastUtil.show("此客户无优惠券");
				}
				break;
			case R.id.ll_settlement_pending_order://挂单逻辑
				showAreCancelledDialog();
				break;
			//点击选择结算人
			case R.id.ll_settlement_user_name:
				// Opens single-choice employee selection preselected with the current settler; the
				// result under 2702 replaces marketEmployee.
				Intent intent = new Intent(this, SelectEmployeeActivity.class);
				intent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
				if (null != marketEmployee) {
					intent.putExtra("EmployeeId", marketEmployee.getEmployeeId());
				} else {
					intent.putExtra("EmployeeId", "");
				}
				intent.putExtra(TYPE, 2702);
				startActivityForResult(intent, 2702);
				break;
			case R.id.ll_settlement_way_system_outer://点击系统外支付方式
				// Tapping the row only flips the checkbox; the checkbox listener does the showing,
				// hiding and CashierType update.
				if (cb_settlement_way_system_outer.isChecked()) {
					cb_settlement_way_system_outer.setChecked(false);
				} else {
					cb_settlement_way_system_outer.setChecked(true);
				}
				break;
			case R.id.ll_settlement_invoice_message:
				if (rb_settlement_invoice_message.isChecked()) {
					rb_settlement_invoice_message.setChecked(false);
				} else {
					rb_settlement_invoice_message.setChecked(true);
				}
				break;

		}
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Fills in the order heading, due amount, settler and time, then attaches the amount
		// watchers. Both customer callbacks call this whether or not the customer request
		// succeeded.
		String order = String.format(getString(R.string.settlement_hint), orderCode);
		tv_settlement_order_code.setText(order);
		//分次支付时减去已付金额
		if (payType == Dual_Payment) {
			// For a split payment the due amount is receivable minus already received, e.g. 300.00
			// - 100.00 shows 200.00.
			tv_settlement_money.setText(Util.doubleTwo((Util.getDouble(this.receivableAmount) - Util.getDouble(this.receivedAmount))));
		} else {
			tv_settlement_money.setText(Util.doubleTwo(this.receivableAmount));
		}
		// The settler defaults to the logged-in user until another employee is picked.
		tv_settlement_user_name.setText(user.getRealName());
		tv_settlement_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMMSS));
		marketEmployee = new EShop_Employee();
		marketEmployee.setEmployeeId(user.getCustomerId() + "");
		marketEmployee.setEmployeeName(user.getRealName());
		// With a card, cheagAmount sets residueAmount; without one, the card row is hidden and the
		// whole due amount is left to pay.
		if (memberCard != null) {
			double amount = Util.getDouble(memberCard.getAmount());
			String amountStr = String.format(getString(R.string.settlement_member_card_balance), Util.doubleTwo(amount));
			tv_settlement_member_card_balance.setText(amountStr);
			cheagAmount();
		} else {
			ll_settlement_member_card.setVisibility(View.GONE);
			residueAmount = Util.getDouble(tv_settlement_money.getText().toString());
		}
		rb_settlement_member_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				cheagAmount();
			}
		});
		et_settlement_offer_money.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// An offer above the due amount drops its last typed character, e.g. due 100 and
				// typing "1000" goes back to "100"; that setText runs this watcher again on the
				// shorter text.
				String offer_money = s.toString();
				double offerAmount = Util.getDouble(offer_money.toString());
				double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());
				if (offerAmount > totalAmount) {
					ToastUtil.show("金额超出");
					et_settlement_offer_money.setText(offer_money.substring(0, offer_money.length() - 1));
					et_settlement_offer_money.setSelection(et_settlement_offer_money.getText().toString().length());
					return;
				}
				// Share still charged, to four places: due 200 and offer 50 give (200 - 50) / 200
				// = 0.75, written to the discount field as 75.0.
				String preferential = "" + Arith.div(totalAmount - offerAmount, totalAmount, 4);
				if (flag) {
					flag = false;
					et_settlement_discount.setText(Util.getDouble(preferential) * 100 + "");
				} else {
					flag = true;
				}
				if (payType == Dual_Payment) {
					ll_settlement_pending_order.setVisibility(View.VISIBLE);
				}
				cheagAmount();
			}
		});
		et_settlement_discount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Values outside 0 to 100 are replaced by the nearest bound; the setText runs this
				// watcher again with the clamped value, which then does the work.
				double preferentialh = Util.getDouble(s.toString());
				if (preferentialh > 100) {
					et_settlement_discount.setText("100");
					return;
				} else if (preferentialh < 0.0d) {
					et_settlement_discount.setText("0");
					return;
				}
				// Turns the charged percentage back into an offer amount: 75 gives 100 - 75 = 25,
				// and due 200 times 25 / 100 = 50.00.
				preferentialh = 100.0d - preferentialh;
				double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());
				double discountAmount = Arith.mul(totalAmount, preferentialh / 100.0);
				if (flag) {
					flag = false;
					et_settlement_offer_money.setText(Util.doubleTwo(discountAmount));
				} else {
					flag = true;
				}
				cheagAmount();
			}
		});
		// Without a customer the wallet and cash buttons are shown and the plain settle button is
		// hidden.
		if (customer == null) {
			ll_order_settlement_payway.setVisibility(View.VISIBLE);
			ll_order_settlement.setVisibility(View.GONE);
		}
		// A zero due amount leaves only the settle button and locks the offer and discount inputs.
		if (Util.getDouble(tv_settlement_money.getText().toString()) == 0.0d) {
			ll_order_settlement_payway.setVisibility(View.GONE);
			ll_order_settlement.setVisibility(View.VISIBLE);
			et_settlement_offer_money.setEnabled(false);
			et_settlement_discount.setEnabled(false);
		}
	}

	/**
	 * 计算金额
	 */
	private void cheagAmount() {
		// Works out residueAmount, the part left after coupon, offer and member card, and picks
		// which buttons are visible. Later blocks override earlier visibility, so coupon and
		// zero-total rules win.
		double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());
		boolean isMemberCard = rb_settlement_member_card.isChecked();
		double totalMemberCardAmount = memberCard != null ? Util.getDouble(memberCard.getAmount()) : 0.0;
		double discountCouponAmount = Util.getDouble(tv_settlemtn_discount_coupon.getText().toString());
		double offerAmount = Util.getDouble(et_settlement_offer_money.getText().toString());
		double discount = Util.getDouble(et_settlement_discount.getText().toString());
		// Before the card is counted the remainder is total minus coupon minus offer, floored at
		// zero.
		double surplusAmount = totalAmount - discountCouponAmount - offerAmount;
		surplusAmount = surplusAmount < 0.0 ? 0.0: surplusAmount;
		double memberCardAmount = 0.0;

		if (isMemberCard) {
			if (payType == Dual_Payment) {
				ll_settlement_pending_order.setVisibility(View.VISIBLE);
			}
			// Card short of the remainder: due 200, coupon 20, offer 30, balance 100 gives
			// remainder 150 > 100, so the card pays 100 and 200 - 100 - 20 - 30 = 50 is left for a
			// wallet.
			if (surplusAmount > totalMemberCardAmount) {
				memberCardAmount = totalMemberCardAmount;
				ll_order_settlement_payway.setVisibility(View.VISIBLE);
				ll_order_settlement.setVisibility(View.GONE);

				surplusAmount = totalAmount - memberCardAmount - discountCouponAmount - offerAmount;
			} else {

				//会员卡余额足够
				ll_order_settlement_payway.setVisibility(View.GONE);
				ll_order_settlement.setVisibility(View.VISIBLE);

				surplusAmount = 0.0;

				memberCardAmount = totalAmount - discountCouponAmount - offerAmount;
				memberCardAmount = memberCardAmount < 0.0 ? 0.0 : memberCardAmount;
			}
			tv_settlement_member_card.setText(Util.doubleTwo(memberCardAmount));
		} else {
			ll_order_settlement_payway.setVisibility(View.VISIBLE);
			ll_order_settlement.setVisibility(View.GONE);
			if (payType == Dual_Payment) {
				ll_settlement_pending_order.setVisibility(View.INVISIBLE);
			}
			// With the card unchecked, what the card would cover is still worked out for display,
			// but residueAmount keeps the full remainder.
			if (et_settlement_offer_money.getText().toString().length() == 0) {
				ll_settlement_pending_order.setVisibility(View.VISIBLE);
			}
			if (surplusAmount > totalMemberCardAmount) {
				memberCardAmount = totalMemberCardAmount;
			} else {
				memberCardAmount = totalAmount - discountCouponAmount - offerAmount;
				memberCardAmount = memberCardAmount < 0.0 ? 0.0 : memberCardAmount;
			}
			tv_settlement_member_card.setText(Util.doubleTwo(memberCardAmount));
		}
		// Any coupon amount above zero switches to the settle button, even if a remainder is left.
		if (discountCouponAmount > 0.0) {
			if (payType == Dual_Payment) {
				ll_settlement_pending_order.setVisibility(View.VISIBLE);
			}
			ll_order_settlement_payway.setVisibility(View.GONE);
			ll_order_settlement.setVisibility(View.VISIBLE);
		}
		if (et_settlement_offer_money.getText().toString().length()>0 && payType == Dual_Payment){
			ll_settlement_pending_order.setVisibility(View.VISIBLE);
		}
		if (Util.getDouble(tv_settlement_money.getText().toString()) == 0.0d) {
			ll_settlement_pending_order.setVisibility(View.GONE);
			ll_order_settlement_payway.setVisibility(View.GONE);
			ll_order_settlement.setVisibility(View.VISIBLE);
		}
		// residueAmount is what wallets charge and what newRecord writes as the cash or
		// third-party sum.
		residueAmount = surplusAmount;
	}

	/**
	 * Goes into the record: "1" for cash and out-of-system methods, "2" for wallet and scan
	 * payments, "" after the out-of-system box is unchecked.
	 */
	String CashierType = "1";

	/**
	 * 处理支付
	 *
	 * @param type First_Payment 结算，Dual_Payment 扫码支付
	 */
	private void Pay(int type) {
		// The record is rebuilt from the form first so it matches the screen. The password dialog
		// appears only when the card is in use and needs a password; otherwise pre-settlement
		// starts directly.
		newRecord(type);
		if (memberCard != null && memberCard.getNeedPassword() && rb_settlement_member_card.isChecked()) {//需要密码
			showVerifyPassword(type);
		} else {
			orderPay(type);
		}
	}

	/**
	 * 生成结算记录
	 */
	private void newRecord(int type) {
		// Each call builds a fresh record from the current form, so changes made to the previous
		// record are lost.
		record = new EShop_Finance_SettleAccountsRecords();
		record.setReceivable(tv_settlement_money.getText().toString());
		record.setIsInvoiced("0");
		record.setInvoicedMoney("0");
		record.setDiscountMoney(Util.doubleTwo(et_settlement_offer_money.getText().toString()));
		if (couponOrder != null) {
			record.setConsumptionCouponCode(couponOrder.getCouponInfoCode());
			record.setConsumptionCouponDiscount(couponOrder.getCouponAmount());
			record.setConsumptionCouponName("车店通卡券");
		}
		if (rb_settlement_member_card.isChecked()) {
			record.setMemberCardReceive(tv_settlement_member_card.getText().toString());
		}
		// Overwritten with CashierType near the end of this method.
		record.setCashierType("1");
		double discountCouponAmount = Util.getDouble(tv_settlemtn_discount_coupon.getText().toString());
		double offerAmount = Util.getDouble(et_settlement_offer_money.getText().toString());
		double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());
		double memberCardAmount = 0.0;
		// A QR (Dual_Payment) attempt records the whole due amount as hanging with nothing
		// received yet. Otherwise this-time receive is total minus coupon minus offer floored at
		// zero, e.g. 200 - 20 - 30 = 150.
		if (type == Dual_Payment) {
			record.setHangingPayMoney(tv_settlement_money.getText().toString());
			record.setCashReceive("0.00");
			record.set_cpt_ThisTimeReceive("0.00");
		} else {
			if (totalAmount - memberCardAmount < discountCouponAmount + offerAmount) {
				memberCardAmount = 0.0;
			} else {
				memberCardAmount = totalAmount - discountCouponAmount - offerAmount;
			}
			record.set_cpt_ThisTimeReceive("" + memberCardAmount);
		}
		record.setReceiveSource("消费开单");
		record.setTableName("EShop_Consumption");
		record.setEntityID(orderId);
		if (customer != null) {
			record.setCarId(customer.getCarId());
			record.setCarCode(customer.getCarCode());
			record.setCustomerCode(customer.getConsumerId());
			record.setCustomerName(customer.getConsumerName());
		}

		if (memberCard != null) {
			record.setMemberCode(memberCard.getCardCode());
		}
		record.setSettleAccountsManID(marketEmployee.getEmployeeId());
		record.setSettleAccountsManName(marketEmployee.getEmployeeName());
		record.setCashier(marketEmployee.getEmployeeId());
		record.setCashTime(tv_settlement_time.getText().toString());
		record.set_prddc_BusinessSheetNum(orderCode);
		record.set_prddc_ShopCode(user.getShopId() + "");
		record.set_prddc_CompanyCode(user.getCompanyId() + "");
		record.setSingleDiscount(et_settlement_discount.getText().toString());

		record.setInvoiceStatus(rb_settlement_invoice_message.isChecked());
		record.setInvoiceTitle(et_settlement_invoice_title.getText().toString());
		record.setInvoiceAmount(et_settlement_invoice_money.getText().toString());
		record.setTaxNo(et_settlement_taxpayer_identification_number.getText().toString());

		if (selectAccountLabel != null) {
			record.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
			record.setAccountLabelName(selectAccountLabel.getAccountLabelName());
		}
		record.setCashierType(CashierType);
		// The cash label puts residueAmount in the cash field; any other payWay, including an
		// empty one, records it as a third-party sum under that name.
		if (payWay.equals("现金")) {
			record.setCashReceive(residueAmount + "");
		} else {
			record.setThirdPartyPaySum(residueAmount + "");
			record.setThirdPartyName(payWay);
		}
	}

	/**
	 * 根据Id获取客户
	 */
	private void getCustomerById() {
		// The loading dialog stays open until initData runs, which means after GetCard when the
		// customer status is "1" and a card code was passed.
		dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
		dialog.show();
		NetWorkManager.getServiceRequest(ApiService.class).GetConsumer("1", customerId + "", "")
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
					@Override
					public void onSuccess(Customer customerResult, int resultCode, String message) {
						customer = customerResult;
						// Only a customer with status "1" has the member card fetched; any other
						// status, or a failed request, goes straight to initData.
						if (customer.getStatus().equals("1")) {
							if (memberCardCode != null && !memberCardCode.equals("")) {
								GetCard();
							} else {
								initData();
								dialog.dismiss();
							}
						} else {
							dialog.dismiss();
							initData();
						}
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						initData();
						dialog.dismiss();
					}
				});
	}

	/**
	 * 获取会员卡信息
	 */
	private void GetCard() {
		// Only the first card in the list is used; an empty list leaves memberCard null, so
		// initData hides the card row.
		NetWorkManager.getServiceRequest(CustomerApiService.class).GetCard("3", user.getShopId() + "", memberCardCode, "true")
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable, false) {
					@Override
					public void onSuccess(List<MemberCard> list, int resultCode, String message) {
						if (list != null && !list.isEmpty()) {
							memberCard = list.get(0);
							if (memberCard.getItems() != null && !memberCard.getItems().isEmpty())
								Log.i("TAG", "点击结算时会员选择项目名称" + list.get(0).getItems().get(0).getName());
						}
						if (dialog != null) dialog.dismiss();
						initData();
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						if (dialog != null) dialog.dismiss();
						initData();
					}
				});
	}

	/**
	 * 显示挂单dialog
	 */
	private void showAreCancelledDialog() {
		// The window is adjusted after show() and the custom layout is set on it at the end. Back
		// cancels the dialog, but a touch outside does not.
		AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
		alertDialog.setCancelable(true);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
		Window win = alertDialog.getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_are_cancelled, null);
		final TextView tv_time = view.findViewById(R.id.tv_time);
		TextView tv_cancle = view.findViewById(R.id.tv_cancle);
		TextView tv_sure = view.findViewById(R.id.tv_sure);
		tv_time.setText(areCancelledtime);
		tv_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The chosen date is shown and kept in areCancelledtime so OrderDeity gets it and
				// the next opening shows it.
				DateUtils.showDateDialog(tv_time, OrderSettlementActivity.this, new DateUtils.OnTimeClickListener() {
					@Override
					public void onTimeClick(String time) {
						tv_time.setText(time);
						areCancelledtime = time;
					}
				}, true, false);
			}
		});
		tv_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.dismiss();
			}
		});
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alertDialog.dismiss();
				OrderDeity(areCancelledtime);
			}
		});
		win.setContentView(view);
	}

	/**
	 * 订单挂单
	 *
	 * @param areCancelledtime 时间
	 */
	private void OrderDeity(String areCancelledtime) {
		// Hangs the order until the given time; on success this screen closes, on a refused result
		// it stays open with a toast.
		NetWorkManager.getServiceRequest(ApiService.class).OrderDeity(orderId, areCancelledtime)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ProgressTObserver<com.tordetra.network.response.Response<Result>>(this, R.string.app_dialog_save, mDisposable) {
					@Override
					public void onSuccess(com.tordetra.network.response.Response<Result> result) {
						if (result.isSuccess()) {
							ToastUtil.show("挂账成功");
							finish();
						} else {
							ToastUtil.show("挂账失败");
						}
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {

					}
				});
	}

	private void GetAccountLabels() {
		NetWorkManager.getServiceRequest(FinancialApiService.class).GetAccountLabels()
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ProgressObserver<List<AccountLabel>>(this, R.string.app_dialog_getData, mDisposable) {
					@Override
					public void onSuccess(List<AccountLabel> accountLabelLists, int resultCode, String message) {
						// Labels are sorted by type (1 WeChat, 2 Alipay, 3 bank card, 6 company
						// transfer, 7 personal remittance); other types stay only in the full
						// list.
						accountLabelList.clear();
						accountLabelList.addAll(accountLabelLists);
						for (int i = 0; i < accountLabelList.size(); i++) {
							switch (accountLabelList.get(i).getAccountLabelType()) {
								case 1://微信
									weChatAccountLabel.add(accountLabelList.get(i));
									break;
								case 2://支付宝
									alipayAccountLabel.add(accountLabelList.get(i));
									break;
								case 3://银行卡
									bankCardAccountLabel.add(accountLabelList.get(i));
									break;
								case 6://对公转账
									transferAccountLabel.add(accountLabelList.get(i));
									break;
								case 7://个人汇款
									remittanceAccountLabel.add(accountLabelList.get(i));
									break;
								default:
									break;
							}
						}
						// The method list is built only here, after the labels are sorted, because
						// each row keeps a reference to its label list.
						initViews();
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						dialog.dismiss();
					}
				});
	}

	/**
	 * 验证会员卡密码弹窗
	 */
	private void showVerifyPassword(int type) {
		// Password prompt that cannot be cancelled by back or touch outside; an empty password is
		// refused locally and only Cancel dismisses it without verifying.
		View view = layoutInflater.inflate(R.layout.member_card_verify_password, null);
		AlertDialog = DialogUtil.createDialog(this, view);
		AlertDialog.setCancelable(false);
		AlertDialog.show();
		final EditText et_mcvp_pwd = view.findViewById(R.id.et_mcvp_pwd);
		LinearLayout cancel_btn = view.findViewById(R.id.cancel_btn);
		LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);

		confirm_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String pwd = et_mcvp_pwd.getText().toString();
				if (!pwd.equals("")) {
					VerifyPassword(pwd, type);
				} else {
					ToastUtil.show("密码不能为空!");
				}
			}
		});

		cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.dismiss();
			}
		});
	}

	/**
	 * 验证会员卡密码
	 */
	private void VerifyPassword(String pwd, final int type) {
		// A password the server accepts closes the prompt and continues into orderPay with the
		// same type; the record was already built by Pay.
		ComparePasswordModel comparePasswordModel = new ComparePasswordModel();
		comparePasswordModel.setCustCardId(memberCard.getId());
		comparePasswordModel.setPassword(pwd);
		NetWorkManager.getServiceRequest(CustomerApiService.class).ComparePassword(comparePasswordModel)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ProgressObserver<String>(this, "验证中...", mDisposable) {
					@Override
					public void onSuccess(String payCode, int resultCode, String message) {
						AlertDialog.dismiss();
						ToastUtil.show("密码验证成功");
						orderPay(type);
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						dialog.dismiss();
					}
				});
	}

	/**
	 * 预结算，再按类型确认结算或发起扫码支付
	 */
	private void orderPay(final int type) {
		// Posts the record for pre-settlement and gets back the key that later steps use. The
		// loading dialog opened here is dismissed by whichever call ends the chain.
		dialog = Util.createLoadingDialog(this, "支付中...");
		dialog.show();
		NetWorkManager.getServiceRequest(OrderApiService.class).PreFinance(record)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<String>(this, mDisposable) {
					@Override
					public void onSuccess(String payCode, int resultCode, String message) {
						switch (type) {
							// A plain settlement confirms at once with the key, first using the
							// coupon if one was chosen.
							case First_Payment://结算
								if (couponOrder != null) {
									UseCoupon(payCode);
								} else {
									ConfirmFinance(payCode);
								}
								break;
							case Dual_Payment://扫码支付
								// A QR payment keeps the key for after polling and starts an order
								// for the record's third-party sum, which newRecord filled from
								// residueAmount.
								PayCode = payCode;
								PayOrder(record.getThirdPartyPaySum());
								break;
						}
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						dialog.dismiss();
					}
				});
	}

	private void UseCoupon(final String payCode) {
		// Marks the coupon used for this order, then confirms; a failure only closes the loading
		// dialog, so nothing is confirmed.
		NetWorkManager.getServiceRequest(OrderApiService.class).UseCoupon(couponOrder.getCouponInfoCode(), orderCode, user.getShopName(), user.getCompanyId() + "")
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<String>(this, mDisposable) {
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

	/**
	 * Part of the due amount left after card, coupon and offer; set by cheagAmount, or by initData
	 * when there is no card.
	 */
	double residueAmount = 0.0;

	private void toPay(int type) {
		// The record is built first so the business sheet number is ready to pass to the payment
		// apps as the order id.
		newRecord(First_Payment);
		double amout = residueAmount;
		// The device model picks the payment path. Where a named payment app is installed it is
		// used; otherwise the branch uses its own helper or does nothing. Models not listed use
		// the server QR or scan flow in wechatAlipay.
		switch (Util.getModel()) {
			case "N900":
				if (Util.isApplicationAvilible(this, "com.allinpay.usdk")) {
					XinDaLuTongLianPay(type, amout);
				} else {
					if (type == 2) {
						payUtil = new PayUtil(this, "微信", amout + "", record.get_prddc_BusinessSheetNum());
						payUtil.pay();
					} else if (type == 1) {
						payUtil = new PayUtil(this, "支付宝", amout + "", record.get_prddc_BusinessSheetNum());
						payUtil.pay();
					}
				}
				break;
			case "APOS A8":
				if (Util.isApplicationAvilible(this, "com.landicorp.android.shouyinbao")) {
					ShouYinBaoPay(type, amout);
				} else {
					if (type == 2) {
						LianDiPayUtil.startPay("wechat", amout + "", record.get_prddc_BusinessSheetNum(), this);
					} else if (type == 1) {
						LianDiPayUtil.startPay("alipay", amout + "", record.get_prddc_BusinessSheetNum(), this);
					}
				}
				break;
			case "V2_PRO":
			case "V1s":
				if (Util.isApplicationAvilible(this, "com.sunmi.payment")) {
					// Under this package name the terminal charges a scanned code: the camera scan
					// runs first, or the camera permission is requested if it is missing.
					if (getPackageName().equals("com.sixcom.palmeshop.sunmi")) {
						if (AndPermission.hasPermission(this, "android.permission.CAMERA")) {
							Intent intentScan = new Intent(this, ScanActivity.class);
							intentScan.putExtra(TYPE, Settlement_Scan);
							intentScan.putExtra("businessType", 6);
							startActivityForResult(intentScan, Settlement_Scan);
						} else {
							AndPermission.with(this).requestCode(1001).permission("android.permission.CAMERA").send();
						}
					} else {
						SunMiPay sunMiPay = new SunMiPay();
						// The terminal takes whole cents: 12.34 becomes Math.round(1234.0) = 1234.
						sunMiPay.setAmount(Long.parseLong(Math.round(amout * 100) + ""));
						sunMiPay.setAppId(getPackageName());
						sunMiPay.setAppType("01");
						sunMiPay.setTransType("00");
						sunMiPay.setOrderId(record.get_prddc_BusinessSheetNum());
						final String jsonStr = GsonUtil.getInstance().toJson(sunMiPay);
						PaymentService.getInstance().callPayment(jsonStr);
					}
				}
				break;
			case "P1N":
			case "P1":
			case "P1_4G":
			case "P2_PRO":
			case "P2":
				if (Util.isApplicationAvilible(this, "com.sunmi.payment")) {
					SunMiPay sunMiPay = new SunMiPay();
					sunMiPay.setAmount(Long.parseLong(Math.round(amout * 100) + ""));
					sunMiPay.setAppId(getPackageName());
					sunMiPay.setAppType("01");
					sunMiPay.setTransType("00");
					final String jsonStr = GsonUtil.getInstance().toJson(sunMiPay);
					PaymentService.getInstance().callPayment(jsonStr);
				} else if (Util.isApplicationAvilible(this, "sunmi.payment.L3")) {
					// Fallback app: payment type 3 for WeChat and 1 for Alipay; the payment type
					// stays -1 for any other type value.
					int paymentType = -1;
					if (type == 2) {
						paymentType = 3;//微信
					} else if (type == 1) {
						paymentType = 1;//支付宝
					}
					Intent intent = new Intent("sunmi.payment.L3");
					intent.putExtra("transId", record.get_prddc_BusinessSheetNum());
					intent.putExtra("transType", 0);
					intent.putExtra("paymentType", paymentType);
					try {
						// 金额转换成整型，金额为分(不可以带有小数点)
						long money = Long.parseLong(Math.round(amout * 100) + "");
						intent.putExtra("amount", money);
					} catch (Exception ex) {
						return;
					}

					intent.putExtra("appId", getPackageName());
					// The intent starts only when something on the device can handle it; otherwise
					// a toast says the payment app is not installed.
					if (Util.isIntentExisting(intent, this)) {
						startActivity(intent);
					} else {
						ToastUtil.show("机器上没有安装通联支付应用");
					}
				}
				break;
			default:
				wechatAlipay(type);
				break;
		}
	}

	private void wechatAlipay(int type) {
		//表示判断是否开通支付
		boolean isOpenLaKaLaPayment = SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaPayment);
		if (isOpenLaKaLaPayment) {
			if (SharedTools.getString(SharedTools.IsOpenLaKaLaPaymentType).equals("2")) {
				if (AndPermission.hasPermission(this, "android.permission.CAMERA") && AndPermission.hasPermission(this,
						"android.permission.WRITE_EXTERNAL_STORAGE") && AndPermission.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
					CashierType = "2";
					Intent intentAlipay = new Intent(this, ScanActivity.class);
					intentAlipay.putExtra("businessType", 6);
					intentAlipay.putExtra(TYPE, 2805);
					startActivityForResult(intentAlipay, 2805);
				} else {
					AndPermission.with(this)
							.requestCode(100)
							.permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
									"android.permission.READ_EXTERNAL_STORAGE").send();
				}
			} else {
				if (type == 1) {
					payWay = "支付宝";
				} else {
					payWay = "微信";
				}
				// payWay must be set before Pay because newRecord records it and PayOrder picks
				// the platform from it.
				Pay(Dual_Payment);
			}
		} else {
			ToastUtil.show("未开通支付");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//无支付记录
		if (uiType == 3 && data == null) {
			//退出挂单列表
			ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
			finish();
		}
		if (data != null) {
			switch (requestCode) {
				case 2702:
					// Takes the picked employee as settler; the next record gets their id and
					// name.
					EShop_Employee employee = (EShop_Employee) data.getSerializableExtra("employee");
					marketEmployee = employee;
					tv_settlement_user_name.setText(employee.getEmployeeName());
					return;
				case 2805:
					String qrCode = data.getStringExtra("qrCode");
					// The scanned code is turned into a pay-way string, and an empty result is
					// treated as an invalid code.
					payWay = Util.PayCodeVerification(qrCode);
					if (!payWay.equals("")) {
						// newRecord already copies the label and CashierType; the lines after it
						// also set this-time receive to the full due text and map "ALIPAY" to the
						// Alipay name, or any other value to WeChat.
						newRecord(First_Payment);
						if (selectAccountLabel != null) {
							record.setAccountLabelId(selectAccountLabel.getAccountLabelId() + "");
							record.setAccountLabelName(selectAccountLabel.getAccountLabelName());
						}
						record.setCashierType(CashierType);
						if (payWay.equals("现金")) {
							record.setCashReceive(residueAmount + "");
							record.set_cpt_ThisTimeReceive(tv_settlement_money.getText().toString());
						} else {
							record.setThirdPartyPaySum(residueAmount + "");
							if (payWay.equals("ALIPAY")) {
								record.setThirdPartyName("支付宝");
							} else {
								record.setThirdPartyName("微信");
							}
							record.set_cpt_ThisTimeReceive(tv_settlement_money.getText().toString());
						}
						// The charge and settlement continue in PayResultActivity, which gets the
						// record, the amount and the scanned code.
						Intent intent = new Intent(this, PayResultActivity.class);
						intent.putExtra("payWay", payWay);
						intent.putExtra(TYPE, 2808);
						intent.putExtra("payAmont", residueAmount + "");
						intent.putExtra("payCode", qrCode);
						intent.putExtra("settleAccountsRecords", record);
						startActivity(intent);
						if (uiType == 3) {
							// For uiType 3 this screen and the settlement list close after one
							// second, once PayResultActivity has started.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
									OrderSettlementActivity.this.finish();
								}
							}, 1000);
						}
					} else {
						ToastUtil.show("支付条码错误，请重新扫描");
					}
					return;
				case DISCOUNT_COUPON_REQUEST:
					CouponOrder serializableExtra = (CouponOrder) data.getSerializableExtra("couponOrder");
					couponOrder = serializableExtra;
					// A null coupon empties the coupon text; cheagAmount then works out the
					// remainder again with or without it.
					if (serializableExtra != null) {
						tv_settlemtn_discount_coupon.setText(Util.doubleTwo(serializableExtra.getCouponAmount()));
					} else {
						tv_settlemtn_discount_coupon.setText("");
					}

					cheagAmount();

					return;
			}
			// Every other request code goes to payResult, and only when data is non-null.
			payResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Third-party name for the record; it also picks the QR platform in PayOrder and the cash
	 * branch in newRecord.
	 */
	String payWay = "";

	/**
	 * 发起扫码支付订单，并轮询支付结果
	 * @param payprice 支付金额
	 */
	private void PayOrder(String payprice) {
		String PaymentPlatform;
		// Only the Alipay label gets the Alipay platform; any other payWay creates a WeChat order.
		if (payWay.equals("支付宝")) {
			PaymentPlatform = "Alipay";
			dialogPay = 1;
		} else {
			PaymentPlatform = "Wechat";
			dialogPay = 2;
		}
		NetWorkManager.getServiceRequest(OrderApiService.class).PayOrder(PayCode, PaymentPlatform, true, payprice)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<PreOrderRes>(this, mDisposable) {
					@Override
					public void onSuccess(PreOrderRes preOrderRes, int resultCode, String message) {
						if (dialog != null) dialog.dismiss();
						lklOrderCode = preOrderRes.getOrderId();

						// Any earlier polling loop is stopped first so only one order is polled at
						// a time.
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
								QueryOrder(lklOrderCode);
							}
						};

						// The first poll runs at once, then every 5000 ms, on the timer's own
						// thread.
						timer.schedule(timerTask, 0, 5000);

						// Type 2 makes the dialog draw a QR bitmap from the returned URL text
						// rather than load it as an image.
						showSettlementQrCodeDialog(preOrderRes.getUrl(), dialogPay, 2);
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						if (dialog != null) dialog.dismiss();
					}
				});
	}

	/**
	 * 查询扫码支付订单状态
	 *
	 * @param orderId 订单号
	 */
	private void QueryOrder(final String orderId) {
		QueryOrderSend queryOrderSend = new QueryOrderSend();
		queryOrderSend.setPayPlatformChannel(0);
		queryOrderSend.setOrderId(orderId);
		queryOrderSend.setCompanyGroupsType(0);
		NetWorkManager.getServiceRequest(OrderApiService.class).QueryOrder(queryOrderSend)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<QueryOrderResult>(this, mDisposable, false) {
					@Override
					public void onSuccess(QueryOrderResult queryOrderResult, int resultCode, String message) {
						// CZ and F1 stop polling and report the order as expired; BD stops polling
						// and settles with the stored key. Any other status leaves the timer
						// polling.
						switch (queryOrderResult.getStatus()) {
							case "CZ":
							case "F1":
								if (timer != null) {
									timer.cancel();
									timerTask.cancel();
									timer = null;
									timerTask = null;
								}
								if (settlementQrCodeDialog != null) settlementQrCodeDialog.dismiss();
								ToastUtil.show("订单过期，请重新支付");
								break;
							case "BD":
								if (timer != null) {
									timer.cancel();
									timerTask.cancel();
									timer = null;
									timerTask = null;
								}
								if (settlementQrCodeDialog != null) settlementQrCodeDialog.dismiss();

								// A new loading dialog is opened here because PayOrder already
								// dismissed the earlier one, and ConfirmFinance or UseCoupon
								// dismisses this one.
								dialog = Util.createLoadingDialog(OrderSettlementActivity.this, getString(R.string.app_dialog_getData));
								dialog.show();

								if (couponOrder != null) {
									UseCoupon(PayCode);
								} else {
									ConfirmFinance(PayCode);
								}
								break;
						}
					}

					@Override
					public void onFailure(Throwable e, String errorMessage) {
						// A failed poll stops polling and closes the QR dialog, so the cashier has
						// to start payment again.
						if (timer != null) {
							timer.cancel();
							timerTask.cancel();
							timer = null;
							timerTask = null;
						}
						if (settlementQrCodeDialog != null) settlementQrCodeDialog.dismiss();
						ToastUtil.show("支付失败，请重新支付");
					}
				});
	}

	private void ConfirmFinance(String payCode) {
		// The key goes into the query string of the confirm URL; on success a sound plays and this
		// screen and the settlement list close.
		String path = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance?key=" + payCode;
		NetWorkManager.getServiceRequest(OrderApiService.class).ConfirmFinance(path)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(new ResultObserver<String>(this, mDisposable) {
					@Override
					public void onSuccess(String memberCardId, int resultCode, String message) {
						dialog.dismiss();
						PlayPayMusicUtil.getInstance().play(OrderSettlementActivity.this);
						ToastUtil.show("支付成功");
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
	 * @param qrcodeAddress 二维码地址（type 为 1 时为图片地址）
	 * @param resType       2 微信，其他为支付宝
	 * @param type          1 加载图片，其他为生成二维码
	 */
	private void showSettlementQrCodeDialog(String qrcodeAddress, int resType, int type) {
		View view = layoutInflater.inflate(R.layout.settlement_qrcode_dialog, null);
		ImageView iv_settlement_qrcode = view.findViewById(R.id.iv_settlement_qrcode);
		ImageView iv_settlement_qrcode_close = view.findViewById(R.id.iv_settlement_qrcode_close);
		TextView tv_settlement_qrcode_title = view.findViewById(R.id.tv_settlement_qrcode_title);

		TextView tv_settlement_qrcode_account_name = view.findViewById(R.id.tv_settlement_qrcode_account_name);

		LinearLayout ll_settlement_qrcode_dialog_bg = view.findViewById(R.id.ll_settlement_qrcode_dialog_bg);

		// Type 1 loads qrcodeAddress as an image URL; any other type encodes it as a 200x200 QR
		// bitmap shown at 150x160 dp under the stored merchant name.
		if (type == 1) {
			GlideUtil.getInstance().loadImage(context, qrcodeAddress, iv_settlement_qrcode);
		} else {
			String MerchantName = SharedTools.getString(SharedTools.MerchantName);

			tv_settlement_qrcode_account_name.setText(MerchantName);

			iv_settlement_qrcode.setImageBitmap(Util.generateBitmap(qrcodeAddress, 200, 200));
			ViewGroup.LayoutParams params = iv_settlement_qrcode.getLayoutParams();
			params.height = Util.dipToPx(context, 160);
			params.width = Util.dipToPx(context, 150);
			iv_settlement_qrcode.setLayoutParams(params);
		}

		if (resType == 2) {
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
		// The dialog takes 90% of the display width.
		lp.width = (int) (display.getWidth() * 0.9); //设置宽度

		settlementQrCodeDialog.getWindow().setAttributes(lp);
		settlementQrCodeDialog.show();
		iv_settlement_qrcode_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				settlementQrCodeDialog.dismiss();
			}
		});
		// Closing the dialog clears the record's third-party fields. Settlement after polling uses
		// only PayCode, whose record was already posted, so that path is not affected.
		settlementQrCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				//关闭dialog清空
				if (record != null) {
					record.setThirdPartyPaySum("");
					record.setThirdPartyName("");
					record.set_cpt_ThisTimeReceive("");
				}
			}
		});

	}


	private void XinDaLuTongLianPay(int type, double amountN) {
		Intent intent = new Intent();
		//设置包名和类名
		intent.setComponent(new ComponentName("com.allinpay.usdk", "com.allinpay.usdk.MainActivity"));
		Bundle bundle = new Bundle();

		// Cents padded with leading zeros to 12 digits: 12.34 gives "1234", 12 - 4 = 8, so
		// "000000001234". Amounts with 12 or more digits are left as they are.
		String amount = Math.round(amountN * 100) + "";
		switch (12 - amount.length()) {
			case 1:
				amount = 0 + amount;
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

		// Both wallet types send the same QR sale business id; the terminal app tells them apart
		// itself.
		if (type == 2) {
			//微信
			data.putValue("BUSINESS_ID", Busi_Data.BUSI_SALE_QR);

		} else if (type == 1) {
			//支付宝
			data.putValue("BUSINESS_ID", Busi_Data.BUSI_SALE_QR);
		}
		bundle.putSerializable("REQUEST", data);
		intent.putExtras(bundle);
		startActivityForResult(intent, SEND_USDK_REQUEST);
	}

	/**
	 * 调起收银宝支付
	 */
	private void ShouYinBaoPay(int type, double amountN) {
		Intent intent = new Intent();
		// Sends the same 12-digit zero-padded cent amount as XinDaLuTongLianPay; both wallet types
		// use the same transaction name.
		intent.setComponent(new ComponentName("com.landicorp.android.shouyinbao", "com.landicorp.android.shouyinbao.MainActivity"));
		if (type == 2) {
			//微信
			intent.putExtra("transName", "扫码支付");
		} else if (type == 1) {
			//支付宝
			intent.putExtra("transName", "扫码支付");
		}
		String amount = Math.round(amountN * 100) + "";

		switch (12 - amount.length()) {
			case 1:
				amount = 0 + amount;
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
		intent.putExtra("amount", amount);
		startActivityForResult(intent, ShouYinBaoPay);

	}

	/**
	 * Result of the fallback payment app: "T00" settles through Pay(First_Payment); any other code
	 * shows the returned message, and an empty response shows a failure toast.
	 */
	BroadcastReceiver payReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("sunmi.payment.L3.RESULT")) {
				String jsonStr = intent.getStringExtra("response");
				if (TextUtils.isEmpty(jsonStr)) {
					ToastUtil.show("支付失败");
				} else {
					Gson gson = new Gson();
					Response response = gson.fromJson(jsonStr, Response.class);
					switch (response.resultCode) {
						case "T00":
							Pay(First_Payment);
							break;
						default:
							String resultMsg = response.resultMsg;
							ToastUtil.show(resultMsg);
							break;
					}
				}

			}
		}
	};

	/**
	 * Result of the terminal payment service. It first closes the loading dialog opened by the
	 * scan-pay branch, then settles on "T00"; for that one package name it also sends a follow-up
	 * "A1" call with the returned misId before settling.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("sunmi.payment.action.result")) {
				// 扫码
				if (dialog != null) dialog.dismiss();

				String jsonStr = intent.getStringExtra("response");
				if (TextUtils.isEmpty(jsonStr)) {
					ToastUtil.show("支付失败");
				} else {
					Gson gson = new Gson();
					Response response = gson.fromJson(jsonStr, Response.class);
					switch (response.resultCode) {
						case "T00":
							if (getPackageName().equals("com.sixcom.palmeshop.sunmi")) {
								SunMiPay sunMiPay = new SunMiPay();
								sunMiPay.setAppId(getPackageName());
								sunMiPay.setTransType("A1");
								sunMiPay.setMisId(response.misId);
								final String jsonStr1 = gson.toJson(sunMiPay);
								PaymentService.getInstance().callPayment(jsonStr1);
							}

							Pay(First_Payment);
							break;
						default:
							String resultMsg = response.resultMsg;
							ToastUtil.show(resultMsg);
							break;
					}
				}
			}
		}
	};

	/**
	 * Turns a payment app's result into settlement. Each recognised success calls
	 * Pay(First_Payment), which rebuilds the record from the form, so the values written into
	 * record here are replaced there.
	 */
	private void payResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case SEND_USDK_REQUEST:
				//通联 uSDK
				if (null == data) {
					ToastUtil.show("结算失败！");
					return;
				}
				Bundle extras = data.getExtras();
				if (extras == null) {
					ToastUtil.show("结算失败！");
					return;
				}
				ResponseData respone = (ResponseData) extras.getSerializable("RESPONSE");
				// Result code 0 from the terminal activity means paid; any other code shows its
				// reason text from the response.
				if (resultCode == 0) {
					Pay(First_Payment);
				} else {
					// 支付失败，显示拒绝原因
					ToastUtil.show(respone.getValue("REJCODE_CN"));
				}
				break;
			case 1521:
				// Result code 1 with data means paid; the returned order id and state are read but
				// not kept.
				if (resultCode == 1) {
					if (data != null) {
						data.getStringExtra("orderId");
						data.getStringExtra("orderState");
						Pay(First_Payment);
					}
				} else {
					ToastUtil.show("结算异常!如果客户已经成功，请不要重复支付，等待系统自动处理。");
				}
				break;
			case ShouYinBaoPay:
				//收银宝
				if (resultCode == Activity.RESULT_OK) {
					Pay(First_Payment);
				} else {
					ToastUtil.show("结算失败！");
				}
				break;
			case 1002:
				if (data == null) return;
				Pay(First_Payment);
				break;
			case Settlement_Scan: {
				//商米扫码后发起支付
				dialog = Util.createLoadingDialog(this, "支付中...");
				dialog.setCancelable(false);
				dialog.show();
				// The scanned code and residueAmount in cents go to the terminal with its screens
				// off; the outcome arrives through the broadcast receiver, which closes this
				// loading dialog.
				String payCode = data.getStringExtra("qcCode");
				SunMiPay sunMiPay = new SunMiPay();
				sunMiPay.setAmount(Long.parseLong(Math.round(residueAmount * 100) + ""));
				sunMiPay.setAppId(getPackageName());
				if (record != null) {
					sunMiPay.setOrderId(record.get_prddc_BusinessSheetNum());
				}
				sunMiPay.setAppType("01");
				sunMiPay.setTransType("00");
				sunMiPay.getConfig().setProcessDisplay(false);
				sunMiPay.getConfig().setResultDisplay(false);
				sunMiPay.setPayCode(payCode);
				String jsonStr = GsonUtil.getInstance().toJson(sunMiPay);
				PaymentService.getInstance().callPayment(jsonStr);
				break;
			}
			case 0:
				// Request code 0 only shows the returned reason, if any.
				String reason = data.getStringExtra("reason");
				if (null != reason) {
					ToastUtil.show(reason);
				}
				break;
			case 4097:
				//cpos 支付结果
				String result1 = data.getStringExtra("response-cpos");
				// Counts as paid only when the parsed result succeeded and its order state is 2.
				TransActionResult tr = TransActionResult.parse(result1);
				if (tr.succeeded() && (tr.orderState == 2)) {
					if (record != null) {
						record.setThirdPartyBusinessNumber(tr.transId);
						record.setThirdPartyPayTime(tr.transTime);
					}
					Pay(First_Payment);
				} else {
					ToastUtil.show("结算失败!");
				}
				break;
			default: {
				if (data == null) {
					ToastUtil.show("结算失败！");
					break;
				}
				Bundle bundle1 = data.getExtras();
				String result = bundle1.getString("result");

				// Any other request code counts as paid only when the result extra is "2"; a
				// missing or other value shows a failure toast.
				if (result == null || !result.equals("2")) {
					ToastUtil.show("结算失败！");
					return;
				}
				String ThirdPartyBusinessNumber = bundle1.getString("orderNo");
				String ThirdPartyAccount = "";
				String ThirdPartyPayTime = "";

				try {
					String detailsListStr = bundle1.getString("detailList");
					MLog.i("detailsListStr = " + detailsListStr);
					// Only the first entry of the detail JSON is read. A missing account key
					// leaves both account and time empty, and bad JSON is only logged.
					if (!TextUtils.isEmpty(detailsListStr)) {
						JSONArray detailList = new JSONArray(detailsListStr);
						if (detailList.length() > 0) {
							JSONObject detail = detailList.getJSONObject(0);
							try {
								ThirdPartyAccount = "" + detail.getString("alipayAccount");
								ThirdPartyPayTime = "" + detail.optString("transTime");
							} catch (JSONException e) {
								ThirdPartyAccount = "";
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (record != null) {
					record.setThirdPartyAccount(ThirdPartyAccount);
					record.setThirdPartyBusinessNumber(ThirdPartyBusinessNumber);
					record.setThirdPartyPayTime(ThirdPartyPayTime);
				}
				Pay(First_Payment);
				break;
			}
		}

	}

	/**
	 * Called when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Unregisters only on the models that registered, and only if registration actually
		// happened; then stops any polling timer so no poll runs after the screen is gone.
		if (Util.getModel().equals("P1N") || Util.getModel().equals("V2_PRO") || Util.getModel().equals("V1s") || Util.getModel()
				.equals("P1_4G") || Util.getModel().equals("P2_PRO") || Util.getModel().equals("P2")) {
			if (receiversRegistered) unregisterReceiver(payReceiver);
			if (receiversRegistered && receiver != null) {
				unregisterReceiver(receiver);
			}
		}
		if (timer != null) {
			timer.cancel();
			timerTask.cancel();
			timer = null;
			timerTask = null;
		}
	}

}
