/*
 * Describes one category scope of a card package: which top-level and second-level product
 * categories it covers, at what rate, and for how many items. It implements Serializable with a
 * fixed serialVersionUID, so serialized instances stay readable only while the fields remain
 * compatible with that identifier.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * Function: 套餐使用范围 <br/>
 */
public class CustCardPkgDisCate implements Serializable {

    private static final long serialVersionUID = 2632863453772597554L;

    /**
     * The package id is an int here, but CustCardPkgDetial holds it as a String, so linking the
     * two needs a conversion.
     */
    private int CustCardPkgID;
    private int Id;
    /**
     * 商品一级分类
     */
    private int TopProdCateId;
    /**
     * DisRate, like ItemNum, is text, so any numeric use needs parsing by the caller.
     */
    private String DisRate;
    /**
     * 商品二级分类
     */
    private String ProdCateId;
    /**
     * 商品二级分类名称
     */
    private String ProdCateName;
    /**
     * 商品一级分类名称
     */
    private String TopProdCateName;
    /**
     * 适用数量
     */
    private String ItemNum;


    public int getCustCardPkgID() {
        return CustCardPkgID;
    }

    public void setCustCardPkgID(int custCardPkgID) {
        CustCardPkgID = custCardPkgID;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getTopProdCateId() {
        return TopProdCateId;
    }

    public void setTopProdCateId(int topProdCateId) {
        TopProdCateId = topProdCateId;
    }

    public String getDisRate() {
        return DisRate;
    }

    public void setDisRate(String disRate) {
        DisRate = disRate;
    }

    public String getProdCateId() {
        return ProdCateId;
    }

    public void setProdCateId(String prodCateId) {
        ProdCateId = prodCateId;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getTopProdCateName() {
        return TopProdCateName;
    }

    public void setTopProdCateName(String topProdCateName) {
        TopProdCateName = topProdCateName;
    }

    public String getItemNum() {
        return ItemNum;
    }

    public void setItemNum(String itemNum) {
        ItemNum = itemNum;
    }
}
