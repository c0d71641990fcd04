/*
 * Lets a shop renew or change its subscription version and pay for it through Alipay. Startup
 * reads the current version, the pre-renewal version name, the expiry date and the expiry flag
 * from SharedTools, then fetches the goods list, moves the goods matching the current version to
 * the top and preselects it. Tapping a row calls changeSelect, which updates price and selectGood
 * and decides from the chosen category plus version, oldversion and pastStatus whether to show the
 * pay area, the business-class radio group or a customer-service prompt. The pay button runs
 * validation and AddOrder, which creates the order and hands it to LaKaLaPayUtil while setting
 * isPay. The next onResume then asks the user about the payment, and getBuyResult queries the
 * order by orderIds and closes the screen or offers the next step.
 */
package com.tordetra.palmeshopcarefree.activity.renewal

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.GlideUtil
import com.tordetra.commonlib.util.MLog
import com.tordetra.commonlib.util.SharedTools
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.commonlib.util.Util
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper
import com.tordetra.commonlib.util.statusbar.StatusBarUtil
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.Data
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.response.ResultObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity
import com.tordetra.palmeshopcarefree.activity.renewal.adapter.RenewalAdapter
import com.tordetra.palmeshopcarefree.entity.AddGoodsOrder
import com.tordetra.palmeshopcarefree.entity.Goods
import com.tordetra.palmeshopcarefree.entity.PreOrderRes
import com.tordetra.palmeshopcarefree.http.api.StoreAipService
import com.tordetra.palmeshopcarefree.util.GsonUtil
import com.tordetra.palmeshopcarefree.util.UMengEventType
import com.tordetra.palmeshopcarefree.view.MessageDialog
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView
import com.tordetra.pospay.util.LaKaLaPayUtil
import com.umeng.analytics.MobclickAgent

import java.io.Serializable
import java.util.ArrayList

/**
 * 续费
 */
class RenewalActivity : BaseActivity() {

    /**
     * Read from the "VersionPastDate" key and written into both expiry text views; nothing else
     * here reads it.
     */
    private var endDate:String = ""  //到期日期
    /**
     * Discount price of the selected goods' "002" price strategy, set by changeSelect or by the
     * initial selection in GetGoodsInfoExt; AddOrder sends it as both totalAmount and
     * actualAmount, and it stays 0.0 while no such strategy has been found.
     */
    private var price: Double = 0.0

    /**
     * The adapter is built on this same list instance, so goods are added in place and the adapter
     * is notified; assigning a new list would leave the adapter showing the old one.
     */
    private lateinit var goodsList: ArrayList<Goods> //商品适配器数据
    private lateinit var renewalAdapter: RenewalAdapter   //商品适配器
    /**
     * Version name before renewal; every check uses contains("高级"), so any name containing that
     * substring counts as already being the advanced version.
     */
    private var oldversion: String = ""
    /**
     * Compared only with 0 and 1 in this class; 1 enables the basic-renewal dialog in onClick and
     * the "expired" branches of changeSelect.
     */
    private var pastStatus: Int = 0   //是否过期 0没有过期 1过期
    /**
     * initViews handles 1, 2, 3 and 5; any other value keeps the layout's default image and expiry
     * rows, and also matches no goods in GetGoodsInfoExt, so nothing is preselected.
     */
    var version: Int = 0
    /**
     * Assigned only by the initial selection in GetGoodsInfoExt or by changeSelect; the pay path
     * and getBuyResult read it, and Kotlin throws if a lateinit property is read before
     * assignment.
     */
    lateinit var selectGood: Goods  //选中的商品

    /**
     * Taken from the PreOrderRes returned by AddOrder.
     */
    var orderId: String? = null //订单号
    /**
     * Loading dialog created in getBuyResult only when isDialog is true, while both of its network
     * callbacks dismiss it unconditionally.
     */
    lateinit var dialog: Dialog
    /**
     * Set once an order has been created and payment launched, so that returning to this screen
     * triggers the payment question; getBuyResult clears it.
     */
    var isPay = false
    /**
     * Holds the message string of the AddOrder response, which getBuyResult passes to
     * GetOrderInfoLaKaLa to look up the payment result.
     */
    var orderIds = ""
    /**
     * initViews must run before GetGoodsInfoExt, because the network callback writes into
     * goodsList and renewalAdapter, which are created there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renewal)
        StatusBarUtil.setStatusBarMode(this, true, R.color.blue)
        initViews()
        GetGoodsInfoExt()  // 获取商品
    }

    /**
     * On first start isPay is false, so this only fires when the user comes back after the payment
     * app was launched from AddOrder.
     */
    override fun onResume() {
        super.onResume()
        if (isPay) {
            QueryOrder(true)
        }
    }

