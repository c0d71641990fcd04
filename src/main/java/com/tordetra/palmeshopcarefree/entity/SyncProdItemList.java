/*
 * Describes one product line in a sync batch: its own item id, the SyncProdId it shares with
 * SyncProdList, and the product name, brand, spec, model, main unit, category name and a quantity.
 * Accessors only read or write fields, with ints defaulting to 0 and strings to null.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 同步商品
 */
public class SyncProdItemList {

    private int SyncProdItemId;

    private String ProductName;
    private String Spec;
    private String MainUnit;
    private String ModelNum;
    private String ProdCateName;

    /**
     * Uses the same name and type as SyncProdList's id field, but nothing here checks that the two
     * agree.
     */
    private int SyncProdId;
    private String BrandName;

    /**
     * Num is a plain int with no lower bound; zero or negative values are stored unchanged.
     */
    private int Num;

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getSyncProdItemId() {
        return SyncProdItemId;
    }

    public void setSyncProdItemId(int syncProdItemId) {
        SyncProdItemId = syncProdItemId;
    }

    public int getSyncProdId() {
        return SyncProdId;
    }

    public void setSyncProdId(int syncProdId) {
        SyncProdId = syncProdId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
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

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }
}
