// Stand-in for com.videogo.openapi.bean.EZAccessToken (EZVIZ open SDK, not served by any
// registry): the access token the SDK was given. Called members only.
package com.videogo.openapi.bean;

public class EZAccessToken {
    private String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
