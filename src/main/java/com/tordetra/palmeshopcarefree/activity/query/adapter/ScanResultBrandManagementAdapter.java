/*
 * Lists product brands, each row with its name, a checkbox and a placed-top control. The checkbox
 * is visible only while the adapter is open. Check state lives in each BrandManagement's isCheck
 * field: binding copies it to the box and a click writes the box state back, so selections are
 * read from the list items. setOpen switches the mode and rebinds all rows. Placed-top taps go to
 * the inherited listener with the position, when one is set.
 */
package com.tordetra.palmeshopcarefree.activity.query.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BrandManagement;

import java.util.List;

public class ScanResultBrandManagementAdapter extends BaseAdapter {

    /**
     * Defaults to false with the two-argument constructor, so checkboxes start hidden.
     */
    boolean isOpen;
    public ScanResultBrandManagementAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList=dataList;
    }

    public ScanResultBrandManagementAdapter(List<?> dataList, Context context,boolean _isOpen) {
        super(dataList, context);
        this.dataList=dataList;
        this.isOpen=_isOpen;
    }
    public void setOpen(boolean _isOpen) {
        isOpen=_isOpen;
        // A full refresh is needed so every row shows or hides its checkbox.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_scan_result_brand_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Declared final so the checkbox listener writes to this row's item.
        final BrandManagement brandManagement=(BrandManagement)dataList.get(position);
        holder.tv_name.setText(brandManagement.getProductBrandName());
        // setChecked does not fire an OnClickListener, so rebinding never writes back to the item.
        holder.cb_item.setChecked(brandManagement.isCheck);

        if(isOpen){
            holder.cb_item.setVisibility(View.VISIBLE);
        }else{
            holder.cb_item.setVisibility(View.GONE);
        }

        // An OnClickListener runs after the box has toggled, so isChecked already holds the new
        // state. For example, tapping an unchecked box stores true.
        holder.cb_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb=(CheckBox)v;
                brandManagement.isCheck=cb.isChecked();
            }
        });

        // This is the only control in the row that notifies the host.
        holder.tv_placed_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v,position);
            }
        });

    }



    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_item;
        TextView tv_name;
        TextView tv_placed_top;
        TextView tv_has_been_placed_top;
        public ViewHolder(View itemView) {
            super(itemView);

            cb_item=itemView.findViewById(R.id.cb_item);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_placed_top=itemView.findViewById(R.id.tv_placed_top);
            tv_has_been_placed_top=itemView.findViewById(R.id.tv_has_been_placed_top);

        }
    }

}
