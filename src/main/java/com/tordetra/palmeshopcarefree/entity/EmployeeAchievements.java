/*
 * Holds one member's achievement record as a plain mutable object. Each private field has a getter
 * and setter that read or overwrite it directly, with no validation and no defaults beyond Java's
 * own.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmployeeAchievements {

    private String Princom;

    /**
     * Held as an int, while EmployeeAchievementsInfo keeps a field of the same name as a boolean,
     * so copying between the two classes needs an explicit conversion; when never set it reads 0.
     */
    private int HasRoles;
    private String MemId;
    private String  WeChatHeadUrl;
    private String NickName;

    private String MemName;

    public String getPrincom() {
        return Princom;
    }

    public void setPrincom(String princom) {
        Princom = princom;
    }

    public int isHasRoles() {
        return HasRoles;
    }

    public void setHasRoles(int hasRoles) {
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
