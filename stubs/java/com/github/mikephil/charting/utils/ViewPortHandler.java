// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils), which no
// registry serves: the chart's content area, handed to value formatters (the app's ignore it).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
