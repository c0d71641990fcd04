/*
 * Renders each entry of a mixed employee list as one popup row with a name and a check icon.
 * Entries can be EmployeeOfTechnician, EShop_Employee or EShop_Employee_P. The nested ViewHolder
 * caches the row's views, and onBindViewHolder reads the name and the selection flag of whichever
 * type the entry is. Row clicks go to the inherited onItemClickListener with the row position, so
 * changing the flag is left to whoever set that listener.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee_P;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;

import java.util.List;

public class OrderEmployeesPopupAdapter extends BaseAdapter {

    public OrderEmployeesPopupAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout parameters and
        // leaves it to RecyclerView to attach the view.
        View view = layoutInflater.inflate(R.layout.order_management_employees_popup_item, parent, false);
        return new OrderEmployeesPopupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // The branch is chosen by the entry's runtime type. EmployeeOfTechnician exposes its flag
        // through isSelect(), while both EShop types use the public isCheck field.
        if (dataList.get(position) instanceof EmployeeOfTechnician) {
            EmployeeOfTechnician employeeOfTechnician = (EmployeeOfTechnician)dataList.get(position);
            viewHolder.tv_order_employees.setText(employeeOfTechnician.getEmployeeName());
            if (employeeOfTechnician.isSelect()) {
                // Each branch sets both states explicitly because holders are recycled. Setting
                // only the selected case would leave a reused row showing the previous entry's
                // icon.
                viewHolder.tv_order_employees.setEnabled(true);
                viewHolder.iv_order_employees.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_order_employees.setEnabled(false);
                viewHolder.iv_order_employees.setVisibility(View.GONE);
            }
        } else if (dataList.get(position) instanceof EShop_Employee) {
            EShop_Employee eShop_employee = (EShop_Employee)dataList.get(position);
            viewHolder.tv_order_employees.setText(eShop_employee.getEmployeeName());
            if (eShop_employee.isCheck) {
                viewHolder.tv_order_employees.setEnabled(true);
                viewHolder.iv_order_employees.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_order_employees.setEnabled(false);
                viewHolder.iv_order_employees.setVisibility(View.GONE);
            }
        } else if (dataList.get(position) instanceof EShop_Employee_P) {
            EShop_Employee_P eShop_employee = (EShop_Employee_P)dataList.get(position);
            viewHolder.tv_order_employees.setText(eShop_employee.getEmployeeName());
            if (eShop_employee.isCheck) {
                viewHolder.tv_order_employees.setEnabled(true);
                viewHolder.iv_order_employees.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_order_employees.setEnabled(false);
                viewHolder.iv_order_employees.setVisibility(View.GONE);
            }
        }

        // The listener is reattached on every bind and captures this call's position, so a click
        // reports the index the row had when it was last bound.
        viewHolder.ll_order_employees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
    }

    /**
     * Holds the name text, the clickable row container and the check icon, looked up once per
     * inflated row so that binding does no view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_employees;
        LinearLayout ll_order_employees;
        ImageView iv_order_employees;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_employees = itemView.findViewById(R.id.tv_order_employees);
            ll_order_employees = itemView.findViewById(R.id.ll_order_employees);
            iv_order_employees = itemView.findViewById(R.id.iv_order_employees);
        }
    }
}
