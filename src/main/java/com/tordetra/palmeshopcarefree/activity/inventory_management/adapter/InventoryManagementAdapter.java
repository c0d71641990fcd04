/*
 * Shows a list of ProdItemModel products as RecyclerView rows built from the
 * inventory_management_item layout, using the inflater and item-click listener that BaseAdapter
 * provides. onCreateViewHolder inflates a row and caches its views in ViewHolder, and
 * onBindViewHolder fills them from the item at that position. Each row shows the name, a
 * brand/spec/model summary, mark price, price, stock minus locked count and the pingku count.
 * Whether the mark price row and the pingku row appear is decided again on every bind, so reused
 * rows never keep a stale state.
 */
package com.tordetra.palmeshopcarefree.activity.inventory_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import java.util.List;

public class InventoryManagementAdapter extends BaseAdapter {
    List<ProdItemModel> dataList;

    /**
     * The list is typed as List<?> for the base class but cast here without a check, so it must
     * hold only ProdItemModel or binding fails with ClassCastException; the same list object goes
     * to the base class and to this field.
     */
    public InventoryManagementAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<ProdItemModel>) dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every row uses this one layout whatever the second argument is; attachToRoot is false
        // because RecyclerView attaches the row itself, while the parent still supplies its layout
        // params.
        View view = layoutInflater.inflate(R.layout.inventory_management_item, viewGroup, false);
        return new InventoryManagementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is replaced on each bind, so a click reports the position this row was last
        // bound with to the listener held by BaseAdapter.
        holder.ll_inventory_management_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        ProdItemModel inventoryListData = dataList.get(position);
        holder.tv_inventory_management_name.setText(inventoryListData.getProdItemName());

        // Non-empty brand, spec and model are joined with " / " and null or empty parts are
        // skipped, e.g. brand "A", empty spec and model "M1" give "A / M1"; all three missing
        // leave the line blank.
        String message = "";
        if (inventoryListData.getBrandName() != null && !inventoryListData.getBrandName().equals("")) {
            message = inventoryListData.getBrandName();
        }
        if (inventoryListData.getSpec() != null && !inventoryListData.getSpec().equals("")) {
            if (message.equals("")) {
                message = inventoryListData.getSpec();
            } else {
                message = message + " / " + inventoryListData.getSpec();
            }
        }
        if (inventoryListData.getModelNum() != null && !inventoryListData.getModelNum().equals("")) {
            if (message.equals("")) {
                message = inventoryListData.getModelNum();
            } else {
                message = message + " / " + inventoryListData.getModelNum();
            }
        }
        holder.tv_inventory_management_message.setText(message);
        // The selection checkbox in the shared layout is never used by this list, so it is always
        // hidden.
        holder.cb_inventory_management_select.setVisibility(View.GONE);

        // Both prices get the ￥ prefix and go through Util.doubleTwo.
        holder.tv_inventory_management_prime_cost.setText("￥" + Util.doubleTwo(inventoryListData.getMarkPrice()));
        holder.tv_inventory_management_price.setText("￥" + Util.doubleTwo(inventoryListData.getPrice()));
        // The shown quantity is stock minus locked stock, e.g. a stock of 10 with 3 locked shows
        // 7.
        holder.tv_inventory_management_number.setText("" + (Util.getDouble(inventoryListData.getStoreNum()) - inventoryListData.getLockNum()));
        // The mark price row appears only when the user holds the ProdCostPrice permission;
        // otherwise it is removed from layout entirely rather than left blank.
        if (Util.getPermission(Permission.ProdCostPrice)) {
            holder.ll_inventory_management_prime_cost.setVisibility(View.VISIBLE);
        } else {
            holder.ll_inventory_management_prime_cost.setVisibility(View.GONE);
        }

        // A pingku count of zero hides its row; any other value, negative included, is shown.
        if (inventoryListData.getPingkuNum() == 0) {
            holder.ll_inventory_management_dpk_number.setVisibility(View.GONE);
        } else {
            holder.ll_inventory_management_dpk_number.setVisibility(View.VISIBLE);
            holder.tv_inventory_management_dpk_number.setText("" + inventoryListData.getPingkuNum());
        }
    }

    /**
     * Looks up each view of a row once when it is inflated, so binding a reused row does no
     * further findViewById searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_inventory_management_name;
        TextView tv_inventory_management_message;
        CheckBox cb_inventory_management_select;
        TextView tv_inventory_management_prime_cost;
        TextView tv_inventory_management_price;
        TextView tv_inventory_management_number;
        TextView tv_inventory_management_dpk_number;
        LinearLayout ll_inventory_management_item;
        LinearLayout ll_inventory_management_dpk_number;
        LinearLayout ll_inventory_management_prime_cost;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_inventory_management_name = itemView.findViewById(R.id.tv_inventory_management_name);
            tv_inventory_management_message = itemView.findViewById(R.id.tv_inventory_management_message);
            cb_inventory_management_select = itemView.findViewById(R.id.cb_inventory_management_select);
            tv_inventory_management_prime_cost = itemView.findViewById(R.id.tv_inventory_management_prime_cost);
            tv_inventory_management_price = itemView.findViewById(R.id.tv_inventory_management_price);
            tv_inventory_management_number = itemView.findViewById(R.id.tv_inventory_management_number);
            ll_inventory_management_item = itemView.findViewById(R.id.ll_inventory_management_item);
            ll_inventory_management_prime_cost = itemView.findViewById(R.id.ll_inventory_management_prime_cost);
            tv_inventory_management_dpk_number = itemView.findViewById(R.id.tv_inventory_management_dpk_number);
            ll_inventory_management_dpk_number = itemView.findViewById(R.id.ll_inventory_management_dpk_number);

        }
    }
}
