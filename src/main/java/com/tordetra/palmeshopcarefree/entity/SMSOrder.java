/*
 * Carries the OrderId of an SMS order, with a getter only.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SMSOrder {

    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }
}
