/*
 * Runs the purchase of one renewal product passed in the intent under "goods": it shows the
 * discounted and original price, collects an 11-character phone number and a 4-character SMS code,
 * and places an order that is paid through the LaKaLa pay helper on the Alipay channel. The
 * send-code button calls SendValidationCode, which calls SendMsg; a Timer then ticks once a second
 * into handler, which runs a 60-second countdown, with timeIndex shared with the phone
 * TextWatcher. The pay button validates the input and calls AddOrder, which stores orderIds and
 * sets isPay. When the user comes back, onResume sees isPay and calls QueryOrder, which calls
 * getBuyResult to ask the server for the order state and show a success or retry dialog.
 */
package com.tordetra.palmeshopcarefree.activity.renewal

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.commonlib.util.MLog
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.commonlib.util.Util
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper
import com.tordetra.network.NetWorkManager
import com.tordetra.network.Urls
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder
import com.tordetra.palmeshopcarefree.entity.Goods
import com.tordetra.palmeshopcarefree.entity.PreOrderRes
import com.tordetra.palmeshopcarefree.http.api.StoreAipService
import com.tordetra.palmeshopcarefree.util.GsonUtil
import com.tordetra.palmeshopcarefree.util.UMengEventType
import com.tordetra.palmeshopcarefree.view.MessageDialog
import com.tordetra.pospay.util.LaKaLaPayUtil
import com.tordetra.webview.WebViewActivity
import com.umeng.analytics.MobclickAgent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Timer
import java.util.TimerTask

// The views of R.layout.activity_purchase_confirmation, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val PurchaseConfirmationActivity.iv_bg: ImageView get() = findViewById(R.id.iv_bg)
/**
 * Each access runs findViewById again, so every use does a fresh lookup rather than reading a
 * cached view.
 */
private val PurchaseConfirmationActivity.tv_renewal_price: TextView get() = findViewById(R.id.tv_renewal_price)
private val PurchaseConfirmationActivity.tv_renewal_old_price: TextView get() = findViewById(R.id.tv_renewal_old_price)
private val PurchaseConfirmationActivity.et_update_password_mobile: EditText get() = findViewById(R.id.et_update_password_mobile)
private val PurchaseConfirmationActivity.et_update_password_verification_code: EditText get() = findViewById(R.id.et_update_password_verification_code)
private val PurchaseConfirmationActivity.ll_update_password_get_verification_code: LinearLayout get() = findViewById(R.id.ll_update_password_get_verification_code)
private val PurchaseConfirmationActivity.tv_update_password_get_verification_code: TextView get() = findViewById(R.id.tv_update_password_get_verification_code)
private val PurchaseConfirmationActivity.tv_renewal_pay: TextView get() = findViewById(R.id.tv_renewal_pay)
private val PurchaseConfirmationActivity.iv_renewal_online_customer_service: ImageView get() = findViewById(R.id.iv_renewal_online_customer_service)

