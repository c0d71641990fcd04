/*
 * Describes one line of a payment split as text: an account label id and name, a bank account
 * name, an amount and a cashier type, held by PurchasePay in its list. Nothing here checks the
 * values or ties AccountLabelId to AccountLabelName, so the caller must set the pair together.
 */
package com.tordetra.palmeshopcarefree.entity;

public class PurchasePayItem
{
    private String CustBankAccountName;
    private String AccountLabelId;
    private String AccountLabelName;
    private String Amount;
    private String CashierType;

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

    public String getCustBankAccountName()
    {
        return CustBankAccountName;
    }

    public void setCustBankAccountName(String custBankAccountName)
    {
        CustBankAccountName = custBankAccountName;
    }

    public String getAmount()
    {
        return Amount;
    }

    public void setAmount(String amount)
    {
        Amount = amount;
    }

    public String getCashierType()
    {
        return CashierType;
    }

    public void setCashierType(String cashierType)
    {
        CashierType = cashierType;
    }
}
