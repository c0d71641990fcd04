/*
 * Pairs an image Id and ImageUrl with an int Code, each readable and writable. Code reads 0, and
 * Id and ImageUrl read null, until set.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ImageItem {

    private String Id;
    private String ImageUrl;
    private int Code;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }
}
