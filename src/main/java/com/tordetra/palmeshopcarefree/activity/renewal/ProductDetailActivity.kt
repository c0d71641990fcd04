/*
 * Shows one product for a new purchase or a renewal, reading the goods and flags from the starting
 * Intent, and runs ordering and payment through StoreAipService and LaKaLaPayUtil. initViews fills
 * the screen, picks which bottom bar a renewal shows, and wires tabs, images and click listeners.
 * The pay button either opens PurchaseConfirmationActivity or, for renewals, calls AddOrder. A
 * successful AddOrder stores the returned id in orderIds, sets isPay and starts payment. When the
 * activity resumes with isPay set, QueryOrder asks the user, and on dismissal getBuyResult clears
 * isPay and asks the server for the result, then finishes the screen or offers a retry.
 */
package com.tordetra.palmeshopcarefree.activity.renewal

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.commonlib.util.MLog
import com.tordetra.commonlib.util.SharedTools
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.commonlib.util.Util
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity
import com.tordetra.palmeshopcarefree.activity.renewal.adapter.ContactAdapter
import com.tordetra.palmeshopcarefree.activity.renewal.adapter.ProductDetailAdapter
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder
import com.tordetra.palmeshopcarefree.entity.ContactEntity
import com.tordetra.palmeshopcarefree.entity.Goods
import com.tordetra.palmeshopcarefree.entity.PreOrderRes
import com.tordetra.palmeshopcarefree.entity.UseCycle
import com.tordetra.palmeshopcarefree.http.api.StoreAipService
import com.tordetra.palmeshopcarefree.util.GsonUtil
import com.tordetra.palmeshopcarefree.util.UMengEventType
import com.tordetra.palmeshopcarefree.view.MessageDialog
import com.tordetra.pospay.util.LaKaLaPayUtil
import com.umeng.analytics.MobclickAgent

import java.io.Serializable

class ProductDetailActivity : BaseActivity() {
    private lateinit var contactList: ArrayList<ContactEntity>
    /**
     * Read from the Intent extra keyed by TYPE; 1 applies the renewal visibility rules and pays
     * through AddOrder, while any other value hands the goods to PurchaseConfirmationActivity.
     */
    private var type = 0 //续费:1  购买：0
    private lateinit var selectGood: Goods
    /**
     * Read from the "version" extra and forced to 3 in a renewal when oldversion contains "高级"; 3
     * skips the business-class check on pay and the chain-shop prompt after payment.
     */
    private var version : Int = 0 //1:基础版  2:标准版  3:高级版
    private var oldversion=""
    /**
     * Any non-zero value keeps the renewal bar visible for versions 1 and 2 even when the goods'
     * category name does not match.
     */
    private var pastStatus = 0
    /**
     * Index of the highlighted tab; clicks on this index are ignored, so it is updated after every
     * scroll.
     */
    private var selectPosition = 0//选择跳转指定位置
    /**
     * Assigned in getBuyResult only when isDialog is true, and dismissed by both result callbacks
     * there.
     */
    lateinit var dialog: Dialog

    /**
     * Set from the message of the AddOrder response and sent to GetOrderInfoLaKaLa to look up the
     * payment result; empty until an order is created.
     */
    var orderIds: String = ""
    //是否支付（支付失败后可继续支付）
    var isPay = false
    //支付时生成的订单号
    var orderId: String? = null

