/*
 * Single-method callback through which an implementer returns its previous Activity.
 */
package com.tordetra.commonlib.util.sideslip;

import android.app.Activity;

public interface SlideActivityCallback {
    Activity getPreviousActivity();
}
