/*
 * Binds a list of screenshot entries to grid cells in a RecyclerView. Each cell shows the image
 * loaded from a local file path, plus a check mark when the entry is flagged as checked. The
 * adapter keeps the same list object it hands to the base adapter, so the owning screen can toggle
 * an entry's flag and refresh the adapter to redraw the mark. Taps go to the base adapter's item
 * listener with the cell position.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CapturePicture;

import java.io.File;
import java.util.List;

/**
 * 截屏相册的九宫格：一张截图，编辑时选中的图片显示勾选标记。
 */
public class CapturePictureAdapter extends BaseAdapter {
    /**
     * This is the same list given to the superclass, cast to the screenshot type. Callers must
     * pass CapturePicture elements, or the cast fails when a cell is bound.
     */
    List<CapturePicture> capturePictureList;

    public CapturePictureAdapter(List<?> list, Context context) {
        super(list, context);
        capturePictureList = (List<CapturePicture>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.capture_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CapturePicture capturePicture = capturePictureList.get(position);
        // The image URL is used as a path on the device and turned into a file URI, so it is read
        // from local storage rather than fetched.
        viewHolder.iv_capture_picture_item.setImageURI(Uri.fromFile(new File(capturePicture.getImageUrl())));
        // Visibility is set in both branches, so a recycled cell never keeps the mark of the entry
        // it showed before.
        viewHolder.iv_capture_picture_item_check.setVisibility(capturePicture.getIsCheck() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener is optional; when none is set, taps are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_capture_picture_item;
        ImageView iv_capture_picture_item_check;

        ViewHolder(View itemView) {
            super(itemView);
            iv_capture_picture_item = itemView.findViewById(R.id.iv_capture_picture_item);
            iv_capture_picture_item_check = itemView.findViewById(R.id.iv_capture_picture_item_check);
        }
    }
}
