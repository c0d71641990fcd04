// Stand-in for MPAndroidChart's IValueFormatter (com.github.mikephil.charting.formatter), which no
// registry serves: the text drawn above each bar for its value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
