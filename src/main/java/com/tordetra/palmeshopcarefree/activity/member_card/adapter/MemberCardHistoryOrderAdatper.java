/*
 * Shows a member card's order history as expandable rows. Each row shows the order's creation
 * time, creator, paid amount, remaining card balance and order code. A toggle shows or hides a
 * content section. On every bind that section is cleared and refilled with one inflated child view
 * per order item. A child's price and discount display depends on the item's promotion type.
 * Expanded state lives only in view visibility, and row taps go to the item click listener
 * inherited from BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCardRecode;

import java.util.List;

public class MemberCardHistoryOrderAdatper extends BaseAdapter {

    /**
     * A typed view of the list given to the superclass. Because the constructor's cast is
     * unchecked, an element that is not a MemberCardRecode only fails, with ClassCastException,
     * when it is read in onBindViewHolder.
     */
    List<MemberCardRecode> dataList;

    public MemberCardHistoryOrderAdatper(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<MemberCardRecode>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.member_card_history_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {

        if (holder2 == null) {
            return;
        }

        // Declared final so the toggle's anonymous listener can reach this row's views.
        final ViewHolder holder = (ViewHolder) holder2;
        holder.ll_member_card_history_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // Expanded state is held only in the content view's visibility and is reset to collapsed on
        // bind, so a recycled row does not keep the state its previous use left it in.
        holder.ll_member_card_history_order_item_content.setVisibility(View.GONE);
        holder.iv_member_card_history_order_open.setImageResource(R.mipmap.down_gray);
        // The toggle flips on the content's current visibility, so each tap alternates between
        // collapsed (down_gray arrow) and expanded (up arrow). The arrow is swapped in step so it
        // always matches the content.
        holder.ll_member_card_history_order_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_member_card_history_order_item_content.getVisibility() == View.VISIBLE) {
                    holder.ll_member_card_history_order_item_content.setVisibility(View.GONE);
                    holder.iv_member_card_history_order_open.setImageResource(R.mipmap.down_gray);
                } else {
                    holder.ll_member_card_history_order_item_content.setVisibility(View.VISIBLE);
                    holder.iv_member_card_history_order_open.setImageResource(R.mipmap.up);
                }
            }
        });


        MemberCardRecode memberCardRecode = dataList.get(position);

        // The creation time is formatted with DateUtils' YYYYMMDDHHMM pattern.
        holder.tv_member_card_history_order_time.setText(DateUtils.getDateT(memberCardRecode.getCreateTime(), DateUtils.YYYYMMDDHHMM));
        holder.tv_member_card_history_order_user.setText(memberCardRecode.getCreateName());
        // Both amounts are formatted by Util.doubleTwo and prefixed with the yuan sign.
        holder.tv_member_card_history_order_price.setText("￥" + Util.doubleTwo(memberCardRecode.getCardPayAmt()));
        holder.tv_member_card_history_order_balance.setText("￥" + Util.doubleTwo(memberCardRecode.getCardAmount()));
        holder.tv_member_card_history_order_code.setText(memberCardRecode.getOrderCode());

        // A recycled row still holds the item views of the order it last showed. Clearing it first
        // keeps items from piling up across binds.
        holder.ll_member_card_history_order_item_item.removeAllViews();

        // One child view is added per item, so an order with no items leaves the section empty.
        for (int i = 0; i < memberCardRecode.getItems().size(); i++) {
            // Inflated without a parent, so the child is not yet attached. The addView below
            // attaches it.
            View view = layoutInflater.inflate(R.layout.meber_card_order_history_item_item, null);

            TextView tv_member_card_order_history_item_name = view.findViewById(R.id.tv_member_card_order_history_item_name);
            TextView tv_member_card_order_history_item_price = view.findViewById(R.id.tv_member_card_order_history_item_price);
            TextView tv_member_card_order_history_item_total_price = view.findViewById(R.id.tv_member_card_order_history_item_total_price);
            TextView tv_member_card_order_history_item_discount = view.findViewById(R.id.tv_member_card_order_history_item_discount);
            ImageView iv_member_card_order_history_item_vip = view.findViewById(R.id.iv_member_card_order_history_item_vip);
            TextView tv_member_card_order_history_item_number = view.findViewById(R.id.tv_member_card_order_history_item_number);
            View view_member_card_order_history_item_line = view.findViewById(R.id.view_member_card_order_history_item_line);


            MemberCardRecode.MemberCarRecodeItem memberCarRecodeItem = memberCardRecode.getItems().get(i);
            tv_member_card_order_history_item_name.setText(memberCarRecodeItem.getProdItemName());
            // The unit price uses getOldPrice and the total uses getAmount. The promotion-type
            // switch below may replace the total text.
            tv_member_card_order_history_item_price.setText("单价：￥" + Util.doubleTwo(memberCarRecodeItem.getOldPrice()));
            tv_member_card_order_history_item_total_price.setText("￥" + Util.doubleTwo(memberCarRecodeItem.getAmount()));
            tv_member_card_order_history_item_number.setText("×" + memberCarRecodeItem.getNum());

            // A child view is freshly inflated, so for promotion types other than 1 to 4 its
            // discount and vip views keep their visibility from the layout.
            switch (memberCarRecodeItem.getPromotionType()) {
                case 1:
                    //用卡
                    tv_member_card_order_history_item_discount.setVisibility(View.GONE);
                    iv_member_card_order_history_item_vip.setVisibility(View.GONE);
                    // For card-use items the total slot shows the remaining card count instead of
                    // money. The int cast drops any fraction, so 3.0 shows as "余3".
                    tv_member_card_order_history_item_total_price.setText("余" + (int) memberCarRecodeItem.getCardItemNum());
                    tv_member_card_order_history_item_total_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
                    break;
                // Cases 2, 3 and 4 fall through to the same discount display.
                case 2:
                    //折扣
                case 3:
                    //特惠
                case 4:
                    //会员
                    tv_member_card_order_history_item_discount.setVisibility(View.VISIBLE);
                    // The discount is divided by 10.0 before formatting. For example, 85 becomes
                    // 8.5, whose text "8.5" goes to Util.doubleOne, and the result is followed by
                    // "折".
                    tv_member_card_order_history_item_discount.setText(Util.doubleOne("" + memberCarRecodeItem.getDiscount() / 10.0) + "折");
                    iv_member_card_order_history_item_vip.setVisibility(View.GONE);
                    tv_member_card_order_history_item_total_price.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                    break;
            }
            holder.ll_member_card_history_order_item_item.addView(view);


            // Only the last item's divider is hidden, so no line is drawn below the final entry.
            // Hiding it after addView still works because it is the same view object.
            if (i == memberCardRecode.getItems().size() - 1) {
                view_member_card_order_history_item_line.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Caches the row-level views once per inflated row. The per-item child views are looked up
     * separately for each item during binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_member_card_history_order_item;
        LinearLayout ll_member_card_history_order_open;
        ImageView iv_member_card_history_order_open;
        LinearLayout ll_member_card_history_order_item_content;
        LinearLayout ll_member_card_history_order_item_item;

        TextView tv_member_card_history_order_time;
        TextView tv_member_card_history_order_user;
        TextView tv_member_card_history_order_code;
        TextView tv_member_card_history_order_price;
        TextView tv_member_card_history_order_balance;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_member_card_history_order_time = itemView.findViewById(R.id.tv_member_card_history_order_time);
            tv_member_card_history_order_user = itemView.findViewById(R.id.tv_member_card_history_order_user);
            iv_member_card_history_order_open = itemView.findViewById(R.id.iv_member_card_history_order_open);
            tv_member_card_history_order_price = itemView.findViewById(R.id.tv_member_card_history_order_price);
            tv_member_card_history_order_balance = itemView.findViewById(R.id.tv_member_card_history_order_balance);
            tv_member_card_history_order_code = itemView.findViewById(R.id.tv_member_card_history_order_code);

            ll_member_card_history_order_item = itemView.findViewById(R.id.ll_member_card_history_order_item);
            ll_member_card_history_order_open = itemView.findViewById(R.id.ll_member_card_history_order_open);
            ll_member_card_history_order_item_item = itemView.findViewById(R.id.ll_member_card_history_order_item_item);
            ll_member_card_history_order_item_content = itemView.findViewById(R.id.ll_member_card_history_order_item_content);


        }
    }
}
