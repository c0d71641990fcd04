/*
 * Gathers the values for creating a coupon: name, remarks, amount and counts, a start and end
 * period, ValidType with ValidDays, a weekday cycle, per-user and per-day limits, two flags, and
 * two comma-joined item id lists. Every setter stores its argument unchanged, so no parsing or
 * checking of the String numbers and dates happens in this class. Booleans default to false,
 * ValidType to 0 and the Strings to null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 添加优惠活动
 */
public class CouponAdd implements Serializable {
    /**
     * Fixed explicitly, so adding a field does not by itself change the class identity used by
     * Java serialization; changing this number makes streams written under the old number fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6725485526928004880L;

    private String ID;// 业务主键
    private String Remarks;// 优惠券说明
    private String CouponName;// 优惠券名称
    /**
     * Counts and the amount are Strings, so "10" and "10.00" stay distinct as typed and an empty
     * or non-numeric value is accepted.
     */
    private String CouponNum;// 发放数量
    private String CouponAmount;// 抵扣金额
    private String PeriodStartTime;// 有效期开始时间
    private String PeriodEndTime;// 有效期结束时间
    private String UseDateStart;// 开始日
    private String UseDateEnd;// 结束日
    /**
     * Stored as one String; this class neither splits it nor checks the day codes.
     */
    private String UseCycle;// 循环使用：Sun/Mo/Tu/We/Th/Fr/Sat
    private String SingleCouponCount;// 单张优惠使用数量
    private String TopUseNum;// 每用户最多使用张数
    private String DayCouponCount;// 每日优惠券领取张数
    /**
     * A plain int with no range check; values other than 0 and 1 are kept, and 0 is also what an
     * unset instance reads.
     */
    private int ValidType;// 0=固定，1=相对
    /**
     * Both flags start false, so an instance built without calling their setters hides the coupon
     * from the coupon centre and disallows combining it with the member discount.
     */
    private boolean IsShowCouponCenter;// 优惠券是否在展示在发券中心
    private boolean CouponAndCardDisc;// 优惠券是否与会员折扣同时使用
    private String ValidDays; // 优惠券有效天数
    /**
     * The ids arrive already joined with commas, for example "3,7,12", and the getter returns that
     * same String; no splitting happens here.
     */
    private String PItemIds;// 可用工时列表  ‘，’封装好的字符串
    private String SItemIds;// 可用配件列表

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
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

    public String getTopUseNum() {
        return TopUseNum;
    }

    public void setTopUseNum(String topUseNum) {
        TopUseNum = topUseNum;
    }

    public String getDayCouponCount() {
        return DayCouponCount;
    }

    public void setDayCouponCount(String dayCouponCount) {
        DayCouponCount = dayCouponCount;
    }

    public int getValidType() {
        return ValidType;
    }

    public void setValidType(int validType) {
        ValidType = validType;
    }

    /**
     * The accessor names drop the field's Is, so bean-style tools see a property named
     * showCouponCenter, while field-based tools see IsShowCouponCenter.
     */
    public boolean isShowCouponCenter() {
        return IsShowCouponCenter;
    }

    public void setShowCouponCenter(boolean showCouponCenter) {
        IsShowCouponCenter = showCouponCenter;
    }

    public boolean isCouponAndCardDisc() {
        return CouponAndCardDisc;
    }

    public void setCouponAndCardDisc(boolean couponAndCardDisc) {
        CouponAndCardDisc = couponAndCardDisc;
    }

    public String getValidDays() {
        return ValidDays;
    }

    public void setValidDays(String validDays) {
        ValidDays = validDays;
    }

    public String getPItemIds() {
        return PItemIds;
    }

    /**
     * The parameter has the field's exact name, so this. is required; without it the field would
     * stay null.
     */
    public void setPItemIds(String PItemIds) {
        this.PItemIds = PItemIds;
    }

    public String getSItemIds() {
        return SItemIds;
    }

    public void setSItemIds(String SItemIds) {
        this.SItemIds = SItemIds;
    }
}
