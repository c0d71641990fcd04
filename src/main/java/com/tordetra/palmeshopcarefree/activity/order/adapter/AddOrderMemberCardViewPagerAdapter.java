/*
 * Shows the customer's member cards as ViewPager pages, one inflated card view per page. The page
 * at selectPosition is drawn in the blue-and-white scheme and every other page in the
 * white-and-gray scheme. setSelectPosition stores the index and calls notifyDataSetChanged.
 * Because getItemPosition answers POSITION_NONE, the pager then tears down and rebuilds its live
 * pages, so the new highlight is applied. Taps on a card or its message row go to the listener
 * given to setOnItemClickListener, so that listener must be registered before pages can be tapped.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCard;

import java.util.List;

public class AddOrderMemberCardViewPagerAdapter extends PagerAdapter {

    /**
     * Backs the pages; getCount reads its size on each call, so changes to this list appear after
     * notifyDataSetChanged.
     */
    List<MemberCard> memberCardList;
    LayoutInflater layoutInflater;
    Context context;

    public OnItemClickListener onItemClickListener;

    /**
     * Index of the highlighted card; it starts at 0, so the first card is highlighted before any
     * call to setSelectPosition, and a value outside 0..count-1 highlights no page.
     */
    int selectPosition = 0;

    public AddOrderMemberCardViewPagerAdapter(List<MemberCard> memberCardList,
                                              LayoutInflater layoutInflater, Context context) {
        this.memberCardList = memberCardList;
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    /**
     * Example: setSelectPosition(2) makes the pager ask getItemPosition for each live page, get
     * POSITION_NONE, destroy the page and call instantiateItem again, and this time page 2 takes
     * the blue branch.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return memberCardList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int i) {
        // Inflated without a parent; the view is attached to the pager by the addView call at the
        // end of this method.
        View view = layoutInflater.inflate(R.layout.add_order_member_card_item, null);
        TextView tv_member_card_name = (TextView) view.findViewById(R.id.tv_member_card_name);
        LinearLayout ll_member_card_message = (LinearLayout) view.findViewById(R.id.ll_member_card_message);
        TextView tv_member_card_balance = (TextView) view.findViewById(R.id.tv_member_card_balance);
        TextView tv_member_card_item = (TextView) view.findViewById(R.id.tv_member_card_item);
        TextView tv_member_card_end_time = (TextView) view.findViewById(R.id.tv_member_card_end_time);
        CardView cd_member_card_item = (CardView) view.findViewById(R.id.cd_member_card_item);
        TextView tv_member_card_message = (TextView) view.findViewById(R.id.tv_member_card_message);
        ImageView iv_member_card_message = (ImageView) view.findViewById(R.id.iv_member_card_message);
        TextView tv_member_card_balance_hint = (TextView) view.findViewById(R.id.tv_member_card_balance_hint);
        TextView tv_member_card_item_hint = (TextView) view.findViewById(R.id.tv_member_card_item_hint);
        TextView tv_member_card_end_time_hint = (TextView) view.findViewById(R.id.tv_member_card_end_time_hint);
        ImageView iv_add_order_member_card_item_bg = (ImageView) view.findViewById(R.id.iv_add_order_member_card_item_bg);

        final MemberCard memberCard = memberCardList.get(i);
        tv_member_card_name.setText(memberCard.getPackageName());
        tv_member_card_balance.setText("￥" + Util.doubleTwo(memberCard.getAmount()));
        // The count is the sum of the two item lists, e.g. 2 entries from getDisItems and 3 from
        // getItems show as 5.
        tv_member_card_item.setText("卡内剩余计次项目" + (memberCard.getDisItems().size()+memberCard.getItems().size()) + "项");
        tv_member_card_end_time.setText(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));

        // The card and the message row both report the same page index and card; i is captured
        // when the page is built, and rebuilt pages capture fresh values.
        cd_member_card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(i, memberCard);
            }
        });

        ll_member_card_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(i, memberCard);
            }
        });

        // Each branch sets every styled view, so a page's look depends only on whether its index
        // equals selectPosition.
        if (selectPosition == i) {
            cd_member_card_item.setCardBackgroundColor(context.getResources().getColor(R.color.blue));
            tv_member_card_name.setTextColor(context.getResources().getColor(R.color.white));
            ll_member_card_message.setBackgroundResource(R.drawable.button_while);
            tv_member_card_message.setTextColor(context.getResources().getColor(R.color.blue));
            iv_member_card_message.setImageResource(R.mipmap.guide_more_blue);
            tv_member_card_balance_hint.setTextColor(context.getResources().getColor(R.color.white));
            tv_member_card_balance_hint.setBackgroundResource(R.drawable.white_border);
            tv_member_card_balance.setTextColor(context.getResources().getColor(R.color.white));
            tv_member_card_item_hint.setTextColor(context.getResources().getColor(R.color.white));
            tv_member_card_item.setTextColor(context.getResources().getColor(R.color.white));
            tv_member_card_end_time_hint.setTextColor(context.getResources().getColor(R.color.white));
            tv_member_card_end_time.setTextColor(context.getResources().getColor(R.color.white));
            iv_add_order_member_card_item_bg.setImageResource(R.mipmap.member_card_item_bg);
        }else {
            cd_member_card_item.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            tv_member_card_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            ll_member_card_message.setBackgroundResource(R.drawable.button_gray_one);
            tv_member_card_message.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            iv_member_card_message.setImageResource(R.mipmap.more);
            tv_member_card_balance_hint.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            tv_member_card_balance_hint.setBackgroundResource(R.drawable.black_border);
            tv_member_card_balance.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            tv_member_card_item_hint.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            tv_member_card_item.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            tv_member_card_end_time_hint.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            tv_member_card_end_time.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            iv_add_order_member_card_item_bg.setImageResource(R.mipmap.member_card_item_white_bg);
        }


        // PagerAdapter requires instantiateItem to add the page to the container; destroyItem
        // removes this same view again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped page index and the MemberCard shown on that page.
     */
    public interface OnItemClickListener {
        void onClickListener(int position, MemberCard memberCard);
    }
}
