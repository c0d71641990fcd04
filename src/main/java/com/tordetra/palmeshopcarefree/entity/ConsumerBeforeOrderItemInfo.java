/*
 * Holds a single unit price as an unparsed string, with a plain getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ConsumerBeforeOrderItemInfo {
    private String UnitPrice;

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

}
