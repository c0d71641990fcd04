/*
 * Describes one item on a member's count card as a Serializable bean: card and item ids, item type
 * and name, total amount, count and remaining count, validity window, creator, top category,
 * presented-item flag, added count, package count, days, price and final price. Every value,
 * numeric ones included, is a String passed through the accessors unchanged; the bean does no
 * arithmetic, so remaining counts and final prices are whatever the caller stored.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CustCardItemDetial implements Serializable {
    /**
     * Fixed serial version so serialized instances stay readable across compatible changes to the
     * field list; changing the number makes earlier serialized forms fail to read back.
     */
    private static final long serialVersionUID = -6925376752094620978L;
    private String CustCardItemID;// 次卡项目id
    private String CustCardID;
    private String ObjTyp;// 项目类型
    private String ObjID;// 项目id
    private String ObjName;// 项目名称
    private String Amount;// 次卡总金额
    private String Num;// 次卡数量
    /**
     * setNum does not touch this field, so both have to be set when a card is added.
     */
    private String RemainNum;// 剩余数量 (添加次卡时，剩余数量=数量，是需要赋值数量的)
    private String StartTime;// 开始时间
    private String EndTime;// 结束时间
    private String CreateID;// 创建人id
    private String TopProdCateID;// 项目的大类id
    private String PresentedItem;// Y 表示这个项目是老板赠送的此字段。为Y 和空格
    private String AddNum;// 次卡增送次数
    private String PackageNumber;// 选择参加套餐的套数
    private String EDay;// 天数
    private String Price;// 价格
    /**
     * No method here computes this from Price, the discount or EDay; it only holds the value it
     * was given.
     */
    private String CalcPrice;// 折扣之后加上延长时间的最终价格

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * Number is declared further down; methods may use a field declared later in the class.
     */
    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    private String Number;//用来存储参加套餐的情况   2. 用来存储次卡数量

    public String getCustCardItemID() {
        return CustCardItemID;
    }

    public void setCustCardItemID(String custCardItemID) {
        CustCardItemID = custCardItemID;
    }

    public String getCustCardID() {
        return CustCardID;
    }

    public void setCustCardID(String custCardID) {
        CustCardID = custCardID;
    }

    public String getObjTyp() {
        return ObjTyp;
    }

    public void setObjTyp(String objTyp) {
        ObjTyp = objTyp;
    }

    public String getObjID() {
        return ObjID;
    }

    public void setObjID(String objID) {
        ObjID = objID;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getRemainNum() {
        return RemainNum;
    }

    public void setRemainNum(String remainNum) {
        RemainNum = remainNum;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String createID) {
        CreateID = createID;
    }

    public String getTopProdCateID() {
        return TopProdCateID;
    }

    /**
     * this. is needed because the parameter has the field's exact name; setEDay uses the same form
     * for the same reason.
     */
    public void setTopProdCateID(String TopProdCateID) {
        this.TopProdCateID = TopProdCateID;
    }

    public String getPresentedItem() {
        return PresentedItem;
    }

    public void setPresentedItem(String presentedItem) {
        PresentedItem = presentedItem;
    }

    public String getAddNum() {
        return AddNum;
    }

    public void setAddNum(String addNum) {
        AddNum = addNum;
    }

    public String getPackageNumber() {
        return PackageNumber;
    }

    public void setPackageNumber(String packageNumber) {
        PackageNumber = packageNumber;
    }

    public String getEDay() {
        return EDay;
    }

    public void setEDay(String EDay) {
        this.EDay = EDay;
    }

    public String getCalcPrice() {
        return CalcPrice;
    }

    public void setCalcPrice(String calcPrice) {
        CalcPrice = calcPrice;
    }
}
