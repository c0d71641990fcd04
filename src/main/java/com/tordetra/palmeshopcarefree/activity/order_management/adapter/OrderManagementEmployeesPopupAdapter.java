/*
 * Binds employee rows in a selection popup. Each EShop_Employee row shows its name, and its
 * isCheck flag decides how the row looks. Row taps are passed with their position to the
 * onItemClickListener inherited from BaseAdapter. Nothing in this adapter changes isCheck, so a
 * change in selection shows only after the list is rebound.
 */
package com.tordetra.palmeshopcarefree.activity.order_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;

import java.util.List;

/**
 * <pre>
 *     @desc   工单管理员工弹出框适配器
 *
 * </pre>
 */
public class OrderManagementEmployeesPopupAdapter extends BaseAdapter {
    /**
     * Holds the name text, the tappable row layout and the check image of one popup row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_employees;
        LinearLayout ll_order_employees;
        ImageView iv_order_employees;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_order_employees = (TextView) itemView.findViewById(R.id.tv_order_employees);
            ll_order_employees = (LinearLayout) itemView.findViewById(R.id.ll_order_employees);
            iv_order_employees = (ImageView) itemView.findViewById(R.id.iv_order_employees);
        }
    }
    public OrderManagementEmployeesPopupAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.order_management_employees_popup_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        EShop_Employee eShop_employee = (EShop_Employee) dataList.get(position);
        // A checked employee gets enabled text and a visible check image, and an unchecked one
        // gets disabled text with the image removed from layout, so both states are reset on every
        // bind.
        if (eShop_employee.isCheck){
            holder.tv_order_employees.setEnabled(true);
            holder.iv_order_employees.setVisibility(View.VISIBLE);
        }else{
            holder.tv_order_employees.setEnabled(false);
            holder.iv_order_employees.setVisibility(View.GONE);
        }
        holder.ll_order_employees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Forwards the tapped row layout and the position it was bound at.
                 onItemClickListener.onClickListener(v,position);

            }
        });
        holder.tv_order_employees.setText(eShop_employee.getEmployeeName());
    }

}
