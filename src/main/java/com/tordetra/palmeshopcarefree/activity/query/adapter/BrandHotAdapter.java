/*
 * Shows each brand in the list as a single name row. Taps on a row go to the item click listener
 * inherited from BaseAdapter, with the tapped view and its position.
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
import com.tordetra.palmeshopcarefree.entity.BrandInfo;

import java.util.List;

public class BrandHotAdapter extends BaseAdapter {
    public BrandHotAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the brand_hot_item layout, so viewType is not consulted.
        View view = layoutInflater.inflate(R.layout.brand_hot_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Each element is cast to BrandInfo, so the list must hold only BrandInfo objects or
        // binding throws ClassCastException.
        BrandInfo brandInfo = (BrandInfo) dataList.get(position);
        holder.tv_name.setText(brandInfo.getProductBrandName());
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and a tap with none set does nothing. The position
                // passed is the one captured when this row was bound.
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(view, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
