/*
 * RecyclerView adapter that draws each PurchaseOrder as one row: supplier name, formatted amount,
 * a one-line summary of ordered goods, payment status, creation time and order status. Rows are
 * inflated from one layout and cached in ViewHolder. Each bind wires the row's tap to the
 * BaseAdapter item listener, passing the bound position. dataList is the caller's list seen
 * through an unchecked cast, so rows reflect whatever the caller puts in it.
 */
package com.tordetra.palmeshopcarefree.activity.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PurchaseOrder;

import java.util.List;

public class PurchaseInquiryAdapter extends BaseAdapter {
    List<PurchaseOrder> dataList;

    public PurchaseInquiryAdapter(List<?> data, Context context) {
        super(data, context);
        // Unchecked cast. Every element must be a PurchaseOrder, or the read in onBindViewHolder
        // throws ClassCastException.
        dataList = (List<PurchaseOrder>) data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.purchase_inquiry_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        vh.ll_purchase_inquiry_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. onItemClickListener must be set
                // before any row can be tapped.
                onItemClickListener.onClickListener(v, position);
            }
        });

        PurchaseOrder item = dataList.get(position);
        vh.tv_purchase_inquiry_supplier_name.setText(item.getSupplierName());
        //金额
        vh.tv_purchase_inquiry_price.setText(Util.formatFloatNumber(Util.getDouble(item.getAmount())));

        //采购概要
        String goods = "";
        // Joins items as name×num separated by "、". Example: items A with num 2 and B with num 1
        // give "A×2、B×1". An order with no items leaves the text empty.
        for (int i = 0; i < item.getItems().size(); i++) {
            // An empty summary marks the first item, which is written without a leading separator.
            if (goods.equals("")) {
                goods = item.getItems().get(i).getName() + "×" + item.getItems().get(i).getNum();
            } else {
                goods = goods + "、" + item.getItems().get(i).getName() + "×" + item.getItems().get(i).getNum();
            }
        }
        vh.tv_purchase_inquiry_item.setText(goods);

        //付款状态
        vh.tv_purchase_inquiry_pay_status.setText(item.getPayStatus());

        //订单创建时间
        vh.tv_purchase_inquiry_time.setText(DateUtils.getDateT(item.getCreateTime(), DateUtils.YYYYMMDDHHMMSS));

        //状态
        if (item.getStatus() != null && item.getStatus().equals("入库")) {
            vh.tv_purchase_inquiry_order_status.setText("已入库");
        } else {
            vh.tv_purchase_inquiry_order_status.setText(item.getStatus());
        }
    }


    /**
     * Looks up the row's views once per inflation so binding a recycled row does not search the
     * view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_purchase_inquiry_online_order;
        TextView tv_purchase_inquiry_supplier_name;
        TextView tv_purchase_inquiry_price;
        TextView tv_purchase_inquiry_item;
        TextView tv_purchase_inquiry_pay_status;
        TextView tv_purchase_inquiry_order_status;
        TextView tv_purchase_inquiry_time;
        LinearLayout ll_purchase_inquiry_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_purchase_inquiry_online_order = itemView.findViewById(R.id.iv_purchase_inquiry_online_order);
            tv_purchase_inquiry_supplier_name = itemView.findViewById(R.id.tv_purchase_inquiry_supplier_name);
            tv_purchase_inquiry_price = itemView.findViewById(R.id.tv_purchase_inquiry_price);
            tv_purchase_inquiry_item = itemView.findViewById(R.id.tv_purchase_inquiry_item);
            tv_purchase_inquiry_pay_status = itemView.findViewById(R.id.tv_purchase_inquiry_pay_status);
            tv_purchase_inquiry_order_status = itemView.findViewById(R.id.tv_purchase_inquiry_order_status);
            tv_purchase_inquiry_time = itemView.findViewById(R.id.tv_purchase_inquiry_time);
            ll_purchase_inquiry_item = itemView.findViewById(R.id.ll_purchase_inquiry_item);
        }
    }
}
