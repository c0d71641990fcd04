/*
 * Shows one list row per element of the given list. The element at a position goes into the
 * address cell and the distance cell is always emptied. The base adapter receives the same list
 * and handles storage and row count.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class AdvertisingPutInDetailRegionalAdapter extends BaseAdapter {


    List<String>dataList;

    public AdvertisingPutInDetailRegionalAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList=(List<String>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=layoutInflater.inflate(R.layout.adapter_advertising_put_in_detail_regional,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder==null){
            return;
        }
        ViewHolder holder=(ViewHolder) viewHolder;
        // Reads the element at the bound position. An element that is not a String fails its cast
        // here, when it is passed to setText.
        holder.tv_address.setText(dataList.get(i));
        // Empties the distance cell on every bind, replacing whatever text the layout gives it.
        holder.tv_km.setText("");
    }



    /**
     * Finds the address and distance cells once per holder, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_address;
        TextView tv_km;


        public ViewHolder(@NonNull View view) {
            super(view);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_km = (TextView) view.findViewById(R.id.tv_km);
        }
    }
}
