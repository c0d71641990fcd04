/*
 * Shows selectable chips from a list that may mix CDProductClass and BrandInfo items. For either
 * type, the item's isSelect flag picks the look. A selected item gets a blue-stroke background and
 * enabled text; an unselected one gets a grey-stroke background and disabled text. A tap only
 * forwards the position to the inherited listener, when one is set. The highlight therefore
 * changes only when isSelect is changed elsewhere and the row binds again.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;

import java.util.List;

public class SmartDirectoryClassificationAdapter  extends BaseAdapter {

    public SmartDirectoryClassificationAdapter(List<?> dataList, Context context) {
        super(dataList,context);
        this.dataList=dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_smart_directory_classification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Both types get the same styling; only the getter for the name differs.
        if(dataList.get(position) instanceof CDProductClass){
            CDProductClass cdProductClass=(CDProductClass)dataList.get(position);
            holder.tv_name.setText(cdProductClass.getProductClassName());
            // Background and enabled state are set in both branches so a reused holder never keeps
            // another item's look.
            if(cdProductClass.isSelect){
                holder.ll_item.setBackgroundResource(R.drawable.button_blue_stroke);
                holder.tv_name.setEnabled(true);
            }else{
                holder.ll_item.setBackgroundResource(R.drawable.shape_gray_stroke_twenty_bg);
                holder.tv_name.setEnabled(false);
            }

        }else if(dataList.get(position) instanceof BrandInfo){
            BrandInfo brandInfo=(BrandInfo)dataList.get(position);
            holder.tv_name.setText(brandInfo.getProductBrandName());
            if(brandInfo.isSelect){
                holder.ll_item.setBackgroundResource(R.drawable.button_blue_stroke);
                holder.tv_name.setEnabled(true);
            }else{
                holder.ll_item.setBackgroundResource(R.drawable.shape_gray_stroke_twenty_bg);
                holder.tv_name.setEnabled(false);
            }
        }
        // The listener is attached for every element type, including ones that were not styled
        // above.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v,position);
            }
        });
    }



    /**
     * The holder looks up the container and name views once and reuses them on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            tv_name=itemView.findViewById(R.id.tv_name);


        }
    }

}
