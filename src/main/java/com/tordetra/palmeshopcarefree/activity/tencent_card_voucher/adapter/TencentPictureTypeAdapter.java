/*
 * Renders a horizontal strip of picture-material type tabs, sized so four and a half fit across
 * the screen, and highlights one selected index. Tapping an unselected tab moves the selection,
 * rebinds all tabs, then reports the position to the inherited item listener. setSelectPosition
 * moves the highlight from code without calling that listener.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PictureMaterialType;

import java.util.List;

public class TencentPictureTypeAdapter extends BaseAdapter {
    private List<PictureMaterialType> dataList;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is selected until this
     * changes.
     */
    private int selectPosition;
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public TencentPictureTypeAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<PictureMaterialType>) dataList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.adapter_tencent_picture_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //4.5个
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((context.getResources().getDisplayMetrics().widthPixels - Util.dipToPx(context, 5)) / 4.5f), ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder== null) return;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so the listener fires
                // only when the selection actually changes.
                if (selectPosition== position) return;
                selectPosition = position;
                // The selection is stored and the strip rebound before the listener runs, so the
                // listener sees the new highlight already applied.
                notifyDataSetChanged();
                onItemClickListener.onClickListener(v, position);


            }
        });
        PictureMaterialType pictureMaterialType = dataList.get(position);
        viewHolder.tv_name.setText(pictureMaterialType.getMaterialTypeName());
        // The selected tab gets the enabled state and the blue background; every other tab is
        // disabled with the gray background. Both branches set both values because tab views are
        // recycled.
        if (selectPosition== position ){
            viewHolder.tv_name.setEnabled(true);
            viewHolder.tv_name.setBackgroundResource(R.drawable.button_blue_twenty_seven);
        }else {
            viewHolder.tv_name.setEnabled(false);
            viewHolder.tv_name.setBackgroundResource(R.drawable.shape_gray_twenty_bg);
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
