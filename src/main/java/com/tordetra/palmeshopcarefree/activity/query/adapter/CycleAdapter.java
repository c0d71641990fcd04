/*
 * Shows maintenance cycle data in one row layout with two modes, chosen by the type passed to the
 * constructor. With type 0, each row is a left-aligned name with a more arrow. Any other type
 * shows the name right-aligned beside its title, plus the description, code and an expandable
 * block built from the item's detail attributes. The expanded state lives in each
 * VTMaintenanceCycleItem's isShow flag, which this adapter only reads, so a caller has to flip it
 * and rebind to expand or collapse a row. Taps go to the inherited item click listener with the
 * row's position.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycle;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycleItem;

import java.util.List;

public class CycleAdapter extends BaseAdapter {
    /**
     * Display mode fixed at construction: 0 is the compact list, and any other value is the
     * detailed view.
     */
    int type;

    public CycleAdapter(List<?> dataList, Context context, int type) {
        super(dataList, context);
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_cycle, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // Both branches set every visibility and the gravity, because recycled holders keep the
        // settings of whatever row they showed last.
        if (type == 0) {
            holder.ll_content.setVisibility(View.GONE);
            holder.tv_name_title.setVisibility(View.GONE);
            holder.tv_name.setGravity(Gravity.LEFT);
            holder.iv_more.setVisibility(View.VISIBLE);
        } else {
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.tv_name_title.setVisibility(View.VISIBLE);
            holder.tv_name.setGravity(Gravity.RIGHT);
            holder.iv_more.setVisibility(View.GONE);
            // Clears attribute rows added in an earlier bind. Without this, a recycled holder
            // would stack the old rows above the new ones.
            holder.ll_content_more.removeAllViews();
            if (dataList.get(position) instanceof VTMaintenanceCycleItem) {
                VTMaintenanceCycleItem vtMaintenanceCycleItem = (VTMaintenanceCycleItem) dataList.get(position);
                // isShow decides both whether the block is visible and whether the arrow image is
                // up or down.
                if (vtMaintenanceCycleItem.isShow) {
                    holder.ll_content_more.setVisibility(View.VISIBLE);
                    holder.iv_content_more.setImageResource(R.mipmap.up);
                } else {
                    holder.ll_content_more.setVisibility(View.GONE);
                    holder.iv_content_more.setImageResource(R.mipmap.down);
                }
                // One cycle_item view is inflated per detail attribute and added in list order;
                // for example, three attributes add three name and value rows. A null or empty
                // list adds none and leaves the block empty.
                if (vtMaintenanceCycleItem.getDetailAttrList() != null && vtMaintenanceCycleItem.getDetailAttrList().size() > 0) {
                    for (int i = 0; i < vtMaintenanceCycleItem.getDetailAttrList().size(); i++) {
                        View view = layoutInflater.inflate(R.layout.cycle_item, null);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        TextView tv_value = view.findViewById(R.id.tv_value);
                        tv_name.setText(vtMaintenanceCycleItem.getDetailAttrList().get(i).getAttrName());
                        tv_value.setText(vtMaintenanceCycleItem.getDetailAttrList().get(i).getAttrValue());
                        holder.ll_content_more.addView(view);
                    }
                }
            }
        }
        // Texts are set in both modes, so in type 0 the description and code are filled even
        // though ll_content is hidden.
        if (dataList.get(position) instanceof VTMaintenanceCycleItem) {
            VTMaintenanceCycleItem vtMaintenanceCycleItem = (VTMaintenanceCycleItem) dataList.get(position);
            holder.tv_name.setText(vtMaintenanceCycleItem.getItemName());
            // An empty or null description shows the fixed text 暂无 instead of a blank.
            if (TextUtils.isEmpty(vtMaintenanceCycleItem.getItemDescription())) {
                holder.tv_description.setText("暂无");
            } else {
                holder.tv_description.setText(vtMaintenanceCycleItem.getItemDescription());
            }
            holder.tv_code.setText(vtMaintenanceCycleItem.getItemCode());
        } else if (dataList.get(position) instanceof VTMaintenanceCycle) {
            VTMaintenanceCycle vtMaintenanceCycle = (VTMaintenanceCycle) dataList.get(position);
            // A VTMaintenanceCycle supplies only the name, taken from its type description.
            holder.tv_name.setText(vtMaintenanceCycle.getCTypeDescription());
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item, ll_content, ll_content_more;
        TextView tv_name_title, tv_name;
        TextView tv_description;
        TextView tv_code;
        ImageView iv_more;
        ImageView iv_content_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_content = itemView.findViewById(R.id.ll_content);
            tv_name_title = itemView.findViewById(R.id.tv_name_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_code = itemView.findViewById(R.id.tv_code);
            iv_more = itemView.findViewById(R.id.iv_more);
            ll_content_more = itemView.findViewById(R.id.ll_content_more);
            iv_content_more = itemView.findViewById(R.id.iv_content_more);

        }
    }
}
