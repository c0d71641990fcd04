/*
 * Binds merchant scan-payment transaction records to the same wallet_record_item row layout used
 * for capital records, always showing them as income. onCreateViewHolder inflates a row and caches
 * its views in ViewHolder. onBindViewHolder relabels the trade type, converts the amount and
 * formats the creation time for the given position. For example, a trade amount of 1234 becomes
 * 12.34 after the division by 100, before Util.doubleTwo formats it and "+" is prefixed.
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
import com.tordetra.palmeshopcarefree.entity.MerchantTransactionRecord;

import java.util.List;

public class WalletScanRecordAdapter extends BaseAdapter {

    /**
     * Typed reference to the list handed to the superclass, cast once in the constructor.
     */
    List<MerchantTransactionRecord> dataList;

    public WalletScanRecordAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<MerchantTransactionRecord>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.wallet_record_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new listener per bind keeps the captured position in step with the row's current
        // binding.
        holder.ll_wallet_record_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard lets the adapter run with no click listener registered; clicks are
                // then ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });

        MerchantTransactionRecord capitalRecord = dataList.get(position);
        // Replaces the payment wording ("支付") in the two scan trade types with income wording
        // ("收入"), because for the merchant these payments are money received; any other trade type
        // text is shown unchanged.
        String tradeTypeMessage = capitalRecord.get_trade_type().replace("支付宝扫码支付", "支付宝扫码收入").replace("微信扫码支付", "微信扫码收入");
        holder.tv_wallet_record_type.setText(tradeTypeMessage);
        // Amount is stored in cents
        holder.tv_wallet_record_money.setText("+" + Util.doubleTwo(Util.getDouble(capitalRecord.get_trade_amount()) / 100));
        holder.tv_wallet_record_time.setText(DateUtils.getDateTYYYYMMDD(capitalRecord.get_createTime()));

    }

    /**
     * Same row fields as the capital record adapter, because both adapters inflate one layout.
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
