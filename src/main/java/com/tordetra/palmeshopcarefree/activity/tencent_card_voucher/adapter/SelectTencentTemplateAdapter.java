/*
 * Shows a list of activity templates, each with a name, a use-count label, a collected or
 * uncollected marker and an image loaded from the server. Taps on a row go to the
 * onItemClickListener inherited from BaseAdapter, and taps on the collection area go to the
 * listener set through setOnCollectionLinstener; both receive the adapter position. The adapter
 * reads rows from the same list it hands to the base class, so changes the caller makes to that
 * list show up after a notify call.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.marketing.adapter.SelectTemplateAdapter;
import com.tordetra.palmeshopcarefree.entity.TencentAcTemplate;
import com.tordetra.palmeshopcarefree.view.MyButton;

import java.util.List;

public class SelectTencentTemplateAdapter extends BaseAdapter {
    List<TencentAcTemplate> dataList;

    public SelectTencentTemplateAdapter(List<?> data, Context context) {
        super(data, context);
        // This is an unchecked cast: the list must hold TencentAcTemplate items, or a
        // ClassCastException is thrown at bind time, not here.
        this.dataList = (List<TencentAcTemplate>) data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.select_tencent_template_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = ((ViewHolder) holder);
        // Listeners are replaced on every bind, so a recycled holder reports the position it was
        // last bound to, not an older one.
        viewHolder.ll_select_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so the item listener must be set before a row can
                // be tapped.
                onItemClickListener.onClickListener(v, position);
            }
        });
        viewHolder.ll_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no collection listener is set, a tap on the collection area is ignored.
                if (onCollectionLinstener != null) {
                    onCollectionLinstener.onCollection(position);
                }
            }
        });
        TencentAcTemplate tencentAcTemplate = dataList.get(position);
        viewHolder.tv_select_template.setText(tencentAcTemplate.getActivityTemplateName());
        // The use count is placed inside a fixed text label, for example 12 becomes that label
        // with 12 in the middle.
        viewHolder.mbt_use_count.setText("已被使用" + tencentAcTemplate.getUserNum() + "次");
        // Any positive count shows the collected state. Zero or a negative count shows the
        // uncollected one. Both branches set the text, the colour and the icon, so a recycled
        // holder keeps nothing from its previous row.
        if (tencentAcTemplate.getCollectionCount() > 0) {
            viewHolder.tv_collection.setText("已收藏");
            viewHolder.tv_collection.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.iv_collection.setImageResource(R.mipmap.collection_yes);
        } else {
            viewHolder.tv_collection.setText("未收藏");
            viewHolder.tv_collection.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.iv_collection.setImageResource(R.mipmap.collection_no);
        }
        // The template URL is treated as a path and joined to the shop image base, so it must not
        // already be absolute.
        GlideUtil.getInstance().loadImage(context, Urls.BASE_CARSHOP_IMAGE + tencentAcTemplate.getActivityTemplateUrl(), viewHolder.iv_select_template);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_select_template;
        ImageView iv_select_template;
        LinearLayout ll_select_template, ll_collection;
        MyButton mbt_use_count;
        TextView tv_collection;
        ImageView iv_collection;


        public ViewHolder(View itemView) {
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
     * The field uses the listener interface declared in SelectTemplateAdapter, so callers must
     * pass that type to the setter.
     */
    SelectTemplateAdapter.onCollectionLinstener onCollectionLinstener;

    public void setOnCollectionLinstener(SelectTemplateAdapter.onCollectionLinstener onCollectionLinstener) {
        this.onCollectionLinstener = onCollectionLinstener;
    }

    public interface onCollectionLinstener {
        void onCollection(int position);
    }
}
