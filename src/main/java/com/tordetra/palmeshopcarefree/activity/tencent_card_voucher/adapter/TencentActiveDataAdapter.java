/*
 * Lists participants in a Tencent card activity, showing each one's avatar, nickname and payment
 * time. Rows are filled from the caller's list in order, and the divider line is hidden under the
 * last row only. Formatting the time and loading the image are left to shared utilities.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.TencentActiveListData;

import java.util.List;

public class TencentActiveDataAdapter extends BaseAdapter {
    List<TencentActiveListData> dataList;

    public TencentActiveDataAdapter(List<?> data, Context context) {
        super(data, context);
        // This is an unchecked cast: the items must be TencentActiveListData, or binding fails
        // with a ClassCastException.
        this.dataList = (List<TencentActiveListData>) data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_tencent_active_data, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = ((ViewHolder) holder);
        // With 3 items, position 2 hides the divider while positions 0 and 1 show it. Both
        // branches set visibility, because holders are recycled between positions.
        if ( position == dataList.size()-1) {
            viewHolder.v_line.setVisibility(View.GONE);
        } else {
            viewHolder.v_line.setVisibility(View.VISIBLE);
        }

        TencentActiveListData tencentActiveListData=dataList.get(position);
        // The avatar URL is passed as given, with no base prefix added, so it must already be a
        // full address.
        GlideUtil.getInstance().loadImage(context,tencentActiveListData.getWeChatHeadUrl(),viewHolder.iv_icon);
        viewHolder.tv_name.setText(tencentActiveListData.getNickName());
        // The time is shown as month.day hour:minute without a year, for example 03.07 14:05.
        viewHolder.tv_time.setText(Util.getDate(tencentActiveListData.getPayTime(),"MM.dd HH:mm"));

    }

    /**
     * The holder looks up its child views once, so later binds don't search the item layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        TextView tv_name,tv_time;
        View v_line;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }

}
