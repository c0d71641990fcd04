/*
 * Bundles an employee UID and mobile number with a token, a platform type and a shop code. Each is
 * stored and returned exactly as set, with no checks.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EmployeeQuitSend {
    private String EmployeeUID;
    private String EmployeeMobile;
    private String Token;
    /**
     * An int, so it reads 0 when never set, and nothing here checks which numbers are valid.
     */
    private int PlatformType;
    private String ShopCode;

    public String getEmployeeUID() {
        return EmployeeUID;
    }

    public void setEmployeeUID(String employeeUID) {
        EmployeeUID = employeeUID;
    }

    public String getEmployeeMobile() {
        return EmployeeMobile;
    }

    public void setEmployeeMobile(String employeeMobile) {
        EmployeeMobile = employeeMobile;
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
}
