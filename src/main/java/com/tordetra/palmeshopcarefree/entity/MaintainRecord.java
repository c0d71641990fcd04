/*
 * Maintenance record whose fields cover lookup values (car code, store id and paging) alongside
 * record values (category, mileage, maintenance time, push mode, item data and a category list).
 * Paging values are strings, so a page of 1 and a size of 20 are held as "1" and "20" and need
 * parsing before use. It does not implement Serializable, unlike MaintenanceProject.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class MaintainRecord {

    private String CarCode;
    private String StoreID;
    private String Page;
    private String Size;
    //项目
    private String ProdCateName;
    private String ProdCateID;
    //公里
    private String Mileage;
    /**
     * Stored as text; no date format is checked or parsed here.
     */
    private String MaintainTime;
    //是否推送
    private String PushModel;
    //部件项目
    private String productItemList;

    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getProdCateID() {
        return ProdCateID;
    }

    public void setProdCateID(String prodCateID) {
        ProdCateID = prodCateID;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getMaintainTime() {
        return MaintainTime;
    }

    public void setMaintainTime(String maintainTime) {
        MaintainTime = maintainTime;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String page) {
        Page = page;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getPushModel() {
        return PushModel;
    }

    public void setPushModel(String pushModel) {
        PushModel = pushModel;
    }

    /**
     * Despite its name, productItemList is a single String, not a Java list; the same holds for
     * ProdCateIDList below, while the real list is CateList.
     */
    public String getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(String productItemList) {
        this.productItemList = productItemList;
    }

    /**
     * The accessors are named for cateListItem but store the CateList field, so JavaBeans tools
     * see a property named cateListItem while field-based mapping sees CateList.
     */
    public List<CateListItem> getCateListItem() {
        return CateList;
    }

    public void setCateListItem(List<CateListItem> cateListItem) {
        CateList = cateListItem;
    }

    private List<CateListItem> CateList;

    public String getProdCateIDList() {
        return ProdCateIDList;
    }

    public void setProdCateIDList(String prodCateIDList) {
        ProdCateIDList = prodCateIDList;
    }

    private String ProdCateIDList;

}
