/*
 * Holds list-query parameters: a shop code as text and three int selectors, OrderStatus,
 * CompanyGroupsType and DataType, which read 0 when not set. The class stores them without
 * validation.
 */
package com.tordetra.palmeshopcarefree.entity;

public class DealerOrderlistRequest {
    /**
     * Spelled in lower case, unlike the capitalised int fields beside it, which matters to any
     * mapping that goes by field names.
     */
    private String shopcode;
    private int OrderStatus;  //订单状态
    private int CompanyGroupsType;
    private int DataType;

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }
}
