/*
 * Shows each template type's value text in a RecyclerView row. Row taps are passed, with the bound
 * position, to the onItemClickListener inherited from BaseAdapter. No selection state is kept, so
 * the caller maps the position back to its own list.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateType;

import java.util.List;

public class SmsTemplateTypeAdapter extends BaseAdapter {
    List<SmsTemplateType> dataList;

    public SmsTemplateTypeAdapter(List<?> list, Context context) {
        super(list, context);
        // An unchecked cast: a wrong element type only fails when the row is bound.
        dataList= (List<SmsTemplateType>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_sms_template_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Although named smsTemplateEntity, this holds a SmsTemplateType, and its getValue
        // supplies the row label.
        SmsTemplateType smsTemplateEntity= dataList.get(position);
        holder.tv_name.setText(smsTemplateEntity.getValue());
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so after the list changes it must
                // be rebound for the position to match the right entry.
                if(onItemClickListener!=null){
                    onItemClickListener.onClickListener(v,position);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;



        public ViewHolder(View itemView) {
            super(itemView);
            ll_item=itemView.findViewById(R.id.ll_item);
            tv_name=itemView.findViewById(R.id.tv_name);
        }
    }
}
