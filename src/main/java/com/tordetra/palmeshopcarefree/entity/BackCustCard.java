/*
 * Carries refundable data for a member card: a suggested amount, three lists of card items and a
 * list of bank accounts. Each list getter creates and stores an empty ArrayList when its field is
 * null, so callers can iterate or add without a null check, and later reads return that same list.
 * Setters store whatever list they receive, including null, and the next get replaces a null with
 * a new empty list.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据会员卡号获取可退款数据返回Result
 */

public class BackCustCard {
    private double AdviceAmt;
    /**
     * ItemList, GiveList and DisList share the CardItem type, so nothing in the type tells their
     * entries apart; only the list they sit in does.
     */
    private List<CardItem> ItemList;
    private List<CardItem> GiveList;
    private List<CardItem> DisList;
    private List<Accounts> Accounts;

    public double getAdviceAmt() {
        return AdviceAmt;
    }

    public void setAdviceAmt(double adviceAmt) {
        AdviceAmt = adviceAmt;
    }

    public List<CardItem> getItemList() {
        // The new list is kept in the field rather than returned as a temporary, so items a caller
        // adds to it stay in this object.
        if (ItemList == null) {
            ItemList = new ArrayList<>();
        }
        return ItemList;
    }

    public void setItemList(List<CardItem> itemList) {
        ItemList = itemList;
    }

    public List<CardItem> getGiveList() {

        if (GiveList == null) {
            GiveList = new ArrayList<>();
        }
        return GiveList;
    }

    public void setGiveList(List<CardItem> giveList) {
        GiveList = giveList;
    }

    public List<CardItem> getDisList() {
        if (DisList == null) {
            DisList = new ArrayList<>();
        }
        return DisList;
    }

    public void setDisList(List<CardItem> disList) {
        DisList = disList;
    }

    /**
     * The element type is written out in full as the inner Accounts class, which shares its simple
     * name with the field Accounts.
     */
    public List<com.tordetra.palmeshopcarefree.entity.BackCustCard.Accounts> getAccounts() {
        if (Accounts == null) {
            Accounts = new ArrayList<>();
        }
        return Accounts;
    }

    public void setAccounts(List<com.tordetra.palmeshopcarefree.entity.BackCustCard.Accounts> accounts) {
        Accounts = accounts;
    }

    /**
     * CardItem is a non-static inner class, so every instance is bound to an enclosing
     * BackCustCard and is created directly only through an outer instance, as in card.new
     * CardItem().
     */
    public class CardItem {
        private String ItemName;
        private double OldPrice;
        private double CalcPrice;
        private double DisRate;
        private int Num;
        /**
         * Hours is a double while WorkHours is an int; they are separate fields, and neither is
         * converted into the other here.
         */
        private double Hours;
        private int TopProdCateID;
        private int WorkHours;
        private int UsedNum;

        public int getUsedNum() {
            return UsedNum;
        }

        public void setUsedNum(int usedNum) {
            UsedNum = usedNum;
        }

        public int getWorkHours() {
            return WorkHours;
        }

        public void setWorkHours(int workHours) {
            WorkHours = workHours;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public double getOldPrice() {
            return OldPrice;
        }

        public void setOldPrice(double oldPrice) {
            OldPrice = oldPrice;
        }

        public double getDisRate() {
            return DisRate;
        }

        public void setDisRate(double disRate) {
            DisRate = disRate;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }

        public double getHours() {
            return Hours;
        }

        public void setHours(double hours) {
            Hours = hours;
        }

        public int getTopProdCateID() {
            return TopProdCateID;
        }

        public void setTopProdCateID(int topProdCateID) {
            TopProdCateID = topProdCateID;
        }

        public double getCalcPrice() {
            return CalcPrice;
        }

        public void setCalcPrice(double calcPrice) {
            CalcPrice = calcPrice;
        }
    }

    /**
     * Accounts is also a non-static inner class, tied to an enclosing BackCustCard, and holds only
     * an account id and a display name.
     */
    public class Accounts {
        private int CustBankAccountID;
        private String CustBankAccountName;

        public int getCustBankAccountID() {
            return CustBankAccountID;
        }

        public void setCustBankAccountID(int custBankAccountID) {
            CustBankAccountID = custBankAccountID;
        }

        public String getCustBankAccountName() {
            return CustBankAccountName;
        }

        public void setCustBankAccountName(String custBankAccountName) {
            CustBankAccountName = custBankAccountName;
        }
    }


}
