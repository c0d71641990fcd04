/*
 * Describes one line of a quotation: product identity, brand and spec, prices, quantity, total,
 * work hours and a promotion type. Prices, quantity and total are strings, and no method relates
 * them, so TotalPrice is whatever the caller set, not a value computed from Price or DisPrice and
 * Num. QuotationSystemId holds the owning quotation's id only; the class keeps no reference to
 * that object.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 报价单项目
 */

public class QuotationSystemItem implements Serializable {
    /**
     * Fixed serialization identifier; changing it stops items serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = 8703262003403286481L;
    private String ModelNum;
    private String Spec;//规格
    private String BrandName;//品牌

    /**
     * Price, DisPrice, OldPrice and TotalPrice are independent strings; setting one never updates
     * another.
     */
    private String Price;//原价
    private String DisPrice;//优惠价
    private String Num;//数量
    private String TotalPrice;//合计
    private String ItemName;//项目名称
    private String ProdItemId;//项目Id
    private String QuotationSystemItemId;
    private String Workhours;
    /**
     * The only int field here, so it reads 0 when never set, while every other field reads null.
     */
    private int PromotionType; //促销类型
    private String ItemType;
    private String Model;
    private String OldPrice;
    private String Remark;
    private String QuotationSystemId;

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

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public int getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(int promotionType) {
        PromotionType = promotionType;
    }

    public String getWorkhours() {
        return Workhours;
    }

    public void setWorkhours(String workhours) {
        Workhours = workhours;
    }

    public String getQuotationSystemItemId() {
        return QuotationSystemItemId;
    }

    public void setQuotationSystemItemId(String quotationSystemItemId) {
        QuotationSystemItemId = quotationSystemItemId;
    }

    public String getDisPrice() {
        return DisPrice;
    }

    public void setDisPrice(String disPrice) {
        DisPrice = disPrice;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getQuotationSystemId() {
        return QuotationSystemId;
    }

    public void setQuotationSystemId(String quotationSystemId) {
        QuotationSystemId = quotationSystemId;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public String getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(String oldPrice) {
        OldPrice = oldPrice;
    }
}
