/*
 * Describes one item within an accounting record: type, name, price, quantities, a promotion flag
 * and a total, all held as strings. Accessors only assign and return, and nothing here derives
 * TotalAmount from Price and a quantity.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 账务记录项目
 */
public class RecordItem implements Serializable{
    /**
     * Fixed serialization identifier; changing it breaks reading items serialized with the old
     * value.
     */
    private static final long serialVersionUID = -4719974497268164179L;
    private String ProdType;//项目类型
    private String ProductName;//项目名称
    private String Price;//价格
    private String SaleNum;//正在销售的数量
    /**
     * Held as a string, unlike the int promotion type on quotation lines, so callers compare text
     * rather than numbers.
     */
    private String PromotionType;//是否优惠
    private String TotalAmount;//总金额
    /**
     * Separate from SaleNum: each has its own accessor pair, and neither is set from the other.
     */
    private String Num;

    public String getProdType() {
        return ProdType;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(String saleNum) {
        SaleNum = saleNum;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(String promotionType) {
        PromotionType = promotionType;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }
}
