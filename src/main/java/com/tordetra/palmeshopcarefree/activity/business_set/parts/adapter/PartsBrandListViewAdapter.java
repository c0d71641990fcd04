/*
 * Feeds a ListView from a list of PartsBrand rows, reusing each row's views through a tag holder.
 * For each row, getView gets the row's first sort character from getSectionForPosition and asks
 * getPositionForSection where that character first appears; only when the two agree does the row
 * show its letter header. getPositionForSection is public, so a letter code can also be mapped to
 * its first row. updateListView swaps the whole list reference held by the adapter.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PartsBrand;

import java.util.List;

/**
 * ListView adapter of the parts brands, sorted by their sort letters. The first row of each letter
 * shows the letter above the brand name, so the side bar can jump to it.
 */
public class PartsBrandListViewAdapter extends BaseAdapter {

    List<PartsBrand> partsBrandList;
    Context context;
    LayoutInflater layoutInflater;

    public PartsBrandListViewAdapter(Context context, List<PartsBrand> partsBrandList) {
        this.context = context;
        this.partsBrandList = partsBrandList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<PartsBrand> list) {
        // Keeps the caller's list itself, not a copy, then redraws all rows.
        this.partsBrandList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return partsBrandList.size();
    }

    @Override
    public Object getItem(int position) {
        return partsBrandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 根据分类的首字母的char值获取其第一次出现该首字母的位置, -1 when no brand has it.
     */
    public int getPositionForSection(int section) {
        // Returns the first match, so rows with the same letter must sit together for each letter
        // to get only one header.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = partsBrandList.get(i).getSortLetters();
            // Upper-cases before comparing, so a brand sorted under 'b' still matches section 'B'
            // (66); an empty sort string would throw here.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw first char as an int code without upper-casing, e.g. 'A' gives 65.
        return partsBrandList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartsBrandHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the item root's layout params from XML are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.parts_brand_item, null);
            holder = new PartsBrandHolder();
            holder.tv_parts_brand_letter = (TextView) convertView.findViewById(R.id.tv_parts_brand_letter);
            holder.tv_parts_brand_name = (TextView) convertView.findViewById(R.id.tv_parts_brand_name);
            convertView.setTag(holder);
        } else {
            holder = (PartsBrandHolder) convertView.getTag();
        }
        PartsBrand partsBrand = partsBrandList.get(position);
        // The letter shows only on the first row of its section; a recycled row is reset either way.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tv_parts_brand_letter.setVisibility(View.VISIBLE);
            holder.tv_parts_brand_letter.setText(partsBrand.getSortLetters());
        } else {
            holder.tv_parts_brand_letter.setVisibility(View.GONE);
        }
        holder.tv_parts_brand_name.setText(partsBrand.getBrandName());
        return convertView;
    }

    class PartsBrandHolder {
        TextView tv_parts_brand_letter;
        TextView tv_parts_brand_name;
    }
}
