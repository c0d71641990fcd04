// Stand-in for com.haibin.calendarview.CalendarView (the CalendarView library, not served by any
// registry): a plain month grid of day cells. A tap selects a day; the scheme map colours the
// marked days; scrollToPre/scrollToNext change month; the month listener hears of the first
// month shown. Called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which keeps no date range; the library calls it when a tapped
         * day lies outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear;
    private final int curMonth;
    private int year;
    private int month;
    private Calendar selected;
    private Map<String, Calendar> schemes;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        year = curYear;
        month = curMonth;
        selected = date(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));
        build();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    /** Like the library's month pager once it shows its first page, reports the month shown. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
        post(() -> {
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        });
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        build();
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** The library opens a year picker here; the stand-in stays on the month grid. */
    public void showYearSelectLayout(int year) {
    }

    private void showMonth(int y, int m) {
        year = y;
        month = m;
        selected = date(y, m, 1);
        build();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private void select(int day) {
        selected = date(year, month, day);
        build();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    private void build() {
        removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            // Cells before day 1 stay blank and carry no tap handler; the library's default month
            // view fills them with the previous month's days.
            if (cell >= offset) {
                final int day = cell - offset + 1;
                Calendar d = date(year, month, day);
                tv.setText(String.valueOf(day));
                tv.setTag(d.toString());
                Calendar scheme = schemes == null ? null : schemes.get(d.toString());
                if (scheme != null) {
                    tv.setTextColor(scheme.getSchemeColor());
                }
                if (d.equals(selected)) {
                    tv.setBackgroundColor(Color.parseColor("#FF3F7FE8"));
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(day);
                    }
                });
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
