/*
 * Plain data holder for birthday-reminder filters and figures: flags and ids stored as ints, a few
 * string fields and two customer totals. It has no logic, and each field has one getter and one
 * setter that copy the value as is.
 */
package com.tordetra.palmeshopcarefree.entity;

public class BirthdayRemindIndex {

    /**
     * Every int field starts at 0 until set, so a fresh object reports zero for each flag, id and
     * total.
     */
    private int IsCustType;
    private int IsCustCard;
    private String ObjType;
    private int ChianId;
    private int ShopId;
    private int SType;
    /**
     * BirthdayNum is a string while the two totals below are ints, so it is not counted or summed
     * alongside them here.
     */
    private String BirthdayNum;
    private int CustBirthdaTotalNum;
    private int CustBirthdaRemindTotalNum;
    private String CustLabel;
    private int Source;
    private int Status;

    public int getIsCustType() {
        return IsCustType;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would write the parameter to itself and leave the field unchanged. The same holds for every
     * setter in this class.
     */
    public void setIsCustType(int IsCustType) {
        this.IsCustType = IsCustType;
    }

    public int getIsCustCard() {
        return IsCustCard;
    }

    public void setIsCustCard(int IsCustCard) {
        this.IsCustCard = IsCustCard;
    }

    public String getObjType() {
        return ObjType;
    }

    public void setObjType(String ObjType) {
        this.ObjType = ObjType;
    }

    public int getChianId() {
        return ChianId;
    }

    public void setChianId(int ChianId) {
        this.ChianId = ChianId;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public int getSType() {
        return SType;
    }

    public void setSType(int SType) {
        this.SType = SType;
    }

    public String getBirthdayNum() {
        return BirthdayNum;
    }

    public void setBirthdayNum(String BirthdayNum) {
        this.BirthdayNum = BirthdayNum;
    }

    public int getCustBirthdaTotalNum() {
        return CustBirthdaTotalNum;
    }

    public void setCustBirthdaTotalNum(int CustBirthdaTotalNum) {
        this.CustBirthdaTotalNum = CustBirthdaTotalNum;
    }

    public int getCustBirthdaRemindTotalNum() {
        return CustBirthdaRemindTotalNum;
    }

    public void setCustBirthdaRemindTotalNum(int CustBirthdaRemindTotalNum) {
        this.CustBirthdaRemindTotalNum = CustBirthdaRemindTotalNum;
    }

    public String getCustLabel() {
        return CustLabel;
    }

    public void setCustLabel(String CustLabel) {
        this.CustLabel = CustLabel;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int Source) {
        this.Source = Source;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
