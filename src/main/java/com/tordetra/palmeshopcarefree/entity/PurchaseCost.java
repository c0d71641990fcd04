/*
 * Pairs a product item id with a unit price, both held as strings that are null until set, with no
 * parsing or checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PurchaseCost {

    private String ProdItemID;
    private String UnitPrice;

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String ProdItemID) {
        this.ProdItemID = ProdItemID;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }
}
