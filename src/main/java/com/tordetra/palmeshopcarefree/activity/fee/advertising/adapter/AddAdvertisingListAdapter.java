/*
 * Adapts a list of strings to rows inflated from add_advertising_list_item, through the shared
 * BaseAdapter, which supplies layoutInflater and onItemClickListener. When a row is created, its
 * ViewHolder looks up the image, text, check box and frame views once. When a row is bound, a
 * click on its frame layout is passed to the item click listener together with that row's
 * position.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class AddAdvertisingListAdapter extends BaseAdapter {
    List<String> dataList;

    public AddAdvertisingListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The same list goes to BaseAdapter and is also kept here with String elements; the cast
        // is unchecked, so a list of another element type fails only where an element is read as a
        // String.
        this.dataList = (List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while letting the RecyclerView add the row itself.
        View view = layoutInflater.inflate(R.layout.add_advertising_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.fl_add_advertising_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; the listener set on the base
                // adapter receives the clicked frame view and that index.
                onItemClickListener.onClickListener(v, position);
            }
        });
    }

    /**
     * Caches the row's child views so that binding does not repeat the findViewById searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_add_advertising_list_item_img;
        TextView tv_add_advertising_list_item_name;
        TextView tv_add_advertising_list_item_startTime;
        TextView tv_add_advertising_list_item_endTime;
        CheckBox cb_add_advertising_list_item;
        ImageView iv_add_advertising_list_item_class;
        FrameLayout fl_add_advertising_list_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_add_advertising_list_item_img = itemView.findViewById(R.id.iv_add_advertising_list_item_img);
            tv_add_advertising_list_item_name = itemView.findViewById(R.id.tv_add_advertising_list_item_name);
            tv_add_advertising_list_item_startTime = itemView.findViewById(R.id.tv_add_advertising_list_item_startTime);
            tv_add_advertising_list_item_endTime = itemView.findViewById(R.id.tv_add_advertising_list_item_endTime);
            cb_add_advertising_list_item = itemView.findViewById(R.id.cb_add_advertising_list_item);
            iv_add_advertising_list_item_class = itemView.findViewById(R.id.iv_add_advertising_list_item_class);
            fl_add_advertising_list_item = itemView.findViewById(R.id.fl_add_advertising_list_item);

        }
    }
}
