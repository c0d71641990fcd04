/*
 * Holds one activity's trade totals and its new and old user purchase shares, all as Strings that
 * callers parse.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ActivityStatistics implements Serializable {
    /**
     * Fixed so that compatible field changes keep older serialized objects readable.
     */
    private static final long serialVersionUID = 6098641204979035086L;

    private String Amount;//总交易额(单位元)
    private String TransactionCountToDay;//今日交易数
    /**
     * By the formula, 200 final participants with a new-user share of 0.3 give 60 new and 140 old
     * trades, 200 in total. This class only stores the result.
     */
    private String TransactionTotal;//交易总数(总交易数量=新用户交易数+老用户交易数 新用户交易数=最终参与人数*最终参与人数新用户占比老用户交易数=最终参与人数老用户占比)
    private String NewUserPurchaseRate;//新用户占比(老用户占比=1-新用户占比)
    /**
     * Stored independently of the new-user share; nothing here checks that the two add up to 1.
     */
    private String OldUserPurchaseRate;//老用户占比

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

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
