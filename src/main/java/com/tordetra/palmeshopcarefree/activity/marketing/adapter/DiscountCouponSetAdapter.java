/*
 * Renders coupon rows in three parts: a header with name and face value, detail lines and a bottom
 * action bar. One status value shared by every row, 1 to 4, decides which of the eight action
 * buttons show. Each button passes the row position to OnOperationClickListener. Enable and
 * putaway refuse, with a toast, once the current time is past the coupon's period end timestamp.
 * setStatus changes the bar for all rows and redraws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Coupon;

import java.util.List;

/**
 * 优惠券设置列表
 */
public class DiscountCouponSetAdapter extends BaseAdapter {
    /**
     * Applies to every row at once; values other than 1 to 4 leave button visibility as it was
     * last bound on a recycled view.
     */
    int status;
    List<Coupon> dataList;
    /**
     * Must be set before any action button is clicked, because each click calls it directly.
     */
    OnOperationClickListener onOperationClickListener;

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    /**
     * Each callback receives the position captured when the row was bound.
     */
    public interface OnOperationClickListener {
        void onPauseClick(int postion);

        void onReportClick(int postion);

        void onShareClick(int postion);

        void onQrcodeClick(int postion);

        void onPutawayClick(int postion);

        void onEnableClick(int postion);

        void onSoldoutClick(int postion);

        void onDeleteClick(int postion);
    }

    /**
     * Unchecked cast, so every element must be a Coupon; it is the same list object given to the
     * base adapter.
     */
    public DiscountCouponSetAdapter(List<?> dataList, Context context, int status) {
        super(dataList, context);
        this.dataList = (List<Coupon>) dataList;
        this.status = status;
    }

