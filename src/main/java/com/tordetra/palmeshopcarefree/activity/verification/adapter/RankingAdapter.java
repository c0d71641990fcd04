/*
 * Binds AchievementRankDetail entries into ranking rows that show a combined name, an achievement
 * total, a sales count and a score count. A tap anywhere on a row is forwarded to the inherited
 * item-click listener with that row's position. The adapter keeps no state beyond its typed list.
 */
package com.tordetra.palmeshopcarefree.activity.verification.adapter;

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
import com.tordetra.palmeshopcarefree.entity.AchievementRankDetail;

import java.util.List;

public class RankingAdapter extends BaseAdapter {
    /**
     * This is a typed view of the list passed to the superclass. The cast is unchecked, so a wrong
     * element type fails only when its row is bound.
     */
    List<AchievementRankDetail> dataList;

    public RankingAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<AchievementRankDetail>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is attached on every bind, before the data is read, and replaces whatever
        // listener a recycled row had. The position it reports is the one captured at this bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });
        AchievementRankDetail achievementRankDetail = dataList.get(position);
        // The real name comes first, and the nickname is appended after " | " when both exist. For
        // example, "A" and "B" give "A | B", null and "B" give "B", and two empty values give "".
        String name = "";
        if (!TextUtils.isEmpty(achievementRankDetail.getMemName())){
            name = achievementRankDetail.getMemName();
        }
        if (name.equals("")){
            if (!TextUtils.isEmpty(achievementRankDetail.getNickName())){
                name = achievementRankDetail.getNickName();
            }
        }else {
            if (!TextUtils.isEmpty(achievementRankDetail.getNickName())){
                name = name + " | " +achievementRankDetail.getNickName();
            }
        }
        holder.tv_name.setText(name);
        // The total is formatted with Util.doubleTwo. The two counts go through Util.getInt and
        // are concatenated with an empty string to make a String, so setText receives text and not
        // an int that would be read as a resource id.
        holder.tv_price.setText(Util.doubleTwo(achievementRankDetail.getAchievementTotal()));
        holder.tv_sale_num.setText(Util.getInt(achievementRankDetail.getSellTotal())+"");
        holder.tv_person_num.setText(Util.getInt(achievementRankDetail.getScoreTotal())+"");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_price;
        TextView tv_sale_num;
        TextView tv_person_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_sale_num = itemView.findViewById(R.id.tv_sale_num);
            tv_person_num = itemView.findViewById(R.id.tv_person_num);
        }
    }
}
