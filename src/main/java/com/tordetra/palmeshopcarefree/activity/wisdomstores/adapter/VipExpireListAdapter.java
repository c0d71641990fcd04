/*
 * Binds a list of CardRemindModel records into rows of the shared wisdom_stores_list_item layout,
 * in one of two display modes chosen by the type field. In mode 1 a row shows the card end date.
 * In any other mode it relabels the hint and shows the card amount followed by a currency suffix.
 * The remaining fields are customer name with an optional mobile, the plate, and car brand plus
 * model, and a checkbox restored from getIsCheck. Taps and toggles go out with the bound position
 * to the inherited onItemClickListener and to the OnCheckedChangeListener set here.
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
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CardRemindModel;

import java.util.List;

public class VipExpireListAdapter extends BaseAdapter {

    /**
     * A value of 1 selects the end-date display, and any other value selects the amount display.
     * The default is 1.
     */
    int type = 1;

    public VipExpireListAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    /**
     * The new mode affects only rows bound afterwards. Rows already on screen keep their old
     * display until they are rebound, for example after notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        View view = layoutInflater.inflate(R.layout.wisdom_stores_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) return;
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is recreated on every bind and reports the final position captured from
        // this bind.
        holder.ll_wisdom_stores_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        // Each element of dataList is cast to CardRemindModel, so the list has to hold only that
        // type.
        final CardRemindModel cardRemindModel = (CardRemindModel) dataList.get(position);
        // The previous bind's listener is removed and the stored check state applied before this
        // bind's listener is attached, so restoring it is reported under no position.
        holder.cb_wisdom_stores_list_item_select.setOnCheckedChangeListener(null);
        holder.cb_wisdom_stores_list_item_select.setChecked(cardRemindModel.getIsCheck());
        holder.cb_wisdom_stores_list_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Because there is no null check, setOnCheckedChangeListener must be called before
                // users can toggle a row's checkbox.
                onCheckedChangeListener.onCheckedChanged(isChecked, position);
            }
        });
        // In mode 1 only the time text is written, and the hint label is left as it is. In the
        // other mode the hint label is replaced as well.
        if (type == 1) {
            holder.tv_wisdom_stores_list_item_time.setText(DateUtils.getDateTYYYYMMDD(cardRemindModel.getEndTime()));
        } else {
            holder.tv_wisdom_stores_list_item_time_hint.setText("卡内余额");
            // The amount goes through Double.valueOf and Util.doubleTwo, and the result is shown
            // with the suffix appended.
            holder.tv_wisdom_stores_list_item_time.setText(Util.doubleTwo(Double.valueOf(cardRemindModel.getAmount())) + "元");
        }
        String s = cardRemindModel.getConsumerName();
        // The mobile is appended after a slash only when it is non-null and non-empty. For
        // example, "A" and "123" show "A/123", and "A" with an empty mobile shows "A".
        if (cardRemindModel.getMobile() != null && !cardRemindModel.getMobile().equals("")) {
            s = s + "/" + cardRemindModel.getMobile();
        }
        holder.tv_wisdom_stores_list_item_customer_message.setText(s);
        holder.tv_wisdom_stores_list_item_car_code.setText(cardRemindModel.getCarCode());
        // Car brand and car model are joined without a separator, so "X" and "Y" show as "XY". An
        // empty or null model leaves the brand alone.
        s = cardRemindModel.getCarBrand();
        if (cardRemindModel.getCarModel() != null && !cardRemindModel.getCarModel().equals("")) {
            s = s + cardRemindModel.getCarModel();
        }
        holder.tv_wisdom_stores_list_item_car_message.setText(s);
    }

    /**
     * The holder looks up the seven views once per inflated row, including the hint label that the
     * non-1 mode rewrites.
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
            tv_wisdom_stores_list_item_time_hint = itemView.findViewById(R.id.tv_wisdom_stores_list_item_time_hint);
            tv_wisdom_stores_list_item_car_code = itemView.findViewById(R.id.tv_wisdom_stores_list_item_car_code);
        }
    }

    /**
     * All rows share this listener; it is given the new checked state and the position the row had
     * when it was bound.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, int position);
    }
}
