/*
 * Feeds a grid of popular cities in which one cell is marked as selected. setSelectPosition stores
 * the chosen index and calls notifyDataSetChanged, which makes getView run again for the visible
 * cells. getView gives the cell whose position matches the blue text color, a visible check icon
 * and the shape_gray_blue_tv_bg background. Every other cell gets gray text, a hidden icon and
 * shape_gray_tv_bg.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.City;

import java.util.List;

public class CityHotGridViewAdapter extends BaseAdapter {

    List<City> cityList;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Defaults to 0, so the first city shows as selected until setSelectPosition is called. A
     * value outside 0 to count-1 leaves no cell selected.
     */
    private int selectPosition;
    public void setSelectPosition(int position){
        selectPosition=position;
        notifyDataSetChanged();
    }
    public CityHotGridViewAdapter(List<City> cityList, Context context){
        this.cityList = cityList;
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder viewHolder;
        // Cells are inflated once, and their views are cached in a holder kept in the view tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.city_hot_item,
                    null);
            viewHolder = new CityViewHolder();
            viewHolder.rl_city_hot_item = (RelativeLayout) convertView.findViewById(R.id.rl_city_hot_item);
            viewHolder.tv_city_hot_item_name = (TextView) convertView.findViewById(R.id.tv_city_hot_item_name);
            viewHolder.iv_city_hot_item_selected = (ImageView) convertView.findViewById(R.id.iv_city_hot_item_selected);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }
        viewHolder.tv_city_hot_item_name.setText(cityList.get(position).getCityName());
        // Both branches set icon visibility, text color and background, because a recycled cell
        // may still carry the selected look from another position.
        if (selectPosition==position){
            viewHolder.iv_city_hot_item_selected.setVisibility(View.VISIBLE);
            viewHolder.tv_city_hot_item_name.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.rl_city_hot_item.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected cells
            // keep the same layout.
            viewHolder.iv_city_hot_item_selected.setVisibility(View.INVISIBLE);
            viewHolder.tv_city_hot_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.rl_city_hot_item.setBackgroundResource(R.drawable.shape_gray_tv_bg);
        }
        return convertView;
    }
    class CityViewHolder {
        TextView tv_city_hot_item_name;
        ImageView iv_city_hot_item_selected;
        RelativeLayout rl_city_hot_item;
    }
}
