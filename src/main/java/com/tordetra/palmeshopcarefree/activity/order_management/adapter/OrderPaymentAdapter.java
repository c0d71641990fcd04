/*
 * Shows payment options in single-choice form, with at most one row marked as selected. The
 * selected index is kept in selectPosition: setSelectPosition stores it and rebinds all rows, and
 * each bind compares it with the row's position to choose highlighted or plain styling. Taps only
 * report the position to the inherited onItemClickListener, so the caller must call
 * setSelectPosition to move the highlight.
 */
package com.tordetra.palmeshopcarefree.activity.order_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarBagParts;

import java.util.List;

/**
 * <pre>
 *     @desc  订单缴费适配器
 *
 * </pre>
 */
public class OrderPaymentAdapter extends BaseAdapter {

    /**
     * Index of the highlighted row; the default of -1 matches no adapter position, so no row
     * starts selected.
     */
    int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Points to the list passed to the constructor; onBindViewHolder reads its items through this
     * field.
     */
    List<?> dataList;
    public OrderPaymentAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList=dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_order_payment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Example: after setSelectPosition(2), row 2 gets the shape_gray_blue_tv_bg background, a
        // visible check and enabled text. Every other row gets shape_gray_tv_bg, the check removed
        // and disabled text.
        if (selectPosition == position) {
            holder.rl_item.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            holder.iv_item.setVisibility(View.VISIBLE);
            holder.tv_item.setEnabled(true);
        } else {
            holder.rl_item.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            holder.iv_item.setVisibility(View.GONE);
            holder.tv_item.setEnabled(false);
        }
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v,position);
                }
            }
        });
        // Only CarBagParts items set the text; rows of any other item type keep whatever text they
        // last showed.
        if(dataList.get(position) instanceof CarBagParts){
            CarBagParts carBagParts = (CarBagParts) dataList.get(position);
            holder.tv_item.setText(carBagParts.getName());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_item;
        ImageView iv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_item = itemView.findViewById(R.id.tv_item);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_item);
        }
    }
}
