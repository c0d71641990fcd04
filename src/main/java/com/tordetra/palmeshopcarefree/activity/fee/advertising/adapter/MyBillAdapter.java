/*
 * Binds bill rows. Each row owns a container that is emptied and then refilled with four inflated
 * sub-rows on every bind. The sub-row views are looked up but keep the content their layout
 * defines. The adapter's list is not read while binding.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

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

import java.util.List;

public class MyBillAdapter extends BaseAdapter {


    List<String> dataList;

    public MyBillAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.my_bill_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // a recycled holder still carries the rows of its previous binding
        holder.ll_my_bill_item_content.removeAllViews();
        // The count is fixed at four, whatever the position or the list holds.
        for (int j = 0; j < 4; j++) {
            // With no parent at inflate time the layout root's params are not applied. addView
            // then gives the sub-row the container's default layout params.
            View view = layoutInflater.inflate(R.layout.my_bill_item_item, null);
            ImageView ivImg = (ImageView) view.findViewById(R.id.iv_my_bill_item_img);
            TextView tvName = (TextView) view.findViewById(R.id.tv_my_bill_item_name);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_my_bill_item_time);
            TextView tvMoney = (TextView) view.findViewById(R.id.tv_my_bill_item_money);

            holder.ll_my_bill_item_content.addView(view);
        }
    }




    /**
     * Holds the container that receives the sub-rows. The time cell is found at creation, but
     * binding never sets it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_my_bill_item_content;
        TextView tv_my_bill_item_time;


        public ViewHolder(@NonNull View view) {
            super(view);
            ll_my_bill_item_content=(LinearLayout)view.findViewById(R.id.ll_my_bill_item_content);
            tv_my_bill_item_time=(TextView)view.findViewById(R.id.tv_my_bill_item_time);

        }
    }


}
