/*
 * Mutable holder whose fields are all Strings, read and written through plain getters and setters
 * with no checks, conversion or defaults, so an unset field stays null. Values that look numeric
 * or like dates, such as Page, Size, Mileage and MaintainTime, are kept as text. ProdCateIDList
 * and productItemList are single strings, not collections. Unlike most classes in this package
 * group, it does not implement Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CateListItem {

    private String CreateTime;
    private String ProdCateID;
    private String Mileage;
    private String MaintainTime;
    private String CarCode;
    private String StoreID;
    /**
     * Page and Size stay as text. A caller that needs numbers must parse them and handle null or
     * non-numeric input such as "" itself.
     */
    private String Page;
    private String Size;

    private String ProdCateName;
    private String PushModel;
    /**
     * The only lower-case field; its accessors still use the capitalised
     * getProductItemList/setProductItemList form.
     */
    private String productItemList;

    private String ProdCateIDList;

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

    public String getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(String productItemList) {
        this.productItemList = productItemList;
    }

    public String getProdCateIDList() {
        return ProdCateIDList;
    }

    public void setProdCateIDList(String prodCateIDList) {
        ProdCateIDList = prodCateIDList;
    }

}
