/*
 * Backs a RecyclerView single-choice list in which each row shows a label and a marker image. The
 * row whose index equals selectPosition gets blue text and a visible marker, and every other row
 * gets gray text with the marker gone. A caller moves the highlight through setSelectPosition,
 * which redraws all rows. A tap only reports the row view and its index to the click listener kept
 * by BaseAdapter, so the caller decides whether to call setSelectPosition. Only String entries set
 * the label text.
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

public class AirIntakeFormAdapter extends BaseAdapter {

    List<?> dataList;

    /**
     * Starts at 0 so the first row is highlighted before any call to setSelectPosition; a value
     * outside 0 to size-1 matches no row and leaves nothing highlighted.
     */
    int selectPosition = 0; //默认选定第一条

    public AirIntakeFormAdapter(List<?> dataList, Context context) {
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
        // Rebinds every row, since both the old and the new selected row must change color and
        // marker.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_air_intake_form_item, viewGroup, false);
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

        //数据为String类型的情况
        if (dataList.get(position) instanceof String) {
            holder.tv_filtrate_item_name.setText((String) dataList.get(position));
        }

        // Both branches set color and visibility because holders are reused; a row last bound as
        // selected would otherwise keep its blue text and marker.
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
