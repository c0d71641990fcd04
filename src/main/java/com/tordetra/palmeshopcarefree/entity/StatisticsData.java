/*
 * Holds summary figures as strings: an amount, new and old user purchase rates, a count for today
 * and a transaction total. Each has a plain getter and setter, with no parsing or defaults.
 */
package com.tordetra.palmeshopcarefree.entity;

public class StatisticsData {
    private String Amount;
    /**
     * The rates are strings, so their format, whether a fraction or a percentage, is whatever the
     * setter was given.
     */
    private String NewUserPurchaseRate;
    private String OldUserPurchaseRate;

    public String getTransactionCountToDay() {
        return TransactionCountToDay;
    }

    public void setTransactionCountToDay(String transactionCountToDay) {
        TransactionCountToDay = transactionCountToDay;
    }

    public String getTransactionTotal() {
        return TransactionTotal;
    }

    public void setTransactionTotal(String transactionTotal) {
        TransactionTotal = transactionTotal;
    }

    /**
     * Declared after their accessors, but like the other fields they are null until set.
     */
    private String TransactionCountToDay;
    private String TransactionTotal;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getNewUserPurchaseRate() {
        return NewUserPurchaseRate;
    }

    public void setNewUserPurchaseRate(String newUserPurchaseRate) {
        NewUserPurchaseRate = newUserPurchaseRate;
    }

    public String getOldUserPurchaseRate() {
        return OldUserPurchaseRate;
    }

    public void setOldUserPurchaseRate(String oldUserPurchaseRate) {
        OldUserPurchaseRate = oldUserPurchaseRate;
    }
}
