/*
 * Read-only link between a DMSCode, a ShopCode and a UserId, all Strings filled from outside.
 */
package com.tordetra.palmeshopcarefree.entity;

public class RelationEshop {

    private String DMSCode;
    private String ShopCode;
    private String UserId;

    public String getDMSCode() {
        return DMSCode;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public String getUserId() {
        return UserId;
    }
}
