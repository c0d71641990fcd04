/*
 * Shows a single-choice list of filter options in a RecyclerView, one row per entry of the list
 * given to the constructor. A click on a row only forwards its position to the click listener held
 * by the base adapter. The highlighted row changes only when the caller then passes that position
 * to setSelectPosition, which redraws every row.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarBrand;

import java.util.List;

public class VariableBoxAdapter extends BaseAdapter {
    //筛选项集合
    List<?> dataList;
    //选中位置
    int selectPosition = 0;

    public VariableBoxAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * Rebinding all rows is what clears the old highlight: after setSelectPosition(2), row 2 turns
     * blue with its mark shown, and the row chosen before goes back to gray with its mark gone.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_sources_vehicle_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }

        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_filtrate_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickListener(view, position);
            }
        });
        // Only CarBrand entries get a name here; rows for any other type receive no text from this
        // method.
        if (dataList.get(position) instanceof CarBrand) {
            CarBrand carBrand = (CarBrand) dataList.get(position);
            holder.tv_filtrate_item_name.setText(carBrand.getCateName());
        }

        if (position == selectPosition) {
            holder.tv_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.blue));
            holder.iv_filtrate_item_identification.setVisibility(View.VISIBLE);
        } else {
            holder.tv_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            holder.iv_filtrate_item_identification.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_filtrate_item;
        TextView tv_filtrate_item_name;
        ImageView iv_filtrate_item_identification;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_filtrate_item = itemView.findViewById(R.id.ll_filtrate_item);
            tv_filtrate_item_name = (TextView) itemView.findViewById(R.id.tv_filtrate_item_name);
            iv_filtrate_item_identification = (ImageView) itemView.findViewById(R.id.iv_filtrate_item_identification);
        }
    }

}
