/*
 * Lists permission groups. Each row has a header checkbox and, below it, a grid of child
 * permissions. The header shows the group's isSelect state, and a ModulePermissionsGridViewAdapter
 * is built for the group's sonList. Header clicks and child clicks both go to one
 * OnCheckAllClickListener, tagged with the group position, and the child position for child
 * clicks. The adapter never changes Power itself, so the listener has to update the model and
 * refresh the list.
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
import com.tordetra.palmeshopcarefree.view.MyGridView;

import java.util.List;

public class AccountModulePermissionsAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<Power> powerList;
    Context context;
    /**
     * This listener must be set before any checkbox is clicked, because both click paths call it
     * without a null check.
     */
    OnCheckAllClickListener onCheckAllClickListener;

    public interface OnCheckAllClickListener {
        /**
         * isChecked is the header's new state, read after the click has toggled it.
         */
        void onCheckAllClick(int groupPosition, boolean isChecked);

        void onCheckedChanged(boolean isChecked, int groupPosition, int position);
    }

    public void setOnCheckAllClickListener(OnCheckAllClickListener onCheckAllClickListener) {
        this.onCheckAllClickListener = onCheckAllClickListener;
    }

    public AccountModulePermissionsAdapter(List<Power> powerList, Context context) {
        this.powerList = powerList;
        this.context = context;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so the child grid
        // adapter is also rebuilt each time the list redraws.
        view = layoutInflater.inflate(R.layout.account_module_permissions_item, viewGroup, false);
        CheckBox cb_account_module_permissions_check_all = (CheckBox) view.findViewById(R.id.cb_account_module_permissions_check_all);
        MyGridView gv_account_module_permissions = (MyGridView) view.findViewById(R.id.gv_account_module_permissions);
        final Power power = powerList.get(position);
        cb_account_module_permissions_check_all.setText(power.getPowerName());
        ModulePermissionsGridViewAdapter modulePermissionsGridViewAdapter = new ModulePermissionsGridViewAdapter(context, power.getSonList(), new ModulePermissionsGridViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int sonPosition) {
                // Adds the group position to the child's own index so the listener can find the
                // exact Power in the nested list.
                onCheckAllClickListener.onCheckedChanged(isChecked, position, sonPosition);
            }
        });
        gv_account_module_permissions.setAdapter(modulePermissionsGridViewAdapter);
        // setChecked is called before the click listener is attached, and a click listener is not
        // triggered by setChecked, so binding never reports a change.
        cb_account_module_permissions_check_all.setChecked(power.isSelect());
        cb_account_module_permissions_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb_alarm_set=(CheckBox)v;
                // When the group name contains any of these fixed strings, the header is forced
                // back to checked and the listener is not called, so these groups cannot be
                // cleared as a whole from here.
                if (power.getPowerName().contains("工单管理") || power.getPowerName().contains("客户管理")
                        || power.getPowerName().contains("营销管理") || power.getPowerName().contains("业务设置")
                        || power.getPowerName().contains("APP登录")) {
                    cb_alarm_set.setChecked(true);
                    return;
                }
                onCheckAllClickListener.onCheckAllClick(position, cb_alarm_set.isChecked());

            }
        });
        return view;
    }
}
