/*
 * Login response holder with an expiry time string, an authorization string and a User from the
 * shared library; it does not implement Serializable, so Java serialization rejects it with
 * NotSerializableException.
 */
package com.tordetra.palmeshopcarefree.entity;

import com.tordetra.commonlib.entity.User;

public class LoginResult {
    private String ExpiredTime;
    private String Authorization;
    private User Info;

    public User getInfo() {
        return Info;
    }

    public void setInfo(User info) {
        Info = info;
    }

    public String getExpiredTime() {
        return ExpiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        ExpiredTime = expiredTime;
    }

    public String getAuthorization() {
        return Authorization;
    }

    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }
}
