/*
 * Mutable holder for one employee record: identity codes, names, contact number, avatar address,
 * join time and two integer flags. Each private field has a plain getter and setter that store and
 * return the value unchanged, with no validation, null handling or required call order.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 员工信息
 */

public class EShopEmployeeDetail {
    /**
     * 员工UID
     */
    private String EmployeeUID;
    /**
     * 是否设置开通驿送
     */
    private int HasSetThougtEShop;
    /**
     * 电话号码(联系方式)
     */
    private String Mobile;

    /**
     * 员工编号
     */
    private String EmployeeId;

    /**
     * 员工昵称
     */
    private String NickName;

    /**
     * 员工 驿送app 名称
     */
    private String EmployeeEShopAPPName;

    /**
     * 员工名称
     */
    private String EmployeeName;
    /**
     * 头像地址
     */
    private String WeChatHeadUrl;

    /**
     * 是否自动接单
     */
    private int IsAuto;

    public String getEmployeeUID() {
        return EmployeeUID;
    }

    public void setEmployeeUID(String employeeUID) {
        EmployeeUID = employeeUID;
    }

    /**
     * Stored as an int rather than a boolean, so an employee object whose flag was never set reads
     * 0; callers compare against whatever integer codes their data uses.
     */
    public int getHasSetThougtEShop() {
        return HasSetThougtEShop;
    }

    public void setHasSetThougtEShop(int hasSetThougtEShop) {
        HasSetThougtEShop = hasSetThougtEShop;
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

    public String getEmployeeEShopAPPName() {
        return EmployeeEShopAPPName;
    }

    public void setEmployeeEShopAPPName(String employeeEShopAPPName) {
        EmployeeEShopAPPName = employeeEShopAPPName;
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

    /**
     * Also an int flag: reads 0 until setIsAuto is called, and any value passed in is stored as
     * given.
     */
    public int getIsAuto() {
        return IsAuto;
    }

    public void setIsAuto(int isAuto) {
        IsAuto = isAuto;
    }

    /**
     * JoinCompanyTime is declared below its accessors, which Java allows; the time is kept as raw
     * text, so parsing and format checks fall to the caller.
     */
    public String getJoinCompanyTime() {
        return JoinCompanyTime;
    }

    public void setJoinCompanyTime(String joinCompanyTime) {
        JoinCompanyTime = joinCompanyTime;
    }

    private String JoinCompanyTime;

}
