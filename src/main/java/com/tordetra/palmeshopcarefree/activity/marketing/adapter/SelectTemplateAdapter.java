/*
 * Shows ActivityListTemplates as RecyclerView rows with a title, a cover image, a use count and a
 * favourite marker, and forwards taps to callbacks. onCreateViewHolder inflates
 * select_template_item into a ViewHolder, and onBindViewHolder fills it from dataList at the given
 * position. A row tap goes to the inherited item listener and a favourite tap goes to the optional
 * onCollectionLinstener; both carry the position captured at bind time.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListTemplates;
import com.tordetra.palmeshopcarefree.view.MyButton;

import java.util.List;

public class SelectTemplateAdapter extends BaseAdapter
{
    /**
     * The list given to BaseAdapter, cast unchecked so rows read as ActivityListTemplates.
     */
    List<ActivityListTemplates> dataList;

    public SelectTemplateAdapter(List<?> dataList, Context context)
    {
        super(dataList, context);
        this.dataList = (List<ActivityListTemplates>) dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View view = layoutInflater.inflate(R.layout.select_template_item, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position)
    {
        if (viewHolder == null)
        {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;

        // The row tap calls the inherited item listener with no null check, so it must be set
        // before rows are tapped. The favourite listener below is optional.
        holder.ll_select_template.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onItemClickListener.onClickListener(v, position);
            }
        });
        holder.ll_collection.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onCollectionLinstener != null)
                {
                    onCollectionLinstener.onCollection(position);
                }
            }
        });
        ActivityListTemplates activityListTemplates = dataList.get(position);
        holder.tv_select_template.setText(activityListTemplates.getAcTitle());
        // Built from the use count, so 12 uses shows "已被使用12次".
        holder.mbt_use_count.setText("已被使用" + activityListTemplates.getUserNum() + "次");

        // A count above 0 shows the favourited text, orange colour and icon; 0 or less shows the
        // unfavourited set. Both branches set all three views, so a recycled row never keeps the
        // other state.
        if (activityListTemplates.getCollectionCount() > 0)
        {
            holder.tv_collection.setText("已收藏");
            holder.tv_collection.setTextColor(context.getResources().getColor(R.color.orange));
            holder.iv_collection.setImageResource(R.mipmap.collection_yes);
        }
        else
        {
            holder.tv_collection.setText("未收藏");
            holder.tv_collection.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.iv_collection.setImageResource(R.mipmap.collection_no);

        }
        // Logs the image URL on every bind, so scrolling writes one line per row shown.
        Log.i("TAG", " 适配器 图片数据 为" + activityListTemplates.getAdUrl());
        GlideUtil.getInstance().loadImage(context, activityListTemplates.getAdUrl()
                , holder.iv_select_template);


    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_select_template;//标题
        ImageView iv_select_template;//模板图片
        LinearLayout ll_select_template;
        MyButton mbt_use_count;
        LinearLayout ll_collection;
        TextView tv_collection;
        ImageView iv_collection;

        public ViewHolder(View itemView)
        {
            super(itemView);
            tv_select_template = itemView.findViewById(R.id.tv_select_template);
            iv_select_template = itemView.findViewById(R.id.iv_select_template);
            ll_select_template = itemView.findViewById(R.id.ll_select_template);
            mbt_use_count = itemView.findViewById(R.id.mbt_use_count);
            ll_collection = itemView.findViewById(R.id.ll_collection);
            tv_collection = itemView.findViewById(R.id.tv_collection);
            iv_collection = itemView.findViewById(R.id.iv_collection);
        }
    }

    /**
     * Optional favourite callback; when null, favourite taps are ignored.
     */
    onCollectionLinstener onCollectionLinstener;

    public void setOnCollectionLinstener(SelectTemplateAdapter.onCollectionLinstener onCollectionLinstener)
    {
        this.onCollectionLinstener = onCollectionLinstener;
    }

    public interface onCollectionLinstener
    {

        /**
         * Receives the adapter position of the tapped row as captured at its last bind.
         */
        void onCollection(int position);

    }

}
