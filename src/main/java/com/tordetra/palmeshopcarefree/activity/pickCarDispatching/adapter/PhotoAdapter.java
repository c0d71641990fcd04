/*
 * Adapts a list of image paths to a RecyclerView grid, adding one trailing cell of the add layout
 * while room remains under MAX. getItemCount and getItemViewType together decide whether that cell
 * exists and where it sits. onBindViewHolder loads only the photo cells, using Glide.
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
 * 可编辑的照片网格：照片在前，未满 MAX 张时最后一格是加号（view type 1）。
 * 点击的位置与照片列表的下标一致，所以加号只能在最后。
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public final static int TYPE_ADD = 1;
    public final static int TYPE_PHOTO = 2;

    private List<String> photoPaths;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Upper bound on cells, with the add cell included.
     */
    private int MAX = 9;

    public PhotoAdapter(Context mContext, List<String> photoPaths) {
        // Kept by reference, so later edits to the caller's list appear once the adapter is
        // notified.
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setMAX(int MAX) {
        this.MAX = MAX;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_ADD) {
            itemView = inflater.inflate(R.layout.item_add, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.item_photo, parent, false);
        }
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            Glide.with(mContext)
                    .load(photoPaths.get(position))
                    .placeholder(R.mipmap.image_loading)
                    .into(holder.ivPhoto);
        }
    }

    @Override
    public int getItemCount() {
        // With MAX 9: 3 paths give 4 cells with the add cell at 3; 8 give 9 with the add cell at
        // 8; 9 or more give 9 photo cells and no add cell.
        int count = photoPaths.size() + 1;
        if (count > MAX) {
            count = MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell right after the last photo is the add cell; when the paths fill all MAX
        // cells, that position is never reached.
        return (position == photoPaths.size() && position != MAX) ? TYPE_ADD : TYPE_PHOTO;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
