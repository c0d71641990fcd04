/*
 * Pairs an activity id with a Princom string and an int HasRoles value; it is the element type of
 * both lists in EmpAchievementsRequest.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmpAchievementsItem {
    private String Princom;
    private String ActivityId;
    /**
     * Spelled HasRoles here but HasRole in EmpAchievementsByActiveItem, so the two item classes
     * are not interchangeable field for field.
     */
    private int HasRoles;

    public int getHasRoles() {
        return HasRoles;
    }

    public void setHasRoles(int hasRoles) {
        HasRoles = hasRoles;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getPrincom() {
        return Princom;
    }

    public void setPrincom(String princom) {
        Princom = princom;
    }
}
