/*
 * Carries a shop code and a mobile number as text, the two inputs of a lookup request; neither is
 * validated here.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryMobileShopCodeToUID {

    /**
     * 商户号
     */
    private String ShopCode;


    /**
     * 手机号
     */
    private String Mobile;


    public String getShopCode()
    {
        return ShopCode;
    }

    public void setShopCode(String shopCode)
    {
        ShopCode = shopCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
