/*
 * Summarises one replenishment order for listing. It holds the order id and number, creation time
 * as text, type, a status code and name, source and supplier, money as strings and quantities as
 * doubles. Quantity getters truncate to int. The class is Serializable, so a whole summary can
 * pass through Java serialization.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ShopGoodsReplenishEntity implements Serializable {

    /**
     * Must stay unchanged for previously serialized summaries to deserialize.
     */
    private static final long   serialVersionUID = 2701270641181680387L;
    private double              Num;
    private double              Stock;
    private double              UsedStock;
    /**
     * Numeric status alongside the StatusName text. Nothing in this class ties the two together,
     * so callers setting one must keep the other in step.
     */
    private int                 OrderStatus;
    private String              OrderId;
    private String              OrderNo;
    private String              CreateTime;
    private String              OrderType;
    private String              SourceName;
    private String              SupplierName;
    private String              StatusName;
    /**
     * MainAmt is a String here but a double in ShopGoodsReplenishDetailData, so values moved
     * between the two need conversion.
     */
    private String              MainAmt;
    private String              Amt;
    private double              MainNum;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    /**
     * Truncates: a total of 7.5 reads as 7.
     */
    public int getMainNum() {
        return (int) MainNum;
    }

    public void setMainNum(double mainNum) {
        MainNum = mainNum;
    }

    public String getMainAmt() {
        return MainAmt;
    }

    public void setMainAmt(String mainAmt) {
        MainAmt = mainAmt;
    }

    public int getStock() {
        return (int) Stock;
    }

    public void setStock(double stock) {
        Stock = stock;
    }

    public int getUsedStock() {
        return (int) UsedStock;
    }

    public void setUsedStock(double usedStock) {
        UsedStock = usedStock;
    }

    /**
     * Num, Stock and UsedStock all drop their fractional part on read.
     */
    public int getNum() {
        return (int) Num;
    }

    public void setNum(double num) {
        Num = num;
    }

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }
}
