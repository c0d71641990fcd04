/*
 * Read-only description of a product: its item, category and brand ids, name, spec, main unit and
 * status, all kept as Strings. There are no setters, so values come from outside, and each getter
 * returns null for a field that was never filled.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ProductAddInfo {

    private String ProdItemID;
    private String ProdCateID;
    private String BrandID;
    private String ProductName;
    private String Spec;
    private String MainUnit;
    private String Status;

    public String getProdItemID() {
        return ProdItemID;
    }

    public String getProdCateID() {
        return ProdCateID;
    }

    public String getBrandID() {
        return BrandID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getSpec() {
        return Spec;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public String getStatus() {
        return Status;
    }
}
