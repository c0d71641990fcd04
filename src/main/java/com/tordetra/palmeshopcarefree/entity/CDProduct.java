/*
 * Describes a product line item with quantity, brand, title, pictures, codes and size fields. It
 * is a LitePal model through LitePalSupport and is also Serializable. Most string getters turn a
 * null field into "", so callers can concatenate or compare without null checks. ManuProductSize
 * and SpecAndSize also write that "" back into the field, while the others leave the field null.
 * PicUrl and ProductPicUrls are returned as stored and may be null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CDProduct extends LitePalSupport implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable across builds as long as the field
     * layout stays compatible; change it only for an intentionally incompatible layout.
     */
    private static final long serialVersionUID = 1832302885878041623L;
    /**
     * Number : 数量
     * Unit : 单位
     * ProductBrandId : 品牌id
     * ProductBrandName : 品牌名字
     * ManuProductSize :
     * ProductTitle : 产品名字
     * PicUrl : 产品图片
     * ProductCode : 产品编码
     * ProductId : 产品id
     */

    private int id;
    /**
     * Number is an int count, while UsageQuantity below holds a quantity as a string; the two are
     * separate fields and are not kept in step.
     */
    private int Number;
    private String ProductBrandId;
    private String ProductBrandName;

    private String ProductClassName;
    private String ProductTitle;
    private String PicUrl;
    private String[] ProductPicUrls;
    private String ProductCode;
    private String ProductId;
    private String ManuProductSize;//扣件号

    private String SpecAndSize;//单包装规格

    private String Unit;

    private String UsageQuantity;//数量

    private String QuantityUnit;//计量单位

    public String getUnit() {
        // Returns "" for a null Unit without changing the field.
        return Unit == null ? "" : Unit;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }


    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getProductClassName() {
        return ProductClassName == null ? "" : ProductClassName;
    }

    public void setProductClassName(String productClassName) {
        ProductClassName = productClassName;
    }

    public String[] getProductPicUrls() {
        return ProductPicUrls;
    }

    public void setProductPicUrls(String[] productPicUrls) {
        ProductPicUrls = productPicUrls;
    }

    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }


    public String getProductId() {
        // ProductId is a string here, so an unset id reads as "" rather than 0.
        return ProductId == null ? "" : ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductCode() {
        return ProductCode == null ? "" : ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public String getProductBrandId() {
        return ProductBrandId == null ? "" : ProductBrandId;
    }

    public void setProductBrandId(String ProductBrandId) {
        this.ProductBrandId = ProductBrandId;
    }

    public String getProductBrandName() {
        return ProductBrandName == null ? "" : ProductBrandName;
    }

    public void setProductBrandName(String ProductBrandName) {
        this.ProductBrandName = ProductBrandName;
    }

    public String getProductTitle() {
        return ProductTitle == null ? "" : ProductTitle;
    }

    public void setProductTitle(String ProductTitle) {
        this.ProductTitle = ProductTitle;
    }


    public String getManuProductSize() {
        // Unlike most getters, this one stores "" into the field, so after the first read the
        // field is no longer null, and any later save or serialization sees "" instead of null.
        if (ManuProductSize == null) {
            ManuProductSize = "";
        }
        return ManuProductSize;
    }

    public void setManuProductSize(String manuProductSize) {
        ManuProductSize = manuProductSize;
    }

    public String getSpecAndSize() {
        // Same write-back as ManuProductSize: the first read replaces null with "" in the field
        // itself.
        if(SpecAndSize == null){
            SpecAndSize = "";
        }
        return SpecAndSize;
    }

    public void setSpecAndSize(String specAndSize) {
        SpecAndSize = specAndSize;
    }


    public String getUsageQuantity() {
        return UsageQuantity == null ? "" : UsageQuantity;
    }

    public void setUsageQuantity(String usageQuantity) {
        UsageQuantity = usageQuantity;
    }

    public String getQuantityUnit() {
        return QuantityUnit == null ? "" : QuantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        QuantityUnit = quantityUnit;
    }
}
