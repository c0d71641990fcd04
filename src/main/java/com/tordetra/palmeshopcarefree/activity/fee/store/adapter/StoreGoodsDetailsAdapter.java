/*
 * Lists the display pictures of one goods item, one image per GoodsShowPic entry, using a row
 * layout that holds a single ImageView. It has no click handling. Each bind only loads the picture
 * URL at that position into the row's image.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Goods;

import java.util.List;

public class StoreGoodsDetailsAdapter extends BaseAdapter {

    /**
     * A cast view of the list handed to the base class, read by position when binding.
     */
    List<Goods.GoodsShowPic> dataList;

    public StoreGoodsDetailsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<Goods.GoodsShowPic>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.store_goods_details_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        // Rows are recycled, so each bind reloads the image for the row's new position.
        GlideUtil.getInstance().loadImageScaleTypeDefault(context, dataList.get(i).getGoodsPicUrl(), viewHolder1.iv_store_goods_details_item, 0, true);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_store_goods_details_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_store_goods_details_item = (ImageView) itemView.findViewById(R.id.iv_store_goods_details_item);
        }
    }
}
