// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView, not served): only the
// selection callback that the app's listeners implement; DateUtils shows Android's own pickers.
package com.bigkoo.pickerview;

import android.view.View;

import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
