/*
 * Lists order coupons as rows with a single-choice checkbox driven by selectPosition. A value of
 * -1 means no coupon is chosen. Tapping a row or its checkbox reports the clicked view and
 * position to the inherited onItemClickListener. setSelectPosition does not refresh the list, so
 * the caller must notify the adapter afterwards for the ticks to change. Each row shows the
 * amount, the name, a spend-threshold text built from TopUseNum and a validity text built from the
 * start and end times.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;

import java.util.List;

public class DiscountCouponAdapter extends BaseAdapter {

    List<CouponOrder> dataList;
    /**
     * Positions are never negative, so -1 leaves every checkbox unticked.
     */
    int selectPosition = -1;

    public DiscountCouponAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<CouponOrder>) dataList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; the checkboxes change at the next bind, e.g. after a call to
     * notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.discount_coupon_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.ll_discount_coupon_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the clicked view itself, either the row LinearLayout or the CheckBox, so
                // the handler can tell which was tapped.
                onItemClickListener.onClickListener(v, position);
            }
        });

        holder.cb_discount_coupon_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // A tap on the checkbox toggles it at once, but the next bind overrides that state with
        // this comparison, so selectPosition is the source of truth.
        if (selectPosition == position) {
            holder.cb_discount_coupon_item.setChecked(true);
        } else {
            holder.cb_discount_coupon_item.setChecked(false);
        }

        holder.tv_discount_coupon_money.setText(Util.doubleTwo(dataList.get(position).getCouponAmount()));
        holder.tv_discount_coupon_name.setText(dataList.get(position).getCouponName());
        String TopUseNum = dataList.get(position).getTopUseNum();
        // A threshold of zero gets the no-threshold text. Otherwise the (int) cast drops any
        // fraction, e.g. a value of 99.5 is shown as 99.
        if (Util.getDouble(TopUseNum) == 0) {
            holder.tv_discount_coupon_confine.setText("无门槛");
        } else {
            holder.tv_discount_coupon_confine.setText("消费单满" + (int) Util.getDouble(TopUseNum) + "可用");
        }

        String time = "有效期 ";
        // A null or empty start time selects the permanent-validity text, and the end time is then
        // ignored. Otherwise both dates are formatted with DateUtils.getDateTYYYYMMDD after the
        // prefix.
        if (dataList.get(position).getStartTime() == null || dataList.get(position).getStartTime().equals("")) {
            time = "永久有效";
        } else {
            time = time + DateUtils.getDateTYYYYMMDD(dataList.get(position).getStartTime());
            time = time + " 至 " + DateUtils.getDateTYYYYMMDD(dataList.get(position).getEndTime());
        }

        holder.tv_discount_coupon_time.setText(time);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb_discount_coupon_item;
        TextView tv_discount_coupon_money;
        LinearLayout ll_discount_coupon_item;
        TextView tv_discount_coupon_name;
        TextView tv_discount_coupon_confine;
        TextView tv_discount_coupon_time;

        public ViewHolder(View itemView) {
            super(itemView);
            cb_discount_coupon_item = (CheckBox) itemView.findViewById(R.id.cb_discount_coupon_item);
            tv_discount_coupon_money = (TextView) itemView.findViewById(R.id.tv_discount_coupon_money);
            ll_discount_coupon_item = (LinearLayout) itemView.findViewById(R.id.ll_discount_coupon_item);
            tv_discount_coupon_name = (TextView) itemView.findViewById(R.id.tv_discount_coupon_name);
            tv_discount_coupon_confine = (TextView) itemView.findViewById(R.id.tv_discount_coupon_confine);
            tv_discount_coupon_time = (TextView) itemView.findViewById(R.id.tv_discount_coupon_time);
        }
    }
}
