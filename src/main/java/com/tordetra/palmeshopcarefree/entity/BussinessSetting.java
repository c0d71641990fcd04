/*
 * Holds store-level settings: four boolean switches and a Result string, each with a plain
 * accessor.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 目录设置获取
 */

public class BussinessSetting {
    /**
     * NegativeStock : true
     * ConsumerMobile : true
     * BusinessCate : true
     * SupplierMobile : false
     * Result
     */

    //负库存销售是否启用
    private boolean NegativeStock;
    //门店是否开启车主手机号保密
    private boolean ConsumerMobile;
    /**
     * Boolean fields start false, so any switch never set reads as off.
     */
    private boolean BusinessCate;
    //门店是否开启供应商手机号保密
    private boolean SupplierMobile;
    private String Result;

    public boolean isNegativeStock() {
        return NegativeStock;
    }

    public void setNegativeStock(boolean NegativeStock) {
        this.NegativeStock = NegativeStock;
    }

    public boolean isConsumerMobile() {
        return ConsumerMobile;
    }

    public void setConsumerMobile(boolean ConsumerMobile) {
        this.ConsumerMobile = ConsumerMobile;
    }

    /**
     * Boolean accessors use the is prefix, so BusinessCate is read through isBusinessCate() and
     * written through setBusinessCate().
     */
    public boolean isBusinessCate() {
        return BusinessCate;
    }

    public void setBusinessCate(boolean BusinessCate) {
        this.BusinessCate = BusinessCate;
    }

    public boolean isSupplierMobile() {
        return SupplierMobile;
    }

    public void setSupplierMobile(boolean SupplierMobile) {
        this.SupplierMobile = SupplierMobile;
    }

    /**
     * Result is a free string, unrelated to the switches, and is null until set.
     */
    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
