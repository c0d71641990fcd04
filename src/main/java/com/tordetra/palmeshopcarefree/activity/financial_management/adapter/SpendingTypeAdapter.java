/*
 * Shows SpendingType entries as a selectable list of type names, inflating
 * adapter_spending_type_left for each row. Each bind reads the entry's isCheck flag: checked rows
 * get a white background and a visible indicator view. Taps are only reported through
 * BaseAdapter's onItemClickListener; the adapter never changes isCheck, so the highlight moves
 * only after the flag is changed elsewhere and the row is bound again.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SpendingType;

import java.util.List;

/**
 * 支出类型
 */
public class SpendingTypeAdapter extends BaseAdapter {

    public SpendingTypeAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_spending_type_left, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener sits on the whole row container, so a tap anywhere in the row reports its
        // bound position.
        holder.ll_spending_type_name_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });
        SpendingType spendingType = ((SpendingType) dataList.get(position));
        // Both branches set the background and the indicator's visibility, so a recycled row never
        // keeps the previous entry's highlight.
        if (spendingType.isCheck){
            holder.tv_spending_type_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.view_spending_type_select.setVisibility(View.VISIBLE);
        } else {
            // A transparent colour lets the row's own background show through.
            holder.tv_spending_type_name.setBackgroundColor(Color.TRANSPARENT);
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the name
            // does not shift when selection changes.
            holder.view_spending_type_select.setVisibility(View.INVISIBLE);
        }
        holder.tv_spending_type_name.setText(spendingType.getName());
    }

    /**
     * Caches the container, indicator and name views once per inflated row for reuse on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_spending_type_name_item;
        View view_spending_type_select;
        TextView tv_spending_type_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_spending_type_name_item = itemView.findViewById(R.id.ll_spending_type_name_item);
            tv_spending_type_name = itemView.findViewById(R.id.tv_spending_type_name);
            view_spending_type_select = itemView.findViewById(R.id.view_spending_type_select);

        }
    }
}
