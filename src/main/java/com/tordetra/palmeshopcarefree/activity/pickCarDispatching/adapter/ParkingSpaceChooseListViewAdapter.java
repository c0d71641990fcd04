/*
 * Drives a ListView single-choice picker over plain strings, reusing the insurance company row
 * layout for each entry. selecePosition decides the look. The matching row gets a result_view
 * background, blue text and a visible check image. Other rows get a white background, text_gray_3
 * text and no check. Callers set the index with setSelecePosition, which redraws the list, and
 * read it back with getSelecePosition; the adapter handles no clicks itself. Row views are
 * recycled through a holder kept in each view's tag.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class ParkingSpaceChooseListViewAdapter extends BaseAdapter {


    Context context;

    List<String> stationList;

    LayoutInflater layoutInflater;

    /**
     * -1 means no row is chosen yet, and getSelecePosition returns -1 until a caller sets an
     * index.
     */
    int selecePosition = -1;
    public ParkingSpaceChooseListViewAdapter(Context context, List<String> stationList){
        this.context = context;
        this.stationList = stationList;
        layoutInflater = LayoutInflater.from(context);
    }

    public int getSelecePosition() {
        return selecePosition;
    }

    public void setSelecePosition(int selecePosition) {
        this.selecePosition = selecePosition;
        // Without this call the list would keep showing the previous highlight until it next
        // redraws.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stationList.size();
    }

    @Override
    public Object getItem(int position) {
        return stationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParkingSpaceItemHolder parkingSpaceItemHolder;

        if(convertView == null){
            // Inflated without a parent, so layout params on the layout's root are not applied;
            // the lint warning for this is suppressed above.
            convertView = layoutInflater.inflate(R.layout.insurance_company_list_item,null);
            parkingSpaceItemHolder = new ParkingSpaceItemHolder();
            parkingSpaceItemHolder.ll_item = convertView.findViewById(R.id.ll_item);
            parkingSpaceItemHolder.iv_insurance_company_itemSelected = convertView.findViewById(R.id.iv_insurance_company_itemSelected);
            parkingSpaceItemHolder.tv_insurance_company_itemName = convertView.findViewById(R.id.tv_insurance_company_itemName);

            convertView.setTag(parkingSpaceItemHolder);
        }
        else{
            parkingSpaceItemHolder = (ParkingSpaceItemHolder) convertView.getTag();
        }

        parkingSpaceItemHolder.tv_insurance_company_itemName.setText(stationList.get(position));

        // Each branch sets background, text color and check visibility, so a recycled row never
        // keeps the look of the row it showed before.
        if(selecePosition == position){
            parkingSpaceItemHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.result_view));
            parkingSpaceItemHolder.tv_insurance_company_itemName.setTextColor(context.getResources().getColor(R.color.blue));
            parkingSpaceItemHolder.iv_insurance_company_itemSelected.setVisibility(View.VISIBLE);
        }
        else{
            parkingSpaceItemHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            parkingSpaceItemHolder.tv_insurance_company_itemName.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            parkingSpaceItemHolder.iv_insurance_company_itemSelected.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ParkingSpaceItemHolder{
        LinearLayout ll_item;
        TextView tv_insurance_company_itemName;
        ImageView iv_insurance_company_itemSelected;
    }


}
