/*
 * Holds the detail of one activity template: its name and id, begin and end times, a validity day
 * count, a limit number, descriptive text, a card name and an enrollment-limit value. Accessors
 * only read or write fields, with no validation.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 微信营销  类型详情
 */
public class TencentAcTemplateDetail {

    private String ActivityTemplateName;
    private String ActivityTemplateId;
    /**
     * BeginTime and EndTime are unparsed strings, and nothing checks that the begin time comes
     * before the end time.
     */
    private String BeginTime;
    private String EndTime;
    /**
     * ValidityDay and LimitNum are ints stored as given; zero or negative values pass through
     * unchanged.
     */
    private int ValidityDay;
    private int LimitNum;
    private String AcInfo;
    private String CardName;
    /**
     * IsEnrollLimit is an int rather than a boolean, and this class gives its values no meaning
     * beyond storing them.
     */
    private int IsEnrollLimit;

    public String getActivityTemplateId() {
        return ActivityTemplateId;
    }

    public void setActivityTemplateId(String activityTemplateId) {
        ActivityTemplateId = activityTemplateId;
    }

    public String getActivityTemplateName() {
        return ActivityTemplateName;
    }

    public void setActivityTemplateName(String activityTemplateName) {
        ActivityTemplateName = activityTemplateName;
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

    public int getValidityDay() {
        return ValidityDay;
    }

    public void setValidityDay(int validityDay) {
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

    public int getLimitNum() {
        return LimitNum;
    }

    public void setLimitNum(int limitNum) {
        LimitNum = limitNum;
    }
}
