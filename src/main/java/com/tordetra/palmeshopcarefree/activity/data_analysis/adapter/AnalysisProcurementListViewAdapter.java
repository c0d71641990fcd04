/*
 * Binds a list of supplier purchase records to RecyclerView rows, one row per record, using the
 * analysis_procurement_item layout. The constructor passes the list to BaseAdapter and also keeps
 * a typed reference to the same list. onCreateViewHolder inflates a row, and its ViewHolder looks
 * up the six text views once. onBindViewHolder then fills those views from the record at the row's
 * position, showing three money fields as a yen sign followed by a number formatted by Util.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SupplierPurchaseItemData;

import java.util.List;

public class AnalysisProcurementListViewAdapter extends BaseAdapter {
    /**
     * The same list object handed to the superclass, viewed as purchase records so rows can read
     * fields without a cast each time.
     */
    List<SupplierPurchaseItemData> supplierPurchaseItemDataList;

    public AnalysisProcurementListViewAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // This cast is unchecked. A list holding elements of another type does not fail here; it
        // fails with ClassCastException only when a row is bound.
        this.supplierPurchaseItemDataList = ((List<SupplierPurchaseItemData>) dataList);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the parent.
        View view = layoutInflater.inflate(R.layout.analysis_procurement_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == holder) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position indexes straight into the typed list, so the list must not shrink without
        // the adapter being told.
        SupplierPurchaseItemData purchaseItemData = supplierPurchaseItemDataList.get(position);
        viewHolder.tv_analysis_procurement_name.setText(purchaseItemData.getSuppName());
        viewHolder.tv_analysis_procurement_number.setText(purchaseItemData.getPurNum());
        // The amount text is the yen sign followed by Util's formatting of the amount after
        // Util.getDouble converts it. The paid and unpaid columns below are built the same way.
        viewHolder.tv_analysis_procurement_price.setText("￥" + Util.formatFloatNumber(Util.getDouble(purchaseItemData.getPurAmount())));
        viewHolder.tv_analysis_procurement_actually_paid.setText("￥" + Util.formatFloatNumber(Util.getDouble(purchaseItemData.getPayAmount())));
        viewHolder.tv_analysis_procurement_handle.setText("￥" + Util.formatFloatNumber(Util.getDouble(purchaseItemData.getNoPayAmount())));
        viewHolder.tv_analysis_procurement_actually_proportion.setText(purchaseItemData.getPurAmountPercent());
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_analysis_procurement_name;
        TextView tv_analysis_procurement_number;
        TextView tv_analysis_procurement_price;
        TextView tv_analysis_procurement_actually_paid;
        TextView tv_analysis_procurement_handle;
        TextView tv_analysis_procurement_actually_proportion;

        public ViewHolder(View v) {
            super(v);
            tv_analysis_procurement_name = (TextView) v.findViewById(R.id.tv_analysis_procurement_name);
            tv_analysis_procurement_number = (TextView) v.findViewById(R.id.tv_analysis_procurement_number);
            tv_analysis_procurement_price = (TextView) v.findViewById(R.id.tv_analysis_procurement_price);
            tv_analysis_procurement_actually_paid = (TextView) v.findViewById(R.id.tv_analysis_procurement_actually_paid);
            tv_analysis_procurement_handle = (TextView) v.findViewById(R.id.tv_analysis_procurement_handle);
            tv_analysis_procurement_actually_proportion = (TextView) v.findViewById(R.id.tv_analysis_procurement_actually_proportion);
        }
    }
}
