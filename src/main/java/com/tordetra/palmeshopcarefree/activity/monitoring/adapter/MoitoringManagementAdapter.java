/*
 * Lists camera devices from the EZ open SDK in a RecyclerView. Each row shows the device name, its
 * serial after a label, and an online or offline status coloured blue or grey. A row has three tap
 * targets: the row body goes to the base adapter's item listener, while the play and settings
 * icons go to this adapter's own two-method listener, registered through setOnClickListener. Both
 * listeners are optional and receive the position captured at bind time. The device list is held
 * by reference from the constructor.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

/**
 * 监控管理的设备列表：设备名称、序列号、在线状态，播放和设置两个按钮。
 */
public class MoitoringManagementAdapter extends BaseAdapter {
    List<EZDeviceInfo> deviceInfoList;
    /**
     * This listener is separate from the inherited item listener. It stays null until
     * setOnClickListener is called, and while it is null, play and settings taps do nothing.
     */
    OnClickListener onClickListener;

    public MoitoringManagementAdapter(List<?> list, Context context) {
        super(list, context);
        deviceInfoList = (List<EZDeviceInfo>) list;
    }

    /**
     * Callback for the two icon buttons on each row. Both methods receive the adapter position of
     * the row that was tapped.
     */
    public interface OnClickListener {
        void onPalyClick(int position);

        void onSetClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.monitoring_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        EZDeviceInfo deviceInfo = deviceInfoList.get(position);
        viewHolder.tv_monitoring_item_name.setText(deviceInfo.getDeviceName());
        // The serial is shown after a fixed label prefix, so the text view holds both the label
        // and the code.
        viewHolder.tv_monitoring_item_serial.setText("设备码:" + deviceInfo.getDeviceSerial());
        // status 1 在线，其它为离线
        if (deviceInfo.getStatus() == 1) {
            viewHolder.tv_monitoring_item_status.setText("在线");
            // Text and colour are set in both branches, so a recycled row never keeps the colour
            // of the other state.
            viewHolder.tv_monitoring_item_status.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            viewHolder.tv_monitoring_item_status.setText("离线");
            viewHolder.tv_monitoring_item_status.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        }
        // The row tap is attached to ll_monitoring_item rather than itemView. The play and
        // settings icons carry their own listeners, which consume their own taps.
        viewHolder.ll_monitoring_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v, position);
            }
        });
        // The play icon reports only the position; the listener decides what to start for that
        // device.
        viewHolder.iv_monitoring_item_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onPalyClick(position);
            }
        });
        // The settings icon likewise passes just the position to the second callback method.
        viewHolder.iv_monitoring_item_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onSetClick(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_monitoring_item;
        TextView tv_monitoring_item_name;
        TextView tv_monitoring_item_serial;
        TextView tv_monitoring_item_status;
        ImageView iv_monitoring_item_play;
        ImageView iv_monitoring_item_set;

        ViewHolder(View itemView) {
            super(itemView);
            ll_monitoring_item = itemView.findViewById(R.id.ll_monitoring_item);
            tv_monitoring_item_name = itemView.findViewById(R.id.tv_monitoring_item_name);
            tv_monitoring_item_serial = itemView.findViewById(R.id.tv_monitoring_item_serial);
            tv_monitoring_item_status = itemView.findViewById(R.id.tv_monitoring_item_status);
            iv_monitoring_item_play = itemView.findViewById(R.id.iv_monitoring_item_play);
            iv_monitoring_item_set = itemView.findViewById(R.id.iv_monitoring_item_set);
        }
    }
}
