/*
 * Holds one employee's profile values as private fields with getters and setters, plus one public
 * field, isCheck, that callers read and write directly. Flags such as IsAuto, HasSetThougtEShop
 * and HasRole are ints rather than booleans and read 0 until set. AuthorizationWriteOffCount is
 * kept as text.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class EShopEmployee implements Serializable {


    /**
     * Fixed stream version, so serialized employees stay readable after compatible changes such as
     * adding a field.
     */
    private static final long serialVersionUID = 7583304352357799265L;

    private String EmployeeId;
    private String NickName;
    private String EmployeeName;
    private String WeChatHeadUrl;
    private String Mobile;
    private String Princom;
    /**
     * Kept as text, so comparing or incrementing it needs parsing by the caller, for example "3"
     * to 3 before adding one.
     */
    private String AuthorizationWriteOffCount;
    private int IsAuto;
    private int HasSetThougtEShop;
    private int HasRole;

    public int getHasRole() {
        return HasRole;
    }

    public void setHasRole(int hasRole) {
        HasRole = hasRole;
    }

    /**
     * Public and non-transient, so it sits outside the accessor pattern of the other fields yet is
     * still written by Java serialization. It starts false for every new instance.
     */
    public boolean isCheck;

    public String getPrincom() {
        return Princom;
    }

    public void setPrincom(String princom) {
        Princom = princom;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getWeChatHeadUrl() {
        return WeChatHeadUrl;
    }

    public void setWeChatHeadUrl(String weChatHeadUrl) {
        WeChatHeadUrl = weChatHeadUrl;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAuthorizationWriteOffCount() {
        return AuthorizationWriteOffCount;
    }

    public void setAuthorizationWriteOffCount(String authorizationWriteOffCount) {
        AuthorizationWriteOffCount = authorizationWriteOffCount;
    }

    public int getIsAuto() {
        return IsAuto;
    }

    public void setIsAuto(int isAuto) {
        IsAuto = isAuto;
    }

    public int getHasSetThougtEShop() {
        return HasSetThougtEShop;
    }

    public void setHasSetThougtEShop(int hasSetThougtEShop) {
        HasSetThougtEShop = hasSetThougtEShop;
    }
}
