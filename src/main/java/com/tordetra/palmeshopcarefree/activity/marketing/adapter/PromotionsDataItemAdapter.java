/*
 * Shows ActivityListProject entries as rows holding a gift name, a sold count and a wait-use
 * count. onCreateViewHolder inflates promotions_data_item. onBindViewHolder copies the three
 * values into the row's text views and makes a tap on the row container report the row's position
 * to the inherited onItemClickListener. Each ViewHolder looks up its four views once, so rebinding
 * reuses them instead of searching the layout again.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListProject;

import java.util.List;

public class PromotionsDataItemAdapter extends BaseAdapter {
    List<ActivityListProject> dataList;

    public PromotionsDataItemAdapter(List<?> listObject, Context context) {
        super(listObject, context);
        // Typed alias of the list given to the base class. The cast is unchecked, so a list
        // holding other types only fails at bind time.
        dataList = (List<ActivityListProject>) listObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.promotions_data_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // Replaced on each bind so that the reported position follows the holder's latest binding,
        // not the first item it displayed.
        holder.ll_promotions_data_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        ActivityListProject activityProject = dataList.get(position);
        // The three getters' results are handed to setText unchanged. Any formatting of the counts
        // has to happen in ActivityListProject or here.
        holder.tv_promotions_data_item_name.setText(activityProject.getGiftName());
        holder.tv_promotions_data_item_sales_volume.setText(activityProject.getSoldNum());
        holder.tv_promotions_data_item_unnuclear_sales.setText(activityProject.getWaitUseNum());
    }

    //项目名称和活动数据
    class ViewHolder extends RecyclerView.ViewHolder {
        //项目名称
        TextView tv_promotions_data_item_name,
                //已售数量
                tv_promotions_data_item_sales_volume,
                //待核销
                tv_promotions_data_item_unnuclear_sales;
        LinearLayout ll_promotions_data_item;

        /**
         * All four ids must exist in promotions_data_item. A missing one leaves its field null,
         * and the matching call in onBindViewHolder then throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_promotions_data_item_name = itemView.findViewById(R.id.tv_promotions_data_item_name);
            tv_promotions_data_item_sales_volume = itemView.findViewById(R.id.tv_promotions_data_item_sales_volume);
            tv_promotions_data_item_unnuclear_sales = itemView.findViewById(R.id.tv_promotions_data_item_unnuclear_sales);
            ll_promotions_data_item = itemView.findViewById(R.id.ll_promotions_data_item);
        }
    }
}
