/*
 * Holds a user's account, shop, company and region values as a Serializable bean of private fields
 * with getters and setters. Most accessors pass values through unchanged, but a few differ:
 * getShopName and getShopId read the WCust fields instead of their own, getDMSAccountType maps the
 * stored code to 1 or 0, and several String getters return "" in place of null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Fixed so that Java serialization accepts earlier serialized User objects as long as the
     * field layout stays compatible; changing it makes those objects fail to deserialize.
     */
    private static final long serialVersionUID = 5858275284449769526L;
    private int CustomerId;
    private int ShopId;
    private String RealName;
    private String Mobile;
    private String CompanyPhone;
    private String Position;
    private int WCustType;
    private String WCustName;
    private int UserId;
    private String DMSName;
    private int SmallAppShopId;
    private int Platform;
    private int DMSAccountType;
    private String DMSCode;
    private String DMSShopCode;
    private String Province;
    private String City;
    private String Area;
    private String UID;
    private String CompanyName;
    private int UserType;

    private int WCustId;

    private int LoginRole;//登录主体字段
    private String GuidID;
    private int CompanyId;
    private String CompanyCode;

    private String LoginTime;

    /**
     * The array is stored and returned by reference, so a caller that edits the array from
     * getAppPowers changes this User's powers too.
     */
    private int[] AppPowers;

    public int[] getAppPowers() {
        return AppPowers;
    }

    public void setAppPowers(int[] appPowers) {
        AppPowers = appPowers;
    }

    // 原始值为 2 时返回 1，其余返回 0
    public int getDMSAccountType() {
        // The setter stores the raw code, so after setDMSAccountType(2) this returns 1, and after
        // setDMSAccountType(0) or 3 it returns 0; no accessor returns the raw value.
        return DMSAccountType == 2 ? 1 : 0;
    }

    public void setDMSAccountType(int DMSAccountType) {
        this.DMSAccountType = DMSAccountType;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getDMSName() {
        return DMSName;
    }

    public void setDMSName(String DMSName) {
        this.DMSName = DMSName;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getDMSShopCode() {
        return DMSShopCode;
    }

    public void setDMSShopCode(String DMSShopCode) {
        this.DMSShopCode = DMSShopCode;
    }

    /**
     * Written only by setShopName; getShopName does not read it.
     */
    private String ShopName;

    public String getShopName() {
        // Reads WCustName, so the result follows setWCustName, not setShopName.
        return WCustName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public int getShopId() {
        // Reads WCustId, so the result follows setWCustId; the ShopId field written by setShopId
        // is not read here.
        return WCustId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        CompanyPhone = companyPhone;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getPosition() {
        // Unlike getRealName, a null Position is replaced by "" in the field itself, so after the
        // first read the stored value is no longer null.
        if (Position == null) {
            Position = "";
        }
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getRealName() {
        // Null becomes "" only in the returned value; the field stays null.
        return RealName == null ? "" : RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getWCustType() {
        return WCustType;
    }

    public void setWCustType(int WCustType) {
        this.WCustType = WCustType;
    }

    public String getWCustName() {
        return WCustName;
    }

    public void setWCustName(String WCustName) {
        this.WCustName = WCustName;
    }

    public String getGuidID() {
        return GuidID;
    }

    public void setGuidID(String guidID) {
        GuidID = guidID;
    }

    public int getWCustId() {
        return WCustId;
    }

    public void setWCustId(int wCustId) {
        WCustId = wCustId;
    }

    public int getLoginRole() {
        return LoginRole;
    }

    public void setLoginRole(int loginRole) {
        LoginRole = loginRole;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public int getSmallAppShopId() {
        return SmallAppShopId;
    }

    public void setSmallAppShopId(int smallAppShopId) {
        SmallAppShopId = smallAppShopId;
    }

    public String getLoginTime() {
        return LoginTime;
    }

    public void setLoginTime(String loginTime) {
        LoginTime = loginTime;
    }

    public String getMobile() {
        // Same null-to-empty rule as getRealName, leaving the field unchanged.
        return Mobile == null ? "" : Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDMSCode() {
        // Returns "" for a null code, while getDMSShopCode and getCompanyCode pass null through,
        // so callers of those must handle null themselves.
        return DMSCode == null ? "" : DMSCode;
    }

    public void setDMSCode(String DMSCode) {
        this.DMSCode = DMSCode;
    }
}
