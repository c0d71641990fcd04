/*
 * Binds a list of ActivityListBean promotions into RecyclerView rows that show an image, a name, a
 * price, a struck-through original price and a date range. A constructor flag sets the row mode.
 * In selection mode each row shows a checkbox, and tapping the row flips that item's isCheck flag.
 * Otherwise the commission area is shown in its place. Selection state lives in the beans
 * themselves, so the caller can read the picked items back from the list it passed in. The
 * inherited onItemClickListener, when set, is told of every row tap in both modes.
 */
package com.tordetra.palmeshopcarefree.activity.verification.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;

import java.util.List;

public class CommissionSetAdapter extends BaseAdapter {
    /**
     * This is a typed view of the same list handed to the superclass. The cast is unchecked, so an
     * element of another type fails with ClassCastException only when the row bound to it is read
     * in onBindViewHolder.
     */
    List<ActivityListBean> dataList;
    /**
     * This class assigns the flag only in its constructor, and onBindViewHolder and the click
     * handler read it on every bind and every tap.
     */
    boolean isShowCheckBox = false;


    public CommissionSetAdapter(List<?> dataList, Context context, boolean isShowCheckBox) {
        super(dataList, context);
        this.dataList = (List<ActivityListBean>) dataList;
        this.isShowCheckBox = isShowCheckBox;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_commission_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        final ActivityListBean activityListBean = dataList.get(position);

        // Both branches set both views because a recycled holder may still carry the other mode's
        // visibility.
        if (isShowCheckBox) {
            holder.cb_item.setVisibility(View.VISIBLE);
            holder.ll_commission.setVisibility(View.GONE);
        }else {
            holder.cb_item.setVisibility(View.GONE);
            holder.ll_commission.setVisibility(View.VISIBLE);
        }

        // The check state is reset from the bean on every bind, so a recycled checkbox never keeps
        // the previous row's tick.
        holder.cb_item.setChecked(activityListBean.isCheck);

        // Strike-through is added to the flags this view's Paint already has.
        holder.tv_promotions_original_price.getPaint().setFlags(holder.tv_promotions_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        GlideUtil.getInstance().loadImage(context,activityListBean.getAdUrl(),
                holder.iv_promotions_image,R.mipmap.image_loading,R.mipmap.image_recognition);

        holder.tv_promotions_name.setText(activityListBean.getAcName());
        // Fee and original price are both formatted with Util.doubleTwo, and only the original
        // price gets the currency sign prefix.
        holder.tv_promotions_price.setText(Util.doubleTwo(activityListBean.getFee()));
        holder.tv_promotions_original_price.setText("￥"+Util.doubleTwo(activityListBean.getOriginalPrice()));
        // The start and end times are each formatted with a year/month/day pattern and joined with
        // 至 between them.
        holder.tv_promotions_start_end_time.setText(Util.getDate(activityListBean.getBeginTime(),"yyyy/MM/dd")+"至"+
               Util.getDate( activityListBean.getEndTime(),"yyyy/MM/dd"));

        // The listener captures the bean and position from this bind. Because notifyDataSetChanged
        // below rebinds every row, each row's listener is replaced with fresh values after a
        // toggle.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs before the outer callback, so a listener that reads isCheck sees
                // the new state. For example, tapping an unchecked bean makes it checked, all rows
                // rebind, and then onClickListener(v, position) fires.
                if (isShowCheckBox) {
                    if (activityListBean.isCheck) {
                        activityListBean.isCheck = false;
                    } else {
                        activityListBean.isCheck = true;
                    }
                    notifyDataSetChanged();
                }

                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_promotions_image;
        TextView tv_promotions_shelves;
        TextView tv_promotions_name;
        TextView tv_promotions_price;
        TextView tv_promotions_original_price;
        TextView tv_promotions_start_end_time;
        LinearLayout ll_promotions_item;
        LinearLayout ll_commission_set;
        LinearLayout ll_commission;
        LinearLayout ll_item;
        CheckBox cb_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_promotions_image = itemView.findViewById(R.id.iv_promotions_image);
            tv_promotions_shelves = itemView.findViewById(R.id.tv_promotions_shelves);
            tv_promotions_name = itemView.findViewById(R.id.tv_promotions_name);
            tv_promotions_price = itemView.findViewById(R.id.tv_promotions_price);
            tv_promotions_original_price = itemView.findViewById(R.id.tv_promotions_original_price);
            tv_promotions_start_end_time = itemView.findViewById(R.id.tv_promotions_start_end_time);
            ll_promotions_item = itemView.findViewById(R.id.ll_promotions_item);
            ll_commission_set = itemView.findViewById(R.id.ll_commission_set);
            ll_commission = itemView.findViewById(R.id.ll_commission);
            ll_item = itemView.findViewById(R.id.ll_item);
            cb_item = itemView.findViewById(R.id.cb_item);
        }
    }
}
