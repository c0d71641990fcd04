/*
 * Pairs a picture id with its URL in a serializable bean that has plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class StoreImgUrl implements Serializable {

    private String PicId;
    private String PicUrl;

    public String getPicId() {
        return PicId;
    }

    public void setPicId(String picId) {
        PicId = picId;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }
}
