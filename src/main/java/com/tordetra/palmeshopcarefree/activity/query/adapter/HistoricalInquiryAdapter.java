/*
 * Lists price inquiry records, one InquiryEntity per row. Each row shows the customer name in
 * tv_supplier_name, the order count, the order code, the submitter, a status label, and the submit
 * and reply times. Both times go through Util.getDate with the pattern yyyy-MM-dd HH:mm:ss, and
 * the numeric status is mapped to a fixed Chinese label. Taps on a row go to the inherited item
 * click listener with the position captured at bind.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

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
import com.tordetra.palmeshopcarefree.entity.InquiryEntity;

import java.util.List;

public class HistoricalInquiryAdapter extends BaseAdapter {
    /**
     * A typed field that hides the inherited list, so get returns an InquiryEntity directly. The
     * constructor's cast is unchecked, so a list of another element type only fails, with
     * ClassCastException, when a row is bound.
     */
    List<InquiryEntity> dataList;

    public HistoricalInquiryAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<InquiryEntity>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_historical_inquiry, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        InquiryEntity inquiryEntity = dataList.get(position);
        holder.tv_supplier_name.setText(inquiryEntity.getPriceQueryCustomerName());
        // Concatenating with an empty string passes a String, because setText given a bare int
        // would treat it as a string resource ID.
        holder.tv_total_number.setText("" + inquiryEntity.getPriceQueryOrderCount());
        holder.tv_generate_purchase_order_number.setText(inquiryEntity.getOrderCode());
        // Util.getDate turns the raw create time into the shown text, using the full
        // date-to-seconds pattern.
        holder.tv_submit_time.setText(Util.getDate(inquiryEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Status codes 0 to 4 map to labels meaning unprocessed, inquiring, processed, converted
        // to an order, and closed.
        switch (inquiryEntity.getPriceQueryStatus()) {
            case 0:
                holder.tv_state.setText("未处理");
                break;
            case 1:
                holder.tv_state.setText("询价中");
                break;
            case 2:
                holder.tv_state.setText("已处理");
                break;
            case 3:
                holder.tv_state.setText("转开单");
                break;
            case 4:
                holder.tv_state.setText("已关闭");
                break;
        }
        holder.tv_submit_one.setText(inquiryEntity.getPriceQueryPerson());
        // The reply time is written when present. Otherwise tv_reply_time is cleared, so a
        // recycled row shows no text from an earlier bind.
        if (!TextUtils.isEmpty(inquiryEntity.getAuditingTime()))
            holder.tv_reply_time.setText(Util.getDate(inquiryEntity.getAuditingTime(), "yyyy-MM-dd HH:mm:ss"));//回复时间
        else
            holder.tv_reply_time.setText("");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        /**
         * The declaration order here differs from the lookup order in the constructor; each field
         * is bound by its own id, so the order does not matter.
         */
        TextView tv_supplier_name, tv_generate_purchase_order_number, tv_total_number,
                tv_submit_time, tv_reply_time, tv_submit_one, tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_supplier_name = itemView.findViewById(R.id.tv_supplier_name);
            tv_submit_time = itemView.findViewById(R.id.tv_submit_time);
            tv_reply_time = itemView.findViewById(R.id.tv_reply_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_generate_purchase_order_number = itemView.findViewById(R.id.tv_generate_purchase_order_number);
            tv_total_number = itemView.findViewById(R.id.tv_total_number);
            tv_submit_one = itemView.findViewById(R.id.tv_submit_one);
        }
    }
}
