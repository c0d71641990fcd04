// Stand-in for com.tordavex.sdk.util.f of the TordaVex patch-update service: tells whether a
// crash went through the Xposed framework (used by the crash handler com.tordavex.sdk.tinker.a.a).
package com.tordavex.sdk.util;

public class f {

    /** True when a frame of ex or of one of its causes belongs to Xposed's bridge. */
    public static boolean a(Throwable ex) {
        Throwable throwable = ex;
        while (throwable != null) {
            for (StackTraceElement element : throwable.getStackTrace()) {
                if (element.getClassName().startsWith("de.robv.android.xposed")) {
                    return true;
                }
            }
            throwable = throwable.getCause();
        }
        return false;
    }
}
