/*
 * Shows performance detail records in a RecyclerView, one row per record. The adapter keeps the
 * same list it hands to its base class, cast to PerformanceDetail. Each bind reads the record at
 * the row's position and picks the icon and label from its performance type. It then formats the
 * creation time and amount, and shows the customer title only when one is present.
 */
package com.tordetra.palmeshopcarefree.activity.performance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PerformanceDetail;

import java.util.List;

public class MyStaffPerformanceListAdapter extends BaseAdapter {

    List<PerformanceDetail> performanceDetailList;
    public MyStaffPerformanceListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The unchecked cast assumes every element is a PerformanceDetail; an element of another
        // type fails only when its row is bound.
        performanceDetailList = (List<PerformanceDetail>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view  = layoutInflater.inflate(R.layout.my_staff_performance_list_item,viewGroup,false);
        return new MyStaffPerformanceListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        MyStaffPerformanceListAdapter.ViewHolder  holder=(MyStaffPerformanceListAdapter.ViewHolder ) viewHolder;

        PerformanceDetail  performanceDetail  = performanceDetailList.get(position);
        //类型(1:销售提成 2:施工提成 3:会员卡提成 4:其他提成 5:员工总产值提成)
        switch (performanceDetail.getPerformanceType()) {
            case 1:
                holder.iv_staff_performance_list_item_icon.setImageResource(R.mipmap.sales_commissions);
                holder.tv_staff_performance_list_item_type.setText("销售提成");
                break;
            case 2:
                holder.iv_staff_performance_list_item_icon.setImageResource(R.mipmap.construction_commission);
                holder.tv_staff_performance_list_item_type.setText("施工提成");
                break;
            case 3:
                holder.iv_staff_performance_list_item_icon.setImageResource(R.mipmap.sales_member_card);
                holder.tv_staff_performance_list_item_type.setText("会员卡提成");
                break;
            case 4:
                holder.iv_staff_performance_list_item_icon.setImageResource(R.mipmap.sales_other);
                holder.tv_staff_performance_list_item_type.setText("其他提成");
                break;
            case 5:
                holder.iv_staff_performance_list_item_icon.setImageResource(R.mipmap.sales_performance);
                holder.tv_staff_performance_list_item_type.setText("员工总产值提成");
                break;
        }
        holder.tv_staff_performance_list_item_time.setText(DateUtils.getDateT(performanceDetail.getCreateTime(),DateUtils.MMDDHHMM));
        // The amount always gets a leading plus sign, and its text comes from Util.doubleTwo
        // applied to getAmount2.
        holder.tv_staff_performance_list_item_amount.setText("+"+ Util.doubleTwo(performanceDetail.getAmount2()));
        // A null title and an empty title both hide the customer line. The else branch is needed
        // because a recycled holder may still show the line from an earlier row, and GONE lets the
        // row collapse instead of leaving blank space.
        if (performanceDetail.getCTitle()!= null && !performanceDetail.getCTitle().equals("")) {
            holder.tv_staff_performance_list_item_customer.setVisibility(View.VISIBLE);
            holder.tv_staff_performance_list_item_customer.setText(performanceDetail.getCTitle());
        }else{
            holder.tv_staff_performance_list_item_customer.setVisibility(View.GONE);
        }


    }

    /**
     * Holds the five row views, looked up once per inflated item so that binding does not repeat
     * findViewById.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_staff_performance_list_item_icon;
        TextView tv_staff_performance_list_item_customer;
        TextView tv_staff_performance_list_item_type;
        TextView tv_staff_performance_list_item_time;
        TextView tv_staff_performance_list_item_amount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_staff_performance_list_item_icon = (ImageView) itemView.findViewById(R.id.iv_staff_performance_list_item_icon);
            tv_staff_performance_list_item_customer = (TextView) itemView.findViewById(R.id.tv_staff_performance_list_item_customer);
            tv_staff_performance_list_item_type = (TextView) itemView.findViewById(R.id.tv_staff_performance_list_item_type);
            tv_staff_performance_list_item_time= (TextView) itemView.findViewById(R.id.iv_staff_performance_list_item_time);
            tv_staff_performance_list_item_amount = (TextView) itemView.findViewById(R.id.iv_staff_performance_list_item_amount);
        }
    }

}
