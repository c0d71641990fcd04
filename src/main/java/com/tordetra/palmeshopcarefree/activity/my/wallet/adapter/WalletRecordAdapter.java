/*
 * Binds each capital record in a list to a wallet_record_item row in a RecyclerView, showing its
 * description, formatted time and a signed amount. The constructor keeps a typed reference to the
 * list it hands to the superclass. onCreateViewHolder inflates a row and caches its views in
 * ViewHolder. onBindViewHolder fills those views for a position and forwards row clicks to
 * onItemClickListener with that position.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CapitalRecordList;

import java.util.List;

public class WalletRecordAdapter extends BaseAdapter {

    /**
     * Holds the same list object passed to the superclass, cast once here so binding reads
     * CapitalRecord fields without casting on every row.
     */
    List<CapitalRecordList.CapitalRecord> dataList;

    public WalletRecordAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<CapitalRecordList.CapitalRecord>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row root gets its layout params.
        View view = layoutInflater.inflate(R.layout.wallet_record_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to, not an earlier one.
        holder.ll_wallet_record_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // The record is read from this adapter's typed list, so position must be a valid index
        // into it.
        CapitalRecordList.CapitalRecord capitalRecord = dataList.get(position);
        holder.tv_wallet_record_type.setText(capitalRecord.getTransactionDes());
        holder.tv_wallet_record_time.setText(DateUtils.getDateTYYYYMMDD(capitalRecord.getTransactionTime()));
        // Type "0" is an incoming amount, anything else is outgoing
        if (capitalRecord.getTransactionType().equals("0")) {
            // For example, type "0" with money 12.5 shows " + " followed by Util.doubleTwo's text
            // for 12.5; the spaces around the sign are part of the displayed string.
            holder.tv_wallet_record_money.setText(" + " + Util.doubleTwo(capitalRecord.getTransactionMoney()));
        } else {
            holder.tv_wallet_record_money.setText(" - " + Util.doubleTwo(capitalRecord.getTransactionMoney()));
        }


    }

    /**
     * Caches the row's views once per inflated row so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_wallet_record_type, tv_wallet_record_money, tv_wallet_record_time, tv_wallet_record_balance;
        LinearLayout ll_wallet_record_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_wallet_record_type = (TextView) itemView.findViewById(R.id.tv_wallet_record_type);
            tv_wallet_record_money = (TextView) itemView.findViewById(R.id.tv_wallet_record_money);
            tv_wallet_record_time = (TextView) itemView.findViewById(R.id.tv_wallet_record_time);
            tv_wallet_record_balance = (TextView) itemView.findViewById(R.id.tv_wallet_record_balance);
            ll_wallet_record_item = (LinearLayout) itemView.findViewById(R.id.ll_wallet_record_item);
        }
    }
}
