/*
 * Shows a membership renewal screen for the signed-in shop: it reads the stored version code,
 * expiry date and expiry status from SharedTools and shows the yearly price from the passed goods'
 * "002" price strategy. Tapping pay creates an order on the server and hands the response to the
 * pay utility. isPay then makes the next onResume ask the user whether payment worked. A reported
 * success is checked with a server query on the returned order ids, while a reported failure
 * refreshes the stored version data through one of two shop-info requests. Back navigation either
 * finishes or, for other statuses, wipes stored login and version data and opens the login screen.
 */
package com.tordetra.palmeshopcarefree.activity.my

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.util.DateUtils
import com.tordetra.commonlib.util.MLog
import com.tordetra.commonlib.util.SharedTools
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.commonlib.util.Util
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper
import com.tordetra.commonlib.util.statusbar.StatusBarUtil
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.login.LoginActivity
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder
import com.tordetra.palmeshopcarefree.entity.Goods
import com.tordetra.palmeshopcarefree.entity.PreOrderRes
import com.tordetra.palmeshopcarefree.entity.SaveStoreInfo
import com.tordetra.palmeshopcarefree.entity.ShopandAuthInfo
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService
import com.tordetra.palmeshopcarefree.http.api.StoreAipService
import com.tordetra.palmeshopcarefree.util.GsonUtil
import com.tordetra.palmeshopcarefree.util.VersionUtil
import com.tordetra.palmeshopcarefree.view.MessageDialog
import com.tordetra.pospay.util.LaKaLaPayUtil

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

// The views of R.layout.activity_recharge, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val RechargeActivity.iv_recharge_version_type_bg: ImageView get() = findViewById(R.id.iv_recharge_version_type_bg)
/**
 * Each read runs findViewById again rather than caching the view, so these accessors only work
 * after setContentView in onCreate.
 */
private val RechargeActivity.iv_recharge_version_type: ImageView get() = findViewById(R.id.iv_recharge_version_type)
private val RechargeActivity.tv_recharge_shop_name: TextView get() = findViewById(R.id.tv_recharge_shop_name)
private val RechargeActivity.tv_recharge_end_date: TextView get() = findViewById(R.id.tv_recharge_end_date)
private val RechargeActivity.ll_recharge_pay_way: LinearLayout get() = findViewById(R.id.ll_recharge_pay_way)
private val RechargeActivity.ll_recharge_pay_content: LinearLayout get() = findViewById(R.id.ll_recharge_pay_content)
private val RechargeActivity.tv_recharge_price: TextView get() = findViewById(R.id.tv_recharge_price)
private val RechargeActivity.ll_recharge_alipay: LinearLayout get() = findViewById(R.id.ll_recharge_alipay)
private val RechargeActivity.rb_recharge_alipay: RadioButton get() = findViewById(R.id.rb_recharge_alipay)
private val RechargeActivity.ll_recharge_wechat: LinearLayout get() = findViewById(R.id.ll_recharge_wechat)
private val RechargeActivity.rb_recharge_wechat: RadioButton get() = findViewById(R.id.rb_recharge_wechat)
private val RechargeActivity.ll_recharge_end_hint: LinearLayout get() = findViewById(R.id.ll_recharge_end_hint)
private val RechargeActivity.tv_recharge_end_hint: TextView get() = findViewById(R.id.tv_recharge_end_hint)
private val RechargeActivity.tv_recharge_pay: TextView get() = findViewById(R.id.tv_recharge_pay)

/**
 * Takes "versionType" and a serializable "good" extra from its Intent, and shares the keys
 * "Version", "VersionPastStatus", "VersionPastDate" and "VersionRenewalUrl" with other screens
 * through SharedTools.
 */
class RechargeActivity : BaseActivity(), View.OnClickListener {

    /**
     * 版本Type
     * 1:基础版
     * 2:标准版
     * 3:高级版
     */
    var versionType = 0

