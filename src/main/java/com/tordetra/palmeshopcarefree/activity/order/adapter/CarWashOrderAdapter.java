/*
 * Binds a list of ProdItemModel rows for a car-wash order, each row with a checkbox, a name and
 * two amounts. The list is handed to BaseAdapter and is also kept here with its element type.
 * Tapping the row or the checkbox reports that row's CheckBox and position to the inherited
 * onItemClickListener. Each bind resets the checkbox from the model's isSelect flag, so a handler
 * that wants the tick to persist must update the model as well.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import java.util.List;

public class CarWashOrderAdapter extends BaseAdapter {

    List<ProdItemModel> prodItemModelList;

    public CarWashOrderAdapter(List<?> DataList, Context context) {
        super(DataList, context);
        // The unchecked cast accepts any list; a list with the wrong element type fails only
        // later, when get in onBindViewHolder assigns to a ProdItemModel.
        prodItemModelList = (List<ProdItemModel>) DataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.car_wash_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;

        final ProdItemModel prodItemModel = prodItemModelList.get(position);

        // Both listeners pass the CheckBox rather than the clicked view, so the handler works with
        // the same CheckBox whichever part of the row was tapped.
        holder.ll_car_wash_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(holder.cb_car_wash_order_item, position);
            }
        });

        holder.cb_car_wash_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(holder.cb_car_wash_order_item, position);
            }
        });

        // This uses setChecked rather than a click, so it does not fire the click listeners above;
        // it also clears any stale state left on a recycled holder.
        holder.cb_car_wash_order_item.setChecked(prodItemModel.isSelect());

        holder.tv_car_wash_order_item_name.setText(prodItemModel.getProdItemName());
        // The view named numbr shows getPrice and the view named price shows getActualUnitPrice,
        // both formatted by Util.doubleTwo.
        holder.tv_car_wash_order_item_numbr.setText(Util.doubleTwo(prodItemModel.getPrice()));
        holder.tv_car_wash_order_item_price.setText(Util.doubleTwo(prodItemModel.getActualUnitPrice()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_car_wash_order_item;
        CheckBox cb_car_wash_order_item;
        TextView tv_car_wash_order_item_name;
        TextView tv_car_wash_order_item_numbr;
        TextView tv_car_wash_order_item_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_car_wash_order_item = (LinearLayout) itemView.findViewById(R.id.ll_car_wash_order_item);
            cb_car_wash_order_item = (CheckBox)itemView.findViewById(R.id.cb_car_wash_order_item);
            tv_car_wash_order_item_name = (TextView)itemView.findViewById(R.id.tv_car_wash_order_item_name);
            tv_car_wash_order_item_numbr = (TextView)itemView.findViewById(R.id.tv_car_wash_order_item_numbr);
            tv_car_wash_order_item_price = (TextView)itemView.findViewById(R.id.tv_car_wash_order_item_price);
        }
    }
}
