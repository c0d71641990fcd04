/*
 * Holds two int parameters, OId and CompanyGroupsType, which read 0 when never set. The class only
 * stores them and checks nothing.
 */
package com.tordetra.palmeshopcarefree.entity;

public class DealerOrderDetailRequest {
    private int OId;
    private int CompanyGroupsType;

    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }

    public int getOId() {
        return OId;
    }

    public void setOId(int OId) {
        this.OId = OId;
    }
}
