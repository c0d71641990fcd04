/*
 * Serializable pair of an image path and a selection flag, both settable.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 监控截图相册的一张图片：文件路径和编辑时是否选中。
 */
public class CapturePicture implements Serializable {

    private String imageUrl;
    /**
     * Starts false, so a newly created picture is unselected.
     */
    private boolean isCheck;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
