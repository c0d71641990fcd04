package com.tordetra.palmeshopcarefree.entity;

public class TagName {

    public boolean isCheck;
    private String TagName;

    public TagName(String tagName, boolean check) {
        TagName = tagName;
        isCheck = check;
    }

    public String getTagName() {
        return TagName;
    }
}
