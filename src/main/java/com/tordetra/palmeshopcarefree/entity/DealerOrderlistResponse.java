/*
 * Holds one row of a dealer order list as flat fields with getters and setters and no logic: shop,
 * DMS, creator, follow-up, goods and order identifiers, an amount, and status and payment values.
 * Two values come as code-and-name pairs, OrderStatus with OrderStatusName and PayType with
 * PayTypeName, where the code is an int and the name is text. The class does not keep either pair
 * consistent, so a caller that changes one half must change the other. OrderCustomStatus, by
 * contrast, is text in both halves of its pair.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class DealerOrderlistResponse implements Serializable {

    /**
     * The fixed serialVersionUID keeps previously serialized instances readable when fields are
     * added, as long as existing fields keep their names and types. Changing this number makes all
     * older streams fail to deserialize.
     */
    private static final long serialVersionUID = 1026132939842032933L;

    /**
     * ActualAmount is text, so any arithmetic on it requires the caller to parse it first.
     */
    private String ActualAmount;
    private String BusCreateName;
    private String BusCreateTime;
    private String ContactTel;
    private String DmsCode;
    private String DmsName;
    private String FollowId;
    private String FollowName;
    private String GoodsSPUId;
    private String GoodsSPUName;
    private String OCRemark;
    private String OrderCustomStatus;
    private String OrderCustomStatusName;
    /**
     * Int fields default to 0 when never set, so an unset OrderStatus or PayType cannot be told
     * apart from an explicit 0.
     */
    private int OrderStatus;
    private String OrderStatusName;
    private String OutsideOrderNo;
    private int PayType;
    private String PayTypeName;
    private String ShopCode;
    private String ShopName;
    /**
     * VasOrderGuid, VasOrderNo and OutsideOrderNo are three separate text values, and none is
     * derived from another.
     */
    private String VasOrderGuid;
    private String VasOrderNo;

    public String getVasOrderGuid() {
        return VasOrderGuid;
    }

    public void setVasOrderGuid(String vasOrderGuid) {
        VasOrderGuid = vasOrderGuid;
    }

    public String getVasOrderNo() {
        return VasOrderNo;
    }

    public void setVasOrderNo(String vasOrderNo) {
        VasOrderNo = vasOrderNo;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    public String getDmsCode() {
        return DmsCode;
    }

    public void setDmsCode(String dmsCode) {
        DmsCode = dmsCode;
    }

    public String getDmsName() {
        return DmsName;
    }

    public void setDmsName(String dmsName) {
        DmsName = dmsName;
    }

    public String getBusCreateName() {
        return BusCreateName;
    }

    public void setBusCreateName(String busCreateName) {
        BusCreateName = busCreateName;
    }

    public String getBusCreateTime() {
        return BusCreateTime;
    }

    public void setBusCreateTime(String busCreateTime) {
        BusCreateTime = busCreateTime;
    }

    public String getOutsideOrderNo() {
        return OutsideOrderNo;
    }

    public void setOutsideOrderNo(String outsideOrderNo) {
        OutsideOrderNo = outsideOrderNo;
    }

    public String getGoodsSPUId() {
        return GoodsSPUId;
    }

    public void setGoodsSPUId(String goodsSPUId) {
        GoodsSPUId = goodsSPUId;
    }

    public String getGoodsSPUName() {
        return GoodsSPUName;
    }

    public void setGoodsSPUName(String goodsSPUName) {
        GoodsSPUName = goodsSPUName;
    }

    public String getActualAmount() {
        return ActualAmount;
    }

    public void setActualAmount(String actualAmount) {
        ActualAmount = actualAmount;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getOrderCustomStatus() {
        return OrderCustomStatus;
    }

    public void setOrderCustomStatus(String orderCustomStatus) {
        OrderCustomStatus = orderCustomStatus;
    }

    public String getOrderCustomStatusName() {
        return OrderCustomStatusName;
    }

    public void setOrderCustomStatusName(String orderCustomStatusName) {
        OrderCustomStatusName = orderCustomStatusName;
    }

    public String getFollowId() {
        return FollowId;
    }

    public void setFollowId(String followId) {
        FollowId = followId;
    }

    public String getFollowName() {
        return FollowName;
    }

    public void setFollowName(String followName) {
        FollowName = followName;
    }

    public String getOCRemark() {
        return OCRemark;
    }

    /**
     * The this. qualifier is needed because the parameter has the field's name; without it the
     * field would stay null.
     */
    public void setOCRemark(String OCRemark) {
        this.OCRemark = OCRemark;
    }
}
