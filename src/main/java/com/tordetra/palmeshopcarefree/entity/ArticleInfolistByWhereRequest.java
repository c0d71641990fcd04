/*
 * Bundles request criteria: an int CategoryId and CompanyGroupsType, a ShopCode string, and a list
 * of DealerOrderDetailModel entries, each with a plain getter and setter.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class ArticleInfolistByWhereRequest {

    /**
     * Both int fields start at 0, so an unset one reads as 0 rather than as missing.
     */
    private int CategoryId;//分类ID
    private String ShopCode;//商家ID
    private int CompanyGroupsType; // 客户群
    private List<DealerOrderDetailModel> dealerorderdetaillist;

    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    /**
     * Unlike the lazily created lists in AddGoodsOrder and AddPurchase, this getter returns null
     * until a list has been set.
     */
    public List<DealerOrderDetailModel> getDealerorderdetaillist() {
        return dealerorderdetaillist;
    }

    public void setDealerorderdetaillist(List<DealerOrderDetailModel> dealerorderdetaillist) {
        this.dealerorderdetaillist = dealerorderdetaillist;
    }
}
