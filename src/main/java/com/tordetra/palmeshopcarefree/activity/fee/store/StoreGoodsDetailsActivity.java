/*
 * Shows one store product passed in through the launching intent: its name, a price picked from
 * its price strategies, its first showcase picture, and a non-scrolling list of its content
 * pictures. onCreate binds the views, reads the Goods under "storeGoods", then calls initViews,
 * which needs that Goods to be present. The service button records an analytics event and opens
 * the contact screen. The buy button hands the same Goods and the incoming GoodsSPUId on to
 * ConfirmOrderActivity.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.store.adapter.StoreGoodsDetailsAdapter;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;
import com.tordetra.palmeshopcarefree.entity.Goods;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.umeng.analytics.MobclickAgent;

/**
 * 智能商家_商品详情
 */
public class StoreGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_store_goods_details)
    ImageView iv_store_goods_details;
    @BindView(R.id.iv_store_goods_details_service)
    ImageView iv_store_goods_details_service;
    @BindView(R.id.ll_store_goods_details_buy)
    LinearLayout ll_store_goods_details_buy;
    @BindView(R.id.rv_store_goods_details)
    RecyclerView rv_store_goods_details;
    @BindView(R.id.tv_store_goods_details_price)
    TextView tv_store_goods_details_price;
    @BindView(R.id.tv_store_goods_details_name)
    TextView tv_store_goods_details_name;
    /**
     * Product read from the intent extra "storeGoods" in onCreate; both initViews and the buy
     * click read it.
     */
    Goods storeGoods;
    /** 商家商品详情图文 */
    StoreGoodsDetailsAdapter storeGoodsDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_details);
        ButterKnife.bind(this);
        setTitle(R.string.store_management_goods_details);
        // Must run before initViews, which dereferences storeGoods straight away.
        storeGoods= (Goods) getIntent().getSerializableExtra("storeGoods");
        initViews();
    }

    @Override
    protected void initViews() {
        tv_store_goods_details_name.setText(storeGoods.getGoodsSPUName());
        // Price rule: the first strategy whose category code contains "002" wins and the loop
        // stops, and each non-matching strategy before it writes "0.00". For codes ["001", "002"]
        // the text becomes "0.00" and then the formatted discount price of the second strategy.
        // With no match, or with no strategies at all, it ends as "0.00".
        if (storeGoods.getPriceStrategies() != null && storeGoods.getPriceStrategies().size() > 0) {
            for (Goods.PriceStrategyModel priceStrategyModel : storeGoods.getPriceStrategies()) {
                if (priceStrategyModel.getPriceCategoryCode().contains("002")) {
                    tv_store_goods_details_price.setText(Util.doubleTwo(Double.valueOf(priceStrategyModel.getDiscountPrice())));
                    break;
                } else {
                    tv_store_goods_details_price.setText("0.00");
                }
            }
        } else {
            tv_store_goods_details_price.setText("0.00");
        }
        // Only the first showcase picture is loaded, with loading and failure placeholders; with
        // no pictures the image view is left as the layout defines it.
        if (storeGoods.getShowPic() != null && storeGoods.getShowPic().size() > 0) {//主页图1张
            GlideUtil.getInstance().loadImage(context, storeGoods.getShowPic().get(0).getGoodsPicUrl(),
                    iv_store_goods_details, R.mipmap.image_loading, R.mipmap.image_recognition);
        }
        //商家商品详情图文
        storeGoodsDetailsAdapter = new StoreGoodsDetailsAdapter(storeGoods.getContentPic(), this);
        // Vertical scrolling is switched off here, and nested scrolling is disabled below, so the
        // list never scrolls on its own.
        rv_store_goods_details.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_store_goods_details.setAdapter(storeGoodsDetailsAdapter);
        rv_store_goods_details.setNestedScrollingEnabled(false);
        rv_store_goods_details.setHasFixedSize(true);
    }

    @OnClick({R.id.iv_store_goods_details_service, R.id.ll_store_goods_details_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_goods_details_service://联系平台客服
                MobclickAgent.onEvent(context, UMengEventType.lianxikefu.getValue());
                toActivity(ContactUsActivity.class);
                break;
            case R.id.ll_store_goods_details_buy://立即购买
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("storeGoods", storeGoods);
                // GoodsSPUId is copied from the intent that opened this screen; when it is absent,
                // 0 is passed on.
                intent.putExtra("GoodsSPUId", getIntent().getIntExtra("GoodsSPUId",0));
                startActivity(intent);
                break;
        }
    }
}
