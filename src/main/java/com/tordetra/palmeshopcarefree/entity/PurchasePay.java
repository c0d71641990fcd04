/*
 * Holds a purchase payment record as text fields plus a list of PurchasePayItem lines, each giving
 * an account and an amount. The list getter creates an empty list the first time it is called on a
 * null field, so callers can add lines straight to the returned list. All amounts and flags are
 * Strings and are neither parsed nor checked here. Amount and PayAmount are separate values, and
 * nothing sums the item amounts into either.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class PurchasePay
{
    private String PODateTime;
    private String AccountLabelId;
    private String AccountLabelName;
    private String PurchaseOrderID;
    private String ObjID;
    private String ObjCode;
    private String ObjType;
    private String Amount;
    private String PayAmount;
    private String Cashier;
    /**
     * IsPrecolled is text rather than boolean, so callers must agree on the strings used for yes
     * and no.
     */
    private String IsPrecolled;
    private String CashierTime;
    /**
     * Starts null and becomes non-null only through the setter or the first call to the getter.
     */
    private List<PurchasePayItem> CustBankAccountRecordDetialList;//PurchasePayItem list

    public String getPODateTime() {
        return PODateTime;
    }

    /**
     * The parameter shares the field's name, so this. is needed for the assignment to reach the
     * field.
     */
    public void setPODateTime(String PODateTime) {
        this.PODateTime = PODateTime;
    }

    public String getAccountLabelId() {
        return AccountLabelId;
    }

    public void setAccountLabelId(String accountLabelId) {
        AccountLabelId = accountLabelId;
    }

    public String getAccountLabelName() {
        return AccountLabelName;
    }

    public void setAccountLabelName(String accountLabelName) {
        AccountLabelName = accountLabelName;
    }

    public String getPurchaseOrderID()
    {
        return PurchaseOrderID;
    }

    public void setPurchaseOrderID(String purchaseOrderID)
    {
        PurchaseOrderID = purchaseOrderID;
    }


    public String getObjType()
    {
        return ObjType;
    }

    public void setObjType(String objType)
    {
        ObjType = objType;
    }

    public String getObjID()
    {
        return ObjID;
    }

    public void setObjID(String objID)
    {
        ObjID = objID;
    }

    public String getObjCode()
    {
        return ObjCode;
    }

    public void setObjCode(String objCode)
    {
        ObjCode = objCode;
    }

    public String getAmount()
    {
        return Amount;
    }

    public void setAmount(String amount)
    {
        Amount = amount;
    }

    public String getPayAmount()
    {
        return PayAmount;
    }

    public void setPayAmount(String payAmount)
    {
        PayAmount = payAmount;
    }

    public String getCashier()
    {
        return Cashier;
    }

    public void setCashier(String cashier)
    {
        Cashier = cashier;
    }


    public String getIsPrecolled()
    {
        return IsPrecolled;
    }

    public void setIsPrecolled(String isPrecolled)
    {
        IsPrecolled = isPrecolled;
    }

    public String getCashierTime()
    {
        return CashierTime;
    }

    public void setCashierTime(String cashierTime)
    {
        CashierTime = cashierTime;
    }

    /**
     * Never returns null: a null field is replaced by a new empty ArrayList that is stored, so
     * repeated calls return the same list and additions through it persist.
     */
    public List<PurchasePayItem> getCustBankAccountRecordDetialList()
    {
        if(CustBankAccountRecordDetialList==null)
        {
            CustBankAccountRecordDetialList=new ArrayList<>();
        }
        return CustBankAccountRecordDetialList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through this
     * object; passing null makes the next getter call create a fresh empty list.
     */
    public void setCustBankAccountRecordDetialList(List<PurchasePayItem> custBankAccountRecordDetialList)
    {
        CustBankAccountRecordDetialList = custBankAccountRecordDetialList;
    }
}
