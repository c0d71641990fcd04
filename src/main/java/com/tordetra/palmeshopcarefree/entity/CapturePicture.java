package com.tordetra.palmeshopcarefree.entity;

public class CapturePicture {

    private String ImageUrl;
    private boolean IsCheck;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public boolean getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(boolean isCheck) {
        IsCheck = isCheck;
    }
}
