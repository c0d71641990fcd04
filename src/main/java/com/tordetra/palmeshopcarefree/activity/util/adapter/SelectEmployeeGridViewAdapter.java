/*
 * Grid adapter that shows each employee's name as a text tile. A tile uses the blue background
 * with white text when that employee's isCheck flag is set, and the plain background with gray
 * text otherwise. Selection state lives on the EShop_Employee objects, not in the adapter, so a
 * caller flips isCheck and then notifies the adapter to restyle the tiles.
 */
package com.tordetra.palmeshopcarefree.activity.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;

import java.util.List;

public class SelectEmployeeGridViewAdapter extends BaseAdapter {

    List<EShop_Employee> eShop_employeeList;
    Context context;
    LayoutInflater layoutInflater;
    int type=1;
    public SelectEmployeeGridViewAdapter(List<EShop_Employee> eShop_employeeList, Context context) {
        this.eShop_employeeList = eShop_employeeList;
        this.context=context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return eShop_employeeList.size();
    }

    @Override
    public Object getItem(int position) {
        return eShop_employeeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not tied to a
        // particular employee.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder h=new ViewHolder();
        // A new row is inflated on every call and convertView is never reused, so the ViewHolder
        // only groups lookups within this call; inflating with a null parent means the parent's
        // layout params are not applied to the root.
        View view= layoutInflater.inflate(R.layout.select_employee_item, null);
        h.tv_select_employee_name=view.findViewById(R.id.tv_select_employee_name);
        h.tv_select_employee_name.setText(eShop_employeeList.get(position).getEmployeeName());
        // Both branches set the background and the text color, so every tile's look follows its
        // current isCheck value.
        if (eShop_employeeList.get(position).isCheck){
            h.tv_select_employee_name.setBackgroundResource(R.drawable.tv_corners_blue_bg);
            h.tv_select_employee_name.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            h.tv_select_employee_name.setBackgroundResource(R.drawable.button_while);
            h.tv_select_employee_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));

        }
        return view;
    }
    class ViewHolder {
        TextView tv_select_employee_name;

    }
}
