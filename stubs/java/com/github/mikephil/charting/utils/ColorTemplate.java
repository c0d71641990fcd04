// Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting.utils), which no
// registry serves: the holo blue colour the app adds to its slice colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
