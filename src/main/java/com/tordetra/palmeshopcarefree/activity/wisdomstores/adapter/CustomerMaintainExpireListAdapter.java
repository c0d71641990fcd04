/*
 * Binds a list of CustomerMaintain records into rows of the shared wisdom_stores_list_item layout,
 * filling the same fields in the same order as AnnualInspectionListAdapter. Each row shows the
 * maintenance date, the customer name with an optional mobile, the plate, brand plus model, and a
 * selection checkbox. Row taps are sent to the inherited onItemClickListener and checkbox toggles
 * to the OnCheckedChangeListener set here, each with the position captured when the row was bound.
 * The checkbox is restored from getIsCheck on every bind, so the receiver of a toggle has to
 * update the record for the change to last.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CustomerMaintain;

import java.util.List;

public class CustomerMaintainExpireListAdapter extends BaseAdapter {



    public CustomerMaintainExpireListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false hands the attachment of the row over to RecyclerView.
        View view = layoutInflater.inflate(R.layout.wisdom_stores_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The click listener is replaced on every bind, and the final position inside it is the
        // index from the row's latest bind.
        holder.ll_wisdom_stores_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        // The element must be a CustomerMaintain, because the base adapter keeps its data as an
        // untyped List<?>.
        final CustomerMaintain customerMaintain = (CustomerMaintain) dataList.get(position);
        // The previous bind's listener is removed and the checked state restored before this
        // bind's listener is attached, so restoring it is reported under no position.
        holder.cb_wisdom_stores_list_item_select.setOnCheckedChangeListener(null);
        holder.cb_wisdom_stores_list_item_select.setChecked(customerMaintain.getIsCheck());
        holder.cb_wisdom_stores_list_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This call has no null guard, so the host must register its listener before any
                // checkbox can be toggled.
                onCheckedChangeListener.onCheckedChanged(isChecked, position);
            }
        });
        // The maintenance time is formatted by DateUtils.getDateT using the YYYYMMDD pattern
        // constant.
        holder.tv_wisdom_stores_list_item_time.setText(DateUtils.getDateT(customerMaintain.getMaintainTime(), DateUtils.YYYYMMDD));
        String s = customerMaintain.getConsumerName();
        // The mobile follows a slash only when it is present and non-empty. For example, "A" and
        // "123" give "A/123", while an empty mobile leaves "A".
        if (customerMaintain.getMobile() != null && !customerMaintain.getMobile().equals("")) {
            s = s + "/" + customerMaintain.getMobile();
        }
        holder.tv_wisdom_stores_list_item_customer_message.setText(s);
        holder.tv_wisdom_stores_list_item_car_code.setText(customerMaintain.getCarCode());
        // Brand and model are concatenated without a separator, so "X" and "Y" read as "XY". A
        // missing or empty model leaves only the brand.
        s = customerMaintain.getBrand();
        if (customerMaintain.getModel() != null && !customerMaintain.getModel().equals("")) {
            s = s + customerMaintain.getModel();
        }
        holder.tv_wisdom_stores_list_item_car_message.setText(s);
    }

    /**
     * The holder caches every view lookup once per inflated row, so that binding does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_wisdom_stores_list_item_time;
        TextView tv_wisdom_stores_list_item_customer_message;
        TextView tv_wisdom_stores_list_item_car_message;
        CheckBox cb_wisdom_stores_list_item_select;
        LinearLayout ll_wisdom_stores_list_item;
        TextView tv_wisdom_stores_list_item_car_code;
        TextView tv_wisdom_stores_list_item_time_hint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_wisdom_stores_list_item_time = itemView.findViewById(R.id.tv_wisdom_stores_list_item_time);
            tv_wisdom_stores_list_item_customer_message = itemView.findViewById(R.id.tv_wisdom_stores_list_item_customer_message);
            tv_wisdom_stores_list_item_car_message = itemView.findViewById(R.id.tv_wisdom_stores_list_item_car_message);
            cb_wisdom_stores_list_item_select = itemView.findViewById(R.id.cb_wisdom_stores_list_item_select);
            ll_wisdom_stores_list_item = itemView.findViewById(R.id.ll_wisdom_stores_list_item);
            tv_wisdom_stores_list_item_car_code = itemView.findViewById(R.id.tv_wisdom_stores_list_item_car_code);
            tv_wisdom_stores_list_item_time_hint = itemView.findViewById(R.id.tv_wisdom_stores_list_item_time_hint);

        }
    }

    /**
     * The single listener for all rows receives the new checked state together with the row's
     * bound position.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, int position);
    }

}
