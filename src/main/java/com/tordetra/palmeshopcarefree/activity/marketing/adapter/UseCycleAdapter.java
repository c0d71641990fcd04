/*
 * Shows UseCycle items as toggleable tiles in a RecyclerView, and any number of them can be
 * checked at once. Binding draws a tile blue with enabled text when its check flag is set, and
 * gray with disabled text otherwise. A tap flips the flag on the item itself and refreshes the
 * whole list, so the new look comes from rebinding rather than from the click handler.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.UseCycle;

import java.util.List;

public class UseCycleAdapter extends BaseAdapter {

    List<UseCycle> dataList;

    public UseCycleAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // This cast is unchecked: every element must be a UseCycle, or binding throws
        // ClassCastException when it reads that position.
        this.dataList = (List<UseCycle>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_use_cycle,viewGroup,false);
        return new UseCycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == viewHolder){
            return;
        }
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        final UseCycle useCycle = dataList.get(position);
        if (useCycle.isCheck()){
            viewHolder1.rl_item.setBackgroundResource(R.drawable.shape_blue_four_bg);
            viewHolder1.tv_item.setEnabled(true);
        }else{
            viewHolder1.rl_item.setBackgroundResource(R.drawable.shape_gray_four_bg);
            viewHolder1.tv_item.setEnabled(false);
        }
        viewHolder1.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener works on the UseCycle captured at bind time rather than on a
                // position, so a tap toggles exactly the object drawn in that tile.
                if (useCycle.isCheck()){
                    useCycle.setCheck(false);
                }else{
                    useCycle.setCheck(true);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder1.tv_item.setText(useCycle.getName());
    }


     class ViewHolder extends RecyclerView.ViewHolder{
         RelativeLayout rl_item;
         TextView tv_item;
        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }

}
