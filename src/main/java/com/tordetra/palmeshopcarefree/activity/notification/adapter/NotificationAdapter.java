/*
 * Binds Notification entries into swipeable list rows, each showing a bracketed title, a body
 * built as an HTML fragment, a time and an unread marker. Data, inflater, context and the two
 * click listeners come from the shared BaseAdapter base class. onCreateViewHolder inflates a row,
 * and onBindViewHolder picks the body text by the notice type and renders it with Html.fromHtml.
 * Taps on the content area and on the delete area pass the row position to the matching listener.
 * Several types also log an analytics event through MobclickAgent when their row is bound.
 */
package com.tordetra.palmeshopcarefree.activity.notification.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Notification;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    /**
     * Every element of data must be a Notification, because onBindViewHolder casts each element
     * without a type check.
     */
    public NotificationAdapter(List<?> data, Context context) {
        super(data, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The third argument is false so the row only takes its layout params from parent;
        // RecyclerView attaches the view itself later.
        View view = layoutInflater.inflate(R.layout.notification_item, parent, false);
        return new NotificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // The lambdas keep the position given at this bind. Both listener fields must be set
        // before a row is tapped, because they are called without a null check.
        viewHolder.ll_notification_content.setOnClickListener(view -> {
            onItemClickListener.onClickListener(view, position);
        });
        viewHolder.ll_notification_delete.setOnClickListener(view -> {
            onItemDeleteClickListener.onDeleteClickListener(view, position);
        });
        Notification notification = (Notification) dataList.get(position);
        // The default title is set before the switch so that each bind resets it on a reused
        // holder; type 3 then replaces it.
        viewHolder.tv_notification_title.setText("【" + notification.getTitle() + "】");
        // Types with no branch here (7, 15 or any value above 25) keep this empty string and show
        // blank content. Case 11 also relies on it to tell whether a part has been written yet.
        String content = "";
        // Each branch builds HTML, not plain text: <br/> starts a new line and font tags colour a
        // span. It is all rendered by Html.fromHtml below.
        switch (notification.getNoticeType()) {
            case 1:
                // The event is sent every time a row of this type is bound, including rebinds
                // while scrolling, not once per notification.
                MobclickAgent.onEvent(context, UMengEventType.chezhushengri.getValue());
                // When the mobile is null the whole phone segment is left out rather than printing
                // null.
                if (notification.getCustMobile() != null) {
                    content = notification.getCustName() + " 手机号 <font color='#1699E5'>" + notification.getCustMobile() + "</font> 生日：" + DateUtils.getDateTYYYYMMDD(notification.getCustBirthday());
                } else {
                    content = notification.getCustName() + " 生日：" + DateUtils.getDateTYYYYMMDD(notification.getCustBirthday());
                }
                break;
            case 2:
                MobclickAgent.onEvent(context, UMengEventType.nianjiandaoqi.getValue());
                content = notification.getCustName() + " 车牌：" + notification.getCarCode() + " 到期时间：" + DateUtils.getDateTYYYYMMDD(notification.getAnnualDate());
                break;
            case 3:
                MobclickAgent.onEvent(context, UMengEventType.yuyeutongzhi.getValue());
                // A non-empty cancel reason turns the row into the cancellation form, with its own
                // title and the reason in a different colour. Otherwise the appointment form shows
                // the appointment time.
                if (notification.getCancel() != null && !notification.getCancel().equals("")) {
                    viewHolder.tv_notification_title.setText("【预约取消通知】");
                    content = notification.getCustName() + " 车牌：" + notification.getCarCode() + "<br/><font color='#EB4E3D'>取消原因：" + notification.getCancel() + "</font>";
                } else {
                    viewHolder.tv_notification_title.setText("【预约通知】");
                    content = notification.getCustName() + " 车牌：" + notification.getCarCode() + " <br/><font color='#1699E5'>预约时间：" + DateUtils.getDateTYYYYMMDD(notification.getAppointment()) + "</font>";
                }
                break;
            case 4:
                MobclickAgent.onEvent(context, UMengEventType.paigongtixing.getValue());
                content = "派工人：" + notification.getDispatching() + " 技师：" + notification.getTechnician();
                // A null or empty station still writes the label, followed by a fixed placeholder,
                // so the line is always present.
                if (notification.getStation() != null && !notification.getStation().equals("")) {
                    content = content + "<br/>工位：" + notification.getStation();
                } else {
                    content = content + "<br/>工位：无";
                }
                // The status part is appended only when content is non-empty, so it can be missing
                // entirely.
                if (notification.getContent() != null && !notification.getContent().equals("")) {
                    content = content + " 状态：<font color='#1699E5'>" + notification.getContent() + "</font>";
                }
                break;
            case 5:
                MobclickAgent.onEvent(context, UMengEventType.gongyingshangshenhejujue.getValue());
                content = "状态：" + notification.getApproval();
                break;
            case 6:
                content = notification.getContent();
                break;
            case 8:
                content = notification.getContent();
                break;
            case 9:
                content = notification.getBrief() + " 保养日期 " + DateUtils.getDateTYYYYMMDD(notification.getMaintainDate());
                break;
            case 10:
                content = notification.getBrief() + " 到期日期 " + DateUtils.getDateTYYYYMMDD(notification.getMaintainDate());
                break;
            case 11:
                // Up to three optional parts are joined with <br/>, and the empty-content checks
                // stop a leading break. For example, with no event date, an item count of 3 and an
                // amount of 0, the result is just the item line showing 3.
                if (notification.getRemindEventDate() != null && !notification.getRemindEventDate().equals("")) {
                    content = "会员卡到期 到期时间 " + DateUtils.getDateTYYYYMMDD(notification.getRemindEventDate());
                }
                // The count is compared as a double but shown through Util.getInt, so a fractional
                // value is printed in its integer form.
                if (Util.getDouble(notification.getCustCardItemNum()) > 0) {
                    if (content.equals("")) {
                        content = "会员卡项目到期 到期数量 " + Util.getInt(notification.getCustCardItemNum());
                    } else {
                        content = content + "<br/>会员卡项目到期 到期数量 " + Util.getInt(notification.getCustCardItemNum());
                    }
                }
                if (Util.getDouble(notification.getCustCardAmount()) > 0) {
                    if (content.equals("")) {
                        content = "会员卡金额为 " + Util.getDouble(notification.getCustCardAmount()) + "元";
                    } else {
                        content = content + "<br/>会员卡金额为 " + Util.getDouble(notification.getCustCardAmount()) + "元";
                    }
                }
                break;
            case 12:
                content = "回访时间：" + DateUtils.getDateTYYYYMMDD(notification.getReviewTime());
                content = content + "<br/>回访内容：" + notification.getContent();
                break;
            case 13:
                content = notification.getBrief();
                content = content + "<br/>" + notification.getContent();
                break;
            case 14:
                content = notification.getContent();
                break;
            case 16:
                content = notification.getBrief();
                break;
            case 17:
                content = notification.getBrief();
                break;
            case 18:
                content = notification.getBrief();
                break;
            case 19:
                content = notification.getBrief();
                break;
            case 20:
                content = notification.getBrief();
                break;
            case 21:
                content = notification.getBrief();
                break;
            case 22:
                content = notification.getCustName() + " - " + notification.getCustMobile();
                content = content + "  单号：" + notification.getContent();
                break;
            case 23:
            case 24:
            case 25:
                content = notification.getContent();
                break;
        }
        // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows line up the
        // same way.
        if (notification.isRead()) {
            viewHolder.tv_notification_hint.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_notification_hint.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_notification_content.setText(Html.fromHtml(content));
        viewHolder.tv_notification_time.setText(DateUtils.getDateTYYYYMMDD(notification.getNoticeTime()));
    }

    /**
     * Caches the row's views once per inflated layout so that binds avoid repeated findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_notification_title;
        TextView tv_notification_time;
        TextView tv_notification_content;
        TextView tv_notification_hint;
        LinearLayout ll_notification_delete;
        View ll_notification_content;
        SwipeMenuLayout sml_notification;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_notification_title = itemView.findViewById(R.id.tv_notification_title);
            this.tv_notification_time = itemView.findViewById(R.id.tv_notification_time);
            this.tv_notification_content = itemView.findViewById(R.id.tv_notification_content);
            this.tv_notification_hint = itemView.findViewById(R.id.tv_notification_hint);
            this.ll_notification_content = itemView.findViewById(R.id.ll_notification_content);
            this.sml_notification = itemView.findViewById(R.id.sml_notification);
            this.ll_notification_delete = itemView.findViewById(R.id.ll_notification_delete);
        }
    }
}
