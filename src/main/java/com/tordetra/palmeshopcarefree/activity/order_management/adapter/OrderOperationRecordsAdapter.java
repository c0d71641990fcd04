/*
 * Binds the operation history of an order. Each OrderOperationRecord becomes one row showing its
 * title in 【】 brackets, its content, its creation time to the second, and its creator name. No
 * click handling is set, so the rows only display data. Items come from the list inherited from
 * BaseAdapter and must be OrderOperationRecord instances for the cast to hold.
 */
package com.tordetra.palmeshopcarefree.activity.order_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.OrderOperationRecord;

import java.util.List;

/**
 * <pre>
 *     @desc   订单操作记录适配器
 * </pre>
 */
public class OrderOperationRecordsAdapter extends BaseAdapter {
    /**
     * Holds the five views of one order_operation_records_item row; they are looked up once and
     * reused on rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_operation_records_item;
        TextView tv_operation_records_title;
        TextView tv_operation_records_content;
        TextView tv_operation_records_time;
        TextView tv_operation_records_employees;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_operation_records_item = (LinearLayout) itemView.findViewById(R.id.ll_operation_records_item);
            tv_operation_records_title = (TextView) itemView.findViewById(R.id.tv_operation_records_title);
            tv_operation_records_content = (TextView) itemView.findViewById(R.id.tv_operation_records_content);
            tv_operation_records_time = (TextView) itemView.findViewById(R.id.tv_operation_records_time);
            tv_operation_records_employees = (TextView) itemView.findViewById(R.id.tv_operation_records_employees);
        }
    }
    public OrderOperationRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.order_operation_records_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;

        OrderOperationRecord orderOperationRecord = (OrderOperationRecord) dataList.get(position);
        // Wraps the title in full-width brackets, so a title "Dispatch" shows as "【Dispatch】". By
        // string concatenation, a null title shows as "【null】".
        holder.tv_operation_records_title.setText("【"+orderOperationRecord.getTitle()+"】");
        holder.tv_operation_records_content.setText(orderOperationRecord.getContent());
        // Uses the pattern yyyy-MM-dd HH:mm:ss, so seconds are kept, unlike the minute-level time
        // in the order list.
        holder.tv_operation_records_time.setText(Util.getDate(orderOperationRecord.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        holder.tv_operation_records_employees.setText(orderOperationRecord.getCreateName());
    }

}
