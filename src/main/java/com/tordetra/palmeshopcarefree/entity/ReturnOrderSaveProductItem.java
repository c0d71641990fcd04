/*
 * Holds one product line for saving a return order: the product, its order, unit price, quantity
 * and lost quantity, all as String and read or written through accessors. It implements
 * Serializable and is the element type that ReturnOrderSave declares for its Items.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ReturnOrderSaveProductItem implements Serializable {
    private String OROProductID;
    private String ProdItemID;//商品编号
    private String OReturnOrderID;
    private String UnitPrice;//售价
    private String Num;//数量
    /**
     * Kept apart from Num, and nothing here checks that it does not exceed Num.
     */
    private String LossNum;//遗失数量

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

    public String getLossNum() {
        return LossNum;
    }

    public void setLossNum(String lossNum) {
        LossNum = lossNum;
    }
}
