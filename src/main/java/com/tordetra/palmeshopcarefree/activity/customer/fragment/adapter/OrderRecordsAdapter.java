/*
 * Binds orders to rows showing the date, pay status, order code, employee, the two amounts and a
 * grid of payment records. When isShow is true, each row also shows an expanded section with
 * discounts, a remark and one inflated line per item detail. The adapter reads the same list
 * instance the fragment refills. isShow is a single flag for all rows, so changing it through
 * setShow only takes effect once the data is rebound.
 */
package com.tordetra.palmeshopcarefree.activity.customer.fragment.adapter;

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
import com.tordetra.palmeshopcarefree.activity.order.adapter.OrderDetailsPayWayGridViewAdapter;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;
import com.tordetra.palmeshopcarefree.entity.PayRecordModel;
import com.tordetra.palmeshopcarefree.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordsAdapter extends BaseAdapter {

    List<CustomerRecord.OrderItems> dataList;
    boolean isShow;

    /**
     * Leaves isShow false, so rows stay collapsed until setShow(true) is called.
     */
    public OrderRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<CustomerRecord.OrderItems>) dataList;
    }

    public OrderRecordsAdapter(List<?> dataList, Context context,boolean isShow) {
        super(dataList, context);
        this.dataList = (List<CustomerRecord.OrderItems>) dataList;
        this.isShow = isShow;
    }

    /**
     * Does not refresh any rows by itself. The caller must notify afterwards, as
     * OrderRecordsFragment.setData does right after calling this.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.order_records_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is attached per bind with the position captured at bind time, and it
        // forwards to the listener the fragment sets in initViews.
        holder.ll_order_history_records_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        CustomerRecord.OrderItems orderItems=dataList.get(position);
        holder.tv_time.setText(Util.getYYYYMMDD(orderItems.getCreateTime()));
        holder.tv_state.setText(orderItems.getPayStatus());
        holder.tv_order_code.setText(orderItems.getOrderCode());
        holder.tv_making_people.setText(orderItems.getEmployeeName());
        holder.tv_total_price.setText(Util.doubleTwo(orderItems.getPayInAmount()));
        // The pay-in amount goes in the main price view, and the pay amount is wrapped in the
        // label text inside parentheses.
        holder.tv_received_price.setText("(应收金额￥"+Util.doubleTwo(orderItems.getPayAmount())+")");

        // Each payment record is copied into a PayRecordModel for the grid, and a fresh grid
        // adapter is built on every bind. When there are no records the grid is hidden, so a
        // recycled row cannot show the payments of an earlier order.
        if (orderItems.getOrderPayRecord() != null && orderItems.getOrderPayRecord().size() > 0) {
            List<PayRecordModel> payRecordModelList = new ArrayList<>();
            holder.mgv_received.setVisibility(View.VISIBLE);
            for (CustomerRecord.OrderItems.OrderPayRecord orderPayRecord : orderItems.getOrderPayRecord()) {
                PayRecordModel payRecordModel = new PayRecordModel();
                payRecordModel.setPayAmount(orderPayRecord.getPayAmount());
                payRecordModel.setPayment(orderPayRecord.getPayment());
                payRecordModelList.add(payRecordModel);
            }
            OrderDetailsPayWayGridViewAdapter orderDetailsPayWayGridViewAdapter = new OrderDetailsPayWayGridViewAdapter(payRecordModelList, context);
            holder.mgv_received.setAdapter(orderDetailsPayWayGridViewAdapter);
        } else {
            holder.mgv_received.setVisibility(View.GONE);
        }


        if(isShow){
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.tv_cust_card_reduction_coupon_amount.setText("本次会员优惠￥"+Util.doubleTwo(orderItems.getCustCardReduction())+"，优惠减￥"+Util.doubleTwo(orderItems.getCouponAmount()));
            // An empty discount string is shown as a fixed 100.0%. Otherwise the raw string is
            // shown with "%" appended; for example "95" is displayed as 95%.
            if(TextUtils.isEmpty(orderItems.getSingleDiscount())){
                holder.tv_fraction_single_discount.setText("去零优惠￥"+Util.doubleTwo(orderItems.getFraction())+"，整单折扣100.0%");
            }else{
                holder.tv_fraction_single_discount.setText("去零优惠￥"+Util.doubleTwo(orderItems.getFraction())+"，整单折扣"+orderItems.getSingleDiscount()+"%");
            }
            // An empty remark is shown as "无" rather than as blank text.
            if(!TextUtils.isEmpty(orderItems.getMeetCarRemark())){
                holder.tv_meet_car_remark.setText(orderItems.getMeetCarRemark());
            }else{
                holder.tv_meet_car_remark.setText("无");
            }
            // Clearing is required because rows are recycled. Without it, the detail lines of
            // earlier binds would pile up under the current order.
            holder.ll_content_item.removeAllViews();
            if(orderItems.getOrderItemDetails()!=null&&orderItems.getOrderItemDetails().size()>0){
                for (CustomerRecord.OrderItems.OrderItemDetail orderItemDetail:orderItems.getOrderItemDetails()){
                    View view=layoutInflater.inflate(R.layout.order_records_content_item,null);
                    TextView tv_records_name=view.findViewById(R.id.tv_records_name);
                    TextView tv_records_content=view.findViewById(R.id.tv_records_content);
                    TextView tv_records_price=view.findViewById(R.id.tv_records_price);

                    tv_records_name.setText(orderItemDetail.getProductName());
                    tv_records_content.setText("￥"+Util.doubleTwo(orderItemDetail.getUnitPrice()) + "x" + Util.getDouble(orderItemDetail.getNum()));
                    // The line total is the unit price times the quantity, both converted by
                    // Util.getDouble before formatting. For example, 12.5 and 2 multiply to 25.0,
                    // which is then passed to doubleTwo.
                    tv_records_price.setText("￥"+Util.doubleTwo(Util.getDouble(orderItemDetail.getUnitPrice())* Util.getDouble(orderItemDetail.getNum())));
                    holder.ll_content_item.addView(view);
                }
            }
        }else{
            // Collapsed rows hide the whole section. Detail lines left from an earlier bind stay
            // inside it until the next expanded bind clears them.
            holder.ll_content.setVisibility(View.GONE);
        }


    }

    /**
     * Holds the row's subviews, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_order_code,
                tv_making_people,
                tv_total_price,
                tv_time,
                tv_state,
                tv_received_price;
        LinearLayout ll_order_history_records_item;
        MyGridView mgv_received;
        LinearLayout ll_content;
        LinearLayout ll_content_item;
        TextView tv_cust_card_reduction_coupon_amount;
        TextView tv_fraction_single_discount;
        TextView tv_meet_car_remark;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_order_history_records_item = itemView.findViewById(R.id.ll_order_history_records_item);
            tv_order_code = itemView.findViewById(R.id.tv_order_code);
            tv_making_people = itemView.findViewById(R.id.tv_making_people);
            tv_total_price = itemView.findViewById(R.id.tv_total_price);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_received_price = itemView.findViewById(R.id.tv_received_price);
            mgv_received = itemView.findViewById(R.id.mgv_received);
            ll_content=itemView.findViewById(R.id.ll_content);
            ll_content_item=itemView.findViewById(R.id.ll_content_item);
            tv_cust_card_reduction_coupon_amount=itemView.findViewById(R.id.tv_cust_card_reduction_coupon_amount);
            tv_fraction_single_discount=itemView.findViewById(R.id.tv_fraction_single_discount);
            tv_meet_car_remark=itemView.findViewById(R.id.tv_meet_car_remark);
        }
    }
}
