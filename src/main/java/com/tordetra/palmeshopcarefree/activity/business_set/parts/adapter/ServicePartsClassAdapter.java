/*
 * Shows product categories in a RecyclerView where one row is marked as selected. The selected
 * index lives in selectPosition; setSelectPosition stores it and redraws every row, and
 * onBindViewHolder gives the matching row a visible marker view and a white background while the
 * others get the bg_color background. Taps are passed by position to the click listener inherited
 * from BaseAdapter, and the adapter never moves the selection by itself.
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
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;

import java.util.List;

public class ServicePartsClassAdapter extends BaseAdapter {

    /**
     * Cast without a check; each element must be a ProdCateModel, or reading a row's name throws
     * ClassCastException.
     */
    List<ProdCateModel> productCategoriesList;

    public ServicePartsClassAdapter(List<?> list, Context context) {
        super(list, context);
        productCategoriesList = (List<ProdCateModel>) list;
    }

    /**
     * Starts at 0, so the first category is marked before any call, if the list has a row 0.
     */
    private int selectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used because both the old row and the new row change how they look.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.service_parts_class_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ll_service_parts_class_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inherited listener is called without a null check, so it must be set before
                // a row is tapped.
                onItemClickListener.onClickListener(v, position);
            }
        });
        // Both branches set the marker and background, since recycled rows keep the styling from
        // their earlier position.
        if (selectPosition == position) {
            viewHolder.view_service_parts_class_item.setVisibility(View.VISIBLE);
            viewHolder.ll_service_parts_class_item.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.view_service_parts_class_item.setVisibility(View.GONE);
            viewHolder.ll_service_parts_class_item.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
        }
        viewHolder.tv_service_parts_class_name.setText(productCategoriesList.get(position).getProdCateName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_service_parts_class_name;
        View view_service_parts_class_item;
        LinearLayout ll_service_parts_class_item;
        public ViewHolder(View itemView) {
            super(itemView);
            view_service_parts_class_item = itemView.findViewById(R.id.view_service_parts_class_item);
            tv_service_parts_class_name = (TextView) itemView.findViewById(R.id.tv_service_parts_class_name);
            ll_service_parts_class_item = (LinearLayout) itemView.findViewById(R.id.ll_service_parts_class_item);
        }
    }
}
