/*
 * Adapts a list of TrafficTemplate entries for a ListView: each row shows the template's image,
 * its name, and a check mark only when isSelect() is true. Rows are recycled through a ViewHolder
 * kept in the row's tag. The list is read directly on every call, so changes to it show once the
 * list is redrawn.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.TrafficTemplate;

import java.util.List;

/**
 * 交换平台列表：平台图标、名称，已选中的平台打勾
 */
public class ExchangePlatformListViewAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Shared with the caller by reference; count, item lookup and binding all read this same list.
     */
    List<TrafficTemplate> trafficTemplateList;

    public ExchangePlatformListViewAdapter(List<TrafficTemplate> trafficTemplateList, Context context) {
        this.context = context;
        this.trafficTemplateList = trafficTemplateList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return trafficTemplateList.size();
    }

    @Override
    public Object getItem(int position) {
        return trafficTemplateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not follow items when the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and searched for its child views; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.exchange_platform_listview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_exchange_platform_item_img = (ImageView) convertView.findViewById(R.id.iv_exchange_platform_item_img);
            viewHolder.tv_exchange_platform_item_name = (TextView) convertView.findViewById(R.id.tv_exchange_platform_item_name);
            viewHolder.iv_exchange_platform_item_select = (ImageView) convertView.findViewById(R.id.iv_exchange_platform_item_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TrafficTemplate trafficTemplate = trafficTemplateList.get(position);
        GlideUtil.getInstance().loadImage(context, trafficTemplate.getImage(), viewHolder.iv_exchange_platform_item_img);
        viewHolder.tv_exchange_platform_item_name.setText(trafficTemplate.getTemplateName());
        // Set on every bind, and GONE rather than INVISIBLE, so a recycled row never keeps the
        // check mark of the item it showed before.
        viewHolder.iv_exchange_platform_item_select.setVisibility(trafficTemplate.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_exchange_platform_item_img;
        TextView tv_exchange_platform_item_name;
        ImageView iv_exchange_platform_item_select;
    }
}
