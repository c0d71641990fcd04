/*
 * Carries two request parameters, an int type and a shop code, through plain accessors that store
 * and return them unchanged; the int reads 0 when unset.
 */
package com.tordetra.palmeshopcarefree.entity;

public class GetArticleInfolistByWhereSend {
	 /**
     * 公众号类型
     */
    private int CompanyGroupsType;
    /**
     * 门店编号
     */
    private String  ShopCode;
    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }
    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }
    public String getShopCode() {
        return ShopCode;
    }
    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }
    

}
