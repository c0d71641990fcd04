/*
 * Lists CapitalRecordList.CapitalRecord entries as transaction-detail rows, inflating
 * adapter_payment_withdrawal_details per row and binding description, time, counterpart name and
 * amount by position. Unlike the bill list it sets no click listener, so its rows are display
 * only. Every element of the inherited data list must be a CapitalRecord for the cast in binding
 * to hold.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CapitalRecordList;

import java.util.List;

/**
 * 交易明细列表
 */
public class PaymentWithdrawalDetailsAdapter extends BaseAdapter {
    public PaymentWithdrawalDetailsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_payment_withdrawal_details, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;

        CapitalRecordList.CapitalRecord capitalRecord = ((CapitalRecordList.CapitalRecord) dataList.get(position));
        holder.tv_title.setText(capitalRecord.getTransactionDes());
        // The displayed time is whatever DateUtils.getDateTYYYYMMDD returns for the raw
        // transaction time.
        holder.tv_time.setText(DateUtils.getDateTYYYYMMDD(capitalRecord.getTransactionTime()));

        // 交易类型为0时按收入显示，其余按支出显示
        if (capitalRecord.getTransactionType().equals("0")){
            // A present name gets a trailing " | " separator; a null or empty one writes empty
            // text so no lone separator is left.
            if (TextUtils.isEmpty(capitalRecord.getNickName())){
                // Clearing the name explicitly matters because holders are recycled: without it
                // the row could keep a previous record's name.
                holder.tv_name.setText("");
            } else {
                holder.tv_name.setText(capitalRecord.getNickName() + " | ");
            }
            // Income amounts carry the ￥ sign, e.g. 30 shows "￥" followed by Util.doubleTwo(30).
            holder.tv_price.setText("￥" + Util.doubleTwo(capitalRecord.getTransactionMoney()));
        } else {
            holder.tv_name.setText("");
            // Any type other than "0" shows a minus sign and no currency sign, e.g. 30 shows "-"
            // followed by Util.doubleTwo(30).
            holder.tv_price.setText("-" + Util.doubleTwo(capitalRecord.getTransactionMoney()));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_name, tv_time, tv_price;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);

        }
    }
}
