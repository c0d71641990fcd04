/*
 * Lists per-employee performance totals, with a checkbox on each row for selection. The checked
 * state lives on each PerformanceAllStatistics item, not in the view, so selections survive
 * scrolling and recycling. Row taps are passed to the base class's item click listener together
 * with the bound position. The first row never shows its checkbox.
 */
package com.tordetra.palmeshopcarefree.activity.performance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PerformanceAllStatistics;

import java.util.List;

public class StaffPerformanceAdapter extends BaseAdapter {

    List<PerformanceAllStatistics> dataList;

    public StaffPerformanceAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<PerformanceAllStatistics>)dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view  = layoutInflater.inflate(R.layout.staff_performance_item,viewGroup,false);
        return new StaffPerformanceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        StaffPerformanceAdapter.ViewHolder holder=(StaffPerformanceAdapter.ViewHolder)viewHolder;
        // The listener captures the position at bind time. It is replaced on every bind, so a
        // recycled row always reports its current position.
        holder.ll_staff_performance_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickListener(view, position);
            }
        });
        PerformanceAllStatistics  data=dataList.get(position);
        // The listener is attached before setChecked for a reason. The new listener replaces the
        // one left over from the row's previous item, so the setChecked call below writes into
        // this item's own flag instead of changing another item's selection.
        holder.cb_staff_performance_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setSelect(isChecked);
            }
        });
        holder.cb_staff_performance_item.setChecked(data.isSelect());
        // Row 0 gets INVISIBLE, which hides the checkbox but, unlike GONE, keeps its space. Its
        // checked state is still set above.
        if (position == 0) {
            holder.cb_staff_performance_item.setVisibility(View.INVISIBLE);
        }else{
            holder.cb_staff_performance_item.setVisibility(View.VISIBLE);
        }
        holder.tv_staff_performance_item_name.setText(data.getEmployeeName());
        holder.tv_staff_performance_item_commission.setText(Util.doubleTwo(data.getPercentageAmount()));
        // The other amount is turned into text by string concatenation before formatting, while
        // the commission and total values go straight to Util.doubleTwo.
        holder.tv_staff_performance_item_other.setText(Util.doubleTwo(data.getOtherAmount() + ""));
        holder.tv_staff_performance_item_total.setText(Util.doubleTwo(data.getTotalAmount()));
    }


    /**
     * Row view references, looked up once in the constructor and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {

        TextView tv_staff_performance_item_name;
        TextView tv_staff_performance_item_commission;
        TextView tv_staff_performance_item_other;
        TextView tv_staff_performance_item_total;
        LinearLayout ll_staff_performance_item;
        CheckBox cb_staff_performance_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_staff_performance_item_name = (TextView) itemView.findViewById(R.id.tv_staff_performance_item_name);
            tv_staff_performance_item_commission = (TextView) itemView.findViewById(R.id.tv_staff_performance_item_commission);
            tv_staff_performance_item_other = (TextView) itemView.findViewById(R.id.tv_staff_performance_item_other);
            tv_staff_performance_item_total = (TextView) itemView.findViewById(R.id.tv_staff_performance_item_total);
            ll_staff_performance_item = (LinearLayout) itemView.findViewById(R.id.ll_staff_performance_item);
            cb_staff_performance_item = (CheckBox) itemView.findViewById(R.id.cb_staff_performance_item);

        }

    }

}
