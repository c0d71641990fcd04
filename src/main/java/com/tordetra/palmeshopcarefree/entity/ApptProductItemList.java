/*
 * Read-only view of one product item: max count, price, id and name, all kept as strings.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ApptProductItemList {

    /**
     * MaxApptNum and Price are strings, so callers must parse them before doing arithmetic.
     */
    private String MaxApptNum;
    private String Price;
    private String ProdItemId;
    private String ProductName;

    public String getMaxApptNum() {
        return MaxApptNum;
    }

    public String getPrice() {
        return Price;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public String getProductName() {
        return ProductName;
    }
}
