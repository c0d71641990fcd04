/*
 * Holds one issued coupon or renewal coupon for a customer: its id, name, amount, type codes,
 * status, mobile, dates, limits, usable projects and issuer. Every setter stores its argument and
 * every getter returns it unchanged; the int codes default to 0 and the Strings to null.
 * CouponAmount is read together with CouponNum, which here is a category code rather than a count.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CouponOrder implements Serializable{
    /**
     * Fixed explicitly, so adding fields does not by itself change the serialization identity;
     * altering it breaks reading of earlier streams.
     */
    private static final long serialVersionUID = 833245451506948494L;
    private int CouponId;//发送优惠券/续保券id
    private String CouponName;//优惠券/续保券名称
    /**
     * Its meaning depends on CouponNum: per the comments, with CouponNum 0 it is a cash value,
     * with 1 it is the discount of a counted-use coupon.
     */
    private String CouponAmount;//优惠券/续保券的面值/折扣 详见CouponNum
    private String LimitTime;//优惠券/续保券使用后限制时间
    /**
     * Unlike the String CouponNum count in CouponAdd and CouponDetail, this is an int category
     * code, so values must not be copied across by name alone. An unset instance reads 0, which
     * the comment lists as a cash coupon.
     */
    private int CouponNum;//券类别（0代表现金券，1代表计次折扣券（具体抵扣金额详见CouponAmount））
    /**
     * Defaults to 0, which the comment lists as an ordinary coupon rather than a renewal coupon.
     */
    private int CouponType;//类型（0：优惠券，1：续保券）
    private int CompanyId;//公司ID
    private String CouponInfoCode;//优惠券/续保券编码
    private String MinimumCharge;//最低消费
    private String Remark;//备注
    /**
     * Stored without a range check; a new instance reads 0, which the comment lists as unused,
     * even though nothing has set it.
     */
    private int Status;//使用状态（0未使用，1已使用，2已失效，3已删除,4已领取）
    private String Mobile;//手机号
    private String EndTime;//到期时间
    /**
     * Separate from Status value 4; setting one does not update the other, so both must be set to
     * stay consistent.
     */
    private boolean IsGot;//是否已领取
    private String StartTime;//开始时间
    private String GetDate;//领取时间
    private String TopUseNum; //最多使用张数
    private String CanUseProjs;//可用项目
    private int CustomerId;//客户ID
    /**
     * The field begins with a lowercase letter, unlike the others, and its accessors are
     * getLssuerid and setLssuerid.
     */
    private int lssuerid;//发券人ID

    public String getTopUseNum() {
        return TopUseNum;
    }

    public void setTopUseNum(String topUseNum) {
        TopUseNum = topUseNum;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        CouponAmount = couponAmount;
    }

    public String getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(String limitTime) {
        LimitTime = limitTime;
    }

    public int getCouponNum() {
        return CouponNum;
    }

    public void setCouponNum(int couponNum) {
        CouponNum = couponNum;
    }

    public int getCouponType() {
        return CouponType;
    }

    public void setCouponType(int couponType) {
        CouponType = couponType;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCouponInfoCode() {
        return CouponInfoCode;
    }

    public void setCouponInfoCode(String couponInfoCode) {
        CouponInfoCode = couponInfoCode;
    }

    public String getMinimumCharge() {
        return MinimumCharge;
    }

    public void setMinimumCharge(String minimumCharge) {
        MinimumCharge = minimumCharge;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getGetDate() {
        return GetDate;
    }

    public void setGetDate(String getDate) {
        GetDate = getDate;
    }

    public String getCanUseProjs() {
        return CanUseProjs;
    }

    public void setCanUseProjs(String canUseProjs) {
        CanUseProjs = canUseProjs;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    /**
     * The accessor names drop the field's Is, so bean-style tools see a property named got, while
     * field-based tools see IsGot.
     */
    public boolean isGot() {
        return IsGot;
    }

    public void setGot(boolean got) {
        IsGot = got;
    }

    public int getLssuerid() {
        return lssuerid;
    }

    public void setLssuerid(int lssuerid) {
        this.lssuerid = lssuerid;
    }
}
