/*
 * Holds a coupon's name, counts, validity settings, use cycle and period timestamps, plus a public
 * isCheck flag that sits outside the getter and setter pairs. Most values are Strings stored as
 * given; ValidType and RemainNum are ints and the two period values are longs, all defaulting to
 * 0.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class Coupon implements Serializable{
    private String ID;
    private String CouponName;
    private String CouponNum;
    private String TopUseNum;
    /**
     * CouponAdd documents 0 as fixed and 1 as relative for its field of the same name; this class
     * stores any int without checking.
     */
    private int ValidType;
    private String ValidDays;
    private String CouponAndCardDisc;
    private String UseDateStart;
    private String UseDateEnd;
    private String UseCycle;
    /**
     * Longs with no unit or zone fixed here; a coupon whose period was never set reads 0 for both.
     */
    private long PeriodStartTimeStamp;
    private long PeriodEndTimeStamp;
    private int RemainNum;

    /**
     * Public and not transient, so Java serialization writes it out with the other fields; each
     * new instance starts with it false.
     */
    public boolean isCheck = false;

    public long getPeriodStartTimeStamp() {
        return PeriodStartTimeStamp;
    }

    public void setPeriodStartTimeStamp(long periodStartTimeStamp) {
        PeriodStartTimeStamp = periodStartTimeStamp;
    }

    public long getPeriodEndTimeStamp() {
        return PeriodEndTimeStamp;
    }

    public void setPeriodEndTimeStamp(long periodEndTimeStamp) {
        PeriodEndTimeStamp = periodEndTimeStamp;
    }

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

    public String getCouponNum() {
        return CouponNum;
    }

    public void setCouponNum(String couponNum) {
        CouponNum = couponNum;
    }

    public String getTopUseNum() {
        return TopUseNum;
    }

    public void setTopUseNum(String topUseNum) {
        TopUseNum = topUseNum;
    }

    public int getValidType() {
        return ValidType;
    }

    public void setValidType(int validType) {
        ValidType = validType;
    }

    public String getValidDays() {
        return ValidDays;
    }

    public void setValidDays(String validDays) {
        ValidDays = validDays;
    }

    /**
     * Despite the is prefix this returns the stored String, with no conversion to boolean;
     * CouponAdd and CouponDetail hold a field of the same name as a boolean, so values moved
     * between these classes need converting.
     */
    public String isCouponAndCardDisc() {
        return CouponAndCardDisc;
    }

    public void setCouponAndCardDisc(String couponAndCardDisc) {
        CouponAndCardDisc = couponAndCardDisc;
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

    public int getRemainNum() {
        return RemainNum;
    }

    public void setRemainNum(int remainNum) {
        RemainNum = remainNum;
    }
}