    // Must be set in onCreate before initViews or AddOrder read it; a missing "good" extra makes
    // the cast fail there.
    lateinit var goods: Goods
    // Only assigned inside QueryOrder's confirm branch when isDialog is true; the status callbacks
    // dismiss it, so they rely on that assignment having happened.
    lateinit var dialog: Dialog
    // Stays 0.0 if no price strategy has code exactly "002", and then the order is sent with zero
    // totals.
    var price: Double = 0.0
    // Set once an order is created, so that returning from the payment screen triggers the
    // confirmation prompt in onResume; every exit from that prompt resets it so it is asked only
    // once.
    var isPay: Boolean = false

    // Filled from the message of the order-creation response and passed to the order-status query.
    var orderIds = ""
    var orderId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_recharge)

        StatusBarUtil.setStatusBarMode(this, true, R.color.A27A1E7)

        setTitle("会员充值")

        versionType = intent.getIntExtra("versionType", 0)
        goods = intent.getSerializableExtra("good") as Goods


        initViews()
    }

    override fun onResume() {
        super.onResume()

        if (isPay) {
            // isPay is only true after AddOrder succeeded, so ordinary resumes show no prompt.
            QueryOrder(true)
        }
    }

    override fun initViews() {

        // Values other than 1 to 3 leave the layout's default background image.
        when (versionType) {
            1 -> iv_recharge_version_type_bg.setImageResource(R.mipmap.recharge_version_jcb)
            2 -> iv_recharge_version_type_bg.setImageResource(R.mipmap.recharge_version_bzb)
            3 -> iv_recharge_version_type_bg.setImageResource(R.mipmap.recharge_version_gjb)
        }

        // The stored code can also be 5, or -1 after logout, and those values leave the default
        // badge; only 4 hides it.
        val version = SharedTools.getInt("Version")
        when (version) {
            1 -> iv_recharge_version_type.setImageResource(R.mipmap.version_jcb)
            2 -> iv_recharge_version_type.setImageResource(R.mipmap.version_bzb)
            3 -> iv_recharge_version_type.setImageResource(R.mipmap.version_gjb)
            4 -> iv_recharge_version_type.visibility = View.GONE
        }

        tv_recharge_shop_name.text = user.shopName

        val endDate = SharedTools.getString("VersionPastDate")

        // Any status other than 0 offers the payment options; status 0 instead shows the expiry
        // hint with a link to the contact screen, and QueryOrder stores 0 after a confirmed
        // payment.
        if (SharedTools.getInt("VersionPastStatus") != 0) {
            ll_recharge_pay_way.visibility = View.VISIBLE
            ll_recharge_pay_content.visibility = View.VISIBLE
            ll_recharge_end_hint.visibility = View.GONE
        } else {

            ll_recharge_pay_way.visibility = View.GONE
            ll_recharge_pay_content.visibility = View.GONE
            ll_recharge_end_hint.visibility = View.VISIBLE

            var string = getString(R.string.recharge_end_hint)
            // The stored expiry date fills the format placeholder of recharge_end_hint, and the
            // coloured link text is appended as HTML so Html.fromHtml renders it in blue.
            string = String.format(string, endDate)
            val htmlString = "$string<font color = '#1699E5'>在线客服</font>"
            tv_recharge_end_hint.text = Html.fromHtml(htmlString)
            ll_recharge_end_hint.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    toActivity(ContactUsActivity::class.java)
                }
            })
        }
        tv_recharge_end_date.text = "到期时间：$endDate"


        // Store info is requested on every initViews call and needs the token saved under
        // SharedTools.Token.
        AppGetStoreInfo()

        // return@run stops at the first strategy coded exactly "002". For example, strategies
        // ("001", 100.0) and ("002", 80.0) give price 80.0 and a label of "￥",
        // Util.doubleTwo(80.0) and "/年". A null list skips the block.
        goods.priceStrategies?.run {
            forEach {
                if (it.priceCategoryCode == "002") {
                    tv_recharge_price.text = "￥" + Util.doubleTwo(it.discountPrice) + "/年"
                    price = it.discountPrice
                    return@run
                }
            }
        }

        ll_recharge_alipay.setOnClickListener(this)
        rb_recharge_alipay.setOnClickListener(this)
        ll_recharge_wechat.setOnClickListener(this)
        rb_recharge_wechat.setOnClickListener(this)

        tv_recharge_pay.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // The base class handles the click first; the cases below add this screen's behaviour.
        super.onClick(view)
        // A null view throws here through the !! operator.
        when (view!!.id) {
            R.id.iv_left -> {
                // The title-bar left button takes the same path as the hardware back key.
                getPastStatus()
            }
            R.id.ll_recharge_alipay,
            R.id.rb_recharge_alipay -> {
                // Clicking either the row or the button itself keeps exactly one of the two
                // pay-way buttons checked.
                rb_recharge_alipay.isChecked = true
                rb_recharge_wechat.isChecked = false
            }
            R.id.ll_recharge_wechat,
            R.id.rb_recharge_wechat -> {
                rb_recharge_alipay.isChecked = false
                rb_recharge_wechat.isChecked = true
            }
            R.id.tv_recharge_pay -> {
                AddOrder()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getPastStatus()
            // Returning true consumes every back press, so the default finishing never runs and
            // getPastStatus alone decides between closing and logging out.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun getPastStatus() {
        val versionPastStatus = SharedTools.getInt("VersionPastStatus")
        // Statuses 0 and 1 only close this screen; any other value, including -1, clears the
        // session.
        if (versionPastStatus == 0 || versionPastStatus == 1) {
            finish()
        } else {
            // Stored login data is cleared and push alias sequence 1 is deleted before the
            // remaining stored values are reset.
            SharedTools.saveData(SharedTools.LoginData, "")
            JPushInterface.deleteAlias(context, 1)
            ActivityLifecycleHelper.build().clearTask()
            //清除账号密码
            SharedTools.saveData(SharedTools.Password, "")
            //清除版本信息
            SharedTools.saveData("Version", -1)
            //清除VersionPastStatus
            SharedTools.saveData("VersionPastStatus", -1)
            SharedTools.saveData("VersionPastDate", "")
            // clearTask runs both before and after the stored values are reset, and then
            // LoginActivity is started from the base class context.
            ActivityLifecycleHelper.build().clearTask()
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Builds one order line for the passed goods with quantity 1.0 and sends it with fixed source,
    // device, order type, trade type and channel values, whichever pay-way button is checked.
    private fun AddOrder() {
        var addGoodsOrder = AddGoodsOrder()
        addGoodsOrder.busCreateId = "" + user.customerId
        addGoodsOrder.busCreateName = user.realName
        addGoodsOrder.shopCode = "" + user.dmsShopCode
        addGoodsOrder.dmsCode = user.dmsCode
        addGoodsOrder.orderSource = 1
        addGoodsOrder.orderDevType = 2
        addGoodsOrder.orderDevInfo = Util.getModel()
        addGoodsOrder.orderType = 5
        addGoodsOrder.tradeType = 1
        addGoodsOrder.laKaLaPayChlTyp = "ALIPAY"
        addGoodsOrder.laKaLaTradeType = "ALIPAYAPP"
        addGoodsOrder.totalAmount = price
        addGoodsOrder.actualAmount = price

        var addOrderIn_vasOrderDetail = AddGoodsOrder.AddOrderIn_VasOrderDetail()
        addOrderIn_vasOrderDetail.goodsSPUId = goods.goodsSPUId
        addOrderIn_vasOrderDetail.buyNum = 1.0

        // Here the match is any code containing "002", unlike the exact match in initViews; with
        // no match, the line amounts keep their defaults.
        for (i in goods.priceStrategies.indices) {
            if (goods.priceStrategies[i].priceCategoryCode.contains("002")) {
                addOrderIn_vasOrderDetail.actualAmount = goods.priceStrategies[i].discountPrice
                addOrderIn_vasOrderDetail.actualPrice = goods.priceStrategies[i].discountPrice
                break
            }
        }
        addGoodsOrder.orderDetail.add(addOrderIn_vasOrderDetail)

        NetWorkManager.getServiceRequest(StoreAipService::class.java)
            .AddOrder_APP(addGoodsOrder)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ProgressObserver<PreOrderRes>(
                this,
                R.string.app_dialog_save,
                mDisposable
            ) {

                override fun onSuccess(data: PreOrderRes?, resultCode: Int, message: String?) {
                    // Both message and data must be non-null, or the !! operators throw before
                    // isPay is set.
                    orderIds = message!!
                    // Set before the payment screen opens, so the onResume that follows the return
                    // from it shows the confirmation dialog.
                    isPay = true
                    orderId = data!!.orderId
                    LaKaLaPayUtil.getInstance().pay(
                        this@RechargeActivity,
                        GsonUtil.getInstance().toJson(data),
                        object : LaKaLaPayUtil.PayCallback {
                            // Neither callback changes state; the outcome is settled only by the
                            // user's answer in QueryOrder.
                            override fun onPaySuccess(code: Int) {

                            }

                            override fun onPayError(errorCode: Int, errorMessage: String) {
                                MLog.i("支付：$errorMessage")
                            }

                        })
                }

                override fun onFailure(e: Throwable, errorMessage: String) {
                }
            })

    }

    private fun QueryOrder(isDialog: Boolean) {
        // Confirm, labelled "支付成功", queries the server for the order; cancel, labelled "支付失败",
        // re-reads the shop's version data instead.
        var builder = MessageDialog(this, "是否支付成功?", object : MessageDialog.OnClickListener {
            override fun onConfirmClick() {
                isPay = false
                if (isDialog) {
                    dialog =
                        Util.createLoadingDialog(
                            this@RechargeActivity,
                            getString(R.string.app_dialog_getData)
                        );
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }

                // The query uses orderIds saved from the order-creation response message.
                NetWorkManager.getServiceRequest(StoreAipService::class.java)
                    .GetOrderInfoLaKaLa(orderIds)
                    .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
                    .subscribe(object : ResultObserver<String>(
                        this@RechargeActivity,
                        mDisposable,
                        false
                    ) {
                        override fun onFailure(e: Throwable, errorMessage: String) {
                            ToastUtil.show("支付失败");
                            dialog.dismiss();
                        }

                        override fun onSuccess(
                            data: String?,
                            resultCode: Int,
                            message: String?
                        ) {
                            dialog.dismiss();
                            ToastUtil.show("支付成功");
                            // Storing status 0 makes initViews show the expiry hint rather than
                            // the pay options, and makes back simply finish.
                            SharedTools.saveData("VersionPastStatus", 0);

                            finish()
                        }

                    })
            }

            override fun onCancelClick() {
                isPay = false
                // VersionUtil.getVersionType picks which of the two shop-info requests refreshes
                // the stored version data.
                if (VersionUtil.getVersionType(this@RechargeActivity)) {
                    GetShopAccountInfo()
                } else {
                    GetShopAuthExpirdDate()
                }
            }
        })
        builder.show()
        // Labels are set after show() on the already displayed dialog.
        builder.setTv_cancel_btn("支付失败")
        builder.serTv_confirm_btn("支付成功")
        // Any dismissal, including back or touching outside, also clears isPay, so the prompt is
        // not repeated on the next resume.
        builder.setOnDismissListener { isPay = false }
    }

    /**
     * 查询版本信息
     */
    fun GetShopAccountInfo() {
        // Results only update SharedTools, so this screen's views stay unchanged until initViews
        // runs again.
        NetWorkManager.getServiceRequest(StoreAipService::class.java)
            .GetShopAccountInfo(user.dmsShopCode)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<ShopandAuthInfo>(this, mDisposable) {
                override fun onSuccess(
                    data: ShopandAuthInfo?,
                    resultCode: Int,
                    message: String?
                ) {
                    // A null result saves nothing.
                    data?.run {

                        val endDate = DateUtils.getDateTYYYYMMDD(expireDate)

                        // Checks run in order, so a name containing both "基础" and "高级" maps to 1.
                        // For example, "高级版" maps to 3, and a name with none of the four words
                        // maps to 4.
                        when {
                            this.versionName.contains("基础") -> {
                                SharedTools.saveData("Version", 1)
                            }
                            this.versionName.contains("标准") -> {
                                SharedTools.saveData("Version", 2)
                            }
                            this.versionName.contains("高级") -> {
                                SharedTools.saveData("Version", 3)
                            }
                            this.versionName.contains("怀旧") -> {
                                SharedTools.saveData("Version", 5)
                            }
                            else -> {
                                SharedTools.saveData("Version", 4)
                            }
                        }

                        SharedTools.saveData("OldVersion", this.oldVersionName)

                        SharedTools.saveData("VersionPastDate", endDate)
                        // authStatus becomes the stored expiry status that initViews and
                        // getPastStatus branch on.
                        SharedTools.saveData("VersionPastStatus", authStatus)
                        SharedTools.saveData("VersionRenewalUrl", txbuyurl)
                    }
                }
            })
    }

    /**
     * 查询版本信息
     */
    fun GetShopAuthExpirdDate() {
        // Looked up by dmsCode, whereas GetShopAccountInfo uses dmsShopCode; only the first auth
        // entry with verSortType 0 is used.
        NetWorkManager.getServiceRequest(StoreAipService::class.java)
            .GetShopAuthExpirdDate(user.dmsCode)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<ShopandAuthInfo>(this, mDisposable) {
                override fun onSuccess(
                    data: ShopandAuthInfo?,
                    resultCode: Int,
                    message: String?
                ) {
                    data?.run {
                        for (info in authCodesInfo) {
                            if (info.verSortType == 0) {
                                val authCodeInfo = info
                                // termofValidity is parsed with the date-time pattern and stored
                                // with the date-only pattern.
                                val endDate = DateUtils.convertDate(
                                    authCodeInfo.termofValidity,
                                    DateUtils.YYYYMMDDHHMMSS,
                                    DateUtils.YYYYMMDD
                                )

                                // Unlike GetShopAccountInfo, this has no case for code 5, so such
                                // names fall through to 4.
                                when {
                                    authCodeInfo.articleName.contains("基础") -> {
                                        SharedTools.saveData("Version", 1)
                                    }
                                    authCodeInfo.articleName.contains("标准") -> {
                                        SharedTools.saveData("Version", 2)
                                    }
                                    authCodeInfo.articleName.contains("高级") -> {
                                        SharedTools.saveData("Version", 3)
                                    }
                                    else -> {
                                        SharedTools.saveData("Version", 4)
                                    }
                                }

                                SharedTools.saveData("VersionPastDate", endDate)
                                SharedTools.saveData(
                                    "VersionPastStatus",
                                    authCodeInfo.shopMatureStatus
                                )
                                break
                            }
                        }
                        // The renewal URL is saved even when no entry has verSortType 0, and in
                        // that case the version, date and status keys keep their old values.
                        SharedTools.saveData("VersionRenewalUrl", txbuyurl)
                    }
                }
            })
    }

    private fun AppGetStoreInfo() {
        val token = SharedTools.getString(SharedTools.Token)
        // The request sends the saved token, the fixed argument "12" and the user's shop code.
        NetWorkManager.getServiceRequest(CarShopApiService::class.java)
            .AppGetStoreInfo(token, "12", user.dmsShopCode)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<SaveStoreInfo>(this, mDisposable) {

                override fun onSuccess(
                    data: SaveStoreInfo?,
                    resultCode: Int,
                    message: String?
                ) {
                    var oldSize = 0
                    data?.run {
                        if (data.storeImgUrl != null) {
                            oldSize = data.storeImgUrl.size
                        }
                    }
                }

                override fun onFailure(e: Throwable, errorMessage: String) {
                }
            })
    }
}
