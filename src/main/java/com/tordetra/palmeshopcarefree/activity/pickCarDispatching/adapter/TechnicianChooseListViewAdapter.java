/*
 * Lays out technicians in a RecyclerView as tappable chips, each showing an EmployeeOfTechnician
 * name. Selection is stored on each entry through isSelect, not in the adapter, so any number of
 * technicians can be selected at once. The adapter never changes that flag; a tap only forwards
 * the row view and index to BaseAdapter's click listener. A row's look changes only after the
 * entry's flag is changed and the adapter is notified.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EmployeeOfTechnician;

import java.util.List;

public class TechnicianChooseListViewAdapter extends BaseAdapter {


    /**
     * Created in the constructor from the given context and used to inflate each row.
     */
    LayoutInflater layoutInflater;

    public TechnicianChooseListViewAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_techniacian_choose, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null)
            return;

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // Every entry must be an EmployeeOfTechnician, or this cast throws ClassCastException.
        EmployeeOfTechnician employeeOfTechnician = (EmployeeOfTechnician) dataList.get(position);
        holder.tv_name.setText(employeeOfTechnician.getEmployeeName());

        // Selected rows get the blue rounded background and an enabled name, and the rest get a
        // gray-outlined white background and a disabled name; both are reset on every bind because
        // holders are reused.
        if (employeeOfTechnician.isSelect()) {
            holder.ll_item.setBackgroundResource(R.drawable.blue_content_radius_five_button);
            holder.tv_name.setEnabled(true);
        } else {
            holder.ll_item.setBackgroundResource(R.drawable.gray_stoke_white_content_button);
            holder.tv_name.setEnabled(false);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

}
