/*
 * Read-only result of a pre-order, holding its OrderId and a Url, both Strings.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PreOrderRes {

    private String OrderId;
    private String Url;

    public String getOrderId() {
        return OrderId;
    }

    public String getUrl() {
        return Url;
    }
}
