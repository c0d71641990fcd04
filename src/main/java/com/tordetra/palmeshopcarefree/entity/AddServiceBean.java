/*
 * Carries one service item's settings as Serializable string properties with plain accessors. Even
 * the price, cost price, work hours and sort number are strings, so a text comparison of SortNum
 * puts "10" before "9" unless callers parse it first.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class members, so changing
 * the fields makes previously serialized instances unreadable.
 */
public class AddServiceBean implements Serializable {
    private String ProdItemID;// 服务项目id
    private String ProductName;// 服务名称
    private String ProdCateID;// 服务项目分类
    private String BusinessCateID;// 业务分类
    private String Price;//销售价格
    /**
     * No range or format is enforced on CostPrice, WhetherCollection or Status; null, empty or
     * non-numeric text is stored as given.
     */
    private String CostPrice;

    private String Workhours;//工时
    private String WhetherCollection;
    private String SearchCode;// 搜索码
    private String SortNum; // 排序号
    private String Status;

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProdCateID() {
        return ProdCateID;
    }

    public void setProdCateID(String prodCateID) {
        ProdCateID = prodCateID;
    }

    public String getBusinessCateID() {
        return BusinessCateID;
    }

    public void setBusinessCateID(String businessCateID) {
        BusinessCateID = businessCateID;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    public String getWorkhours() {
        return Workhours;
    }

    public void setWorkhours(String workhours) {
        Workhours = workhours;
    }

    public String getWhetherCollection() {
        return WhetherCollection;
    }

    public void setWhetherCollection(String whetherCollection) {
        WhetherCollection = whetherCollection;
    }

    public String getSearchCode() {
        return SearchCode;
    }

    public void setSearchCode(String searchCode) {
        SearchCode = searchCode;
    }

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
