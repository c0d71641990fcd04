/*
 * Holds two QR code strings for a store. The field StoreQRCode has the same name as the class,
 * which Java allows.
 */
package com.tordetra.palmeshopcarefree.entity;

public class StoreQRCode {

    private String StoreQRCode;
    private String StoreHBQRCode;

    public String getStoreQRCode() {
        return StoreQRCode;
    }

    public void setStoreQRCode(String storeQRCode) {
        StoreQRCode = storeQRCode;
    }

    public String getStoreHBQRCode() {
        return StoreHBQRCode;
    }

    public void setStoreHBQRCode(String storeHBQRCode) {
        StoreHBQRCode = storeHBQRCode;
    }
}
