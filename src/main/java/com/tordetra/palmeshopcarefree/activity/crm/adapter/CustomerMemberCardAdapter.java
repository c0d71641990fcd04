/*
 * Binds each MemberCard in the list to an expandable card row: a header with name, card number,
 * balance, end date, an expiry badge and the service and parts discounts, and a body that starts
 * collapsed and opens or closes on a tap of the header. The body holds the terms of use and three
 * row lists (purchased items, gift items and discounts). These lists are rebuilt on every bind by
 * inflating one shared row layout per entry, because a recycled holder still carries the rows of
 * the card it showed before. Each list's wrapper is hidden first and shown only once a row goes
 * into it, and the last row's divider is then hidden.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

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
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.MemberCard;

import java.util.List;

/**
 * 会员卡 适配器
 * */
public class CustomerMemberCardAdapter extends BaseAdapter {

    /**
     * The list is handed to the base adapter and read back as dataList at bind time, where each
     * element is cast to MemberCard, so it must hold only MemberCard objects.
     */
    public CustomerMemberCardAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the RecyclerView for its layout params but not attached,
        // since RecyclerView adds it itself.
        View view = layoutInflater.inflate(R.layout.adapter_customer_member_card, viewGroup, false);
        return new CustomerMemberCardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        CustomerMemberCardAdapter.ViewHolder holder = (CustomerMemberCardAdapter.ViewHolder) viewHolder;

