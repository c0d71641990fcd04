/*
 * Carries a single purchase order id as text, read and written through its one getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PurchaseOrderResult
{
    private String PurchaseOrderID;
    public String getPurchaseOrderID()
    {
        return PurchaseOrderID;
    }
    public void setPurchaseOrderID(String purchaseOrderID)
    {
        PurchaseOrderID = purchaseOrderID;
    }


}
