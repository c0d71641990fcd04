/*
 * Shows a list of member card package change-log entries as collapsible rows, each with a time,
 * the user who made the change and a rich-text summary of what changed. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up its views once. onBindViewHolder fills those
 * views from the MemberCardPackageUpdateLog at that position and wires a tap that toggles the
 * detail section. The data list and the item click listener both come from BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCardPackageUpdateLog;

import java.util.List;

public class MemberCardPackageUpdateHistoryAdapter extends BaseAdapter {
    public MemberCardPackageUpdateHistoryAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.member_card_package_history_update_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // Returns without binding anything when given a null holder.
        if (holder1 == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) holder1;
        // Each item is cast to MemberCardPackageUpdateLog, so the list passed to the constructor
        // must hold only that type; any other element throws ClassCastException here.
        final MemberCardPackageUpdateLog memberCardPackageUpdateLog = (MemberCardPackageUpdateLog) dataList.get(position);
        // Every bind starts the row expanded with the up arrow, so a row the user collapsed opens
        // again when it is scrolled off and bound again.
        holder.ll_member_card_history_update_content.setVisibility(View.VISIBLE);
        holder.iv_member_card_history_update_open.setImageResource(R.mipmap.up);
        holder.ll_member_card_history_update_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared item listener is told first, then the row toggles its own detail
                // section: VISIBLE becomes GONE with the gray down arrow, and anything else
                // becomes VISIBLE with the up arrow.
                onItemClickListener.onClickListener(view, position);
                if (holder.ll_member_card_history_update_content.getVisibility() == View.VISIBLE) {
                    holder.ll_member_card_history_update_content.setVisibility(View.GONE);
                    holder.iv_member_card_history_update_open.setImageResource(R.mipmap.down_gray);
                } else {
                    holder.ll_member_card_history_update_content.setVisibility(View.VISIBLE);
                    holder.iv_member_card_history_update_open.setImageResource(R.mipmap.up);
                }
            }
        });

        holder.tv_member_card_history_update_time.setText(DateUtils.getDateT(memberCardPackageUpdateLog.getCreateTime(), DateUtils.YYYYMMDDHHMM));
        holder.tv_member_card_history_update_user.setText(memberCardPackageUpdateLog.getCreateUser());
        // Builds one HTML string with an entry per log item in the form "title：content", separated
        // by <br/>; with no log items it stays empty and the content view is blank.
        String html = "";
        for (int i = 0; i < memberCardPackageUpdateLog.getLogs().size(); i++) {
            // The string is empty only before the first entry, because each entry adds at least
            // the full-width colon, so only the first item goes without a leading <br/>.
            if (html.equals("")) {
                html = memberCardPackageUpdateLog.getLogs().get(i).getTitle() + "：";
                // Full-width brackets become curly quotes, then the text is split on 改为, and only
                // an exact two-part split highlights the new value. For example, 价格【100】改为【200】
                // becomes 价格“100” 改为 <font color='#1699E5'>“200”</font>. Text with no 改为, with
                // more than one, or with nothing after it is kept as is, since split drops the
                // trailing empty part.
                String s = memberCardPackageUpdateLog.getLogs().get(i).getContent().replace("【", "“").replace("】", "”");
                String[] strings = s.split("改为");
                if (strings.length == 2) {
                    s = strings[0] + " 改为 <font color='#1699E5'>" + strings[1] + "</font>";
                }
                html += s;
            } else {
                // Same handling as the first entry, with a line break placed before the title.
                html += "<br/>" + memberCardPackageUpdateLog.getLogs().get(i).getTitle() + "：";
                String s = memberCardPackageUpdateLog.getLogs().get(i).getContent().replace("【", "“").replace("】", "”");
                String[] strings = s.split("改为");
                if (strings.length == 2) {
                    s = strings[0] + " 改为 <font color='#1699E5'>" + strings[1] + "</font>";
                }
                html += s;
            }
        }
        // Html.fromHtml turns the font tags into coloured spans and each <br/> into a line break.
        holder.tv_member_card_history_update_content.setText(Html.fromHtml(html));
    }

    /**
     * Caches the row's views so that each bind skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_member_card_history_update_time, tv_member_card_history_update_user, tv_member_card_history_update_content;
        LinearLayout ll_member_card_history_update_item, ll_member_card_history_update_content;
        ImageView iv_member_card_history_update_open;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_member_card_history_update_time = (TextView) itemView.findViewById(R.id.tv_member_card_history_update_time);
            tv_member_card_history_update_user = (TextView) itemView.findViewById(R.id.tv_member_card_history_update_user);
            iv_member_card_history_update_open = (ImageView) itemView.findViewById(R.id.iv_member_card_history_update_open);
            ll_member_card_history_update_item = (LinearLayout) itemView.findViewById(R.id.ll_member_card_history_update_item);
            ll_member_card_history_update_content = (LinearLayout) itemView.findViewById(R.id.ll_member_card_history_update_content);
            tv_member_card_history_update_content = (TextView) itemView.findViewById(R.id.tv_member_card_history_update_content);
        }
    }
}
