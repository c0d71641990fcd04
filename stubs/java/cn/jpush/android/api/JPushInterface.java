// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (not served). There is no
// push service here: init and setDebugMode only note their call, setAlias/deleteAlias keep or
// clear the alias that pushes would be addressed to (read back with getAlias).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static String getAlias() {
        return alias;
    }
}
