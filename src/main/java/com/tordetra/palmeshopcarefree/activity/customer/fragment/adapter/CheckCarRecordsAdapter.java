/*
 * Binds check orders to rows showing the date, car code, and counts of bad and watched items. It
 * also shows two lists of item names, grouped by item status. It reads the same list instance the
 * fragment refills, so the fragment changes that list and then calls notifyDataSetChanged. Row
 * taps are forwarded to the onItemClickListener inherited from BaseAdapter, together with the
 * row's position.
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
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;

import java.util.List;

public class CheckCarRecordsAdapter extends BaseAdapter {

    List<CustomerRecord.CheckOrders> dataList;

    /**
     * Unchecked cast: elements that are not CheckOrders fail with ClassCastException only when a
     * row is bound.
     */
    public CheckCarRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<CustomerRecord.CheckOrders>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.check_car_history_records_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // A new listener is attached on every bind, capturing the position being bound. It
        // forwards to the listener the fragment registers in initViews.
        holder.ll_check_car_history_records_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        CustomerRecord.CheckOrders checkOrders=dataList.get(position);
        holder.tv_check_car_history_records_time.setText(Util.getYYYYMMDD(checkOrders.getCreateTime()));
        holder.tv_check_car_history_records_car_code.setText(checkOrders.getCarCode());

        // Both buffers start empty, so the isEmpty checks below detect when no item had a matching
        // status.
        StringBuffer abnormal = new StringBuffer("");
        StringBuffer observe = new StringBuffer("");

        if (checkOrders.getCheckOrderItems() != null && checkOrders.getCheckOrderItems().size() > 0) {
            for (CustomerRecord.CheckOrders.CheckOrderItem checkOrderItem : checkOrders.getCheckOrderItems()) {
                // Status 2 names go to the observe text and status 3 names to the abnormal text;
                // every other status is skipped. For example, items A(2), B(3) and C(1) give
                // observe "A " and abnormal "B ", each keeping a trailing space.
                switch (checkOrderItem.getStatus()) {
                    case 2:
                        observe.append(checkOrderItem.getName()+" ");
                        break;
                    case 3:
                        abnormal.append(checkOrderItem.getName()+" ");
                        break;
                    default:
                        break;
                }
            }
        }

        // The counts come from the order's own fields, not from the loop above, so they are not
        // tied to the number of names listed.
        holder.tv_check_car_history_records_abnormal_number.setText(checkOrders.getBadNum()+"项");
        holder.tv_check_car_history_records_observe_number.setText(checkOrders.getWatchNum()+"项");

        // Both branches set visibility explicitly because row views are recycled. Otherwise a
        // reused row could keep the previous order's shown or hidden state.
        if(TextUtils.isEmpty(abnormal.toString())){
            holder.ll_check_car_history_records_abnormal_content.setVisibility(View.GONE);
        }else{
            holder.ll_check_car_history_records_abnormal_content.setVisibility(View.VISIBLE);
            holder.tv_check_car_history_records_abnormal_content.setText(abnormal.toString());
        }

        if(TextUtils.isEmpty(observe.toString())){
            holder.ll_check_car_history_records_observe_content.setVisibility(View.GONE);
        }else{
            holder.ll_check_car_history_records_observe_content.setVisibility(View.VISIBLE);
            holder.tv_check_car_history_records_observe_content.setText(observe.toString());
        }
    }

    /**
     * Caches the row's subviews once per inflated row, so binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_check_car_history_records_time;
        TextView tv_check_car_history_records_car_code;
        TextView tv_check_car_history_records_abnormal_number;
        TextView tv_check_car_history_records_abnormal_content;
        TextView tv_check_car_history_records_observe_number;
        TextView tv_check_car_history_records_observe_content;
        LinearLayout ll_check_car_history_records_car_code;
        LinearLayout ll_check_car_history_records_item;
        LinearLayout ll_check_car_history_records_abnormal_content;
        LinearLayout ll_check_car_history_records_observe_content;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_check_car_history_records_time=itemView.findViewById(R.id.tv_check_car_history_records_time);
            tv_check_car_history_records_car_code=itemView.findViewById(R.id.tv_check_car_history_records_car_code);
            ll_check_car_history_records_car_code=itemView.findViewById(R.id.ll_check_car_history_records_car_code);
            tv_check_car_history_records_abnormal_number=itemView.findViewById(R.id.tv_check_car_history_records_abnormal_number);
            tv_check_car_history_records_abnormal_content=itemView.findViewById(R.id.tv_check_car_history_records_abnormal_content);
            tv_check_car_history_records_observe_number=itemView.findViewById(R.id.tv_check_car_history_records_observe_number);
            tv_check_car_history_records_observe_content=itemView.findViewById(R.id.tv_check_car_history_records_observe_content);
            ll_check_car_history_records_item=itemView.findViewById(R.id.ll_check_car_history_records_item);
            ll_check_car_history_records_abnormal_content=itemView.findViewById(R.id.ll_check_car_history_records_abnormal_content);
            ll_check_car_history_records_observe_content=itemView.findViewById(R.id.ll_check_car_history_records_observe_content);


        }
    }
}
