/*
 * Shows a list of Memorandum entries in a RecyclerView. Each row is inflated from memorandum_item
 * and wrapped in a SwipeMenuLayout that can reveal a delete area. onCreateViewHolder builds a
 * ViewHolder that looks up the row's views once. onBindViewHolder then fills the creation time and
 * content text, and sends taps on the row body and on the delete area to the item and delete
 * listeners inherited from BaseAdapter, passing the bound position to each.
 */
package com.tordetra.palmeshopcarefree.activity.my.memorandum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Memorandum;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class MemorandumAdapter extends BaseAdapter {
    /**
     * Typed view of the same list handed to BaseAdapter. The cast in the constructor is unchecked,
     * so a list holding another element type fails only later, with a ClassCastException when a
     * row is bound.
     */
    List<Memorandum> dataList;
    public MemorandumAdapter(List<?> datalist, Context context) {
        super(datalist, context);
        this.dataList=(List<Memorandum>)datalist;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.memorandum_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Rows are recycled, so a row whose swipe menu was left open would otherwise appear
        // already open at its new position; closing it first resets that state before new data is
        // shown.
        holder.sml_memorand.quickClose();

        holder.ll_memorandum_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound, so both listeners
                // report the index into dataList as it stood at bind time.
                onItemClickListener.onClickListener(view, position);
            }
        });

        holder.ll_memorand_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemDeleteClickListener.onDeleteClickListener(view, position);
            }
        });

        // Time and content are read from the same dataList entry, so position must stay within
        // dataList's size or get throws IndexOutOfBoundsException.
        holder.tv_memorandum_create_time.setText(dataList.get(position).getMemorandumTime());

        holder.tv_memorandum_name.setText(dataList.get(position).getMemorandumContent());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout sml_memorand;
        LinearLayout ll_memorand_delete;
        LinearLayout ll_memorandum_item;
        TextView tv_memorandum_name;
        TextView tv_memorandum_create_time;
        TextView tv_memorandum_remind_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_memorandum_name = (TextView)itemView.findViewById(R.id.tv_memorandum_name);
            tv_memorandum_create_time = (TextView)itemView.findViewById(R.id.tv_memorandum_create_time);
            tv_memorandum_remind_time = (TextView)itemView.findViewById(R.id.tv_memorandum_remind_time);
            ll_memorand_delete = (LinearLayout) itemView.findViewById(R.id.ll_memorand_delete);
            ll_memorandum_item = (LinearLayout)itemView.findViewById(R.id.ll_memorandum_item);
            sml_memorand = (SwipeMenuLayout) itemView.findViewById(R.id.sml_memorand);
        }
    }
}
