/*
 * Holds one appointment: who booked it, for which shop, customer and car, its time window, status,
 * type, deposit and remarks. A second group, marked as work order data, carries an order code and
 * id, brand, model, order time and creator, and a third holds shop display details.
 * getApptItemList lazily creates its list, so it never returns null. The other accessors only
 * assign and return, with no checks on times, status or deposit.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约
 */

public class Reservation implements Serializable {
    /**
     * Fixed serialization identifier; changing it stops older serialized reservations from being
     * read back.
     */
    private static final long serialVersionUID = 1149373048221845512L;
    private String APPTID;// 预约ID
    private String StoreID;//门店Id
    private String CustomerID;//会员Id
    private String CreateID;//创建人Id
    private String CreateName;//创建人名称
    /**
     * Times are plain strings; nothing here parses them or compares StartTime with EndTime.
     */
    private String CreateTime;//创建时间
    private String Remark;//备注
    private String ApptCode;//单号
    private String CompanyID;//公司Id
    private String Content;//内容
    private String StartTime;//开始时间
    private String EndTime;//结束时间
    /**
     * An int that reads 0 until set; the class attaches no meaning to its values.
     */
    private int Status;//状态
    private String APPTType;//预约类型
    private String Mobile;//手机号
    private String Name;//联系人名称
    private String CarCode;//车牌号
    /**
     * Deposit is kept as text, so callers parse it before any arithmetic.
     */
    private String Deposit;//定金
    private String HandleRemark;//处理备注
    private String UpdateId;//更新Id
    private String UpdateName;//操作员名称
    //跳转工单信息

    private String OrderCode;//工单编号
    /**
     * Separate from CarCode; only setCarID changes it.
     */
    private String CarID;
    private String OrderId;//工单Id
    private String Brand;//品牌
    private String Model;
    /**
     * Noted as remaining months but stored as a string; nothing converts or bounds it.
     */
    private String Num;//剩余月数
    private String Address;//地址
    private String TimeRange;//时间范围

    private String ShopName;//门店名称
    private String ShopMobile;//门店手机号
    private String ShopPhotoUrl;
    private List<ApptItem> ApptItemList;

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getShopMobile() {
        return ShopMobile;
    }

    public void setShopMobile(String shopMobile) {
        ShopMobile = shopMobile;
    }

    public String getShopPhotoUrl() {
        return ShopPhotoUrl;
    }

    public void setShopPhotoUrl(String shopPhotoUrl) {
        ShopPhotoUrl = shopPhotoUrl;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList that is stored, so
     * items added to the result stay on this reservation. Example: after setApptItemList(null),
     * the next call returns a new list of size 0.
     */
    public List<ApptItem> getApptItemList() {
        if (ApptItemList == null) {
            ApptItemList = new ArrayList<>();
        }
        return ApptItemList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getApptItemList.
     */
    public void setApptItemList(List<ApptItem> apptItemList) {
        ApptItemList = apptItemList;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    /**
     * Reads OrderTime, which is declared further down; Java lets methods use a field declared
     * later in the class.
     */
    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getOrderCreater() {
        return OrderCreater;
    }

    public void setOrderCreater(String orderCreater) {
        OrderCreater = orderCreater;
    }

    //结束

    private String OrderTime;
    /**
     * OrderTime and OrderCreater close the work order group; their accessors sit above with the
     * other work order ones.
     */
    private String OrderCreater;

    public String getAPPTID() {
        return APPTID;
    }

    /**
     * Needs this. because the parameter shares the field's name; without it the assignment would
     * change only the parameter and leave APPTID null.
     */
    public void setAPPTID(String APPTID) {
        this.APPTID = APPTID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String createID) {
        CreateID = createID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAPPTType() {
        return APPTType;
    }

    /**
     * Same as setAPPTID: this. is what makes the assignment reach the field.
     */
    public void setAPPTType(String APPTType) {
        this.APPTType = APPTType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getHandleRemark() {
        return HandleRemark;
    }

    public void setHandleRemark(String handleRemark) {
        HandleRemark = handleRemark;
    }

    public String getTimeRange() {
        return TimeRange;
    }

    public void setTimeRange(String timeRange) {
        TimeRange = timeRange;
    }

    public String getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(String updateId) {
        UpdateId = updateId;
    }

    public String getApptCode() {
        return ApptCode;
    }

    public void setApptCode(String apptCode) {
        ApptCode = apptCode;
    }

    public String getUpdateName() {
        return UpdateName;
    }

    public void setUpdateName(String updateName) {
        UpdateName = updateName;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
