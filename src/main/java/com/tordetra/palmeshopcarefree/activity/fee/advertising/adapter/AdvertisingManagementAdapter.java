/*
 * Lists dealer orders, one row per DealerOrderlistResponse, showing the goods SPU name, the
 * business creation time and the actual amount. The constructor hands the list to BaseAdapter and
 * also keeps it here with its element type. When a row is bound, the element at that row's
 * position is read from this list and its three values are written into the row's cached text
 * views.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.DealerOrderlistResponse;

import java.util.List;

public class AdvertisingManagementAdapter extends BaseAdapter {
    List<DealerOrderlistResponse> dealerOrderlistResponseList;

    public AdvertisingManagementAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        dealerOrderlistResponseList = (List<DealerOrderlistResponse>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.advertising_management_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null holder returns early, before any cast or view access.
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_advertising_management_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Reads by position, so the position must lie within the list's size; the rows show
        // whatever the list holds when they are bound.
        DealerOrderlistResponse data = dealerOrderlistResponseList.get(position);
        holder.tv_advertising_management_item_name.setText(data.getGoodsSPUName());
        holder.tv_advertising_management_item_time.setText(data.getBusCreateTime());
        // The amount goes through Util.doubleTwo before it is displayed, instead of being shown as
        // the raw double.
        holder.tv_advertising_management_item_price.setText(Util.doubleTwo(data.getActualAmount()));
    }

    /**
     * Caches the three text views and the row's container layout, so that each bind only sets text
     * and does not search the row again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_advertising_management_item_name;
        TextView tv_advertising_management_item_time;
        TextView tv_advertising_management_item_price;
        LinearLayout ll_advertising_management_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_advertising_management_item_name = itemView.findViewById(R.id.tv_advertising_management_item_name);
            tv_advertising_management_item_time = itemView.findViewById(R.id.tv_advertising_management_item_time);
            tv_advertising_management_item_price = itemView.findViewById(R.id.tv_advertising_management_item_price);
            ll_advertising_management_item = itemView.findViewById(R.id.ll_advertising_management_item);
        }
    }
}
