/*
 * Wraps a LoginResultM with a token and its expiry, both as strings; getData returns null until
 * data is set, because no default is created here as LoginResultM.getItems does.
 */
package com.tordetra.palmeshopcarefree.entity;

public class LoginResultData {
    //登陆返回信息数据
    private LoginResultM Data;
    //令牌过期时间
    private String ExpireTime;
    //令牌
    private String TokenCode;


    public LoginResultM getData() {
        return Data;
    }

    public void setData(LoginResultM data) {
        Data = data;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    public String getTokenCode() {
        return TokenCode;
    }

    public void setTokenCode(String tokenCode) {
        TokenCode = tokenCode;
    }
}
