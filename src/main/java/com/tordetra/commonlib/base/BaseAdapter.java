/*
 * Holds the list, context and inflater that subclasses bind from, plus two click listeners they
 * can call. removeData and addItem keep RecyclerView's positions in step with changes made to the
 * shared list.
 */
package com.tordetra.commonlib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 列表适配器的基类：子类实现 onCreateViewHolder / onBindViewHolder，
 * 条目数取构造时传入的 dataList（同一个实例，外面改了列表再 notifyDataSetChanged 即可）。
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<?> dataList;
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected OnItemClickListener onItemClickListener;
    protected OnItemDeleteClickListener onItemDeleteClickListener;

    public BaseAdapter(List<?> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 删除第 position 条：从 dataList 移除，并刷新其后的条目位置。
     */
    public void removeData(int position) {
        removeData(position, 1);
    }

    /**
     * 从 position 起删除 count 条：从 dataList 移除，并刷新其后的条目位置。
     */
    public void removeData(int position, int count) {
        // Removes at the same index each time because the list shifts left. dataList must not be
        // null, and position + count must not exceed its size, or List.remove throws part way
        // through.
        for (int i = 0; i < count; i++) {
            dataList.remove(position);
        }
        notifyItemRangeRemoved(position, count);
        // Rebinds the items that moved up so that views holding old positions get the new ones.
        // With 5 items, removeData(1, 2) leaves 3 and refreshes positions 1 and 2.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    /**
     * 调用方已把数据加进 dataList 的 position 处，这里只刷新插入的那一条及其后的位置。
     */
    public void addItem(int position) {
        notifyItemInserted(position);
        // getItemCount already includes the new item, so this range covers it and every item after
        // it.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public interface OnItemClickListener {
        void onClickListener(View view, int position);
    }

    public interface OnItemDeleteClickListener {
        void onDeleteClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }
}
