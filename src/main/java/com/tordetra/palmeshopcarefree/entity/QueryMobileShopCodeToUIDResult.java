/*
 * Holds the result of the lookup as a single text value in Data.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryMobileShopCodeToUIDResult {

    /**
     * 绑定的拉卡拉二维码
     */
    private String Data;

    public String getData()
    {
        return Data;
    }

    public void setData(String data)
    {
        Data = data;
    }
}