        // The listener is set again on each bind. Expanded or collapsed state is held only in
        // ll_content's visibility, not in the MemberCard, so each bind starts collapsed.
        holder.ll_content.setVisibility(View.GONE);
        // Resetting the arrow together with ll_content keeps the icon in step with the body when a
        // holder that was left open is reused.
        holder.iv_member_card_more.setImageResource(R.mipmap.down_gray);
        // The listener reads the current visibility rather than a flag, so each tap flips whatever
        // state the row is in.
        holder.ll_member_card_message_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_content.getVisibility() == View.VISIBLE) {
                    holder.ll_content.setVisibility(View.GONE);
                    holder.iv_member_card_more.setImageResource(R.mipmap.down_gray);
                } else {
                    holder.ll_content.setVisibility(View.VISIBLE);
                    holder.iv_member_card_more.setImageResource(R.mipmap.up);
                }
            }
        });

        // 数据初始化
        MemberCard memberCard = (MemberCard) dataList.get(position);

        // 名称
        holder.tv_member_card_item_customer_name.setText(memberCard.getPackageName());
        // 卡号
        holder.tv_member_card_code.setText(memberCard.getCardCode());
        // 卡内余额
        holder.tv_member_card_balance.setText("￥" + Util.doubleTwo(memberCard.getAmount()));
        // 到期时间
        holder.tv_member_card_end_time.setText(com.tordetra.commonlib.util.DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));
        // 会员卡是否过期
        if (com.tordetra.commonlib.util.DateUtils.isDate(com.tordetra.commonlib.util.DateUtils.getNowTimeYYYYMMDD(),
                com.tordetra.commonlib.util.DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()),
                com.tordetra.commonlib.util.DateUtils.YYYYMMDD)) {
            // 会员卡过期
            holder.iv_member_card_vip.setImageResource(R.mipmap.member_card_expired_vip);
        } else {
            // Any case where isDate is false for today and the card's end date, both as YYYYMMDD
            // strings, gets the normal badge.
            holder.iv_member_card_vip.setImageResource(R.mipmap.vip);
        }

        // 折扣
        holder.tv_discount.setText(Util.getInt(memberCard.getServiceDiscount()) + "%" + Util.getInt(memberCard.getPartsDiscount()) + "%") ;

        // 使用条款
        if (memberCard.getTermsOfUse() == null || memberCard.getTermsOfUse().equals("")) {
            // A null or empty terms string falls back to the placeholder text instead of leaving
            // the field blank.
            holder.tv_member_card_terms_usage.setText("暂无");
        } else {
            holder.tv_member_card_terms_usage.setText(memberCard.getTermsOfUse());
        }

        // 赠送项目
        // 1.清空赠送项目
        holder.ll_member_card_details_give_items.removeAllViews();
        // 2.清空项目
        holder.ll_member_card_details_items.removeAllViews();
        // Both section wrappers start hidden so a recycled holder never shows a section header
        // with no rows under it; a wrapper is shown again only when a row is added to it.
        holder.member_card_details_give_items_content.setVisibility(View.GONE);
        holder.ll_member_card_details_items_content.setVisibility(View.GONE);

        // With an empty item list nothing is added, so both wrappers stay hidden as set above.
        if (memberCard.getItems().size() > 0) {

            View view;
            TextView tv_promotions_package_item_name;  // 名称
            TextView tv_promotions_package_item_price; // 价格
            TextView tv_promotions_package_item_surplus_number; // 剩余数量
            View view_promotions_package_item_line; // 线

            for (int i = 0; i < memberCard.getItems().size(); i++) {
                CardItem cardItem = memberCard.getItems().get(i);
                // The row is inflated with no parent, so the root's layout_ attributes from the
                // XML are not applied, and addView gives it the LinearLayout's default params.
                view = layoutInflater.inflate(R.layout.customer_gift_item_item, null);
                tv_promotions_package_item_name = view.findViewById(R.id.tv_promotions_package_item_name);
                tv_promotions_package_item_price = view.findViewById(R.id.tv_promotions_package_item_price);
                tv_promotions_package_item_surplus_number = view.findViewById(R.id.tv_promotions_package_item_surplus_number);
                view_promotions_package_item_line = view.findViewById(R.id.view_promotions_package_item_line);

                // Only the exact type name 配件 gets the parts prefix; every other value, including
                // an unknown one, is shown as a service.
                tv_promotions_package_item_name.setText((cardItem.getTypeName().equals("配件") ? "配件 — " : "服务 — ") + cardItem.getName());
                tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(cardItem.getPrice()));
                // The remaining count is truncated by the int cast, so a number of 2.7 shows as 余
                // 2.
                tv_promotions_package_item_surplus_number.setText("余 " + (int) Util.getDouble(cardItem.getNumber()));

                // The donate flag is compared as the string true, so any other value, such as
                // TRUE, sends the row to the purchased items list.
                if (cardItem.getDonate().equals("true")) { // 是否是赠送项目
                    holder.ll_member_card_details_give_items.addView(view);
                    holder.member_card_details_give_items_content.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_member_card_details_items.addView(view);
                    holder.ll_member_card_details_items_content.setVisibility(View.VISIBLE);
                }
            }
        }

        // 隐藏最后一条线
        if (holder.ll_member_card_details_give_items.getChildCount() > 0) {
            // Each row carries its own divider; hiding the one on the last child stops a line from
            // trailing under the list, and since all rows are freshly inflated on each bind no
            // earlier divider has to be shown again.
            View view_promotions_package_item_line = holder.ll_member_card_details_give_items.getChildAt(holder.ll_member_card_details_give_items.getChildCount() - 1).findViewById(R.id.view_promotions_package_item_line);
            view_promotions_package_item_line.setVisibility(View.GONE);
        }

        // 隐藏最后一条线
        if (holder.ll_member_card_details_items.getChildCount() > 0) {
            View view_promotions_package_item_line = holder.ll_member_card_details_items.getChildAt(holder.ll_member_card_details_items.getChildCount() - 1).findViewById(R.id.view_promotions_package_item_line);
            view_promotions_package_item_line.setVisibility(View.GONE);
        }

        // 折扣项目
        // 1.清空折扣项目
        holder.ll_member_card_details_discount_items.removeAllViews();
        // Item discounts and category discounts share this one container and wrapper, so it is
        // cleared and hidden once here and then shown by either branch.
        holder.member_card_details_discount_items_content.setVisibility(View.GONE);

        // 项目折扣
        if (memberCard.getDisItems().size() > 0) {
            // Here the wrapper is shown before the loop, which is fine because the size check
            // already guarantees at least one row.
            holder.member_card_details_discount_items_content.setVisibility(View.VISIBLE);

            View view;
            TextView tv_promotions_package_item_name;  // 名称
            TextView tv_promotions_package_item_price; // 价格
            TextView tv_promotions_package_item_surplus_number; // 折扣

            for (int i = 0; i < memberCard.getDisItems().size(); i++) {

                view = layoutInflater.inflate(R.layout.customer_gift_item_item, null);
                tv_promotions_package_item_name = view.findViewById(R.id.tv_promotions_package_item_name);
                tv_promotions_package_item_price = view.findViewById(R.id.tv_promotions_package_item_price);
                tv_promotions_package_item_surplus_number = view.findViewById(R.id.tv_promotions_package_item_surplus_number);

                CustCardPkgItem custCardPkgItem = memberCard.getDisItems().get(i);

                // Here the mapping is by code: only prodType 1 counts as a service, and any other
                // value is shown as a part.
                tv_promotions_package_item_name.setText((custCardPkgItem.getProdType().equals("1") ? "服务 — " : "配件 — ") + custCardPkgItem.getProductName());
                tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(custCardPkgItem.getPrice()));
                // The third column is reused for the discount rate instead of a remaining count,
                // for example a discount of 85 shows as 85%.
                tv_promotions_package_item_surplus_number.setText(custCardPkgItem.getDiscount() + "%");

                holder.ll_member_card_details_discount_items.addView(view);
            }
        }

        // 分类折扣
        if (memberCard.getCustCardDisCate() != null && memberCard.getCustCardDisCate().size() > 0) {
            // Unlike the item list, the category list is checked for null before its size.
            holder.member_card_details_discount_items_content.setVisibility(View.VISIBLE);

            View view;
            TextView tv_promotions_package_item_name;  // 名称
            TextView tv_promotions_package_item_price; // 折扣数量
            TextView tv_promotions_package_item_surplus_number; // 折扣
            View view_promotions_package_item_line; // 线

            for (int i = 0; i < memberCard.getCustCardDisCate().size(); i++) {
                CustCardDisCate custCardDisCate = memberCard.getCustCardDisCate().get(i);
                view = layoutInflater.inflate(R.layout.customer_gift_item_item, null);
                tv_promotions_package_item_name = view.findViewById(R.id.tv_promotions_package_item_name);
                tv_promotions_package_item_price = view.findViewById(R.id.tv_promotions_package_item_price);
                tv_promotions_package_item_surplus_number = view.findViewById(R.id.tv_promotions_package_item_surplus_number);
                view_promotions_package_item_line = view.findViewById(R.id.view_promotions_package_item_line);

                String namePrefix, countHint;

                // A top category id of 1 marks a service category; every other id is labelled as a
                // goods category and gets the matching count hint.
                if (custCardDisCate.getTopProdCateId().equals("1")) {
                    namePrefix = "服务分类 — ";
                    countHint = "折扣服务数量：";
                } else {
                    namePrefix = "商品分类 — ";
                    countHint = "折扣商品数量：";
                }

                tv_promotions_package_item_name.setText(namePrefix + custCardDisCate.getProdCateName());
                // The price column is reused for a label plus the number of discounted items, for
                // example 折扣服务数量：3.
                tv_promotions_package_item_price.setText(countHint + custCardDisCate.getItemNum());
                tv_promotions_package_item_surplus_number.setText(custCardDisCate.getDisRate() + "%");

                holder.ll_member_card_details_discount_items.addView(view);
            }
        }

        // 隐藏最后一条线
        if (holder.ll_member_card_details_discount_items.getChildCount() > 0) {
            // This runs after both discount loops, so the hidden divider belongs to the last row
            // overall, which is a category row whenever any category discounts exist.
            holder.ll_member_card_details_discount_items.getChildAt(holder.ll_member_card_details_discount_items.getChildCount() - 1).findViewById(R.id.view_promotions_package_item_line).setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets values and
     * never searches the view tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Tapping this header layout toggles ll_content, the collapsible body.
         */
        LinearLayout ll_member_card_message_item;
        LinearLayout ll_content;
        TextView tv_member_card_item_customer_name; // 名称
        ImageView iv_member_card_vip; // vip 图片
        ImageView iv_member_card_more;
        TextView tv_member_card_code; //  卡号
        TextView tv_member_card_balance; // 卡内余额
        TextView tv_member_card_end_time; // 到期时间
        TextView tv_discount; // 折扣
        TextView tv_member_card_terms_usage; // 使用条款
        /**
         * Each *_content layout wraps a whole section and only has its visibility switched, while
         * the matching ll_* layout without that suffix receives the inflated rows.
         */
        LinearLayout ll_member_card_details_items_content;
        LinearLayout ll_member_card_details_items; // 项目
        LinearLayout member_card_details_discount_items_content;
        LinearLayout ll_member_card_details_discount_items; // 折扣项目
        LinearLayout member_card_details_give_items_content;
        LinearLayout ll_member_card_details_give_items; // 赠送项目

        public ViewHolder(View itemView) {
            super(itemView);
            ll_member_card_message_item = itemView.findViewById(R.id.ll_member_card_message_item);
            ll_content = itemView.findViewById(R.id.ll_content);
            tv_member_card_item_customer_name = itemView.findViewById(R.id.tv_member_card_item_customer_name);
            iv_member_card_vip = itemView.findViewById(R.id.iv_member_card_vip);
            iv_member_card_more = itemView.findViewById(R.id.iv_member_card_more);
            tv_member_card_code = itemView.findViewById(R.id.tv_member_card_code);
            tv_member_card_balance = itemView.findViewById(R.id.tv_member_card_balance);
            tv_member_card_end_time = itemView.findViewById(R.id.tv_member_card_end_time);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_member_card_terms_usage = itemView.findViewById(R.id.tv_member_card_terms_usage);
            ll_member_card_details_items_content = itemView.findViewById(R.id.ll_member_card_details_items_content);
            ll_member_card_details_items = itemView.findViewById(R.id.ll_member_card_details_items);
            member_card_details_discount_items_content = itemView.findViewById(R.id.member_card_details_discount_items_content);
            ll_member_card_details_discount_items = itemView.findViewById(R.id.ll_member_card_details_discount_items);
            member_card_details_give_items_content = itemView.findViewById(R.id.member_card_details_give_items_content);
            ll_member_card_details_give_items = itemView.findViewById(R.id.ll_member_card_details_give_items);
        }
    }
}
