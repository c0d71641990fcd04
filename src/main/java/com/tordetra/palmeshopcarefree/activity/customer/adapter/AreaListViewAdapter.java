/*
 * Feeds a ListView one row per area in the given list, each showing the area's name.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Area;

import java.util.List;

/**
 * 所选城市的区县列表
 */
public class AreaListViewAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy; after changing it the caller must call
     * notifyDataSetChanged.
     */
    List<Area> areaList;
    Context context;
    LayoutInflater layoutInflater;

    public AreaListViewAdapter(List<Area> areaList, Context context) {
        this.areaList = areaList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return areaList.size();
    }

    @Override
    public Object getItem(int position) {
        return areaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are list positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored as the row's tag so recycled rows skip findViewById.
            convertView = layoutInflater.inflate(R.layout.area_listview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_area_name = (TextView) convertView.findViewById(R.id.tv_area_name);
            convertView.setTag(viewHolder);
        } else {
            // Any recycled row must have been inflated here, because the tag is cast to
            // ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row's text comes from getName on the area at this position.
        viewHolder.tv_area_name.setText(areaList.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_area_name;
    }
}
