/*
 * Read-only merchant details: a name, int type and status codes, and StlOac as given. The int
 * fields read 0 when not filled.
 */
package com.tordetra.palmeshopcarefree.entity;

public class Merchant {

    private String MerchantName;
    private int MerchantType;
    private int Status;
    private String StlOac;

    public String getMerchantName() {
        return MerchantName;
    }

    public int getMerchantType() {
        return MerchantType;
    }

    public int getStatus() {
        return Status;
    }

    public String getStlOac() {
        return StlOac;
    }
}
