/*
 * Lists search results from CbbSearchRow entries, putting each row's title in tv_name and its
 * summary text in tv_content. Taps on a row go to the inherited item click listener with the row's
 * position.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CbbSearchRow;

import java.util.List;

public class CarBagResultAdapter extends BaseAdapter {
    public CarBagResultAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // All rows share one layout, whatever the viewType.
        View view = layoutInflater.inflate(R.layout.adapter_car_bag_result, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Setting a new listener on each bind replaces the one from the row this holder showed
        // before, so taps report the position of the current bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        // Elements must be CbbSearchRow; any other type makes the cast throw ClassCastException.
        CbbSearchRow cbbSearchRow = (CbbSearchRow) dataList.get(position);
        holder.tv_name.setText(cbbSearchRow.getTitle());
        holder.tv_content.setText(cbbSearchRow.getSummaryText());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_content;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
