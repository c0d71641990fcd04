// Stand-in for the Newland (新大陆) dump helper, which no registry serves: bytes as spaced hex for logs.
package com.newland.mtype.util;

public class Dump {
    public static String getHexDump(byte[] b) {
        if (b == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X ", x & 0xff));
        }
        return sb.toString().trim();
    }
}
