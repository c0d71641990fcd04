/*
 * Shows ReceiveAndDeliveryPartsRecord entries as RecyclerView rows built from the
 * parts_inventory_records_item layout, using the inflater and item-click listener that BaseAdapter
 * provides. onCreateViewHolder inflates a row and caches its views in ViewHolder, and
 * onBindViewHolder fills the creation time, sale count, type name, a signed quantity and the
 * creator name. Clicks on a row go to the inherited listener with the position it was bound with.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryPartsRecord;

import java.util.List;

public class PartsInventoryRecordsAdapter extends BaseAdapter {
    List<ReceiveAndDeliveryPartsRecord> dataList;

    /**
     * The unchecked cast requires the list to hold only ReceiveAndDeliveryPartsRecord; the same
     * list object is kept by the base class.
     */
    public PartsInventoryRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<ReceiveAndDeliveryPartsRecord>) dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every position uses this layout; RecyclerView attaches the view, so attachToRoot stays
        // false.
        View view = layoutInflater.inflate(R.layout.parts_inventory_records_item, viewGroup, false);
        return new PartsInventoryRecordsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // Replaced on every bind so a click reports this row's current position.
        holder.ll_parts_inventory_records_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v,position);
            }
        });

        ReceiveAndDeliveryPartsRecord data = dataList.get(position);
        // The view named for the item shows the creation time in the YYYYMMDDHHMM format.
        holder.tv_parts_inventory_records_item.setText(DateUtils.getDateOne(data.getCreateTime(),DateUtils.YYYYMMDDHHMM));
        holder.tv_parts_inventory_records_surplus.setText(data.getSaleNum());
        holder.tv_parts_inventory_records_way.setText(data.getObjTypeName());
        // Type 1 shows the quantity with "-" and any other type with "+", e.g. type 1 and num 2
        // give "-2".
        if (data.getType() == 1) {
            holder.tv_parts_inventory_records_number.setText("-"+data.getNum());
        }  else {
            holder.tv_parts_inventory_records_number.setText("+"+data.getNum());
        }
        holder.tv_parts_inventory_records_user.setText(data.getCreateName());
    }

    /**
     * Holds the row's views, found once when the row is inflated and reused on each later bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_parts_inventory_records_item;
        TextView tv_parts_inventory_records_way;
        TextView tv_parts_inventory_records_number;
        TextView tv_parts_inventory_records_surplus;
        TextView tv_parts_inventory_records_user;
        LinearLayout ll_parts_inventory_records_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_parts_inventory_records_item =  itemView.findViewById(R.id.tv_parts_inventory_records_item);
            tv_parts_inventory_records_way =  itemView.findViewById(R.id.tv_parts_inventory_records_way);
            tv_parts_inventory_records_number =  itemView.findViewById(R.id.tv_parts_inventory_records_number);
            tv_parts_inventory_records_surplus =  itemView.findViewById(R.id.tv_parts_inventory_records_surplus);
            tv_parts_inventory_records_user =  itemView.findViewById(R.id.tv_parts_inventory_records_user);
            ll_parts_inventory_records_item =  itemView.findViewById(R.id.ll_parts_inventory_records_item);
        }
    }
}
