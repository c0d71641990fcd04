/*
 * Collects one product's details for an inquiry list: identifiers, title, brand and class names,
 * the manufacturer's product code, spec and size, unit, picture URLs and a count. Only setters
 * exist, so the object is filled and handed on and never read inside the class.
 */
package com.tordetra.palmeshopcarefree.entity;

public class InquiryListRequest {

    private String ProductId;
    private String ProductCode;
    private String ProductTitle;
    private String ProductBrandName;
    private String ProductClassName;
    private String ManuProductCode;
    private String SpecAndSize;
    private String Unit;
    /**
     * ProductPicUrls is a single String, so any number of picture URLs travel in this one value.
     */
    private String ProductPicUrls;
    /**
     * Num stays 0 unless setNum is called.
     */
    private int Num;

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public void setProductBrandName(String productBrandName) {
        ProductBrandName = productBrandName;
    }

    public void setProductClassName(String productClassName) {
        ProductClassName = productClassName;
    }

    public void setManuProductCode(String manuProductCode) {
        ManuProductCode = manuProductCode;
    }

    public void setSpecAndSize(String specAndSize) {
        SpecAndSize = specAndSize;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setProductPicUrls(String productPicUrls) {
        ProductPicUrls = productPicUrls;
    }

    public void setNum(int num) {
        Num = num;
    }
}
