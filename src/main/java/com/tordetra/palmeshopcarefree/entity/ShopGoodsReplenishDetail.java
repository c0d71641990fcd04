/*
 * Describes one line of a replenishment detail: product text, with price and amount as strings and
 * quantity and stock figures as doubles that the getters truncate to int. It keeps two item-id
 * fields whose names differ only in letter case. Each getter falls back to the other field, so a
 * value held under either spelling is found.
 */
package com.tordetra.palmeshopcarefree.entity;

import android.text.TextUtils;

public class ShopGoodsReplenishDetail {

    private String Brand;
    private String Spec;
    private String ProdItemID;
    private String ProdItemId;
    private String ProductCode;
    private String ProductName;
    private String ImgPath;
    private String Price;
    private String Amt;
    private String MainUnit;
    private String ModelNum;
    private double Num;
    private double Stock;
    private double UsedStock;

    /**
     * Prefers ProdItemId when it is non-empty, else returns ProdItemID. With ProdItemID "A" and
     * ProdItemId null this yields "A". With both set to "A" and "B" it yields "B", the opposite of
     * getProdItemId.
     */
    public String getProdItemID() {
        if (!TextUtils.isEmpty(ProdItemId))
            return ProdItemId;
        return ProdItemID;
    }

    /**
     * Writes only the uppercase-D field. If ProdItemId already holds text, getProdItemID keeps
     * returning that other value.
     */
    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    /**
     * Mirror of getProdItemID: prefers ProdItemID when it is non-empty. The two getters agree
     * whenever exactly one field holds text or both hold equal text. With "A" and "B" stored, this
     * returns "A".
     */
    public String getProdItemId() {
        if (!TextUtils.isEmpty(ProdItemID))
            return ProdItemID;
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * Truncates the stored quantity: 2.5 reads as 2.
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

    /**
     * Stock and used stock are likewise truncated toward zero on read.
     */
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
}
