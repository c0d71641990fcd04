/*
 * Carries one row of purchase statistics for a shop and supplier pair: counts, amounts, a
 * percentage and strings of related order ids and codes. Every value, including ids, counts and
 * amounts, is held as a String, and each accessor only reads or writes its field. Unlike Supplier,
 * it does not implement Serializable.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * //采购统计Item
 */
public class SupplierPurchaseItemData {

    private String ShopName;
    /**
     * ShopId and SuppID are strings here, although Supplier keeps its SuppID as an int, so
     * comparing across the two classes needs a conversion.
     */
    private String ShopId;
    private String SuppName;
    private String SuppID;
    private String PurNum;
    /**
     * The amount fields are not computed from one another; NoPayAmount is stored as given rather
     * than derived from PurAmount and PayAmount, so a caller must keep them in agreement.
     */
    private String PurAmount;
    private String PayAmount;
    private String NoPayAmount;
    private String ReturnAmount;
    /**
     * PurAmountPercent is text as delivered; nothing here parses it or checks its range.
     */
    private String PurAmountPercent;
    /**
     * Each of these three fields holds a single string; any splitting into separate ids or codes
     * is left to callers.
     */
    private String CreditOrderIDStr;
    private String PurchaseOrderIDStr;
    private String PurchaseOrderCodeStr;

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getSuppName() {
        return SuppName;
    }

    public void setSuppName(String suppName) {
        SuppName = suppName;
    }

    public String getSuppID() {
        return SuppID;
    }

    public void setSuppID(String suppID) {
        SuppID = suppID;
    }

    public String getPurNum() {
        return PurNum;
    }

    public void setPurNum(String purNum) {
        PurNum = purNum;
    }

    public String getPurAmount() {
        return PurAmount;
    }

    public void setPurAmount(String purAmount) {
        PurAmount = purAmount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getNoPayAmount() {
        return NoPayAmount;
    }

    public void setNoPayAmount(String noPayAmount) {
        NoPayAmount = noPayAmount;
    }

    public String getReturnAmount() {
        return ReturnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        ReturnAmount = returnAmount;
    }

    public String getPurAmountPercent() {
        return PurAmountPercent;
    }

    public void setPurAmountPercent(String purAmountPercent) {
        PurAmountPercent = purAmountPercent;
    }

    public String getCreditOrderIDStr() {
        return CreditOrderIDStr;
    }

    public void setCreditOrderIDStr(String creditOrderIDStr) {
        CreditOrderIDStr = creditOrderIDStr;
    }

    public String getPurchaseOrderIDStr() {
        return PurchaseOrderIDStr;
    }

    public void setPurchaseOrderIDStr(String purchaseOrderIDStr) {
        PurchaseOrderIDStr = purchaseOrderIDStr;
    }

    public String getPurchaseOrderCodeStr() {
        return PurchaseOrderCodeStr;
    }

    public void setPurchaseOrderCodeStr(String purchaseOrderCodeStr) {
        PurchaseOrderCodeStr = purchaseOrderCodeStr;
    }
}
