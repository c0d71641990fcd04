/*
 * Binds the construction rows of one work order in a RecyclerView. Each SimpleOrderItem row shows
 * its product, price and count, the assigned employees and the station, plus a dispatch time and a
 * completion time. The two times are held once for the whole adapter rather than per item, so
 * every row shows the same dates, and setTime replaces them and rebinds all rows. Items come from
 * the list inherited from BaseAdapter and must be SimpleOrderItem instances, or the cast in
 * onBindViewHolder fails.
 */
package com.tordetra.palmeshopcarefree.activity.order_management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;

import java.util.List;

/**
 * <pre>
 *     @desc  施工信息适配器
 *
 * </pre>
 */
public class ConstructionInformationAdapter extends BaseAdapter {

    /**
     * Shared by every row; a null or empty value makes the matching date text blank.
     */
    private String assignmentTime;
    private String completeTime;

    public ConstructionInformationAdapter(List<?> dataList, Context context, String assignmentTime, String completeTime) {
        super(dataList, context);
        this.assignmentTime = assignmentTime;
        this.completeTime = completeTime;
    }

    /**
     * Replaces both shared times and rebinds every row, since each row reads the times only when
     * it is bound.
     */
    public void setTime(String assignmentTime, String completeTime){
        this.assignmentTime=assignmentTime;
        this.completeTime=completeTime;
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_itme_name;
        TextView tv_itme_content;
        TextView tv_itme_price;
        TextView tv_itme_number;
        TextView tv_employees;
        TextView tv_work;
        TextView tv_dispatching_time;
        TextView tv_completion_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_itme_name = (TextView) itemView.findViewById(R.id.tv_itme_name);
            tv_itme_content = (TextView) itemView.findViewById(R.id.tv_itme_content);
            tv_itme_price = (TextView) itemView.findViewById(R.id.tv_itme_price);
            tv_itme_number = (TextView) itemView.findViewById(R.id.tv_itme_number);
            tv_employees = (TextView) itemView.findViewById(R.id.tv_employees);
            tv_work = (TextView) itemView.findViewById(R.id.tv_work);
            tv_dispatching_time = (TextView) itemView.findViewById(R.id.tv_dispatching_time);
            tv_completion_time = (TextView) itemView.findViewById(R.id.tv_completion_time);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_construction_information, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        SimpleOrderItem simpleOrderItem = (SimpleOrderItem) dataList.get(position);
        holder.tv_itme_name.setText(simpleOrderItem.getProductName());
        // Joins the doubleTwo-formatted price, an "x" and the sale count with no spaces, so a
        // count of 2 ends the text with "x2".
        holder.tv_itme_content.setText(Util.doubleTwo(simpleOrderItem.getPrice()) +"x"+ simpleOrderItem.getSaleNum());
        holder.tv_itme_price.setText(Util.doubleTwo(simpleOrderItem.getPrice()));
        holder.tv_itme_number.setText(simpleOrderItem.getSaleNum());
        StringBuffer str = new StringBuffer("");
        // Puts a space after every employee name, trailing one included, so employees A and B give
        // "A B "; an empty employee list leaves the text blank.
        for(EShop_Employee simpleOrderEmployee : simpleOrderItem.getEmployees()){
            str.append(simpleOrderEmployee.getEmployeeName() + " ");
        }
        holder.tv_employees.setText(str.toString());
        holder.tv_work.setText(simpleOrderItem.getStation());
        // Sets the text to empty when no time is held, so a recycled row does not keep a date from
        // an earlier bind.
        if(!TextUtils.isEmpty(assignmentTime)){
            holder.tv_dispatching_time.setText(Util.getYYYYMMDD(assignmentTime));
        }else{
            holder.tv_dispatching_time.setText("");
        }
        if(!TextUtils.isEmpty(completeTime)){
            holder.tv_completion_time.setText(Util.getYYYYMMDD(completeTime));
        }else{
            holder.tv_completion_time.setText("");
        }
    }
}
