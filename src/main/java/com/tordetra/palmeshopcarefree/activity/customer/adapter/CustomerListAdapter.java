/*
 * Binds a RecyclerView of customers, one row each, showing the car brand logo, customer name,
 * employee name and car code. A row also shows a member block and a separate icon when its record
 * carries them. The data list is passed to the commonlib BaseAdapter and also kept here, cast to
 * Customer, for typed access. layoutInflater, context and onItemClickListener are not declared
 * here and come from that base class.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Customer;

import java.util.List;

public class CustomerListAdapter extends BaseAdapter {

    List<Customer> customerList;

    public CustomerListAdapter(List<?> datalist, Context context) {
        super(datalist, context);
        // The cast is unchecked, so every element of the list passed in must be a Customer, or
        // binding fails with a ClassCastException.
        this.customerList = (List<Customer>) datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot set to false keeps the row's layout params
        // while leaving attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.customer_query_item, viewGroup, false);
        return new CustomerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {


        if (viewHolder == null) {
            return;
        }
        CustomerListAdapter.ViewHolder holder = (CustomerListAdapter.ViewHolder) viewHolder;
        // The click handler is replaced on every bind so it reports this row's position. It calls
        // onItemClickListener without a null check, so a listener must be set before any row is
        // clicked.
        holder.ll_customer_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v,position);
            }
        });
        Customer customer = customerList.get(position);
        GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE_LOGO + customer.getImgPath(), holder.iv_customer_list_item_car_brand);
        holder.tv_customer_list_item_name.setText(customer.getConsumerName());
        holder.tv_customer_list_item_create_user.setText(customer.getEmployeeName());
        holder.tv_customer_list_item_car_model.setText(customer.getCarCode());

        // A non-empty card code marks a member: the VIP icon and member block appear, filled with
        // the card code and the amount formatted by Util.doubleTwo. Otherwise both are hidden,
        // which also clears a member look left on a recycled row.
        if (!TextUtils.isEmpty(customer.getCardCode())) {
            holder.tv_customer_list_item_vip.setVisibility(View.VISIBLE);
            holder.ll_customer_list_item_member.setVisibility(View.VISIBLE);
            holder.tv_customer_list_item_member_code.setText(customer.getCardCode());
            holder.tv_customer_list_item_member_price.setText(Util.doubleTwo(customer.getAmount()));
        } else {
            holder.tv_customer_list_item_vip.setVisibility(View.GONE);
            holder.ll_customer_list_item_member.setVisibility(View.GONE);
        }
        // Only a source of exactly "2" shows the applet icon; null or any other value hides it.
        if (customer.getSource()!=null&&customer.getSource().equals("2")){
            holder.tv_customer_list_item_applet.setVisibility(View.VISIBLE);
        }else {
            holder.tv_customer_list_item_applet.setVisibility(View.GONE);
        }

    }

    /**
     * Every row view is looked up once when the holder is created, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_customer_list_item_car_brand;
        TextView tv_customer_list_item_name;
        ImageView tv_customer_list_item_vip;
        TextView tv_customer_list_item_create_user;
        TextView tv_customer_list_item_car_model;
        TextView tv_customer_list_item_member_code;
        TextView tv_customer_list_item_member_price;
        LinearLayout ll_customer_list_item_member;
        LinearLayout ll_customer_list_item;
        ImageView tv_customer_list_item_applet;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_customer_list_item_car_brand = itemView.findViewById(R.id.iv_customer_list_item_car_brand);
            tv_customer_list_item_name = itemView.findViewById(R.id.tv_customer_list_item_name);
            tv_customer_list_item_vip = itemView.findViewById(R.id.tv_customer_list_item_vip);
            tv_customer_list_item_create_user = itemView.findViewById(R.id.tv_customer_list_item_create_user);
            tv_customer_list_item_car_model = itemView.findViewById(R.id.tv_customer_list_item_car_model);
            tv_customer_list_item_member_code = itemView.findViewById(R.id.tv_customer_list_item_member_code);
            tv_customer_list_item_member_price = itemView.findViewById(R.id.tv_customer_list_item_member_price);
            ll_customer_list_item_member = itemView.findViewById(R.id.ll_customer_list_item_member);
            ll_customer_list_item=itemView.findViewById(R.id.ll_customer_list_item);
            tv_customer_list_item_applet = itemView.findViewById(R.id.tv_customer_list_item_applet);
        }
    }
}
