/*
 * Pairs an account with a mobile number as two string fields with plain accessors; nothing checks
 * either value.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SendMsgModel {
    private String Account;
    private String Mobile;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
