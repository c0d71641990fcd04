/*
 * Feeds a ListView of City entries, one row per city from city_listview_item, reusing recycled
 * rows through a ViewHolder kept in the row's tag. Each row shows the city name. The first row
 * with a given first sort letter also shows that letter as a group header. getView decides this by
 * chaining getSectionForPosition and getPositionForSection. Nothing here sorts cityList, so
 * headers fall at group starts only when the caller passes the list already ordered by sort
 * letter.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.City;

import java.util.List;

/**
 * 城市列表，按首字母分组，每组第一行显示字母
 */
public class CityListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<City> cityList;

    public CityListViewAdapter(Context context, List<City> cityList) {
        this.context = context;
        this.cityList = cityList;
        layoutInflater = LayoutInflater.from(context);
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.city_listview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
            viewHolder.tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            // The holder rides in the tag so a recycled row skips both findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        City city = cityList.get(position);
        //该分类第一次出现的位置显示字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.tv_catalog.setVisibility(View.VISIBLE);
            viewHolder.tv_catalog.setText(city.getSortLetters());
        } else {
            viewHolder.tv_catalog.setVisibility(View.GONE);
        }
        viewHolder.tv_city_name.setText(city.getCityName());
        return convertView;
    }

    /**
     * 当前位置的首字母的char值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw first char widened to int, not upper-cased; an empty sort string throws
        // here.
        return cityList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 首字母第一次出现的位置，没有返回-1
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, so every getView call costs O(n) in the list size; the match
        // uses the upper-cased first char, and -1 means no row has it.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cityList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    class ViewHolder {
        TextView tv_catalog;
        TextView tv_city_name;
    }
}
