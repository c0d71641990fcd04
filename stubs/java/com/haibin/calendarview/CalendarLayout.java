// Stand-in for com.haibin.calendarview.CalendarLayout (the CalendarView library, not served by
// any registry): the container that folds the month view. Called members only.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        expand = true;
        return true;
    }

    public boolean shrink() {
        expand = false;
        return true;
    }
}
