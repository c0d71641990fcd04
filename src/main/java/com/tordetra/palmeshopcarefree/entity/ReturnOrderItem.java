/*
 * Holds one product line of a return order as plain text fields with getters and setters. It
 * implements Serializable, so an instance can be passed whole wherever Java serialization is used.
 * Every price, count and amount is kept as a String, so callers parse it before doing arithmetic
 * and format it back before storing. OReturnOrderID ties the line to its order.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ReturnOrderItem implements Serializable {
    private String OROProductID;
    private String ProdItemID;//商品编号
    private String OReturnOrderID;
    private String UnitPrice;//售价
    private String Num;//数量
    /**
     * Not computed from UnitPrice and Num in this class, so a caller that changes either one must
     * reset this too.
     */
    private String Amount;//金额
    private String OldPrice;//原价
    private String LossNum;//遗失数量
    /**
     * Stored as given, and no method here derives it from UnitPrice or OldPrice, so callers keep
     * these fields consistent.
     */
    private String DisPrice;//之前优惠后减去的价格
    private String ProductName;
    /**
     * Held as text like the other price fields and only set or read through its accessors.
     */
    private String DisRate;

    public String getDisRate() {
        return DisRate;
    }

    public void setDisRate(String disRate) {
        DisRate = disRate;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getOROProductID() {
        return OROProductID;
    }

    public void setOROProductID(String OROProductID) {
        this.OROProductID = OROProductID;
    }

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getOReturnOrderID() {
        return OReturnOrderID;
    }

    public void setOReturnOrderID(String OReturnOrderID) {
        this.OReturnOrderID = OReturnOrderID;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(String oldPrice) {
        OldPrice = oldPrice;
    }

    public String getLossNum() {
        return LossNum;
    }

    public void setLossNum(String lossNum) {
        LossNum = lossNum;
    }

    public String getDisPrice() {
        return DisPrice;
    }

    public void setDisPrice(String disPrice) {
        DisPrice = disPrice;
    }
}
