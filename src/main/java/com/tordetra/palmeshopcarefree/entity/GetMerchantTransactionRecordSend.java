/*
 * Holds paging and filter values for a merchant transaction record query. It has only setters, so
 * callers fill it and nothing in the class reads the values back.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetMerchantTransactionRecordSend {

    private String Code;
    private int CompanyGroupsType;
    /**
     * PageNumber and PageSize stay 0 until their setters are called.
     */
    private int PageNumber;
    private int PageSize;
    private String trade_month;

    public void setCode(String code) {
        Code = code;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setTrade_month(String trade_month) {
        this.trade_month = trade_month;
    }
}
