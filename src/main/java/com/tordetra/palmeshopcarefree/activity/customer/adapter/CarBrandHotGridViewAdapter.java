/*
 * Feeds a grid of car brands, one cell per list entry, showing each brand's name and a logo loaded
 * through GlideUtil. The adapter keeps the caller's list by reference, so the grid shows whatever
 * that list holds each time it rebinds. getView recycles cells through a holder stored in the view
 * tag.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CarBrand;

import java.util.List;

public class CarBrandHotGridViewAdapter extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    List<CarBrand> carBrandList;
    public CarBrandHotGridViewAdapter(Context context, List<CarBrand> carBrandList){
        this.context = context;
        this.carBrandList = carBrandList;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return carBrandList.size();
    }

    @Override
    public Object getItem(int position) {
        return carBrandList.get(position);
    }

    /**
     * Ids are just positions, so an entry's id changes whenever entries are inserted or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarBrandViewHolder viewHolder;
        // A new cell is inflated and its views are looked up once. Later calls reuse the holder
        // from the tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.car_brand_hot_gridview_item,
                    null);
            viewHolder = new CarBrandViewHolder();
            viewHolder.iv_car_icon = (ImageView) convertView.findViewById(R.id.iv_car_icon);
            viewHolder.tv_car_brand_name = (TextView) convertView.findViewById(R.id.tv_car_brand_name);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (CarBrandViewHolder) convertView.getTag();
        }
        viewHolder.tv_car_brand_name.setText(carBrandList.get(position).getCateName());
        // The logo URL is Urls.BASE_CARICON_IMAGE followed by the brand's image path. It is set on
        // every bind, so a recycled cell is pointed at this brand's logo rather than the one it
        // showed before.
        GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_CARICON_IMAGE+carBrandList.get(position).getImgPath(), viewHolder.iv_car_icon);

        return convertView;
    }
    class CarBrandViewHolder {
        ImageView iv_car_icon;
        TextView tv_car_brand_name;
    }
}
