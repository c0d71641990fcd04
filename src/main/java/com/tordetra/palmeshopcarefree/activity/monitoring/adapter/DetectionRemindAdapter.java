/*
 * Shows motion-detection alarm entries in a RecyclerView grid. Each cell loads the alarm picture
 * from its URL through the shared Glide helper, shows the alarm start time, and shows a check mark
 * when the entry's selection flag is set. The list is held by reference, so the owning screen
 * flips selection flags on the entries and refreshes the adapter to update the marks. Taps go to
 * the base adapter's item listener with the position.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EZAlarmInfo;

import java.util.List;

/**
 * 活动侦测提醒的九宫格：告警图片和时间，编辑时选中的显示勾选标记。
 */
public class DetectionRemindAdapter extends BaseAdapter {
    /**
     * This is the same list passed to the superclass, cast to the alarm type. It must hold
     * EZAlarmInfo elements, or binding fails on the cast.
     */
    List<EZAlarmInfo> ezAlarmInfoList;

    public DetectionRemindAdapter(List<?> list, Context context) {
        super(list, context);
        ezAlarmInfoList = (List<EZAlarmInfo>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.detection_remind_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        EZAlarmInfo alarmInfo = ezAlarmInfoList.get(position);
        // Loading is delegated to GlideUtil, which gets the base adapter's context, the remote
        // picture URL and the target image view.
        GlideUtil.getInstance().loadImage(context, alarmInfo.getAlarmPicUrl(), viewHolder.iv_detection_remind_item);
        // The start time string is displayed exactly as the alarm entry provides it, with no
        // formatting here.
        viewHolder.tv_detection_remind_item_time.setText(alarmInfo.getAlarmStartTime());
        // Both branches set visibility, so a recycled cell never carries a stale check mark.
        viewHolder.iv_detection_remind_item_check.setVisibility(alarmInfo.getIsSelect() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_detection_remind_item;
        TextView tv_detection_remind_item_time;
        ImageView iv_detection_remind_item_check;

        ViewHolder(View itemView) {
            super(itemView);
            iv_detection_remind_item = itemView.findViewById(R.id.iv_detection_remind_item);
            tv_detection_remind_item_time = itemView.findViewById(R.id.tv_detection_remind_item_time);
            iv_detection_remind_item_check = itemView.findViewById(R.id.iv_detection_remind_item_check);
        }
    }
}
