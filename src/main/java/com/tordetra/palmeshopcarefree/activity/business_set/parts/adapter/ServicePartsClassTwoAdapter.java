/*
 * Renders a RecyclerView list of product categories, each row showing the category name and a tick
 * image. How a row is highlighted depends on two inputs together: the item's own isSelect flag and
 * the adapter-wide selectPosition, which the hosting screen sets through setSelectPosition and
 * reads back with getSelectPosition. Row clicks are not handled here. They are forwarded with the
 * row position to the onItemClickListener inherited from BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;

import java.util.List;

public class ServicePartsClassTwoAdapter extends BaseAdapter {
    /**
     * Typed view of the same list object passed to the base class, so changes the caller makes to
     * that list appear on the next bind.
     */
    List<ProdCateModel> productCategoriesList;

    /**
     * -1 means nothing is chosen. While it is -1, no row shows as selected, whatever the items'
     * isSelect flags say.
     */
    int selectPosition = -1;

    public ServicePartsClassTwoAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        productCategoriesList = (List<ProdCateModel>) dataList;

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View view = layoutInflater.inflate(R.layout.service_parts_class_item_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A new listener is set on every bind, replacing the one left from the row's previous use.
        viewHolder.ll_service_parts_class_item_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickListener(view, position);
            }
        });
        // Blue text with a visible tick appears only when the item is flagged selected and
        // selectPosition is not -1. Every other case falls back to gray text with the tick hidden.
        // INVISIBLE keeps the tick's space, so the name does not shift between states.
        if (productCategoriesList.get(position).isSelect()) {
            if (selectPosition != -1) {
                viewHolder.tv_service_parts_class_item_two_name.setTextColor(context.getResources().getColor(R.color.blue));
                viewHolder.iv_service_parts_class_item_two_tick.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_service_parts_class_item_two_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                viewHolder.iv_service_parts_class_item_two_tick.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.tv_service_parts_class_item_two_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.iv_service_parts_class_item_two_tick.setVisibility(View.INVISIBLE);
        }
        viewHolder.tv_service_parts_class_item_two_name.setText(productCategoriesList.get(position).getProdCateName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_service_parts_class_item_two_name;
        ImageView iv_service_parts_class_item_two_tick;
        LinearLayout ll_service_parts_class_item_two;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_service_parts_class_item_two_name = itemView.findViewById(R.id.tv_service_parts_class_item_two_name);
            iv_service_parts_class_item_two_tick = itemView.findViewById(R.id.iv_service_parts_class_item_two_tick);
            ll_service_parts_class_item_two = itemView.findViewById(R.id.ll_service_parts_class_item_two);
        }
    }
}
