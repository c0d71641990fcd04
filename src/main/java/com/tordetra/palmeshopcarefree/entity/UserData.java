package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class UserData implements Serializable {

    private static final long serialVersionUID = 2675453461251552994L;

    private String AccountName;
    private String Mobile;
    private String CompanyName;
    private String CompanyPhone;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    private String SupplierCode;
    private String ShopCode;
    private String OwnerCode;
    private int DMSAccountType;

    public String getAccountName() {
        return AccountName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public String getSupplierCode() {
        return SupplierCode;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public String getOwnerCode() {
        return OwnerCode;
    }

    public int getDMSAccountType() {
        return DMSAccountType;
    }

    public void setDMSAccountType(int dmsAccountType) {
        DMSAccountType = dmsAccountType;
    }
}
