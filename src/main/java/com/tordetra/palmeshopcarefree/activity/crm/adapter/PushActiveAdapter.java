/*
 * Binds a list of activities the user can pick, with a checkbox that a tap on the row toggles. The
 * tap flips the bean's isCheck field and the checkbox together, then reports the position, so
 * selection state lives in the beans rather than in the views. acType selects one of two display
 * modes, and setAcType rebinds every row when it changes. Ordinary mode shows the original price
 * and a sold/total figure; the other mode hides the original price and shows the group size
 * instead.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;

import java.util.List;

public class PushActiveAdapter extends BaseAdapter {
    List<ActivityListBean> dataList;
    // 0 普通活动，其他为拼团活动
    int acType;

    public PushActiveAdapter(List<?> mData, Context context, int acType) {
        super(mData, context);
        this.dataList = (List<ActivityListBean>) mData;
        this.acType = acType;
    }

    /**
     * Only acType changes; the data list stays as it is, and every visible row is rebound in the
     * new mode.
     */
    public void setAcType(int type) {
        this.acType = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.adapter_push_active, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder h;
        h = (ViewHolder) viewHolder;
        ActivityListBean activityListBean = dataList.get(position);
        // Set from the bean on each bind so a reused holder does not keep another activity's check
        // state.
        if (activityListBean.isCheck) {
            h.cb_item.setChecked(true);
        } else {
            h.cb_item.setChecked(false);
        }
        h.ll_promotions_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bean is toggled before the listener runs, so the listener already sees the
                // new isCheck value.
                if (activityListBean.isCheck) {
                    activityListBean.isCheck = false;
                    h.cb_item.setChecked(false);
                } else {
                    activityListBean.isCheck = true;
                    h.cb_item.setChecked(true);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(view, position);
                }
            }
        });

        // The strike-through flag is ORed into the existing flags, so applying it on every bind is
        // harmless; visibility below decides whether the original price is seen.
        h.tv_promotions_original_price.getPaint().setFlags(h.tv_promotions_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.getInstance().loadImage(context, activityListBean.getAdUrl(), h.iv_promotions_image, R.mipmap.image_loading, R.mipmap.image_recognition);
        h.tv_promotions_name.setText(activityListBean.getAcName());
        h.tv_promotions_price.setText(Util.doubleTwo(activityListBean.getFee()));
        h.tv_promotions_original_price.setText(Util.doubleTwo(activityListBean.getOriginalPrice()));
        // Filled for every activity, but only made visible in the non-zero acType mode.
        h.tv_promotions_spellgroup.setText(activityListBean.getSpellGroup() + "人团");
        h.tv_promotions_start_end_time.setText(Util.getDate(activityListBean.getBeginTime(), "yyyy/MM/dd") + "-" + Util.getDate(activityListBean.getEndTime(), "yyyy/MM/dd"));
        if (acType == 0) {
            // The original price is shown only when it parses to more than zero.
            if (Util.getDouble(activityListBean.getOriginalPrice()) > 0) {
                h.tv_promotions_original_price.setVisibility(View.VISIBLE);
            } else {
                h.tv_promotions_original_price.setVisibility(View.GONE);
            }
            h.tv_promotions_spellgroup.setVisibility(View.GONE);
            // A total of 0 shows the sold figure alone; otherwise both are shown, for example 5
            // sold out of 20 gives "5/20".
            if (activityListBean.getTotalNum() == 0) {
                h.tv_promotions_sales_volume.setText(activityListBean.getSoldNum());
            } else {
                h.tv_promotions_sales_volume.setText(activityListBean.getSoldNum() + "/" + activityListBean.getTotalNum());
            }
        } else {
            h.tv_promotions_original_price.setVisibility(View.GONE);
            h.tv_promotions_spellgroup.setVisibility(View.VISIBLE);
            // In this mode only the sold figure is shown, whatever the total is.
            h.tv_promotions_sales_volume.setText(activityListBean.getSoldNum());
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_promotions_image;
        TextView tv_promotions_shelves;
        TextView tv_promotions_name;
        TextView tv_promotions_original_price;
        TextView tv_promotions_price;
        TextView tv_promotions_spellgroup;
        TextView tv_promotions_sales_volume;
        TextView tv_promotions_start_end_time;
        LinearLayout ll_promotions_item;
        CheckBox cb_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_promotions_image = itemView.findViewById(R.id.iv_promotions_image);
            tv_promotions_shelves = itemView.findViewById(R.id.tv_promotions_shelves);
            tv_promotions_name = itemView.findViewById(R.id.tv_promotions_name);
            tv_promotions_original_price = itemView.findViewById(R.id.tv_promotions_original_price);
            tv_promotions_price = itemView.findViewById(R.id.tv_promotions_price);
            tv_promotions_spellgroup = itemView.findViewById(R.id.tv_promotions_spellgroup);
            tv_promotions_sales_volume = itemView.findViewById(R.id.tv_promotions_sales_volume);
            tv_promotions_start_end_time = itemView.findViewById(R.id.tv_promotions_start_end_time);
            ll_promotions_item = itemView.findViewById(R.id.ll_promotions_item);
            cb_item = itemView.findViewById(R.id.cb_item);
        }
    }

}
