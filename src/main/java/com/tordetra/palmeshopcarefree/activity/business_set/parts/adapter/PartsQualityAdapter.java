/*
 * Lists parts-quality entries in a RecyclerView, one tappable row each showing the entry's name.
 * Taps are passed by position to the click listener inherited from BaseAdapter, and the row layout
 * uses view ids named for business classes.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PartsQuality;

import java.util.List;

public class PartsQualityAdapter extends BaseAdapter {

    /**
     * The list given to the superclass, cast without a check; each element must be a PartsQuality,
     * or reading a row's name throws ClassCastException.
     */
    List<PartsQuality> partsQualityList;

    public PartsQualityAdapter(List<?> list, Context context) {
        super(list, context);
        this.partsQualityList = (List<PartsQuality>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.parts_quality_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        ViewHolder viewHolder = (ViewHolder) holder;
        // Set on every bind so the listener captures this row's position; the inherited listener
        // is called without a null check, so it must be set before any row is tapped.
        viewHolder.ll_business_class_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        viewHolder.tv_business_class_name.setText(partsQualityList.get(position).getPartsQualityName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_business_class_name;
        LinearLayout ll_business_class_item;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_business_class_name = itemView.findViewById(R.id.tv_business_class_name);
            ll_business_class_item = itemView.findViewById(R.id.ll_business_class_item);
        }
    }
}
