/*
 * Request body that bundles a token, platform type, shop code and one activity id. It carries two
 * lists of EmpAchievementsByActiveItem: one for achievement employees and one for authorization
 * employees. Both lists share the same item type, so only the list an item is placed in decides
 * its role.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class EmpAchievementsByActiveRequest {
    private String Token;
    /**
     * Primitive int, so it is 0 when never set.
     */
    private int PlatformType;
    private String ShopCode;
    private String ActivityId;
    /**
     * Both lists are held by reference and are null until set. Nothing checks that an employee
     * appears in only one of them.
     */
    private List<EmpAchievementsByActiveItem> AchievementsEmployeeList;
    private List<EmpAchievementsByActiveItem> AuthorizationEmployeeList;

    public List<EmpAchievementsByActiveItem> getAuthorizationEmployeeList() {
        return AuthorizationEmployeeList;
    }

    public void setAuthorizationEmployeeList(List<EmpAchievementsByActiveItem> authorizationEmployeeList) {
        AuthorizationEmployeeList = authorizationEmployeeList;
    }

    public List<EmpAchievementsByActiveItem> getAchievementsEmployeeList() {
        return AchievementsEmployeeList;
    }

    public void setAchievementsEmployeeList(List<EmpAchievementsByActiveItem> achievementsEmployeeList) {
        AchievementsEmployeeList = achievementsEmployeeList;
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
}
