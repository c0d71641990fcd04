/*
 * Carries the values for one activity as a mutable bean: its identity, the caller's shop code,
 * token and platform type, a title, a time window, prices and limits. It also holds lists of
 * introduction entries and pack details. Prices and limits are strings, so any arithmetic on them
 * needs parsing by the caller. It implements Serializable without declaring serialVersionUID, so
 * the serial version is derived from the class shape and changes whenever its fields or members
 * change.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class SecondsKillEntity implements Serializable {

    private String ActivityId;
    /**
     * Java serialization of an instance succeeds only if this list and each ActivityIntroduce in
     * it are serializable too. The same holds for the ActivityPackDetail list.
     */
    private List<ActivityIntroduce> AcInfoList;
    private String Token;
    /**
     * Defaults to 0 when setPlatformType is never called.
     */
    private int PlatformType; //APPTYPE 门店app 2
    private String ShopCode;
    private String ActivityTemplateId;
    private String AcTitle;
    private String BeginTime;
    private String EndTime;
    private String AdUrl;
    private String AcInfo;
    private String ActOriginalPrice;
    private String Fee;
    private String LimitNum;
    /**
     * Both the personal-limit flag and its value are strings, unlike the int flags in the other
     * request beans here. A flag check must therefore compare strings, and LimitNumForPersonal
     * must be parsed before use as a number.
     */
    private String IsLimitNumForPersonal;
    private String LimitNumForPersonal;
    /**
     * This field shares its simple name with its element type. The accessors spell out the type
     * with its full package name, so the declaration plainly reads as the class.
     */
    private List<ActivityPackDetail> ActivityPackDetail;

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(int platformType) {
        PlatformType = platformType;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getActivityTemplateId() {
        return ActivityTemplateId;
    }

    public void setActivityTemplateId(String activityTemplateId) {
        ActivityTemplateId = activityTemplateId;
    }

    public String getAcTitle() {
        return AcTitle;
    }

    public void setAcTitle(String acTitle) {
        AcTitle = acTitle;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    public String getAcInfo() {
        return AcInfo;
    }

    public void setAcInfo(String acInfo) {
        AcInfo = acInfo;
    }

    public String getActOriginalPrice() {
        return ActOriginalPrice;
    }

    public void setActOriginalPrice(String actOriginalPrice) {
        ActOriginalPrice = actOriginalPrice;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public String getLimitNum() {
        return LimitNum;
    }

    public void setLimitNum(String limitNum) {
        LimitNum = limitNum;
    }

    public String getIsLimitNumForPersonal() {
        return IsLimitNumForPersonal;
    }

    public void setIsLimitNumForPersonal(String isLimitNumForPersonal) {
        IsLimitNumForPersonal = isLimitNumForPersonal;
    }

    public String getLimitNumForPersonal() {
        return LimitNumForPersonal;
    }

    public void setLimitNumForPersonal(String limitNumForPersonal) {
        LimitNumForPersonal = limitNumForPersonal;
    }

    public List<com.tordetra.palmeshopcarefree.entity.ActivityPackDetail> getActivityPackDetail() {
        return ActivityPackDetail;
    }

    public void setActivityPackDetail(List<com.tordetra.palmeshopcarefree.entity.ActivityPackDetail> activityPackDetail) {
        ActivityPackDetail = activityPackDetail;
    }

    public List<ActivityIntroduce> getAcInfoList() {
        return AcInfoList;
    }

    public void setAcInfoList(List<ActivityIntroduce> acInfoList) {
        AcInfoList = acInfoList;
    }
}
