package com.tordetra.palmeshopcarefree.entity;

public class YSAccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
