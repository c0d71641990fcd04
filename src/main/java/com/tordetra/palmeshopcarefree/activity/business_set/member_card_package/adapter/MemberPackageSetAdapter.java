/*
 * Lists member card packages as swipeable rows that show name, sold count, validity period and
 * price, with a delete area revealed by swiping. ViewHolder finds the row views once.
 * onBindViewHolder reads the MemberCardPackage at the position, styles the row by its status and
 * fills the fields. Taps on the row and on the delete area go to listeners held by BaseAdapter,
 * and setType switches the adapter into a mode where swiping is turned off.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackage;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class MemberPackageSetAdapter extends BaseAdapter {
    public MemberPackageSetAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    /**
     * Row mode shared by every row: 0, the default, leaves swiping alone, and any other value
     * turns it off. It is only read during binding, so rows already on screen keep their old
     * setting until they are bound again.
     */
    int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.member_package_set_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) holder1;
        holder.ll_member_package_set_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the tap with the bound position, the same index used to read dataList
                // below.
                onItemClickListener.onClickListener(view, position);
            }
        });
        holder.ll_member_package_set_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed only after the delete callback returns.
                onItemDeleteClickListener.onDeleteClickListener(view, position);
                holder.sml_member_package_set.smoothClose();
            }
        });
        // Swiping is only ever turned off here; with type 0 the layout keeps its own swipe
        // setting.
        if (type != 0) {
            holder.sml_member_package_set.setSwipeEnable(false);
        }
        MemberCardPackage memberCardPackage = (MemberCardPackage) dataList.get(position);
        // Status 4 grays all four text fields and shows the iv_sold_out_hint image. Any other
        // status uses normal colours with a red price and hides the image as INVISIBLE, which
        // keeps its space in the layout. Both branches set every colour, so a recycled holder
        // never keeps the previous row's styling.
        if(memberCardPackage.getStatus()==4){
            holder.tv_member_package_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_package_sell_number.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_package_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_member_package_set_period_validity.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.iv_sold_out_hint.setVisibility(View.VISIBLE);
        }else{
            holder.tv_member_package_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_package_sell_number.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_member_package_price.setTextColor(context.getResources().getColor(R.color.red));
            holder.tv_member_package_set_period_validity.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.iv_sold_out_hint.setVisibility(View.INVISIBLE);
        }

        holder.tv_member_package_name.setText(memberCardPackage.getName());
        // Concatenating with "" hands setText text; a bare int there would be read as a string
        // resource ID.
        holder.tv_member_package_sell_number.setText("" + memberCardPackage.getNum());
        // Permanent packages show the fixed permanent label, and others show getEndDay followed by
        // the months suffix, so 12 gives 12(个月).
        if (memberCardPackage.isPermanent()) {
            holder.tv_member_package_set_period_validity.setText("永久有效");
        } else {
            holder.tv_member_package_set_period_validity.setText(memberCardPackage.getEndDay() + "(个月)");
        }
        // The price text is the ￥ sign followed by whatever Util.doubleTwo returns for the package
        // price.
        holder.tv_member_package_price.setText("￥"+ Util.doubleTwo(memberCardPackage.getPrice()));
    }

    /**
     * Holds the row's views, including the SwipeMenuLayout that hosts the delete area.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_member_package_name,tv_member_package_sell_number,tv_member_package_price,tv_member_package_set_period_validity;
        ImageView iv_sold_out_hint;
        LinearLayout ll_member_package_set_item, ll_member_package_set_delete;
        SwipeMenuLayout sml_member_package_set;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_member_package_name = (TextView) itemView.findViewById(R.id.tv_member_package_name);
            tv_member_package_sell_number = (TextView) itemView.findViewById(R.id.tv_member_package_sell_number);
            tv_member_package_price = (TextView) itemView.findViewById(R.id.tv_member_package_price);
            iv_sold_out_hint = (ImageView) itemView.findViewById(R.id.iv_sold_out_hint);

            ll_member_package_set_item = (LinearLayout) itemView.findViewById(R.id.ll_member_package_set_item);
            ll_member_package_set_delete = (LinearLayout) itemView.findViewById(R.id.ll_member_package_set_delete);
            sml_member_package_set = (SwipeMenuLayout) itemView.findViewById(R.id.sml_member_package_set);

            tv_member_package_set_period_validity =(TextView) itemView.findViewById(R.id.tv_member_package_set_period_validity);
        }
    }
}
