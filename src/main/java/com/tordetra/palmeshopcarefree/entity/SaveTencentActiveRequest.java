/*
 * Holds every value of a card activity to be saved as a plain mutable bean that other code fills
 * through setters and reads through getters. Alongside the activity values it carries the caller's
 * shop code, token and platform type. Numeric flags are ints, and every other value, counts and
 * dates included, is a string, so parsing and validation happen wherever the bean is built or
 * consumed. It implements Serializable with a fixed serialVersionUID.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class SaveTencentActiveRequest implements Serializable {

    /**
     * A fixed serial version keeps instances serialized before a field change readable afterwards,
     * as long as the change is compatible under Java serialization rules. Change this number only
     * when you want to break compatibility on purpose.
     */
    private static final long serialVersionUID = 5515233015792480701L;

    /**
     * An unset int field stays 0, so a request built without calling setPlatformType carries
     * platform type 0.
     */
    private int PlatformType; //APPTYPE 门店app 2
    private String ShopCode;
    private String Token;
    private String ActivityId; //活动iD
    private String AcName; //活动主标题
    private String AcContacts; //联系人
    private String AcContactsMobile; //联系电话
    private String CardName;//卡片主题
    /**
     * This flag is an int rather than a boolean and is 0 when never set. The day count it refers
     * to travels separately, as a string in ValidityDay.
     */
    private int IsValidityDayLimit; //是否限制领卡用户发卡日期起的有效期天数
    /**
     * The dates are free strings: nothing here checks their format, or checks that BeginTime comes
     * before EndTime.
     */
    private String BeginTime; //发卡日期
    private String EndTime; //领卡起始日期---终止日期
    private String ValidityDay; //有效期---天数
    private String AcInfo;//描述
    /**
     * This is another int flag that defaults to 0. LimitNum beside it is a string, so any numeric
     * check on the limit happens outside this class.
     */
    private int IsEnrollLimit; //是否设置预约
    private String LimitNum;
    private String StoreAddressIds; //领取门店 ids“,”分隔
    private String SysPictureMaterialId; //腾讯 sysPictureMaterialId
    private String ActivityTemplateId; //腾讯 配置
    private String EShopAPPStoreAddress;

    public String getEShopAPPStoreAddress() {
        return EShopAPPStoreAddress;
    }

    public void setEShopAPPStoreAddress(String EShopAPPStoreAddress) {
        // The parameter has the same name as the field, so "this" is required here. Without it,
        // the line would assign the parameter to itself and leave the field null.
        this.EShopAPPStoreAddress = EShopAPPStoreAddress;
    }

    public int getIsValidityDayLimit() {
        return IsValidityDayLimit;
    }

    public void setIsValidityDayLimit(int isValidityDayLimit) {
        IsValidityDayLimit = isValidityDayLimit;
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

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getAcName() {
        return AcName;
    }

    public void setAcName(String acName) {
        AcName = acName;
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

    public String getValidityDay() {
        return ValidityDay;
    }

    public void setValidityDay(String validityDay) {
        ValidityDay = validityDay;
    }

    public String getAcInfo() {
        return AcInfo;
    }

    public void setAcInfo(String acInfo) {
        AcInfo = acInfo;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public int getIsEnrollLimit() {
        return IsEnrollLimit;
    }

    public void setIsEnrollLimit(int isEnrollLimit) {
        IsEnrollLimit = isEnrollLimit;
    }

    public String getLimitNum() {
        return LimitNum;
    }

    public void setLimitNum(String limitNum) {
        LimitNum = limitNum;
    }

    public String getStoreAddressIds() {
        return StoreAddressIds;
    }

    public void setStoreAddressIds(String storeAddressIds) {
        StoreAddressIds = storeAddressIds;
    }

    public String getAcContacts() {
        return AcContacts;
    }

    public void setAcContacts(String acContacts) {
        AcContacts = acContacts;
    }

    public String getAcContactsMobile() {
        return AcContactsMobile;
    }

    public void setAcContactsMobile(String acContactsMobile) {
        AcContactsMobile = acContactsMobile;
    }

    public String getSysPictureMaterialId() {
        return SysPictureMaterialId;
    }

    public void setSysPictureMaterialId(String sysPictureMaterialId) {
        SysPictureMaterialId = sysPictureMaterialId;
    }

    public String getActivityTemplateId() {
        return ActivityTemplateId;
    }

    public void setActivityTemplateId(String activityTemplateId) {
        ActivityTemplateId = activityTemplateId;
    }
}
