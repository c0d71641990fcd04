/*
 * Binds NoApptDateList entries from the inherited dataList to RecyclerView rows, each showing a
 * remark and a closed-date range. Like the service item adapter, the delete area and the edit icon
 * pass the bound position to the inherited delete and item click listeners, which must be set
 * before a tap.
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
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.NoApptDateList;

import java.util.List;

/**
 * 预约设置 休息时间 适配器
 */
public class ReservationSetTimeAdapter extends BaseAdapter {

    public ReservationSetTimeAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.reservation_set_time_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder==null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Entries are cast, so dataList must hold only NoApptDateList objects or binding throws
        // ClassCastException.
        NoApptDateList noApptDateList = (NoApptDateList) dataList.get(i);
        // The captured i is the position at bind time, so after a removal the rows must be rebound
        // before a later tap reports the right index.
        holder.ll_reservation_set_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDeleteClickListener.onDeleteClickListener(view,i);
            }
        });

        holder.iv_reservation_set_time_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickListener(view,i);
            }
        });

        holder.tv_reservation_set_time_name.setText(noApptDateList.getRemark());
        // Start and end dates are each formatted with DateUtils.YYYYMMDD and joined with a
        // separator text, start first.
        holder.tv_reservation_set_time_date.setText(DateUtils.getDateT(noApptDateList.getClosedTimeS(),DateUtils.YYYYMMDD)+" 至 "+DateUtils.getDateT(noApptDateList.getClosedTimeE(),DateUtils.YYYYMMDD));
    }

    /**
     * Finds the four child views once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_reservation_set_time_name;
        TextView tv_reservation_set_time_date;
        LinearLayout ll_reservation_set_delete;
        ImageView iv_reservation_set_time_update;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_reservation_set_time_name=itemView.findViewById(R.id.tv_reservation_set_time_name);
            tv_reservation_set_time_date=itemView.findViewById(R.id.tv_reservation_set_time_date);
            ll_reservation_set_delete=itemView.findViewById(R.id.ll_reservation_set_delete);
            iv_reservation_set_time_update=itemView.findViewById(R.id.iv_reservation_set_time_update);

        }
    }
}
