/*
 * Holds one past order for display: identifiers, customer and car, shop, status and payment state,
 * a group of amount fields, remarks, and two child lists of line items and payment records. All
 * scalar values are Strings, money amounts included, so any sum or comparison needs the caller to
 * convert them first. The two list getters create an empty ArrayList on first access and keep it,
 * so callers can append without a null check. Every other getter returns null until its setter
 * runs.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderHistory {
    /**
     * Setters assign these capitalised fields without this. because each parameter starts
     * lower-case and so does not shadow the field.
     */
    private String OrderID;
    private String OrderCode;
    private String CreateTime;
    private String Amount;
    private String CarCode;
    private String CarID;
    private String ConsumerID;
    private String ConsumerName;
    private String ShopName;
    private String Status;
    private String PayStatus;
    private String CardCode;
    private String Fraction;
    private String CalcTime;

    //应付金额(商店实际应付金额，没用到优惠券和会员卡减免金额)
    private String PayInAmount;
    //本单实际消费金额(与用户的实际支付字段）完成订单时记录
    private String PayAmount;
    //会员卡减免金额（该字段用于查看订单）
    private String CustCardReduction;
    //本单优惠金额（单项优惠金额）
    private String SingleDiscount;
    //优惠券折扣金额
    private String CouponAmount;

    /**
     * Remark fields are free text passed through unchanged.
     */
    private String OrderRemark;

    private String EmployeeName;

    private String MeetCarRemark;

    /**
     * Created lazily by getOrderPayRecord; a null passed to the setter is replaced by a new empty
     * list on the next read.
     */
    private List<PayRecordModel> orderPayRecord;

    public String getPayInAmount() {
        return PayInAmount;
    }

    public void setPayInAmount(String payInAmount) {
        PayInAmount = payInAmount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getCustCardReduction() {
        return CustCardReduction;
    }

    public void setCustCardReduction(String custCardReduction) {
        CustCardReduction = custCardReduction;
    }

    public String getSingleDiscount() {
        return SingleDiscount;
    }

    public void setSingleDiscount(String singleDiscount) {
        SingleDiscount = singleDiscount;
    }

    public String getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        CouponAmount = couponAmount;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getMeetCarRemark() {
        return MeetCarRemark;
    }

    public void setMeetCarRemark(String meetCarRemark) {
        MeetCarRemark = meetCarRemark;
    }

    public List<PayRecordModel> getOrderPayRecord() {
        // The first call stores a new ArrayList, so later calls return that same list and records
        // added to it stay on this order.
        if (orderPayRecord == null) {
            orderPayRecord = new ArrayList<>();
        }
        return orderPayRecord;
    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list are seen
     * through the getter.
     */
    public void setOrderPayRecord(List<PayRecordModel> orderPayRecord) {
        this.orderPayRecord = orderPayRecord;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    /**
     * Declared among the methods but used like the other fields; getItemList creates it on demand,
     * the same way as orderPayRecord.
     */
    private List<OrderHistoryItme> ItemList;

    public String getConsumerID() {
        return ConsumerID;
    }

    public void setConsumerID(String consumerID) {
        ConsumerID = consumerID;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public List<OrderHistoryItme> getItemList() {
        // Same lazy pattern: after setItemList(null), the next getItemList() stores and returns a
        // fresh empty list rather than null.
        if (ItemList == null) {
            ItemList = new ArrayList<>();
        }
        return ItemList;
    }

    /**
     * Keeps the given reference rather than a copy, so the caller and this order share one list.
     */
    public void setItemList(List<OrderHistoryItme> itemList) {
        ItemList = itemList;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getFraction() {
        return Fraction;
    }

    public void setFraction(String fraction) {
        Fraction = fraction;
    }

    public String getCalcTime() {
        return CalcTime;
    }

    public void setCalcTime(String calcTime) {
        CalcTime = calcTime;
    }
}