    private lateinit var adapter: ProductDetailAdapter
    private lateinit var tabList: ArrayList<UseCycle>
    private lateinit var contactAdapter: ContactAdapter
    private lateinit var contactPop: PopupWindow
    /**
     * discountPrice of the "002" price strategy, set in initViews; stays 0.0 when no such strategy
     * exists, and is sent as both totalAmount and actualAmount.
     */
    private var price = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // isPay is set only after AddOrder succeeds and payment is launched, so coming back from
        // payment triggers the check; getBuyResult clears it so later resumes do not ask again.
        if (isPay) {
            QueryOrder(true)
        }
    }

    //查询是否支付成功
    private fun QueryOrder(isDialog: Boolean) {
        // Both button callbacks are empty, so the user's answer is not used: whichever button
        // closes the dialog, the dismiss listener runs the server query.
        val messageDialog = MessageDialog(this@ProductDetailActivity, "是否支付成功?",
            object : MessageDialog.OnClickListener {
                override fun onConfirmClick() {

                }

                override fun onCancelClick() {

                }
            })
        messageDialog.show()
        messageDialog.setTv_cancel_btn("支付失败")
        messageDialog.serTv_confirm_btn("支付成功")
        // Dismissal by either button leads to getBuyResult, which decides paid or unpaid from the
        // server response, not from the button chosen.
        messageDialog.setOnDismissListener {
            getBuyResult(isDialog)
        }
    }

    //获取支付结果
    private fun getBuyResult(isDialog: Boolean) {
        // Cleared before the request so that a later onResume does not open QueryOrder again while
        // this result is pending or after it is shown.
        isPay = false
        if (isDialog) {
            dialog = Util.createLoadingDialog(this@ProductDetailActivity, getString(R.string.app_dialog_getData))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        // Looks up the order identified by orderIds; success of this call is treated as paid and
        // failure as unpaid.
        NetWorkManager.getServiceRequest(
            StoreAipService::class.java
        ).GetOrderInfoLaKaLa(orderIds)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ResultObserver<String?>(this@ProductDetailActivity, mDisposable, false) {
                override fun onSuccess(result: String?, resultCode: Int, message: String?) {
                    dialog.dismiss()
                    // Stores 0 under "VersionPastStatus" once the order is confirmed as paid.
                    SharedTools.saveData("VersionPastStatus", 0)
                    // Non-advanced goods, or a user already on version 3, just close this screen
                    // and RenewalActivity; only advanced goods renewed from a lower version get
                    // the chain-shop prompt. Example: version 2 with goods named "高级…" reaches the
                    // inner else branch.
                    if (!selectGood.goodsCategoryName.contains("高级")){
                        ActivityLifecycleHelper.build().removeFromStack(RenewalActivity::class.java)
                        finish()
                    }else{
                        if (version == 3){
                            ActivityLifecycleHelper.build().removeFromStack(RenewalActivity::class.java)
                            finish()
                        }else{
                            // Confirming opens PurchaseConfirmationActivity with the same goods;
                            // the dismiss listener, reached after either button, then closes this
                            // screen and removes RenewalActivity.
                            val messageDialog = MessageDialog(this@ProductDetailActivity, "支付成功",
                                object : MessageDialog.OnClickListener {
                                    override fun onConfirmClick() {
                                        val intent = Intent(this@ProductDetailActivity.context, PurchaseConfirmationActivity::class.java)
                                        intent.putExtra("goods",selectGood as Serializable)
                                        this@ProductDetailActivity.context.startActivity(intent)
                                    }

                                    override fun onCancelClick() {

                                    }
                                })
                            messageDialog.show()
                            messageDialog.setTitle("提示")
                            messageDialog.setTv_cancel_btn("取消")
                            messageDialog.serTv_confirm_btn("创建连锁分店")
                            messageDialog.setOnDismissListener {
                                ActivityLifecycleHelper.build().removeFromStack(RenewalActivity::class.java)
                                finish()
                            }
                        }
                    }
                }

                override fun onFailure(e: Throwable, errorMessage: String) {
                    dialog.dismiss()

                    // Confirming retries by calling AddOrder, which creates a new order, replaces
                    // orderIds and orderId and sets isPay again.
                    val messageDialog = MessageDialog(this@ProductDetailActivity, "支付失败",
                        object : MessageDialog.OnClickListener {
                            override fun onConfirmClick() {
                                AddOrder()
                            }

                            override fun onCancelClick() {

                            }
                        })
                    messageDialog.show()
                    messageDialog.setTitle("提示")
                    messageDialog.setTv_cancel_btn("取消")
                    messageDialog.serTv_confirm_btn("重新支付")
                }
            })
    }

    /**
     * Must run after setContentView since every view is found by id; it needs the "goods" extra,
     * and the "oldversion" extra when type is 1, or the cast and !! below throw.
     */
    override fun initViews() {
        setTitle(R.string.product_detail_title)
        contactList = ArrayList()
        // Order matters: the popup click handler dials index 0, opens online service for index 1
        // and copies index 2, while index 3 has no action.
        contactList.add(ContactEntity(R.mipmap.renewal_phone,"联系电话","400-000-0000"))
        contactList.add(ContactEntity(R.mipmap.renewal_customer_service,"在线客服","车店无忧客服"))
        contactList.add(ContactEntity(R.mipmap.renewal_mail,"联系邮箱","service@company.example"))
        contactList.add(ContactEntity(R.mipmap.renewal_service,"服务时间","08：30-20：00"))

        selectGood = intent.getSerializableExtra("goods") as Goods
        type = intent.getIntExtra(TYPE,0)
        pastStatus = intent.getIntExtra("pastStatus",0)
        version =  intent.getIntExtra("version",0)

        //续费根据过期状态和版本归属来处理底部功能显隐
        when (type) {
            // For renewals, goods matching the current version's name, or any non-zero pastStatus,
            // keep the bottom bar; otherwise it is hidden. Example: version 1, goods without "基础"
            // in the name and pastStatus 0 hide ll_renewal_bottom.
            1 -> {
                // A renewal Intent without "oldversion" throws here; a previous version containing
                // "高级" overrides the passed version with 3.
                oldversion = intent.getStringExtra("oldversion")!!
                if (oldversion.contains("高级")){
                    version =  3
                }
                when (version) {
                    1 -> { //基础版商品或pastStatus非0时显示续费
                        if (selectGood.goodsCategoryName.contains("基础") || pastStatus != 0){
                            // When the bar is kept, advanced goods also reveal the business-class
                            // selector, which onClick requires to be checked before paying.
                            if (selectGood.goodsCategoryName.contains("高级")){
                                findViewById<LinearLayout>(R.id.ll_renewal_business_class).visibility = View.VISIBLE
                            }
                        }else{
                            findViewById<LinearLayout>(R.id.ll_renewal_bottom).visibility = View.GONE
                        }
                    }
                    2 -> { //标准版商品或pastStatus非0时显示续费
                        if (selectGood.goodsCategoryName.contains("标准") || pastStatus != 0){
                            if (selectGood.goodsCategoryName.contains("高级")){
                                findViewById<LinearLayout>(R.id.ll_renewal_business_class).visibility = View.VISIBLE
                            }
                        }else{
                            findViewById<LinearLayout>(R.id.ll_renewal_bottom).visibility = View.GONE
                        }
                    }
                    3 -> { //高级版只对高级版商品显示续费按钮
                        // Version 3 keeps the bar only for advanced goods; pastStatus is not
                        // consulted in this branch.
                        if (selectGood.goodsCategoryName.contains("高级")){

                        }else{
                            findViewById<LinearLayout>(R.id.ll_renewal_bottom).visibility = View.GONE
                        }

                    }
                }


            }

        }

        findViewById<TextView>(R.id.tv_product_detail_name).text = selectGood.goodsCategoryName
        findViewById<TextView>(R.id.tv_product_detail_remark).text = selectGood.goodsRemark

        findViewById<TextView>(R.id.tv_product_detail_name_1).text = selectGood.goodsSPUName

        // OR-ing the flag keeps whatever flags the paint already has.
        findViewById<TextView>(R.id.tv_renewal_old_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG } //中划线
        findViewById<TextView>(R.id.tv_product_detail_old_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG } //中划线
        // Uses the first strategy whose code equals "002"; if priceStrategies is null or has none,
        // the price views keep their layout text and price stays 0.0. A salePrice of exactly 0.0
        // hides both struck-through original prices.
        selectGood.priceStrategies?.firstOrNull { it.priceCategoryCode == "002" } ?.let {
            findViewById<TextView>(R.id.tv_renewal_price).text = Util.doubleTwo(it.discountPrice)
            findViewById<TextView>(R.id.tv_product_detail_price).text = Util.doubleTwo(it.discountPrice)
            if (it.salePrice == 0.0){
                findViewById<TextView>(R.id.tv_renewal_old_price).visibility = View.GONE
                findViewById<TextView>(R.id.tv_product_detail_old_price).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_renewal_old_price).text = getString(R.string.renewal_old_price_hint).format(Util.doubleTwo(it.salePrice) )
                findViewById<TextView>(R.id.tv_product_detail_old_price).text = getString(R.string.renewal_old_price_hint).format(Util.doubleTwo(it.salePrice) )
            }
            price = it.discountPrice
        }

        // Four tabs in a 4-column grid; each index maps to one section image in the click handler
        // below, and only the first starts checked.
        tabList = ArrayList()
        tabList.add(UseCycle("商品详情",true))
        tabList.add(UseCycle("版本介绍",false))
        tabList.add(UseCycle("操作指南",false))
        tabList.add(UseCycle("售后服务",false))

        findViewById<RecyclerView>(R.id.rcv_product_detail).layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = ProductDetailAdapter(tabList,this)
        findViewById<RecyclerView>(R.id.rcv_product_detail).adapter = adapter
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onClickListener(view: View?, position: Int) {
                // Re-clicking the active tab does nothing; otherwise exactly one entry is checked
                // and the scroll view moves to that section image's top. Example: clicking index 2
                // scrolls to iv_product_detail_operation_guide.
                if (selectPosition == position)
                    return
                tabList.forEachIndexed { i, useCycle ->
                    useCycle.check = i == position
                }
                adapter.notifyDataSetChanged()
                when (position) {
                    0 -> {
                        findViewById<ScrollView>(R.id.scv_product_detail).smoothScrollTo(0,findViewById<ImageView>(R.id.iv_product_detail).top)
                    }
                    1 -> {
                        findViewById<ScrollView>(R.id.scv_product_detail).smoothScrollTo(0,findViewById<ImageView>(R.id.iv_product_detail_version_introduced).top)
                    }
                    2 -> {
                        findViewById<ScrollView>(R.id.scv_product_detail).smoothScrollTo(0,findViewById<ImageView>(R.id.iv_product_detail_operation_guide).top)
                    }
                    3 -> {
                        findViewById<ScrollView>(R.id.scv_product_detail).smoothScrollTo(0,findViewById<ImageView>(R.id.iv_product_detail_sales_service).top)
                    }
                }
                selectPosition = position
            }

        })

        // Only the first showPic entry is used, as the header background.
        if (selectGood.showPic != null){
            if (selectGood.showPic.size > 0){
                GlideUtil.getInstance().loadImageScaleTypeDefault(context,selectGood.showPic[0].goodsPicUrl,findViewById<ImageView>(R.id.iv_product_detail_top_bg))
            }
        }

        // Content pictures at indices 4 to 7 fill the four section images, each loaded only if the
        // list is long enough; indices below 4 are not used here. Example: a list of 6 loads
        // indices 4 and 5 and leaves the guide and after-sales images empty.
        if (selectGood.contentPic != null){
            if (selectGood.contentPic.size > 4){
                GlideUtil.getInstance().loadImageScaleTypeDefault(context,selectGood.contentPic[4].goodsPicUrl,findViewById<ImageView>(R.id.iv_product_detail),0,true)
            }
            if (selectGood.contentPic.size > 5){
                GlideUtil.getInstance().loadImageScaleTypeDefault(context,selectGood.contentPic[5].goodsPicUrl,findViewById<ImageView>(R.id.iv_product_detail_version_introduced),0,true)
            }
            if (selectGood.contentPic.size > 6){
                GlideUtil.getInstance().loadImageScaleTypeDefault(context,selectGood.contentPic[6].goodsPicUrl,findViewById<ImageView>(R.id.iv_product_detail_operation_guide),0,true)
            }
            if (selectGood.contentPic.size > 7){
                GlideUtil.getInstance().loadImageScaleTypeDefault(context,selectGood.contentPic[7].goodsPicUrl,findViewById<ImageView>(R.id.iv_product_detail_sales_service),0,true)
            }
        }

        // The two radio buttons switch between the renewal bar and the online-service entry, so
        // only one of the two is visible at a time.
        findViewById<RadioGroup>(R.id.rg_renewal).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbt_renewal_online -> {
                    //续费
                    findViewById<LinearLayout>(R.id.ll_renewal_bottom).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).visibility = View.GONE
                }
                R.id.rbt_renewal_customer_service -> {
                    //在线客服
                    findViewById<LinearLayout>(R.id.ll_renewal_bottom).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).visibility = View.VISIBLE
                }
            }
        }

        // All four views route to the onClick override below.
        findViewById<TextView>(R.id.tv_renewal_pay).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_product_detail_contact).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_renewal_online_customer_service).setOnClickListener(this)
    }

    /**
     * Runs the base handler first, then dispatches by view id.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.iv_product_detail_contact -> {
                //联系客服
                showContactPopup()
            }
            R.id.ll_renewal_online_customer_service,R.id.iv_renewal_online_customer_service -> {
                //点击就进入在线客服
                MobclickAgent.onEvent(context,UMengEventType.lianxikefu.value)
                toActivity(ContactUsActivity::class.java)
            }
            R.id.tv_renewal_pay -> {
                //支付
                if (!Util.checkAliPayInstalled(this)) { //判断是否安装支付宝
                    ToastUtil.show("请先安装支付宝")
                    return
                }
                // Renewing advanced goods from a version other than 3 needs the create-chain
                // option checked first; that option sits in the selector initViews reveals.
                if (type == 1 && version != 3){
                    if (selectGood.goodsCategoryName.contains("高级")){
                        if (!findViewById<RadioButton>(R.id.rg_renewal_business_create_chain).isChecked){
                            ToastUtil.show("请选择业务分类")
                            return
                        }
                    }
                }
                // Only renewals create an order and pay here; a new purchase hands the goods to
                // PurchaseConfirmationActivity instead.
                if (type == 1) {
                    AddOrder()
                }else{
                    val intent = Intent(context,PurchaseConfirmationActivity::class.java)
                    intent.putExtra("goods",selectGood as Serializable)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * 显示联系客服方式
     */
    private fun showContactPopup() {
        // A new adapter and PopupWindow are built on each call, replacing contactAdapter and
        // contactPop.
        val view = layoutInflater.inflate(R.layout.dialog_contact,null)

        contactAdapter = ContactAdapter(contactList,this@ProductDetailActivity)
        view.findViewById<RecyclerView>(R.id.rcv_contact).layoutManager = LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.rcv_contact).adapter = contactAdapter
        contactAdapter.setOnItemClickListener(object  : BaseAdapter.OnItemClickListener{
            override fun onClickListener(view: View?, position: Int) {
                if (position == 0){
                    //拨打客服电话
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // starts the call.
                    val data: Uri = Uri.parse("tel:" + contactList[position].content)
                    intent.data = data
                    startActivity(intent)
                }else if (position == 1){
                    MobclickAgent.onEvent(context,UMengEventType.lianxikefu.value)
                    toActivity(ContactUsActivity::class.java)
                }else if (position == 2){
                    //复制邮箱
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Replaces the current clipboard content with the plain text of the entry.
                    cm.text = contactList[position].content
                    ToastUtil.show("邮箱已复制")
                }

            }

        })

        contactPop = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it.
        contactPop.isOutsideTouchable = true
        contactPop.setBackgroundDrawable(BitmapDrawable())
        contactPop.isTouchable = true
        contactPop.isFocusable = true
        // Dims the whole window to half opacity while the popup is shown; the dismiss listener
        // below restores 1.0, so both steps must stay paired.
        val params = window.attributes
        params.alpha = 0.5f
        window.attributes = params
        contactPop.animationStyle = R.style.mypopwindow_anim_style
        // Shown at the bottom of the window that holds the renewal bar, full width and wrapped
        // height.
        contactPop.showAtLocation(findViewById<LinearLayout>(R.id.ll_renewal_bottom),
            Gravity.BOTTOM, 0, 0)
        contactPop.setOnDismissListener {
            val param  = window.attributes
            param.alpha = 1.0f
            window.attributes = param
        }

    }

    //创建订单
    fun AddOrder() {
        // Builds the order from the logged-in user, fixed source, device, order and trade codes,
        // the Alipay channel values and price as both totals, plus one detail line for the
        // selected goods with quantity 1.
        val addGoodsOrder = AddGoodsOrder()
        addGoodsOrder.busCreateId = "" + user.customerId
        addGoodsOrder.busCreateName = user.realName
        addGoodsOrder.shopCode = "" + user.dmsShopCode
        addGoodsOrder.dmsCode = user.dmsCode //店铺的门店代码
        addGoodsOrder.orderSource = 1 //订单来源
        addGoodsOrder.orderDevType =2 //设备类型
        addGoodsOrder.orderDevInfo = Util.getModel() //型号
        addGoodsOrder.orderType = 5 //订单类型
        addGoodsOrder.tradeType = 1 //交易类型
        addGoodsOrder.laKaLaPayChlTyp = "ALIPAY" //拉卡拉安卓app端支付渠道类型
        addGoodsOrder.laKaLaTradeType = "ALIPAYAPP" //拉卡拉支付宝交易类型
        addGoodsOrder.totalAmount = price
        addGoodsOrder.actualAmount = price

        val addOrderIn_vasOrderDetail = AddGoodsOrder.AddOrderIn_VasOrderDetail()
        addOrderIn_vasOrderDetail.goodsSPUId = selectGood.goodsSPUId
        addOrderIn_vasOrderDetail.buyNum = 1.0
        //按价格标识码含002的价格下单
        for (i in selectGood.priceStrategies.indices) {
            // Takes the first strategy whose code contains "002", whereas initViews requires an
            // exact match, and stops there; if none matches the detail amounts are not assigned
            // here.
            val priceCategoryCode = selectGood.priceStrategies[i].priceCategoryCode
            if (priceCategoryCode.contains("002")){
                addOrderIn_vasOrderDetail.actualAmount = selectGood.priceStrategies[i].discountPrice
                addOrderIn_vasOrderDetail.actualPrice = selectGood.priceStrategies[i].discountPrice
                break
            }
        }
        addGoodsOrder.orderDetail.add(addOrderIn_vasOrderDetail)

        // Posts the order; on success the message is kept as orderIds and the whole response,
        // converted to JSON, is passed to LaKaLaPayUtil.
        NetWorkManager.getServiceRequest(
            StoreAipService::class.java
        ).AddOrder_APP(addGoodsOrder)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object :
                ProgressObserver<PreOrderRes?>(this@ProductDetailActivity, R.string.app_dialog_save, mDisposable) {
                override fun onSuccess(orderRes: PreOrderRes?, resultCode: Int, message: String?) {
                    // Both !! assertions throw if a success response has no message or body. isPay
                    // is set before payment starts, so the next onResume queries the result
                    // whether or not the pay callbacks fire.
                    orderIds = message!!
                    isPay = true
                    orderId = orderRes!!.orderId
                    LaKaLaPayUtil.getInstance().pay(this@ProductDetailActivity, GsonUtil.getInstance().toJson(orderRes),object : LaKaLaPayUtil.PayCallback{
                        // The outcome is not taken from these callbacks; errors are only logged,
                        // and the result is read later through onResume and getBuyResult.
                        override fun onPaySuccess(code: Int) {

                        }

                        override fun onPayError(errorCode: Int, errorMessage: String) {
                            MLog.i("支付：$errorMessage")
                        }
                    })
                }

                // Beyond what the observer does itself, a failed order creation does nothing here;
                // isPay is not set, so no result query follows.
                override fun onFailure(e: Throwable, errorMessage: String) {

                }

            })
    }
}
