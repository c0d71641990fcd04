/*
 * Serializable record of a single payment on an order: amount, payment method, time, pay code,
 * platform, order id, and the cashier's id and name. Every field is a String, so the sample amount
 * 20.00 and order id 12 arrive as text and the caller must parse them. The class itself only
 * stores and returns values.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 支付记录实体类
 */
public class PayRecordModel implements Serializable {
    /**
     * Fixed, so serialized copies stay readable when fields are added; changing the number makes
     * old copies fail to deserialize.
     */
    private static final long serialVersionUID = 7922522949470172746L;

    /**
     * PayAmount : 20.00
     * Payment : 储值卡
     * PayCode : 支付编号
     * PayPlatform : 设备号
     * OrderId : 12
     * Cashier : 用户id
     * CashierName : 用户名字
     */

    private String PayAmount;
    private String Payment;
    /**
     * PayTime is not in the sample above and, like every field here, stays null until it is set.
     */
    private String PayTime;
    private String PayCode;
    private String PayPlatform;
    private String OrderId;
    private String Cashier;
    private String CashierName;


    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getPayCode() {
        return PayCode;
    }

    public void setPayCode(String payCode) {
        PayCode = payCode;
    }

    public String getPayPlatform() {
        return PayPlatform;
    }

    public void setPayPlatform(String payPlatform) {
        PayPlatform = payPlatform;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }

    public String getCashierName() {
        return CashierName;
    }

    public void setCashierName(String cashierName) {
        CashierName = cashierName;
    }
}
