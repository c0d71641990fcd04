/*
 * Offers logging calls that all return 0 and write nothing, plus show(), which trims a string and
 * passes it to i() in pieces of at most 4000 characters.
 */
package com.tordetra.commonlib.util;

public class MLog {

    public static final boolean DEBUG = false;
    public static final String PUBLIC_TAG = "palmEshopPhone";

    public static int i(String tag, String msg) {
        return 0;
    }
    public static int i(String msg) {
        return 0;
    }

    public static int e(String tag, Throwable tr) {
        return 0;
    }

    public static int e(String tag, String msg) {
        return 0;
    }

    public static void show(String string) {
        String segmentString = string.trim();
        int maxLength = 4000;
        // For 9000 trimmed characters, i takes 0, 4000 and 8000, giving pieces 0–4000, 4000–8000
        // and 8000–9000; a null string throws at trim().
        for (int i = 0; i < segmentString.length(); i = i + maxLength) {
            // 剩下的文本还是大于规定长度则继续重复截取并输出

            if (segmentString.length() > i + maxLength) {

                String logContent = segmentString.substring(i, i + maxLength);

                i(PUBLIC_TAG, logContent);

            } else {

                String logContent = segmentString.substring(i);

                i(PUBLIC_TAG, logContent);

            }

        }
    }
}
