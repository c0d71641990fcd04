/*
 * Gathers query parameters around a vehicle: Vin and VehicleTypeId, ItemCode and CType, paging
 * through PageIndex and PageSize, and product filters given either as single ids or as int arrays.
 * When unset, int fields read 0 and arrays read null. No method checks ranges or whether the
 * single-id and array forms agree. The array setters and getters pass the same array reference
 * through, so later edits by the caller show up here.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class VisitVehicleVin implements Serializable {

    /**
     * The fixed serialVersionUID keeps the serialized stream id stable when fields are added or
     * removed. Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 2600829706628432444L;
    private String ItemCode;
    private String CType;
    private int PageIndex;
    private int PageSize;
    private int ProductBrandId;
    private int ProductClassId;
    private String VehicleTypeId;
    private int IsContainDetail;
    private int ParentId;
    private int IsLevel1Fixed;
    private int[] ParentIds;
    private int[] ProductClassIds;
    private int[] ProductBrandIds;
    private String Vin;

    public String getVin() {
        return Vin;
    }

    public void setVin(String vin) {
        Vin = vin;
    }

    public int getIsContainDetail() {
        return IsContainDetail;
    }

    public void setIsContainDetail(int isContainDetail) {
        IsContainDetail = isContainDetail;
    }

    public int[] getParentIds() {
        return ParentIds;
    }

    public void setParentIds(int[] parentIds) {
        ParentIds = parentIds;
    }

    public int[] getProductClassIds() {
        return ProductClassIds;
    }

    public void setProductClassIds(int[] productClassIds) {
        ProductClassIds = productClassIds;
    }

    public int[] getProductBrandIds() {
        return ProductBrandIds;
    }

    public void setProductBrandIds(int[] productBrandIds) {
        ProductBrandIds = productBrandIds;
    }

    public int getIsLevel1Fixed() {
        return IsLevel1Fixed;
    }

    public void setIsLevel1Fixed(int isLevel1Fixed) {
        IsLevel1Fixed = isLevel1Fixed;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getCType() {
        return CType;
    }

    /**
     * The parameter has the same name as the field, so this.CType is required. A bare CType =
     * CType would assign the parameter to itself and leave the field unchanged.
     */
    public void setCType(String CType) {
        this.CType = CType;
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

    public int getProductBrandId() {
        return ProductBrandId;
    }

    public void setProductBrandId(int productBrandId) {
        ProductBrandId = productBrandId;
    }

    public int getProductClassId() {
        return ProductClassId;
    }

    public void setProductClassId(int productClassId) {
        ProductClassId = productClassId;
    }

    public String getVehicleTypeId() {
        return VehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        VehicleTypeId = vehicleTypeId;
    }

}
