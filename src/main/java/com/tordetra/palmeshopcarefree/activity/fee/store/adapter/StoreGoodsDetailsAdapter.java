package com.tordetra.palmeshopcarefree.activity.fee.store.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Goods;

import java.util.List;

/**
 * Shows the goods' detail pictures, one image per row.
 */
public class StoreGoodsDetailsAdapter extends BaseAdapter {

    List<Goods.GoodsShowPic> dataList;

    public StoreGoodsDetailsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Unchecked cast: every element is expected to be a Goods.GoodsShowPic.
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

        // The picture URL is fetched with an Authorization header built from the stored token. The
        // token is read on every bind, so a token refreshed later is picked up for later rows.
        GlideUrl glideUrl = new GlideUrl(dataList.get(i).getGoodsPicUrl(), new LazyHeaders.Builder()
                .addHeader("Authorization", "IAuth " + SharedTools.getString(SharedTools.Token)).build());
        // The image is loaded as a bitmap into a custom target and set on the view only when
        // ready. Glide's usual view sizing and placeholder handling do not apply here.
        Glide.with(context).asBitmap().load(glideUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                viewHolder1.iv_store_goods_details_item.setImageBitmap(resource);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_store_goods_details_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_store_goods_details_item = (ImageView) itemView.findViewById(R.id.iv_store_goods_details_item);
        }
    }
}
