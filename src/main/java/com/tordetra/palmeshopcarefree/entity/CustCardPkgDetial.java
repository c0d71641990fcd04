/*
 * Holds one customer card package as a plain data object: identity, creation data, prices,
 * discounts, card type and validity, plus two child lists. ItemList carries CustCardPkgItemDetial
 * entries and DisCateList carries CustCardPkgDisCate entries. Both lists are stored and returned
 * by reference, so a caller who changes a returned list changes this object. Money, discount and
 * date values are all kept as Strings, so any arithmetic or date comparison needs parsing by the
 * caller. Only getDisCateList does work beyond a plain read: it creates an empty list the first
 * time it finds none.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡详情
 */
public class CustCardPkgDetial {

    /**
     * Id
     */
    private String CustCardPkgID;
    /**
     * Creation metadata. CreateTime is text, and no format is checked here.
     */
    private String CreateID;
    private String CreateTime;
    private String CreateName;
    /**
     * Amount and the other price fields below stay null until set, because only the default
     * constructor exists and it fills nothing.
     */
    private String Amount;

    /**
     * 无限次开关
     */
    private boolean IsPermanent;
    private String Remark;

    private String CompanyID;

    private String StoreID;

    /**
     * Status is free text, and nothing in this class limits its values.
     */
    private String Status;

    /**
     * 折扣
     */
    private String Discount;

    /**
     * 商品折扣
     */
    private String ProdDiscount;

    /**
     * 价格
     */
    private String Price;

    /**
     * 市场价
     */
    private String MarkPrice;

    private String Name;

    /**
     * 页面图片
     */
    private String ImgPath;

    /**
     * 包含项目详情
     */
    private List<CustCardPkgItemDetial> ItemList;

    /**
     * 是否持续领取 1 是 0 否
     */
    private int ISContinueCard;
    /**
     * 有效期
     */
    private String EndDay;
    /**
     * 充值金额
     */
    private String RechargeAmount;
    /**
     * 赠送金额
     */
    private String GiveAmount;
    /**
     * 1 次卡，2周期卡 3金额卡 11优惠券
     */
    private int PkgType;
    /**
     * 使用说明
     */
    private String UseRemark;


    /**
     * This list is not set at declaration. getDisCateList fills it lazily, while setDisCateList
     * can put null back.
     */
    private List<CustCardPkgDisCate> DisCateList;

    public String getCustCardPkgID() {
        return CustCardPkgID;
    }

    public void setCustCardPkgID(String custCardPkgID) {
        CustCardPkgID = custCardPkgID;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String createID) {
        CreateID = createID;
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

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getProdDiscount() {
        return ProdDiscount;
    }

    public void setProdDiscount(String prodDiscount) {
        ProdDiscount = prodDiscount;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getMarkPrice() {
        return MarkPrice;
    }

    public void setMarkPrice(String markPrice) {
        MarkPrice = markPrice;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    /**
     * Unlike getDisCateList, this returns null when no list was set, so callers must check before
     * iterating.
     */
    public List<CustCardPkgItemDetial> getItemList() {
        return ItemList;
    }

    public void setItemList(List<CustCardPkgItemDetial> itemList) {
        ItemList = itemList;
    }

    /**
     * This is an int here, but CustCardPkgItemDetial keeps its field of the same name as a String,
     * so copying between the two needs a conversion.
     */
    public int getISContinueCard() {
        return ISContinueCard;
    }

    public void setISContinueCard(int ISContinueCard) {
        this.ISContinueCard = ISContinueCard;
    }

    public String getEndDay() {
        return EndDay;
    }

    public void setEndDay(String endDay) {
        EndDay = endDay;
    }

    public String getRechargeAmount() {
        return RechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        RechargeAmount = rechargeAmount;
    }

    public String getGiveAmount() {
        return GiveAmount;
    }

    public void setGiveAmount(String giveAmount) {
        GiveAmount = giveAmount;
    }

    /**
     * An object that was never given a type reports 0, which matches none of the codes in the
     * field comment.
     */
    public int getPkgType() {
        return PkgType;
    }

    public void setPkgType(int pkgType) {
        PkgType = pkgType;
    }

    public String getUseRemark() {
        return UseRemark;
    }

    public void setUseRemark(String useRemark) {
        UseRemark = useRemark;
    }

    /**
     * Under JavaBeans naming this pair exposes a boolean property called permanent, not
     * IsPermanent. Its value defaults to false.
     */
    public boolean isPermanent() {
        return IsPermanent;
    }

    public void setPermanent(boolean permanent) {
        IsPermanent = permanent;
    }

    /**
     * When the field is null, an empty ArrayList is created and stored. So this never returns
     * null, and later additions through the returned list stay on the object.
     */
    public List<CustCardPkgDisCate> getDisCateList() {
        if (null == DisCateList) {
            DisCateList = new ArrayList<CustCardPkgDisCate>();
        }
        return DisCateList;
    }

    /**
     * Stores the given list by reference and accepts null; the next getDisCateList call then
     * replaces null with a fresh empty list.
     */
    public void setDisCateList(List<CustCardPkgDisCate> disCateList) {
        DisCateList = disCateList;
    }
}
