/*
 * Holds the settings of one group-buy activity: ids, token, title, time range, prices, group size
 * and lists of package details and introductions. Each field has a plain getter and setter and no
 * checks. It implements Serializable without declaring serialVersionUID, so Java derives one from
 * the class shape. Adding or removing a field then changes that value and stops earlier serialized
 * instances from reading back.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class SpellGroupEntity implements Serializable {
    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    private String ActivityId;
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Primitive int, so it reads 0 until set. Every other field is a reference that reads null.
     */
    private int PlatformType;
    private String ShopCode;
    private String ActivityTemplateId;
    private String AcTitle;
    /**
     * BeginTime and EndTime are free strings, and nothing here checks their format or that the
     * begin time comes before the end time.
     */
    private String BeginTime;
    private String EndTime;
    private String AdUrl;
    private String AcInfo;
    /**
     * The group size and both prices are strings, so callers parse them before comparing or
     * calculating.
     */
    private String FightGroupNum;
    private String OriginalPrice;
    private String FightGroupPrice;
    /**
     * Hour and Minute are held as two separate strings with no range check.
     */
    private String Hour;
    private String Minute;
    /**
     * The field has the same name as its element type. Inside this class, that simple name used as
     * an expression refers to the field, so static members of the type need a qualified name.
     */
    private List<ActivityPackDetail> ActivityPackDetail;
    private List<ActivityIntroduce> AcInfoList;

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

    public String getFightGroupNum() {
        return FightGroupNum;
    }

    public void setFightGroupNum(String fightGroupNum) {
        FightGroupNum = fightGroupNum;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getFightGroupPrice() {
        return FightGroupPrice;
    }

    public void setFightGroupPrice(String fightGroupPrice) {
        FightGroupPrice = fightGroupPrice;
    }

    public String getHour() {
        return Hour;
    }

    public void setHour(String hour) {
        Hour = hour;
    }

    public String getMinute() {
        return Minute;
    }

    public void setMinute(String minute) {
        Minute = minute;
    }

    /**
     * Returns the stored list directly, or null if it was never set. The same holds for
     * getAcInfoList.
     */
    public List<ActivityPackDetail> getActivityPackDetail() {
        return ActivityPackDetail;
    }

    public void setActivityPackDetail(List<ActivityPackDetail> activityPackDetail) {
        ActivityPackDetail = activityPackDetail;
    }

    public List<ActivityIntroduce> getAcInfoList() {
        return AcInfoList;
    }

    public void setAcInfoList(List<ActivityIntroduce> acInfoList) {
        AcInfoList = acInfoList;
    }
}
