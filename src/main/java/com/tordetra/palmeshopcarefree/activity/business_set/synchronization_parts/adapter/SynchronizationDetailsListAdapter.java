/*
 * Fills a RecyclerView with one row per SyncProdItemList entry, showing its product name, main
 * unit in parentheses, model, brand, spec and category name. The constructor keeps the list as a
 * typed reference. onCreateViewHolder inflates a row and caches its views in ViewHolder.
 * onBindViewHolder reads the entry at the bound position and writes its fields into those cached
 * views.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.synchronization_parts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SyncProdItemList;

import java.util.List;

public class SynchronizationDetailsListAdapter extends BaseAdapter {
    /**
     * Holds the same list object passed to the base class, cast once so binding can read typed
     * items without a cast per row.
     */
    List<SyncProdItemList> syncProdItemLists;

    public SynchronizationDetailsListAdapter(List<?> data, Context context) {
        super(data, context);
        // Unchecked cast: element types are not checked here, so a list holding other types fails
        // only when onBindViewHolder assigns an item to a SyncProdItemList.
        syncProdItemLists = (List<SyncProdItemList>) data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed so the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.synchronization_details_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int currentPosition) {
        if (holder == null) {
            return;
        }

        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.ll_synchronization_part_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        SyncProdItemList syncProdItemList = syncProdItemLists.get(currentPosition);
        viewHolder.tv_synchronization_details_item_code.setText(syncProdItemList.getProductName());
        // Wraps the unit in parentheses, e.g. a main unit of "box" shows "(box)"; a null unit
        // shows "(null)", since string concatenation turns null into that text.
        viewHolder.tv_synchronization_list_details_unit.setText("(" + syncProdItemList.getMainUnit() + ")");
        viewHolder.tv_synchronization_details_model.setText(syncProdItemList.getModelNum());
        viewHolder.tv_synchronization_details_brand.setText(syncProdItemList.getBrandName());
        viewHolder.tv_synchronization_details_specification.setText(syncProdItemList.getSpec());
        viewHolder.tv_synchronization_class.setText(syncProdItemList.getProdCateName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_synchronization_part_item;
        TextView
                tv_synchronization_details_item_code,
                tv_synchronization_list_details_unit,
                tv_synchronization_details_model,
                tv_synchronization_details_specification,
                tv_synchronization_details_brand,
                tv_synchronization_class;

        /**
         * Each row view is looked up once when the holder is created, so rebinding a recycled row
         * only sets text and never searches the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_synchronization_part_item = itemView.findViewById(R.id.ll_synchronization_part_item);
            tv_synchronization_details_item_code = itemView.findViewById(R.id.tv_synchronization_details_item_code);
            tv_synchronization_list_details_unit = itemView.findViewById(R.id.tv_synchronization_list_details_unit);
            tv_synchronization_details_model = itemView.findViewById(R.id.tv_synchronization_details_model);
            tv_synchronization_details_specification = itemView.findViewById(R.id.tv_synchronization_details_specification);
            tv_synchronization_details_brand = itemView.findViewById(R.id.tv_synchronization_details_brand);
            tv_synchronization_class = itemView.findViewById(R.id.tv_synchronization_class);

        }

    }
}
