/*
 * Records one edit to a member card as before-and-after pairs: end time, remaining count, recharge
 * and gift amounts, plus the converted amount, part and labour discounts, card type, pay amount
 * and a list of changed item lines. Numeric fields are doubles or ints, so a value never set reads
 * as 0 and cannot be told apart from a real zero, while PayAmount alone stays a String. getItems
 * creates and stores an empty list when the field is null. Item lines are a non-static inner
 * class, so each belongs to an enclosing record.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

//修改卡记录
public class MemberCardEditRecode {
    private String CardCode;
    private int CardId;
    private String CardName;
    private String CreateName;
    private String CreateTime;
    private String OldEndTime;//原到期时间
    private String NewEndTime;//修改后到期时间
    /**
     * Old and new values are kept side by side and nothing here computes their difference; for
     * example 10.0 old and 7.0 new stay two numbers for the caller to compare.
     */
    private double OldAmount;//原剩余次数
    private double NewAmount;//修改后剩余次数
    private double OldRechargeAmount;//原充金
    private double OldGiveAmount;//原赠金
    private double NewRechargeAmount;//修改后充金
    private double NewGiveAmount;//修改后赠金
    /**
     * As doubles these amounts carry binary floating-point rounding, so 0.1 + 0.2 does not come
     * out exactly 0.3 if callers sum them.
     */
    private double ReturnAmt;//转虚拟额
    private double ProdDiscount;//配件折扣
    private double Discount;//工时折扣
    private int ObjType;//卡种类Type
    /**
     * PayAmount is a String while the other amounts are doubles, so it reads null, not 0, when
     * unset.
     */
    private String PayAmount;
    /**
     * Null until set or until getItems first runs.
     */
    private List<MemberCardEditRecodeItem> Items;//项目列表
    private int CustCardRecordID;

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public int getCardId() {
        return CardId;
    }

    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public int getCustCardRecordID() {
        return CustCardRecordID;
    }

    public void setCustCardRecordID(int custCardRecordID) {
        CustCardRecordID = custCardRecordID;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getOldEndTime() {
        return OldEndTime;
    }

    public void setOldEndTime(String oldEndTime) {
        OldEndTime = oldEndTime;
    }

    public String getNewEndTime() {
        return NewEndTime;
    }

    public void setNewEndTime(String newEndTime) {
        NewEndTime = newEndTime;
    }

    public double getOldAmount() {
        return OldAmount;
    }

    public void setOldAmount(double oldAmount) {
        OldAmount = oldAmount;
    }

    public double getNewAmount() {
        return NewAmount;
    }

    public void setNewAmount(double newAmount) {
        NewAmount = newAmount;
    }

    public double getOldRechargeAmount() {
        return OldRechargeAmount;
    }

    public void setOldRechargeAmount(double oldRechargeAmount) {
        OldRechargeAmount = oldRechargeAmount;
    }

    public double getOldGiveAmount() {
        return OldGiveAmount;
    }

    public void setOldGiveAmount(double oldGiveAmount) {
        OldGiveAmount = oldGiveAmount;
    }

    public double getNewRechargeAmount() {
        return NewRechargeAmount;
    }

    public void setNewRechargeAmount(double newRechargeAmount) {
        NewRechargeAmount = newRechargeAmount;
    }

    public double getNewGiveAmount() {
        return NewGiveAmount;
    }

    public void setNewGiveAmount(double newGiveAmount) {
        NewGiveAmount = newGiveAmount;
    }

    public double getReturnAmt() {
        return ReturnAmt;
    }

    public void setReturnAmt(double returnAmt) {
        ReturnAmt = returnAmt;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    public double getProdDiscount() {
        return ProdDiscount;
    }

    public void setProdDiscount(double prodDiscount) {
        ProdDiscount = prodDiscount;
    }

    /**
     * Stores the new empty list in the field, so a caller can add lines through the returned list
     * and they remain on this record.
     */
    public List<MemberCardEditRecodeItem> getItems() {
        if (Items == null) {
            Items = new ArrayList<>();
        }
        return Items;
    }

    public void setItems(List<MemberCardEditRecodeItem> items) {
        Items = items;
    }

    /**
     * Being a non-static inner class, an item line can only be built from an existing record, as
     * record.new MemberCardEditRecodeItem(), and keeps a reference to that record.
     */
    public class MemberCardEditRecodeItem {
        private String ProdItemName;//项目名
        private double Num;//数量
        private double AddNum;//添加数量
        /**
         * An item never given a type reads 0, which matches neither 1 nor 2.
         */
        private int ItemType;//1工时2配件
        private double Dis;//折扣
        /**
         * ProdItemID and ObjType are ints that default to 0 on a new line.
         */
        private int ProdItemID;//项目Id
        private int ObjType;

        public int getProdItemID() {
            return ProdItemID;
        }

        public void setProdItemID(int prodItemID) {
            ProdItemID = prodItemID;
        }

        public String getProdItemName() {
            return ProdItemName;
        }

        public void setProdItemName(String prodItemName) {
            ProdItemName = prodItemName;
        }

        public double getNum() {
            return Num;
        }

        public void setNum(double num) {
            Num = num;
        }

        public double getAddNum() {
            return AddNum;
        }

        public void setAddNum(double addNum) {
            AddNum = addNum;
        }

        public int getItemType() {
            return ItemType;
        }

        public void setItemType(int itemType) {
            ItemType = itemType;
        }

        public double getDis() {
            return Dis;
        }

        public void setDis(double dis) {
            Dis = dis;
        }

        public int getObjType() {
            return ObjType;
        }

        public void setObjType(int objType) {
            ObjType = objType;
        }
    }
}
