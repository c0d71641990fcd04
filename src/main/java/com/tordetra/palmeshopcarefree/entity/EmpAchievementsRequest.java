/*
 * Request body carrying a token, platform type and shop code, the employees concerned, and two
 * EmpAchievementsItem lists for achievement activities and authorizations. Unlike
 * EmpAchievementsByActiveRequest, the activity id sits inside each item rather than on the
 * request, so one request can name several activities.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class EmpAchievementsRequest {
    private String Token;
    private int PlatformType;
    private String ShopCode;
    /**
     * Holds EShopEmployee objects rather than bare id strings.
     */
    private List<EShopEmployee> EmployeeIdList;
    /**
     * Both lists share one item type and are independent of each other; each is null until set.
     */
    private List<EmpAchievementsItem> AchievementsActivityList;
    private List<EmpAchievementsItem> AuthorizationList;

    public List<EmpAchievementsItem> getAuthorizationList() {
        return AuthorizationList;
    }

    public void setAuthorizationList(List<EmpAchievementsItem> authorizationList) {
        AuthorizationList = authorizationList;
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

    public List<EShopEmployee> getEmployeeIdList() {
        return EmployeeIdList;
    }

    public void setEmployeeIdList(List<EShopEmployee> employeeIdList) {
        EmployeeIdList = employeeIdList;
    }

    public List<EmpAchievementsItem> getAchievementsActivityList() {
        return AchievementsActivityList;
    }

    public void setAchievementsActivityList(List<EmpAchievementsItem> achievementsActivityList) {
        AchievementsActivityList = achievementsActivityList;
    }
}
