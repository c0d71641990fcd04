/*
 * Carries the parameters for fetching brand data: a vehicle type id, a single product class id or
 * an array of them, paging values kept as strings, and a VIN.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 获取品牌数据的实体类
 */
public class CDProductBrandRequest implements Serializable {


    private static final long serialVersionUID = -1863526046237870180L;
    private String VehicleTypeId;
    private int ProductClassId;
    private String PageIndex;
    private String PageSize;
    private String Vin;
    private int[] ProductClassIds;


    /**
     * The array is stored and returned as is, with no copy; it stays null if never set, while the
     * single ProductClassId defaults to 0.
     */
    public int[] getProductClassIds() {
        return ProductClassIds;
    }

    public void setProductClassIds(int[] productClassIds) {
        ProductClassIds = productClassIds;
    }

    public String getVehicleTypeId() {
        return VehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        VehicleTypeId = vehicleTypeId;
    }


    public int getProductClassId() {
        return ProductClassId;
    }

    public void setProductClassId(int productClassId) {
        ProductClassId = productClassId;
    }

    public String getVin() {
        return Vin;
    }

    public void setVin(String vin) {
        Vin = vin;
    }

    /**
     * Page index and size are strings, so no numeric check or default applies here, and they are
     * null until set.
     */
    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }
}
