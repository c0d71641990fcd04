package com.tordetra.palmeshopcarefree.entity;

public class EZAlarmInfo {

    private String AlarmId;
    private String AlarmName;
    private String AlarmPicUrl;
    private String AlarmStartTime;
    private int AlarmType;
    private int CameraNo;
    private String CustomerInfo;
    private String CustomerType;
    private int DelayTime;
    private String DeviceSerial;
    private boolean IsEncrypt;
    private int IsRead;
    private int PreTime;
    private int RecState;
    private String DeviceName;
    private boolean IsSelect;

    public String getAlarmId() {
        return AlarmId;
    }

    public void setAlarmId(String alarmId) {
        AlarmId = alarmId;
    }

    public String getAlarmName() {
        return AlarmName;
    }

    public void setAlarmName(String alarmName) {
        AlarmName = alarmName;
    }

    public String getAlarmPicUrl() {
        return AlarmPicUrl;
    }

    public void setAlarmPicUrl(String alarmPicUrl) {
        AlarmPicUrl = alarmPicUrl;
    }

    public String getAlarmStartTime() {
        return AlarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        AlarmStartTime = alarmStartTime;
    }

    public int getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(int alarmType) {
        AlarmType = alarmType;
    }

    public int getCameraNo() {
        return CameraNo;
    }

    public void setCameraNo(int cameraNo) {
        CameraNo = cameraNo;
    }

    public String getCustomerInfo() {
        return CustomerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        CustomerInfo = customerInfo;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public int getDelayTime() {
        return DelayTime;
    }

    public void setDelayTime(int delayTime) {
        DelayTime = delayTime;
    }

    public String getDeviceSerial() {
        return DeviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        DeviceSerial = deviceSerial;
    }

    public boolean getIsEncrypt() {
        return IsEncrypt;
    }

    public void setIsEncrypt(boolean isEncrypt) {
        IsEncrypt = isEncrypt;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public int getPreTime() {
        return PreTime;
    }

    public void setPreTime(int preTime) {
        PreTime = preTime;
    }

    public int getRecState() {
        return RecState;
    }

    public void setRecState(int recState) {
        RecState = recState;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public boolean getIsSelect() {
        return IsSelect;
    }

    public void setIsSelect(boolean isSelect) {
        IsSelect = isSelect;
    }
}
