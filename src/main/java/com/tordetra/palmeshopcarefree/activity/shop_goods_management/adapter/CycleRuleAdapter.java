/*
 * Shows a list of strings and colours the row at selectPosition blue and every other row gray. A
 * row click only reports its position to onItemClickListener. The highlight moves only when
 * setSelectPosition is called, and that call redraws the whole list.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

/**
 * 周期规则列表（日结算、周结算、季结算、年结算），单选：选定的一条高亮。
 */
public class CycleRuleAdapter extends BaseAdapter {

    /**
     * Same list object as given to the base class; row i shows element i.
     */
    List<String> dataList;

    /**
     * -1: nothing chosen yet, as the screen's rule starts unset.
     */
    int selectPosition = -1;

    public CycleRuleAdapter(List<String> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * 设置选定位置
     *
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh, so the old row loses its blue as well as the new row gaining it.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = layoutInflater.inflate(R.layout.adapter_cycle_rule_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null)
            return;

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_cycle_rule_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; marking it as selected is
                // left to whoever handles the click.
                onItemClickListener.onClickListener(v, position);
            }
        });
        holder.tv_cycle_rule_item_name.setText(dataList.get(position));
        // Both branches set a colour because recycled holders keep the previous one; with -1 no
        // row matches, so all rows start gray.
        if (position == selectPosition) {
            holder.tv_cycle_rule_item_name.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.tv_cycle_rule_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_cycle_rule_item;
        TextView tv_cycle_rule_item_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_cycle_rule_item = itemView.findViewById(R.id.ll_cycle_rule_item);
            tv_cycle_rule_item_name = itemView.findViewById(R.id.tv_cycle_rule_item_name);
        }
    }
}
