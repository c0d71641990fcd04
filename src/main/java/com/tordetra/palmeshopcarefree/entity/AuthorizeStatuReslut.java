/*
 * Holds the reply to an authorization check as two 0/1 int flags, one for the account and one for
 * the store side, plus the account's display name. Each value is read and written through a plain
 * getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 获取公众号是否已授权接口返回Result
 */
public class AuthorizeStatuReslut {
    //是否已经授权 0未授权 1已授权
    private int HasAuthorize;
    //门店端是否已授权 0 未授权 1已授权
    private int HasAuthorize_Store;
    //公众号名字
    private String NickName;


    public int getHasAuthorize_Store() {
        return HasAuthorize_Store;
    }

    public void setHasAuthorize_Store(int hasAuthorize_Store) {
        HasAuthorize_Store = hasAuthorize_Store;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getHasAuthorize() {
        return HasAuthorize;
    }

    public void setHasAuthorize(int hasAuthorize) {
        HasAuthorize = hasAuthorize;
    }
}
