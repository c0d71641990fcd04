/*
 * Shows ReceiveAndDeliveryRecord entries as RecyclerView rows built from the
 * inventory_records_item layout, using the inflater and item-click listener that BaseAdapter
 * provides. onCreateViewHolder inflates a row and caches its views in ViewHolder, and
 * onBindViewHolder fills product name, a brand/spec/model summary, creation time, a signed
 * quantity, the type name, sale count, code and creator name. Clicks on a row are passed on with
 * the position it was bound with.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ReceiveAndDeliveryRecord;

import java.util.List;

public class InventoryRecordsAdapter extends BaseAdapter {
    List<ReceiveAndDeliveryRecord> dataList;

    /**
     * The list is cast to ReceiveAndDeliveryRecord without a check, so any other element type
     * fails at binding; the base class receives the same list object.
     */
    public InventoryRecordsAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<ReceiveAndDeliveryRecord>) dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // A single row layout serves every position; RecyclerView attaches the inflated view
        // itself, hence attachToRoot is false.
        View view = layoutInflater.inflate(R.layout.inventory_records_item, viewGroup, false);
        return new InventoryRecordsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // Set anew on each bind so the reported position matches this row's latest binding.
        holder.ll_inventory_records_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        ReceiveAndDeliveryRecord receiveAndDeliveryRecord = dataList.get(position);
        holder.tv_inventory_management_name.setText(receiveAndDeliveryRecord.getProductName());

        // Builds the same summary as the product list: non-empty brand, spec and model joined by "
        // / ", e.g. empty brand, spec "S" and model "M" give "S / M".
        String message = "";
        if (receiveAndDeliveryRecord.getBrandName() != null && !receiveAndDeliveryRecord.getBrandName().equals("")) {
            message = receiveAndDeliveryRecord.getBrandName();
        }
        if (receiveAndDeliveryRecord.getSpec() != null && !receiveAndDeliveryRecord.getSpec().equals("")) {
            if (message.equals("")) {
                message = receiveAndDeliveryRecord.getSpec();
            } else {
                message = message + " / " + receiveAndDeliveryRecord.getSpec();
            }
        }
        if (receiveAndDeliveryRecord.getModel() != null && !receiveAndDeliveryRecord.getModel().equals("")) {
            if (message.equals("")) {
                message = receiveAndDeliveryRecord.getModel();
            } else {
                message = message + " / " + receiveAndDeliveryRecord.getModel();
            }
        }
        holder.tv_inventory_management_message.setText(message);

        // The creation time is formatted with the YYYYMMDDHHMM pattern from DateUtils.
        holder.tv_inventory_records_time.setText(DateUtils.getDateOne(receiveAndDeliveryRecord.getCreateTime(), DateUtils.YYYYMMDDHHMM));
        // Type 1 gets a minus sign and every other type a plus sign, e.g. type 1 with num 4 shows
        // "-4" and type 2 with num 4 shows "+4".
        if (receiveAndDeliveryRecord.getType() == 1){
            holder.tv_inventory_records_number.setText("-" + receiveAndDeliveryRecord.getNum());
        }else {
            holder.tv_inventory_records_number.setText("+" + receiveAndDeliveryRecord.getNum());
        }

        holder.tv_inventory_records_status.setText(receiveAndDeliveryRecord.getObjTypeName());

        // Prefixing an empty string turns the sale count into text before it is set.
        holder.tv_inventory_management_number.setText("" + receiveAndDeliveryRecord.getSaleNum());
        holder.tv_inventory_management_order_code.setText(receiveAndDeliveryRecord.getCode());
        holder.tv_inventory_management_user_name.setText(receiveAndDeliveryRecord.getCreateName());
    }

    /**
     * Caches the row's views once per inflated row so rebinding a reused row skips the
     * findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_inventory_management_name;
        TextView tv_inventory_management_message;
        TextView tv_inventory_management_number;
        TextView tv_inventory_records_time;
        TextView tv_inventory_records_number;
        TextView tv_inventory_records_status;
        TextView tv_inventory_management_order_code;
        TextView tv_inventory_management_user_name;
        LinearLayout ll_inventory_records_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_inventory_records_time = itemView.findViewById(R.id.tv_inventory_records_time);
            tv_inventory_records_number = itemView.findViewById(R.id.tv_inventory_records_number);
            tv_inventory_records_status = itemView.findViewById(R.id.tv_inventory_records_status);
            tv_inventory_management_name = itemView.findViewById(R.id.tv_inventory_management_name);
            tv_inventory_management_message = itemView.findViewById(R.id.tv_inventory_management_message);
            tv_inventory_management_order_code = itemView.findViewById(R.id.tv_inventory_management_order_code);
            tv_inventory_management_user_name = itemView.findViewById(R.id.tv_inventory_management_user_name);
            tv_inventory_management_number = itemView.findViewById(R.id.tv_inventory_management_number);
            ll_inventory_records_item = itemView.findViewById(R.id.ll_inventory_records_item);
        }
    }
}
