/*
 * Binds ShopGoodsOrderEntity rows for a purchase-receipt list: order number, total quantity, total
 * amount, creation time and a pay-status button. onCreateViewHolder inflates the row layout and
 * onBindViewHolder fills it from the list item at that position. Row clicks go to the inherited
 * onItemClickListener with the bound position.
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
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsOrderEntity;
import com.tordetra.palmeshopcarefree.view.MyButton;

import java.util.List;

/**
 * 商品采购入库
 */
public class ShopGoodsPurchaseReceiptAdapter extends BaseAdapter {


    /**
     * Keeps the caller's list; rows are read from it by position.
     */
    public ShopGoodsPurchaseReceiptAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_shop_goods_purchase_receipt, viewGroup, false);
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


        ShopGoodsOrderEntity shopGoodsOrderEntity = (ShopGoodsOrderEntity) dataList.get(position);

        holder.tv_code.setText(shopGoodsOrderEntity.getOrderNo());
        holder.tv_number.setText(shopGoodsOrderEntity.getAllNum() + "");
        holder.tv_price.setText(Util.doubleTwo(shopGoodsOrderEntity.getAllAmount()));
        // Creation time is formatted with the pattern "yyyy-MM-dd HH:mm:ss".
        holder.tv_time.setText(Util.getDate(shopGoodsOrderEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.mbt_state.setText(shopGoodsOrderEntity.getPayStatus());
        // The status text is shown as it arrives; the two statuses 未结算 and 部分结算 take background
        // style 3, and any other status takes style 1.
        if (shopGoodsOrderEntity.getPayStatus().equals("未结算") || shopGoodsOrderEntity.getPayStatus().equals("部分结算")) {
            holder.mbt_state.setBgColor(3);
        } else {
            holder.mbt_state.setBgColor(1);
        }

    }


    /**
     * Holds the row views found once in the inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_code;
        MyButton mbt_state;
        TextView tv_number;
        TextView tv_price;
        TextView tv_time;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_code = itemView.findViewById(R.id.tv_code);
            mbt_state = itemView.findViewById(R.id.mbt_state);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
