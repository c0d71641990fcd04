/*
 * Lists offer entries from a list that may mix two element types, drawing each row as a name and a
 * price line. VTSuotedPrice rows show the product class name and a yen-prefixed amount derived
 * from the price description. VTMaintenanceCycle rows show the cycle type name and its description
 * unchanged. The main row area and the suit area both report taps with the same position to the
 * inherited listener. A host can tell the two apart only by the view passed to the callback.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycle;
import com.tordetra.palmeshopcarefree.entity.VTSuotedPrice;

import java.util.List;

public class OfferAdapter extends BaseAdapter {

    public OfferAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Points the inherited list field at the same list given to the superclass.
        this.dataList=dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_offer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Both click areas are rebound on every bind so reused holders carry the current position.
        holder.ll_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        // This sends the same position as the main row, so the callback must check v, for example
        // v.getId(), to know which area was tapped.
        holder.ll_offer_suit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // The element type decides which getters fill the row.
        if(dataList.get(position) instanceof VTSuotedPrice){
            VTSuotedPrice vtSuotedPrice=(VTSuotedPrice)dataList.get(position);
            holder.tv_offer_name.setText(vtSuotedPrice.getProductClassName());
            // A null or empty description shows a fixed "￥0.0" instead of being passed to
            // Util.getDouble.
            if(TextUtils.isEmpty(vtSuotedPrice.getSuotedPriceDescription())){
                holder.tv_offer_price.setText("￥0.0");
            }else{
                // Otherwise the description goes through Util.getDouble and the result is appended
                // after the yen sign.
                holder.tv_offer_price.setText("￥"+Util.getDouble(vtSuotedPrice.getSuotedPriceDescription()));
            }
        }else if(dataList.get(position) instanceof VTMaintenanceCycle){
            VTMaintenanceCycle vtMaintenanceCycle=(VTMaintenanceCycle)dataList.get(position);
            holder.tv_offer_name.setText(vtMaintenanceCycle.getCTypeName());
            // The description is shown as given, with no currency prefix.
            holder.tv_offer_price.setText(vtMaintenanceCycle.getCTypeDescription());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_offer;
        LinearLayout ll_offer_suit;
        TextView tv_offer_name;
        TextView tv_offer_price;
        TextView tv_offer_suit_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_offer=itemView.findViewById(R.id.ll_offer);
            ll_offer_suit=itemView.findViewById(R.id.ll_offer_suit);
            tv_offer_name=itemView.findViewById(R.id.tv_offer_name);
            tv_offer_price=itemView.findViewById(R.id.tv_offer_price);
            tv_offer_suit_name=itemView.findViewById(R.id.tv_offer_suit_name);
        }
    }

}
