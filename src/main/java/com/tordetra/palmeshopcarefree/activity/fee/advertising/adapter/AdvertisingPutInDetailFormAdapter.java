/*
 * Shows rows of a data table in a list. Each row's background alternates between transparent and a
 * grey color resource by position. Its five text cells get fixed strings, with the price and buy
 * cells colored by the red resource. The list passed to the constructor goes to the base adapter
 * and is also kept here as strings, but binding reads none of its elements.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class AdvertisingPutInDetailFormAdapter extends BaseAdapter {


    /**
     * The constructor's list, viewed as strings; onBindViewHolder never reads it.
     */
    List<String>dataList;

    public AdvertisingPutInDetailFormAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList=(List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated against the parent so the parent's layout params apply, but with
        // attachToRoot false, because the RecyclerView attaches the row itself.
        View view=layoutInflater.inflate(R.layout.adapter_advertising_put_in_data_form,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null holder is skipped, so no view is touched for it.
        if (viewHolder==null){
            return;
        }
        ViewHolder holder=(ViewHolder) viewHolder;
        // Positions 0, 2, 4 get no background and 1, 3, 5 get the grey one. Both branches set a
        // color, so a recycled holder never keeps the stripe from its previous position.
        if (i%2==0){
            holder.ll_advertising_put_in_data_form_item.setBackgroundColor(Color.TRANSPARENT);
        }else {
            holder.ll_advertising_put_in_data_form_item.setBackgroundColor(context.getResources().getColor(R.color.DDDDDD));
        }
        holder.tv_advertising_put_in_data_form_time_item.setText("6 / 18");
        holder.tv_advertising_put_in_data_form_exposure_item.setText("10000");
        holder.tv_advertising_put_in_data_form_advertising_price_item.setText("1280.00");
        // Text colors are set on every bind. A recycled row therefore carries the same red price
        // and buy cells whatever position it last held.
        holder.tv_advertising_put_in_data_form_advertising_price_item.setTextColor(context.getResources().getColor(R.color.red));
        holder.tv_advertising_put_in_data_form_click_item.setText("222");
        holder.tv_advertising_put_in_data_form_buy_item.setText("30");
        holder.tv_advertising_put_in_data_form_buy_item.setTextColor(context.getResources().getColor(R.color.red));
    }



    /**
     * Looks up the row's container and five cells once, when the holder is created, so binding
     * does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout ll_advertising_put_in_data_form_item;
        TextView tv_advertising_put_in_data_form_time_item;
        TextView tv_advertising_put_in_data_form_exposure_item;
        TextView tv_advertising_put_in_data_form_advertising_price_item;
        TextView tv_advertising_put_in_data_form_click_item;
        TextView tv_advertising_put_in_data_form_buy_item;

        public ViewHolder(@NonNull View view) {
            super(view);
            ll_advertising_put_in_data_form_item=(LinearLayout)view.findViewById(R.id.ll_advertising_put_in_data_form_item);
            tv_advertising_put_in_data_form_time_item=(TextView)view.findViewById(R.id.tv_advertising_put_in_data_form_time_item);
            tv_advertising_put_in_data_form_exposure_item=(TextView)view.findViewById(R.id.tv_advertising_put_in_data_form_exposure_item);
            tv_advertising_put_in_data_form_advertising_price_item=(TextView)view.findViewById(R.id.tv_advertising_put_in_data_form_advertising_price_item);
            tv_advertising_put_in_data_form_click_item=(TextView)view.findViewById(R.id.tv_advertising_put_in_data_form_click_item);
            tv_advertising_put_in_data_form_buy_item=(TextView)view.findViewById(R.id.tv_advertising_put_in_data_form_buy_item);
        }
    }
}
