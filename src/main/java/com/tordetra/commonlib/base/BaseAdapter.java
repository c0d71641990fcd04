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
        return dataList == null ? 0 : dataList.size();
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