class PurchaseConfirmationActivity : BaseActivity() {
    // Set once in initViews from the intent; the later !! uses assume that happened.
    private var selectGood: Goods? = null
    private var mobile = ""//手机号码
    private var verificationCode = ""//验证码
    // The value 60 means no countdown is running; any other value means one is in progress, and
    // the TextWatcher re-enables the button only at 60.
    private var timeIndex = 60//获取验证码计时器初始值
    // Created only after an SMS send succeeds, which is why onDestroy checks isInitialized before
    // cancelling.
    lateinit var timer: Timer
    lateinit var timerTask: TimerTask
    // Holds the discountPrice of the first strategy with code "002"; it stays 0.0 if none matches
    // and is sent as both the total and the actual amount.
    private var price = 0.0
    // Set true after an order is placed so that the next onResume, typically on return from the
    // payment app, triggers the result check; getBuyResult clears it so the check runs once per
    // order.
    var isPay = false
    var orderId: String? = null
    // Assigned only in getBuyResult, and only when isDialog is true.
    lateinit var dialog: Dialog
    // Holds the message string of the AddOrder response, which getBuyResult sends as the order
    // key; orderId is stored separately and not used for the query.
    var orderIds = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_confirmation)
        initViews()
    }

    override fun onResume() {
        super.onResume()

        if (isPay) {
            QueryOrder(true)
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops further ticks, and removing callbacks drops tick messages
        // still queued, so handler does not touch views after destroy.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initViews() {
        setTitle(R.string.purchase_confirmation_title)
        // ORs the strike-through flag into the existing paint flags, so the flags already set stay
        // on.
        tv_renewal_old_price.paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }//中划线
        // The cast is non-null, so a missing or differently typed "goods" extra throws here.
        selectGood = intent.getSerializableExtra("goods") as Goods
        GlideUtil.getInstance().loadImageScaleTypeDefault(context, selectGood!!.getThumbnailUrl(), iv_bg)

        if (selectGood!!.priceStrategies != null) {
            // Stops at the first strategy whose code equals "002". AddOrder matches with contains
            // instead.
            for (priceStrategyModel in selectGood!!.priceStrategies) {
                if (priceStrategyModel.priceCategoryCode == "002") {
                    val priceStrategy = priceStrategyModel

                    tv_renewal_price!!.text = Util.doubleTwo(priceStrategy.discountPrice)//支付价格
                    // A sale price of 0.0 hides the struck-through old price entirely.
                    if (priceStrategy.salePrice == 0.0) {
                        tv_renewal_old_price!!.visibility = View.GONE
                    } else {
                        tv_renewal_old_price!!.text = String.format(getString(R.string.renewal_old_price_hint), Util.doubleTwo(priceStrategy.salePrice).toString())//优惠前价格
                    }
                    price = priceStrategy.discountPrice//保存价格
                    break
                }
            }
        }
        et_update_password_mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 characters enables the button only when no countdown runs. For
                // example, typing the 11th digit while timeIndex is 30 leaves it disabled, and
                // handler re-enables it when the countdown ends. Any other length disables it.
                if (s.toString().length == 11) {
                    if (timeIndex == 60) {
                        ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_blue)
                        ll_update_password_get_verification_code.isEnabled = true
                    }
                } else {
                    ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_disable_bg)
                    ll_update_password_get_verification_code.isEnabled = false
                }
            }
        })
        tv_renewal_pay.setOnClickListener(this)
        iv_renewal_online_customer_service.setOnClickListener(this)
        ll_update_password_get_verification_code.setOnClickListener(this)
        // Starts disabled because the phone field is empty.
        ll_update_password_get_verification_code.isEnabled = false
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.iv_renewal_online_customer_service -> {
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.value)
                toActivity(ContactUsActivity::class.java)
            }
            R.id.ll_update_password_get_verification_code -> SendValidationCode()
            R.id.tv_renewal_pay -> {
                Util.hideSoftKeyboard(this@PurchaseConfirmationActivity)
                // The Alipay check comes before input validation because the order is always
                // placed on the ALIPAY channel.
                if (!Util.checkAliPayInstalled(this@PurchaseConfirmationActivity)) {
                    ToastUtil.show("请先安装支付宝")
                    return
                }
                // The field values are copied into mobile and verificationCode here; AddOrder
                // reads these fields, so a retry from the failure dialog reuses what was entered
                // at this click.
                mobile = et_update_password_mobile!!.text.toString()
                verificationCode = et_update_password_verification_code!!.text.toString()
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.show("请输入手机号！")
                    return
                }
                if (mobile.length != 11) {
                    ToastUtil.show("手机号码必须为11位！")
                    return
                }
                if (!mobile.startsWith("1")) {
                    ToastUtil.show("手机号输入格式有误")
                    return
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtil.show("验证码不能为空！")
                    return
                }
                // On top of the phone rules shared with SendValidationCode, the code must be
                // exactly 4 characters.
                if (verificationCode.length != 4) {
                    ToastUtil.show("验证码长度必须为4位！")
                    return
                }
                AddOrder()
            }
        }
    }

    // Handler() without a looper binds to the thread that creates it, here the main thread during
    // construction, so Timer ticks arriving on the timer thread are applied to views safely. Each
    // message shows timeIndex and then decrements it: the tick at 0 s shows 60, the one at 60 s
    // shows 0 and brings it to -1, which ends the countdown after 61 ticks.
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val apply = resources.getString(R.string.update_password_get_verification_code_hint)
            val format = String.format(apply, timeIndex)
            tv_update_password_get_verification_code.text = format
            timeIndex--

            if (timeIndex == -1) {
                // Resetting to 60 marks the countdown idle for the TextWatcher. The button comes
                // back only if the phone field still holds 11 characters.
                timeIndex = 60
                if (et_update_password_mobile.text.length == 11) {
                    ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_blue)
                    ll_update_password_get_verification_code.isEnabled = true
                }
                tv_update_password_get_verification_code.text = resources.getString(R.string.update_password_get_verification_code)
                timer.cancel()
                timerTask.cancel()
            }
        }
    }

    // Only a successful send starts the countdown; onFailure does nothing here, so the button
    // stays enabled for another try.
    private fun SendMsg(mobile: String) {
        NetWorkManager.getServiceRequest(StoreAipService::class.java).SendSMS(mobile)
                .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
                .subscribe(object : ProgressObserver<String>(this@PurchaseConfirmationActivity, "发送中...", mDisposable) {
                    override fun onFailure(e: Throwable, errorMessage: String) {

                    }
                    override fun onSuccess(result: String?, resultCode: Int, message: String) {
                        ToastUtil.show("验证码发送成功")
                        // The button is disabled before the timer starts, so a second send cannot
                        // be started from it until handler resets timeIndex.
                        ll_update_password_get_verification_code.setBackgroundResource(R.drawable.button_disable_bg)
                        ll_update_password_get_verification_code.isEnabled = false
                        timer = Timer()
                        timerTask = object : TimerTask() {
                            override fun run() {
                                handler.sendEmptyMessage(1)
                            }
                        }
                        // First run after 0 ms, then every 1000 ms; each run only posts message 1
                        // to handler.
                        timer.schedule(timerTask, 0, 1000)
                    }
                })

    }

    // Checks that the phone number is non-empty, 11 characters long and starts with "1" before any
    // request is sent.
    private fun SendValidationCode() {
        mobile = et_update_password_mobile!!.text.toString()
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show("请输入手机号！")
            return
        }
        if (mobile.length != 11) {
            ToastUtil.show("手机号码必须为11位！")
            return
        }
        if (!mobile.startsWith("1")) {
            ToastUtil.show("手机号输入格式有误")
            return
        }
        SendMsg(mobile)
    }


    // Builds an order with one detail line, quantity 1, for selectGood. It is called from the pay
    // click and from the retry button after a failed result check.
    internal fun AddOrder() {

        val addGoodsOrder = AddGoodsOrder()
        addGoodsOrder.orderSource = 1//终端
        addGoodsOrder.orderDevType = 2//终端操作系统类型：Android
        addGoodsOrder.orderDevInfo = Util.getModel()//设备信息
        addGoodsOrder.orderType = 5//订单类型：软件续费订单
        addGoodsOrder.tradeType = 1//交易类型
        addGoodsOrder.laKaLaPayChlTyp = "ALIPAY"//支付方式
        addGoodsOrder.laKaLaTradeType = "ALIPAYAPP"
        addGoodsOrder.totalAmount = price//订单总金额
        addGoodsOrder.actualAmount = price//实际付款金额
        addGoodsOrder.mobile = mobile
        addGoodsOrder.verificationCode = verificationCode
        //子订单列表(此单中所有商品信息)
        val addOrderIn_VasOrderDetail = AddGoodsOrder.AddOrderIn_VasOrderDetail()
        addOrderIn_VasOrderDetail.goodsSPUId = selectGood!!.getGoodsSPUId()//商品SPUID(服务商品Id)
        addOrderIn_VasOrderDetail.buyNum = 1.0//购买数量
        // orEmpty lets a null strategy list skip the loop. If no code contains "002", the detail
        // amounts keep whatever defaults AddOrderIn_VasOrderDetail has.
        for (i in selectGood!!.getPriceStrategies().orEmpty().indices) {
            val code = selectGood!!.getPriceStrategies().get(i).priceCategoryCode
            if (code.contains("002")) {
                addOrderIn_VasOrderDetail.actualAmount = (selectGood!!.getPriceStrategies().get(i).discountPrice)
                addOrderIn_VasOrderDetail.actualPrice = selectGood!!.getPriceStrategies().get(i).discountPrice
                break
            }
        }
        addGoodsOrder.orderDetail.add(addOrderIn_VasOrderDetail)
        NetWorkManager.getServiceRequest(StoreAipService::class.java).AddOrder_APP(addGoodsOrder)
                .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
                .subscribe(object : ProgressObserver<PreOrderRes>(this@PurchaseConfirmationActivity, R.string.app_dialog_save, mDisposable) {
                    override fun onFailure(e: Throwable, errorMessage: String) {

                    }
                    override fun onSuccess(result: PreOrderRes?, resultCode: Int, message: String?) {
                        // isPay is set before the pay helper starts, so returning to this activity
                        // from the payment app triggers QueryOrder.
                        orderIds = message!!
                        isPay = true
                        orderId = result!!.orderId
                        //调用支付
                        LaKaLaPayUtil.getInstance().pay(this@PurchaseConfirmationActivity, GsonUtil.getInstance().toJson(result), object : LaKaLaPayUtil.PayCallback {
                            override fun onPaySuccess(code: Int) {
                            }

                            override fun onPayError(errorCode: Int, errorMessage: String) {
                                MLog.i("支付：$errorMessage")
                            }
                        })
                    }
                })
    }

    // Both button callbacks are empty and the server check runs on dismissal, so the same query
    // follows whichever button the user presses.
    private fun QueryOrder(isDialog: Boolean) {
        val messageDialog = MessageDialog(this, "是否支付成功?", object : MessageDialog.OnClickListener {
            override fun onCancelClick() {

            }

            override fun onConfirmClick() {

            }
        })
        messageDialog.show()
        messageDialog.setTv_cancel_btn("支付失败")
        messageDialog.serTv_confirm_btn("支付成功")
        messageDialog.setOnDismissListener {
            getBuyResult(isDialog)
        }
    }

    /**
     * 获取支付结果
     */
    private fun getBuyResult(isDialog: Boolean) {
        // Cleared first so that an onResume while this query or its dialogs are up does not start
        // another check; only a new AddOrder sets it again.
        isPay = false
        if (isDialog) {
            dialog = Util.createLoadingDialog(this@PurchaseConfirmationActivity, getString(R.string.app_dialog_getData))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        NetWorkManager.getServiceRequest(StoreAipService::class.java).GetOrderInfoLaKaLa(orderIds)
                .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
                .subscribe(object : ResultObserver<String>(this@PurchaseConfirmationActivity, mDisposable, false) {
                    override fun onFailure(e: Throwable, errorMessage: String) {
                        dialog.dismiss()
                        // A failed query offers "重新支付" (pay again), which calls AddOrder and so
                        // creates a new order and sets isPay again.
                        val messageDialog = MessageDialog(this@PurchaseConfirmationActivity, "支付失败", object : MessageDialog.OnClickListener {
                            override fun onCancelClick() {

                            }

                            override fun onConfirmClick() {
                                AddOrder()
                            }
                        })
                        messageDialog.show()
                        messageDialog.setTitle("提示")
                        messageDialog.setTv_cancel_btn("取消")
                        messageDialog.serTv_confirm_btn("重新支付")
                    }

                    override fun onSuccess(result: String?, resultCode: Int, message: String?) {
                        dialog.dismiss()

                        val messageDialog = MessageDialog(this@PurchaseConfirmationActivity, "支付成功", object : MessageDialog.OnClickListener {
                            override fun onCancelClick() {

                            }

                            // Confirming opens the self-service account-opening page at
                            // Urls.RegisterPath in a web view.
                            override fun onConfirmClick() {
                                WebViewActivity.startCommonWebView(this@PurchaseConfirmationActivity, "自助开户", Urls.RegisterPath)
                            }
                        })
                        messageDialog.show()
                        messageDialog.setTitle("提示")
                        messageDialog.setTv_cancel_btn("取消")
                        messageDialog.serTv_confirm_btn("自主开户")
                        // Whichever way the success dialog closes, the product selection and
                        // detail screens are removed from ActivityLifecycleHelper's stack and this
                        // activity finishes.
                        messageDialog.setOnDismissListener {
                            ActivityLifecycleHelper.build().removeFromStack(ProductSelectionActivity::class.java)
                            ActivityLifecycleHelper.build().removeFromStack(ProductDetailActivity::class.java)
                            finish()
                        }
                    }


                })

    }
}
