/*
 * Describes one purchase return order: id and code, product name, supplier, status, return time,
 * remarks, amount due back, amount paid and payment status. Every field is a string, including the
 * amounts and statuses, and the accessors only assign and return, so nothing here relates
 * PayAmount, Amount and PayStatus to each other.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ReturnOrder implements Serializable{
    /**
     * Fixed serialization identifier; changing it stops older serialized return orders from being
     * read back.
     */
    private static final long serialVersionUID = 7347772069036033534L;
    private String ProductName;//退货单名称
    private String CreateTime;//创建时间
    private String PReturnOrderID;//退货单Id
    private String PReturnOrderCode;//退货单编号
    private String Remark;//退货单备注
    private String SupplierID;//供应商Id
    private String SuppName;//供应商名称
    private String Status;//退货单状态

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * Static, so it is called on the class and returns the fixed serialization identifier without
     * needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Declared after some accessors but ordinary instance fields like the rest; each is null until
     * its setter runs.
     */
    private String ReturnTime;//退货时间
    private String Amount;//应退金额
    private String PayAmount;//已付款
    private String PayStatus;//付款状态

    public String getPReturnOrderCode() {
        return PReturnOrderCode;
    }

    /**
     * this. is needed because the parameter carries the field's name; without it the field would
     * stay null.
     */
    public void setPReturnOrderCode(String PReturnOrderCode) {
        this.PReturnOrderCode = PReturnOrderCode;
    }

    public String getPReturnOrderID() {
        return PReturnOrderID;
    }

    public void setPReturnOrderID(String PReturnOrderID) {
        this.PReturnOrderID = PReturnOrderID;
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

    public String getSuppName() {
        return SuppName;
    }

    public void setSuppName(String suppName) {
        SuppName = suppName;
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
}
