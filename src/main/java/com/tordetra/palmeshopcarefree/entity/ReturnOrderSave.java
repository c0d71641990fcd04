/*
 * Holds the header of a return order for saving: its own number, the order it returns, a remark,
 * status, payment status, return time and sales advisor. The product lines are kept in Items. It
 * implements Serializable and only stores and hands back values.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderSave implements Serializable {
    private String OReturnOrderID;//退单编号
    private String OrderID;//订单编号
    private String Remark;//备注
    /**
     * Status and PayStatus are free text, and no values are checked here.
     */
    private String Status;//状态
    private String PayStatus;//支付状态
    private String ReturnTime;//退单时间
    private String AdvisorId;//销售顾问编号

    private List<ReturnOrderSaveProductItem> Items;

    /**
     * The field is declared with ReturnOrderSaveProductItem elements, but getItems and setItems
     * use the raw List type, so callers get elements typed as Object and must cast each one.
     */
    public List getItems() {
        return Items;
    }
    public void setItems(List items) {
        Items = items;
    }

    public String getOReturnOrderID() {
        return OReturnOrderID;
    }

    public void setOReturnOrderID(String OReturnOrderID) {
        this.OReturnOrderID = OReturnOrderID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime) {
        ReturnTime = returnTime;
    }

    public String getAdvisorId() {
        return AdvisorId;
    }

    public void setAdvisorId(String advisorId) {
        AdvisorId = advisorId;
    }
}
