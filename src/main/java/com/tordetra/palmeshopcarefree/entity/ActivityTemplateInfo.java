/*
 * Holds one activity template as a mutable bean: each private field has a getter that returns it
 * and a setter that replaces it, with no checks, defaults or derived values. Times, limits and
 * fees are kept as strings, so callers parse them before any comparison or arithmetic. The nested
 * list of ActivityPackDetail entries is stored by reference. Because the class is Serializable,
 * Java serialization writes every field, including that list.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a member changes it and stops older serialized instances from being read
 * back.
 */
public class ActivityTemplateInfo implements Serializable {


    private String ActivityTemplateId;
    /**
     * This is an int, unlike the other scalar fields, so it reads 0 before setAcType runs rather
     * than null.
     */
    private int AcType;
    private String AcTitle;
    private String AcName;
    private String BeginTime;
    private String EndTime ;
    private String AcInfo;
    private String AdUrl ;
    /**
     * IsEnrollLimit and IsNeedFee are strings, not booleans, so callers must compare their text;
     * nothing here restricts which values are accepted.
     */
    private String IsEnrollLimit;
    private String LimitNum;
    private String IsNeedFee;
    private String Fee ;
    /**
     * Java serialization follows this list into its elements, so each ActivityPackDetail must
     * itself be serializable or writing the template fails with NotSerializableException.
     */
    private List<ActivityPackDetail> ActivityPackDetail;


    public String getActivityTemplateId() {
        return ActivityTemplateId;
    }

    public void setActivityTemplateId(String activityTemplateId) {
        ActivityTemplateId = activityTemplateId;
    }

    public int getAcType() {
        return AcType;
    }

    public void setAcType(int acType) {
        AcType = acType;
    }

    public String getAcTitle() {
        return AcTitle;
    }

    public void setAcTitle(String acTitle) {
        AcTitle = acTitle;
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

    public String getAcInfo() {
        return AcInfo;
    }

    public void setAcInfo(String acInfo) {
        AcInfo = acInfo;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    public String getIsEnrollLimit() {
        return IsEnrollLimit;
    }

    public void setIsEnrollLimit(String isEnrollLimit) {
        IsEnrollLimit = isEnrollLimit;
    }

    public String getLimitNum() {
        return LimitNum;
    }

    public void setLimitNum(String limitNum) {
        LimitNum = limitNum;
    }

    public String getIsNeedFee() {
        return IsNeedFee;
    }

    public void setIsNeedFee(String isNeedFee) {
        IsNeedFee = isNeedFee;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public List<com.tordetra.palmeshopcarefree.entity.ActivityPackDetail> getActivityPackDetail() {
        return ActivityPackDetail;
    }

    /**
     * Stores the caller's list itself, so later changes made through that list show up in this
     * template.
     */
    public void setActivityPackDetail(List<com.tordetra.palmeshopcarefree.entity.ActivityPackDetail> activityPackDetail) {
        ActivityPackDetail = activityPackDetail;
    }
}
