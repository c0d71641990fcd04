/*
 * Shows a single-choice list of filter options in a RecyclerView. Each row's label comes from a
 * String, from an EShop_Employee's employee name, or from a SmsTemplateType's value. The row at
 * selectPosition is drawn in blue with its marker image visible, and every other row is grey with
 * the marker gone. Row taps only report the position to the inherited onItemClickListener. The
 * adapter never moves the highlight itself, so a caller has to call setSelectPosition to do that.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.SmsTemplateType;

import java.util.List;

public class FiltrateListViewAdapter extends BaseAdapter {

    /**
     * The same list that is passed to the superclass. onBindViewHolder reads each row's label from
     * it by position, and its elements may be of different types.
     */
    List<?> dataList;

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * call, and an index outside the list highlights no row.
     */
    int selectPosition = 0;

    public FiltrateListViewAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * notifyDataSetChanged rebinds every row so the old highlight is cleared and the new one is
     * drawn. For example, after setSelectPosition(2) row 0 turns grey and row 2 turns blue.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.filtrate_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {

        if (holder2 == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder2;

        // The listener captures the position given at bind time and passes it, with the tapped
        // view, to the listener held by the superclass.
        viewHolder.ll_filtrate_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        // The label is picked by the element's runtime type. An element of any other type leaves
        // the TextView's text as it was before this bind.
        if (dataList.get(position) instanceof String) {
            viewHolder.tv_filtrate_item_name.setText((String) dataList.get(position));
        } else if (dataList.get(position) instanceof EShop_Employee) {
            viewHolder.tv_filtrate_item_name.setText(((EShop_Employee) dataList.get(position)).getEmployeeName());
        } else if (dataList.get(position) instanceof SmsTemplateType) {
            viewHolder.tv_filtrate_item_name.setText(((SmsTemplateType) dataList.get(position)).getValue());
        }


        // Both branches set the colour and the marker visibility, so a recycled row never keeps
        // the highlight from its previous position.
        if (position == selectPosition) {
            viewHolder.tv_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.iv_filtrate_item_identification.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_filtrate_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            viewHolder.iv_filtrate_item_identification.setVisibility(View.GONE);
        }

    }


    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_filtrate_item;
        TextView tv_filtrate_item_name;
        ImageView iv_filtrate_item_identification;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_filtrate_item = itemView.findViewById(R.id.ll_filtrate_item);
            tv_filtrate_item_name = itemView.findViewById(R.id.tv_filtrate_item_name);
            iv_filtrate_item_identification = itemView.findViewById(R.id.iv_filtrate_item_identification);
        }
    }
}
