/*
 * Holds the fields for syncing an employee account: a user id, a mobile number, a parent id, an
 * account code and a password, each a String with plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 同步员工账号
 */
public class SyncEmpolyeeAccountSend {

    private String UID;
    private String Mobile;
    private String ParentId;
    private String AccountCode;
    private String AccountPwd;

    public String getUID() {
        return UID;
    }

    /**
     * Uses this. because the parameter has exactly the field's name; without it, the assignment
     * would only overwrite the parameter.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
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
}
