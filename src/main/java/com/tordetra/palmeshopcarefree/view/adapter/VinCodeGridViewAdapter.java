/*
 * Supplies a GridView with one key cell per VIN character string. Cells are created or recycled in
 * getView. A key's array index serves as both its position and its item id, so a click handler can
 * read keys[position] back.
 */
package com.tordetra.palmeshopcarefree.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;

/**
 * Letter and digit keys of the VIN keyboard: one key per string, in the array's order, so a grid position indexes the array.
 */
public class VinCodeGridViewAdapter extends BaseAdapter {
    private String[] keys;
    private Context context;

    /**
     * The array passed in is held by reference, so changes made to it appear once the adapter is
     * notified.
     */
    public VinCodeGridViewAdapter(String[] keys, Context context) {
        this.keys = keys;
        this.context = context;
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int position) {
        return keys[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when the grid has no recycled view to hand back.
            convertView = LayoutInflater.from(context).inflate(R.layout.keyboard_gridview_item, parent, false);
        }
        TextView tv_keyboard_item = convertView.findViewById(R.id.tv_keyboard_item);
        // The text is set on every call because a recycled convertView still shows the key of the
        // cell it last held.
        tv_keyboard_item.setText(keys[position]);
        return convertView;
    }
}
