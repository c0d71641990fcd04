/*
 * Account name and password pair, filled by setters for a login; nothing here reads them back.
 */
package com.tordetra.palmeshopcarefree.entity;

public class LoginSub {

    private String AccountName;
    private String AccountPwd;

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setAccountPwd(String accountPwd) {
        AccountPwd = accountPwd;
    }
}
