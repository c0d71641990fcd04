/*
 * Renders a single-choice list of options whose elements may be CbbPartsFault, CbbState or plain
 * String, and highlights the one at selectPosition. onBindViewHolder picks each row's background
 * from isWhiteBg and the selection, shows the check image only on the selected row, and reports
 * taps to the inherited item click listener. Taps do not change the selection themselves. The
 * owner has to call setSelectPosition, which stores the index and rebinds all rows so the old
 * highlight is cleared.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CbbPartsFault;
import com.tordetra.palmeshopcarefree.entity.CbbState;

import java.util.List;

public class CarBagScreeningAdapter extends BaseAdapter {
    /**
     * Declared here as well, so it hides the inherited list. Both constructors store the caller's
     * list in this field, which onBindViewHolder reads.
     */
    List<?> dataList;
    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until
     * setSelectPosition is called.
     */
    int selectPosition = -1;
    /**
     * Chooses which pair of background drawables is used; the two-argument constructor leaves it
     * false.
     */
    boolean isWhiteBg;

    public CarBagScreeningAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    public CarBagScreeningAdapter(List<?> dataList, Context context, boolean isWhiteBg) {
        super(dataList, context);
        this.dataList = dataList;
        this.isWhiteBg = isWhiteBg;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_car_bag_screening, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Example: with selectPosition 2 and isWhiteBg true, row 2 gets button_blue_stroke_five, a
        // visible check image and an enabled label. Every other row gets tv_corners_gray_bg, a
        // hidden image and a disabled label.
        if (selectPosition == position) {
            if (isWhiteBg) {
                holder.rl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
            } else {
                holder.rl_item.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            }
            holder.iv_item.setVisibility(View.VISIBLE);
            holder.tv_item.setEnabled(true);

        } else {
            if (isWhiteBg) {
                holder.rl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
            } else {
                holder.rl_item.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            }
            holder.iv_item.setVisibility(View.GONE);
            holder.tv_item.setEnabled(false);
        }
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v, position);
            }
        });
        // The label comes from whichever of the three types the element is. Any other type leaves
        // tv_item with the text it already had.
        if (dataList.get(position) instanceof CbbPartsFault) {
            CbbPartsFault cbbPartsFault = (CbbPartsFault) dataList.get(position);
            holder.tv_item.setText(cbbPartsFault.getWords());
        } else if (dataList.get(position) instanceof CbbState) {
            CbbState cbbState = (CbbState) dataList.get(position);
            holder.tv_item.setText(cbbState.getText());
        } else if (dataList.get(position) instanceof String) {
            String text = (String) dataList.get(position);
            holder.tv_item.setText(text);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_item;
        ImageView iv_item;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_item = itemView.findViewById(R.id.tv_item);
            iv_item = itemView.findViewById(R.id.iv_item);
        }
    }
}