    /**
     * Fills the header from stored values, creates the list and adapter, and wires every listener;
     * the SharedTools reads must come before the version switch and the detail-page intent that
     * use them.
     */
    override fun initViews() {
        setTitle(R.string.renewal_title)
        findViewById<TextView>(R.id.tv_renewal_name).setText(user.shopName)   //门店名称
        // A missing key yields whatever SharedTools returns by default; the values are not
        // validated here.
        endDate = SharedTools.getString("VersionPastDate")
        oldversion = SharedTools.getString("OldVersion")  //续费前的版本
        pastStatus = SharedTools.getInt("VersionPastStatus")  // 是否过期
        version = SharedTools.getInt("Version")  //当前版本

        findViewById<TextView>(R.id.tv_renewal_time).setText(endDate)  //到期日期
        findViewById<TextView>(R.id.tv_renewal_end_time).setText(endDate)  //到期日期
        //设置中间横线
        findViewById<TextView>(R.id.tv_renewal_old_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }

        //获取门店头像
        var imgurl = SharedTools.getString(SharedTools.ShopImage)

        // An empty or null URL loads the bundled default icon; otherwise the URL is loaded with
        // the same icon also passed in.
        if (TextUtils.isEmpty(imgurl)) {
            GlideUtil.getInstance().loadImage(this, R.mipmap.default_shop_icon, findViewById<CircleImageView>(R.id.civ_my_chathead))
        } else {
            GlideUtil.getInstance().loadImageScaleTypeDefault(this, imgurl, findViewById<CircleImageView>(R.id.civ_my_chathead),
                R.mipmap.default_shop_icon, false)
        }

        // Versions 1 and 5 hide both expiry rows, the first as INVISIBLE so it keeps its space and
        // the second as GONE; versions 2 and 3 only change the version image.
        when (version) {
            1 -> {//基础版本
                findViewById<ImageView>(R.id.iv_renewal_version).setImageResource(R.mipmap.version_jcb_one)  //当前版本图片
                findViewById<LinearLayout>(R.id.ll_renewal_time).setVisibility(View.INVISIBLE)  //当前版本到期日期
                findViewById<LinearLayout>(R.id.ll_renewal_end_time).setVisibility(View.GONE)  //当前版本到期日期
            }
            2 -> {//标准版本
                findViewById<ImageView>(R.id.iv_renewal_version).setImageResource(R.mipmap.version_bzb_one)  //当前版本图片
            }
            3 -> {//高级版
                findViewById<ImageView>(R.id.iv_renewal_version).setImageResource(R.mipmap.version_gjb_one)  //当前版本图片
            }
            5 -> {//惠记帮版
                findViewById<ImageView>(R.id.iv_renewal_version).setImageResource(R.mipmap.version_hjb)  //当前版本图片
                findViewById<LinearLayout>(R.id.ll_renewal_time).setVisibility(View.INVISIBLE)  //当前版本到期日期
                findViewById<LinearLayout>(R.id.ll_renewal_end_time).setVisibility(View.GONE)  //当前版本到期日期
            }
        }

        // Starts empty; rows appear only after GetGoodsInfoExt succeeds.
        goodsList = arrayListOf() //商品适配器数据
        renewalAdapter = RenewalAdapter(goodsList, this, false)   //商品适配器

        findViewById<RecyclerView>(R.id.rcv_renewal).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rcv_renewal).setAdapter(renewalAdapter)
        // A row tap goes through changeSelect, which moves the selection, updates the price and
        // re-evaluates which bottom views are visible.
        renewalAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener { //商品适配器
            override fun onClickListener(view: View, position: Int) {
                changeSelect(position)
            }
        })
        // A tap on the row's text opens the product detail page with the goods and the same
        // version context this screen uses; Goods must be Serializable for the cast to succeed.
        renewalAdapter.setOnItemTvClickListener(object : RenewalAdapter.OnItemTvClickListener {
            override fun OnItemTvClick(position: Int) {
                var intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("goods", goodsList.get(position) as Serializable)
                intent.putExtra(TYPE, 1) //商品详情类型
                intent.putExtra("version", version)
                intent.putExtra("oldversion", oldversion) //续费前的版本
                intent.putExtra("pastStatus", pastStatus)
                context.startActivity(intent)
            }

        })
        // The create-chain option shows the pay area and hides the customer-service entry; the
        // join-chain option does the reverse, so joining a chain offers only contact with customer
        // service.
        findViewById<RadioGroup>(R.id.rg_renewal).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedIndex: Int) {
                // Per the RadioGroup contract this parameter receives the checked button's view
                // id, not an index, which is why it is compared with R.id values.
                when (checkedIndex) {
                    R.id.rg_renewal_business_create_chain -> {//业务创建连锁分店
                        findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setVisibility(View.GONE)

                    }
                    R.id.rg_renewal_business_join_chain -> {//业务加入连锁总店
                        findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setVisibility(View.VISIBLE)
                    }
                }
            }

        })

        // All four views share this activity as their listener and are dispatched in onClick.
        findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setOnClickListener(this) //继续选择
        findViewById<LinearLayout>(R.id.ll_renewal_prompt).setOnClickListener(this) //了解高级版
        findViewById<TextView>(R.id.tv_renewal_pay).setOnClickListener(this) //支付
        findViewById<ImageView>(R.id.iv_renewal_online_customer_service).setOnClickListener(this) //在线客服
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws if a null view is ever passed.
        when (v!!.id) {
            // The prompt, the icon and the bottom entry all lead to the same place: an analytics
            // event followed by the contact page.
            R.id.ll_renewal_prompt,
            R.id.iv_renewal_online_customer_service,
            R.id.ll_renewal_online_customer_service -> {   //联系客服
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.value)
                toActivity(ContactUsActivity::class.java)
            }
            // Checks run in order: Alipay must be installed, since AddOrder uses the Alipay
            // channel; an upgrade to advanced needs the create-chain option; a basic purchase
            // while expired goes through a dialog; everything else orders directly.
            R.id.tv_renewal_pay -> {  // 支付
                if (!Util.checkAliPayInstalled(this)) {
                    ToastUtil.show("请先安装支付宝")
                    return
                }
                // Example: oldversion "标准版" with the selected goods "高级版" requires the
                // create-chain button to be checked; when oldversion already contains "高级", the
                // check is skipped.
                if (!oldversion.contains("高级") && selectGood.goodsCategoryName.contains("高级")) {
                    if (!findViewById<RadioButton>(R.id.rg_renewal_business_create_chain).isChecked()) {
                        ToastUtil.show("请选择业务分类")
                        return
                    }
                }

                // Renewing basic after expiry asks the user to choose: the cancel button orders
                // basic as selected, and the confirm button switches to standard first.
                if (selectGood.goodsCategoryName.contains("基础") && pastStatus == 1) {//基础过期
                    var messageDialog = MessageDialog(this, R.string.renewal_pay_content, object : MessageDialog.OnClickListener {
                        override fun onCancelClick() {//购买基础版
                            AddOrder()
                        }

                        override fun onConfirmClick() {//购买标准版
                            // Every goods whose name contains "标准" is selected in turn, so the
                            // last one wins; changeSelect also updates price, so AddOrder charges
                            // the standard price. With no standard goods the basic selection
                            // stays.
                            goodsList.forEachIndexed { index: Int, goods: Goods ->
                                if (goods.goodsCategoryName.contains("标准")) {
                                    selectGood = goods
                                    changeSelect(index)
                                }
                            }

                            AddOrder()
                        }
                    })
                    messageDialog.show()
                    messageDialog.setTitle("提示")
                    messageDialog.setTv_cancel_btn("购买基础版")
                    messageDialog.serTv_confirm_btn("购买标准版")

                    // Returning here means an order is placed only from one of the dialog's
                    // buttons.
                    return
                }
                AddOrder()
            }
        }
    }

    //切换版本选择
    private fun changeSelect(i: Int) {
        // Takes the first "002" price strategy of the chosen goods for the labels and price.
        // Without such a strategy, or with a null list, the labels and price keep the previous
        // goods' values.
        selectGood = goodsList.get(i)
        //获取价目表
        if (selectGood.priceStrategies != null) {
            for (j in selectGood.priceStrategies) {
                if (j.priceCategoryCode.equals("002")) {
                    findViewById<TextView>(R.id.tv_renewal_price).setText(Util.doubleTwo(j.discountPrice))  //折扣价
                    // A salePrice of 0.0 hides the struck-through original price. Example:
                    // discountPrice 1999.0 and salePrice 2999.0 show Util.doubleTwo(1999.0) as the
                    // price and 2999.0 formatted into renewal_old_price_hint.
                    if (j.salePrice == 0.0) {
                        findViewById<TextView>(R.id.tv_renewal_old_price).setVisibility(View.GONE)
                    } else {
                        findViewById<TextView>(R.id.tv_renewal_old_price).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tv_renewal_old_price)
                            .setText(String.format(getString(R.string.renewal_old_price_hint), Util.doubleTwo(j.salePrice)))  //原价
                    }
                    price = j.discountPrice
                    break
                }
            }
        }

        selectGood = goodsList.get(i)
        // Exactly one goods ends up with isSelect true; notifyDataSetChanged redraws every row to
        // reflect that.
        goodsList.forEachIndexed { index, goods ->
            goods.isSelect = (i == index)  //设置选中
        }
        renewalAdapter.notifyDataSetChanged()
        // Advanced goods fall into three cases: not advanced now and not expired shows only the
        // hint_2 prompt; not advanced but expired shows the business-class radio group and follows
        // its current choice; already advanced shows the pay area. Example: version 2, oldversion
        // "标准版", pastStatus 0 gives the first case.
        if (selectGood.goodsCategoryName.contains("高级")) {
            if (version != 3 && !oldversion.contains("高级") && pastStatus == 0) {
                findViewById<LinearLayout>(R.id.ll_renewal_business_class).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.GONE)
                // The string resource is followed by a blue "在线客服" fragment, rendered as HTML.
                findViewById<TextView>(R.id.tv_renewal_online_customer_service).setText(
                    Html.fromHtml(resources.getString(R.string.renewal_online_customer_service_hint_2) +
                            "<font color=\"#1699E5\">在线客服</font>"))
            } else if (!oldversion.contains("高级") && version != 3) {

                // Mirrors the RadioGroup listener, so the bottom views agree with whichever
                // business option is already checked when advanced is selected again.
                findViewById<LinearLayout>(R.id.ll_renewal_business_class).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.GONE)
                if (findViewById<RadioButton>(R.id.rg_renewal_business_join_chain).isChecked) {
                    findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.GONE)//底部
                    findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.GONE)//控制支付方式
                    findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setVisibility(View.VISIBLE)//底在线客服按钮
                } else {
                    findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)//底部
                    findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)//控制支付方式
                    findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setVisibility(View.GONE)//底在线客服按钮
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_renewal_business_class).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_renewal_online_customer_service).setVisibility(View.GONE)
            }
        } else if (selectGood.goodsCategoryName.contains("标准")) {
            findViewById<LinearLayout>(R.id.ll_renewal_business_class).setVisibility(View.GONE)
            if (version == 3 || oldversion.contains("高级") || (version != 2 && pastStatus == 0)) {
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.GONE)

                // hint_5 is used when the pre-renewal version was advanced, and hint_4 otherwise.
                if (oldversion.contains("高级")) {
                    findViewById<TextView>(R.id.tv_renewal_online_customer_service).setText(
                        Html.fromHtml(resources.getString(R.string.renewal_online_customer_service_hint_5) +
                                "<font color=\"#1699E5\">在线客服</font>"))
                } else {
                    findViewById<TextView>(R.id.tv_renewal_online_customer_service).setText(
                        Html.fromHtml(resources.getString(R.string.renewal_online_customer_service_hint_4) +
                                "<font color=\"#1699E5\">在线客服</font>"))
                }

            } else {
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)
            }
        } else if (selectGood.goodsCategoryName.contains("基础")) {
            findViewById<LinearLayout>(R.id.ll_renewal_business_class).setVisibility(View.GONE)
            if (version == 3 || oldversion.contains("高级") || (version != 1 && pastStatus == 0)) {
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.GONE)

                if (oldversion.contains("高级")) {
                    findViewById<TextView>(R.id.tv_renewal_online_customer_service).setText(
                        Html.fromHtml(resources.getString(R.string.renewal_online_customer_service_hint_5) +
                                "<font color=\"#1699E5\">在线客服</font>"))
                } else {
                    findViewById<TextView>(R.id.tv_renewal_online_customer_service).setText(
                        Html.fromHtml(resources.getString(R.string.renewal_online_customer_service_hint_4) +
                                "<font color=\"#1699E5\">在线客服</font>"))
                }

            } else {
                findViewById<LinearLayout>(R.id.ll_renewal_prompt).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)
            }

        }
    }

    //接口*************************************************************************************************
    /**
     * 获取商品数据
     */
    private fun GetGoodsInfoExt() {
        // Fixed request arguments; the ProgressObserver shows the loading text and registers the
        // subscription with mDisposable.
        NetWorkManager.getServiceRequest(StoreAipService::class.java).GetGoodsInfoExt(1, 99, "100600")
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers<Data<List<Goods>>>())
            .subscribe(object : ProgressObserver<Data<List<Goods>>>(context, R.string.app_getDate_loading, mDisposable) {
                override fun onSuccess(data: Data<List<Goods>>?, resultCode: Int, message: String) {
                    // Null or empty data returns early, leaving the list empty, nothing selected
                    // and price at 0.0.
                    if (data == null || data.data == null || data.data.isEmpty()) return
                    var oldDatas = data.data
                    var datas: ArrayList<Goods> = ArrayList<Goods>()

                    var goods: Goods?
                    // 当前版本排在第一位（取最后一个匹配项）
                    var index2 = 0
                    for ((index, _goods) in oldDatas.withIndex()) {
                        if (_goods.goodsCategoryName.contains("高级") && (version == 3 || oldversion.contains("高级"))) {
                            index2 = index
                        } else if (_goods.goodsCategoryName.contains("标准") && version == 2) {
                            index2 = index
                        } else if (_goods.goodsCategoryName.contains("基础") && version == 1) {
                            index2 = index
                        }
                    }
                    // The matched goods goes first, and the rest follow in their server order.
                    datas.add(oldDatas.get(index2))
                    for ((index, oldgoods) in oldDatas.withIndex()) {
                        if (index2 != index) {
                            datas.add(oldgoods)
                        }
                    }

                    // Uses the same matching rule as the scan above, so when any match exists it
                    // is datas[0]. Only the price labels and pay area are set here; the prompt and
                    // business-class views keep their layout state until changeSelect runs.
                    loop1@ for ((index, _goods) in datas.withIndex()) {
                        if (_goods.goodsCategoryName.contains("高级") && (version == 3 || oldversion.contains("高级"))) {
                            goods = datas.get(index)  //设置第一个版本
                            goods.isSelect = true
                            selectGood = goods
                            //获取价目表
                            if (goods.priceStrategies != null) {
                                for (j in goods.priceStrategies) {
                                    if (j.priceCategoryCode.equals("002")) {
                                        findViewById<TextView>(R.id.tv_renewal_price).setText(Util.doubleTwo(j.discountPrice))  //折扣价
                                        if (j.salePrice == 0.0) {
                                            findViewById<TextView>(R.id.tv_renewal_old_price).setVisibility(View.GONE)
                                        } else {
                                            findViewById<TextView>(R.id.tv_renewal_old_price)
                                                .setText(String.format(getString(R.string.renewal_old_price_hint), Util.doubleTwo(j.salePrice)))
                                            //原价
                                        }
                                        price = j.discountPrice
                                        findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)//底部
                                        findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)//控制支付方式
                                        break
                                    }
                                }
                            }
                            break@loop1
                        } else if (_goods.goodsCategoryName.contains("标准") && version == 2) {
                            goods = datas.get(index)  //设置第一个版本
                            goods.isSelect = true
                            selectGood = goods
                            //获取价目表
                            if (goods.priceStrategies != null) {
                                for (j in goods.priceStrategies) {
                                    if (j.priceCategoryCode.equals("002")) {
                                        findViewById<TextView>(R.id.tv_renewal_price).setText(Util.doubleTwo(j.discountPrice))  //折扣价
                                        if (j.salePrice == 0.0) {
                                            findViewById<TextView>(R.id.tv_renewal_old_price).setVisibility(View.GONE)
                                        } else {
                                            findViewById<TextView>(R.id.tv_renewal_old_price)
                                                .setText(String.format(getString(R.string.renewal_old_price_hint), Util.doubleTwo(j.salePrice)))
                                            //原价
                                        }
                                        price = j.discountPrice
                                        findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)//底部
                                        findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)//控制支付方式
                                        break
                                    }
                                }
                            }
                            break@loop1
                        } else if (_goods.goodsCategoryName.contains("基础") && version == 1) {
                            goods = datas.get(index)  //设置第一个版本
                            goods.isSelect = true
                            selectGood = goods
                            //获取价目表
                            if (goods.priceStrategies != null) {
                                for (j in goods.priceStrategies) {
                                    if (j.priceCategoryCode.equals("002")) {
                                        findViewById<TextView>(R.id.tv_renewal_price).setText(Util.doubleTwo(j.discountPrice))  //折扣价
                                        if (j.salePrice == 0.0) {
                                            findViewById<TextView>(R.id.tv_renewal_old_price).setVisibility(View.GONE)
                                        } else {
                                            findViewById<TextView>(R.id.tv_renewal_old_price)
                                                .setText(String.format(getString(R.string.renewal_old_price_hint), Util.doubleTwo(j.salePrice)))
                                            //原价
                                        }
                                        price = j.discountPrice
                                        findViewById<LinearLayout>(R.id.ll_renewal_bottom).setVisibility(View.VISIBLE)//底部
                                        findViewById<LinearLayout>(R.id.ll_recharge_pay_way).setVisibility(View.VISIBLE)//控制支付方式
                                        break
                                    }
                                }
                            }
                            break@loop1
                        }
                    }

                    // Appended after reordering and marking, so the adapter draws the preselected
                    // row as selected on its first bind.
                    goodsList.addAll(datas)
                    renewalAdapter.notifyDataSetChanged()
                }

                // Errors are ignored, leaving an empty list with no selection.
                override fun onFailure(e: Throwable, errorMessage: String) {}
            })
    }

    /**
     * 添加商品订单
     */
    fun AddOrder() {
        // Builds the order body from the logged-in user, fixed source, device, order and trade
        // codes, and price; the single detail line carries the selected goods.
        val body = AddGoodsOrder()
        // Appending "" converts the id to a String.
        body.busCreateId = user.customerId.toString() + ""
        body.busCreateName = user.realName
        body.shopCode = user.dmsShopCode.toString() + ""
        body.dmsCode = user.dmsCode
        body.orderSource = 1   //订单来源
        body.orderDevType = 2      //设备类型
        body.orderDevInfo = Util.getModel()//手机型号
        body.orderType = 5   //订单类型
        body.tradeType = 1  //交易支付类型
        // Alipay channel and trade type, matching the Alipay-installed check in onClick.
        body.laKaLaPayChlTyp = "ALIPAY"//支付方式
        body.laKaLaTradeType = "ALIPAYAPP"//结算方式
        body.totalAmount = price //总金额
        body.actualAmount = price//实付金额


        //商品订单
        val mVGoodsOrder = AddGoodsOrder.AddOrderIn_VasOrderDetail()
        mVGoodsOrder.goodsSPUId = selectGood.goodsSPUId     //商品主键
        mVGoodsOrder.buyNum = 1.0           //购买数量

        // Uses contains("002") here, while changeSelect uses equals; the first match supplies both
        // detail amounts. Without a match, those amounts keep AddGoodsOrder's defaults.
        for ((index, j) in selectGood.priceStrategies.withIndex()) {
            if (j.priceCategoryCode.contains("002")) {
                mVGoodsOrder.actualAmount = selectGood.priceStrategies.get(index).discountPrice   //实付价格
                mVGoodsOrder.actualPrice = selectGood.priceStrategies.get(index).discountPrice   //实付价格
                break
            }
        }

        // Exactly one detail line with a quantity of 1.
        body.orderDetail.add(mVGoodsOrder)

        NetWorkManager.getServiceRequest(StoreAipService::class.java).AddOrder_APP(body)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers<PreOrderRes>())
            .subscribe(object :
                ProgressObserver<PreOrderRes>(this, R.string.app_dialog_save, mDisposable) {
                // isPay is set before payment is launched, so the onResume after returning from
                // the payment app asks about the result. The whole PreOrderRes is serialized to
                // JSON for LaKaLaPayUtil, and data!! throws on a null body.
                override fun onSuccess(data: PreOrderRes?, resultCode: Int, message: String) {
                    orderIds = message
                    isPay = true
                    orderId = data!!.orderId
                    LaKaLaPayUtil.getInstance().pay(this@RenewalActivity, GsonUtil.getInstance().toJson(data), object : LaKaLaPayUtil.PayCallback {
                        // The callback does not decide the outcome; it comes from the order query
                        // that onResume triggers, and errors are only logged.
                        override fun onPaySuccess(code: Int) {
                        }

                        override fun onPayError(errorCode: Int, errorMessage: String?) {
                            MLog.i("支付：" + errorMessage!!)
                        }
                    })
                }

                // On failure no state changes, so isPay stays false and the screen does not prompt
                // on resume.
                override fun onFailure(e: Throwable, errorMessage: String) {
                }
            })
    }

    /**
     * 查询商家支付结果
     */
    private fun QueryOrder(isDialog: Boolean) {
        // Both buttons do nothing themselves; however the dialog is dismissed, the listener below
        // runs getBuyResult, so the server query, not the user's answer, decides what follows.
        val messageDialog = MessageDialog(this, "是否支付成功?", object : MessageDialog.OnClickListener {
            override fun onConfirmClick() {//支付成功
            }

            override fun onCancelClick() {//支付失败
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
     * 获取购买后返回的数据
     */
    private fun getBuyResult(isDialog: Boolean) {
        // Clearing isPay first keeps later resumes from asking again. The only caller passes true,
        // which guarantees dialog is initialized before the callbacks dismiss it.
        isPay = false
        if (isDialog) {
            dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        // Looks up the payment result by the message saved from AddOrder.
        NetWorkManager.getServiceRequest(StoreAipService::class.java).GetOrderInfoLaKaLa(orderIds)
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers<String>())
            .subscribe(object : ResultObserver<String>(this, mDisposable, false) {

                // "重新支付" calls AddOrder again, which creates a new order from the current
                // selectGood and price.
                override fun onFailure(e: Throwable?, msg: String?) {
                    this@RenewalActivity.dialog.dismiss()
                    val messageDialog = MessageDialog(this@RenewalActivity, "支付失败", object : MessageDialog.OnClickListener {
                        override fun onCancelClick() {//取消
                        }

                        override fun onConfirmClick() {//重新支付
                            AddOrder()
                        }
                    })
                    messageDialog.show()
                    messageDialog.setTitle("提示")
                    messageDialog.setTv_cancel_btn("取消")
                    messageDialog.serTv_confirm_btn("重新支付")
                }

                // Any success stores VersionPastStatus 0. Advanced bought on version 3 closes the
                // screen; advanced on another version offers PurchaseConfirmationActivity; any
                // other goods just closes.
                override fun onSuccess(data: String?, resultCode: Int, message: String) {
                    this@RenewalActivity.dialog.dismiss()
                    SharedTools.saveData("VersionPastStatus", 0)
                    if (selectGood.goodsCategoryName.contains("高级")) {
                        if (version == 3) {
                            // The screen is removed from the helper's activity stack before
                            // finishing.
                            ActivityLifecycleHelper.build().removeFromStack(RenewalActivity::class.java)
                            finish()
                        } else {
                            //跳转到确认购买界面
                            val messageDialog = MessageDialog(this@RenewalActivity, "支付成功", object : MessageDialog.OnClickListener {
                                override fun onCancelClick() {//取消
                                }

                                override fun onConfirmClick() {//创建连锁分店
                                    val intent = Intent(this@RenewalActivity.context, PurchaseConfirmationActivity::class.java)
                                    intent.putExtra("goods", selectGood as Serializable)
                                    this@RenewalActivity.context!!.startActivity(intent)
                                }
                            })
                            messageDialog.show()
                            messageDialog.setTitle("提示")
                            messageDialog.setTv_cancel_btn("取消")
                            messageDialog.serTv_confirm_btn("创建连锁分店")
                            // The activity finishes on dismiss whichever button was used, so after
                            // "创建连锁分店" starts the confirmation page this screen is gone.
                            messageDialog.setOnDismissListener {
                                finish()
                            }

                        }
                    } else {
                        finish()
                    }
                }
            })
    }
}
