/*
 * Feeds a ListView one text row per CarBrand entry, showing its category name; the same rows serve
 * any model-level list.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarBrand;

import java.util.List;

/**
 * 车型、排量、年款、在售车型各级列表，显示名称
 */
public class CarModelListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * The caller's list by reference; changes appear only after notifyDataSetChanged.
     */
    List<CarBrand> carModelList;

    public CarModelListViewAdapter(Context context, List<CarBrand> carModelList) {
        this.context = context;
        this.carModelList = carModelList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return carModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return carModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, not entry ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The ViewHolder tag lets recycled rows reuse the TextView that was looked up here.
            convertView = layoutInflater.inflate(R.layout.car_model_listview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_car_model_name = (TextView) convertView.findViewById(R.id.tv_car_model_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Shows getCateName for this entry.
        viewHolder.tv_car_model_name.setText(carModelList.get(position).getCateName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_car_model_name;
    }
}
