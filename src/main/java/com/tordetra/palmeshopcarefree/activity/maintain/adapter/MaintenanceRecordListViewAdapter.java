/*
 * Binds maintenance records to RecyclerView rows, each showing the maintenance date, push model,
 * mileage and the joined names of the serviced categories. The record list is given to
 * BaseAdapter, which supplies layoutInflater, and a typed reference to the same list is kept here
 * for binding. A down arrow on each row shows or hides the category names.
 */
package com.tordetra.palmeshopcarefree.activity.maintain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MaintainRecord;

import java.util.List;

/**
 * 保养记录
 */
public class MaintenanceRecordListViewAdapter extends BaseAdapter {
    /**
     * The same list object passed to super, cast without checking; a non-MaintainRecord element
     * fails only when its row is bound.
     */
    List<MaintainRecord> maintainRecordList;

    public MaintenanceRecordListViewAdapter( List<?> dataList, Context context) {
        super(dataList, context);
        maintainRecordList = (List<MaintainRecord>)dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = layoutInflater.inflate(R.layout.maintenance_record_listview_item, viewGroup, false);
            return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null holder is skipped rather than cast.
        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_maintenance_record_time.setText(DateUtils.getDateTYYYYMMDD(maintainRecordList.get(position).getMaintainTime()));
        holder.tv_maintenance_record_type.setText(maintainRecordList.get(position).getPushModel());
        String items = "";
        // Cleared first because recycled holders keep the previous record's mileage when this
        // record has no category items.
        holder.tv_maintenance_record_mileage.setText("");
        if (maintainRecordList.get(position).getCateListItem() != null && maintainRecordList.get(position).getCateListItem().size() > 0) {
            // Mileage comes from the first category item only, e.g. 15000 shows "15000KM".
            holder.tv_maintenance_record_mileage.setText(maintainRecordList.get(position).getCateListItem().get(0).getMileage() + "KM");
            // Joins the category names with "、", e.g. 机油 and 机滤 give "机油、机滤". The first name is
            // taken without a separator because items is still empty; an empty name also leaves it
            // empty, so the next name gets no leading separator.
            for (int j = 0; j < maintainRecordList.get(position).getCateListItem().size(); j++) {
                if (items != null && items.equals("")) {
                    items = maintainRecordList.get(position).getCateListItem().get(j).getProdCateName();
                } else {
                    items = items + "、" + maintainRecordList.get(position).getCateListItem().get(j).getProdCateName();
                }
            }
        }
        holder.tv_maintenance_record_items.setText(items);
        // Binding never resets the names' visibility, so the shown or hidden state stays with the
        // reused holder rather than with the record.
        if(holder!=null&&holder.iv_maintenance_record_down!=null) {
            holder.iv_maintenance_record_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current visibility of the names view is the only toggle state: visible
                    // becomes hidden with the drop_down icon, and hidden becomes visible with the
                    // up icon.
                    if (holder.tv_maintenance_record_items.getVisibility() == View.VISIBLE) {
                        holder.iv_maintenance_record_down.setImageResource(R.mipmap.drop_down);
                        holder.tv_maintenance_record_items.setVisibility(View.GONE);
                    } else {
                        holder.iv_maintenance_record_down.setImageResource(R.mipmap.up);
                        holder.tv_maintenance_record_items.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View view_maintenance_record_top;
        View view_maintenance_record_bottom;
        TextView tv_maintenance_record_time;
        TextView tv_maintenance_record_mileage;
        TextView tv_maintenance_record_type;
        ImageView iv_maintenance_record_down;
        TextView tv_maintenance_record_items;
        public ViewHolder(View itemView) {
            super(itemView);
            view_maintenance_record_top =  itemView.findViewById(R.id.view_maintenance_record_top);
            view_maintenance_record_bottom =  itemView.findViewById(R.id.view_maintenance_record_bottom);
            tv_maintenance_record_time =  itemView.findViewById(R.id.tv_maintenance_record_time);
            tv_maintenance_record_mileage =  itemView.findViewById(R.id.tv_maintenance_record_mileage);
            tv_maintenance_record_type =  itemView.findViewById(R.id.tv_maintenance_record_type);
            iv_maintenance_record_down =  itemView.findViewById(R.id.iv_maintenance_record_down);
            tv_maintenance_record_items =  itemView.findViewById(R.id.tv_maintenance_record_items);
        }

    }

    class RecordItemHolder {
        View view_maintenance_record_top;
        View view_maintenance_record_bottom;
        TextView tv_maintenance_record_time;
        TextView tv_maintenance_record_mileage;
        TextView tv_maintenance_record_type;
        ImageView iv_maintenance_record_down;
        TextView tv_maintenance_record_items;
    }

}
