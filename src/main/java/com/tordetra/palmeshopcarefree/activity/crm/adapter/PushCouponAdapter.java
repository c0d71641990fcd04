/*
 * Binds a list of coupons the user can pick, toggling each coupon's isCheck field and its checkbox
 * together when the row is tapped, then reporting the position to onItemClickListener. Each row
 * shows the name, the discount with two decimals, a usage threshold, the remaining count, and a
 * validity range. The threshold text falls back to a no-threshold label when the amount is empty
 * or zero. Negative remaining counts are shown as 0, and coupons without a date limit show a
 * permanent-validity label instead of dates.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CouponPush;

import java.util.List;

public class PushCouponAdapter extends BaseAdapter {
    List<CouponPush> dataList;

    public PushCouponAdapter(List<?> mData, Context context) {
        super(mData, context);
        this.dataList = (List<CouponPush>) mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.adapter_push_coupon, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder h;
        h = (ViewHolder) viewHolder;
        CouponPush couponPush = dataList.get(position);
        // Re-applied on every bind because holders are reused across coupons.
        if (couponPush.isCheck) {
            h.cb_item.setChecked(true);
        } else {
            h.cb_item.setChecked(false);
        }
        h.ll_discount_coupon_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon object itself holds the selection, so it survives scrolling and can
                // be read back from the list by the caller.
                if (couponPush.isCheck) {
                    couponPush.isCheck = false;
                    h.cb_item.setChecked(false);
                } else {
                    couponPush.isCheck = true;
                    h.cb_item.setChecked(true);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(view, position);
                }
            }
        });
        h.tv_discount_coupon_name.setText(couponPush.getCouponName());
        h.tv_discount_coupon_price.setText(Util.doubleTwo(couponPush.getDiscount()));
        // An empty string or an amount that parses to 0 both mean there is no minimum. Otherwise
        // the raw string is shown, for example "100" inside the spend-threshold text.
        if (TextUtils.isEmpty(couponPush.getUseAmount()) || Util.getDouble(couponPush.getUseAmount()) == 0) {
            h.tv_discount_coupon_condition.setText("无门槛");
        } else {
            h.tv_discount_coupon_condition.setText("满" + couponPush.getUseAmount() + "使用");
        }
        // Clamps negative remaining counts to "0"; 0 and above are shown as they are.
        if (couponPush.getRemainNum() >= 0) {
            h.tv_discount_coupon_surplus_number.setText(couponPush.getRemainNum() + "");
        } else {
            h.tv_discount_coupon_surplus_number.setText("0");
        }
        // The start and end dates are formatted with dots, which differs from the slash format
        // used in the other lists.
        if (couponPush.isHasDateLimit()) {
            h.tv_discount_coupon_valid_time.setText("有效期 " + Util.getDate(couponPush.getUseDateStart(),"yyyy.MM.dd") + " - " +  Util.getDate(couponPush.getUseDateEnd(),"yyyy.MM.dd"));
        } else {
            h.tv_discount_coupon_valid_time.setText("永久有效");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_discount_coupon_item;
        CheckBox cb_item;
        TextView tv_discount_coupon_price;
        TextView tv_discount_coupon_name;
        TextView tv_discount_coupon_condition;
        TextView tv_discount_coupon_valid_time;
        TextView tv_discount_coupon_surplus_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_item = itemView.findViewById(R.id.cb_item);
            tv_discount_coupon_price = itemView.findViewById(R.id.tv_discount_coupon_price);
            tv_discount_coupon_name = itemView.findViewById(R.id.tv_discount_coupon_name);
            ll_discount_coupon_item = itemView.findViewById(R.id.ll_discount_coupon_item);
            tv_discount_coupon_condition = itemView.findViewById(R.id.tv_discount_coupon_condition);
            tv_discount_coupon_valid_time = itemView.findViewById(R.id.tv_discount_coupon_valid_time);
            tv_discount_coupon_surplus_number = itemView.findViewById(R.id.tv_discount_coupon_surplus_number);
        }
    }

}
