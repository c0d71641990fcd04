/*
 * Shows picture materials, each loading its image from the item's URL and outlined with a blue
 * stroke while its isCheck flag is set. A tap only forwards the row position to the inherited item
 * listener. To move the highlight, the caller changes isCheck on the items and refreshes the
 * adapter.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.TencentPictureMaterial;

import java.util.List;

public class TencentPictureMaterialAdapter extends BaseAdapter {
    private List<TencentPictureMaterial> dataList;


    public TencentPictureMaterialAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The same list object the base class holds, cast without checking, so it must contain
        // only TencentPictureMaterial items.
        this.dataList = (List<TencentPictureMaterial>) dataList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.adapter_tencent_picture_material, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ll_select_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inherited item listener is invoked directly, so it must be set before any
                // tile is tapped.
                onItemClickListener.onClickListener(v, position);


            }
        });

        TencentPictureMaterial activityListTemplates = dataList.get(position);
        GlideUtil.getInstance().loadImage(context, activityListTemplates.getPicUrl(), viewHolder.iv_view_pager_item);
        if (activityListTemplates.isCheck) {
            viewHolder.ll_select_template.setBackgroundResource(R.drawable.shape_blue_stroke_bg);
        } else {
            // Resource 0 removes the stroke. This branch is needed because a recycled view may
            // still carry the highlight from a previously checked item.
            viewHolder.ll_select_template.setBackgroundResource(0);
        }


    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_view_pager_item;
        LinearLayout ll_select_template;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_view_pager_item = itemView.findViewById(R.id.iv_view_pager_item);
            ll_select_template = itemView.findViewById(R.id.ll_select_template);
        }
    }
}
