// Stand-in for com.videogo.util.LogUtil (EZVIZ open SDK, not served by any registry): debug log
// lines go to android.util.Log. Called members only.
package com.videogo.util;

import android.util.Log;

public class LogUtil {
    public static void debugLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
