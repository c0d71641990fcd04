/*
 * Lists recorded video segments in a RecyclerView, one row per segment, showing start and stop
 * time of day joined by a dash. Both times go through one shared HH:mm:ss formatter. Because the
 * date is dropped, segments on different days can print the same text. Row taps go to the base
 * adapter's item listener with the position.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 录像列表：每段录像的开始、结束时间。
 */
public class PlaybackListAdapter extends BaseAdapter {
    List<EZDeviceRecordFile> recordFileList;
    /**
     * The pattern uses 24-hour hours, so five past two in the afternoon prints as 14:05:00. One
     * formatter instance serves every row.
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

    public PlaybackListAdapter(List<?> list, Context context) {
        super(list, context);
        recordFileList = (List<EZDeviceRecordFile>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.playback_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        EZDeviceRecordFile recordFile = recordFileList.get(position);
        // For example, a segment running from 9:00 to 9:15:30 shows as "09:00:00 - 09:15:30". Only
        // the time of day appears.
        viewHolder.tv_playback_item_time.setText(format.format(recordFile.getStartTime().getTime())
                + " - " + format.format(recordFile.getStopTime().getTime()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickListener(v, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_playback_item_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_playback_item_time = itemView.findViewById(R.id.tv_playback_item_time);
        }
    }
}
