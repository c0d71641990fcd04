/*
 * Models a purchase order as header fields plus a list of AddPurchaseItem lines. All header
 * values, including the dates and the PTAmount and DisAmount figures, are strings stored as given,
 * so callers parse them before any arithmetic. getPOProductDetialList creates the line list on
 * first read, which lets callers add lines straight away.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class AddPurchase {

    private String BuyDate;
    private String PurchaseOrderID;
    private String PurchaseOrderCode;
    private String RealName;
    private String Telephone;
    private String CreateName;
    private String CreateTime;
    private String InCharge;
    private String PTAmount;
    private String Remark;
    private String DisAmount;

    private List<AddPurchaseItem> POProductDetialList;

    public String getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(String buyDate) {
        BuyDate = buyDate;
    }

    public String getPurchaseOrderID() {
        return PurchaseOrderID;
    }

    public void setPurchaseOrderID(String purchaseOrderID) {
        PurchaseOrderID = purchaseOrderID;
    }

    public String getPurchaseOrderCode() {
        return PurchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        PurchaseOrderCode = purchaseOrderCode;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getInCharge() {
        return InCharge;
    }

    public void setInCharge(String inCharge) {
        InCharge = inCharge;
    }

    public String getPTAmount() {
        return PTAmount;
    }

    /**
     * The parameter has the field's name, so this. selects the field; without it the setter would
     * change nothing.
     */
    public void setPTAmount(String PTAmount) {
        this.PTAmount = PTAmount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDisAmount() {
        return DisAmount;
    }

    public void setDisAmount(String disAmount) {
        DisAmount = disAmount;
    }

    /**
     * Never returns null: a null list, whether it was never set or was set to null, is replaced by
     * a new empty ArrayList that is stored and returned, so two successive calls yield the same
     * list.
     */
    public List<AddPurchaseItem> getPOProductDetialList() {
        if (POProductDetialList == null) {
            POProductDetialList = new ArrayList<com.tordetra.palmeshopcarefree.entity.AddPurchaseItem>();
        }
        return POProductDetialList;
    }

    /**
     * Stores the given list by reference, so edits made later through it appear on this order.
     */
    public void setPOProductDetialList(List<AddPurchaseItem> POProductDetialList) {
        this.POProductDetialList = POProductDetialList;
    }
}
