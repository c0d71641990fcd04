/*
 * Adapts a list of MemberCard entries for a list or grid view, one cell per card showing
 * getPackageName(). Cells are recycled through a ViewHolder kept in each cell's tag. The list is
 * kept by reference and read on each call, so its size at each redraw decides how many cells
 * appear.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCard;

import java.util.List;

/**
 * 开单页的会员卡格子: one cell per valid card of the customer, showing the card package's name;
 * a tap opens the card's details.
 */
public class NewOrderMemberCardActivityAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<MemberCard> memberCardList;
    Context context;

    public NewOrderMemberCardActivityAdapter(List<MemberCard> memberCardList, Context context) {
        this.memberCardList = memberCardList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null here, because size() is called on it directly.
        return memberCardList.size();
    }

    @Override
    public Object getItem(int position) {
        return memberCardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // Inflation and the child lookup happen only for a new cell; a recycled cell reuses the
        // ViewHolder kept in its tag.
        if (convertView == null) {
            h = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.new_order_member_card_activity_item, null);
            h.tv_new_order_member_card_activity_name = (TextView) convertView.findViewById(R.id.tv_new_order_member_card_activity_name);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // Rebound on every call, so a recycled cell takes the name of its new card.
        h.tv_new_order_member_card_activity_name.setText(memberCardList.get(position).getPackageName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_new_order_member_card_activity_name;
    }
}
