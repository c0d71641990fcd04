/*
 * Binds a list of strings to a RecyclerView for the receivable summary: one
 * adapter_receivable_summary item per string, with that string as the row's name.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

/**
 * 应收汇总: one row per entry of the string list, the entry shown as the row's name.
 */
public class ReceivableSummaryAdapter extends BaseAdapter {

    List<String> dataList;

    public ReceivableSummaryAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Unchecked cast: the base class gets the raw list, and this field reads it as strings,
        // failing per row if an element is not one.
        this.dataList = (List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach false lets the item keep its layout params while the
        // RecyclerView attaches it.
        View view = layoutInflater.inflate(R.layout.adapter_receivable_summary, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // Uses dataList by position, so the list and the base adapter's count must stay in step.
        holder.tv_receivable_summary_name.setText(dataList.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_receivable_summary_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_receivable_summary_name = itemView.findViewById(R.id.tv_receivable_summary_name);
        }
    }
}
