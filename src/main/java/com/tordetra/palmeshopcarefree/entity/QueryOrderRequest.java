/*
 * Pairs an order id with a platform group type for an order query; the group type is an int that
 * stays 0 until set.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryOrderRequest {

    private int CompanyGroupsType;
    private String orderId;


    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * this. is needed because the parameter has the same name as the field.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
