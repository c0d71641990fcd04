/*
 * Holds one supplier record as plain mutable properties: numeric ids for the supplier, store,
 * company, category and the creating or updating user, the supplier's contact, banking and address
 * text, and display names for the related company, shop, category and region. Every accessor only
 * reads or writes its field, with no validation, conversion or defaulting, so int fields read 0
 * and String fields read null until set. The class implements Serializable, and every field it
 * declares is a String or an int, so an instance can go through Java serialization as a whole.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 供应商详情
 */
public class Supplier implements Serializable {

    /**
     * Java serialization compares this value with the one stored in a serialized stream; changing
     * it makes previously serialized Supplier instances fail with an InvalidClassException, while
     * keeping it lets compatible field additions still load.
     */
    private static final long serialVersionUID = 3442103061711822531L;

    /**
     * Fields keep a leading capital letter, and each setter assigns without this. because its
     * parameter differs from the field only in the case of the first letter; renaming a parameter
     * to the field's exact spelling would make the assignment a self-assignment that leaves the
     * field unchanged.
     */
    private int SuppID;

    private int StoreID;

    private int CompanyID;

    /**
     * CateId holds the category as a number, while SupplierCateName below carries a name; nothing
     * here keeps the two consistent, so a caller that changes one must set the other.
     */
    private int CateId;

    private int CreateID;

    private String SuppName;

    private String Contacts;

    private String Mobile;

    private String Address;

    private String Bank;

    private String AccountName;

    private String PostCode;

    private String Email;

    private String Remark;

    /**
     * Deposit is held as text rather than a numeric type, so any arithmetic on it needs the caller
     * to parse the string first.
     */
    private String Deposit;

    private String SuppType;

    /**
     * Status is a bare int with no constants or checks here; any value, including a negative one,
     * is stored as given.
     */
    private int Status;

    private String CreateName;
    /**
     * CreateTime and LastUpdateTime are unparsed strings; this class never formats, parses or
     * compares them.
     */
    private String CreateTime;

    private String TelePhone;

    private int LastUpdateID;
    private String LastUpdateName;

    private String LastUpdateTime;
    /**
     * CompanyName and ShopName sit beside the numeric CompanyID and StoreID without being derived
     * from them, so changing an id does not update the matching name.
     */
    private String CompanyName;
    private String ShopName;

    private String SuppCode;//供应商编号
    /**
     * ProvinceID, CityID and CityZoneID each pair with a name field set independently; an unset id
     * reads 0 while an unset name reads null.
     */
    private int ProvinceID;
    private String ProvinceName;
    private int CityID;
    private String CityName;
    private int CityZoneID;
    private String CityZoneName;

    private String SuppBranchName;

    public String getSupplierCateName() {
        return SupplierCateName;
    }

    public void setSupplierCateName(String supplierCateName) {
        SupplierCateName = supplierCateName;
    }

    /**
     * Declared below its accessors, which is legal because a field declaration is visible
     * throughout the class body.
     */
    private String SupplierCateName;

    public String getSuppBranchName() {
        return SuppBranchName;
    }

    public void setSuppBranchName(String suppBranchName) {
        SuppBranchName = suppBranchName;
    }

    public int getSuppID() {
        return SuppID;
    }

    public void setSuppID(int suppID) {
        SuppID = suppID;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getSuppName() {
        return SuppName;
    }

    public void setSuppName(String suppName) {
        SuppName = suppName;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public int getCateId() {
        return CateId;
    }

    public void setCateId(int cateId) {
        CateId = cateId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getSuppType() {
        return SuppType;
    }

    public void setSuppType(String suppType) {
        SuppType = suppType;
    }

    public int getLastUpdateID() {
        return LastUpdateID;
    }

    public void setLastUpdateID(int lastUpdateID) {
        LastUpdateID = lastUpdateID;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public String getLastUpdateName() {
        return LastUpdateName;
    }

    public void setLastUpdateName(String lastUpdateName) {
        LastUpdateName = lastUpdateName;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public String getSuppCode() {
        return SuppCode;
    }

    public void setSuppCode(String suppCode) {
        SuppCode = suppCode;
    }

    public int getCityZoneID() {
        return CityZoneID;
    }

    public void setCityZoneID(int cityZoneID) {
        CityZoneID = cityZoneID;
    }

    public int getCreateID() {
        return CreateID;
    }

    public void setCreateID(int createID) {
        CreateID = createID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityZoneName() {
        return CityZoneName;
    }

    public void setCityZoneName(String cityZoneName) {
        CityZoneName = cityZoneName;
    }
}
