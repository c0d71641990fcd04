/*
 * Lists hardware orders, one card per QueryIntelligentHardwareOrder, showing order number,
 * shipping status, item count, total amount and a nested row for each order detail line. The
 * nested rows are not a RecyclerView: they are inflated and added to a LinearLayout inside the
 * card on every bind. A tap on a card is passed, with its position, to the item click listener
 * from BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.QueryIntelligentHardwareOrder;

import java.util.List;

public class StoreOrderAdapter extends BaseAdapter {

    List<QueryIntelligentHardwareOrder> dataList;

    public StoreOrderAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<QueryIntelligentHardwareOrder>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.store_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        // Set again on every bind so that a recycled card reports its current position.
        viewHolder1.ll_store_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        QueryIntelligentHardwareOrder data = dataList.get(position);
        viewHolder1.tv_store_item_code.setText(data.getVasOrderNo());
        // The colour is chosen from the custom status: orange only when it equals the literal text
        // here, blue otherwise. The label shown comes from the send status name instead, so the
        // two fields must agree for the colour to match the text.
        if (data.getOrderCustomStatus().equals("待发货")) {
            viewHolder1.tv_store_item_status.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            viewHolder1.tv_store_item_status.setTextColor(context.getResources().getColor(R.color.blue));
        }
        viewHolder1.tv_store_item_status.setText(data.getSendStatusName());
        // The count is the number of detail lines, not the sum of their quantities. An order with
        // two lines of 3 and 1 units reads 共2件商品.
        viewHolder1.tv_store_item_number.setText("共" + data.getOrderDetails().size() + "件商品");
        viewHolder1.tv_store_order_amount.setText("￥" + Util.doubleTwo(data.getTotalAmount()));
        // Needed because the card may be recycled. Without it, the lines of the previously bound
        // order would stay above the new ones.
        viewHolder1.ll_store_items.removeAllViews();
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            // Inflated with no parent, so the row's root layout parameters from XML are not
            // applied and the LinearLayout gives it default ones.
            View view = layoutInflater.inflate(R.layout.store_order_item_item, null);
            ImageView iv_store_item_item_img = (ImageView) view.findViewById(R.id.iv_store_item_item_img);
            TextView tv_store_item_item_name = (TextView) view.findViewById(R.id.tv_store_item_item_name);
            TextView tv_store_item_item_price = (TextView) view.findViewById(R.id.tv_store_item_item_price);
            TextView tv_store_item_item_number = (TextView) view.findViewById(R.id.tv_store_item_item_number);
            View view_store_order_item = view.findViewById(R.id.view_store_order_item);
            QueryIntelligentHardwareOrder.OrderDetails orderDetails = data.getOrderDetails().get(i);
            GlideUtil.getInstance().loadImage(context, orderDetails.getGoodsFirstShowPicUrl(), iv_store_item_item_img,
                    R.mipmap.image_loading, R.mipmap.image_recognition);
            tv_store_item_item_name.setText(orderDetails.getGoodsSPUName());
            tv_store_item_item_price.setText("￥" + Util.doubleTwo(orderDetails.getActualAmount()));
            tv_store_item_item_number.setText("×" + orderDetails.getCnt());
            if (i == data.getOrderDetails().size() - 1) {
                view_store_order_item.setVisibility(View.GONE);
            }
            viewHolder1.ll_store_items.addView(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_store_item_code, tv_store_item_status, tv_store_item_number, tv_store_order_amount;
        LinearLayout ll_store_items, ll_store_order_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_store_item_code = (TextView) itemView.findViewById(R.id.tv_store_item_code);
            tv_store_item_status = (TextView) itemView.findViewById(R.id.tv_store_item_status);
            tv_store_item_number = (TextView) itemView.findViewById(R.id.tv_store_item_number);
            ll_store_items = (LinearLayout) itemView.findViewById(R.id.ll_store_items);
            tv_store_order_amount = (TextView) itemView.findViewById(R.id.tv_store_order_amount);
            ll_store_order_item = (LinearLayout) itemView.findViewById(R.id.ll_store_order_item);
        }
    }
}
