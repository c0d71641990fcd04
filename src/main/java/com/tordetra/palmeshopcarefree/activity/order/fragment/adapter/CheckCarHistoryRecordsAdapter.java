/*
 * Lists vehicle check orders in a RecyclerView. onCreateViewHolder inflates a row, and ViewHolder
 * caches that row's views. onBindViewHolder sets the check time, the car code and the abnormal and
 * observed counts with 项 appended. It then walks the order's items and their elements, joining the
 * names of elements with result "3" into one line and those with result "2" into another,
 * separated by "、". Row taps go to the onItemClickListener inherited from BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItem;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemElement;

import java.util.List;

public class CheckCarHistoryRecordsAdapter extends BaseAdapter {

    /**
     * Same list object handed to BaseAdapter, cast unchecked; an entry that is not a CheckOrder
     * fails only when its row is bound.
     */
    List<CheckOrder> dataList;

    public CheckCarHistoryRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<CheckOrder>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.check_car_history_records_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_check_car_history_records_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, and onItemClickListener, inherited
                // from BaseAdapter, has to be set before the first tap.
                onItemClickListener.onClickListener(v, position);
            }
        });
        CheckOrder checkOrder = dataList.get(position);
        // 检车时间
        holder.tv_check_car_history_records_time.setText(DateUtils.getDateTYYYYMMDD(checkOrder.getCreateTime()));
        // 车牌号
        holder.tv_check_car_history_records_car_code.setText(checkOrder.getCarCode());
        // 异常项
        holder.tv_check_car_history_records_abnormal_number.setText(checkOrder.getBadNum() + "项");
        // Both counts come from the order's own fields, not from the loop below, so they are not
        // checked against the names listed.
        holder.tv_check_car_history_records_observe_number.setText(checkOrder.getWatchNum() + "项");
        // An empty string marks that no name has been collected yet, which decides whether "、" is
        // inserted before the next name.
        String errorItem = "";
        String observeItem = "";
        // Walks every element of every item in list order. For elements A with result "2", B with
        // "3" and C with "2", observeItem ends as "A、C" and errorItem as "B".
        for (int i = 0; i < checkOrder.getItems().size(); i++) {
            CheckOrderItem checkOrderItem = checkOrder.getItems().get(i);
            for (int j = 0; j < checkOrderItem.getElements().size(); j++) {
                CheckOrderItemElement checkOrderItemElement = checkOrderItem.getElements().get(j);
                // 2 观察， 3 异常
                switch (checkOrderItemElement.getResult()) {
                    case "2":
                        if (observeItem.equals("")) {
                            observeItem = checkOrderItemElement.getName();
                        } else {
                            observeItem = observeItem + "、" + checkOrderItemElement.getName();
                        }
                        break;
                    case "3":
                        if (errorItem.equals("")) {
                            errorItem = checkOrderItemElement.getName();
                        } else {
                            errorItem = errorItem + "、" + checkOrderItemElement.getName();
                        }
                        break;
                }
            }
        }
        // With no matching elements the text is set to "", which clears whatever a recycled row
        // showed before.
        holder.tv_check_car_history_records_abnormal_content.setText(errorItem);
        holder.tv_check_car_history_records_observe_content.setText(observeItem);

    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets text and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_check_car_history_records_time;
        TextView tv_check_car_history_records_car_code;
        TextView tv_check_car_history_records_abnormal_number;
        TextView tv_check_car_history_records_abnormal_content;
        TextView tv_check_car_history_records_observe_number;
        TextView tv_check_car_history_records_observe_content;
        LinearLayout ll_check_car_history_records_item;
        LinearLayout ll_check_car_history_records_car_code;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_check_car_history_records_time = (TextView) itemView.findViewById(R.id.tv_check_car_history_records_time);
            tv_check_car_history_records_car_code = (TextView) itemView.findViewById(R.id.tv_check_car_history_records_car_code);
            ll_check_car_history_records_car_code = (LinearLayout) itemView.findViewById(R.id.ll_check_car_history_records_car_code);
            tv_check_car_history_records_abnormal_number = (TextView) itemView.findViewById(R.id.tv_check_car_history_records_abnormal_number);
            tv_check_car_history_records_abnormal_content = (TextView) itemView.findViewById(R.id.tv_check_car_history_records_abnormal_content);
            tv_check_car_history_records_observe_number = (TextView) itemView.findViewById(R.id.tv_check_car_history_records_observe_number);
            tv_check_car_history_records_observe_content = (TextView) itemView.findViewById(R.id.tv_check_car_history_records_observe_content);
            ll_check_car_history_records_item = (LinearLayout) itemView.findViewById(R.id.ll_check_car_history_records_item);
        }

    }
}
