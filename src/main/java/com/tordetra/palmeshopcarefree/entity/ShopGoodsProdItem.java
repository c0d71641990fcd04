/*
 * Holds one shop product line: identifiers, descriptive text, prices kept as strings, and
 * quantities kept as doubles. The setters accept the full double, but every quantity getter
 * narrows it to int by truncating toward zero, so a fractional value is stored but lost on read.
 * The sale price getter substitutes "0.00" when the price is unset. The class is Serializable, so
 * whole instances can go through Java serialization.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ShopGoodsProdItem implements Serializable {

    /**
     * Fixed stream version. Changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 7241433266310496710L;

    private String CostPrice;
    /**
     * Public with no accessor pair, so selection state is read and written directly on the field.
     * It is not transient, so it is serialized along with the product data.
     */
    public boolean isCheck;
    /**
     * 商品是否从平台进货 true 从平台进货
     */
    private boolean IsFromUp;
    private String  MainUnit;
    private String  ModelNum; //型号
    /**
     * Stored as a double but read through getOrderNum as a truncated int.
     */
    private double  OrderNum;//进货数量
    private String  Spec; //分类
    private String  Brand;//品牌
    private String  ImgPath;
    private String  ProductName;
    private String  SalePrice;
    private String  ProductCode; //条形码
    private String  PDetailId;
    private String  DMainId;
    private String  ProdId;
    private String  UpProdId;
    /**
     * Public counter with no accessors, read and written directly. Like isCheck, it travels with
     * the object when serialized.
     */
    public int      selectNum;
    /**
     * 盘点录入时的盘点数量
     */
    private double ProdNum;

    private double UsedNum;
    /**
     * 补货预警货位设置
     */
    private double ReplenishWarnNum;
    private double ReplenishNum;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either yields "0.00" and callers
     * never receive null here. A stored "12.5" is returned unchanged.
     */
    public String getSalePrice() {
        if (TextUtils.isEmpty(SalePrice))
            return "0.00";

        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public boolean isFromUp() {
        return IsFromUp;
    }

    public void setFromUp(boolean fromUp) {
        IsFromUp = fromUp;
    }

    /**
     * Truncates rather than rounds: a stored 3.9 reads as 3 and -1.5 reads as -1. Values beyond
     * int range clamp to Integer.MAX_VALUE or MIN_VALUE under Java narrowing rules.
     */
    public int getOrderNum() {
        return (int) OrderNum;
    }

    public void setOrderNum(double orderNum) {
        OrderNum = orderNum;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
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

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getPDetailId() {
        return PDetailId;
    }

    public void setPDetailId(String PDetailId) {
        this.PDetailId = PDetailId;
    }

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public String getProdId() {
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }

    /**
     * Unlike getSalePrice, no default is applied, so this may return null.
     */
    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    /**
     * Same truncation as getOrderNum: a counted 4.5 reads back as 4.
     */
    public int getProdNum() {
        return (int) ProdNum;
    }

    public void setProdNum(double prodNum) {
        ProdNum = prodNum;
    }

    public int getUsedNum() {
        return (int) UsedNum;
    }

    public void setUsedNum(double usedNum) {
        UsedNum = usedNum;
    }

    /**
     * Threshold is truncated on read, e.g. 2.8 becomes 2.
     */
    public int getReplenishWarnNum() {
        return (int) ReplenishWarnNum;
    }

    public void setReplenishWarnNum(double replenishWarnNum) {
        ReplenishWarnNum = replenishWarnNum;
    }

    public int getReplenishNum() {
        return (int) ReplenishNum;
    }

    public void setReplenishNum(double replenishNum) {
        ReplenishNum = replenishNum;
    }

    public String getUpProdId() {
        return UpProdId;
    }

    public void setUpProdId(String upProdId) {
        UpProdId = upProdId;
    }
}
