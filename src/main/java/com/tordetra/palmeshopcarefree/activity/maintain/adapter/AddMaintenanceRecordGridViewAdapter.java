/*
 * Backs a grid of maintenance items that the user can toggle on and off. Each item's selected
 * flag, stored in the MaintainItem itself, decides how getView draws the cell. A tap flips that
 * flag and restyles the cell at once. Because the adapter writes into the caller's item objects,
 * the caller can read the selection from its own list afterwards.
 */
package com.tordetra.palmeshopcarefree.activity.maintain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MaintainItem;

import java.util.List;

public class AddMaintenanceRecordGridViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * The caller's list, held by reference; count, items and selection flags all come from it.
     */
    List<MaintainItem> maintainItemList;

    public AddMaintenanceRecordGridViewAdapter(Context context, List<MaintainItem> list) {
        super();

        this.context = context;

        layoutInflater = LayoutInflater.from(context);
        maintainItemList = list;

    }

    @Override
    public int getCount() {
        return maintainItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return maintainItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ItemViewHolder holder;
        // A recycled cell reuses its cached holder from the tag; only a new cell is inflated and
        // looked up.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.add_maintenance_record_gridview_item, null);
            holder = new ItemViewHolder();

            holder.tv_item_name = view.findViewById(R.id.tv_item_name);
            holder.iv_blue_screen_tick = view.findViewById(R.id.iv_blue_screen_tick);

            view.setTag(holder);
        } else {
            holder = (ItemViewHolder)view.getTag();
        }

        holder.tv_item_name.setText(maintainItemList.get(i).getProdCateName());

        // Both styles are set on every bind because a recycled cell may still show the other
        // state.
        if (maintainItemList.get(i).getIsSelect()){
            view.setBackgroundResource(R.drawable.ll_corners_gray_blue_border_bg);
            holder.tv_item_name.setTextColor(context.getResources().getColor(R.color.blue));
            holder.iv_blue_screen_tick.setVisibility(View.VISIBLE);
        }else {
            view.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
            holder.tv_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            holder.iv_blue_screen_tick.setVisibility(View.GONE);
        }


        final ItemViewHolder finalHolder = holder;
        final View finalView = view;
        // A new listener is set on each bind, replacing the old one, so it captures the cell's
        // current position i. It restyles the cell directly and flips the flag without notifying
        // the adapter. For example, tapping a selected item gives a white background and gray
        // text, hides the tick and sets isSelect to false.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maintainItemList.get(i).getIsSelect()){
                    finalView.setBackgroundResource(R.drawable.ll_border_corners_white_bg);
                    finalHolder.tv_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                    finalHolder.iv_blue_screen_tick.setVisibility(View.GONE);

                    maintainItemList.get(i).setIsSelect(false);
                }else {
                    finalView.setBackgroundResource(R.drawable.ll_corners_gray_blue_border_bg);
                    finalHolder.tv_item_name.setTextColor(context.getResources().getColor(R.color.blue));
                    finalHolder.iv_blue_screen_tick.setVisibility(View.VISIBLE);

                    maintainItemList.get(i).setIsSelect(true);
                }

            }
        });

        return  view;
    }

    /**
     * Caches the name text and tick image of one cell so rebinding skips findViewById.
     */
    class ItemViewHolder{
        TextView tv_item_name;
        ImageView iv_blue_screen_tick;
    }

}
