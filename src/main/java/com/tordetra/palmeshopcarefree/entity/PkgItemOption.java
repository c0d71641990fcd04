/*
 * Serializable description of one item inside a customer card package, linking a package id to a
 * product or service object and its counts, prices and work hours. Only PkgItemOptionId and
 * CustCardPkgID are ints. Every other value is a String the caller must parse, including numeric
 * ones such as Amount 100, Num 50, CalcPrice 0.5 and Workhours 12.5 in the sample. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or renaming a member makes earlier serialized instances unreadable.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class PkgItemOption implements Serializable {

    /**
     * PkgItemOptionId : 55555
     * CustCardPkgID : 16
     * ProdItemId : 1
     * CustCardPkgItemID : 42
     * TopProdCateId : 42
     * ObjTyp : 服务
     * ObjID : 6ad022ab-b633-495e-b916-69fb71123cc7
     * Amount : 100
     * Num : 50
     * TopProductId : 12
     * CalcPrice : 0.5
     * ProdItemName : 面部护理
     * Price : 0.5
     * Workhours : 12.5
     */

    private int PkgItemOptionId;
    /**
     * Unlike the other ids here, this one is an int, so an absent value reads as 0.
     */
    private int CustCardPkgID;  //会员卡产品ID
    private String ProdItemId;
    private String CustCardPkgItemID;   //内容ID 服务ID 或者产品ID
    private String TopProdCateId;
    /**
     * Holds the raw type text shown in the sample, so any check against it must use exactly the
     * same characters.
     */
    private String ObjTyp;             //服务  或者  产品
    private String ObjID;
    /**
     * Amount and Num are separate fields with their own accessors; neither is derived from the
     * other.
     */
    private String Amount;         //这条包含的服务或者产品次数
    private String Num;         //这条包含的服务或者产品次数
    /**
     * EDay is not in the sample above and stays null until setEDay is called.
     */
    private String EDay;
    private String TopProductId;
    /**
     * CalcPrice is stored independently of Price, and nothing here computes one from the other,
     * although the sample gives both as 0.5.
     */
    private String CalcPrice;
    private String ProdItemName;
    private String Price;

    public int getPkgItemOptionId() {
        return PkgItemOptionId;
    }

    public void setPkgItemOptionId(int pkgItemOptionId) {
        PkgItemOptionId = pkgItemOptionId;
    }

    public int getCustCardPkgID() {
        return CustCardPkgID;
    }

    public void setCustCardPkgID(int custCardPkgID) {
        CustCardPkgID = custCardPkgID;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public void setProdItemId(String prodItemId) {
        ProdItemId = prodItemId;
    }

    public String getCustCardPkgItemID() {
        return CustCardPkgItemID;
    }

    public void setCustCardPkgItemID(String custCardPkgItemID) {
        CustCardPkgItemID = custCardPkgItemID;
    }

    public String getTopProdCateId() {
        return TopProdCateId;
    }

    public void setTopProdCateId(String topProdCateId) {
        TopProdCateId = topProdCateId;
    }

    public String getObjTyp() {
        return ObjTyp;
    }

    public void setObjTyp(String objTyp) {
        ObjTyp = objTyp;
    }

    public String getObjID() {
        return ObjID;
    }

    public void setObjID(String objID) {
        ObjID = objID;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getEDay() {
        return EDay;
    }

    public void setEDay(String EDay) {
        this.EDay = EDay;
    }

    public String getTopProductId() {
        return TopProductId;
    }

    public void setTopProductId(String topProductId) {
        TopProductId = topProductId;
    }

    public String getCalcPrice() {
        return CalcPrice;
    }

    public void setCalcPrice(String calcPrice) {
        CalcPrice = calcPrice;
    }

    public String getProdItemName() {
        return ProdItemName;
    }

    public void setProdItemName(String prodItemName) {
        ProdItemName = prodItemName;
    }

    public String getPrice() {
        return Price;
    }

    public String getWorkhours() {
        return Workhours;
    }

    public void setWorkhours(String workhours) {
        Workhours = workhours;
    }

    public void setPrice(String price) {
        Price = price;
    }

    private String Workhours;
}
