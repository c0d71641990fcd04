/*
 * Bundles the fields of a product error submission: product and vehicle type ids, an
 * ErrorManuProductSize text, submitted content, the submitter's mobile number and an array of
 * picture entries. Every member is a plain getter or setter, and each field is null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ProductError {
    private String ProductId;
    private String VehicleTypeId;// 车型id

    public String getVehicleTypeId() {
        return VehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        VehicleTypeId = vehicleTypeId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getErrorManuProductSize() {
        return ErrorManuProductSize;
    }

    public void setErrorManuProductSize(String errorManuProductSize) {
        ErrorManuProductSize = errorManuProductSize;
    }

    public String getSubmitContent() {
        return SubmitContent;
    }

    public void setSubmitContent(String submitContent) {
        SubmitContent = submitContent;
    }

    public String getSubmitterMobile() {
        return SubmitterMobile;
    }

    public void setSubmitterMobile(String submitterMobile) {
        SubmitterMobile = submitterMobile;
    }

    public String[] getSubmitterPicList() {
        return SubmitterPicList;
    }

    public void setSubmitterPicList(String[] submitterPicList) {
        SubmitterPicList = submitterPicList;
    }

    private String ErrorManuProductSize;
    private String SubmitContent;
    private String SubmitterMobile;
    /**
     * The array is stored and returned by reference, so changing its elements after a set or get
     * call shows through this object.
     */
    private String[] SubmitterPicList;
}
