/*
 * Supplies a ListView with one row per consumption-history record, showing its creation date, paid
 * amount with a "￥" prefix, mileage with a "KM" suffix and product name. The list given to the
 * constructor is kept as the same object and read again on every getView call. getView reuses
 * recycled row views through a ViewHolder stored in each view's tag. A record whose mileage is
 * null or empty is changed to "0" while its row is drawn.
 */
package com.tordetra.palmeshopcarefree.activity.maintain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarConsumeHis;

import java.util.List;

public class WearingPartsListViewAdapter extends BaseAdapter {

    List<CarConsumeHis> carConsumeHisList;
    LayoutInflater layoutInflater;
    Context context;

    /**
     * The caller's list object is stored as is, so rows the caller adds or removes show up once
     * the adapter is notified.
     */
    public WearingPartsListViewAdapter(List<CarConsumeHis> carConsumeHisList, LayoutInflater layoutInflater, Context context) {
        this.carConsumeHisList = carConsumeHisList;
        this.layoutInflater = layoutInflater;
        this.context = context;
    }

    @Override
    public int getCount() {
        return carConsumeHisList.size();
    }

    @Override
    public Object getItem(int position) {
        return carConsumeHisList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows the position rather than the record
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated and its four
        // TextViews are cached in a holder set as the view tag; a recycled row gets its holder
        // back from the tag and skips the lookups.
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(R.layout.wearing_parts_order_item,null);
            holder = new ViewHolder();
            holder.tv_order_amount = (TextView) convertView.findViewById(R.id.tv_order_amount);
            holder.tv_order_time = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.tv_order_mileage = (TextView) convertView.findViewById(R.id.tv_order_mileage);
            holder.tv_order_items = (TextView) convertView.findViewById(R.id.tv_order_items);
            convertView.setTag(holder);
        }
        else {
            holder =  (ViewHolder) convertView.getTag();
        }
        // Every field is set on every call, because a recycled row still shows the previous
        // record's text.
        holder.tv_order_time.setText(DateUtils.getDateTYYYYMMDD(carConsumeHisList.get(position).getCreateTime()));
        holder.tv_order_amount.setText("￥"+ com.tordetra.commonlib.util.Util.doubleTwo(carConsumeHisList.get(position).getPayAmount()));
        // A null or empty mileage is written back into the record as "0", so the row reads "0KM"
        // and the record keeps "0" after this call.
        if (carConsumeHisList.get(position).getCurrentMileage() == null || carConsumeHisList.get(position).getCurrentMileage().equals("")) {
            carConsumeHisList.get(position).setCurrentMileage("0");
        }
        holder.tv_order_mileage.setText(carConsumeHisList.get(position).getCurrentMileage() + "KM");
        holder.tv_order_items.setText(carConsumeHisList.get(position).getProductName());
        return convertView;
    }
    /**
     * Caches the row's TextViews so that filling a recycled row needs no findViewById calls.
     */
    class ViewHolder{

        TextView tv_order_amount ;//订单金额
        TextView tv_order_time;
        TextView tv_order_mileage ;
        TextView tv_order_items;
    }
}
