/*
 * Records how much of a return order was refunded through each payment channel, with one String
 * field per channel, plus the cashier and the time. OReturnOrderID links the refund to its order.
 * It implements Serializable and has nothing beyond getters and setters.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ReturnOrderRefund implements Serializable {
    /**
     * Each channel amount is text, and any field never set stays null rather than zero, so a
     * caller summing the channels must handle null before parsing.
     */
    private String RMB;
    private String Alipay;
    private String Wechat;
    private String CardPay;
    private String VipCard;
    private String OReturnOrderID;
    private String CashierId;//收银员编号
    private String CashierTime;//支付时间

    public String getCashierTime() {
        return CashierTime;
    }

    public void setCashierTime(String cashierTime) {
        CashierTime = cashierTime;
    }

    public String getOReturnOrderID() {
        return OReturnOrderID;
    }

    public void setOReturnOrderID(String OReturnOrderID) {
        this.OReturnOrderID = OReturnOrderID;
    }
    public String getWechat() {
        return Wechat;
    }

    public void setWechat(String wechat) {
        Wechat = wechat;
    }

    public String getRMB() {
        return RMB;
    }

    public void setRMB(String RMB) {
        this.RMB = RMB;
    }

    public String getAlipay() {
        return Alipay;
    }

    public void setAlipay(String alipay) {
        Alipay = alipay;
    }

    public String getCardPay() {
        return CardPay;
    }

    public void setCardPay(String cardPay) {
        CardPay = cardPay;
    }

    public String getVipCard() {
        return VipCard;
    }

    public void setVipCard(String vipCard) {
        VipCard = vipCard;
    }

    public String getCashierId() {
        return CashierId;
    }

    public void setCashierId(String cashierId) {
        CashierId = cashierId;
    }
}
