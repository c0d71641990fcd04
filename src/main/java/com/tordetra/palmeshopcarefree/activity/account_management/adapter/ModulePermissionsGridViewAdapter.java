/*
 * Shows one group's child permissions as checkboxes in a grid. Each item shows the name and
 * isSelect state of a Power. A click reports the new checked state and the item index to the
 * listener passed to the constructor. The adapter does not write the state back to the Power.
 */
package com.tordetra.palmeshopcarefree.activity.account_management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Power;

import java.util.List;

public class ModulePermissionsGridViewAdapter extends BaseAdapter {
    Context context;
    List<Power> powerList;
    LayoutInflater layoutInflater;
    OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, int position);
    }

    public ModulePermissionsGridViewAdapter(Context context, List<Power> powerList, OnCheckedChangeListener onCheckedChangeListener) {
        this.context = context;
        this.powerList = powerList;
        // The listener is called on each click without a null check, so callers must pass one.
        this.onCheckedChangeListener=onCheckedChangeListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return powerList.size();
    }

    @Override
    public Object getItem(int i) {
        return powerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        CheckBoxHolder holder;
        // A view is inflated only when there is none to reuse; a recycled view gets its holder
        // back from the tag.
        if (view == null) {
            holder = new CheckBoxHolder();
            view = layoutInflater.inflate(R.layout.account_function_module_item, null);
            holder.cb_module_permissions_item = (CheckBox) view.findViewById(R.id.cb_module_permissions_item);
            view.setTag(holder);
        } else {
            holder = (CheckBoxHolder) view.getTag();
        }
        holder.cb_module_permissions_item.setText(powerList.get(i).getPowerName());
        // The checked state comes from the model on each bind, so a click that the listener never
        // saves is undone at the next redraw.
        holder.cb_module_permissions_item.setChecked(powerList.get(i).isSelect());
        // The listener is replaced on every bind so that a reused view reports its current index.
        // A click listener is used here, so the setChecked call above does not send a callback.
        holder.cb_module_permissions_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb_module_permissions_item =(CheckBox)v;
                // isChecked() is read after the click has toggled the box, so it gives the new
                // state.
                onCheckedChangeListener.onCheckedChanged(cb_module_permissions_item.isChecked(), i);
            }
        });
        return view;
    }

    class CheckBoxHolder {
        CheckBox cb_module_permissions_item;
    }
}
