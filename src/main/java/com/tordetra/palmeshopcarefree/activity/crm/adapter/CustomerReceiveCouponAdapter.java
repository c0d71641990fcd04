/*
 * Shows the coupons a customer can receive as a list, one row per CouponPush with name, discount
 * amount, spending threshold and validity period. Each bind writes every text field again, so a
 * recycled row never keeps values from an earlier coupon.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CouponPush;

import java.util.List;

/**
 *  领券页领券 优惠券列表 适配器
 * */
public class CustomerReceiveCouponAdapter extends BaseAdapter {

    /**
     * A typed reference to the constructor's list, so onBindViewHolder can read CouponPush items
     * without a cast; the cast in the constructor is unchecked, so a wrong element type only fails
     * when that position is bound.
     */
    List<CouponPush> dataList;

    public CustomerReceiveCouponAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<CouponPush>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView adds it itself.
        View view = layoutInflater.inflate(R.layout.adapter_customer_receive_coupon, viewGroup, false);
        return new CustomerReceiveCouponAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        CustomerReceiveCouponAdapter.ViewHolder holder = (CustomerReceiveCouponAdapter.ViewHolder) viewHolder;
        CouponPush coupon = dataList.get(position);
        // 优惠券名称
        holder.tv_discount_coupon_name.setText(coupon.getCouponName());
        // 优惠券价格
        holder.tv_discount_coupon_price.setText(Util.doubleTwo(coupon.getDiscount()));

        // A missing threshold and one that converts to zero both count as no minimum spend; any
        // other value is formatted with Util.doubleTwo and shown as 满 amount 使用.
        if (TextUtils.isEmpty(coupon.getUseAmount()) || Util.getDouble(coupon.getUseAmount()) == 0) {
            holder.tv_discount_coupon_condition.setText("无门槛");
        } else {
            holder.tv_discount_coupon_condition.setText("满" + Util.doubleTwo(coupon.getUseAmount()) + "使用");
        }

        // 有效期
        if (coupon.isHasDateLimit()) {
            // With a date limit, the start and end dates are formatted as yyyy.MM.dd and joined by
            // a dash; with no limit the coupon is labelled as valid forever.
            holder.tv_discount_coupon_valid_time.setText("有效期 " + Util.getDate(coupon.getUseDateStart(), "yyyy.MM.dd") + " - " + Util.getDate(coupon.getUseDateEnd(), "yyyy.MM.dd"));
        } else {
            holder.tv_discount_coupon_valid_time.setText("永久有效");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_discount_coupon_price;     // 金额
        TextView tv_discount_coupon_name;     // 名字
        LinearLayout ll_discount_coupon_item; // 整个item
        TextView tv_discount_coupon_condition; // 使用条件
        TextView tv_discount_coupon_valid_time; // 有效时间

        public ViewHolder(View itemView) {
            super(itemView);
            tv_discount_coupon_price = itemView.findViewById(R.id.tv_discount_coupon_price);
            tv_discount_coupon_name = itemView.findViewById(R.id.tv_discount_coupon_name);
            ll_discount_coupon_item = itemView.findViewById(R.id.ll_discount_coupon_item);
            tv_discount_coupon_condition = itemView.findViewById(R.id.tv_discount_coupon_condition);
            tv_discount_coupon_valid_time = itemView.findViewById(R.id.tv_discount_coupon_valid_time);
        }
    }
}