    /**
     * Redraws every row because the action bar of each row depends on status.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_discount_coupon_item;
        TextView tv_discount_coupon_price;//优惠券面额
        TextView tv_discount_coupon_name;//优惠券名称
        //详情
        TextView tv_discount_coupon_condition;//满减条件
        TextView tv_discount_coupon_surplus_number;//剩余数量
        TextView tv_discount_coupon_valid_time;//有效时间
        TextView tv_discount_coupon_carddisc;//是否和会员卡同时使用
        TextView tv_discount_coupon_usecycle;//使用周期

        //底部操作
        LinearLayout ll_discount_coupon_pause;//暂停
        LinearLayout ll_discount_coupon_report;//报告
        LinearLayout ll_discount_coupon_share;//分享
        LinearLayout ll_discount_coupon_qrcode;//二维码
        LinearLayout ll_discount_coupon_enable;//启用
        LinearLayout ll_discount_coupon_soldout;//下架
        LinearLayout ll_discount_coupon_putaway;//上架
        LinearLayout ll_discount_coupon_delete;//删除


        public ViewHolder(View itemView) {
            super(itemView);
            ll_discount_coupon_item = itemView.findViewById(R.id.ll_discount_coupon_item);
            tv_discount_coupon_usecycle = itemView.findViewById(R.id.tv_discount_coupon_usecycle);
            tv_discount_coupon_carddisc = itemView.findViewById(R.id.tv_discount_coupon_carddisc);
            tv_discount_coupon_price = itemView.findViewById(R.id.tv_discount_coupon_price);
            tv_discount_coupon_name = itemView.findViewById(R.id.tv_discount_coupon_name);
            tv_discount_coupon_condition = itemView.findViewById(R.id.tv_discount_coupon_condition);
            tv_discount_coupon_valid_time = itemView.findViewById(R.id.tv_discount_coupon_valid_time);
            tv_discount_coupon_surplus_number = itemView.findViewById(R.id.tv_discount_coupon_surplus_number);
            ll_discount_coupon_pause = itemView.findViewById(R.id.ll_discount_coupon_pause);
            ll_discount_coupon_report = itemView.findViewById(R.id.ll_discount_coupon_report);
            ll_discount_coupon_share = itemView.findViewById(R.id.ll_discount_coupon_share);
            ll_discount_coupon_qrcode = itemView.findViewById(R.id.ll_discount_coupon_qrcode);
            ll_discount_coupon_enable = itemView.findViewById(R.id.ll_discount_coupon_enable);
            ll_discount_coupon_soldout = itemView.findViewById(R.id.ll_discount_coupon_soldout);
            ll_discount_coupon_putaway = itemView.findViewById(R.id.ll_discount_coupon_putaway);
            ll_discount_coupon_delete = itemView.findViewById(R.id.ll_discount_coupon_delete);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = layoutInflater.inflate(R.layout.discount_coupon_set_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Final so the click closures below can read this row's coupon, used for the end-time
        // checks.
        final Coupon coupon = dataList.get(position);
        holder.ll_discount_coupon_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row clicks go to the inherited item listener, while the action buttons use
                // onOperationClickListener.
                onItemClickListener.onClickListener(view, position);
            }
        });

        holder.ll_discount_coupon_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onOperationClickListener.onPauseClick(position);
            }
        });
        holder.ll_discount_coupon_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.onReportClick(position);
            }
        });
        holder.ll_discount_coupon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.onShareClick(position);
            }
        });
        holder.ll_discount_coupon_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.onQrcodeClick(position);
            }
        });
        holder.ll_discount_coupon_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares wall-clock milliseconds with the period end timestamp. If the end is
                // 1000 and now is 1001, a toast shows and onEnableClick is not called.
                if (System.currentTimeMillis() > coupon.getPeriodEndTimeStamp()) {
                    ToastUtil.show("已超出发放结束时间，无法启用");
                    return;
                }
                onOperationClickListener.onEnableClick(position);
            }
        });
        holder.ll_discount_coupon_soldout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.onSoldoutClick(position);
            }
        });
        holder.ll_discount_coupon_putaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same end-time guard as enable; it is checked at click time, so a row bound
                // before the deadline still refuses after it.
                if (System.currentTimeMillis() > coupon.getPeriodEndTimeStamp()) {
                    ToastUtil.show("已超出发放结束时间，无法上架");
                    return;
                }
                onOperationClickListener.onPutawayClick(position);
            }
        });
        holder.ll_discount_coupon_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.onDeleteClick(position);
            }
        });

        //头部数据
        holder.tv_discount_coupon_name.setText(coupon.getCouponName());
        // The face value is shown with two decimals.
        holder.tv_discount_coupon_price.setText(Util.doubleTwo(coupon.getCouponNum()));
        //详情数据
        if (TextUtils.isEmpty(coupon.getTopUseNum()) || Util.getDouble(coupon.getTopUseNum()) == 0) {
            holder.tv_discount_coupon_condition.setText("无门槛");
        } else {
            holder.tv_discount_coupon_condition.setText("满" + Util.doubleTwo(coupon.getTopUseNum()) + "使用");
        }
        // A negative remaining count is shown as "0".
        if (coupon.getRemainNum() >= 0) {
            holder.tv_discount_coupon_surplus_number.setText(coupon.getRemainNum() + "");
        } else {
            holder.tv_discount_coupon_surplus_number.setText("0");
        }
        // Valid type 1 shows a fixed start-end date range. Otherwise an empty or exactly "0" day
        // count shows the permanent text and any other value shows N days after receipt. Since the
        // check compares strings, "00" counts as a day count, not as zero.
        if (coupon.getValidType() == 1) {
            holder.tv_discount_coupon_valid_time.setText("有效期" + Util.getDate(coupon.getUseDateStart(), "yyyy.MM.dd")
                    + "-" + Util.getDate(coupon.getUseDateEnd(), "yyyy.MM.dd"));
        } else {
            if (TextUtils.isEmpty(coupon.getValidDays()) || coupon.getValidDays().equals("0")) {
                holder.tv_discount_coupon_valid_time.setText("永久有效");
            } else {
                holder.tv_discount_coupon_valid_time.setText("领取后" + coupon.getValidDays() + "天有效");
            }
        }
        // Only the exact string "true" means the coupon can be used with a member card. Empty,
        // "false" or "TRUE" all show the cannot-combine text.
        if (TextUtils.isEmpty(coupon.isCouponAndCardDisc()) || !coupon.isCouponAndCardDisc().equals("true")) {
            holder.tv_discount_coupon_carddisc.setText("不可以和会员卡同时使用");
        } else {
            holder.tv_discount_coupon_carddisc.setText("可以和会员卡同时使用");
        }
        // Visibility is set both ways because rows are recycled and may carry the previous
        // coupon's state.
        if (TextUtils.isEmpty(coupon.getUseCycle())) {
            holder.tv_discount_coupon_usecycle.setVisibility(View.GONE);
        } else {
            holder.tv_discount_coupon_usecycle.setVisibility(View.VISIBLE);
            holder.tv_discount_coupon_usecycle.setText("不允许" + coupon.getUseCycle() + "使用");
        }


        //底部操作栏
        switch (status) {
            case 1:
                holder.ll_discount_coupon_pause.setVisibility(View.GONE);
                holder.ll_discount_coupon_report.setVisibility(View.GONE);
                holder.ll_discount_coupon_share.setVisibility(View.GONE);
                holder.ll_discount_coupon_qrcode.setVisibility(View.GONE);
                holder.ll_discount_coupon_enable.setVisibility(View.GONE);
                holder.ll_discount_coupon_soldout.setVisibility(View.GONE);
                long currentTimeMillis = System.currentTimeMillis();
                // Both bounds are strict. With start 100, end 200 and now 150 putaway shows, but
                // at exactly 100 or 200 it stays hidden.
                if (currentTimeMillis > coupon.getPeriodStartTimeStamp() && currentTimeMillis < coupon.getPeriodEndTimeStamp()) {
                    holder.ll_discount_coupon_putaway.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_discount_coupon_putaway.setVisibility(View.GONE);
                }

                holder.ll_discount_coupon_delete.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.ll_discount_coupon_pause.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_report.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_share.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_qrcode.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_enable.setVisibility(View.GONE);
                holder.ll_discount_coupon_soldout.setVisibility(View.GONE);
                holder.ll_discount_coupon_putaway.setVisibility(View.GONE);
                holder.ll_discount_coupon_delete.setVisibility(View.GONE);
                break;
            case 3:
                holder.ll_discount_coupon_pause.setVisibility(View.GONE);
                holder.ll_discount_coupon_report.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_share.setVisibility(View.GONE);
                holder.ll_discount_coupon_qrcode.setVisibility(View.GONE);
                holder.ll_discount_coupon_enable.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_soldout.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_putaway.setVisibility(View.GONE);
                holder.ll_discount_coupon_delete.setVisibility(View.GONE);
                break;
            case 4:
                holder.ll_discount_coupon_pause.setVisibility(View.GONE);
                holder.ll_discount_coupon_report.setVisibility(View.VISIBLE);
                holder.ll_discount_coupon_share.setVisibility(View.GONE);
                holder.ll_discount_coupon_qrcode.setVisibility(View.GONE);
                holder.ll_discount_coupon_enable.setVisibility(View.GONE);
                holder.ll_discount_coupon_soldout.setVisibility(View.GONE);
                holder.ll_discount_coupon_putaway.setVisibility(View.GONE);
                holder.ll_discount_coupon_delete.setVisibility(View.GONE);
        }
    }
}
