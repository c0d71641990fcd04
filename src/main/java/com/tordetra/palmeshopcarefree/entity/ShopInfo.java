/*
 * A shop's profile: its name, mobile number, region, street address and a list of store images.
 * Each region level is held three ways: Province, ProvinceId and ProvinceName, and likewise for
 * City and Area. It is Serializable with a fixed serialVersionUID, so it can be passed as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.List;

public class ShopInfo implements Serializable {

    private static final long serialVersionUID = 1537277957774693651L;

    private String ShopName;
    private String Mobile;
    /**
     * At each level, the Id field has only a setter, while the plain field and the Name field have
     * both getters and setters. An Id put in cannot be read back through this class.
     */
    private String Province;
    private String ProvinceId;
    private String ProvinceName;
    private String City;
    private String CityId;
    private String CityName;
    private String Area;
    private String AreaId;
    private String AreaName;
    private String Address;
    /**
     * The list has a getter but no setter and reads null until filled from outside. Serializing a
     * ShopInfo that holds images works only if StoreImgUrl is itself Serializable.
     */
    private List<StoreImgUrl> StoreImgUrl;

    public String getShopName() {
        return ShopName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public List<StoreImgUrl> getStoreImgUrl() {
        return StoreImgUrl;
    }
}
