/*
 * Binds a list of Device records into RecyclerView rows showing each device's name and a
 * background image, and passes row taps to the click listener held by BaseAdapter.
 * setSelectPosition stores which row is drawn as selected, with a background image and blue text;
 * the new highlight appears only once the rows are bound again.
 */
package com.tordetra.palmeshopcarefree.activity.order_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Device;

import java.util.List;

public class TransparentWorkshopAdapter extends BaseAdapter {
    List<Device> deviceList;
    /**
     * Index of the highlighted row; -1 matches no position, so no row starts highlighted.
     */
    int selectPosition=-1;
    public TransparentWorkshopAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Keeps a typed reference to the list the base class reads; the unchecked cast assumes
        // every element is a Device.
        deviceList= (List<Device>) dataList;
    }
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.transparent_workshop_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        Device data = (Device) dataList.get(position);
        holder.tv_transparent_workshop_name.setText(data.getDeviceName());
        if (data.isSelete()){
            holder.iv_transparent_workshop_bg.setVisibility(View.VISIBLE);
        } else {
            holder.iv_transparent_workshop_bg.setVisibility(View.GONE);
        }
        holder.ll_transparent_workshop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                onItemClickListener.onClickListener(v, position);
            }
        });
        // Runs after the isSelete check, so the selectPosition match sets each row's final
        // background visibility; with selectPosition 2, only row 2 shows the image and blue text
        // and all other rows are gray.
        if (position == selectPosition) {
            holder.iv_transparent_workshop_bg.setVisibility(View.VISIBLE);
            holder.tv_transparent_workshop_name.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
            holder.iv_transparent_workshop_bg.setVisibility(View.GONE);
            holder.tv_transparent_workshop_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_transparent_workshop_name;
        LinearLayout ll_transparent_workshop_item;
        ImageView iv_transparent_workshop_bg;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_transparent_workshop_item = (LinearLayout) itemView.findViewById(R.id.ll_transparent_workshop_item);
            tv_transparent_workshop_name = (TextView) itemView.findViewById(R.id.tv_transparent_workshop_name);
            iv_transparent_workshop_bg = (ImageView) itemView.findViewById(R.id.iv_transparent_workshop_bg);
        }
    }


}
