/*
 * One inventory item row for a shop, with business and item category ids and names, item id and
 * name, unit, brand, model, spec, quick-search code, stock and locked counts, and several price
 * fields. Every field is a String, and the accessors store and return values unchanged.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class InventoryListData implements Serializable {
    private static final long serialVersionUID = -6514276756990799994L;
    private String ShopId;//门店id
    private String MainUnit;//项目库管主单位
    /**
     * No comment or logic gives this string a meaning, and it is passed through as is.
     */
    private String PublicReservation;
    private String BusinessCateId;//项目库管业务类型id
    private String BusinessCateName;//项目库管业务类型名称
    private String ProdCateId;//项目库管项目类型id
    private String ProdCateName;//项目库管项目类型名称
    private String ProdItemId;//项目库管项目Id
    private String ProdItemName;//项目库管项目名称
    private String ProdType;
    /**
     * Price and MarkPrice are both labelled retail price but are separate fields; setting one
     * never updates the other.
     */
    private String Price;//项目市场价,零售价
    /**
     * Work hours are kept as text and must be parsed before any calculation.
     */
    private String WorkHour;//项目工时
    private String Spec;//配件规格
    private String ModelNum;//项目库管项目型号
    private String BrandName;//项目库管项目品牌名称
    private String BrandId;//项目库管项目品牌编号
    private String QuickSearchCode;//快速搜索码
    /**
     * Stock and locked counts are strings; any available-quantity figure has to be parsed from
     * both by the caller.
     */
    private String StoreNum;//项目库管项目库存数
    private String LockNum;//项目库管项目锁定数
    /**
     * Cost price has no field comment and, like the other prices, is a string.
     */
    private String CostPrice;
    private String Remark;
    private String MarkPrice;// 零售价

    public String getMarkPrice() {
        return MarkPrice;
    }

    public void setMarkPrice(String markPrice) {
        MarkPrice = markPrice;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getProdItemName() {
        return ProdItemName;
    }

    public void setProdItemName(String prodItemName) {
        ProdItemName = prodItemName;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }

    public String getBusinessCateName() {
        return BusinessCateName;
    }

    public void setBusinessCateName(String businessCateName) {
        BusinessCateName = businessCateName;
    }

    public String getBusinessCateId() {
        return BusinessCateId;
    }

    public void setBusinessCateId(String businessCateId) {
        BusinessCateId = businessCateId;
    }

    public String getProdType() {
        return ProdType;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getWorkHour() {
        return WorkHour;
    }

    public void setWorkHour(String workHour) {
        WorkHour = workHour;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getModelNum() {
        return ModelNum;
    }

    public void setModelNum(String modelNum) {
        ModelNum = modelNum;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }

    public String getPublicReservation() {
        return PublicReservation;
    }

    public void setPublicReservation(String publicReservation) {
        PublicReservation = publicReservation;
    }

    public String getQuickSearchCode() {
        return QuickSearchCode;
    }

    public void setQuickSearchCode(String quickSearchCode) {
        QuickSearchCode = quickSearchCode;
    }

    public String getStoreNum() {
        return StoreNum;
    }

    public void setStoreNum(String storeNum) {
        StoreNum = storeNum;
    }

    public String getLockNum() {
        return LockNum;
    }

    public void setLockNum(String lockNum) {
        LockNum = lockNum;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
