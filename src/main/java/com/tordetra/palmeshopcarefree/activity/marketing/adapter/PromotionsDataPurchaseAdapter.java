/*
 * Shows ActivityListUser records as purchase rows, each with a mobile number, a total amount and a
 * purchase count. onCreateViewHolder inflates promotions_data_purchase_item. onBindViewHolder
 * fills the three text views and makes a tap on the row report its position to the inherited
 * onItemClickListener. It uses the same entity type as PromotionsDataBrowseAdapter but reads
 * different fields: pay fee and join count instead of click time.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListUser;

import java.util.List;

public class PromotionsDataPurchaseAdapter extends BaseAdapter {
    List<ActivityListUser> dataList;

    public PromotionsDataPurchaseAdapter(List<?> listObject, Context context) {
        super(listObject, context);
        // Unchecked cast over the same list object the base class received. A wrong element type
        // surfaces as a failure only when a row is bound.
        dataList = (List<ActivityListUser>) listObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.promotions_data_purchase_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // Re-registered on every bind so that a recycled holder reports the position of the item
        // it now shows.
        holder.ll_promotions_data_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        ActivityListUser activityListUser = dataList.get(position);
        holder.tv_promotions_data_purchase_customer_mobile.setText(activityListUser.getMobile());
        // The pay fee goes through Util.doubleTwo with no currency sign, unlike
        // ParticipateDetailsAdapter, which prefixes ￥.
        holder.tv_promotions_data_purchase_sum_consumption.setText(Util.doubleTwo(activityListUser.getPayFee()));
        // The status reads "购买", then the join count, then "次" (bought n times). For example, a
        // join count of 3 gives "购买3次".
        holder.tv_promotions_data_purchase_status.setText("购买" + activityListUser.getJoinNum() + "次");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //用户手机
        TextView tv_promotions_data_purchase_customer_mobile,
                //累计消费(购买金额)
                tv_promotions_data_purchase_sum_consumption,
                //状态(购买次数)
                tv_promotions_data_purchase_status;
        LinearLayout ll_promotions_data_item;

        /**
         * The ids are looked up once per inflated row. A missing id leaves its field null, and the
         * call that writes to it in onBindViewHolder then throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_promotions_data_purchase_customer_mobile = itemView.findViewById(R.id.tv_promotions_data_purchase_customer_mobile);
            tv_promotions_data_purchase_sum_consumption = itemView.findViewById(R.id.tv_promotions_data_purchase_sum_consumption);
            tv_promotions_data_purchase_status = itemView.findViewById(R.id.tv_promotions_data_purchase_status);
            ll_promotions_data_item = itemView.findViewById(R.id.ll_promotions_data_item);
        }
    }
}
