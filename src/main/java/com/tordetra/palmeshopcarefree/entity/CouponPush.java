/*
 * Holds one coupon's display and usage data as a plain bean: id, name, discount and minimum-spend
 * amounts kept as text, an optional validity window and a remaining count. Getters and setters
 * only copy values in and out; no field is checked or parsed, so amounts and dates stay in the
 * string form they were set with.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CouponPush {
    private String CouponId;// 优惠券id
    private String CouponName;// 优惠券名称
    private String Discount;// 优惠金额
    private String UseAmount;// 满多少减优惠(消费满XX元可用)
    /**
     * Nothing in the class checks this flag against the start and end dates; both date strings are
     * kept whether the flag is set or not.
     */
    private boolean HasDateLimit;// 是否有限时时间
    private String UseDateStart;// 开始使用时间
    private String UseDateEnd;// 结束使用时间
    private int RemainNum;//优惠卷剩余数量

    /**
     * Public field with no getter or setter, read and written directly; it starts as false.
     */
    public boolean isCheck;

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String couponId) {
        CouponId = couponId;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getUseAmount() {
        return UseAmount;
    }

    public void setUseAmount(String useAmount) {
        UseAmount = useAmount;
    }

    public boolean isHasDateLimit() {
        return HasDateLimit;
    }

    public void setHasDateLimit(boolean hasDateLimit) {
        HasDateLimit = hasDateLimit;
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

    public int getRemainNum() {
        return RemainNum;
    }

    public void setRemainNum(int remainNum) {
        RemainNum = remainNum;
    }
}
