/*
 * Binds ProdItemModel entries to service_parts_history_item rows, each showing name, price,
 * last-use count and last-use date. Every row has a visible checkbox. Tapping the row or the
 * checkbox changes it, and each change is forwarded with the row position to the listener set
 * through setOnCheckedChangeListener. The adapter never writes the model's select flag, so the
 * callback's receiver must keep it current.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;

import java.util.List;

public class ServiceHistoryAdapter extends BaseAdapter {

    /**
     * This is the list passed to the base class, cast without a check; an element of another type
     * fails only when read during binding.
     */
    List<ProdItemModel> prodItemModelList;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Optional; when it is null, checkbox changes go nowhere.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    public ServiceHistoryAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        prodItemModelList = (List<ProdItemModel>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.service_parts_history_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;

        final ProdItemModel prodItemModel = prodItemModelList.get(position);

        holder.ll_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This inverts the model's flag, not the checkbox, so a second tap toggles back
                // only if the listener updated the model after the first.
                holder.cb_service_item_select.setChecked(!prodItemModel.isSelect());
            }
        });

        // The listener is reattached on each bind so a recycled checkbox reports the current row's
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
        // Because the listener is set first, this fires it when the recycled checkbox had a
        // different state, echoing the model's own value.
        holder.cb_service_item_select.setChecked(prodItemModel.isSelect());

        holder.tv_service_item_name.setText(prodItemModel.getProdItemName());
        holder.tv_service_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
        // The count is shown after a "×" sign by string concatenation.
        holder.tv_service_item_number.setText("×"+prodItemModel.getLastUseNum());
        // The last-use time is formatted by DateUtils.getDateTYYYYMMDD.
        holder.tv_service_item_time.setText(DateUtils.getDateTYYYYMMDD(prodItemModel.getLastUseTime()));

        // Only name and price change color here: status "1" gives a dark name with a red price,
        // and null or any other value grays both.
        if(prodItemModel.getStatus()!=null&&prodItemModel.getStatus().equals("1")){
            holder.tv_service_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_service_item_price.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder.tv_service_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_service_item_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_service_item_name, tv_service_item_price, tv_service_item_time, tv_service_item_number;
        CheckBox cb_service_item_select;
        LinearLayout ll_service_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_service_item_name = itemView.findViewById(R.id.tv_service_item_name);
            cb_service_item_select = itemView.findViewById(R.id.cb_service_item_select);
            tv_service_item_time = itemView.findViewById(R.id.tv_service_item_time);
            tv_service_item_number = itemView.findViewById(R.id.tv_service_item_number);
            tv_service_item_price = itemView.findViewById(R.id.tv_service_item_price);
            ll_service_item = itemView.findViewById(R.id.ll_service_item);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int position, boolean selectState);
    }
}
