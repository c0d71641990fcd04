/*
 * Carries three strings, an object id, a product item id and a product name; ObjId and ProductName
 * can be set and read, while ProdItemId can only be read.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddItemForActivitySend {

    private String ObjId;
    private String ProdItemId;
    private String ProductName;

    public String getObjId() {
        return ObjId;
    }

    public void setObjId(String objId) {
        ObjId = objId;
    }

    public String getProdItemId() {
        return ProdItemId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
}
