/*
 * Shows ad goods as a single-choice list. Each row has a price label on a check box and a check
 * image, and only the row whose position equals selectPosition is drawn checked, in orange. A tap
 * on a row's frame or on its check box reports the position to the item click listener, records it
 * as the selection and redraws all rows. The price label comes from the price strategies of each
 * item's main goods.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AdGoodsInfo;
import com.tordetra.palmeshopcarefree.entity.Goods;

import java.util.List;

public class AdvertisingBuyAdapter extends BaseAdapter {
    List<AdGoodsInfo> goodsList;
    /**
     * A value of -1 means nothing is selected: no row matches, so every row starts unchecked and
     * gray.
     */
    int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full redraw is needed because both the newly selected row and the one selected before
        // change their look.
        notifyDataSetChanged();
    }

    public AdvertisingBuyAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        goodsList = (List<AdGoodsInfo>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.advertising_buy_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_advertising_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selectPosition changes, so during the callback the
                // previous selection is still recorded.
                onItemClickListener.onClickListener(v, position);
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
        // The check box gets the same handler as the frame, so a tap on either one selects the
        // row, and the rebind then sets its checked state from selectPosition.
        holder.cb_advertising_buy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
                selectPosition = position;
                notifyDataSetChanged();
            }
        });

        Goods goods = goodsList.get(position).getMainGoods();
        // For example, with selectPosition 2, row 2 shows the check image and orange checked text,
        // while rows 0, 1 and 3 hide the image with GONE, so it takes no space.
        if (selectPosition == position) {
            holder.iv_advertising_buy_item_check.setVisibility(View.VISIBLE);
            holder.cb_advertising_buy_txt.setChecked(true);
            holder.cb_advertising_buy_txt.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.iv_advertising_buy_item_check.setVisibility(View.GONE);
            holder.cb_advertising_buy_txt.setChecked(false);
            holder.cb_advertising_buy_txt.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        }
        // Shows the sale price of the first strategy whose category code contains "002", cut to
        // whole yuan; for example, 99.9 becomes "99元". If none matches, the text is left empty.
        holder.cb_advertising_buy_txt.setText("");
        for (int i = 0; i < goods.getPriceStrategies().size(); i++) {
            if (goods.getPriceStrategies().get(i).getPriceCategoryCode().contains("002")) {
                holder.cb_advertising_buy_txt.setText((int) (goods.getPriceStrategies().get(i).getSalePrice()) + "元");
                break;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_advertising_buy_item_check;
        CheckBox cb_advertising_buy_txt;
        FrameLayout ll_advertising_buy;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_advertising_buy_item_check = itemView.findViewById(R.id.iv_advertising_buy_item_check);
            cb_advertising_buy_txt = itemView.findViewById(R.id.cb_advertising_buy_txt);
            ll_advertising_buy = itemView.findViewById(R.id.ll_advertising_buy);
        }
    }
}
