/*
 * Write-only pair of a user name and a token; no getters are defined.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AuthorizeShopSub {

    private String UserName;
    private String Token;

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setToken(String token) {
        Token = token;
    }
}
