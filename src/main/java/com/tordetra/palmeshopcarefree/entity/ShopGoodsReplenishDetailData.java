/*
 * Carries the header of a replenishment order detail: order type and status, totals, stock
 * figures, and the ShopGoodsReplenishDetail lines in Data. Counts are doubles that the getters
 * truncate to int. MainAmt is returned as a full double, so the money total keeps its decimals.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ShopGoodsReplenishDetailData {

    private String OrderType;
    private int OrderStatus;
    private double MainNum;
    private double MainAmt;
    private double Stock;
    private double UsedStock;
    private String SourceName;
    private String StatusName;
    private String SupplierName;
    private List<ShopGoodsReplenishDetail> Data;

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    /**
     * Truncates: a total quantity of 10.8 reads as 10. MainAmt below is exempt from this.
     */
    public int getMainNum() {
        return (int) MainNum;
    }

    public void setMainNum(double mainNum) {
        MainNum = mainNum;
    }

    /**
     * Returned untouched, so 123.45 stays 123.45.
     */
    public double getMainAmt() {
        return MainAmt;
    }

    public void setMainAmt(double mainAmt) {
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

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    /**
     * Raw integer status code. StatusName carries the text separately, and nothing here keeps the
     * two consistent.
     */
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

    /**
     * Returns the stored list reference, which stays null until setData is called.
     */
    public List<ShopGoodsReplenishDetail> getData() {
        return Data;
    }

    public void setData(List<ShopGoodsReplenishDetail> data) {
        Data = data;
    }

}
