/*
 * Write-only holder of three strings, a uid, a mobile number and a user name; nothing here reads
 * them back.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AuthorizeEmployeeSend {

    private String Uid;
    private String Mobile;
    private String UserName;

    public void setUid(String uid) {
        Uid = uid;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
