/*
 * Gathers the values sent to refund a member card: two amounts kept as strings, a remark, the card
 * number, a bank account id and the cashier. Each value has a plain getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 会员卡退款发送
 */

public class BackCustCardSend {
    //回账金额
    private String Amount;
    //原金额
    private String OriginalAmoun;
    //备注
    private String Remark;
    //会员卡号
    private String CustCardID;
    //银行卡号ID
    private int CustBankAccountID;
    //收银员
    private String Cashier;

    /**
     * Amounts are stored and returned as strings, so no parsing, rounding or range check happens
     * in this class.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getOriginalAmoun() {
        return OriginalAmoun;
    }

    public void setOriginalAmoun(String originalAmoun) {
        OriginalAmoun = originalAmoun;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCustCardID() {
        return CustCardID;
    }

    public void setCustCardID(String custCardID) {
        CustCardID = custCardID;
    }

    /**
     * Returns 0 if never set, since the field is a primitive int and cannot be null.
     */
    public int getCustBankAccountID() {
        return CustBankAccountID;
    }

    public void setCustBankAccountID(int custBankAccountID) {
        CustBankAccountID = custBankAccountID;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }
}
