/*
 * Holds one order as a mutable Serializable bean with a fixed serialVersionUID. The order has ids,
 * a number, type and status codes, a remark, totals, creator details and timestamps, a shop code,
 * a pay status, a cycle-over flag and its product items. Type and status are int codes while
 * PayStatus is a string code, so each comparison must match that field's type. AllNum is stored as
 * a double and read as an int, and AllAmount stays a string.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsOrderEntity implements Serializable {

    /**
     * OrderId : 4
     * DMainId : ed0e254058710667f5ea6e493c4d6fd0
     * OrderNo : 20180110120946
     * OrderType : 1
     * OrderStatus : 3
     * OrderRemark : sdf
     * AllNum : 15
     * AllAmount : 21450
     * EShopOrderId : 17dfee17a8f6134b07774ffb58d95bac
     * CreateId : 170045202800000694_OOB
     * CreateName : admin
     * CreateTime : 2018-01-10 12:09:47
     * UpdateTime : 2018-01-10 12:09:47
     * ProdItems : [{"DMainId":"41fb5d74f41cbd070eec23bd84587a49","PDetailId":"d53f8bd15abcb148aafad00ea06589d2","Num":4,"NumTotal":15,"NumUnDelivery":11,"NumNo":7,"Name":"威尔胜龙损机油滤","ProdId":"39269f09a40dd907b2fa9cd2ed5d389e_OOB","ProdCode":"sdf2314","Price":120.5,"IsLaundryImport":false,"PDefaultBarcode":"2116107190974800022101","Quantity":4}]
     */
    private static final long serialVersionUID = -6089771748751297889L;


    private int OrderId;
    private String DMainId;
    private String OrderNo;
    //1.入库 2.退料入库 3. 返修入库 4 退料 （客户门店App使用）
    private int OrderType;
    // 添加修改订单时 草稿 0 已发送给供应商 1
    // 撤回后 已发送给供应商 1  已接收退料单 1
    // 供应商返回后 门店确认完成 2
    // 4 已收货  5返修
    private int OrderStatus;
    private String OrderRemark;
    /**
     * AllNum and AllAmount are totals held exactly as set. Nothing recomputes them from ProdItems,
     * so editing the items leaves the totals unchanged.
     */
    private double AllNum;
    private String AllAmount;
    private String EShopOrderId;
    private String CreateId;
    private String CreateName;
    private String CreateTime;
    private String UpdateTime;
    private List<ShopGoodsProdItem> ProdItems;
    private String ShopCode;
    private String PayStatus; //支付状态  待支付="0"，已支付（审核）="1",付款中="2",部分付款（未审核）="3",退货="4",驳回="5",待审核="6",作废="7" array="11"
    private boolean IsCycleOver; //验收签字

    /**
     * The getter is isCycleOver and the setter is setCycleOver, so bean introspection sees the
     * property as cycleOver.
     */
    public boolean isCycleOver() {
        return IsCycleOver;
    }

    public void setCycleOver(boolean cycleOver) {
        IsCycleOver = cycleOver;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    /**
     * Returns the pay status code as text, or null when it was never set, so callers compare
     * strings such as "1" rather than ints.
     */
    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    /**
     * The cast truncates toward zero, so an AllNum of 15.6 returns 15. A value beyond the int
     * range clamps to Integer.MAX_VALUE.
     */
    public int getAllNum() {
        return (int) AllNum;
    }

    public void setAllNum(double allNum) {
        AllNum = allNum;
    }

    public String getAllAmount() {
        return AllAmount;
    }

    public void setAllAmount(String allAmount) {
        AllAmount = allAmount;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getDMainId() {
        return DMainId;
    }

    public void setDMainId(String DMainId) {
        this.DMainId = DMainId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * Returns the raw status int. Transitions between statuses are not enforced here, so any value
     * passed to setOrderStatus is kept as given.
     */
    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public String getEShopOrderId() {
        return EShopOrderId;
    }

    public void setEShopOrderId(String EShopOrderId) {
        this.EShopOrderId = EShopOrderId;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    /**
     * CreateTime and UpdateTime are plain strings. Nothing here parses them, and nothing updates
     * UpdateTime when other fields change.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Returns the stored list reference, which is null until set; items added to it change this
     * order's list.
     */
    public List<ShopGoodsProdItem> getProdItems() {
        return ProdItems;
    }

    public void setProdItems(List<ShopGoodsProdItem> prodItems) {
        ProdItems = prodItems;
    }


}
