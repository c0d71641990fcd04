/*
 * Fills a grid of payment records for an order, each cell showing the paid amount after a yuan
 * sign and an icon chosen from the payment label. getView reuses convertView when it can, keeping
 * the cell's two child views in a PayWayViewHolder stored as the view's tag. getItem returns the
 * record at a position, and getItemId uses the position itself as the id.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PayRecordModel;

import java.util.List;

public class OrderDetailsPayWayGridViewAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<PayRecordModel> payRecordModelList;
    Context context;


    public OrderDetailsPayWayGridViewAdapter(List<PayRecordModel> payRecordModelList, Context context) {

        this.payRecordModelList = payRecordModelList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return payRecordModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return payRecordModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PayWayViewHolder h;

        // A fresh cell caches its child views in a holder via setTag; a recycled cell reads the
        // holder back and skips findViewById.
        if (convertView == null) {

            h = new PayWayViewHolder();
            // Inflated without a parent; the GridView attaches the returned view itself.
            convertView = layoutInflater.inflate(R.layout.order_details_pay_item, null);

            h.iv_order_details_pay_icon = (ImageView) convertView.findViewById(R.id.iv_order_details_pay_icon);
            h.iv_order_details_pay_amount = (TextView) convertView.findViewById(R.id.iv_order_details_pay_amount);
            convertView.setTag(h);

        } else {
            h = (PayWayViewHolder) convertView.getTag();
        }

        PayRecordModel payRecordModel = payRecordModelList.get(position);

        // Both the amount and the icon are set on every call, since the chain ends in an else, so
        // a recycled cell never keeps the previous record's values.
        h.iv_order_details_pay_amount.setText("￥" + Util.doubleTwo(payRecordModel.getPayAmount()));
        // The first matching keyword wins, so a label containing both the text tested here and a
        // later one, such as the card text, gets order_cash. A label matching none of the keywords
        // gets order_discoun_coupon_blue. getPayment must return non-null, because contains is
        // called on it directly.
        if (payRecordModel.getPayment().contains("现金")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_cash);
        } else if (payRecordModel.getPayment().contains("刷卡")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_card);
        } else if (payRecordModel.getPayment().contains("会员卡")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_vip_two);
        } else if (payRecordModel.getPayment().contains("支付宝")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_alipay);
        } else if (payRecordModel.getPayment().contains("转账")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_transfer);
        } else if (payRecordModel.getPayment().contains("汇款")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_remittance);
        } else if (payRecordModel.getPayment().contains("微信")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_wechat);
        } else if (payRecordModel.getPayment().contains("去零头")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_discounts_amount);
        } else if (payRecordModel.getPayment().contains("卡券")) {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_discoun_coupon);
        } else {
            h.iv_order_details_pay_icon.setImageResource(R.mipmap.order_discoun_coupon_blue);
        }

        return convertView;
    }


    /**
     * Holds the icon and amount views of one cell; the amount field is a TextView despite its iv_
     * prefix.
     */
    class PayWayViewHolder {
        ImageView iv_order_details_pay_icon;
        TextView iv_order_details_pay_amount;

    }
}
