/*
 * Backs a ListView of car brands in which each row shows a logo, a name, and a check mark when the
 * brand's isCheck flag is set. A row shows its letter header only when it is the first row whose
 * sort letter matches its own, found by pairing getSectionForPosition with getPositionForSection.
 * getView reads the caller's list directly, so after a change to isCheck, calling
 * notifyDataSetChanged redraws the marks.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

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

/**
 * 可多选的品牌列表，按首字母分组，每组第一行显示字母，选中的品牌显示勾
 */
public class CarBrandSelectAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<CarBrand> carBrandList;

    public CarBrandSelectAdapter(Context context, List<CarBrand> carBrandList) {
        this.context = context;
        this.carBrandList = carBrandList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return carBrandList.size();
    }

    @Override
    public Object getItem(int position) {
        return carBrandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the row root's XML layout params are not applied.
            convertView = layoutInflater.inflate(R.layout.car_brand_select_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
            viewHolder.iv_car_icon = (ImageView) convertView.findViewById(R.id.iv_car_icon);
            viewHolder.tv_car_brand_name = (TextView) convertView.findViewById(R.id.tv_car_brand_name);
            viewHolder.iv_car_brand_select = (ImageView) convertView.findViewById(R.id.iv_car_brand_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CarBrand carBrand = carBrandList.get(position);
        //该分类第一次出现的位置显示字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.tv_catalog.setVisibility(View.VISIBLE);
            viewHolder.tv_catalog.setText(carBrand.getSortLetters());
        } else {
            viewHolder.tv_catalog.setVisibility(View.GONE);
        }
        viewHolder.tv_car_brand_name.setText(carBrand.getCateName());
        // INVISIBLE rather than GONE, so the check mark keeps its space whether shown or not.
        viewHolder.iv_car_brand_select.setVisibility(carBrand.isCheck ? View.VISIBLE : View.INVISIBLE);
        // The logo URL is the fixed icon base joined with the brand's image path; loading goes
        // through the shared GlideUtil instance.
        GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_CARICON_IMAGE + carBrand.getImgPath(), viewHolder.iv_car_icon);
        return convertView;
    }

    /**
     * 当前位置的首字母的char值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw first char code, e.g. 'B' becomes 66; an empty sort string throws.
        return carBrandList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 首字母第一次出现的位置，没有返回-1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = carBrandList.get(i).getSortLetters();
            // Upper-cases before comparing with the section code, so 'b' matches 66.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    class ViewHolder {
        TextView tv_catalog;
        ImageView iv_car_icon;
        TextView tv_car_brand_name;
        ImageView iv_car_brand_select;
    }
}
