/*
 * Binds ApptProductItemList entries from the inherited dataList to RecyclerView rows, showing each
 * item's product name, price and maximum booking count. The edit icon and delete area of each row
 * pass the bound position to the inherited item click and delete listeners, so the owner must set
 * both before those views are tapped.
 */
package com.tordetra.palmeshopcarefree.activity.reservation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ApptProductItemList;

import java.util.List;

/**
 * 预约设置 服务项目 适配器
 */
public class ReservationSetItemAdapter extends BaseAdapter {
    public ReservationSetItemAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.reservation_set_item_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder==null){
            return;
        }
        // Entries are cast, so dataList must hold only ApptProductItemList objects or binding
        // throws ClassCastException.
        ApptProductItemList apptProductItemList = (ApptProductItemList) dataList.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;

        // Both handlers pass i as it was at bind time rather than the holder's current adapter
        // position, so the owner must rebind rows after removing an item.
        holder.iv_reservation_set_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickListener(view,i);
            }
        });

        holder.ll_reservation_set_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDeleteClickListener.onDeleteClickListener(view,i);
            }
        });

        holder.tv_reservation_set_item_name.setText(apptProductItemList.getProductName());
        // The price goes through Double.valueOf, then is formatted by Util.doubleTwo and prefixed
        // with a currency sign.
        holder.tv_reservation_set_item_price.setText("￥"+Util.doubleTwo(Double.valueOf(apptProductItemList.getPrice())));
        // A null or empty limit shows a fixed no-limit text. Otherwise the value from
        // Util.getDouble is truncated by the int cast, so 12.0 shows as 12 and 12.9 also shows as
        // 12.
        if (apptProductItemList.getMaxApptNum()==null || apptProductItemList.getMaxApptNum().equals("")){
            holder.tv_reservation_set_item_upper_limit.setText("无上限");
        }else {
            holder.tv_reservation_set_item_upper_limit.setText((int) Util.getDouble(apptProductItemList.getMaxApptNum())+"");
        }
    }

    /**
     * Looks up the row's five child views once, when onCreateViewHolder creates the holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_reservation_set_item_name;
        TextView tv_reservation_set_item_price;
        TextView tv_reservation_set_item_upper_limit;
        ImageView iv_reservation_set_update;
        LinearLayout ll_reservation_set_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_reservation_set_item_name = itemView.findViewById(R.id.tv_reservation_set_item_name);
            tv_reservation_set_item_price = itemView.findViewById(R.id.tv_reservation_set_item_price);
            tv_reservation_set_item_upper_limit = itemView.findViewById(R.id.tv_reservation_set_item_upper_limit);
            iv_reservation_set_update = itemView.findViewById(R.id.iv_reservation_set_update);
            ll_reservation_set_delete = itemView.findViewById(R.id.ll_reservation_set_delete);
        }
    }
}
