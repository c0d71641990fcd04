/*
 * Lists InsuranceCompany entries in a RecyclerView as a single-choice list, showing each company
 * name. The row whose index equals selectPosition is marked with blue text and a visible check
 * image. Nothing is highlighted until setSelectPosition is called, because the index starts at -1.
 * Tapping a row only forwards the view and index to BaseAdapter's click listener. Moving the
 * highlight takes a call to setSelectPosition, which redraws every row.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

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
import com.tordetra.palmeshopcarefree.entity.InsuranceCompany;

import java.util.List;

public class InsuranceCompanyAdapter extends BaseAdapter {

    List<?> dataList;
    /**
     * -1 matches no position, so the list opens with no company marked; passing 2 later marks the
     * third row.
     */
    int selectPosition = -1; //传入的选择位置
    public InsuranceCompanyAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * 设置选定位置
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.insurance_company_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if(viewHolder == null)
            return;

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v,position);
            }
        });

        // Only InsuranceCompany entries set the name; any other element type leaves the label as
        // it was.
        if(dataList.get(position) instanceof InsuranceCompany){
            InsuranceCompany insuranceCompany = (InsuranceCompany)dataList.get(position);
            holder.tv_insurance_company_itemName.setText(insuranceCompany.getInsuranceCompanyName());
        }

        // The else branch resets color and check image so a recycled holder does not keep a
        // highlight from its previous row.
        if(position == selectPosition){
            holder.tv_insurance_company_itemName.setTextColor(context.getResources().getColor(R.color.blue));
            holder.iv_insurance_company_itemSelected.setVisibility(View.VISIBLE);
        }
        else{
            holder.tv_insurance_company_itemName.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            holder.iv_insurance_company_itemSelected.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_item;
        TextView tv_insurance_company_itemName;
        ImageView iv_insurance_company_itemSelected;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_insurance_company_itemName = itemView.findViewById(R.id.tv_insurance_company_itemName);
            iv_insurance_company_itemSelected = itemView.findViewById(R.id.iv_insurance_company_itemSelected);
        }
    }
}
