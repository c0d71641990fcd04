/*
 * Holds a return order's ID and refunded amount, both as strings with plain accessors.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 退货单
 */
public class OReturnMode {
    /**
     * 退货单ID
     */
    private String OReturnOrderID;

    /**
     * 实退金额
     */
    private String PayAmount;

    public OReturnMode() {
    }

    /**
     * 退货单ID
     */
    public String getOReturnOrderID() {
        return OReturnOrderID;
    }

    public void setOReturnOrderID(String OReturnOrderID) {
        // The this. qualifier is needed because the parameter has the field's name; without it the
        // field would stay null.
        this.OReturnOrderID = OReturnOrderID;
    }

    /**
     * 实退金额
     */
    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

}
