/*
 * Lists past orders as cards with a collapsible detail section. onCreateViewHolder inflates one
 * card, and ViewHolder caches its views. onBindViewHolder then fills the header from an
 * OrderHistory: time, status, code, employee, and the paid and receivable amounts. It also shows
 * pay records in a grid through OrderDetailsPayWayGridViewAdapter, builds a single discount line,
 * and rebuilds one inflated row per consumption item inside a LinearLayout. Views whose visibility
 * depends on the order are set both ways on each bind, because holders are reused across
 * positions.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment.adapter;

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
import com.tordetra.palmeshopcarefree.activity.order.adapter.OrderDetailsPayWayGridViewAdapter;
import com.tordetra.palmeshopcarefree.entity.OrderHistory;
import com.tordetra.palmeshopcarefree.entity.OrderHistoryItme;
import com.tordetra.palmeshopcarefree.view.MyGridView;

import java.util.List;

public class OrderHistoryRecordsAdapter extends BaseAdapter {

    /**
     * Same list given to BaseAdapter, cast unchecked to OrderHistory.
     */
    List<OrderHistory> dataList;

    public OrderHistoryRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<OrderHistory>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.order_history_records_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_order_history_records_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the position captured at bind time to the onItemClickListener inherited
                // from BaseAdapter.
                onItemClickListener.onClickListener(v, position);
            }
        });
        // Each bind starts collapsed. Tapping expands or collapses the detail section, and the
        // arrow image follows the new visibility.
        holder.ll_order_history_records_item_content.setVisibility(View.GONE);
        holder.iv_order_history_records_down.setImageResource(R.mipmap.down_gray);
        holder.ll_order_history_records_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded state lives only in the view's visibility, not per order, so an
                // expanded card collapses again whenever its holder is rebound after scrolling.
                if (holder.ll_order_history_records_item_content.getVisibility() == View.VISIBLE) {
                    holder.ll_order_history_records_item_content.setVisibility(View.GONE);
                    holder.iv_order_history_records_down.setImageResource(R.mipmap.down_gray);
                } else {
                    holder.ll_order_history_records_item_content.setVisibility(View.VISIBLE);
                    holder.iv_order_history_records_down.setImageResource(R.mipmap.up);
                }
            }
        });

        OrderHistory orderHistory = dataList.get(position);
        //订单时间
        holder.tv_order_history_records_item_time.setText(DateUtils.getDateTYYYYMMDD(orderHistory.getCreateTime()));
        //单据状态
        holder.tv_order_history_records_item_status.setText(orderHistory.getPayStatus());
        //订单编号
        holder.tv_order_history_records_order_code.setText(orderHistory.getOrderCode());
        //开单人
        holder.tv_order_history_records_create_user.setText(orderHistory.getEmployeeName());
        //实收金额
        holder.tv_order_history_records_order_price.setText(Util.doubleTwo(orderHistory.getPayInAmount()));
        //应收金额
        holder.tv_order_history_records_order_receivable_price.setText("（应收金额 ￥" + Util.doubleTwo(orderHistory.getPayAmount()) + "）");
        //支付方式
        if (orderHistory.getOrderPayRecord().size() == 0) {
            // An empty pay record list hides the grid. The else branch has to make it visible
            // again, because a recycled card may have had it hidden.
            holder.mgv_order_pay.setVisibility(View.GONE);
        } else {
            holder.mgv_order_pay.setVisibility(View.VISIBLE);
            // A new OrderDetailsPayWayGridViewAdapter is built on every bind, using the context
            // held by BaseAdapter.
            OrderDetailsPayWayGridViewAdapter gridViewAdapter = new OrderDetailsPayWayGridViewAdapter(orderHistory.getOrderPayRecord(), context);
            holder.mgv_order_pay.setAdapter(gridViewAdapter);
        }
        //故障描述
        holder.tv_order_history_records_failure_description.setText(orderHistory.getMeetCarRemark());
        //备注
        holder.tv_order_history_records_remark.setText(orderHistory.getOrderRemark());
        //优惠详情
        String discountsContent = "";
        // A part counts only when Util.getDouble of its amount is above zero. The parts are joined
        // in a fixed order: getCustCardReduction, getCouponAmount, getFraction, then
        // getSingleDiscount. If only the coupon and fraction amounts are positive, the line is the
        // coupon part, two spaces, then the fraction part.
        if (Util.getDouble(orderHistory.getCustCardReduction()) > 0) {
            discountsContent = "本次会员优惠：￥" + Util.doubleTwo(orderHistory.getCustCardReduction());
        }
        if (Util.getDouble(orderHistory.getCouponAmount()) > 0) {
            // The empty-string check decides whether a part starts the line or is appended after
            // two spaces; the same pattern repeats for each later part.
            if (discountsContent.equals("")) {
                discountsContent = "优惠券减去：￥" + Util.doubleTwo(orderHistory.getCouponAmount());
            } else {
                discountsContent = discountsContent + "  优惠券减去：￥" + Util.doubleTwo(orderHistory.getCouponAmount());
            }
        }
        if (Util.getDouble(orderHistory.getFraction()) > 0) {
            if (discountsContent.equals("")) {
                discountsContent = "去零优惠：￥" + Util.doubleTwo(orderHistory.getFraction());
            } else {
                discountsContent = discountsContent + "  去零优惠：￥" + Util.doubleTwo(orderHistory.getFraction());
            }
        }
        if (Util.getDouble(orderHistory.getSingleDiscount()) > 0) {
            if (discountsContent.equals("")) {
                discountsContent = "整单折扣：￥" + Util.doubleTwo(orderHistory.getSingleDiscount());
            } else {
                discountsContent = discountsContent + "  整单折扣：￥" + Util.doubleTwo(orderHistory.getSingleDiscount());
            }
        }
        if (discountsContent.equals("")) {
            // With no positive discount the line is hidden. Otherwise it is shown again, since a
            // recycled card may carry a hidden line from an order without discounts.
            holder.tv_order_history_records_discounts_content.setVisibility(View.GONE);
        } else {
            holder.tv_order_history_records_discounts_content.setVisibility(View.VISIBLE);
            holder.tv_order_history_records_discounts_content.setText(discountsContent);
        }

        //历史订单消费详情
        holder.ll_order_history_records_items.removeAllViews();
        // The container was emptied just above, so each bind adds rows starting from none; without
        // that, a recycled card would also keep the previous order's item rows.
        for (int i = 0; i < orderHistory.getItemList().size(); i++) {
            // Inflating with a null parent drops the layout params of the row's root, so addView
            // below applies the LinearLayout defaults.
            View v = layoutInflater.inflate(R.layout.order_detail_records_consumption_item, null);

            TextView tv_records_consumption_itme_name = (TextView) v.findViewById(R.id.tv_records_consumption_itme_name);
            TextView tv_records_consumption_itme_content = (TextView) v.findViewById(R.id.tv_records_consumption_itme_content);
            TextView tv_records_consumption_itme_price = (TextView) v.findViewById(R.id.tv_records_consumption_itme_price);
            TextView tv_records_consumption_itme_number = (TextView) v.findViewById(R.id.tv_records_consumption_itme_number);
            TextView tv_records_consumption_itme_discount = (TextView) v.findViewById(R.id.tv_records_consumption_itme_discount);
            ImageView iv_records_consumption_itme_vip = (ImageView) v.findViewById(R.id.iv_records_consumption_itme_vip);
            View view_order_history_records_line = v.findViewById(R.id.view_order_history_records_line);

            OrderHistoryItme orderHistoryItme = orderHistory.getItemList().get(i);
            // 设置名称
            tv_records_consumption_itme_name.setText(orderHistoryItme.getProductName());
            // 设置内容 oldPrice 原价  disRate 折扣(0或者100不显示折扣)
            String content = "￥" + Util.doubleTwo(orderHistoryItme.getOldPrice());
            // Both 0 and 100 mean no discount, and the label is hidden for them. Otherwise the
            // label divides the rate by ten, so a rate of 85 becomes Util.doubleOne of "8.5"
            // followed by 折.
            double zhekou = Util.getDouble(orderHistoryItme.getDisRate());
            // 不折扣
            if (zhekou == 100 || zhekou == 0) {
                // Only items whose getProdType equals "服务" get their work hours appended; other
                // items show just the old price.
                if (orderHistoryItme.getProdType().equals("服务")) {
                    content = content + "×" + Util.doubleOne(orderHistoryItme.getWorkHours());
                }
                // 不显示折扣
                tv_records_consumption_itme_discount.setVisibility(View.GONE);
            } else {
                if (orderHistoryItme.getProdType().equals("服务")) {
                    // The discounted service line inserts the raw double rate. Old price 200, rate
                    // 85 and 2 hours give "￥" + doubleTwo(200) + "*85.0×" + doubleOne(2).
                    content = content + "*" + zhekou + "×" + Util.doubleOne(orderHistoryItme.getWorkHours());
                }
                // 折扣 zhekou / 10.0 折
                tv_records_consumption_itme_discount.setText(Util.doubleOne(zhekou / 10.0 + "") + "折");
                // 促销类型 2、3、4 显示折扣
                if (!orderHistoryItme.getPromotionType().equals("2") && !orderHistoryItme.getPromotionType().equals("3") && !orderHistoryItme.getPromotionType().equals("4")) {
                    // 不是 不显示
                    tv_records_consumption_itme_discount.setVisibility(View.GONE);
                } else {
                    // 显示
                    tv_records_consumption_itme_discount.setVisibility(View.VISIBLE);
                }
            }
            // 如果会员 type是1
            if (orderHistoryItme.getPromotionType().equals("1")) {
                // This check must stay after the discount block: promotion type "1" shows the icon
                // and hides the discount label, even when the block above made the label visible.
                iv_records_consumption_itme_vip.setVisibility(View.VISIBLE);
                // 会员的不显示折扣
                tv_records_consumption_itme_discount.setVisibility(View.GONE);
            } else {
                iv_records_consumption_itme_vip.setVisibility(View.GONE);
            }
            // content is set only after both branches have appended to it. The quantity below is
            // cast to int, so a sale number of 2.5 shows as "×2".
            tv_records_consumption_itme_content.setText(content);
            // 设置实际价格
            tv_records_consumption_itme_price.setText("￥" + Util.doubleTwo(orderHistoryItme.getPrice()));
            // 设置数量
            tv_records_consumption_itme_number.setText("×" + (int) Util.getDouble(orderHistoryItme.getSaleNum()));

            // 最后一项隐藏分割线
            if (i == orderHistory.getItemList().size() - 1) {
                // Only the last row hides its separator; with three items, only the row at i == 2
                // does. Earlier rows keep the layout's default visibility, because each one is
                // newly inflated.
                view_order_history_records_line.setVisibility(View.GONE);
            }
            holder.ll_order_history_records_items.addView(v);
        }
    }

    /**
     * Caches the card's views once per inflated card. Item rows are not held here, because their
     * count varies per order and they are built in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_order_history_records_discounts_content;
        LinearLayout ll_order_history_records_down;
        ImageView iv_order_history_records_down;
        TextView tv_order_history_records_item_time;
        TextView tv_order_history_records_item_status;
        TextView tv_order_history_records_order_code;
        TextView tv_order_history_records_create_user;
        TextView tv_order_history_records_order_price;
        TextView tv_order_history_records_order_receivable_price;
        TextView  tv_order_history_records_remark;
        TextView  tv_order_history_records_failure_description;
        MyGridView mgv_order_pay;
        LinearLayout ll_order_history_records_items;
        LinearLayout ll_order_history_records_item;
        LinearLayout ll_order_history_records_item_content;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_order_history_records_discounts_content = (TextView) itemView.findViewById(R.id.tv_order_history_records_discounts_content);
            ll_order_history_records_down = (LinearLayout) itemView.findViewById(R.id.ll_order_history_records_down);
            tv_order_history_records_item_time = (TextView) itemView.findViewById(R.id.tv_order_history_records_item_time);
            tv_order_history_records_item_status = (TextView) itemView.findViewById(R.id.tv_order_history_records_item_status);
            tv_order_history_records_order_code = (TextView) itemView.findViewById(R.id.tv_order_history_records_order_code);
            tv_order_history_records_create_user= (TextView) itemView.findViewById(R.id.tv_order_history_records_create_user);
            tv_order_history_records_order_price = (TextView) itemView.findViewById(R.id.tv_order_history_records_order_price);
            mgv_order_pay = (MyGridView) itemView.findViewById(R.id.mgv_order_pay);
            tv_order_history_records_remark = (TextView) itemView.findViewById(R.id.tv_order_history_records_remark);
            tv_order_history_records_failure_description = (TextView) itemView.findViewById(R.id.tv_order_history_records_failure_description);
            ll_order_history_records_items = (LinearLayout) itemView.findViewById(R.id.ll_order_history_records_items);
            ll_order_history_records_item = (LinearLayout) itemView.findViewById(R.id.ll_order_history_records_item);
            iv_order_history_records_down = (ImageView) itemView.findViewById(R.id.iv_order_history_records_down);
            tv_order_history_records_order_receivable_price = (TextView) itemView.findViewById(R.id.tv_order_history_records_order_receivable_price);
            ll_order_history_records_item_content = (LinearLayout) itemView.findViewById(R.id.ll_order_history_records_item_content);

        }

    }
}
