/*
 * Holds one maintenance reminder entry linking a car and its customer: maintenance type, name,
 * time and mileage, the reminder interval in months, the times of the last reminder, car check and
 * order, and the car's brand and model. Every getter and setter passes the value straight through,
 * with no fallbacks or normalization. Apart from the int SendType and the isCheck flag, every
 * value is a string, so dates, mileages and intervals must be parsed by whoever uses them. The
 * class is serializable as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CustomerMaintain implements Serializable {

    /**
     * Fixed stream version for Java serialization; altering it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 3295433960104022114L;

    private String MaintainId;
    private String CarId;
    private String MaintainType;
    private String MaintainName;
    private String MaintainTime;
    /**
     * MaintainMileage and Mileage are separate text fields and neither is derived from the other;
     * comparing them needs both parsed as numbers first.
     */
    private String MaintainMileage;
    private String Remark;
    private String Status;
    private String CreateTime;
    private String Sendtime;
    private String ShopId;
    private String CompanyId;
    /**
     * Plain identifier with no fallback to any other id field, unlike the alias pairs in Customer.
     */
    private String ConsumerId;
    private String ConsumerName;
    private String CarCode;
    private String Mobile;//客户手机号
    private String Mileage;//当前里程
    /**
     * Kept as an int, so it reads 0 when never set; Customer keeps its SendType as a String, so
     * copying between the two needs a conversion.
     */
    private int SendType;
    /**
     * Interval stored as text, not as a number of months, so arithmetic on it needs parsing first.
     */
    private String Month;//保养间隔：月
    private String LastRemindTime;//上次提醒时间
    private String LastCheckCarTime;//上次验车时间
    private String LastOrderTime;//上次维修时间
    private String Brand;//品牌
    private String Model;//车系
    /**
     * Kept as a string rather than a boolean, so checks against it must compare text.
     */
    private String IsReminded;//是否提醒过
    private String AuthName;
    private String MHHType;
    /**
     * Defaults to false and is serialized along with the rest of the record.
     */
    private boolean isCheck;

    public String getMaintainId() {
        return MaintainId;
    }

    public void setMaintainId(String maintainId) {
        MaintainId = maintainId;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getMaintainType() {
        return MaintainType;
    }

    public void setMaintainType(String maintainType) {
        MaintainType = maintainType;
    }

    public String getMaintainName() {
        return MaintainName;
    }

    public void setMaintainName(String maintainName) {
        MaintainName = maintainName;
    }

    public String getMaintainTime() {
        return MaintainTime;
    }

    public void setMaintainTime(String maintainTime) {
        MaintainTime = maintainTime;
    }

    public String getMaintainMileage() {
        return MaintainMileage;
    }

    public void setMaintainMileage(String maintainMileage) {
        MaintainMileage = maintainMileage;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSendtime() {
        return Sendtime;
    }

    public void setSendtime(String sendtime) {
        Sendtime = sendtime;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getConsumerId() {
        return ConsumerId;
    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    /**
     * Returns 0 if setSendType was never called, since the field is a primitive int.
     */
    public int getSendType() {
        return SendType;
    }

    public void setSendType(int sendType) {
        SendType = sendType;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getLastRemindTime() {
        return LastRemindTime;
    }

    public void setLastRemindTime(String lastRemindTime) {
        LastRemindTime = lastRemindTime;
    }

    public String getLastCheckCarTime() {
        return LastCheckCarTime;
    }

    public void setLastCheckCarTime(String lastCheckCarTime) {
        LastCheckCarTime = lastCheckCarTime;
    }

    public String getLastOrderTime() {
        return LastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        LastOrderTime = lastOrderTime;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getIsReminded() {
        return IsReminded;
    }

    public void setIsReminded(String isReminded) {
        IsReminded = isReminded;
    }

    public String getAuthName() {
        return AuthName;
    }

    public void setAuthName(String authName) {
        AuthName = authName;
    }

    public String getMHHType() {
        return MHHType;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would only overwrite the parameter.
     */
    public void setMHHType(String MHHType) {
        this.MHHType = MHHType;
    }

    /**
     * Boolean getter named getIsCheck rather than isCheck, with the matching setter setIsCheck.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }
}
