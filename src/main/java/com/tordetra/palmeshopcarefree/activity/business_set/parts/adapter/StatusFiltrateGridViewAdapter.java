/*
 * Backs a single-choice grid: each cell shows a text and is drawn as selected only when its index
 * equals selectPosition. setSelectPosition stores the new index and redraws every cell, so the old
 * highlight clears in the same pass. Cells reuse their views through a tag holder.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;

import java.util.List;

/**
 * 筛选弹窗里的单选网格。元素是 String 或 BussinessCate.Bussiness（显示其 Text）。
 * selectPosition 为 -1 时没有格子被选中。
 */
public class StatusFiltrateGridViewAdapter extends BaseAdapter {

    List<?> dataList;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Starts at -1, so nothing is highlighted until a caller picks a cell; any index outside the
     * list also leaves every cell plain.
     */
    int selectPosition = -1;

    public StatusFiltrateGridViewAdapter(List<?> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * No range check: picking 2 in a 5-item list highlights the third cell once
     * notifyDataSetChanged rebuilds the visible cells.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A null parent on inflate means the cell root's XML layout params are dropped.
            convertView = layoutInflater.inflate(R.layout.status_filtrate_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_status_filtrate_item_name = (TextView) convertView.findViewById(R.id.tv_status_filtrate_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Object item = dataList.get(position);
        // The label is chosen by runtime type: a String is shown as is, and a Bussiness is shown
        // through getText.
        if (item instanceof String) {
            viewHolder.tv_status_filtrate_item_name.setText((String) item);
        } else if (item instanceof BussinessCate.Bussiness) {
            viewHolder.tv_status_filtrate_item_name.setText(((BussinessCate.Bussiness) item).getText());
        }
        // 两个分支都要设，复用的格子才不会留着别的格子的选中样式
        if (position == selectPosition) {
            // Selected look: blue text on the gray-blue background shape.
            viewHolder.tv_status_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.tv_status_filtrate_item_name.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
        } else {
            viewHolder.tv_status_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            viewHolder.tv_status_filtrate_item_name.setBackgroundResource(R.drawable.shape_gray_tv_bg);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_status_filtrate_item_name;
    }
}
