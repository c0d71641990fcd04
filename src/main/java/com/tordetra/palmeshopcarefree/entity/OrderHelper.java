/*
 * Carries the intake details entered for one service order as a plain bean: order and car ids,
 * reception time, mileage and meter readings, a remark, sender contact, an EShop_Employee
 * reference, maintenance values and a pick-up time. Every value except the employee reference is a
 * String, so times and readings are kept exactly as given, with no parsing or checks. It is
 * Serializable, and OrderRecord holds one, so it travels inside that record when the record is
 * serialized.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 服务订单录单信息
 */
public class OrderHelper implements Serializable {

    /**
     * Fixed stream version id; changing it makes OrderHelper data serialized earlier fail to read
     * back with an InvalidClassException.
     */
    private static final long serialVersionUID = -7575361151895810514L;
    /**
     * Capitalised fields such as this one are assigned without this. because each setter's
     * parameter begins lower-case, so the names never clash.
     */
    private String CheckOrderId;

    private String receptionTime;

    private String checkCarID;

    private String receptionShopMileage;

    private String receptionShopMeter;

    private String receptionRemark;

    private String SendMan;

    private String SendMobile;

    /**
     * The only field that is not a String; the getter and setter pass the same object reference,
     * so changes made through it show up here.
     */
    private EShop_Employee marketEmployee;

    private String MaintainMileage;

    private String MaintainTime;

    private String PrePickCarTime;

    public String getCheckOrderId() {
        return CheckOrderId;
    }

    public void setCheckOrderId(String checkOrderId) {
        CheckOrderId = checkOrderId;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public String getCheckCarID() {
        return checkCarID;
    }

    public void setCheckCarID(String checkCarID) {
        this.checkCarID = checkCarID;
    }

    public String getReceptionShopMileage() {
        return receptionShopMileage;
    }


    public void setReceptionShopMileage(String receptionShopMileage) {
        this.receptionShopMileage = receptionShopMileage;
    }

    public String getReceptionShopMeter() {
        return receptionShopMeter;
    }

    public void setReceptionShopMeter(String receptionShopMeter) {
        this.receptionShopMeter = receptionShopMeter;
    }

    public String getReceptionRemark() {
        return receptionRemark;
    }

    public void setReceptionRemark(String receptionRemark) {
        this.receptionRemark = receptionRemark;
    }

    public String getSendMan() {
        return SendMan;
    }

    public void setSendMan(String sendMan) {
        SendMan = sendMan;
    }

    public String getSendMobile() {
        return SendMobile;
    }

    public void setSendMobile(String sendMobile) {
        SendMobile = sendMobile;
    }

    public EShop_Employee getMarketEmployee() {
        return marketEmployee;
    }

    public void setMarketEmployee(EShop_Employee marketEmployee) {
        this.marketEmployee = marketEmployee;
    }

    public String getMaintainMileage() {
        return MaintainMileage;
    }

    public void setMaintainMileage(String maintainMileage) {
        MaintainMileage = maintainMileage;
    }

    public String getMaintainTime() {
        return MaintainTime;
    }

    public void setMaintainTime(String maintainTime) {
        MaintainTime = maintainTime;
    }

    public String getPrePickCarTime() {
        return PrePickCarTime;
    }

    public void setPrePickCarTime(String prePickCarTime) {
        PrePickCarTime = prePickCarTime;
    }
}
