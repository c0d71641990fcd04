/*
 * Holds an image, a type and a URL, all read-only here, and orders itself by Type alone.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 广告栏条目；首页按 Type 从小到大排序（Collections.sort）。
 */
public class Advertisement implements Comparable<Advertisement> {

    private String Img;
    private int Type;
    private String Url;

    public String getImg() {
        return Img;
    }

    public int getType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    @Override
    public int compareTo(Advertisement other) {
        // Equal Type gives 0, so a stable sort keeps those entries in their prior order;
        // Integer.compare also avoids the overflow of subtraction, e.g. 1 minus Integer.MIN_VALUE.
        return Integer.compare(Type, other.Type);
    }
}
