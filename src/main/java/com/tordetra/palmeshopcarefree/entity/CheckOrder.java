/*
 * Holds one check order as a serializable bean. Scalar details are kept as strings, two flags as
 * booleans, and the order's technicians, items, logs, car and visual images as nested objects.
 * Each private field is reached only through its own getter and setter. None of these accessors
 * validate, convert or copy anything, so callers fill the bean and read it back in any order, and
 * they share the list and object references they pass in.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class CheckOrder implements Serializable {
    /**
     * Fixed serialization version. Changing it makes instances serialized under the current value
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1191808926478332417L;
    /**
     * Defaults to false. It is read and written through isSend and setSend near the end of the
     * class.
     */
    private boolean IsSend;
    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    /**
     * Declared after its accessors. Java lets methods use a field declared later in the class
     * body, so member order has no effect.
     */
    private String ShopName;
    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String useTime) {
        UseTime = useTime;
    }

    private String UseTime;
    public String getTechnician() {
        return Technician;
    }

    public void setTechnician(String technician) {
        Technician = technician;
    }

    private String Technician;
    public String getServiceManName() {
        return ServiceManName;
    }
    public void setServiceManName(String serviceManName) {
        ServiceManName = serviceManName;
    }
    private String ServiceManName;
    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }
    private String ModelName;
    /**
     * Every identifier, time and code below is plain text. Nothing here parses or checks its
     * format, so a blank or malformed value passes through unchanged.
     */
    private String CheckOrderId;
    private String CompanyId;
    private String ServiceMan;
    private String CreateTime;
    private String Remark;
    private String CheckType;
    private String CheckOrderCode;
    private String CarCode;
    private String CarCheckModelId;
    private String TaskTime;
    private String ShopId;
    private String CreateId;
    /**
     * Mileage is a string, so callers must parse it before comparing. As text, "9500" sorts after
     * "10000" because '9' is greater than '1'.
     */
    private String Mileage;
    private String CarId;
    private String FinishTime;
    private String Status;
    private String Station;
    /**
     * Technicians, Items, Logs and CarVisualImage stay null, not empty, until their setters run,
     * so readers must check for null before iterating.
     */
    private List<CheckOrderOfObj> Technicians;
    private List<CheckOrderItem> Items;
    /**
     * The field shares its name with its type. In type positions such as the getter's return type,
     * the name still resolves to the class Car.
     */
    private Car Car;
    private List<LogItem> Logs;
    /**
     * The three counts are strings, not ints. Adding "2" and "3" needs parsing first; string
     * concatenation would give "23".
     */
    private String BadNum;
    private String WatchNum;
    private String NoCheckNum;
    /**
     * Defaults to false and is read through isWechat.
     */
    private boolean IsWechat;

    private List<ImageOfObj> CarVisualImage;

    public String getCheckOrderId() {
        return CheckOrderId;
    }

    public void setCheckOrderId(String checkOrderId) {
        CheckOrderId = checkOrderId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getServiceMan() {
        return ServiceMan;
    }

    public void setServiceMan(String serviceMan) {
        ServiceMan = serviceMan;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    public String getCheckOrderCode() {
        return CheckOrderCode;
    }

    public void setCheckOrderCode(String checkOrderCode) {
        CheckOrderCode = checkOrderCode;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getCarCheckModelId() {
        return CarCheckModelId;
    }

    public void setCarCheckModelId(String carCheckModelId) {
        CarCheckModelId = carCheckModelId;
    }

    public String getTaskTime() {
        return TaskTime;
    }

    public void setTaskTime(String taskTime) {
        TaskTime = taskTime;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCreateId() {
        return CreateId;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public List<CheckOrderOfObj> getTechnicians() {
        return Technicians;
    }

    public void setTechnicians(List<CheckOrderOfObj> technicians) {
        Technicians = technicians;
    }

    /**
     * Returns the stored list itself, so any change made to it is seen by every holder of this
     * order.
     */
    public List<CheckOrderItem> getItems() {
        return Items;
    }

    /**
     * Stores the caller's list reference as given, so the caller's later edits to that list show
     * up here.
     */
    public void setItems(List<CheckOrderItem> items) {
        Items = items;
    }

    public Car getCar() {
        return Car;
    }

    public void setCar(Car car) {
        Car = car;
    }

    public List<LogItem> getLogs() {
        return Logs;
    }

    public void setLogs(List<LogItem> logs) {
        Logs = logs;
    }

    public String getBadNum() {
        return BadNum;
    }

    public void setBadNum(String badNum) {
        BadNum = badNum;
    }

    public String getWatchNum() {
        return WatchNum;
    }

    public void setWatchNum(String watchNum) {
        WatchNum = watchNum;
    }

    public String getNoCheckNum() {
        return NoCheckNum;
    }

    public void setNoCheckNum(String noCheckNum) {
        NoCheckNum = noCheckNum;
    }

    public boolean isWechat() {
        return IsWechat;
    }

    public void setWechat(boolean wechat) {
        IsWechat = wechat;
    }

    public List<ImageOfObj> getCarVisualImage() {
        return CarVisualImage;
    }

    public void setCarVisualImage(List<ImageOfObj> carVisualImage) {
        CarVisualImage = carVisualImage;
    }

    public boolean isSend() {
        return IsSend;
    }

    public void setSend(boolean send) {
        IsSend = send;
    }

}
