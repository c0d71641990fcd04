/*
 * Binds a list of ProdItemModel entries to select_service_item rows, and every row shows a
 * checkbox. Tapping a row or its checkbox changes the checkbox. Each change is passed, with the
 * row position, to the listener set through setOnCheckedChangeListener. The adapter only reads
 * each model's select flag and never writes it, so whoever receives the callback owns that state.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import java.util.List;

public class SelectServiceAdapter extends BaseAdapter {

    /**
     * This is the same list object handed to the base class, cast so its items can be read as
     * ProdItemModel.
     */
    List<ProdItemModel> prodItemModelList;
    /**
     * Optional receiver of checkbox changes; when it is null, changes are silently dropped.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public SelectServiceAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The cast is unchecked, so a list of another element type only fails with
        // ClassCastException when an item is read during binding.
        prodItemModelList = (List<ProdItemModel>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.select_service_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;

        final ProdItemModel prodItemModel = prodItemModelList.get(position);

        // The tap sets the checkbox to the inverse of the model's flag rather than of the
        // checkbox, so a second tap toggles back only if the listener has updated the model in
        // between.
        holder.ll_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cb_service_item_select.setChecked(!prodItemModel.isSelect());
            }
        });


        // The listener is replaced on every bind so that a recycled checkbox reports this row's
        // position, captured at bind time.
        holder.cb_service_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(position, isChecked);
                }
            }
        });

        holder.cb_service_item_select.setVisibility(View.VISIBLE);
        // The new listener is already attached, so this fires it whenever the recycled checkbox
        // held a different state, reporting the model's own value for this position.
        holder.cb_service_item_select.setChecked(prodItemModel.isSelect());

        holder.tv_service_item_name.setText(prodItemModel.getProdItemName());
        holder.tv_service_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
        holder.tv_service_work_hours.setText(prodItemModel.getWorkHour());

        // Status "1" gives dark name and hours with a red price; null or any other value grays all
        // three, and both branches set every color so recycled rows carry none over.
        if(prodItemModel.getStatus()!=null&&prodItemModel.getStatus().equals("1")){
            holder.tv_service_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_service_item_price.setTextColor(context.getResources().getColor(R.color.red));
            holder.tv_service_work_hours.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        }else {
            holder.tv_service_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_service_work_hours.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_service_item_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        }

        // The badge appears whenever the model has any presented item.
        if(prodItemModel.getPresentedItem()!=null){
            holder.iv_service_item_vip.setVisibility(View.VISIBLE);
        }else {
            holder.iv_service_item_vip.setVisibility(View.GONE);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_service_item_name, tv_service_item_price, tv_service_work_hours;
        CheckBox cb_service_item_select;
        LinearLayout ll_service_item;
        ImageView iv_service_item_vip;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_service_item_name = itemView.findViewById(R.id.tv_service_item_name);
            cb_service_item_select = itemView.findViewById(R.id.cb_service_item_select);
            tv_service_work_hours = itemView.findViewById(R.id.tv_service_work_hours);
            tv_service_item_price = itemView.findViewById(R.id.tv_service_item_price);
            ll_service_item = itemView.findViewById(R.id.ll_service_item);
            iv_service_item_vip = itemView.findViewById(R.id.iv_service_item_vip);
        }
    }

    /**
     * position is the adapter index at bind time, and selectState is the checkbox's new state.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(int position, boolean selectState);
    }
}
