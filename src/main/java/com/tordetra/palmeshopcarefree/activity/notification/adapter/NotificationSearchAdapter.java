/*
 * Backs a list of notification-type filter choices. Each choice shows its name and is styled as
 * selected or not from its isSelect flag. getView reuses recycled row views through a tagged
 * holder, and inflates and looks up the views only when no recycled view is given. The unread
 * count is written to its view but the view is always hidden.
 */
package com.tordetra.palmeshopcarefree.activity.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.NotificationType;

import java.util.List;

/**
 * The list passed to the constructor is used directly rather than copied, so changing it and then
 * notifying the adapter updates the rows.
 */
public class NotificationSearchAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<NotificationType> notificationTypeList;

    public NotificationSearchAdapter(List<NotificationType> notificationTypeList, Context context) {
        this.notificationTypeList = notificationTypeList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return notificationTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return notificationTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchItemHolder searchItemHolder = null;
        // Views are inflated only when no recycled row is offered. The holder is stored as the
        // view's tag so a later call can read it back without new lookups.
        if (convertView == null) {
            // With a null parent the inflated root keeps no layout params taken from the list.
            convertView = layoutInflater.inflate(R.layout.notification_search_item, null);
            searchItemHolder = new SearchItemHolder();
            searchItemHolder.fl_notification_search = convertView.findViewById(R.id.fl_notification_search);
            searchItemHolder.tv_notification_appt_reminder = convertView.findViewById(R.id.tv_notification_appt_reminder);
            searchItemHolder.iv_notification_appt_reminder = convertView.findViewById(R.id.iv_notification_appt_reminder);
            searchItemHolder.tv_notification_number = convertView.findViewById(R.id.tv_notification_number);
            convertView.setTag(searchItemHolder);
        } else {
            searchItemHolder = (SearchItemHolder) convertView.getTag();
        }
        searchItemHolder.tv_notification_appt_reminder.setText(notificationTypeList.get(position).getName());
        // Both branches set every styled property (tick icon, text colour, background) because a
        // recycled row may still carry the other state.
        if (notificationTypeList.get(position).isSelect()) {
            searchItemHolder.iv_notification_appt_reminder.setVisibility(View.VISIBLE);
            // Resources.getColor(int) without a theme argument is deprecated on newer Android
            // versions but still returns the colour.
            searchItemHolder.tv_notification_appt_reminder.setTextColor(context.getResources().getColor(R.color.blue));
            searchItemHolder.fl_notification_search.setBackgroundResource(R.drawable.ll_corners_gray_blue_border_bg);
        } else {
            searchItemHolder.iv_notification_appt_reminder.setVisibility(View.GONE);
            searchItemHolder.tv_notification_appt_reminder.setTextColor(context.getResources().getColor(R.color.text_gray_6));
            searchItemHolder.fl_notification_search.setBackgroundResource(R.drawable.ll_corners_gray_bg);
        }
        // The count text is refreshed on every bind, yet the next line hides the view each time,
        // so the number is never shown.
        searchItemHolder.tv_notification_number.setText(notificationTypeList.get(position).getUnRead() + "");
        searchItemHolder.tv_notification_number.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Plain holder for the four views of one row, kept in the row's tag.
     */
    class SearchItemHolder {
        TextView tv_notification_appt_reminder;
        ImageView iv_notification_appt_reminder;
        TextView tv_notification_number;
        FrameLayout fl_notification_search;
    }
}
