/*
 * Drives a grid of RecordType entries, one payment_type_gridview_item per type, showing its name.
 * getView reads each entry's isCheck flag: the checked entry is styled blue on a blue-bordered
 * background, others gray. Selection state lives in the RecordType objects, so a change there
 * appears the next time getView draws the row. Rows are recycled through a ViewHolder stored in
 * the view's tag.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.RecordType;

import java.util.List;

/**
 * 收支种类: grid of record types; the checked one (RecordType.isCheck, set by the screen) is drawn
 * as selected.
 */
public class PaymentTypeAdapter extends BaseAdapter {

    List<RecordType> typeList;
    Context context;
    LayoutInflater layoutInflater;

    public PaymentTypeAdapter(List<RecordType> typeList, Context context) {
        this.typeList = typeList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.payment_type_gridview_item, null);
            viewHolder = new ViewHolder();
            // Only one TextView is looked up, once per newly inflated row, then reused from the
            // tag.
            viewHolder.tv_payment_type_name = (TextView) convertView.findViewById(R.id.tv_payment_type_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RecordType recordType = typeList.get(position);
        viewHolder.tv_payment_type_name.setText(recordType.getTypeName());
        // Both branches set color and background, because a recycled row may still carry the other
        // state's styling.
        if (recordType.isCheck()) {
            viewHolder.tv_payment_type_name.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.tv_payment_type_name.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
        } else {
            // Unchecked rows fall back to text_gray_3 on shape_gray_tv_bg.
            viewHolder.tv_payment_type_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_payment_type_name.setBackgroundResource(R.drawable.shape_gray_tv_bg);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_payment_type_name;
    }
}
