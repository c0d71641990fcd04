/*
 * Carries an account name together with a uid, the two values sent for an account-name update,
 * with no checks on either.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmployeeAccountNameUpdateSend {
    private String AccountName;
    private String Uid;

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }
}
