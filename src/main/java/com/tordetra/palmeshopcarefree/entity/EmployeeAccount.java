/*
 * Serializable employee account holding identity, login, contact, address, hire and wage data,
 * status codes, role flags and a list of Power entries. Some fields go only one way through this
 * class: the password, user status and new-app-power flag can be set but not read back, while the
 * image URL and manager flag can be read but not set. The power list starts empty, and
 * setPowerList replaces it outright.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmployeeAccount implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized accounts readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 3401562612485989047L;

    /**
     * EmployeeId is an int here, unlike the string ids in EShop_Employee, and an unset id reads 0.
     */
    private int EmployeeId;
    private String Uid;
    private String EmployeeName;
    private String UserName;
    private String Password;
    private String Mobile;
    private String IDCard;
    private String Position;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    /**
     * The hire date is kept as text, with no parsing here.
     */
    private String Hiredate;
    /**
     * Wage is a double, so e.g. 0.1 + 0.2 does not equal exactly 0.3; round before display or
     * comparison.
     */
    private double Wage;
    private String ImageUrl;
    /**
     * Status and UserStatus are separate int codes, and both start at 0.
     */
    private int Status;
    private int UserStatus;
    /**
     * Primitive booleans, so LoginUser, Manager and GetNewAppPower all start false.
     */
    private boolean LoginUser;
    private boolean Manager;
    private boolean GetNewAppPower;
    /** A new account has no powers yet (AddAccountActivity counts them). */
    private List<Power> PowerList = new ArrayList<>();

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String idCard) {
        IDCard = idCard;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getHiredate() {
        return Hiredate;
    }

    public void setHiredate(String hiredate) {
        Hiredate = hiredate;
    }

    public double getWage() {
        return Wage;
    }

    public void setWage(double wage) {
        Wage = wage;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUserStatus(int userStatus) {
        UserStatus = userStatus;
    }

    public boolean isLoginUser() {
        return LoginUser;
    }

    public void setLoginUser(boolean loginUser) {
        LoginUser = loginUser;
    }

    public boolean isManager() {
        return Manager;
    }

    public void setGetNewAppPower(boolean getNewAppPower) {
        GetNewAppPower = getNewAppPower;
    }

    /**
     * Returns the live list, so adding to it changes this account.
     */
    public List<Power> getPowerList() {
        return PowerList;
    }

    /**
     * Replaces the list with the caller's own; passing null makes getPowerList return null, since
     * there is no fallback here.
     */
    public void setPowerList(List<Power> powerList) {
        PowerList = powerList;
    }
}
