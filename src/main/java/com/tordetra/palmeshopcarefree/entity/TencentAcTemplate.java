/*
 * Describes one marketing activity template: its name, id and URL as strings, plus two integer
 * counts, CollectionCount and UserNum. Accessors only read or write fields.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 微信营销   类型
 */
public class TencentAcTemplate {
    private String ActivityTemplateName;
    /**
     * ActivityTemplateId is a String, the same type as in TencentAcTemplateDetail, so the two
     * classes can carry an id without conversion.
     */
    private String ActivityTemplateId;
    private String ActivityTemplateUrl;
    /**
     * Both counts are plain ints with no bounds; negative values are stored unchanged.
     */
    private int CollectionCount;
    private int UserNum;

    public int getUserNum() {
        return UserNum;
    }

    public void setUserNum(int userNum) {
        UserNum = userNum;
    }

    public int getCollectionCount() {
        return CollectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        CollectionCount = collectionCount;
    }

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

    public String getActivityTemplateUrl() {
        return ActivityTemplateUrl;
    }

    public void setActivityTemplateUrl(String activityTemplateUrl) {
        ActivityTemplateUrl = activityTemplateUrl;
    }
}
