/*
 * Describes one product line of a purchase: name, model, spec, brand and unit text, plus quantity
 * and prices, all as strings with plain getters and setters. AddPurchase keeps these in its line
 * list. Each item also carries its own PurchaseOrderID and POProductID, and nothing here keeps
 * those in step with the containing order.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddPurchaseItem {
    private String ObjName;
    private String ProdItemID;
    /**
     * Quantity and every price are strings, so Amount is not derived from Num and UnitPrice; an
     * item with Num "3" and UnitPrice "10" keeps Amount null until setAmount is called.
     */
    private String Num;
    private String Model;
    private String Spec;
    private String BrandName;
    private String MainUnit;
    private String AveUnitPrice;
    private String Amount;
    private String UnitPrice;
    private String PurchaseOrderID;
    private String POProductID;

    public String getPOProductID() {
        return POProductID;
    }

    /**
     * this. is required because the parameter hides the field of the same name.
     */
    public void setPOProductID(String POProductID) {
        this.POProductID = POProductID;
    }

    public String getPurchaseOrderID() {
        return PurchaseOrderID;
    }

    public void setPurchaseOrderID(String purchaseOrderID) {
        PurchaseOrderID = purchaseOrderID;
    }

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public String getAveUnitPrice() {
        return AveUnitPrice;
    }

    public void setAveUnitPrice(String aveUnitPrice) {
        AveUnitPrice = aveUnitPrice;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }
}
