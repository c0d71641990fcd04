/*
 * Carries the data of an account registration: account code, mobile number, password, security
 * code and platform number. The setters store values unchecked, so validating the mobile number or
 * code is left to callers.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 账号注册实体类
 */
public class Register implements Serializable{
    private String AccountCode;
    private String Mobile;
    private String AccountPwd;
    private String SecurityCode;
    /**
     * An int, so it reads 0 until setPlatform is called; no named values are defined here.
     */
    private int Platform;

    public String getSecurityCode() {
        return SecurityCode;
    }

    public void setSecurityCode(String securityCode) {
        SecurityCode = securityCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAccountCode() {
        return AccountCode;
    }

    public void setAccountCode(String accountCode) {
        AccountCode = accountCode;
    }

    public String getAccountPwd() {
        return AccountPwd;
    }

    public void setAccountPwd(String accountPwd) {
        AccountPwd = accountPwd;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }
}
