/*
 * Adapts a list of image paths to a RecyclerView grid in which every cell uses the photo layout.
 * Each cell binds the path at its position through Glide, showing a loading placeholder until the
 * image arrives.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

/**
 * 只读的照片网格：只显示照片（最多 MAX 张），没有加号。
 */
public class PhotoTwoAdapter extends RecyclerView.Adapter<PhotoTwoAdapter.PhotoViewHolder> {

    private List<String> photoPaths;
    private Context mContext;
    private LayoutInflater inflater;
    private int MAX = 9;

    public PhotoTwoAdapter(Context mContext, List<String> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Read by getItemCount, so the grid reflects a new value only when RecyclerView asks for the
     * count again.
     */
    public void setMAX(int MAX) {
        this.MAX = MAX;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The position is always below photoPaths.size(), because the count never exceeds the list
        // size.
        Glide.with(mContext)
                .load(photoPaths.get(position))
                .placeholder(R.mipmap.image_loading)
                .into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        // Extra paths are ignored: 12 paths with MAX 9 show the first 9, and 4 paths show all 4.
        return Math.min(photoPaths.size(), MAX);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
