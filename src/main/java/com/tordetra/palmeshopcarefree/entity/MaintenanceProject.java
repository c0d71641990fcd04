/*
 * Serializable maintenance project that carries one project's category, item, price and selection
 * flag. It also holds the paging, car and store values for a lookup, and lists of product items,
 * history entries and wearing parts. The nested WearingPartsItem is a non-static inner class, so
 * each of its instances is tied to a MaintenanceProject. All values are strings except the flag
 * and the lists, and the list getters return the stored lists themselves.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

//保养项目
public class MaintenanceProject implements Serializable {

    //保养项目的ID
    private String ProdCateID;
    //保养项目的名称
    private String ProdCateName;
    //保养项目
    private String ProductName;
    //工时费
    private String Price;
    //保养项目ID
    private String ProdItemID;
    //保养项目选择后返回显示
    private boolean isSelect;
    //页面大小
    private String PageSize;
    //页码
    private String PageIndex;
    //车牌号
    private String CarCode;
    //店铺id
    private String StoreID;
    //保养时间
    private String MaintainTime;
    //保养的项目
    private List<MaintenanceProjectItem> ProductItemList;
    //车辆使用情况
    private List<MaintenanceProjectItem> HistoricalRecordList;
    //磨损部件
    private List<WearingPartsItem> wearingPartsItems;
    //当前周期
    private String Cyclet;
    //当前公里数
    private String CateMileage;
    //消息新闻
    private String MessageNews;


    public String getMessageNews() {
        return MessageNews;
    }

    public void setMessageNews(String messageNews) {
        MessageNews = messageNews;
    }

    public List<MaintenanceProjectItem> getHistoricalRecordList() {
        return HistoricalRecordList;
    }

    public void setHistoricalRecordList(List<MaintenanceProjectItem> historicalRecordList) {
        HistoricalRecordList = historicalRecordList;
    }

    /**
     * Java serialization compares this number when reading, so changing it makes earlier
     * serialized objects fail to load with InvalidClassException, while keeping it lets added or
     * removed fields be tolerated.
     */
    private static final long serialVersionUID = 7398058001164630258L;

    /**
     * isSelect defaults to false and is written along with the rest of the object, since it is not
     * transient.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getProdCateID() {
        return ProdCateID;
    }

    public void setProdCateID(String prodCateID) {
        ProdCateID = prodCateID;
    }

    public String getProdCateName() {
        return ProdCateName;
    }

    public void setProdCateName(String prodCateName) {
        ProdCateName = prodCateName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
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

    public String getMaintainTime() {
        return MaintainTime;
    }

    public void setMaintainTime(String maintainTime) {
        MaintainTime = maintainTime;
    }

    /**
     * Serializing a project that holds a non-null list needs every element to be Serializable,
     * otherwise writeObject throws NotSerializableException; the same applies to the history and
     * wearing-parts lists.
     */
    public List<MaintenanceProjectItem> getProductItemList() {
        return ProductItemList;
    }

    public void setProductItemList(List<MaintenanceProjectItem> productItemList) {
        ProductItemList = productItemList;
    }

    public List<WearingPartsItem> getWearingPartsItems() {
        return wearingPartsItems;
    }

    public void setWearingPartsItems(List<WearingPartsItem> wearingPartsItems) {
        this.wearingPartsItems = wearingPartsItems;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance, as in project.new
     * WearingPartsItem(), and each instance keeps a hidden reference to it, so serializing an item
     * also writes its enclosing MaintenanceProject. It declares no serialVersionUID, so the JVM
     * derives one from its shape.
     */
    public class WearingPartsItem implements Serializable {
        private String ProdCateID;
        private String Mileage;
        private String MaintainTime;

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
    }

    public String getCyclet() {
        return Cyclet;
    }

    public void setCyclet(String cyclet) {
        Cyclet = cyclet;
    }

    public String getCateMileage() {
        return CateMileage;
    }

    public void setCateMileage(String cateMileage) {
        CateMileage = cateMileage;
    }

}
