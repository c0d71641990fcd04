/*
 * Adapts a list of strings to rows inflated from advertising_list_item, using the inflater that
 * BaseAdapter provides. When each row is created, its ViewHolder looks up an image and five text
 * views once: a name, a state, an amount, and the start and end times. Rows are created through
 * onCreateViewHolder and handed back to the RecyclerView as ViewHolder instances.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class AdvertisingListAdapter extends BaseAdapter {
    List<String> dataList;

    public AdvertisingListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Kept alongside the list given to BaseAdapter, cast to String elements without a type
        // check.
        this.dataList = (List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the RecyclerView add the row while
        // still applying its layout params.
        View view = layoutInflater.inflate(R.layout.advertising_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /**
     * Caches the row's child views so that later binds do not search the row again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_advertising_list_item_img;
        TextView tv_advertising_list_item_name;
        TextView tv_advertising_list_item_state;
        TextView tv_advertising_list_item_money;
        TextView tv_advertising_list_item_start_time;
        TextView tv_advertising_list_item_end_time;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_advertising_list_item_img = itemView.findViewById(R.id.iv_advertising_list_item_img);
            tv_advertising_list_item_name = itemView.findViewById(R.id.tv_advertising_list_item_name);
            tv_advertising_list_item_state = itemView.findViewById(R.id.tv_advertising_list_item_state);
            tv_advertising_list_item_money = itemView.findViewById(R.id.tv_advertising_list_item_money);
            tv_advertising_list_item_start_time = itemView.findViewById(R.id.tv_advertising_list_item_start_time);
            tv_advertising_list_item_end_time = itemView.findViewById(R.id.tv_advertising_list_item_end_time);
        }
    }
}
