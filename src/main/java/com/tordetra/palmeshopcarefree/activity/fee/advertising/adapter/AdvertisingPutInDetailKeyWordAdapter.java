/*
 * Binds a list of keyword strings to a RecyclerView: one adapter_advertising_put_in_detail_keyword
 * item per string, with the text set in onBindViewHolder.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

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
 * Keyword tags (兴趣关键字, 行为关键字) of the put-in detail, one tag per string.
 */
public class AdvertisingPutInDetailKeyWordAdapter extends BaseAdapter {

    List<String> dataList;

    public AdvertisingPutInDetailKeyWordAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Unchecked cast: a non-String element is caught only later, as a ClassCastException when
        // that row is bound.
        this.dataList = (List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attach false keeps the item's layout params while
        // leaving attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.adapter_advertising_put_in_detail_keyword, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The position indexes dataList directly, so it must hold at least as many entries as the
        // count the base adapter reports.
        holder.tv_keyword.setText(dataList.get(i));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_keyword;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_keyword = (TextView) view.findViewById(R.id.tv_keyword);
        }
    }
}
