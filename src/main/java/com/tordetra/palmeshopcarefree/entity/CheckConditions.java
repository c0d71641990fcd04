/*
 * Serializable set of mostly String fields, plus two booleans and the ints PageIndex, PageSize and
 * Type. Each is reached through a getter and setter that store values without checks. Times such
 * as StartTime and EndTime are Strings, so their format is whatever the caller supplies, and an
 * unset String stays null.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class CheckConditions implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes; altering it breaks loading of old data.
     */
    private static final long serialVersionUID = 6393831792816051040L;

    /**
     * IsNeddItem's accessors are isNeddItem/setNeddItem, so a JavaBeans-style reader sees the
     * property as neddItem, not isNeddItem.
     */
    public boolean isNeddItem() {
        return IsNeddItem;
    }

    public void setNeddItem(boolean neddItem) {
        IsNeddItem = neddItem;
    }

    public String getServiceMan() {
        return ServiceMan;
    }

    public void setServiceMan(String serviceMan) {
        ServiceMan = serviceMan;
    }

    private String ServiceMan;
    public String getTechnician() {
        return Technician;
    }

    public void setTechnician(String technician) {
        Technician = technician;
    }

    public String getModelType() {
        return ModelType;
    }

    public void setModelType(String modelType) {
        ModelType = modelType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getPageSize() {
        PageSize = 10;
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * PageIndex is 0 when unset and accepts any int, including negatives.
     */
    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getTechnicianName() {
        return TechnicianName;
    }

    public void setTechnicianName(String technicianName) {
        TechnicianName = technicianName;
    }

    public String getModelTypeName() {
        return ModelTypeName;
    }

    public void setModelTypeName(String modelTypeName) {
        ModelTypeName = modelTypeName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    /**
     * BadResult is read and written through getIsBadResult/setIsBadResult, which under JavaBeans
     * naming form a property called isBadResult rather than badResult.
     */
    public boolean getIsBadResult() {
        return BadResult;
    }

    public void setIsBadResult(boolean badResult) {
        BadResult = badResult;
    }

    private boolean IsNeddItem;
    private String TechnicianName;
    private String ModelTypeName;
    private String StatusName;
    private boolean BadResult;
    private String Keywords;
    private String CarCode;

    private String Technician;
    private String ModelType;
    private String Status;

    private String CarId;
    private String StartTime;
    private String EndTime;
    private int PageIndex;
    private int PageSize;

    /**
     * Type is a bare int that defaults to 0; this class gives its values no meaning.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    private int Type;
}
