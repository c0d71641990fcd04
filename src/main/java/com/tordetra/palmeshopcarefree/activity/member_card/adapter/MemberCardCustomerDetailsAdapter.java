/*
 * Binds the rows of a customer's member card details list. Each row is inflated from
 * member_card_customer_details_item. A tap on the row container reports its position to the item
 * click listener inherited from BaseAdapter. The ViewHolder caches the row's card text views
 * (mobile, code, package name, balance, discount, validity period) for later use.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class MemberCardCustomerDetailsAdapter extends BaseAdapter {


    /**
     * Hands the list to the superclass. That superclass also provides the layoutInflater and
     * onItemClickListener used below, since this class declares neither.
     */
    public MemberCardCustomerDetailsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attach set to false gives the row the RecyclerView's
        // layout params and leaves attaching the row to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.member_card_customer_details_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {

        // A null holder is ignored instead of being cast.
        if (holder2 == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder2;

        // Position is a final parameter so the anonymous listener can report the index this row
        // was bound to.
        viewHolder.ll_member_card_customer_details_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });


    }


    /**
     * Each view is looked up once when the row is created. The same holder is then reused each
     * time RecyclerView rebinds the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_member_card_customer_details_item;
        TextView tv_member_card_item_customer_mobile;
        TextView tv_member_card_code;
        TextView tv_member_card_package_name;
        TextView tv_member_card_balance;
        TextView tv_member_card_customer_details_discount;
        TextView tv_member_card_customer_details_validity_period;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_member_card_customer_details_item = itemView.findViewById(R.id.ll_member_card_customer_details_item);
            tv_member_card_item_customer_mobile = itemView.findViewById(R.id.tv_member_card_item_customer_mobile);
            tv_member_card_code = itemView.findViewById(R.id.tv_member_card_code);
            tv_member_card_package_name = itemView.findViewById(R.id.tv_member_card_package_name);
            tv_member_card_code = itemView.findViewById(R.id.tv_member_card_code);
            tv_member_card_balance = itemView.findViewById(R.id.tv_member_card_balance);
            tv_member_card_customer_details_discount = itemView.findViewById(R.id.tv_member_card_customer_details_discount);
            tv_member_card_customer_details_validity_period = itemView.findViewById(R.id.tv_member_card_customer_details_validity_period);
        }
    }
}
