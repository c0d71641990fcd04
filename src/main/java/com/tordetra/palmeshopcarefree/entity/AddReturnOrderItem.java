/*
 * Holds one return line made of ProdItemID, ObjName, Num and ReUnitPrice, all strings stored as
 * given with no checks; callers parse Num and ReUnitPrice before doing arithmetic.
 */
package com.tordetra.palmeshopcarefree.entity;

public class AddReturnOrderItem {

    private String ProdItemID;
    private String ObjName;
    private String Num;
    private String ReUnitPrice;

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public String getProdItemID() {
        return ProdItemID;
    }

    public void setProdItemID(String prodItemID) {
        ProdItemID = prodItemID;
    }

    public String getReUnitPrice() {
        return ReUnitPrice;
    }

    public void setReUnitPrice(String reUnitPrice) {
        ReUnitPrice = reUnitPrice;
    }
}
