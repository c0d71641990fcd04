// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data), which no registry
// serves: one bar's value at an x position (groupBars moves x to the bar's place in its group).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
