/*
 * Presents a single-choice list in a RecyclerView whose entries may be repair approaches
 * (CarWorkOrderApproach) or car brands (CarBrand). The label shows the approach text or the
 * brand's category name. The row at selectPosition gets blue text and a visible marker, and the
 * others are gray with the marker gone. setSelectPosition moves the highlight and redraws every
 * row, while a tap only reports the row view and index to BaseAdapter's click listener. Because
 * the type is checked per entry, one list can mix both kinds.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.CarWorkOrderApproach;

import java.util.List;

public class SourcesVehicleAdapter extends BaseAdapter {

    List<?> dataList;

    /**
     * 0 selects the first row by default; an index outside the list leaves every row
     * unhighlighted.
     */
    int selectPosition = 0; //默认选定第一条

    public SourcesVehicleAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * 设置选定位置
     *
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_sources_vehicle_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null)
            return;

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_filtrate_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // Entries of any other type keep whatever label text the row already held.
        if (dataList.get(position) instanceof CarWorkOrderApproach) {
            //报修途径
            holder.tv_filtrate_item_name.setText(((CarWorkOrderApproach) dataList.get(position)).getText());
        } else if (dataList.get(position) instanceof CarBrand) {
            //品牌
            holder.tv_filtrate_item_name.setText(((CarBrand) dataList.get(position)).getCateName());
        }

        // Both branches are needed because a reused holder carries the colors and marker state of
        // its previous row.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_filtrate_item = itemView.findViewById(R.id.ll_filtrate_item);
            tv_filtrate_item_name = itemView.findViewById(R.id.tv_filtrate_item_name);
            iv_filtrate_item_identification = itemView.findViewById(R.id.iv_filtrate_item_identification);
        }
    }


}
