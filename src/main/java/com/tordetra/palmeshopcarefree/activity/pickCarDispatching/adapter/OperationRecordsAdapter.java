/*
 * Shows operation log rows in a RecyclerView. Each LogItem fills four labels: its bracketed title,
 * its content, its creation time passed through Util.getYYYYMMDD, and its creator's name. Rows
 * carry no selection state and no click handling, so binding is a straight copy from the entry to
 * the views. The list itself is held by BaseAdapter, which receives it in the constructor.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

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
import com.tordetra.palmeshopcarefree.entity.LogItem;

import java.util.List;

public class OperationRecordsAdapter extends BaseAdapter {

    public OperationRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.operation_records_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null)
            return;

        ViewHolder holder = (ViewHolder) viewHolder;
        // Every entry must be a LogItem; any other type makes this cast throw ClassCastException.
        LogItem logItem = (LogItem) dataList.get(position);
        // The title is wrapped in full-width brackets, so a title of Repair shows as 【Repair】.
        holder.tv_operation_records_old_state.setText("【"+logItem.getTitle()+"】");
        holder.tv_operation_records_new_state.setText(logItem.getContent());
        holder.tv_operation_records_time.setText(Util.getYYYYMMDD(logItem.getCreateTime()));
        holder.tv_operation_records_employees.setText(logItem.getCreateName());
    }

    /**
     * Holds the row's views, looked up once when the row is inflated so binding does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_operation_records_item;
        TextView tv_operation_records_old_state;
        TextView tv_operation_records_new_state;
        TextView tv_operation_records_time;
        TextView tv_operation_records_employees;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_operation_records_item = itemView.findViewById(R.id.ll_operation_records_item);
            tv_operation_records_old_state = itemView.findViewById(R.id.tv_operation_records_old_state);
            tv_operation_records_new_state = itemView.findViewById(R.id.tv_operation_records_new_state);
            tv_operation_records_time = itemView.findViewById(R.id.tv_operation_records_time);
            tv_operation_records_employees = itemView.findViewById(R.id.tv_operation_records_employees);
        }
    }
}
