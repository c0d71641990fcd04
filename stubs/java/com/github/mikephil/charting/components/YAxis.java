// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components), which no registry
// serves: a vertical value axis (left or right) of the bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
