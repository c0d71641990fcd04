/*
 * Shows store goods, one row per Goods entry, each with a thumbnail, a name and a price taken from
 * the goods' price strategies. A tap on a row is forwarded, with the row's position, to the item
 * click listener inherited from BaseAdapter. That listener must be set before the user taps a row.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Goods;

import java.util.List;

public class StoreAdapter extends BaseAdapter {

    /**
     * The same list object passed to the base class, cast to Goods so rows can be read. Any change
     * to that list is seen by both.
     */
    List<Goods> storeGoodsList;

    public StoreAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        storeGoodsList = (List<Goods>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.store_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        // A fresh listener is set on every bind so that a recycled holder reports its current
        // position.
        viewHolder1.ll_store_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        Goods storeGoods = storeGoodsList.get(position);
        // Shows the loading image while the thumbnail is fetched and the fallback image if the
        // load fails.
        GlideUtil.getInstance().loadImage(context, storeGoods.getThumbnailUrl(), viewHolder1.iv_store_item_bg,
                R.mipmap.image_loading, R.mipmap.image_recognition);
        viewHolder1.tv_store_item_name.setText(storeGoods.getGoodsSPUName());
        // With no strategies the price falls back to zero. Otherwise the first strategy whose
        // category code contains "002" supplies the discount price, formatted to two decimals. For
        // example, codes 001 then 002 with a discount of 12.5 show ￥12.50. If no code matches, the
        // else branch leaves ￥0.00.
        if (storeGoods.getPriceStrategies() == null || storeGoods.getPriceStrategies().size() <= 0) {
            viewHolder1.tv_store_item_price.setText("￥0.00");
        } else {
            for (Goods.PriceStrategyModel priceStrategyModel : storeGoods.getPriceStrategies()) {
                if (priceStrategyModel.getPriceCategoryCode().contains("002")) {
                    viewHolder1.tv_store_item_price.setText("￥" +
                            Util.doubleTwo(Double.valueOf(priceStrategyModel.getDiscountPrice())));
                    break;
                } else {
                    viewHolder1.tv_store_item_price.setText("￥0.00");
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_store_item_bg;
        TextView tv_store_item_name, tv_store_item_price;
        LinearLayout ll_store_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_store_item_bg = (ImageView) itemView.findViewById(R.id.iv_store_item_bg);
            tv_store_item_name = (TextView) itemView.findViewById(R.id.tv_store_item_name);
            tv_store_item_price = (TextView) itemView.findViewById(R.id.tv_store_item_price);
            ll_store_item = (LinearLayout) itemView.findViewById(R.id.ll_store_item);
        }
    }


}
