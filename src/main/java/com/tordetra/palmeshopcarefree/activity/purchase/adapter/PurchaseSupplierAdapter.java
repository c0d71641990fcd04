/*
 * RecyclerView adapter that draws Supplier rows with name, contact, mobile and a status label.
 * Each row sits in a swipe layout that reveals a delete button. A row tap goes to the BaseAdapter
 * item listener and the delete button to the delete listener, both with the bound position. type
 * switches selection mode: when it is 2, as set by SupplierListActivity, swiping is turned off so
 * the delete menu cannot be opened. dataList is the caller's list cast unchecked, so the adapter
 * always draws the caller's current contents.
 */
package com.tordetra.palmeshopcarefree.activity.purchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Supplier;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class PurchaseSupplierAdapter extends BaseAdapter {
    List<Supplier> dataList;
    /**
     * Any value other than 2 leaves swiping enabled.
     */
    int type = 1; //2选择供应商

    public PurchaseSupplierAdapter(List<?> data, Context context) {
        super(data, context);
        dataList = (List<Supplier>) data;
    }

    /**
     * Takes effect only as rows are bound. Rows already on screen change on their next bind.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.purchase_supplier_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        vh.ll_purchase_supplier_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        Supplier item = dataList.get(position);
        vh.tv_purchase_supplier_name.setText(item.getSuppName());
        //联系人
        if (TextUtils.isEmpty(item.getContacts())) {
            vh.tv_purchase_supplier_contacts.setText("请输入");
            vh.tv_purchase_supplier_contacts.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        } else {
            vh.tv_purchase_supplier_contacts.setText(item.getContacts());
            vh.tv_purchase_supplier_contacts.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        }
        //手机号
        if (TextUtils.isEmpty(item.getMobile())) {
            vh.tv_purchase_supplier_moblie.setText("请输入");
            vh.tv_purchase_supplier_moblie.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        } else {
            vh.tv_purchase_supplier_moblie.setText(item.getMobile());
            vh.tv_purchase_supplier_moblie.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        }
        switch (item.getStatus()) {
            case 1:
                vh.tv_purchase_supplier_status.setText("合作");
                break;
            case 2:

                break;
            case 3:
                vh.tv_purchase_supplier_status.setText("终止合作");
                break;
            case 4:
                vh.tv_purchase_supplier_status.setText("停用");
                break;
        }
        // Delete taps report the bound position. onItemDeleteClickListener must be set before a
        // delete button can be tapped.
        vh.ll_purchase_upplier_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDeleteClickListener.onDeleteClickListener(v,position);
            }
        });

        // Swiping is set in both branches so that every bind states it explicitly instead of
        // relying on the holder's earlier state.
        if (type == 2) {
            //选择供应商时 不滑动
            vh.sml_purchase_upplier.setSwipeEnable(false);
        } else {
            vh.sml_purchase_upplier.setSwipeEnable(true);
        }
    }


    /**
     * Caches the row's views, including the swipe layout and its delete button, once per inflated
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_purchase_supplier_name,tv_purchase_supplier_contacts,tv_purchase_supplier_moblie,tv_purchase_supplier_status;
        LinearLayout ll_purchase_supplier_item,ll_purchase_upplier_delete;
        SwipeMenuLayout sml_purchase_upplier;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_purchase_supplier_name = itemView.findViewById(R.id.tv_purchase_supplier_name);
            tv_purchase_supplier_contacts = itemView.findViewById(R.id.tv_purchase_supplier_contacts);
            tv_purchase_supplier_moblie = itemView.findViewById(R.id.tv_purchase_supplier_moblie);
            tv_purchase_supplier_status = itemView.findViewById(R.id.tv_purchase_supplier_status);
            ll_purchase_supplier_item = itemView.findViewById(R.id.ll_purchase_supplier_item);
            ll_purchase_upplier_delete = itemView.findViewById(R.id.ll_purchase_upplier_delete);

            sml_purchase_upplier = itemView.findViewById(R.id.sml_purchase_upplier);
        }
    }
}
