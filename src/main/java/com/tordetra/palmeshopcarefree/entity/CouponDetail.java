/*
 * Holds the full settings of one coupon as a set of Strings, booleans, one int and a list of
 * ProdItemModel entries. Every setter stores its argument and every getter returns it, with no
 * parsing, defaulting or copying. It shares many field names with CouponAdd and Coupon but differs
 * in some types and accessor names, so moving values between them is done field by field.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券详情
 */

public class CouponDetail implements Serializable {
    /**
     * Fixed explicitly, so adding fields does not change the serialization identity by itself; a
     * different number would make previously written streams fail to deserialize.
     */
    private static final long serialVersionUID = 5869667177183990715L;
    private String ID;
    private String CouponName;
    /**
     * Kept as a String here, while CouponOrder holds the same 0/1 codes as an int, so comparisons
     * across the two need a conversion.
     */
    private String CouponType;// 0=优惠券，1=续保券
    private String CouponNum;
    private String CouponAmount;
    private String PeriodStartTime;
    private String PeriodEndTime;
    private String TopUseNum;
    private String UseDateStart;
    private String UseDateEnd;
    private String UseCycle;
    private String SingleCouponCount;
    private String Remarks;
    private String CreateTime;
    /**
     * CouponPoints and ExchangePoints are separate Strings and IsExchangePoints is a separate
     * flag; nothing here keeps the three consistent.
     */
    private String CouponPoints; //优惠券积分
    private String DayCouponCount; // 每日优惠券领取张数
    private String ValidDays; // 优惠券有效天数
    /**
     * All three flags default to false on a new instance.
     */
    private boolean IsShowCouponCenter; // 是否展示在发券中心
    private boolean IsExchangePoints; // 是否显示积分选择
    private boolean CouponAndCardDisc;//优惠券是否与会员折扣同时使用
    /**
     * Any int is stored; 0 is both the default and the code given for fixed.
     */
    private int ValidType;//0=固定，1=相对
    private String ExchangePoints;//兑换积分
    /**
     * Null until set. Java serialization of this object only succeeds if the stored list and each
     * of its elements are serializable; otherwise writing it throws NotSerializableException.
     */
    private List<ProdItemModel> CIList; //可用项目列表

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
    }

    public String getCouponNum() {
        return CouponNum;
    }

    public void setCouponNum(String couponNum) {
        CouponNum = couponNum;
    }

    public String getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        CouponAmount = couponAmount;
    }

    public String getPeriodStartTime() {
        return PeriodStartTime;
    }

    public void setPeriodStartTime(String periodStartTime) {
        PeriodStartTime = periodStartTime;
    }

    public String getPeriodEndTime() {
        return PeriodEndTime;
    }

    public void setPeriodEndTime(String periodEndTime) {
        PeriodEndTime = periodEndTime;
    }

    public String getTopUseNum() {
        return TopUseNum;
    }

    public void setTopUseNum(String topUseNum) {
        TopUseNum = topUseNum;
    }

    public String getUseDateStart() {
        return UseDateStart;
    }

    public void setUseDateStart(String useDateStart) {
        UseDateStart = useDateStart;
    }

    public String getUseDateEnd() {
        return UseDateEnd;
    }

    public void setUseDateEnd(String useDateEnd) {
        UseDateEnd = useDateEnd;
    }

    public String getUseCycle() {
        return UseCycle;
    }

    public void setUseCycle(String useCycle) {
        UseCycle = useCycle;
    }

    public String getSingleCouponCount() {
        return SingleCouponCount;
    }

    public void setSingleCouponCount(String singleCouponCount) {
        SingleCouponCount = singleCouponCount;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCouponPoints() {
        return CouponPoints;
    }

    public void setCouponPoints(String couponPoints) {
        CouponPoints = couponPoints;
    }

    public String getDayCouponCount() {
        return DayCouponCount;
    }

    public void setDayCouponCount(String dayCouponCount) {
        DayCouponCount = dayCouponCount;
    }

    public String getValidDays() {
        return ValidDays;
    }

    public void setValidDays(String validDays) {
        ValidDays = validDays;
    }

    /**
     * Boolean accessors here use a getIs prefix, while CouponAdd uses isShowCouponCenter for the
     * same field, so property names inferred from accessors differ between the two classes.
     */
    public boolean getIsShowCouponCenter() {
        return IsShowCouponCenter;
    }

    public void setIsShowCouponCenter(boolean isShowCouponCenter) {
        IsShowCouponCenter = isShowCouponCenter;
    }

    public boolean getIsExchangePoints() {
        return IsExchangePoints;
    }

    public void setIsExchangePoints(boolean isExchangePoints) {
        IsExchangePoints = isExchangePoints;
    }

    public boolean getCouponAndCardDisc() {
        return CouponAndCardDisc;
    }

    public void setCouponAndCardDisc(boolean couponAndCardDisc) {
        CouponAndCardDisc = couponAndCardDisc;
    }

    public int getValidType() {
        return ValidType;
    }

    public void setValidType(int validType) {
        ValidType = validType;
    }

    public String getExchangePoints() {
        return ExchangePoints;
    }

    public void setExchangePoints(String exchangePoints) {
        ExchangePoints = exchangePoints;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<ProdItemModel> getCIList() {
        return CIList;
    }

    /**
     * Keeps the given reference without copying; null is accepted.
     */
    public void setCIList(List<ProdItemModel> CIList) {
        this.CIList = CIList;
    }
}
