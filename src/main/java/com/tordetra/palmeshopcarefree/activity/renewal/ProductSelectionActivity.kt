/*
 * Lets the user pick one product from a list fetched from StoreAipService and continue to
 * purchase. onCreate wires the RecyclerView, adapter and click handlers, then starts the request,
 * whose success handler appends the goods and reveals the bottom bars. Tapping a row calls
 * changeSelect, which marks that item as the only selected one and shows its price. The pay button
 * forwards the selected Goods only when Alipay is installed and a row has been chosen. Tapping an
 * item's text opens its detail screen instead.
 */
package com.tordetra.palmeshopcarefree.activity.renewal

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.commonlib.base.BaseAdapter
import com.tordetra.commonlib.util.ToastUtil
import com.tordetra.commonlib.util.Util
import com.tordetra.network.NetWorkManager
import com.tordetra.network.response.Data
import com.tordetra.network.response.ProgressObserver
import com.tordetra.network.schedulers.SchedulerProvider
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity
import com.tordetra.palmeshopcarefree.activity.renewal.adapter.RenewalAdapter
import com.tordetra.palmeshopcarefree.entity.Goods
import com.tordetra.palmeshopcarefree.http.api.StoreAipService
import com.tordetra.palmeshopcarefree.util.UMengEventType
import com.umeng.analytics.MobclickAgent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

// The views of R.layout.activity_product_selection, looked up with findViewById (they were kotlinx.android.synthetic properties)
private val ProductSelectionActivity.rcv_renewal: RecyclerView get() = findViewById(R.id.rcv_renewal)
/**
 * Each access calls findViewById again without caching, so these are valid only after
 * setContentView.
 */
private val ProductSelectionActivity.tv_renewal_price: TextView get() = findViewById(R.id.tv_renewal_price)
private val ProductSelectionActivity.tv_renewal_old_price: TextView get() = findViewById(R.id.tv_renewal_old_price)
private val ProductSelectionActivity.tv_renewal_pay: TextView get() = findViewById(R.id.tv_renewal_pay)
private val ProductSelectionActivity.iv_renewal_online_customer_service: ImageView get() = findViewById(R.id.iv_renewal_online_customer_service)

class ProductSelectionActivity : BaseActivity(){
    // Backs the adapter by reference, so items added here show up after notifyDataSetChanged.
    private lateinit var goodsList: ArrayList<Goods>
    private lateinit var renewalAdapter: RenewalAdapter
    // Discount price of the most recently selected item that has a matching strategy, and it stays
    // unchanged when the selected item has none.
    private var price = 0.0
    // Unset until the first row tap, and the pay handler checks isInitialized before using it.
    private lateinit var selectGood:Goods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_selection)
        initViews()
        // The request runs after initViews because its success callback uses goodsList and
        // renewalAdapter, which would otherwise still be uninitialized lateinit fields.
        GetGoodsInfoExt()
    }

    override fun initViews() {
        setTitle(R.string.product_selection_title)
        // ORing in the flag keeps the paint's existing flags and adds a strike-through to the old
        // price.
        tv_renewal_old_price.paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        goodsList = ArrayList()
        renewalAdapter = RenewalAdapter(goodsList,this,true)
        rcv_renewal.layoutManager = LinearLayoutManager(this)
        rcv_renewal.adapter = renewalAdapter
        renewalAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onClickListener(view: View, position: Int) {
                changeSelect(position)
            }
        })
        renewalAdapter.setOnItemTvClickListener(object : RenewalAdapter.OnItemTvClickListener{
            override fun OnItemTvClick(position: Int) {
                val intent = Intent(context, ProductDetailActivity::class.java)
                // The same "goods" extra key is used for the purchase screen, and the cast
                // requires Goods to be Serializable.
                intent.putExtra("goods", goodsList[position] as Serializable)
                context.startActivity(intent)
            }
        })
        tv_renewal_pay.setOnClickListener(this)
        iv_renewal_online_customer_service.setOnClickListener(this)
    }
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.getId()) {
            R.id.tv_renewal_pay -> {
                // The user stays on this screen with a toast unless Alipay is installed, and
                // stays without one until an item is selected.
                if(!Util.checkAliPayInstalled(this)){
                    ToastUtil.show("请先安装支付宝")
                }else if (::selectGood.isInitialized) {
                    val intent = Intent(context, PurchaseConfirmationActivity::class.java)
                    intent.putExtra("goods", selectGood as Serializable)
                    context.startActivity(intent)
                }
            }
            R.id.iv_renewal_online_customer_service -> {
                // Records an analytics event through the Umeng MobclickAgent before opening the
                // contact screen.
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.value)
                toActivity(ContactUsActivity::class.java)
            }
        }
    }
    //----------自定义方法-----
    private fun changeSelect(position: Int) {
        val good = goodsList[position]
        // Only a strategy whose priceCategoryCode equals "002" is used, and the first match wins.
        // If there is none, the price labels keep showing the previous values, but the row still
        // becomes selected.
        val priceStrategyModel = good.priceStrategies?.firstOrNull { it.priceCategoryCode == "002" }
        if (priceStrategyModel!= null) {
            tv_renewal_price.text = Util.doubleTwo(priceStrategyModel.discountPrice)
            // A sale price of exactly 0.0 hides the struck-through label. For example, with
            // discountPrice 199.0 and salePrice 299.0, the price label shows doubleTwo(199.0), the
            // old-price label shows the hint filled with doubleTwo(299.0), and price becomes
            // 199.0.
            if (priceStrategyModel.salePrice == 0.0) {
                tv_renewal_old_price.visibility = View.GONE
            } else {
                tv_renewal_old_price.visibility = View.VISIBLE
                tv_renewal_old_price.text = String.format(getString(R.string.renewal_old_price_hint), Util.doubleTwo(priceStrategyModel.salePrice))
            }
            price = priceStrategyModel.discountPrice
        }
        selectGood = good
        // This gives single selection. With three items and position 1, items 0 and 2 are set
        // false and item 1 true, and then the whole list is redrawn.
        goodsList.forEachIndexed { i, it -> it.setSelect(position == i) }
        renewalAdapter.notifyDataSetChanged()
    }

    private fun GetGoodsInfoExt() {
        NetWorkManager.getServiceRequest(StoreAipService::class.java)
            .GetGoodsInfoExt(1, 99, "100600")
            .compose(SchedulerProvider.getInstance().applyResponseSchedulers())
            .subscribe(object : ProgressObserver<Data<List<Goods>>>(context, R.string.app_getDate_loading, mDisposable) {
                override fun onSuccess(data: Data<List<Goods>>?, resultCode: Int, message: String?) {
                    data?.data?.let { it->
                        goodsList.addAll(it)
                        renewalAdapter.notifyDataSetChanged()
                        // The bottom bar and payment-method section are made visible only when at
                        // least one item arrived, and an empty result leaves them as the layout
                        // defines them.
                        if(goodsList.size>0){
                            findViewById<LinearLayout>(R.id.ll_renewal_bottom).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_recharge_pay_way).visibility = View.VISIBLE

                        }
                    }
                }

                override fun onFailure(e: Throwable, errorMessage: String) {
                }
            })
    }
}
