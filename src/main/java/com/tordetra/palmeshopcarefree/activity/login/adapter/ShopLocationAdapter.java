/*
 * RecyclerView adapter for choosing a store location. Each row shows the location name and
 * address, plus a marker that is visible only for the current address. A tap on the row passes the
 * row's position to onItemClickListener, which is inherited from BaseAdapter. The same list is
 * given to BaseAdapter and kept here as List of Location.
 */
package com.tordetra.palmeshopcarefree.activity.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Location;

import java.util.List;

/**
 * 商家地址选择列表Adapter
 */
public class ShopLocationAdapter extends BaseAdapter {
    List<Location> dataList;

    public ShopLocationAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The cast is unchecked, so callers must pass Location elements; any other element type
        // would fail only when a row is bound.
        this.dataList = (List<Location>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.shop_location_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null holder is skipped and nothing is bound.
        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_shop_location_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind, and it reports the position this row was
                // bound with.
                onItemClickListener.onClickListener(v, position);
            }
        });
        holder.tv_shop_location_content.setText(dataList.get(position).getLocationAddress());
        holder.tv_shop_location_name.setText(dataList.get(position).getLocationName());
        // Both branches set visibility because holders are reused. Without the GONE branch, a
        // marker shown for the current address would stay on whatever row later reuses that
        // holder.
        if (dataList.get(position).isCurrentAddress()) {
            holder.tv_shop_location_present.setVisibility(View.VISIBLE);
        } else {
            holder.tv_shop_location_present.setVisibility(View.GONE);
        }


    }

    /**
     * Looks up the four row views once when the holder is created, so later binds do not search
     * the item view again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView
                tv_shop_location_present,//当前地址标识
                tv_shop_location_name,//门店地址名字
                tv_shop_location_content;//门店详细地址
        LinearLayout
                ll_shop_location_item;//整体内容
        public ViewHolder(View itemView) {
            super(itemView);
            tv_shop_location_present = itemView.findViewById(R.id.tv_shop_location_present);
            tv_shop_location_name = itemView.findViewById(R.id.tv_shop_location_name);
            tv_shop_location_content = itemView.findViewById(R.id.tv_shop_location_content);
            ll_shop_location_item = itemView.findViewById(R.id.ll_shop_location_item);
        }
    }
}
