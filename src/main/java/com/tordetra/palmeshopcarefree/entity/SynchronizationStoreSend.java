package com.tordetra.palmeshopcarefree.entity;

public class SynchronizationStoreSend {

    private String Token;
    private String Mobile;
    private String NickName;
    private String App_UnionId;
    private String App_OpenId;
    private String PlatformType;
    private String UserType;
    private String DMSCode;
    private String ShopCode;
    private String Name;
    private String StoreAddress;
    private String CompanyName;
    private String ContractMobile;
    private String LocationCity;

    public void setToken(String token) {
        Token = token;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setApp_UnionId(String app_UnionId) {
        App_UnionId = app_UnionId;
    }

    public void setApp_OpenId(String app_OpenId) {
        App_OpenId = app_OpenId;
    }

    public void setPlatformType(String platformType) {
        PlatformType = platformType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setDMSCode(String dmsCode) {
        DMSCode = dmsCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStoreAddress(String storeAddress) {
        StoreAddress = storeAddress;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setContractMobile(String contractMobile) {
        ContractMobile = contractMobile;
    }

    public void setLocationCity(String locationCity) {
        LocationCity = locationCity;
    }
}
