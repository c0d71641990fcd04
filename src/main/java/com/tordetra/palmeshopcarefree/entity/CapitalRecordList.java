/*
 * Holds one page of capital records with two money totals as plain mutable fields. Callers fill it
 * through the setters and read the values back, and each entry of the page is a nested
 * CapitalRecord. Paging values are ints that stay 0 until set, money values are kept as Strings,
 * and the record list is created empty on first read when none was set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

public class CapitalRecordList {
    public String getIncomeMoney() {
        return IncomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        IncomeMoney = incomeMoney;
    }

    public String getTiXianMoney() {
        return TiXianMoney;
    }

    public void setTiXianMoney(String tiXianMoney) {
        TiXianMoney = tiXianMoney;
    }

    /**
     * Both money totals are stored as text, so any sum or comparison must parse them first, and
     * each stays null until set.
     */
    private String IncomeMoney;
    private String TiXianMoney;
    private List<CapitalRecord> CapitalRecordList;
    private int TotalCount;
    private int CurrentPage;
    private int TotalPage;

    /**
     * Replaces a null list with a new empty ArrayList and keeps it, so callers can add to the
     * returned list and later calls return that same instance. After setCapitalRecordList(null),
     * the next call creates a fresh empty list.
     */
    public List<CapitalRecord> getCapitalRecordList() {
        if (CapitalRecordList == null) {
            CapitalRecordList = new ArrayList<>();
        }
        return CapitalRecordList;
    }

    public void setCapitalRecordList(List<CapitalRecord> CapitalRecordList) {
        this.CapitalRecordList = CapitalRecordList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    /**
     * As a non-static inner class, each instance is tied to an enclosing CapitalRecordList, so
     * code outside it must create one with the form outer.new CapitalRecord().
     */
    public class CapitalRecord {
        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getTransactionDes() {
            return TransactionDes;
        }

        public void setTransactionDes(String transactionDes) {
            TransactionDes = transactionDes;
        }

        public String getTransactionTime() {
            return TransactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            TransactionTime = transactionTime;
        }

        public String getTransactionMoney() {
            return TransactionMoney;
        }

        public void setTransactionMoney(String transactionMoney) {
            TransactionMoney = transactionMoney;
        }

        public String getTransactionType() {
            return TransactionType;
        }

        public void setTransactionType(String transactionType) {
            TransactionType = transactionType;
        }

        private String NickName;
        private String TransactionDes;
        private String TransactionTime;
        private String TransactionMoney;

        private String TransactionType;

    }

}
