/*
 * Fills a RecyclerView with one row per SyncProdList record: its code, approval and creation times
 * formatted through DateUtils, a coloured status label, the approver's name and an item count.
 * onCreateViewHolder inflates the row and ViewHolder caches its views. onBindViewHolder reads the
 * record at the bound position and fills those views. A tap on a row passes the view and that
 * position to the onItemClickListener inherited from BaseAdapter, so the screen using this adapter
 * decides what a tap does.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SyncProdList;

import java.util.List;

public class SynchronizationListAdapter extends BaseAdapter {
    List<SyncProdList> syncProdListList;

    public SynchronizationListAdapter(List<?> data, Context context) {
        super(data, context);
        // Unchecked cast of the same list passed to super; element types are only checked when
        // onBindViewHolder assigns an item to a SyncProdList.
        syncProdListList = (List<SyncProdList>) data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to its parent itself.
        View view = layoutInflater.inflate(R.layout.synchronization_lis_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int currentPosition) {
        if (holder == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;

        // A new listener is set on every bind and replaces the one left from the row's previous
        // use, so a recycled row reports the position it was last bound to.
        viewHolder.ll_synchronization_part_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentPosition is the value captured at bind time; if items move without this
                // row being rebound, the index passed on can differ from the row's current place
                // in the list.
                onItemClickListener.onClickListener(view, currentPosition);
            }
        });

        SyncProdList syncProdList = syncProdListList.get(currentPosition);
        viewHolder.tv_synchronization_list_item_code.setText(syncProdList.getSCode());
        //时间转化
        String time = DateUtils.getDateT(syncProdList.getApprovalTime(), DateUtils.YYYYMMDDHHMM);
        viewHolder.tv_synchronization_list_item_examine_time.setText(time);

        //状态
        int status = syncProdList.getStatus();
        // Maps status codes to a label and a colour. 1 shows "待审批" (pending approval) in orange, 2
        // shows "已同意" (approved) in blue, and 3 shows "已拒绝" (rejected) in red. Any other value
        // sets neither text nor colour, so the view keeps whatever it showed before.
        switch (status) {
            case 1:
                viewHolder.tv_synchronization_list_item_status.setText("待审批");
                viewHolder.tv_synchronization_list_item_status.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case 2:
                viewHolder.tv_synchronization_list_item_status.setText("已同意");
                viewHolder.tv_synchronization_list_item_status.setTextColor(context.getResources().getColor(R.color.blue));
                break;
            case 3:
                viewHolder.tv_synchronization_list_item_status.setText("已拒绝");
                viewHolder.tv_synchronization_list_item_status.setTextColor(context.getResources().getColor(R.color.red));
                break;
        }

        // The approver's name is written as given, with no fallback text when it is empty.
        viewHolder.tv_synchronization_list_item_examine_name.setText(syncProdList.getApprovalUserName());
        //时间转化
        String time1 = DateUtils.getDateT(syncProdList.getCreateTime(), DateUtils.YYYYMMDDHHMM);
        viewHolder.tv_synchronization_list_item_apply_time.setText(time1);
        // Appends the counter character 个, so an item count of 3 displays as "3个".
        viewHolder.tv_synchronization_list_item_number.setText(syncProdList.getItemCount()+"个");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_synchronization_part_item;
        TextView tv_synchronization_list_item_code,
                tv_synchronization_list_item_status,
                tv_synchronization_list_item_examine_time,
                tv_synchronization_list_item_examine_name,
                tv_synchronization_list_item_apply_time,
                tv_synchronization_list_item_number;

        /**
         * Each view is found once per holder, so rebinding only assigns values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_synchronization_part_item = itemView.findViewById(R.id.ll_synchronization_part_item);
            tv_synchronization_list_item_code = itemView.findViewById(R.id.tv_synchronization_list_item_code);
            tv_synchronization_list_item_status = itemView.findViewById(R.id.tv_synchronization_list_item_status);
            tv_synchronization_list_item_examine_time = itemView.findViewById(R.id.tv_synchronization_list_item_examine_time);
            tv_synchronization_list_item_examine_name = itemView.findViewById(R.id.tv_synchronization_list_item_examine_name);
            tv_synchronization_list_item_apply_time = itemView.findViewById(R.id.tv_synchronization_list_item_apply_time);
            tv_synchronization_list_item_number = itemView.findViewById(R.id.tv_synchronization_list_item_number);
        }

    }
}
