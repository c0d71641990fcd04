/*
 * Shows one row per Owner with the consumer name, car code, mobile number, consume number and a
 * yen-prefixed amount. Rows come from the list passed in, viewed as Owner through a cast. A tap on
 * a row is forwarded with its position to the inherited click listener. There is no selection
 * state: each bind reads the owner at that position and overwrites every text field.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Owner;

import java.util.List;

public class OwnerInformationAdapter extends BaseAdapter {

    /**
     * This is a typed view of the same list the superclass holds, used so binding can call Owner
     * getters without casting each element.
     */
    List<Owner> dataList;
    public OwnerInformationAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The cast is unchecked. A list holding anything other than Owner objects fails only when
        // that row binds.
        this.dataList=(List<Owner>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_owner_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is reset on each bind so a reused holder reports the row it now shows.
        holder.ll_owner_information_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        // Every field is written on each bind, so no text from a previously shown owner survives
        // recycling.
        Owner owner=dataList.get(position);
        holder.tv_owner_information_name.setText(owner.getConsumerName());
        holder.tv_owner_information_carcode.setText(owner.getCarCode());
        holder.tv_owner_information_phone.setText(owner.getMobile());
        holder.tv_owner_information_number.setText(owner.getConsumeNum());
        // The amount is formatted by Util.doubleTwo and then prefixed with the yen sign.
        holder.tv_owner_information_price.setText("￥"+Util.doubleTwo(owner.getAmount()));
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_owner_information_item;
        TextView tv_owner_information_name;
        TextView tv_owner_information_carcode;
        TextView tv_owner_information_phone;
        TextView tv_owner_information_number;
        TextView tv_owner_information_price;
        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused across binds. The ids must exist
            // in adapter_owner_information.
            ll_owner_information_item =itemView.findViewById(R.id.ll_owner_information_item);
            tv_owner_information_carcode =itemView.findViewById(R.id.tv_owner_information_carcode);
            tv_owner_information_name =itemView.findViewById(R.id.tv_owner_information_name);
            tv_owner_information_phone =itemView.findViewById(R.id.tv_owner_information_phone);
            tv_owner_information_number =itemView.findViewById(R.id.tv_owner_information_number);
            tv_owner_information_price =itemView.findViewById(R.id.tv_owner_information_price);
        }
    }

}
