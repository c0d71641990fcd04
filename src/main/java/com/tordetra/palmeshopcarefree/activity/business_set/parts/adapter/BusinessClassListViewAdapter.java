/*
 * Feeds a ListView with one row per business category entry, showing the entry's text and marking
 * at most one chosen row. getView inflates business_class_item only when no recycled row is
 * offered, caches the row's two views in a holder stored as the view tag, and restyles the row on
 * every call. The highlighted row is whichever index setSelectPosition last stored, and the caller
 * decides when the list redraws.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BussinessCate;

import java.util.List;

public class BusinessClassListViewAdapter extends BaseAdapter {

    List<BussinessCate.Bussiness> bussinessList;
    Context context;
    LayoutInflater layoutInflater;

    public BusinessClassListViewAdapter(List<BussinessCate.Bussiness> bussinessList, Context context) {
        this.bussinessList = bussinessList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Starts at -1, which matches no row index, so no row is highlighted until a position is set.
     */
    int selectPosition = -1;

    /**
     * Only stores the index and does not refresh the list, so the new highlight appears once the
     * list redraws its rows, for example after notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        return bussinessList.size();
    }

    @Override
    public Object getItem(int position) {
        return bussinessList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessClassHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.business_class_item, null);
            holder = new BusinessClassHolder();
            holder.tv_business_class = (TextView) convertView.findViewById(R.id.tv_business_class);
            holder.iv_business_class = (ImageView) convertView.findViewById(R.id.iv_business_class);
            convertView.setTag(holder);
        } else {
            holder = (BusinessClassHolder) convertView.getTag();
        }
        holder.tv_business_class.setText(bussinessList.get(position).getText());
        // Both branches set visibility and color, because a recycled row may still carry the
        // previous row's highlight.
        if (position == selectPosition) {
            holder.iv_business_class.setVisibility(View.VISIBLE);
            holder.tv_business_class.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.iv_business_class.setVisibility(View.GONE);
            holder.tv_business_class.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        }
        return convertView;
    }

    class BusinessClassHolder {
        TextView tv_business_class;
        ImageView iv_business_class;
    }
}
