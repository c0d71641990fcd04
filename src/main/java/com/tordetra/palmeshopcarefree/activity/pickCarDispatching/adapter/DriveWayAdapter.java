/*
 * Feeds a RecyclerView a single-choice list of rows built from adapter_drive_way_item, each a
 * label plus a marker image. Highlighting depends only on selectPosition: the matching row gets
 * blue text and a visible marker, and the rest get gray text with the marker gone. Clicks hand the
 * row view and its bound index to BaseAdapter's item click listener and change nothing here. The
 * caller picks a new row through setSelectPosition. Entries that are not String leave the label
 * text untouched.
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

import java.util.List;

public class DriveWayAdapter extends BaseAdapter {

    List<?> dataList;

    /**
     * Default 0 highlights the first row; an index with no matching row, such as -1 or the list
     * size, highlights none.
     */
    int selectPosition = 0; //默认选定第一条

    public DriveWayAdapter(List<?> dataList, Context context) {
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
        // A full rebind is used because the previously highlighted row must be reset to gray as
        // well as the new one set to blue.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_drive_way_item, viewGroup, false);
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
                // position is the index at bind time; the listener is replaced on each bind, so a
                // reused row reports its current index.
                onItemClickListener.onClickListener(v, position);
            }
        });

        //数据为String类型的情况
        if (dataList.get(position) instanceof String) {
            holder.tv_filtrate_item_name.setText((String) dataList.get(position));
        }

        // Both branches set color and marker visibility, because a reused holder otherwise keeps
        // the look of the row it showed before.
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
