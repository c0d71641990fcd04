// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), which no
// registry serves: the chart's description label, which the app only switches off.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
