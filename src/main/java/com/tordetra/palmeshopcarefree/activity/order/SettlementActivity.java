/*
 * Settles a service order. It shows the amount due and lets the cashier apply an offer amount or
 * discount percentage, a coupon and a member card balance, then submits a settlement record.
 * onCreate either takes the customer and member card from the intent or loads them over the
 * network, and every path ends in one call to initData. initData fills the screen and attaches
 * watchers that keep the discount, offer, card and remaining amounts consistent through
 * cheagAmount. Most amounts live only in the TextViews, so each calculation reads and parses them
 * again. Clicks build a record in Pay, which goes through an optional password check to
 * SettlementWayActivity or is posted through PreFinance, UseCoupon and ConfirmFinance in that
 * order.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.ComparePasswordModel;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.AnimationUtils;
import com.tordetra.palmeshopcarefree.util.Arith;
import com.tordetra.palmeshopcarefree.util.PlayPayMusicUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.List;

public class SettlementActivity extends BaseActivity {

    String customerId;  //客户
    String orderCode;   //订单号
    String orderId;     //订单ID
    String receivableAmount;    //金额
    String receivedAmount;      //支付的
    MemberCard memberCard;      //会员卡
    CouponOrder couponOrder;    //优惠券
    String memberCardCode;      //查询会员卡用
    /**
     * Compared with Dual_Payment to subtract the earlier payment and to toggle the pending-order
     * row. It defaults to 0 when the extra is missing, which matches none of the constants.
     */
    int payType;    //状态
    boolean isVip, isCoupons;
    /**
     * These values serve as payType values and as the type argument of Pay, preFinance and
     * orderPay, and OrderDetails_Settlement is also compared with uiType. The pending-order button
     * calls Pay(3), so it takes the same branches as OrderDetails_Settlement.
     */
    public static final int Dual_Payment = 2;   //补充结算
    public static final int First_Payment = 1;  //第一次结算
    public static final int OrderDetails_Settlement = 3;   //订单详情结算

    /**
     * Read from the "type" extra. When it equals OrderDetails_Settlement, the screen is filled
     * from the intent and the settlement is submitted at once inside initData.
     */
    int uiType;     //判断是否是订单详情
    /**
     * Defaults to the logged-in user in initData and is replaced by the employee returned from
     * SelectEmployeeActivity. Its id and name go on the record as both settler and cashier.
     */
    EShop_Employee marketEmployee;       //营销人员、施工人名字
    /**
     * Rebuilt on every Pay call and then read by preFinance and orderPay, so those two must only
     * run after Pay has filled it.
     */
    EShop_Finance_SettleAccountsRecords record;     //结算信息
    Customer customer;      //客户信息

    @BindView(R.id.tv_settlement_order_code)
    TextView tv_settlement_order_code;      //订单号
    @BindView(R.id.tv_settlement_money)
    TextView tv_settlement_money;       //总额
    @BindView(R.id.tv_settlement_member_card)
    TextView tv_settlement_member_card;     //会员卡支付金额
    @BindView(R.id.tv_settlement_surplus_money)
    TextView tv_settlement_surplus_money;       //剩余金额
    @BindView(R.id.tv_settlemtn_discount_coupon)
    TextView tv_settlemtn_discount_coupon;      //车店通卡券
    @BindView(R.id.tv_settlement_member_card_balance)
    TextView tv_settlement_member_card_balance;     //会员卡余额
    @BindView(R.id.tv_settlement_user_name)
    TextView tv_settlement_user_name;   //用户名
    @BindView(R.id.tv_settlement_time)
    TextView tv_settlement_time;        //结算时间
    @BindView(R.id.tv_settlement_pending_order)
    TextView tv_settlement_pending_order;   //挂账

    @BindView(R.id.rb_settlement_member_card)
    CheckBox rb_settlement_member_card; //是否选择会员卡支付
    @BindView(R.id.rb_settlement_invoice_message)
    CheckBox rb_settlement_invoice_message; //是否邮寄发票

    @BindView(R.id.ll_settlement_user_name)
    LinearLayout ll_settlement_user_name;       //营销人员、施工人
    @BindView(R.id.ll_settlement_choose_payment_method)
    LinearLayout ll_settlement_choose_payment_method;   //选择支付方式
    @BindView(R.id.ll_settlement_pending_order)
    LinearLayout ll_settlement_pending_order;   //挂账或现金支付
    @BindView(R.id.ll_settlement_invoice_message)
    LinearLayout ll_settlement_invoice_message;     //是否邮寄发票
    @BindView(R.id.ll_settlement_invoice_message_content)
    LinearLayout ll_settlement_invoice_message_content;         //发票相关信息
    @BindView(R.id.ll_settlement_discount_coupon)
    LinearLayout ll_settlement_discount_coupon;             //车店通卡券
    @BindView(R.id.ll_settlement_discount_coupon_content)
    LinearLayout ll_settlement_discount_coupon_content;         //车店通优惠券
    @BindView(R.id.ll_settlement_time)
    LinearLayout ll_settlement_time;
    @BindView(R.id.ll_settlement_member_card)
    LinearLayout ll_settlement_member_card;

    @BindView(R.id.et_settlement_discount)
    EditText et_settlement_discount;    //折扣
    @BindView(R.id.et_settlement_offer_money)
    EditText et_settlement_offer_money;     //优惠金额
    @BindView(R.id.et_settlement_invoice_money)
    EditText et_settlement_invoice_money;       //发票金额
    @BindView(R.id.et_settlement_invoice_title)
    EditText et_settlement_invoice_title;       //发票抬头
    @BindView(R.id.et_settlement_taxpayer_identification_number)
    EditText et_settlement_taxpayer_identification_number;      //纳税人识别号

    /**
     * Holds the member card password dialog so the cancel button and the verification callback can
     * dismiss it.
     */
    Dialog AlertDialog;
    /**
     * The watcher the user types into sets this to false and writes the other field. That field's
     * watcher sees false, sets it back to true and writes nothing, so the two fields stop after
     * one round. Example: total 200 and offer 50 give discount 75.0; the discount watcher then
     * works out 50 again but leaves the offer field alone.
     */
    private boolean flag = true;  //输入折扣计算优惠金额时，使优惠金额计算折扣不刷新

    /**
     * Shared loading dialog. getCustomerById or orderPay creates it, and whichever callback ends
     * that request chain dismisses it.
     */
    Dialog dialog;

    /**
     * Last time picked in the on-account dialog. It is kept across openings of that dialog and
     * sent as is, still empty if no time was picked.
     */
    private String areCancelledtime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, false, R.color.blue);
        setTitle(R.string.settlement_title);

        // Amounts arrive as strings. receivableAmount is passed through Util.doubleTwo here, while
        // receivedAmount is kept raw and parsed only in initData.
        customerId = getIntent().getStringExtra("customerId");
        orderCode = getIntent().getStringExtra("orderCode");
        orderId = getIntent().getStringExtra("orderId");
        receivableAmount = Util.doubleTwo(getIntent().getStringExtra("receivableAmount"));
        receivedAmount = getIntent().getStringExtra("receivedAmount");
        payType = getIntent().getIntExtra("payType", 0);
        memberCardCode = getIntent().getStringExtra("memberCardCode");
        uiType = getIntent().getIntExtra("type", 0);
        isVip = getIntent().getBooleanExtra("isVip", false);
        isCoupons = getIntent().getBooleanExtra("isCoupons", false);

        // Created before initData runs, because initData fills it with the current user as the
        // default settler.
        marketEmployee = new EShop_Employee();
        //判断是否是订单详情
        if (uiType == OrderDetails_Settlement) {
            // Coming from order details, the customer and member card are already known, so the
            // screen is filled synchronously.
            customer = (Customer) getIntent().getSerializableExtra("customer");
            memberCard = (MemberCard) getIntent().getSerializableExtra("memberCard");
            initData();
        } else {
            // On this path initData runs later from a network callback, so the amounts are still
            // empty when initViews runs below.
            getCustomerById();
        }
        // Runs after initData on the order-details path and before it on the network path. It only
        // sets listeners and visibility, so it does not depend on the amounts.
        initViews();
    }

    @Override
    protected void initViews() {
        // Animates the invoice details in or out over 200 ms. The invoice row click toggles this
        // checkbox, so both routes go through this listener.
        rb_settlement_invoice_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AnimationUtils.showAndHiddenAnimation(ll_settlement_invoice_message_content, AnimationUtils.AnimationState.STATE_SHOW, 200);
                } else {
                    AnimationUtils.showAndHiddenAnimation(ll_settlement_invoice_message_content, AnimationUtils.AnimationState.STATE_HIDDEN, 200);
                }
            }
        });
        if (payType == Dual_Payment) {  //如果是补充结算隐藏挂账
            ll_settlement_pending_order.setVisibility(View.INVISIBLE);
        }
        // When isCoupons is set, the coupon block is hidden with GONE, taking no space in the
        // layout.
        if (isCoupons) {
            ll_settlement_discount_coupon_content.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the screen once the customer and card are known, and wires the watchers that
     * recalculate amounts. Each path through onCreate and the lookup callbacks calls it exactly
     * once; a second call would attach a second set of watchers.
     */
    private void initData() {
        //订单号
        String order = String.format(getString(R.string.settlement_hint), orderCode);
        tv_settlement_order_code.setText(order);
        //总费用
        if (payType == Dual_Payment) {      //如果是补充结算，减去之前支付的
            // For a follow-up settlement the amount due is what is left after the earlier payment.
            // Example: receivable 500.00 and received 200 show 300.00. Every later calculation
            // reads this text as the total.
            tv_settlement_money.setText(Util.doubleTwo(Util.getDouble(receivableAmount) - Util.getDouble(receivedAmount)));
        } else {
            tv_settlement_money.setText(Util.doubleTwo(receivableAmount));
        }

        tv_settlement_user_name.setText(user.getRealName());    //结算人员
        tv_settlement_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMMSS));    //结算时间
        // user is inherited, not declared here; its customer id serves as the default employee id.
        marketEmployee.setEmployeeId(user.getCustomerId() + "");
        marketEmployee.setEmployeeName(user.getRealName());
        // The remaining amount starts equal to the total, and cheagAmount then adjusts it.
        tv_settlement_surplus_money.setText(tv_settlement_money.getText().toString());   //剩余金额

        if (memberCard != null) {
            double amount = Util.getDouble(memberCard.getAmount());
            String amountStr = String.format(getString(R.string.settlement_member_card_balance), Util.doubleTwo(amount));
            tv_settlement_member_card_balance.setText(amountStr);
            // Recalculates here so the card amount and remaining amount match the checkbox's
            // initial state.
            cheagAmount();
        } else {
            //隐藏会员卡支付
            ll_settlement_member_card.setVisibility(View.GONE);
        }
        // Every toggle of the card checkbox recalculates how the total splits between card and
        // remainder.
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
                String offer_money = s.toString();
                double offerAmount = Util.getDouble(offer_money.toString());     //折扣金额
                double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());   //总金额
                // An offer above the total is rejected by dropping the last character. The setText
                // re-enters this watcher with the shorter text, and this repeats until the value
                // fits. Example: total 80 and typing 100 leaves 10.
                if (offerAmount > totalAmount) {
                    ToastUtil.show("金额超出");
                    et_settlement_offer_money.setText(offer_money.substring(0, offer_money.length() - 1));
                    et_settlement_offer_money.setSelection(et_settlement_offer_money.getText().toString().length());
                    return;
                }
                // The paid share is (total - offer) / total, rounded to four places by Arith.div.
                // The discount field shows it as a percentage: total 200 and offer 50 give 150 /
                // 200 = 0.75, shown as 75.0.
                String preferential = totalAmount - offerAmount + "";
                preferential = Arith.div(Util.getDouble(preferential), totalAmount, 4) + "";   //优惠赋值
                // The discount field is written only when this watcher started the change; when
                // the change came from the discount watcher, this just resets flag.
                if (flag) {
                    flag = false;
                    et_settlement_discount.setText((Util.getDouble(preferential) * 100) + "");
                } else {
                    flag = true;
                }
                // In a follow-up settlement, typing an offer reveals the pending-order button;
                // cheagAmount below may hide or show it again.
                if (payType == Dual_Payment) ll_settlement_pending_order.setVisibility(View.VISIBLE);
                // Tags 1, 2 and 3 record why the button reads as it does. Only tag 3 is checked on
                // click, where it triggers the member card confirmation.
                if (s.length() > 0) {
                    tv_settlement_pending_order.setText("结算");
                    tv_settlement_pending_order.setTag(1);  //结算
                } else {
                    tv_settlement_pending_order.setText("挂账");
                    tv_settlement_pending_order.setTag(2);  //挂账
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
                double preferential = Util.getDouble(s.toString());
                // Values outside 0 to 100 are replaced by the bound and the method returns. The
                // setText re-enters this watcher with the bounded value, which then runs normally.
                if (preferential > 100) {
                    et_settlement_discount.setText("100");
                    return;
                } else if (preferential < 0) {
                    et_settlement_discount.setText("0");
                    return;
                }
                // The discount is the percentage paid, so the offer is total × (100 - discount) /
                // 100. Example: total 200 and discount 80 give 200 × 0.2 = 40, written as 40.00.
                preferential = 100 - preferential;
                double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());   //总金额
                double discountAmount = Arith.mul(totalAmount, preferential / 100);  //优惠金额
                //使折扣计算优惠金额时，优惠金额不变化
                if (flag) {
                    flag = false;
                    et_settlement_offer_money.setText(Util.doubleTwo(discountAmount));
                } else {
                    flag = true;
                }
                cheagAmount();
            }
        });
        // With nothing to pay, the button reads as settle, and both the payment method button and
        // the offer and discount fields are disabled, so no offer can be typed against a zero
        // total.
        if (Util.getDouble(tv_settlement_money.getText().toString()) == 0) {
            tv_settlement_pending_order.setText("结算");
            ll_settlement_choose_payment_method.setEnabled(false);
            ll_settlement_choose_payment_method.setBackgroundResource(R.drawable.button_blue_disable);
            et_settlement_offer_money.setEnabled(false);
            et_settlement_discount.setEnabled(false);
        }
        // Pay(First_Payment) either opens SettlementWayActivity or first shows the password dialog
        // when the card needs one. finish() is called right after, so no cashier input is taken on
        // this path.
        if (uiType == OrderDetails_Settlement) {
            Pay(First_Payment);
            finish();
        }
        // Without a customer, the pending-order button stays visible only when it already reads as
        // settle. The coupon picker, which needs the customer's mobile, is hidden.
        if (customer == null) {
            if (tv_settlement_pending_order.getText().toString().equals("结算")) {
                ll_settlement_pending_order.setVisibility(View.VISIBLE);
            } else {
                ll_settlement_pending_order.setVisibility(View.INVISIBLE);
            }
            ll_settlement_discount_coupon_content.setVisibility(View.GONE);

        }
    }

    /**
     * Splits the total into coupon, offer, member card and remaining amounts. It also sets the
     * pending-order label, tag and visibility, and enables or disables the payment method button.
     * All inputs are read from the views, so it can run from any watcher or callback once initData
     * has set the total. Later steps override earlier ones, so the final zero-remainder check
     * decides the end state.
     */
    private void cheagAmount() {
        //判断需要支付的金额是否超过会员卡余额
        double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());   //总金额
        boolean isMemberCard = rb_settlement_member_card.isChecked();   //是否使用会员卡支付
        double totalMemberCardAmount = 0;   //会员卡金额
        if (memberCard != null) {
            totalMemberCardAmount = Util.getDouble(memberCard.getAmount());
        }
        double discountCouponAmount = Util.getDouble(tv_settlemtn_discount_coupon.getText().toString());    //优惠券折扣金额
        double offerAmount = Util.getDouble(et_settlement_offer_money.getText().toString());     //优惠金额
        double discount = Util.getDouble(et_settlement_discount.getText().toString());  //最终折扣
        // Before the card, the remainder is total minus coupon minus offer, floored at zero.
        double surplusAmount = totalAmount - discountCouponAmount - offerAmount;  //本次需要支付的金额
        if (surplusAmount < 0) {
            surplusAmount = 0;
        }
        double memberCardAmount;    //会员卡支付金额
        if (isMemberCard) {    //使用会员卡
            if (payType == Dual_Payment) ll_settlement_pending_order.setVisibility(View.VISIBLE);
            tv_settlement_pending_order.setText("结算");
            tv_settlement_pending_order.setTag(3);  //会员卡结算
            // The card covers part: total 300, coupon 20, offer 30 and balance 100 give remainder
            // 150 and card 100. The card covers all: with balance 300 the remainder is 0 and the
            // card pays 250.
            if (surplusAmount > totalMemberCardAmount) {    //如果剩余金额大于会员卡金额
                surplusAmount = totalAmount - totalMemberCardAmount - discountCouponAmount - offerAmount;
                memberCardAmount = totalMemberCardAmount;    //默认显示会员卡的总金额
            } else {
                surplusAmount = 0;
                memberCardAmount = totalAmount - discountCouponAmount - offerAmount;
                if (memberCardAmount < 0) {
                    memberCardAmount = 0;
                }
                ll_settlement_choose_payment_method.setEnabled(false);
                ll_settlement_choose_payment_method.setBackgroundResource(R.drawable.button_blue_disable);
            }
            tv_settlement_surplus_money.setText(Util.doubleTwo(surplusAmount));  //剩余金额
            tv_settlement_member_card.setText(Util.doubleTwo(memberCardAmount));
        } else {
            // With the card unchecked, the remainder stays at total minus coupon minus offer. The
            // card amount text is still filled with what the card could pay, but Pay only records
            // it when the box is checked.
            if (payType == Dual_Payment) ll_settlement_pending_order.setVisibility(View.INVISIBLE);
            // The label falls back to put-on-account only when no offer is typed; a typed offer
            // keeps it as settle.
            if (et_settlement_offer_money.getText().toString().length() == 0) {
                tv_settlement_pending_order.setText("挂账");
                tv_settlement_pending_order.setTag(2);  //挂账
            }
            ll_settlement_choose_payment_method.setBackgroundResource(R.drawable.button_blue);
            ll_settlement_choose_payment_method.setEnabled(true);
            if (surplusAmount > totalMemberCardAmount) {    //如果剩余金额大于会员卡金额
                memberCardAmount = totalMemberCardAmount;    //默认显示会员卡的总金额
            } else {
                memberCardAmount = totalAmount - discountCouponAmount - offerAmount;
                if (memberCardAmount < 0) {
                    memberCardAmount = 0;
                }
            }
            tv_settlement_surplus_money.setText(Util.doubleTwo(surplusAmount));  //剩余金额
            tv_settlement_member_card.setText(Util.doubleTwo(memberCardAmount));
        }
        // A coupon alone switches the label to settle; the tag stays as set above.
        if (discountCouponAmount > 0) {
            if (payType == Dual_Payment) ll_settlement_pending_order.setVisibility(View.VISIBLE);
            tv_settlement_pending_order.setText("结算");
        }
        if (surplusAmount > 0) {
            ll_settlement_choose_payment_method.setEnabled(true);
            ll_settlement_choose_payment_method.setBackgroundResource(R.drawable.button_blue);
        } else {
            ll_settlement_choose_payment_method.setEnabled(false);
            ll_settlement_choose_payment_method.setBackgroundResource(R.drawable.button_blue_disable);
        }
        if (et_settlement_offer_money.getText().toString().length() > 0) {
            if (payType == Dual_Payment) ll_settlement_pending_order.setVisibility(View.VISIBLE);
        }
        // Nothing left to pay: the pending-order button is shown as settle even in a follow-up
        // settlement, and the payment method button is disabled.
        if (Util.getDouble(tv_settlement_surplus_money.getText().toString()) == 0) {
            ll_settlement_pending_order.setVisibility(View.VISIBLE);
            tv_settlement_pending_order.setText("结算");
            ll_settlement_choose_payment_method.setEnabled(false);
            ll_settlement_choose_payment_method.setBackgroundResource(R.drawable.button_blue_disable);
        }
    }


    @OnClick({R.id.ll_settlement_choose_payment_method, R.id.ll_settlement_discount_coupon, R.id.ll_settlement_invoice_message,
            R.id.ll_settlement_pending_order, R.id.ll_settlement_user_name, R.id.ll_settlemtn_discount_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_settlement_choose_payment_method:  //选择支付方式
                // Pays the remainder by another method; the record reaches SettlementWayActivity
                // after any required password check.
                Pay(First_Payment);     //第一次结算
                break;
            case R.id.ll_settlement_discount_coupon:    //车店通卡券
                // The coupon picker needs the customer's mobile number; without one it is not
                // opened.
                if (customer.getMobile() == null || customer.getMobile().equals("")) {
                    ToastUtil.show("此客户无优惠券");
                    return;
                }
                // Passes the current coupon and total. The choice comes back through
                // onActivityResult with request code 1001.
                Intent intent = new Intent(this, DiscountCouponActivity.class);
                intent.putExtra("OrderID", orderId);
                intent.putExtra("mobile", customer.getMobile());
                intent.putExtra("couponOrder", couponOrder);
                intent.putExtra("amount", tv_settlement_money.getText().toString());
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_settlement_invoice_message:    //是否需要发票
                // Toggling the checkbox fires its listener, which animates the invoice details.
                if (rb_settlement_invoice_message.isChecked()) {
                    rb_settlement_invoice_message.setChecked(false);
                } else {
                    rb_settlement_invoice_message.setChecked(true);
                }
                break;
            case R.id.ll_settlement_pending_order:  //挂账按钮
                // The label text picks the path: put-on-account opens the time dialog, and any
                // other label settles through Pay(3).
                if (tv_settlement_pending_order.getText().toString().equals("挂账")) {
                    showAreCancelledDialog();
                } else {
                    // A follow-up settlement must be paid in full, so any remaining amount blocks
                    // it here.
                    if ((payType == Dual_Payment) && Util.getDouble(tv_settlement_surplus_money.getText().toString()) > 0) {
                        ToastUtil.show("请全额支付!");
                        return;
                    }
                    //会员卡结算时弹出确认框
                    if (tv_settlement_pending_order.getTag() != null && (int) tv_settlement_pending_order.getTag() == 3) {
                        MessageDialog messageDialog = new MessageDialog(this, "确定会员卡支付吗？", new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                Pay(3);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        messageDialog.show();
                    } else {
                        // Pay(3) follows the OrderDetails_Settlement branch, so after any password
                        // check preFinance passes the record straight to orderPay instead of
                        // SettlementWayActivity.
                        Pay(3);     //挂账或现金
                    }
                }
                break;
            case R.id.ll_settlement_user_name:  //营销人员
                Intent employeeIntent = new Intent(this, SelectEmployeeActivity.class);
                // Sends the current employee id so it can be preselected. The choice returns with
                // request code 2702.
                employeeIntent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);    //修改营销人员
                if (marketEmployee != null) {
                    employeeIntent.putExtra("EmployeeId", marketEmployee.getEmployeeId());
                } else {
                    employeeIntent.putExtra("EmployeeId", "");
                }
                employeeIntent.putExtra(TYPE, 2702);
                startActivityForResult(employeeIntent, 2702);
                break;
        }
    }

    /**
     * Builds a fresh record from the current screen, then routes it by type. First_Payment and
     * OrderDetails_Settlement go through the optional password check to preFinance; Dual_Payment
     * goes straight to orderPay. Any other type builds the record and stops.
     */
    private void Pay(int type) {
        record = new EShop_Finance_SettleAccountsRecords();     //创建结算信息类
        record.setReceivable(tv_settlement_money.getText().toString());    //应收金额
        record.setIsInvoiced("0");             //是否开过票
        record.setInvoicedMoney("0");        //开票金额
        record.setDiscountMoney(Util.doubleTwo(et_settlement_offer_money.getText().toString()));        //优惠金额

        //优惠券(车店通卡券
        if (couponOrder != null) {
            record.setConsumptionCouponCode(couponOrder.getCouponInfoCode());       //优惠券号
            record.setConsumptionCouponDiscount(couponOrder.getCouponAmount());     //优惠金额
            record.setConsumptionCouponName("车店通卡券");       //优惠券名称
        }

        //会员卡支付的金额
        if (rb_settlement_member_card.isChecked()) {    //如果选择会员卡支付，则填写支付金额
            record.setMemberCardReceive(tv_settlement_member_card.getText().toString());     //会员卡支付金额

        }
        record.setCashierType("1");     //账户或现金收银

        if (type == Dual_Payment) {       //如果是挂账
            // The whole total goes on account here, and both cash and this-time receipt are zero.
            record.setHangingPayMoney(tv_settlement_money.getText().toString());    //挂账金额
            record.setCashReceive("0.00");  //现金支付
            record.set_cpt_ThisTimeReceive("0.00");
        } else {     //如果是结算
            double discountCouponAmount = Util.getDouble(tv_settlemtn_discount_coupon.getText().toString());    //优惠券折扣金额
            double offerAmount = Util.getDouble(et_settlement_offer_money.getText().toString());     //优惠金额
            double totalAmount = Util.getDouble(tv_settlement_money.getText().toString());   //总金额
            double offerMoney = Util.getDouble(tv_settlement_surplus_money.getText().toString());    //剩余金额
            // This-time receipt is total minus remainder, less coupon and offer, and is zero if
            // that would go negative. Example: total 300, remainder 150, coupon 20 and offer 30
            // give 150 - 50 = 100.
            double receivedAmount = totalAmount - offerMoney;   //已收金额
            if (receivedAmount < (discountCouponAmount + offerAmount)) {     //如果已收金额小于优惠券金额和优惠金额，结算钱为0
                receivedAmount = 0;
            } else {
                receivedAmount = receivedAmount - discountCouponAmount - offerAmount;
            }
            //本次收款
            record.set_cpt_ThisTimeReceive(receivedAmount + "");
        }

        // Fixed source and table values link the record to the consumption order given by orderId.
        record.setReceiveSource("消费开单");      //收款来源
        record.setTableName("EShop_Consumption");      //所在表名
        record.setEntityID(orderId);            //消费ID
        // The customer is null when the lookup failed, and these fields are then left unset.
        if (customer != null) {
            record.setCarId(customer.getCarId());           //车辆ID
            record.setCarCode(customer.getCarCode());       //车牌号
            record.setCustomerCode(customer.getConsumerId());    //客户code
            record.setCustomerName(customer.getConsumerName());
        }
        if (memberCard != null) {
            record.setMemberCode(memberCard.getCardCode());     //会员卡号
        }
        // The chosen employee is written as settler and cashier alike.
        record.setSettleAccountsManID(marketEmployee.getEmployeeId());   //营销人员ID
        record.setSettleAccountsManName(marketEmployee.getEmployeeName());     //营销人员姓名

        record.setCashier(marketEmployee.getEmployeeId());  //收银员ID
        // Uses the time shown on screen, which initData sets once, not the moment of payment.
        record.setCashTime(tv_settlement_time.getText().toString());  //收款时间
        record.set_prddc_BusinessSheetNum(orderCode);       //单据号
        record.set_prddc_ShopCode(user.getShopId() + "");   //分店id
        record.set_prddc_CompanyCode(user.getCompanyId() + "");     //公司Id
        record.setSingleDiscount(et_settlement_discount.getText().toString());      //整单折扣
        //设置发票状态
        record.setInvoiceStatus(rb_settlement_invoice_message.isChecked());     //是否邮寄发票
        record.setInvoiceTitle(et_settlement_invoice_title.getText().toString());        //发票抬头
        record.setInvoiceAmount(et_settlement_invoice_money.getText().toString());       //发票金额
        record.setTaxNo(et_settlement_taxpayer_identification_number.getText().toString());   //纳税人识别号

        switch (type) {
            case First_Payment:     //第一次结算
            case OrderDetails_Settlement:
                //判断是否需要密码校验 并选择了会员卡
                if (memberCard != null && memberCard.getNeedPassword() && rb_settlement_member_card.isChecked()) {
                    showVerifyPassword(type);   //输入密码验证
                } else {
                    preFinance(type);   //跳转结算
                }
                break;
            case Dual_Payment:      //补充结算
                orderPay(type);     //补充支付
                break;
        }
    }

    //结算跳转至结算类型
    private void preFinance(int type) {
        // Only First_Payment opens SettlementWayActivity, passing the record, payType, customer,
        // coupon and remaining balance. UiType is 3 from order details and 2808 otherwise. Any
        // other type posts the record through orderPay.
        if (type == First_Payment) {
            Intent intent = new Intent(this, SettlementWayActivity.class);
            intent.putExtra(TYPE, 2808);
            intent.putExtra("settleAccountsRecords", record);       //车店通record
            intent.putExtra("payType", payType);     //第一次挂账还是补充结算
            intent.putExtra("customer", customer);     //客户信息
            if (uiType == OrderDetails_Settlement) {    //如果是订单详情 uiType不同
                intent.putExtra("UiType", uiType);
            } else {
                intent.putExtra("UiType", 2808);
            }
            intent.putExtra("couponOrder", couponOrder);     //优惠券信息
            intent.putExtra("balance", tv_settlement_surplus_money.getText().toString());   //剩余金额信息
            startActivity(intent);
        } else {
            orderPay(type);         //挂账或补充结算
        }
    }

    //挂账或补充结算
    private void orderPay(int type) {

        // Only the loading text depends on type; both cases post the same record.
        if (type == Dual_Payment) {   //挂账或补充结算
            dialog = Util.createLoadingDialog(SettlementActivity.this, "挂账中...");
        } else {
            dialog = Util.createLoadingDialog(SettlementActivity.this, "支付中...");
        }
        dialog.show();
        // PreFinance returns the pay code that UseCoupon and ConfirmFinance need, so the calls run
        // strictly in sequence and the loading dialog stays up until the last one ends.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PreFinance(record)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String payCode, int resultCode, String message) {
                        //使用卡券
                        if (type != Dual_Payment && couponOrder != null) {
                            UseCoupon(payCode);
                        } else {
                            ConfirmFinance(payCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    //确认结算
    private void ConfirmFinance(String payCode) {
        // The pay code from PreFinance is passed as the key query parameter.
        String path = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance?key=" + payCode;
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .ConfirmFinance(path)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(String memberCardId, int resultCode, String message) {
                        // On success a sound and a toast confirm payment, and the activity is
                        // removed from the tracked stack and closed.
                        dialog.dismiss();
                        PlayPayMusicUtil.getInstance().play(SettlementActivity.this);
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

    //使用卡券
    private void UseCoupon(String payCode) {

        NetWorkManager.getServiceRequest(OrderApiService.class)
                .UseCoupon(couponOrder.getCouponInfoCode(), orderCode, user.getShopName(), user.getCompanyId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(SettlementActivity.this, mDisposable) {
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

    //验证密码
    private void showVerifyPassword(final int type) {
        // The dialog is not cancelable, so back does not close it. Only the cancel button or a
        // successful verification dismisses it.
        View layout = layoutInflater.inflate(R.layout.member_card_verify_password, null);
        AlertDialog = DialogUtil.createDialog(SettlementActivity.this, layout);
        AlertDialog.setCancelable(false);
        AlertDialog.show();
        final EditText et_mcvp_pwd = (EditText) layout.findViewById(R.id.et_mcvp_pwd);      //密码
        LinearLayout cancel_btn = (LinearLayout) layout.findViewById(R.id.cancel_btn);      //取消按钮
        LinearLayout confirm_btn = (LinearLayout) layout.findViewById(R.id.confirm_btn);        //确定按钮
        //确定
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwd = et_mcvp_pwd.getText().toString();
                // An empty password is not sent; a toast asks for one instead.
                if (!pwd.equals("")) {
                    VerifyPassword(pwd, type);
                } else {
                    ToastUtil.show("密码不能为空!");
                }
            }
        });
        //取消
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.dismiss();
            }
        });
    }

    //密码验证
    private void VerifyPassword(String pwd, final int type) {
        // Checks the password against the card id. On success the password dialog closes and
        // preFinance continues with the same type Pay chose.
        ComparePasswordModel comparePasswordModel = new ComparePasswordModel();      //密码验证类
        comparePasswordModel.setCustCardId(memberCard.getId());     //会员卡ID
        comparePasswordModel.setPassword(pwd);    //密码
        //密码验证
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .ComparePassword(comparePasswordModel)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(SettlementActivity.this, "验证中...", mDisposable) {
                    @Override
                    public void onSuccess(String payCode, int resultCode, String message) {
                        AlertDialog.dismiss();
                        ToastUtil.show("密码验证成功");
                        preFinance(type);    //验证通过跳转至结算页面
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // On failure only the shared loading dialog is dismissed, if one exists.
                        // The password dialog stays open so another password can be tried or the
                        // prompt cancelled.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes nothing.
        if (data == null) return;
        switch (requestCode) {
            case 2702:      //选择营销人员回调
                // Replaces the employee used as settler and cashier on the next Pay.
                marketEmployee = (EShop_Employee) data.getSerializableExtra("employee");
                tv_settlement_user_name.setText(marketEmployee.getEmployeeName());
                break;
            case 1001:      //选择卡券回调
                couponOrder = (CouponOrder) data.getSerializableExtra("couponOrder");
                // A null coupon clears the coupon amount text; either way the amounts are
                // recalculated.
                if (couponOrder != null) {
                    tv_settlemtn_discount_coupon.setText(Util.doubleTwo(couponOrder.getCouponAmount()));
                } else {
                    tv_settlemtn_discount_coupon.setText("");
                }
                cheagAmount();
                break;
        }
    }

    /**
     * Loads the customer, then the member card when the customer status is "1" and a card code was
     * passed. Every path ends in exactly one initData call, and on failure initData still runs
     * with customer null.
     */
    private void getCustomerById() {
        dialog = Util.createLoadingDialog(SettlementActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetConsumer("1", customerId + "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(SettlementActivity.this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer consumer, int resultCode, String message) {
                        customer = consumer;
                        // Only status "1" leads to a card lookup. On that path the loading dialog
                        // stays open until GetCard's callback dismisses it.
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
     * Takes the first card returned for memberCardCode. An empty list or a failure leaves
     * memberCard null, and initData then hides the member card row.
     */
    private void GetCard() {
        NetWorkManager.getServiceRequest(CustomerApiService.class).
                GetCard("3", user.getShopId() + "", memberCardCode, "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(SettlementActivity.this, mDisposable, false) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        if (list != null && list.size() > 0) {
                            memberCard = list.get(0);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        initData();
                    }
                });
    }

    //挂单
    private void showAreCancelledDialog() {

        // Asks for a time before putting the order on account. The dialog is shown first and its
        // window content replaced afterwards, with padding removed and width set to wrap content
        // so only the custom layout shows.
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(SettlementActivity.this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        final Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        View view = LayoutInflater.from(SettlementActivity.this).inflate(R.layout.dialog_order_are_cancelled, null);
        final TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        final TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

        // Shows the last picked time; a new pick updates both the label and areCancelledtime.
        tv_time.setText(areCancelledtime);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_time, SettlementActivity.this, new DateUtils.OnTimeClickListener() {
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
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends whatever areCancelledtime holds, which may still be empty.
                alertDialog.dismiss();
                OrderDeity(areCancelledtime);
            }
        });
        win.setContentView(view);
    }

    //挂单
    private void OrderDeity(String areCancelledTime) {
        // Posts the order id and time. The activity closes only when the response reports success;
        // otherwise a toast appears and the screen stays open for another try.
        NetWorkManager.getServiceRequest(ApiService.class)
                .OrderDeity(orderId, areCancelledTime)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Response<Result>>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Response<Result> response) {
                        if (response.isSuccess()) {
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
}
