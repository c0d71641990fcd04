/*
 * Serializable holder for one payment line: the customer's bank account name, the amount, the time
 * and the pay name. Each is kept as an unparsed String that callers convert before any arithmetic
 * or date handling.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * The class declares a fixed serialVersionUID, so earlier serialized instances stay readable until
 * that number is changed.
 */
public class PayInfoItem implements Serializable {
    /**
     * 消费信息
     */
    private static final long serialVersionUID = 1009331682145130775L;
    private String CustBankAccountName;
    private String Amount;
    private String PayTime;
    private String PayName;


    public String getCustBankAccountName() {
        return CustBankAccountName;
    }

    public void setCustBankAccountName(String custBankAccountName) {
        CustBankAccountName = custBankAccountName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getPayName() {
        return PayName;
    }

    public void setPayName(String payName) {
        PayName = payName;
    }
}
