/*
 * Describes a filter over visit records with VinCode, VehicleTypeName and a BeginVisitTime to
 * EndVisitTime window, the same kinds of values VisitVehicleVinInfo holds. PageIndex and PageSize
 * are included for paging.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class VisitVehicleVinRequest implements Serializable {
    private String VinCode;
    /**
     * Both bounds are Strings, so nothing here checks their format or that the begin time comes
     * before the end time.
     */
    private String BeginVisitTime;
    private String EndVisitTime;
    /**
     * Unset paging fields read 0, and no lower or upper bound is enforced here.
     */
    private int PageIndex;
    private int PageSize;
    private String VehicleTypeName;

    public String getVehicleTypeName() {
        return VehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        VehicleTypeName = vehicleTypeName;
    }

    public String getVinCode() {
        return VinCode;
    }

    public void setVinCode(String vinCode) {
        VinCode = vinCode;
    }

    public String getBeginVisitTime() {
        return BeginVisitTime;
    }

    public void setBeginVisitTime(String beginVisitTime) {
        BeginVisitTime = beginVisitTime;
    }

    public String getEndVisitTime() {
        return EndVisitTime;
    }

    public void setEndVisitTime(String endVisitTime) {
        EndVisitTime = endVisitTime;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

}
