/*
 * Shows group-buy records (ActivitySpellGroupInfo). Each row shows either a group layout with a
 * nested list of join records or a single-purchase layout. ActivityListType is given to the
 * constructor and can be changed through setActivityListType. onBindViewHolder branches on it, and
 * each of the values 1, 2 and 3 fills the row's top line and status line differently. In the group
 * layout, every join record inflates one child row into ll_promotions_data_content, which is
 * emptied first on each bind. Rows get no click listener.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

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
import com.tordetra.palmeshopcarefree.entity.ActivitySpellGroupInfo;
import com.tordetra.palmeshopcarefree.entity.ActivitySpellGroupJionInfo;

import java.util.List;

public class PromotionsDataSpellGroupAdapter extends BaseAdapter {
    List<ActivitySpellGroupInfo> dataList;
    /**
     * Picks the branch in onBindViewHolder. Only 1, 2 and 3 have branches. Any other value skips
     * the switch, so a recycled holder keeps whatever its previous bind left in it.
     */
    int ActivityListType;

    public PromotionsDataSpellGroupAdapter(List<?> listObject, Context context, int ActivityListType) {
        super(listObject, context);
        dataList = (List<ActivitySpellGroupInfo>) listObject;
        this.ActivityListType = ActivityListType;
    }

    /**
     * notifyDataSetChanged makes rows already on screen rebind under the new type, not only rows
     * that scroll into view later.
     */
    public void setActivityListType(int ActivityListType) {
        this.ActivityListType = ActivityListType;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.promotions_data_spell_group_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        ActivitySpellGroupInfo activitySpellGroupInfo = dataList.get(position);
        // Type 1 shows the pay time and chooses between the single-purchase and group layouts by
        // status. Type 2 shows a countdown and how many people are still needed. Type 3 shows that
        // count in the top line and the status text below it.
        switch (ActivityListType) {
            case 1:
                // The pay time goes to Util.getDate with the pattern "MM-dd HH:mm:ss", which gives
                // month, day and a 24-hour time with no year.
                holder.tv_promotions_data_time_or_person.setText(Util.getDate(activitySpellGroupInfo.getPayTime(), "MM-dd HH:mm:ss"));
                // Only a status exactly equal to "单独购买" (bought alone) selects the single-purchase
                // layout. Every other status, including null or empty, falls through to the group
                // layout.
                if (!TextUtils.isEmpty(activitySpellGroupInfo.getPinTuanStuatus()) && "单独购买".equals(activitySpellGroupInfo.getPinTuanStuatus())) {
                    // Both layouts are set on every bind, because a recycled holder may have shown
                    // the other one last time.
                    holder.ll_promotions_data_spell_group_buy.setVisibility(View.GONE);
                    holder.ll_promotions_data_alone_buy.setVisibility(View.VISIBLE);
                    holder.tv_promotions_data_alone_text.setText(activitySpellGroupInfo.getPinTuanStuatus());
                    // The single-purchase line reads only the first join record. With no records,
                    // the phone and price are blanked so that a recycled row's old text does not
                    // stay visible.
                    if (activitySpellGroupInfo.getPinTuanJoinList() != null && activitySpellGroupInfo.getPinTuanJoinList().size() > 0) {
                        holder.tv_promotions_data_alone_phone.setText(activitySpellGroupInfo.getPinTuanJoinList().get(0).getMobile());
                        holder.tv_promotions_data_alone_price.setText("￥" + Util.doubleTwo(activitySpellGroupInfo.getPinTuanJoinList().get(0).getAmount()));
                    } else {
                        holder.tv_promotions_data_alone_phone.setText("");
                        holder.tv_promotions_data_alone_price.setText("");
                    }
                } else {
                    holder.ll_promotions_data_spell_group_buy.setVisibility(View.VISIBLE);
                    holder.ll_promotions_data_alone_buy.setVisibility(View.GONE);
                    holder.tv_promotions_data_text.setText(activitySpellGroupInfo.getPinTuanStuatus());
                    // Emptied before children are added. Without this, a recycled row would keep
                    // the previous item's join rows and then add this item's rows below them.
                    holder.ll_promotions_data_content.removeAllViews();
                    if (activitySpellGroupInfo.getPinTuanJoinList() != null && activitySpellGroupInfo.getPinTuanJoinList().size() > 0) {
                        for (ActivitySpellGroupJionInfo activitySpellGroupJionInfo : activitySpellGroupInfo.getPinTuanJoinList()) {
                            // One child view per join record, so a group with three records gets
                            // three child rows. Each child is inflated with no parent and is
                            // attached only by addView.
                            View view = layoutInflater.inflate(R.layout.promotions_data_spell_group_list_item, null);
                            TextView tv_promotions_data_phone = view.findViewById(R.id.tv_promotions_data_phone);
                            TextView tv_promotions_data_price = view.findViewById(R.id.tv_promotions_data_price);
                            TextView tv_promotions_data_text = view.findViewById(R.id.tv_promotions_data_text);
                            tv_promotions_data_phone.setText(activitySpellGroupJionInfo.getMobile());
                            tv_promotions_data_price.setText("￥" + Util.doubleTwo(activitySpellGroupJionInfo.getAmount()));
                            // Child status line: the formatted pay time, a space, then that
                            // record's own getPinTuanStatus, which is separate from the parent's
                            // getPinTuanStuatus.
                            tv_promotions_data_text.setText(Util.getDate(activitySpellGroupJionInfo.getPayTime(), "MM-dd HH:mm:ss") + " " + activitySpellGroupJionInfo.getPinTuanStatus());
                            holder.ll_promotions_data_content.addView(view);
                        }
                    }
                }
                break;
            case 2://进行中
                holder.ll_promotions_data_spell_group_buy.setVisibility(View.VISIBLE);
                holder.ll_promotions_data_alone_buy.setVisibility(View.GONE);
                // The remaining time is the end stamp minus System.currentTimeMillis at the moment
                // of binding. It is not refreshed until the row is rebound. Once the end has
                // passed the difference is negative, and what is shown then depends on
                // Util.getHourMinuteSecond.
                holder.tv_promotions_data_time_or_person.setText("还剩" + Util.getHourMinuteSecond(activitySpellGroupInfo.getGroupEndTime_Stamp() - System.currentTimeMillis()));
                // Shows "差", the needed count, then "人" (n people short). For example, a count of
                // 2 gives "差2人".
                holder.tv_promotions_data_text.setText("差" + activitySpellGroupInfo.getNeedNum_MemberJoin() + "人");
                // Same clearing rule as in type 1: the old join rows are removed before this
                // item's rows are added.
                holder.ll_promotions_data_content.removeAllViews();
                if (activitySpellGroupInfo.getPinTuanJoinList() != null && activitySpellGroupInfo.getPinTuanJoinList().size() > 0) {
                    for (ActivitySpellGroupJionInfo activitySpellGroupJionInfo : activitySpellGroupInfo.getPinTuanJoinList()) {
                        View view = layoutInflater.inflate(R.layout.promotions_data_spell_group_list_item, null);
                        TextView tv_promotions_data_phone = view.findViewById(R.id.tv_promotions_data_phone);
                        TextView tv_promotions_data_price = view.findViewById(R.id.tv_promotions_data_price);
                        TextView tv_promotions_data_text = view.findViewById(R.id.tv_promotions_data_text);
                        tv_promotions_data_phone.setText(activitySpellGroupJionInfo.getMobile());
                        tv_promotions_data_price.setText("￥" + Util.doubleTwo(activitySpellGroupJionInfo.getAmount()));
                        tv_promotions_data_text.setText(Util.getDate(activitySpellGroupJionInfo.getPayTime(), "MM-dd HH:mm:ss") + " " + activitySpellGroupJionInfo.getPinTuanStatus());
                        holder.ll_promotions_data_content.addView(view);
                    }
                }
                break;
            case 3:
                holder.ll_promotions_data_spell_group_buy.setVisibility(View.VISIBLE);
                holder.ll_promotions_data_alone_buy.setVisibility(View.GONE);
                // Type 3 puts the shortfall count in the top line and the group status in the
                // status line, while type 2 puts the countdown on top and the shortfall below.
                holder.tv_promotions_data_time_or_person.setText("差" + activitySpellGroupInfo.getNeedNum_MemberJoin() + "人");
                holder.tv_promotions_data_text.setText(activitySpellGroupInfo.getPinTuanStuatus());
                // Cleared for the same reason as in the other branches. The loop that follows
                // builds the same child rows as types 1 and 2.
                holder.ll_promotions_data_content.removeAllViews();
                if (activitySpellGroupInfo.getPinTuanJoinList() != null && activitySpellGroupInfo.getPinTuanJoinList().size() > 0) {
                    for (ActivitySpellGroupJionInfo activitySpellGroupJionInfo : activitySpellGroupInfo.getPinTuanJoinList()) {
                        View view = layoutInflater.inflate(R.layout.promotions_data_spell_group_list_item, null);
                        TextView tv_promotions_data_phone = view.findViewById(R.id.tv_promotions_data_phone);
                        TextView tv_promotions_data_price = view.findViewById(R.id.tv_promotions_data_price);
                        TextView tv_promotions_data_text = view.findViewById(R.id.tv_promotions_data_text);
                        tv_promotions_data_phone.setText(activitySpellGroupJionInfo.getMobile());
                        tv_promotions_data_price.setText("￥" + Util.doubleTwo(activitySpellGroupJionInfo.getAmount()));
                        tv_promotions_data_text.setText(Util.getDate(activitySpellGroupJionInfo.getPayTime(), "MM-dd HH:mm:ss") + " " + activitySpellGroupJionInfo.getPinTuanStatus());
                        holder.ll_promotions_data_content.addView(view);
                    }
                }
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //拼团布局
        LinearLayout ll_promotions_data_spell_group_buy,
                //参团记录列表
                ll_promotions_data_content,
                //单独购买布局
                ll_promotions_data_alone_buy;
        //拼团时间或人数
        TextView tv_promotions_data_time_or_person,
                //拼团状态
                tv_promotions_data_text,
                //单独购买手机号
                tv_promotions_data_alone_phone,
                //单独购买金额
                tv_promotions_data_alone_price,
                //单独购买状态
                tv_promotions_data_alone_text;

        /**
         * Looks up both layouts' views once per inflated row: first the group set, then the
         * single-purchase set. The branches only toggle their visibility and never look them up
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_promotions_data_spell_group_buy = itemView.findViewById(R.id.ll_promotions_data_spell_group_buy);
            tv_promotions_data_time_or_person = itemView.findViewById(R.id.tv_promotions_data_time_or_person);
            tv_promotions_data_text = itemView.findViewById(R.id.tv_promotions_data_text);
            ll_promotions_data_content = itemView.findViewById(R.id.ll_promotions_data_content);


            ll_promotions_data_alone_buy = itemView.findViewById(R.id.ll_promotions_data_alone_buy);
            tv_promotions_data_alone_phone = itemView.findViewById(R.id.tv_promotions_data_alone_phone);
            tv_promotions_data_alone_price = itemView.findViewById(R.id.tv_promotions_data_alone_price);
            tv_promotions_data_alone_text = itemView.findViewById(R.id.tv_promotions_data_alone_text);
        }
    }
}
