/*
 * Describes a part: ids for the item, category, business category and brand, name and lookup text,
 * unit, spec and model, quality, and several price and stock values. Every field is a String,
 * prices and quantities included, so values pass through as text without parsing or range checks.
 * It is Serializable, so a Part can be written out together with any object that holds it.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 配件实体类
 */

public class Part implements Serializable {
    /**
     * Fixed version id; keep it unchanged or Part data serialized earlier fails to read back.
     */
    private static final long serialVersionUID = 4022315547815639125L;

    /**
     * Setters assign fields like this one directly because each parameter name starts lower-case
     * and does not shadow the field.
     */
    private String Status;

    private String ProdItemID;

    private String MainUnit;

    private String ProductName;

    private String SearchCode;

    /**
     * Price, CostPrice and MarkPrice are independent Strings; no setter derives one from another
     * or checks their order.
     */
    private String Price;

    /**
     * StoreNum, SortNum and Number are text as well; compare them numerically only after
     * conversion, since as strings "10" sorts before "9".
     */
    private String StoreNum;

    private String ProdCateID;

    private String BarCode;

    private String BusinessCateID;

    private String ProdQuality;

    private String SortNum;

    private String Remark;

    private String Spec;

    private String BrandID;

    private String ModelNum;

    private String Number;

    private String CostPrice;

    private String MarkPrice;

    public String getMarkPrice() {
        return MarkPrice;
    }

    public void setMarkPrice(String markPrice) {
        MarkPrice = markPrice;
    }

    public String getProdQuality() {
        return ProdQuality;
    }

    public void setProdQuality(String prodQuality) {
        ProdQuality = prodQuality;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProdCateID() {
        return ProdCateID;
    }

    public void setProdCateID(String prodCateID) {
        ProdCateID = prodCateID;
    }

    public String getBusinessCateID() {
        return BusinessCateID;
    }

    public void setBusinessCateID(String businessCateID) {
        BusinessCateID = businessCateID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    public String getBrandID() {
        return BrandID;
    }

    public void setBrandID(String brandID) {
        BrandID = brandID;
    }

    public String getModelNum() {
        return ModelNum;
    }

    public void setModelNum(String modelNum) {
        ModelNum = modelNum;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getSearchCode() {
        return SearchCode;
    }

    public void setSearchCode(String searchCode) {
        SearchCode = searchCode;
    }

    public String getStoreNum() {
        return StoreNum;
    }

    public void setStoreNum(String storeNum) {
        StoreNum = storeNum;
    }

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

}
