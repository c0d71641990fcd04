/*
 * Binds coupon receipt records into rows that show a mobile number and a time formatted as "MM-dd
 * HH:mm". keytype picks the timestamp: 1 uses the create time and any other value uses the receive
 * date. setKeytype switches that choice and redraws every row.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CouponReceivedList;

import java.util.List;

public class DiscountCouponDetailsRecordListViewAdapter extends BaseAdapter {

    private List<CouponReceivedList> dataList;
    private int keytype;

    /**
     * The list is cast without a check, so each element must be a CouponReceivedList or binding
     * fails with a ClassCastException. It is the same list object passed to the base adapter.
     */
    public DiscountCouponDetailsRecordListViewAdapter(List<?> dataList, Context context, int keytype) {
        super(dataList, context);
        this.dataList = (List<CouponReceivedList>) dataList;
        this.keytype = keytype;
    }

    /**
     * Redraws all rows because the time column of every visible row depends on keytype.
     */
    public void setKeytype(int keytype) {
        this.keytype = keytype;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_discount_coupon_details_record_moblie;
        TextView tv_discount_coupon_details_record_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_discount_coupon_details_record_moblie = itemView.findViewById(R.id.tv_discount_coupon_details_record_moblie);
            tv_discount_coupon_details_record_time = itemView.findViewById(R.id.tv_discount_coupon_details_record_time);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = layoutInflater.inflate(R.layout.discount_coupon_details_record_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Guard returns before any cast or list access, so a null holder leaves the row unbound.
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;

        CouponReceivedList couponReceivedList = dataList.get(position);
        holder.tv_discount_coupon_details_record_moblie.setText(couponReceivedList.getMobile());
        // For example, keytype 1 shows getCreateTime and keytype 0 or 2 shows getGetDate, both in
        // the same format.
        if (keytype==1){
            holder.tv_discount_coupon_details_record_time.setText(Util.getDate(couponReceivedList.getCreateTime(), "MM-dd HH:mm"));
        }else {
            holder.tv_discount_coupon_details_record_time.setText(Util.getDate(couponReceivedList.getGetDate(), "MM-dd HH:mm"));
        }

    }
}
