// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), which no registry
// serves: only the easing option the app names.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
