/*
 * Lists past VIN scan records, one row per VisitVehicleVinInfo, showing the visit time, vehicle
 * type name and VIN code. A tap on a row goes to the inherited listener with the position. The
 * adapter keeps no state of its own beyond the list.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVinInfo;

import java.util.List;

public class QueryScanRecordAdapter extends BaseAdapter {
    public QueryScanRecordAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList=dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_query_scan_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is rebound on each bind so reused holders report the current row position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // Elements are cast when a row binds, so the list must hold VisitVehicleVinInfo objects
        // only.
        VisitVehicleVinInfo visitVehicleVinInfo=(VisitVehicleVinInfo)dataList.get(position);
        // The visit time is formatted by Util.getDate with a pattern giving year-month-day order
        // and hour and minute on a 24-hour field.
        holder.tv_time.setText(Util.getDate(visitVehicleVinInfo.getVisitTime(),"yyyy-MM-dd HH:mm"));
        holder.tv_modle.setText(visitVehicleVinInfo.getVehicleTypeName());
        holder.tv_vin.setText(visitVehicleVinInfo.getVinCode());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_time;
        TextView tv_vin;
        TextView tv_modle;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            // Each field is written on every bind, so recycled rows never show stale text.
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_vin=itemView.findViewById(R.id.tv_vin);
            tv_modle=itemView.findViewById(R.id.tv_modle);
        }
    }
}
