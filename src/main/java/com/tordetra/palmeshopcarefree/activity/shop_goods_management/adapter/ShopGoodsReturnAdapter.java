/*
 * Binds ShopGoodsOrderEntity rows for a goods-return list: order number, total quantity, total
 * amount, creation time, a creation-type label and a status button. onCreateViewHolder inflates
 * the row layout and onBindViewHolder fills it from the item at that position. Two switches map
 * numeric codes to fixed labels. Row clicks go to the inherited onItemClickListener with the bound
 * position.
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
 * 商品退货
 */
public class ShopGoodsReturnAdapter extends BaseAdapter {


    /**
     * Keeps the caller's list; rows are read from it by position.
     */
    public ShopGoodsReturnAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_shop_goods_return, viewGroup, false);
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
        // Order types 1 to 6 each map to a fixed label.
        switch (shopGoodsOrderEntity.getOrderType()) {
            case 1:
                holder.tv_create_type.setText("待审核");
                break;
            case 2:
                holder.tv_create_type.setText("入库");
                break;
            case 3:
                holder.tv_create_type.setText("退货");
                break;
            case 4:
                holder.tv_create_type.setText("手动创建");
                break;
            case 5:
                holder.tv_create_type.setText("自动生成");
                break;
            case 6:
                holder.tv_create_type.setText("开单转入库");
                break;
            // Any other type leaves the label this holder already showed.
            default:
                break;
        }
        // Statuses 1, 2 and 3 each set their own label and background style (3, 1 and 2).
        switch (shopGoodsOrderEntity.getOrderStatus()) {
            case 1:
                // Visibility is set again in every case because this holder may have been hidden
                // by the default branch on an earlier bind.
                holder.mbt_state.setVisibility(View.VISIBLE);
                holder.mbt_state.setText("保存");
                holder.mbt_state.setBgColor(3);
                break;
            case 2:
                holder.mbt_state.setVisibility(View.VISIBLE);
                holder.mbt_state.setText("完成");
                holder.mbt_state.setBgColor(1);
                break;
            case 3:
                holder.mbt_state.setVisibility(View.VISIBLE);
                holder.mbt_state.setText("关闭");
                holder.mbt_state.setBgColor(2);
                break;
            // Any other status hides the button.
            default:
                holder.mbt_state.setVisibility(View.GONE);
                break;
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
        TextView tv_create_type;
        TextView tv_price;
        TextView tv_time;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_code = itemView.findViewById(R.id.tv_code);
            mbt_state = itemView.findViewById(R.id.mbt_state);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_create_type = itemView.findViewById(R.id.tv_create_type);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
