/*
 * Binds a list of BirthdayRemindList records into rows of the shared wisdom_stores_list_item
 * layout. Each row shows the birthday date, the customer name with an optional mobile, brand plus
 * model, the plate, and a selection checkbox. The time hint label is overwritten on every bind
 * with a fixed text. Row taps go to the inherited onItemClickListener and checkbox toggles go to
 * this adapter's own OnCheckedChangeListener, both carrying the position from bind time. The
 * checkbox is restored from the record's isCheck, which this adapter never updates, so the
 * listener's receiver has to keep that flag current.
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
import com.tordetra.palmeshopcarefree.entity.BirthdayRemindList;

import java.util.List;

public class BirthdayRemindListAdapter extends BaseAdapter {
    public BirthdayRemindListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row layout is the same one the other reminder adapters use, inflated without
        // attaching so that RecyclerView adds it to the parent.
        View view = layoutInflater.inflate(R.layout.wisdom_stores_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is replaced on every bind and captures the final position, so a tap reports
        // the index from the row's most recent bind.
        holder.ll_wisdom_stores_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        // The cast expects every element of dataList to be a BirthdayRemindList; any other element
        // type throws ClassCastException here.
        final BirthdayRemindList birthdayRemindList = (BirthdayRemindList) dataList.get(position);
        // The previous bind's listener is removed and the saved check state set before this bind's
        // listener is attached, so restoring it is reported under no position.
        holder.cb_wisdom_stores_list_item_select.setOnCheckedChangeListener(null);
        holder.cb_wisdom_stores_list_item_select.setChecked(birthdayRemindList.isCheck());
        holder.cb_wisdom_stores_list_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // There is no null check, so a toggle made before setOnCheckedChangeListener has
                // been called would fail here.
                onCheckedChangeListener.onCheckedChanged(isChecked, position);
            }
        });
        // The birthday is formatted through DateUtils.getDateTYYYYMMDD rather than through
        // getDateT with a pattern constant.
        holder.tv_wisdom_stores_list_item_time.setText(DateUtils.getDateTYYYYMMDD(birthdayRemindList.getBirthday()));
        String s = birthdayRemindList.getConsumerName();
        // A slash and the mobile are appended only for a non-null, non-empty mobile. For example,
        // "A" with "123" becomes "A/123", while "A" with "" stays "A".
        if (birthdayRemindList.getMobile() != null && !birthdayRemindList.getMobile().equals("")) {
            s = s + "/" + birthdayRemindList.getMobile();
        }
        holder.tv_wisdom_stores_list_item_customer_message.setText(s);
        // The model is appended directly after the brand without a space, so "X" and "Y" display
        // as "XY".
        s = birthdayRemindList.getBrand();
        if (birthdayRemindList.getModel() != null && !birthdayRemindList.getModel().equals("")) {
            s = s + birthdayRemindList.getModel();
        }
        holder.tv_wisdom_stores_list_item_car_message.setText(s);
        // The hint label beside the date is written on every bind, so a recycled row always
        // carries this fixed text.
        holder.tv_wisdom_stores_list_item_time_hint.setText("生日时间");
        holder.tv_wisdom_stores_list_item_car_code.setText(birthdayRemindList.getCarCode());
    }

    /**
     * The holder looks up all seven views once per inflated row, including the time hint label
     * that this adapter rewrites on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_wisdom_stores_list_item_time;
        TextView tv_wisdom_stores_list_item_customer_message;
        TextView tv_wisdom_stores_list_item_car_message;
        CheckBox cb_wisdom_stores_list_item_select;
        LinearLayout ll_wisdom_stores_list_item;
        TextView tv_wisdom_stores_list_item_time_hint;
        TextView tv_wisdom_stores_list_item_car_code;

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
     * This listener is shared by every row; it receives the new checked state and the row's bound
     * position.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, int position);
    }


}
