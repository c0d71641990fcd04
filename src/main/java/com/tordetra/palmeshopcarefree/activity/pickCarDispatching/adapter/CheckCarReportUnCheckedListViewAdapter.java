/*
 * Supplies a ListView with one row per CheckOrderItem, showing only its check item name, for the
 * unchecked part of a car check report. Row views are reused. A new row is inflated, and its
 * TextView is cached in a holder stored as the view's tag. Later calls read that holder back from
 * the tag instead of searching the view again.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItem;

import java.util.List;

/**
 * 车检报告-未检
 */
public class CheckCarReportUnCheckedListViewAdapter extends BaseAdapter {

    List<CheckOrderItem> checkOrderItems;
    List<String> stringList;
    Context context;
    LayoutInflater layoutInflater;

    public CheckCarReportUnCheckedListViewAdapter(List<CheckOrderItem> checkOrderItems,Context context) {
        this.checkOrderItems = checkOrderItems;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return checkOrderItems.size();
    }

    @Override
    public Object getItem(int position) {
        return checkOrderItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The index doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UncheckedItemHolder uncheckedItemHolder;

        if(convertView == null){
            // No parent is passed, so layout params on the item layout's root are ignored; the
            // matching lint warning is suppressed above.
            convertView = layoutInflater.inflate(R.layout.check_car_report_unchecked_item,null);
            uncheckedItemHolder = new UncheckedItemHolder();
            uncheckedItemHolder.tv_unchecked_name = convertView.findViewById(R.id.tv_unchecked_name);

            convertView.setTag(uncheckedItemHolder);
        }
        else{
            // Views handed back for reuse were created in the branch above, so their tag holds an
            // UncheckedItemHolder.
            uncheckedItemHolder = (UncheckedItemHolder) convertView.getTag();
        }

        // The name is set on every call so a reused row never shows the previous item's name.
        uncheckedItemHolder.tv_unchecked_name.setText(checkOrderItems.get(position).getCarCheckItemName());

        return convertView;
    }

    class UncheckedItemHolder{
        TextView tv_unchecked_name;
    }
}
