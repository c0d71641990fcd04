// Stand-in for the Newland (新大陆) hex helpers, which no registry serves: hex text to bytes and back.
package com.newland.mtype.util;

public class ISOUtils {

    /** Bytes as upper-case hex, two digits each; null gives null. */
    public static String hexString(byte[] b) {
        if (b == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xff));
        }
        return sb.toString();
    }

    /** Hex text to bytes, two digits a byte; an odd last digit is dropped; null gives null. */
    public static byte[] hex2byte(String s) {
        if (s == null) {
            return null;
        }
        byte[] d = new byte[s.length() / 2];
        for (int i = 0; i < d.length; i++) {
            d[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return d;
    }
}
