/*
 * Read-only detail of a return order: its own id and the OrderID it returns against, an int Status
 * beside a String PayStatus, and the paid and unpaid amounts. It also holds the return time,
 * creator and remark, plus the returned items.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ReturnOrderDetail {

    private String OReturnOrderID;
    private String OrderID;
    private int Status;
    private String PayStatus;
    private String PayAmount;
    private String NoPayAmount;
    private String ReturnTime;
    private String CreateID;
    private String CreateName;
    private String Remark;
    /**
     * CustBankAccountName is a list of Strings, so one return can carry several account names; it
     * reads null if never filled.
     */
    private List<String> CustBankAccountName;
    private List<ReturnOrderItem> Items;

    public String getOReturnOrderID() {
        return OReturnOrderID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public int getStatus() {
        return Status;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public String getNoPayAmount() {
        return NoPayAmount;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public String getCreateID() {
        return CreateID;
    }

    public String getCreateName() {
        return CreateName;
    }

    public String getRemark() {
        return Remark;
    }

    public List<String> getCustBankAccountName() {
        return CustBankAccountName;
    }

    public List<ReturnOrderItem> getItems() {
        return Items;
    }
}
