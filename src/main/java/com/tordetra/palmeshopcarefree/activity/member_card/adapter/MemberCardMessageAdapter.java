/*
 * Lists member cards in a RecyclerView. Each row shows the holder's name and mobile, package name,
 * card code, balance, creation and end dates, and optionally the first car code. When
 * DateUtils.isDate returns true for today's date against the card's end date, the row switches to
 * grey text, an expired VIP icon and an expired badge. setShowCarCode turns the car code on or off
 * for all rows at once. Row taps go to the item click listener inherited from BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCardList;

import java.util.List;

public class MemberCardMessageAdapter extends BaseAdapter {

    /**
     * Starts false, so the car code view stays hidden until setShowCarCode(true) is called.
     */
    private boolean isShowCarCode = false;

    public MemberCardMessageAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    /**
     * The flag applies to every row. notifyDataSetChanged rebinds them so they all show or hide
     * the car code together.
     */
    public void setShowCarCode(boolean showCarCode) {
        isShowCarCode = showCarCode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.member_card_message_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {

        if (holder2 == null) {
            return;
        }

        ViewHolder holder = (ViewHolder) holder2;

        holder.ll_member_card_message_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // dataList comes from the superclass. The cast means every element must be a
        // MemberCardList.
        MemberCardList memberCardList = (MemberCardList) dataList.get(position);

        holder.tv_member_card_item_customer_name.setText(memberCardList.getConsumerName());
        holder.tv_member_card_item_customer_mobile.setText(memberCardList.getMobile());
        holder.tv_member_card_package_name.setText(memberCardList.getCustCardPkgName());
        holder.tv_member_card_code.setText(memberCardList.getCardCode());
        // The balance is formatted by Util.formatFloatNumber and prefixed with the yuan sign.
        holder.tv_member_card_balance.setText("￥" + Util.formatFloatNumber(memberCardList.getAmount()));
        // Both dates are rendered by getDateTYYYYMMDD. The end date is rendered the same way again
        // for the expiry check below.
        holder.tv_member_card_create_time.setText(DateUtils.getDateTYYYYMMDD(memberCardList.getCreateTime()));
        holder.tv_member_card_end_time.setText(DateUtils.getDateTYYYYMMDD(memberCardList.getEndTime()));
        // Only the first car code is shown, so {"A", "B"} displays "A". A null or empty array sets
        // empty text, which keeps a recycled row from showing a previous card's code.
        holder.tv_member_card_item_car_code.setText(memberCardList.getCarCodes() != null && memberCardList.getCarCodes().length > 0 ? memberCardList.getCarCodes()[0] : "");
        // Visibility is set in both branches because a recycled row may still carry the previous
        // setting.
        if(isShowCarCode) {
            holder.tv_member_card_item_car_code.setVisibility(View.VISIBLE);
        } else {
            holder.tv_member_card_item_car_code.setVisibility(View.GONE);
        }

        // Today's date and the end date are compared as YYYYMMDD strings. When isDate returns
        // true, the row is drawn in the expired style.
        if (DateUtils.isDate(DateUtils.getNowTimeYYYYMMDD(), DateUtils.getDateTYYYYMMDD(memberCardList.getEndTime()), DateUtils.YYYYMMDD)) {
            holder.tv_member_card_item_customer_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_card_item_customer_mobile.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.iv_member_card_vip.setImageResource(R.mipmap.member_card_expired_vip);
            holder.tv_member_card_package_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_card_code_hint.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_card_code.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_card_balance_hint.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_card_balance.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.iv_member_card_message_item_expired.setVisibility(View.VISIBLE);
            holder.tv_member_card_item_car_code.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        } else {
            holder.tv_member_card_item_customer_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_card_item_customer_mobile.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.iv_member_card_vip.setImageResource(R.mipmap.vip);
            holder.tv_member_card_package_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_card_code_hint.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_card_code.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_card_balance_hint.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_card_balance.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.iv_member_card_message_item_expired.setVisibility(View.GONE);
            holder.tv_member_card_item_car_code.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        }

    }


    /**
     * Looks up each view once per inflated row, and onBindViewHolder reuses them on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        FrameLayout ll_member_card_message_item;
        TextView tv_member_card_item_customer_name;
        TextView tv_member_card_item_customer_mobile;
        ImageView iv_member_card_vip;
        TextView tv_member_card_package_name;
        TextView tv_member_card_code;
        TextView tv_member_card_balance;
        TextView tv_member_card_create_time;
        TextView tv_member_card_end_time;
        TextView tv_member_card_code_hint;
        TextView tv_member_card_balance_hint;
        ImageView iv_member_card_message_item_expired;
        TextView tv_member_card_item_car_code;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_member_card_message_item = itemView.findViewById(R.id.ll_member_card_message_item);
            tv_member_card_item_customer_name = itemView.findViewById(R.id.tv_member_card_item_customer_name);
            tv_member_card_item_customer_mobile = itemView.findViewById(R.id.tv_member_card_item_customer_mobile);
            iv_member_card_vip = itemView.findViewById(R.id.iv_member_card_vip);
            tv_member_card_package_name = itemView.findViewById(R.id.tv_member_card_package_name);
            tv_member_card_code = itemView.findViewById(R.id.tv_member_card_code);
            tv_member_card_balance = itemView.findViewById(R.id.tv_member_card_balance);
            tv_member_card_create_time = itemView.findViewById(R.id.tv_member_card_create_time);
            tv_member_card_end_time = itemView.findViewById(R.id.tv_member_card_end_time);
            tv_member_card_code_hint = itemView.findViewById(R.id.tv_member_card_code_hint);
            tv_member_card_balance_hint = itemView.findViewById(R.id.tv_member_card_balance_hint);
            iv_member_card_message_item_expired = itemView.findViewById(R.id.iv_member_card_message_item_expired);
            tv_member_card_item_car_code = itemView.findViewById(R.id.tv_member_card_item_car_code);
        }
    }
}
