/*
 * Serializable bean holding account, shop, company and login fields for a user; BaseActivity casts
 * the object read from SharedTools to this type. Most accessors pass fields straight through.
 * getDMSAccountType maps the stored code to 1 or 0, and getPosition, getRealName, getMobile and
 * getDMSCode return an empty string instead of null.
 */
package com.tordetra.commonlib.entity;

import java.io.Serializable;

public class User  implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after compatible field changes. Changing it
     * makes instances serialized earlier fail to read.
     */
    private static final long serialVersionUID = 5858275284449769526L;
    /**
     * Holds the raw code. The setter stores it unmapped, and only the getter applies the 0/1
     * mapping.
     */
    private int DMSAccountType;
    /**
     * Getter and setter pass the array reference itself, so edits through either side change this
     * user's array.
     */
    private int[] AppPowers;
    private String Province;
    private String City;
    private String  Area;
    private String DMSName;
    private String UID;
    private String DMSShopCode;
    private String ShopName;
    private int ShopId;
    private int UserId;
    private int CustomerId;
    private String CompanyPhone;
    private String Position;
    private String RealName;
    private int Platform;
    private int UserType;
    private int WCustType;
    private String WCustName;
    private String GuidID;
    private int WCustId;
    private int LoginRole;
    private int CompanyId;
    private String CompanyCode;
    private int SmallAppShopId;
    private String LoginTime;
    private String Mobile;
    private String CompanyName;
    private String DMSCode;

    public int[] getAppPowers() {
        return AppPowers;
    }

    public void setAppPowers(int[] appPowers) {
        AppPowers = appPowers;
    }

    public int getDMSAccountType() {
        // A stored 2 reads as 1; any other value, including 0 and 1, reads as 0.
        return DMSAccountType==2?1:0;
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

    public String getShopName() {
        return WCustName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public int getShopId() {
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
        // Unlike the other null-to-empty getters, this writes the empty string back into the
        // field, so later serialized copies hold "" rather than null.
        if(Position==null){
            Position="";
        }
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getRealName() {
        // Returns "" for null without changing the field, so the stored value stays null.
        return RealName==null?"":RealName;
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

    public void setWCustId(int WCustId) {
        this.WCustId = WCustId;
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
        // Same null-to-empty rule as getRealName; the field itself is left null.
        return Mobile==null?"":Mobile;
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
        // Same null-to-empty rule; callers never see null but the field may still hold it.
        return DMSCode==null?"":DMSCode;
    }

    public void setDMSCode(String DMSCode) {
        this.DMSCode = DMSCode;
    }
}
