package com.tordetra.palmeshopcarefree.util.summi;

/**
 * 字符串与字节转换 for the Sunmi card reader: hex text to bytes (M1 keys) and shorts to
 * big-endian bytes (C_APDU lengths).
 */
public class StringByteUtils {

    /**
     * 十六进制字符串转字节数组, two digits a byte, upper or lower case; null or empty gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            d[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return d;
    }

    /**
     * short 转 2 字节, high byte first.
     */
    public static byte[] short2BytesBE(short value) {
        return new byte[]{(byte) ((value >> 8) & 0xff), (byte) (value & 0xff)};
    }
}
