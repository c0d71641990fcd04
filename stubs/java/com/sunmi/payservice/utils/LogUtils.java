// Stand-in for the Sunmi (商米) pay service log helper, which no registry serves.
package com.sunmi.payservice.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
