/*
 * Binds ShopGoodsReplenishEntity rows for a replenishment list: order number, supplier name,
 * status, quantity, amount, creation time and source name. onCreateViewHolder inflates the row
 * layout and onBindViewHolder fills it from the item at that position. Row clicks go to the
 * inherited onItemClickListener with the bound position.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishEntity;
import com.tordetra.palmeshopcarefree.view.MyButton;

import java.util.List;

/**
 * 商品补货
 */

public class ShopGoodsReplenishmentAdapter extends BaseAdapter {


    /**
     * Keeps the caller's list; rows are read from it by position.
     */
    public ShopGoodsReplenishmentAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_shop_goods_replenishment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = ((ViewHolder) viewHolder);
        // The click passes the position captured when this row was bound.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });


        ShopGoodsReplenishEntity shopGoodsReplenishEntity = (ShopGoodsReplenishEntity) dataList.get(position);
        holder.tv_code.setText(shopGoodsReplenishEntity.getOrderNo());
        holder.tv_name.setText(shopGoodsReplenishEntity.getSupplierName());
        // The status label comes from the entity's status name, while its colors come from the
        // numeric order status below.
        holder.mbt_state.setText(shopGoodsReplenishEntity.getStatusName());
        holder.tv_number.setText(shopGoodsReplenishEntity.getNum() + "");
        holder.tv_price.setText(Util.doubleTwo(shopGoodsReplenishEntity.getAmt()));
        // Creation time goes through DateUtils.getDateT rather than Util.getDate, with the pattern
        // "yyyy-MM-dd HH:mm:ss".
        holder.tv_time.setText(DateUtils.getDateT(shopGoodsReplenishEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.tv_source.setText(shopGoodsReplenishEntity.getSourceName());
        // Statuses 1 and 2 share orange text with background style 8; statuses 3 and 4 share blue
        // text with style 9.
        switch (shopGoodsReplenishEntity.getOrderStatus()) {
            case 1:
                holder.mbt_state.setTextColor(R.color.orange);
                holder.mbt_state.setBgColor(8);
                break;
            case 2:
                holder.mbt_state.setTextColor(R.color.orange);
                holder.mbt_state.setBgColor(8);
                break;
            case 3:
                holder.mbt_state.setTextColor(R.color.blue);
                holder.mbt_state.setBgColor(9);
                break;
            case 4:
                holder.mbt_state.setTextColor(R.color.blue);
                holder.mbt_state.setBgColor(9);
                break;
            // Any other status changes nothing, so the button keeps whatever colors this holder
            // already had.
            default:

                break;
        }

    }


    /**
     * Holds the row views found once in the inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        TextView tv_code;
        TextView tv_name;
        MyButton mbt_state;
        TextView tv_number;
        TextView tv_price;
        TextView tv_time;
        TextView tv_source;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_name = itemView.findViewById(R.id.tv_name);
            mbt_state = itemView.findViewById(R.id.mbt_state);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_source = itemView.findViewById(R.id.tv_source);
        }
    }
}
