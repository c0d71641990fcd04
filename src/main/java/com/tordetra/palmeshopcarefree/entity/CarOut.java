/*
 * Write-only holder for a consumer record and its cars: the caller sets each field, and nothing
 * here reads them back. ConsumerType is the only int, and flags such as IsVip and IsUpdateLabels
 * are strings, so they hold whatever text the caller passes.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class CarOut {

    private String ConsumerId;
    private String Name;
    private String ConsumerName;
    private String Mobile;
    private String Sex;
    /**
     * A primitive int, so an unset ConsumerType stays 0 rather than null.
     */
    private int ConsumerType;
    private String IsVip;
    private String ShopName;
    private String EmployeeName;
    private String CreateId;
    private String CreateTime;
    /**
     * Carcode and CardCode are separate fields whose names differ by one letter, so check which
     * setter is meant.
     */
    private String Carcode;
    private String CardCode;
    private String IsUpdateLabels;
    /**
     * setCarList stores the caller's list itself, so later changes to that list also show up here.
     */
    private List<Car> CarList;

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setConsumerType(int consumerType) {
        ConsumerType = consumerType;
    }

    public void setIsVip(String isVip) {
        IsVip = isVip;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setCreateId(String createId) {
        CreateId = createId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCarcode(String carcode) {
        Carcode = carcode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public void setIsUpdateLabels(String isUpdateLabels) {
        IsUpdateLabels = isUpdateLabels;
    }

    public void setCarList(List<Car> carList) {
        CarList = carList;
    }
}
