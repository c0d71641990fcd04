/*
 * Binds a list of quotations to RecyclerView rows. Each row shows car code, amount, customer name,
 * phone, car model, creator and creation date, plus one inflated tag per quotation item laid out
 * in a FluidLayout. The constructor casts the given list to quotations and keeps it in
 * quotationSystemList, which onBindViewHolder reads by position. Row taps go, with their position,
 * to onItemClickListener inherited from BaseAdapter. The customer phone is shown in full only when
 * the current user holds the see-mobile permission.
 */
package com.tordetra.palmeshopcarefree.activity.quotation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.QuotationSystem;
import com.tordetra.palmeshopcarefree.entity.QuotationSystemItem;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.util.List;

public class QuotationListAdapter extends BaseAdapter {


    /**
     * Same list object as the constructor argument, read by position on each bind; its entries
     * must be QuotationSystem objects because the cast is unchecked.
     */
    List<QuotationSystem> quotationSystemList;


    public QuotationListAdapter(List<?> list, Context context) {
        super(list, context);
        // The cast is not checked at runtime, so a list of another element type fails with
        // ClassCastException only when onBindViewHolder reads an element.
        quotationSystemList = (List<QuotationSystem>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving the attaching to RecyclerView itself.
        View view = layoutInflater.inflate(R.layout.quotation_list_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null)
            return;

        final ViewHolder holder = (ViewHolder) viewHolder;
        QuotationSystem quotationSystem = quotationSystemList.get(position);


        // The listener captures position at bind time, so the index reported is the one this row
        // had when it was last bound.
        holder.ll_quotation_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        holder.tv_quotation_list_car_code.setText(quotationSystem.getCarCode());
        holder.tv_quotation_list_price.setText(Util.doubleTwo(quotationSystem.getAmount()));
        holder.tv_quotation_list_customer_name.setText(quotationSystem.getConsumerName());
        // Without the permission, an 11-character number has its middle four characters masked;
        // any other number, including null or empty, is shown as it is.
        if (Util.getPermission(Permission.AppSeeConsumerMobile)){
            holder.tv_quotation_list_customer_phone.setText(quotationSystem.getMobile());
        }else{
            String mobile = quotationSystem.getMobile();
            if(!(mobile == null || mobile.equals("") || mobile.length() != 11)){
                // Keeps characters 0-2 and 7-10, so "12345678901" becomes "123****8901".
                mobile =mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            }
            holder.tv_quotation_list_customer_phone.setText(mobile);
        }
        holder.tv_quotation_list_car_model.setText(quotationSystem.getCarModel());
        holder.tv_quotation_list_create_user.setText(quotationSystem.getEmployeeName());
        holder.tv_quotation_list_create_time.setText(DateUtils.getDateTYYYYMMDD(quotationSystem.getCreateTime()));

        // Clear item tags left over from a recycled view
        holder.fl_quotation_list.removeAllViews();

        // A null or empty items list leaves the tag area empty after the clear above.
        if (quotationSystem.getItems() != null && quotationSystem.getItems().size() > 0) {


            for (int i = 0; i < quotationSystem.getItems().size(); i++) {
                // Inflated with no parent, so the tag's layout params come from the
                // FluidLayout.LayoutParams passed to addView below.
                View view = layoutInflater.inflate(R.layout.quotation_list_item_item, null);
                TextView tv_quotation_list_item_name = (TextView) view.findViewById(R.id.tv_quotation_list_item_name);
                tv_quotation_list_item_name.setText(quotationSystem.getItems().get(i).getItemName());
                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(
                        FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                // Margins are left 0, top 5, right 12, bottom 0 in raw pixels, since setMargins
                // takes pixels; they space the tags apart.
                params.setMargins(0, 5, 12, 0);
                holder.fl_quotation_list.addView(view,params);
            }

        }

    }

    /**
     * Looks up each row widget once when the row is created, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_quotation_list_car_code, tv_quotation_list_price, tv_quotation_list_customer_name, tv_quotation_list_customer_phone, tv_quotation_list_create_user,
                tv_quotation_list_car_model, tv_quotation_list_create_time;
        FluidLayout fl_quotation_list;
        LinearLayout ll_quotation_list_item;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_quotation_list_car_code = (TextView) itemView.findViewById(R.id.tv_quotation_list_car_code);
            tv_quotation_list_price = (TextView) itemView.findViewById(R.id.tv_quotation_list_price);
            tv_quotation_list_customer_name = (TextView) itemView.findViewById(R.id.tv_quotation_list_customer_name);
            tv_quotation_list_customer_phone = (TextView) itemView.findViewById(R.id.tv_quotation_list_customer_phone);
            tv_quotation_list_create_user = (TextView) itemView.findViewById(R.id.tv_quotation_list_create_user);
            tv_quotation_list_car_model = (TextView) itemView.findViewById(R.id.tv_quotation_list_car_model);
            fl_quotation_list = (FluidLayout) itemView.findViewById(R.id.fl_quotation_list);
            tv_quotation_list_create_time = (TextView) itemView.findViewById(R.id.tv_quotation_list_create_time);
            ll_quotation_list_item = (LinearLayout) itemView.findViewById(R.id.ll_quotation_list_item);

        }
    }

}
