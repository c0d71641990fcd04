/*
 * Binds SMS template entries into RecyclerView rows that show a name, the content and a checkbox,
 * and keeps at most one entry checked. Checking a row's box clears the isCheck flag on every other
 * entry and redraws the whole list. Taps on the row itself go to the onItemClickListener inherited
 * from BaseAdapter, along with the bound position. The isCheck flags live on the list passed to
 * the constructor, so the caller reads the selection from that same list.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateEntity;

import java.util.List;

public class SmsTemplateAdapter extends BaseAdapter {
    /**
     * The constructor's list cast to the entity type. It is the same object the caller passed in,
     * so isCheck changes made here are visible to the caller.
     */
    List<SmsTemplateEntity> dataList;

    public SmsTemplateAdapter(List<?> list, Context context) {
        super(list, context);
        // This cast is unchecked: an element of another type only fails, with ClassCastException,
        // when onBindViewHolder reads it.
        dataList = (List<SmsTemplateEntity>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_sms_template, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        SmsTemplateEntity smsTemplateEntity = dataList.get(position);
        // The box is set from the entity on every bind because a recycled holder still shows the
        // previous row's state.
        if (smsTemplateEntity.isCheck) {
            holder.cb_item.setChecked(true);
        } else {
            holder.cb_item.setChecked(false);
        }
        holder.tv_name.setText(smsTemplateEntity.getTemplateName());
        holder.tv_content.setText(smsTemplateEntity.getContent());
        holder.cb_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // Unchecking only clears this entry; the box already shows that, so no redraw is
                // needed.
                smsTemplateEntity.isCheck = cb.isChecked();
                if (cb.isChecked()) {
                    // Example: checking the box at position 2 of 4 clears entries 0, 1 and 3, and
                    // notifyDataSetChanged then rebinds them so their boxes show unchecked.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i != position) {
                            dataList.get(i).isCheck = false;   //都置为false,就能实现单选
                        }
                    }
                    notifyDataSetChanged();
                }

            }
        });
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, row taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_content;
        CheckBox cb_item;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            cb_item = itemView.findViewById(R.id.cb_item);
        }
    }

}
