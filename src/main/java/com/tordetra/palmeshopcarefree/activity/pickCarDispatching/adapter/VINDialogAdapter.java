/*
 * Supplies a ListView with one row per VIN entry. Each row has a check image reflecting the
 * entry's isSelect flag and one line describing the vehicle. Rows are recycled through a holder
 * kept in each view's tag. The adapter only displays the flag, so whatever changes isSelect must
 * also notify the adapter for the image to update.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.VIN;

import java.util.List;

public class VINDialogAdapter extends BaseAdapter {

    List<VIN> vinList;
    Context context;
    LayoutInflater layoutInflater;

    public VINDialogAdapter(List<VIN> vinList, Context context){
        this.vinList = vinList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return vinList.size();
    }

    @Override
    public Object getItem(int position) {
        return vinList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"InflateParams", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VinItemHolder vinItemHolder;

        if(convertView == null){
            // The holder is filled and stored in the view's tag only for newly inflated rows;
            // reused rows take it back from the tag below.
            vinItemHolder = new VinItemHolder();

            convertView = layoutInflater.inflate(R.layout.vin_dialog_item,null);

            vinItemHolder.iv_vin_item_select = convertView.findViewById(R.id.iv_vin_item_select);
            vinItemHolder.tv_vin_item_name = convertView.findViewById(R.id.tv_vin_item_name);

            convertView.setTag(vinItemHolder);
        }else{
            vinItemHolder = (VinItemHolder) convertView.getTag();
        }

        // Both states set an image explicitly, so a recycled row never shows the previous entry's
        // check.
        if(vinList.get(position).isSelect()){
            vinItemHolder.iv_vin_item_select.setImageResource(R.mipmap.cb_checked_true);
        }else{
            vinItemHolder.iv_vin_item_select.setImageResource(R.mipmap.cb_checked_false);
        }

        //品牌
        String name = vinList.get(position).getBrand();

        //车型
        name += " - " + vinList.get(position).getVehicleTypeName();

        //排量
        name += " - " +  vinList.get(position).getDisplacement() + "L";

        //年款
        name += " - " + vinList.get(position).getModelYear();

        //销售车型
        name += " - " + vinList.get(position).getVehicleTypeSaleName();

        // The label joins brand, vehicle type, displacement with an L suffix, model year and sale
        // name with " - "; for example, parts A, B, 1.6, Y and C give A - B - 1.6L - Y - C, and a
        // null part appears as the text null.
        vinItemHolder.tv_vin_item_name.setText(name);

        return convertView;
    }


    class VinItemHolder{
        ImageView iv_vin_item_select;
        TextView tv_vin_item_name;
    }
}
