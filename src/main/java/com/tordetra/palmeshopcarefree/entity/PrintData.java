/*
 * One element of a print job: an int type, text, alignment and size, plus an image. The image is
 * given as a String in bitmap, as a Bitmap in bitmapM, or as imgurl.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.graphics.Bitmap;

public class PrintData {

    private int type;
    private String text;
    private int align;
    private int size;
    private String bitmap;
    /**
     * bitmapM holds a decoded Bitmap in memory, while bitmap is only a String.
     */
    private Bitmap bitmapM;
    private String imgurl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapM(Bitmap bitmapM) {
        this.bitmapM = bitmapM;
    }

    public String getImgurl() {
        return imgurl;
    }
}
