/*
 * Holds one return order: header values as Strings, a list of AddReturnOrderItem product lines and
 * a list of AccountRecords entries. Unlike the list getters in OrderHistory, these return whatever
 * was set, null included, with no lazy creation. Setters store the given list itself, so later
 * edits the caller makes to it are visible here.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class PReturnOrderDetial {

    private String PReturnOrderID;
    private String PReturnOrderCode;
    private String Remark;
    private String CreateTime;
    private String SupplierID;
    private String Status;
    private String ReturnTime;
    /**
     * Amount and PayAmount are separate Strings; nothing here derives one from the other or checks
     * them against each other.
     */
    private String Amount;
    private String PayAmount;
    private String PayStatus;
    private String RealName;
    private String InCharge;
    private String InChargeName;
    private String CreateName;
    private List<AddReturnOrderItem> PROProductDetialList;
    /**
     * This field has the same simple name as its element type; the accessors below spell the type
     * out in full, naming that same class.
     */
    private List<AccountRecords> AccountRecords;

    public List<com.tordetra.palmeshopcarefree.entity.AccountRecords> getAccountRecords() {
        return AccountRecords;
    }

    public void setAccountRecords(List<com.tordetra.palmeshopcarefree.entity.AccountRecords> accountRecords) {
        AccountRecords = accountRecords;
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

    public List<AddReturnOrderItem> getPROProductDetialList() {
        return PROProductDetialList;
    }

    public void setPROProductDetialList(List<AddReturnOrderItem> PROProductDetialList) {
        this.PROProductDetialList = PROProductDetialList;
    }

    public String getPReturnOrderID() {
        return PReturnOrderID;
    }

    /**
     * The parameter has the field's exact name, so this. is needed to reach the field; most other
     * setters avoid that with a lower-case parameter.
     */
    public void setPReturnOrderID(String PReturnOrderID) {
        this.PReturnOrderID = PReturnOrderID;
    }

    public String getPReturnOrderCode() {
        return PReturnOrderCode;
    }

    public void setPReturnOrderCode(String PReturnOrderCode) {
        this.PReturnOrderCode = PReturnOrderCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime) {
        ReturnTime = returnTime;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getInCharge() {
        return InCharge;
    }

    public void setInCharge(String inCharge) {
        InCharge = inCharge;
    }

    public String getInChargeName() {
        return InChargeName;
    }

    public void setInChargeName(String inChargeName) {
        InChargeName = inChargeName;
    }

}
