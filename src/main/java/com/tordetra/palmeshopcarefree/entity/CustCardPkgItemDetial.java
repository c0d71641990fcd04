/*
 * Describes one entry inside a card package. It records which object the entry points to (via
 * ObjTyp and ObjID), its amount, usage count, time window, cycle and calculated price, plus a list
 * of PkgItemOption choices. Entries sit in the ItemList of CustCardPkgDetial and point back to it
 * through CustCardPkgID. All scalar values are Strings, including counts and the auto-continue
 * flag. The option list is created lazily by its getter.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡详情包含项目
 */
public class CustCardPkgItemDetial {

    /**
     * ID
     */
    private String CustCardPkgItemID;
    /**
     * 卡ID
     */
    private String CustCardPkgID;
    /**
     * 1 商品 2 商品分类 3 电子卡
     */
    private String ObjTyp;
    /**
     * 对应ID
     */
    private String ObjID;
    /**
     * 名称
     */
    private String ObjName;
    /**
     * 金额
     */
    private String Amount;
    /**
     * 次数
     */
    private String Num;
    /**
     * 开始时间
     */
    private String StartTime;
    /**
     * 结束时间
     */
    private String EndTime;
    /**
     * 周期
     */
    private String EDay;
    /**
     * 相对应商品
     */
    private String TopProductId;
    /**
     * 自动延期
     */
    private String ISContinueCard;

    /**
     * 计算价格
     */
    private String CalcPrice;

    /**
     * 可选项目
     */
    public List<PkgItemOption> ItemOption;

    public String getCustCardPkgItemID() {
        return CustCardPkgItemID;
    }

    public void setCustCardPkgItemID(String custCardPkgItemID) {
        CustCardPkgItemID = custCardPkgItemID;
    }

    public String getCustCardPkgID() {
        return CustCardPkgID;
    }

    public void setCustCardPkgID(String custCardPkgID) {
        CustCardPkgID = custCardPkgID;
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

    public String getEDay() {
        return EDay;
    }

    public void setEDay(String EDay) {
        this.EDay = EDay;
    }

    public String getTopProductId() {
        return TopProductId;
    }

    public void setTopProductId(String topProductId) {
        TopProductId = topProductId;
    }

    /**
     * This is a String here, unlike the int field of the same name on CustCardPkgDetial.
     */
    public String getISContinueCard() {
        return ISContinueCard;
    }

    public void setISContinueCard(String ISContinueCard) {
        this.ISContinueCard = ISContinueCard;
    }

    /**
     * CalcPrice is only stored; nothing in this class derives it from Amount or Num.
     */
    public String getCalcPrice() {
        return CalcPrice;
    }

    public void setCalcPrice(String calcPrice) {
        CalcPrice = calcPrice;
    }

    /**
     * Creates and stores an empty ArrayList when the list is null, so this getter never returns
     * null. Because ItemOption is public, reading the field directly skips this step and can still
     * see null.
     */
    public List<PkgItemOption> getItemOption() {
        if(null == ItemOption) {
            ItemOption = new ArrayList<PkgItemOption>();
        }
        return ItemOption;
    }

    /**
     * Stores the given list by reference and accepts null; the next getItemOption call then
     * replaces null with an empty list.
     */
    public void setItemOption(List<PkgItemOption> itemOption) {
        ItemOption = itemOption;
    }
}
