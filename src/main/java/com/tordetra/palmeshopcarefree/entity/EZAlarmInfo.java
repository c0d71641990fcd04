/*
 * Serializable alarm record that mirrors a fixed set of alarm fields, each with a getter and
 * setter, plus an isSelect flag used while editing. Copying from another alarm object means
 * calling each setter in turn. Values are only stored: nothing here converts the start time,
 * checks the type code or links the device serial to a device.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 活动侦测提醒（告警）一条：从 SDK 的告警信息抄来，另加编辑时是否选中 isSelect。
 */
public class EZAlarmInfo implements Serializable {

    /**
     * The id is a string, so compare ids with equals, not ==.
     */
    private String alarmId;
    private String alarmName;
    private String alarmPicUrl;
    /**
     * The start time is kept exactly as set, with no parsing.
     */
    private String alarmStartTime;
    /**
     * An int code; the class gives no meaning to its values.
     */
    private int alarmType;
    /**
     * Primitive ints such as cameraNo, delayTime, preTime and recState read 0 when never set.
     */
    private int cameraNo;
    private String customerInfo;
    private String customerType;
    private int delayTime;
    private String deviceSerial;
    /**
     * isEncrypt is a boolean, exposed as getIsEncrypt and setIsEncrypt rather than isEncrypt.
     */
    private boolean isEncrypt;
    /**
     * isRead is an int, not a boolean like isEncrypt, so callers must compare it against a number.
     */
    private int isRead;
    private int preTime;
    private int recState;
    /**
     * Stored alongside deviceSerial but set separately; nothing here keeps the two consistent.
     */
    private String deviceName;
    /**
     * A primitive boolean, so every new record starts unselected; it is not transient, so it is
     * serialized with the alarm fields.
     */
    private boolean isSelect;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmPicUrl() {
        return alarmPicUrl;
    }

    public void setAlarmPicUrl(String alarmPicUrl) {
        this.alarmPicUrl = alarmPicUrl;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public boolean getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public int getRecState() {
        return recState;
    }

    public void setRecState(int recState) {
        this.recState = recState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
