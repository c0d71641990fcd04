/*
 * Groups the employees assigned to one consumption detail. Details holds the detail id and
 * DetailsType, per the field comment, tells whether it is an item, a product or a service card.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class EShop_Shop_Employee_Work_M implements Serializable {
    private static final long serialVersionUID = 1L;
    //_Pointer2_EShop_Object_Consumptioncar_details 消费记录明细( 项目或商品或卡) Objid
    private String Details;
    //0项目  1商品 2服务卡
    private String DetailsType;
    /**
     * The setter stores and the getter returns the same list reference, so changes made through
     * either are seen by this object; it is null when never set.
     */
    private List<EShop_Employee> Employees;

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getDetailsType() {
        return DetailsType;
    }

    public void setDetailsType(String detailsType) {
        DetailsType = detailsType;
    }

    public List<EShop_Employee> getEmployees() {
        return Employees;
    }

    public void setEmployees(List<EShop_Employee> employees) {
        Employees = employees;
    }
}
