package com.tordetra.palmeshopcarefree.entity;

public class Advertisement {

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
}
