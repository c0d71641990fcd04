/*
 * Shows JoinListDetail records as rows that each hold a paid amount and a click time, on top of
 * the shared BaseAdapter. onCreateViewHolder inflates participate_details_item and wraps it in the
 * inner ViewHolder. onBindViewHolder fills that holder from the record at the given position, and
 * it also makes a tap on the row report that position to the inherited onItemClickListener.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.JoinListDetail;

import java.util.List;

public class ParticipateDetailsAdapter extends BaseAdapter {
    List<JoinListDetail> dataList;

    public ParticipateDetailsAdapter(List<?> listObject, Context context) {
        super(listObject, context);
        // dataList is the same list object handed to the base constructor. The cast is unchecked,
        // so a list of some other element type only fails when onBindViewHolder reads an element
        // from it.
        dataList = (List<JoinListDetail>) listObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.participate_details_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // use, so a tap always reports the position this holder was last bound with.
        holder.ll_participate_details_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        JoinListDetail joinListDetail = dataList.get(position);
        // The fee goes through Util.doubleTwo and is prefixed with the yuan sign, so a result of
        // 12.50 is shown as ￥12.50.
        holder.tv_participate_details_price.setText("￥" + Util.doubleTwo(joinListDetail.getPayFee()));
        holder.tv_participate_details_time.setText(joinListDetail.getClickTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_participate_details_price,//付款金额
                tv_participate_details_time;//参与时间
        LinearLayout ll_participate_details_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_participate_details_price = itemView.findViewById(R.id.tv_participate_details_price);
            tv_participate_details_time = itemView.findViewById(R.id.tv_participate_details_time);
            ll_participate_details_item = itemView.findViewById(R.id.ll_participate_details_item);
        }
    }
}
