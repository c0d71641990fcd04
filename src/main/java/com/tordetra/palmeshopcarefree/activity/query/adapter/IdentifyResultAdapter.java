/*
 * Shows a single-choice list of VIN decode candidates, one row per VIN, each reading the
 * manufacturer and vehicle type names. The row at selectPosition is drawn in blue with its marker
 * icon visible, and every other row is grey with the icon hidden. The host moves the choice
 * through setSelectPosition. A tap only forwards the row position to the inherited click listener,
 * so the highlight does not move by itself.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.VIN;

import java.util.List;

public class IdentifyResultAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row looks chosen until setSelectPosition is called. A value
     * outside the list range leaves every row unhighlighted.
     */
    int selectPosition=0;
    List<VIN> dataList;
    public IdentifyResultAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // Keeps a typed view of the same list handed to the superclass. Elements are cast to VIN
        // only when a row binds, so the list must hold VIN objects alone.
        this.dataList=(List<VIN>)dataList;
    }
    public void setSelectPosition(int position) {
        selectPosition = position;
        // A full refresh is used because both the previously chosen row and the new one must
        // redraw.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_air_intake_form_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is replaced on every bind, so a recycled holder reports the position of the
        // row it now shows.
        holder.ll_filtrate_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        VIN vin =dataList.get(position);
        // The two names are joined by two spaces, for example "A" and "B" give "A  B".
        holder.tv_filtrate_item_name.setText(vin.getManufactorName()+"  "+vin.getVehicleTypeName());
        // Colour and icon visibility are set in both branches because holders are reused. A
        // recycled row would otherwise keep an old highlight.
        if (position == selectPosition) {
            holder.tv_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.blue));
            holder.iv_filtrate_item_identification.setVisibility(View.VISIBLE);
        } else {
            holder.tv_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            holder.iv_filtrate_item_identification.setVisibility(View.GONE);
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_filtrate_item;
        TextView tv_filtrate_item_name;
        ImageView iv_filtrate_item_identification;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_filtrate_item=itemView.findViewById(R.id.ll_filtrate_item);
            tv_filtrate_item_name=itemView.findViewById(R.id.tv_filtrate_item_name);
            iv_filtrate_item_identification=itemView.findViewById(R.id.iv_filtrate_item_identification);

        }
    }

}
