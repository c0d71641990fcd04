/*
 * Supplies a ListView-style list of devices for picking one on the multi-view screen, one row per
 * device showing only its name. Rows are reused with the holder-in-tag pattern: a fresh row is
 * inflated and its holder stored as the view tag, and a recycled row gets its holder back from the
 * tag. A null list reports zero rows.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

/**
 * 多画面里选择设备的列表（还没在播放的在线设备），每行一个设备名称。
 */
public class WatchMoreDeviceInfoListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    List<EZDeviceInfo> deviceInfoList;

    public WatchMoreDeviceInfoListAdapter(List<EZDeviceInfo> deviceInfoList, Context context) {
        this.context = context;
        this.deviceInfoList = deviceInfoList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return deviceInfoList == null ? 0 : deviceInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows its slot, not its device, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no view to reuse, inflate one and cache the name view in a tagged holder, so later
        // binds of this row skip findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.watch_more_device_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_watch_more_device_name = convertView.findViewById(R.id.tv_watch_more_device_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_watch_more_device_name.setText(deviceInfoList.get(position).getDeviceName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_watch_more_device_name;
    }
}
