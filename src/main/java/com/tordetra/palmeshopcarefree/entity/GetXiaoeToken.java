/*
 * Holds a token record of six string fields named in snake_case, each stored and returned by plain
 * accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetXiaoeToken {

    private String token_key;
    private String token_value;
    private String user_id;
    private String sdk_user_id;
    /**
     * Kept as text, like genDate. The class never compares either value with the current time, so
     * any time check must parse them first.
     */
    private String expires;
    private String genDate;

    /**
     * Accessor names keep the underscores of their fields, as in getToken_key, so JavaBean
     * introspection reports properties such as token_key.
     */
    public String getToken_key() {
        return token_key;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public String getToken_value() {
        return token_value;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSdk_user_id() {
        return sdk_user_id;
    }

    public void setSdk_user_id(String sdk_user_id) {
        this.sdk_user_id = sdk_user_id;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getGenDate() {
        return genDate;
    }

    public void setGenDate(String genDate) {
        this.genDate = genDate;
    }
}
