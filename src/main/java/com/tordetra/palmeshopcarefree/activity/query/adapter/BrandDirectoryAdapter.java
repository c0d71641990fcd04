/*
 * Lists brand entries in a RecyclerView and adds one fixed add row after them. getItemCount and
 * getItemViewType together place that row at index dataList.size(), and onCreateViewHolder
 * inflates a layout for each view type. onBindViewHolder fills only the content rows, with the
 * brand picture and name. The openClose flag is shared by all rows and decides whether each row's
 * delete icon shows; setOpenClose rebinds every row so the change appears at once.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;

import java.util.List;

public class BrandDirectoryAdapter extends BaseAdapter {
    /**
     * These are the two view type codes: getItemViewType returns one, and onCreateViewHolder picks
     * the layout by it.
     */
    final static int TYPE_CONTENT = 2;
    public static final int TYPE_ADD = 1;
    /**
     * When true, content rows show iv_delete; when false, it is hidden with GONE so it takes no
     * space.
     */
    private boolean openClose;

    public BrandDirectoryAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, because rows only read openClose when they
     * are bound.
     */
    public void setOpenClose(boolean openClose) {
        this.openClose = openClose;
        notifyDataSetChanged();
    }

    public boolean getOpenClose() {
        return openClose;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
                view = layoutInflater.inflate(R.layout.add_brand_directory, viewGroup, false);
                break;
            case TYPE_CONTENT:
                view = layoutInflater.inflate(R.layout.adapter_brand_directory, viewGroup, false);
                break;
        }
        return new ViewHolder(view);
    }

    // One extra trailing item for the "add" entry
    @Override
    public int getItemCount() {
        // Example: three brands give a count of 4, with positions 0 to 2 as brands and 3 as the
        // add row; an empty list still yields the single add row.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last brand is the add row.
        if (position == dataList.size()) return TYPE_ADD;
        else return TYPE_CONTENT;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The add row has nothing to bind, so only content rows are cast and filled; reading
        // dataList at the add position would go past its end.
        if (getItemViewType(position) == TYPE_CONTENT) {
            if (viewHolder == null) {
                return;
            }
            final ViewHolder holder = (ViewHolder) viewHolder;
            final BrandInfo brandInfo = (BrandInfo) dataList.get(position);
            // GlideUtil loads the brand picture into the row image, with image_loading and
            // data_icon passed as the two other images.
            GlideUtil.getInstance().loadImage(context, brandInfo.getProductBrandPic(), holder.iv_brand_directory_item, R.mipmap.image_loading, R.mipmap.data_icon);
            holder.tv_brand_directory_item.setText(brandInfo.getProductBrandName());
            if (openClose) {
                holder.iv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.iv_delete.setVisibility(View.GONE);
            }
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_brand_directory_item;
        ImageView iv_brand_directory_item, iv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_brand_directory_item = itemView.findViewById(R.id.tv_brand_directory_item);
            iv_brand_directory_item = itemView.findViewById(R.id.iv_brand_directory_item);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
