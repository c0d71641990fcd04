/*
 * Lists ActivityListUser records as browse rows, each showing a user's mobile number and the time
 * they clicked. onCreateViewHolder inflates promotions_data_browse_item. onBindViewHolder copies
 * the two strings into the row and makes a tap on the row report its position to the inherited
 * onItemClickListener. The ViewHolder looks up the row container and the two text views once, when
 * the row is inflated.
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
import com.tordetra.palmeshopcarefree.entity.ActivityListUser;

import java.util.List;

public class PromotionsDataBrowseAdapter extends BaseAdapter {
    List<ActivityListUser> dataList;

    public PromotionsDataBrowseAdapter(List<?> listObject, Context context) {
        super(listObject, context);
        // Same list object as the one given to the base class, cast without a check. A list of
        // another type fails when an element is read during a bind.
        dataList = (List<ActivityListUser>) listObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.promotions_data_browse_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // Set again on every bind so that a recycled row reports its current position rather than
        // the position of whatever it showed before.
        holder.ll_promotions_data_borwse_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        ActivityListUser activityListUser = dataList.get(position);
        // The mobile number and the click time are written exactly as the entity returns them,
        // with no formatting or currency handling.
        holder.tv_promotions_data_browse_customer_mobile.setText(activityListUser.getMobile());
        holder.tv_promotions_data_browse_time.setText(activityListUser.getClickTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //用户手机
        TextView tv_promotions_data_browse_customer_mobile,
                //浏览时间
                tv_promotions_data_browse_time;
        LinearLayout ll_promotions_data_borwse_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // If any of these ids is absent from promotions_data_browse_item, findViewById returns
            // null and the matching call in onBindViewHolder throws.
            ll_promotions_data_borwse_item = itemView.findViewById(R.id.ll_promotions_data_borwse_item);
            tv_promotions_data_browse_customer_mobile = itemView.findViewById(R.id.tv_promotions_data_browse_customer_mobile);
            tv_promotions_data_browse_time = itemView.findViewById(R.id.tv_promotions_data_browse_time);
        }
    }
}
