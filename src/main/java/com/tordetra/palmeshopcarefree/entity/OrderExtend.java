/*
 * Holds extra details of one order as twenty-five String fields, covering times such as shop entry
 * and car pickup, remarks, several amounts, mileage and maintenance values, tax and invoice data,
 * sender contact and linked IDs. It is Serializable, and every getter and setter reads or writes
 * one field directly with no conversion, so each value reads null until set and is returned
 * exactly as it was given.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * With serialVersionUID fixed, earlier serialized instances still load after fields are added or
 * removed, but changing a field from String to another type breaks reading them.
 */
public class OrderExtend implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1194371330937087730L;

    /**
     * IDs are strings, so an empty string and null stay distinct and no numeric range applies.
     */
    private String OrderExtendId;
    private String OrderId;
    private String EnterShopTime;
    private String MeetCarRemark;
    private String PrePickCarTime;
    private String PickCarTime;
    private String OrderRemark;
    /**
     * Amounts, mileages and the tax point are kept as text, so nothing here rounds or overflows;
     * any arithmetic must parse them first and decide how to treat null, empty or non-numeric
     * values.
     */
    private String DiagnosisAmount;
    private String CheckAmount;
    private String WorkingAmount;
    private String PartsWAmount;
    private String LeaveMileage;
    private String TaxPoint;
    private String TaxNo;
    private String MaintainTime;
    private String MaintainMileage;
    private String InvoiceTitle;
    private String InvoiceAmount;
    private String FAmount;
    private String SendMan;
    private String SendMobile;
    /**
     * CheckCarId and CheckOrderId are separate string IDs; setting one does not change the other.
     */
    private String CheckCarId;
    private String YSDeviceSerial;
    private String OAmount;
    private String CheckOrderId;

    public String getCheckOrderId() {
        return CheckOrderId;
    }

    public void setCheckOrderId(String checkOrderId) {
        CheckOrderId = checkOrderId;
    }

    public String getOrderExtendId() {
        return OrderExtendId;
    }

    public void setOrderExtendId(String orderExtendId) {
        OrderExtendId = orderExtendId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getEnterShopTime() {
        return EnterShopTime;
    }

    public void setEnterShopTime(String enterShopTime) {
        EnterShopTime = enterShopTime;
    }

    public String getMeetCarRemark() {
        return MeetCarRemark;
    }

    public void setMeetCarRemark(String meetCarRemark) {
        MeetCarRemark = meetCarRemark;
    }

    public String getPrePickCarTime() {
        return PrePickCarTime;
    }

    public void setPrePickCarTime(String prePickCarTime) {
        PrePickCarTime = prePickCarTime;
    }

    public String getPickCarTime() {
        return PickCarTime;
    }

    public void setPickCarTime(String pickCarTime) {
        PickCarTime = pickCarTime;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public String getDiagnosisAmount() {
        return DiagnosisAmount;
    }

    public void setDiagnosisAmount(String diagnosisAmount) {
        DiagnosisAmount = diagnosisAmount;
    }

    public String getCheckAmount() {
        return CheckAmount;
    }

    public void setCheckAmount(String checkAmount) {
        CheckAmount = checkAmount;
    }

    public String getWorkingAmount() {
        return WorkingAmount;
    }

    public void setWorkingAmount(String workingAmount) {
        WorkingAmount = workingAmount;
    }

    public String getPartsWAmount() {
        return PartsWAmount;
    }

    public void setPartsWAmount(String partsWAmount) {
        PartsWAmount = partsWAmount;
    }

    public String getLeaveMileage() {
        return LeaveMileage;
    }

    public void setLeaveMileage(String leaveMileage) {
        LeaveMileage = leaveMileage;
    }

    public String getTaxPoint() {
        return TaxPoint;
    }

    public void setTaxPoint(String taxPoint) {
        TaxPoint = taxPoint;
    }

    public String getTaxNo() {
        return TaxNo;
    }

    public void setTaxNo(String taxNo) {
        TaxNo = taxNo;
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

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public String getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public String getFAmount() {
        return FAmount;
    }

    /**
     * The parameter has the same name as the field, so this. is required; a bare FAmount = FAmount
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setFAmount(String FAmount) {
        this.FAmount = FAmount;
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

    public String getCheckCarId() {
        return CheckCarId;
    }

    public void setCheckCarId(String checkCarId) {
        CheckCarId = checkCarId;
    }

    public String getYSDeviceSerial() {
        return YSDeviceSerial;
    }

    /**
     * Same shadowing as in setFAmount: the this. qualifier is what makes the value reach the
     * field.
     */
    public void setYSDeviceSerial(String YSDeviceSerial) {
        this.YSDeviceSerial = YSDeviceSerial;
    }

    public String getOAmount() {
        return OAmount;
    }

    /**
     * Same rule here; the other setters use lower-case parameter names and can assign without
     * this.
     */
    public void setOAmount(String OAmount) {
        this.OAmount = OAmount;
    }
}
