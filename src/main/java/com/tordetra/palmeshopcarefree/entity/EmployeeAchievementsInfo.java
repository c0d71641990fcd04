/*
 * Carries the same field names as EmployeeAchievements, with each value exposed through a getter
 * and setter that pass it straight through with no checks. The one difference in type is HasRoles.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmployeeAchievementsInfo {

    private String Princom;

    /**
     * A boolean here, so it reads false when never set, and isHasRoles follows the JavaBean
     * boolean getter form; EmployeeAchievements stores the same name as an int instead.
     */
    private boolean HasRoles;
    private String MemId;
    private String WeChatHeadUrl;
    private String NickName;
    private String MemName;

    public String getPrincom() {
        return Princom;
    }

    public void setPrincom(String princom) {
        Princom = princom;
    }

    public boolean isHasRoles() {
        return HasRoles;
    }

    public void setHasRoles(boolean hasRoles) {
        HasRoles = hasRoles;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        MemId = memId;
    }

    public String getWeChatHeadUrl() {
        return WeChatHeadUrl;
    }

    public void setWeChatHeadUrl(String weChatHeadUrl) {
        WeChatHeadUrl = weChatHeadUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getMemName() {
        return MemName;
    }

    public void setMemName(String memName) {
        MemName = memName;
    }

    /**
     * 账号
     */
    private String AchievementsAccount;

    public String getAchievementsAccount() {
        return AchievementsAccount;
    }

    public void setAchievementsAccount(String achievementsAccount) {
        AchievementsAccount = achievementsAccount;
    }
}
