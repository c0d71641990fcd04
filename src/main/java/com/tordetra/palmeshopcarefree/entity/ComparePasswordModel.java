/*
 * Write-only pair of a card id and a password string; nothing here reads them back.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ComparePasswordModel {

    private String CustCardId;
    private String Password;

    public void setCustCardId(String custCardId) {
        CustCardId = custCardId;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
