/*
 * Renders each RecordModel in the adapter's list as one bill row. onCreateViewHolder inflates
 * adapter_payment_list and wraps it in a ViewHolder that looks up its views once, and
 * onBindViewHolder fills those views for a position. The data list, context, inflater and item
 * click listener are inherited from BaseAdapter, so every element of that list must be a
 * RecordModel or the cast during binding throws. Revenue rows show the amount in red with a plus
 * sign, other rows in grey with a minus sign.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.RecordModel;

import java.util.List;

/**
 * 账单
 */
public class PaymentListAdapter extends BaseAdapter {

    public PaymentListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the layout's root params apply while
        // leaving RecyclerView to attach the row itself.
        View view = layoutInflater.inflate(R.layout.adapter_payment_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new listener is set on every bind, replacing the one from the row's previous use, so a
        // recycled row reports the position it was last bound to; nothing happens when no listener
        // has been set.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });

        RecordModel recordModel = ((RecordModel) dataList.get(position));
        holder.tv_payment_item_type.setText(recordModel.getRecordType());

        // Only the sign and colour depend on the revenue flag; the amount is passed unchanged to
        // Util.doubleTwo, e.g. a revenue record of 12.5 shows "+￥" followed by
        // Util.doubleTwo(12.5) in red, a non-revenue one "-￥" and the same digits in grey.
        if (recordModel.getIsRevenue() == true) {
            holder.tv_payment_item_price.setTextColor(context.getResources().getColor(R.color.red));
            holder.tv_payment_item_price.setText("+￥" + Util.doubleTwo(recordModel.getPayAmount()));
        } else {
            holder.tv_payment_item_price.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_payment_item_price.setText("-￥" + Util.doubleTwo(recordModel.getPayAmount()));
        }
        // The pattern includes hours, minutes and seconds, so the row shows the full pay time, not
        // just the day.
        holder.tv_payment_item_time.setText(Util.getDate(recordModel.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        // TextUtils.isEmpty is true for both null and "", so either kind of missing remark shows
        // the placeholder 无 instead of a blank field.
        if (TextUtils.isEmpty(recordModel.getRemark())) {
            holder.tv_payment_item_name.setText("无");
        } else {
            holder.tv_payment_item_name.setText(recordModel.getRemark());
        }

    }

    /**
     * Caches the row's view references, found once per inflated row, so each bind skips repeated
     * findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_item;
        TextView tv_payment_item_type, tv_payment_item_name, tv_payment_item_price, tv_payment_item_time,
                tv_payment_item_name_title, tv_payment_item_time_title;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_payment_item_type = itemView.findViewById(R.id.tv_payment_item_type);
            tv_payment_item_name = itemView.findViewById(R.id.tv_payment_item_name);
            tv_payment_item_price = itemView.findViewById(R.id.tv_payment_item_price);
            tv_payment_item_time = itemView.findViewById(R.id.tv_payment_item_time);
            tv_payment_item_name_title = itemView.findViewById(R.id.tv_payment_item_name_title);
            tv_payment_item_time_title = itemView.findViewById(R.id.tv_payment_item_time_title);

        }
    }
}
