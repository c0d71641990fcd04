/*
 * Converts one NV21 preview frame to ARGB pixels with integer arithmetic, in a single pass over
 * every pixel.
 */
package com.telnero.utils;

/**
 * 相机预览帧（NV21）转 ARGB 像素
 */
public class NV21ToARGBUtil {

    /**
     * @param data   NV21 帧：width*height 个亮度字节，后接 width*height/2 个交错的 V、U 字节
     * @return width*height 个 ARGB 像素
     */
    public int[] convertYUV420_NV21toARGB8888(byte[] data, int width, int height) {
        int size = width * height;
        int[] pixels = new int[size];
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luma rows and each V,U pair serves two columns, hence
            // j>>1 and i&~1.
            int uvRow = size + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = (data[j * width + i] & 0xff) - 16;
                if (y < 0) y = 0;
                int uvIndex = uvRow + (i & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = y1192 + 1634 * v;
                int g = y1192 - 833 * v - 400 * u;
                int b = y1192 + 2066 * u;
                // Each channel is clamped to 18 bits, and the shifts below keep its top 8 bits.
                // E.g. a luma byte of 16 with both chroma bytes at 128 gives opaque black.
                r = r < 0 ? 0 : (r > 262143 ? 262143 : r);
                g = g < 0 ? 0 : (g > 262143 ? 262143 : g);
                b = b < 0 ? 0 : (b > 262143 ? 262143 : b);
                pixels[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return pixels;
    }
}
