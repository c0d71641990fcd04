// Stand-in for com.tordavex.sdk.util.g of the TordaVex patch-update service: counts the fast
// crashes of the current patch version for the crash handler com.tordavex.sdk.tinker.a.a. The
// count lives in the process; a new version starts again at one.
package com.tordavex.sdk.util;

public class g {
    private static g instance;

    private String version;
    private int count;

    public static synchronized g a() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    /** Fast crashes counted so far for the last version passed to b. */
    public synchronized int i() {
        return count;
    }

    /** Counts one fast crash of version. */
    public synchronized void b(String version) {
        if (version.equals(this.version)) {
            count++;
        } else {
            this.version = version;
            count = 1;
        }
    }
}
