/*
 * Adapts a list of Car entries for a ListView, one row per car showing its getCarCode() text, with
 * rows recycled through a ViewHolder stored in the row's tag.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Car;

import java.util.List;

/**
 * 车牌号选择弹窗的列表: one row per car of the customer, showing its plate.
 */
public class CarPOPListViewAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<Car> carList;
    Context context;

    public CarPOPListViewAdapter(Context context, List<Car> carList) {
        this.context = context;
        this.carList = carList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return carList == null ? 0 : carList.size();
    }

    @Override
    public Object getItem(int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // Only a fresh row is inflated and searched; a recycled row's holder comes from its tag,
        // so each later call costs just one setText.
        if (convertView == null) {
            h = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.car_pop_list_item, null);
            h.tv_car_pop_car_code = (TextView) convertView.findViewById(R.id.tv_car_pop_car_code);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // Set on every call so that a recycled row shows the plate for its new position.
        h.tv_car_pop_car_code.setText(carList.get(position).getCarCode());
        return convertView;
    }

    class ViewHolder {
        TextView tv_car_pop_car_code;
    }
}
