/*
 * Gathers the data for creating a return order: who created it and who is in charge, when the
 * goods go back, the supplier, a remark, two totals and the list of product lines. Unlike the
 * other return-order classes here, it does not implement Serializable. Fields are plain text, read
 * and written through getters and setters with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ReturnOrderRequest {
    private String CreateID;//创建人ID
    private String CreateTime;
    private String CreateName;//创建人名称
    private String InCharge;//负责人ID
    private String ReturnTime;//退货时间
    private String RealName;
    private String SupplierID;
    private String Remark;//备注
    /**
     * Amount and PayAmount are held apart and are never compared or derived here, so the two
     * totals can differ and a caller must set both.
     */
    private String Amount;//合计金额，真实金额
    private String PayAmount;//合计支付金额，页面小计金额
    /**
     * The getter returns the stored list itself, so adding to it changes this request. It stays
     * null until the setter is called.
     */
    private List<AddReturnOrderItem> PROProductDetialList;

    public String getCreateTime() {
        return CreateTime;
    }
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String createID) {
        CreateID = createID;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getInCharge() {
        return InCharge;
    }

    public void setInCharge(String inCharge) {
        InCharge = inCharge;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime) {
        ReturnTime = returnTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public List<AddReturnOrderItem> getPROProductDetialList() {
        return PROProductDetialList;
    }

    public void setPROProductDetialList(List<AddReturnOrderItem> PROProductDetialList) {
        this.PROProductDetialList = PROProductDetialList;
    }
}
