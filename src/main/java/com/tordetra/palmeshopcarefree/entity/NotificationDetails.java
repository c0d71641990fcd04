/*
 * Holds a few customer reminder details as strings: an object time, the customer's mobile and
 * name, a plate number, the last order time, the last send date and the last result. Each getter
 * and setter reads or writes one field directly, and every field reads null until set; the fields
 * are declared after their accessors, which Java allows.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * Neither Serializable nor Parcelable, with only the implicit no-argument constructor.
 */
public class NotificationDetails {
    /**
     * 对象时间
     */
    public String getObjTime() {
        return ObjTime;
    }

    public void setObjTime(String objTime) {
        ObjTime = objTime;
    }

    private String ObjTime;

    /**
     * 客户电话
     */
    public String getCustMobile() {
        return CustMobile;
    }

    public void setCustMobile(String custMobile) {
        CustMobile = custMobile;
    }

    private String CustMobile;

    /**
     * 客户姓名
     */
    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    private String CustName;

    /**
     * 车牌号
     */
    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    private String CarCode;

    /**
     * 最近下单时间
     */
    public String getLastOrderTime() {
        return LastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        LastOrderTime = lastOrderTime;
    }

    private String LastOrderTime;

    /**
     * 最近提醒发送日期
     */
    public String getLastSendTime() {
        return LastSendTime;
    }

    public void setLastSendTime(String lastSendTime) {
        LastSendTime = lastSendTime;
    }

    private String LastSendTime;

    /**
     * 最近提醒结果
     */
    public String getLastNotictType() {
        // Returns a String rather than a numeric code, so any text set here comes back exactly as
        // given.
        return LastNotictType;
    }

    public void setLastNotictType(String lastNotictType) {
        LastNotictType = lastNotictType;
    }

    private String LastNotictType;
}
