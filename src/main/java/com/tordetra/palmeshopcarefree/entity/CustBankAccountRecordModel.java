/*
 * Records one movement on a member's stored-value card as a plain bean: item name, amount, type
 * codes, remark, payment method and third-party share, the amount actually paid, time, shop and
 * creator. Amounts are doubles and codes are ints, so unset numeric fields read as 0 rather than
 * null. Accessors copy values in and out with no checks, and no field is derived from another.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 会员储蓄卡流水记录
 */
public class CustBankAccountRecordModel {

    //交易项目
    private String CustBankAccountRecordName;
    //交易金额
    private double Amount;
    //项目类型
    private int ObjType;
    //备注信息
    private String Remark;
    private int CBAType;
    /**
     * 交易类型，1是现金，2是微信，4是银联刷卡，5是套餐卡支付，6闪付
     */
    private int CashierType;
    /**
     * 第三方支付标识（微信，支付宝，百度钱包，中银钱包等）
     */
    private String ThirdParty;
    /**
     * 第三方交易金额
     */
    private double ThirdPartyAmount;
    //实际支付金额
    private double CashAmount;
    //交易时间
    private String CreateTime;

    /**
     * Shop and creator ids are ints here, while the coupon and count card beans hold such ids as
     * Strings.
     */
    private int ShopId;
    private int CreateID;
    private String CreateName;


    public String getCustBankAccountRecordName() {
        return CustBankAccountRecordName;
    }

    public void setCustBankAccountRecordName(String custBankAccountRecordName) {
        CustBankAccountRecordName = custBankAccountRecordName;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getCBAType() {
        return CBAType;
    }

    /**
     * Needs this. because the parameter has the field's exact name; without it the assignment
     * would only set the parameter and leave the field unchanged.
     */
    public void setCBAType(int CBAType) {
        this.CBAType = CBAType;
    }

    /**
     * Returns the raw code with no check; a record where it was never set gives 0, which is not
     * one of the listed cashier types.
     */
    public int getCashierType() {
        return CashierType;
    }

    public void setCashierType(int cashierType) {
        CashierType = cashierType;
    }

    public String getThirdParty() {
        return ThirdParty;
    }

    public void setThirdParty(String thirdParty) {
        ThirdParty = thirdParty;
    }

    public double getThirdPartyAmount() {
        return ThirdPartyAmount;
    }

    public void setThirdPartyAmount(double thirdPartyAmount) {
        ThirdPartyAmount = thirdPartyAmount;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getCreateID() {
        return CreateID;
    }

    public void setCreateID(int createID) {
        CreateID = createID;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    /**
     * CashAmount, Amount and ThirdPartyAmount are set separately; no method checks that they add
     * up or derives one from the others.
     */
    public double getCashAmount() {
        return CashAmount;
    }

    public void setCashAmount(double cashAmount) {
        CashAmount = cashAmount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
