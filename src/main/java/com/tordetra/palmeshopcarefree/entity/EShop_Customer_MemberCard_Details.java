/*
 * Holds one detail entry on a member card, with balance, counts, names, dates, shop and owning
 * member id, all as strings. Most getters return their field as stored; getBalance maps null to
 * "", and getServerDate maps both null and the literal text "null" to "". The field TopProdCateID
 * is reached only through getTopProductID and setTopProductID, so its accessor names differ from
 * the field name. IsExtra, SalesMan and SalesManName are public fields that also have accessors,
 * so they can be changed without going through a setter.
 */
package com.tordetra.palmeshopcarefree.entity;

public class EShop_Customer_MemberCard_Details {
    private String DetailsID;
    private String Balance;
    private String ExpiryDate;
    private String MemberId;
    private String _srddc_DetailsName;
    private String DetailsNumber;
    private String ServerDate;
    private String CreateDate;
    private String CreateUser;
    private String Remark;
    private String ShopCode;

    private String _prddc_State;
    /**
     * These count fields and DetailsNumber are independent strings; no accessor checks that they
     * agree with each other.
     */
    private String OriginalServiceNum;
    private String ConsumeNumber;
    /**
     * Separate from DetailsID, with its own accessors; nothing here keeps the two in step.
     */
    private String ID;
    private String DetailsAddNumber;
    private String C_srddc_DetailsName;
    private String TopProdCateID;
    private String PresentedItem;
    private String BDExpiryDate;

    /**
     * Defaults to false and is reached through isExtra and setExtra, which drop the "Is" prefix.
     */
    public boolean IsExtra;

    public String SalesMan;
    public String SalesManName;
    /**
     * Lowercase unlike the other fields, and its getter returns null when unset, while getBalance
     * gives "".
     */
    private String price; // 剩余金额

    public String getBalance() {
        // Turns an unset balance into "", so the caller sees empty text rather than null.
        return Balance == null ? "" : Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getDetailsID() {
        return DetailsID;
    }

    public void setDetailsID(String detailsID) {
        DetailsID = detailsID;
    }

    public String get_srddc_DetailsName() {
        return _srddc_DetailsName;
    }

    public void set_srddc_DetailsName(String _srddc_DetailsName) {
        this._srddc_DetailsName = _srddc_DetailsName;
    }

    public String getDetailsNumber() {
        return DetailsNumber;
    }

    public void setDetailsNumber(String detailsNumber) {
        DetailsNumber = detailsNumber;
    }

    public String getServerDate() {
        // Treats a date that arrived as the text "null" the same as a missing one:
        // setServerDate("null") and setServerDate(null) both read back as "", while any other
        // value, "" included, is returned unchanged.
        return ServerDate == null || "null".equals(ServerDate) ? "" : ServerDate;
    }

    public void setServerDate(String serverDate) {
        ServerDate = serverDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String get_prddc_State() {
        return _prddc_State;
    }

    public void set_prddc_State(String _prddc_State) {
        this._prddc_State = _prddc_State;
    }

    public String getOriginalServiceNum() {
        return OriginalServiceNum;
    }

    public void setOriginalServiceNum(String originalServiceNum) {
        OriginalServiceNum = originalServiceNum;
    }

    public String getConsumeNumber() {
        return ConsumeNumber;
    }

    public void setConsumeNumber(String consumeNumber) {
        ConsumeNumber = consumeNumber;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getC_srddc_DetailsName() {
        return C_srddc_DetailsName;
    }

    public void setC_srddc_DetailsName(String c_srddc_DetailsName) {
        C_srddc_DetailsName = c_srddc_DetailsName;
    }

    public String getDetailsAddNumber() {
        return DetailsAddNumber;
    }

    public void setDetailsAddNumber(String detailsAddNumber) {
        DetailsAddNumber = detailsAddNumber;
    }

    /**
     * Reads the TopProdCateID field, so code matching accessor names to field names sees two
     * different names for the same value.
     */
    public String getTopProductID() {
        return TopProdCateID;
    }

    public void setTopProductID(String TopProductID) {
        this.TopProdCateID = TopProductID;
    }

    public String getPresentedItem() {
        return PresentedItem;
    }

    public void setPresentedItem(String presentedItem) {
        PresentedItem = presentedItem;
    }

    /**
     * Unlike getServerDate, neither expiry getter filters out a "null" text value, so a missing
     * date may come back as null or as the text "null".
     */
    public String getBDExpiryDate() {
        return BDExpiryDate;
    }

    public void setBDExpiryDate(String BDExpiryDate) {
        this.BDExpiryDate = BDExpiryDate;
    }

    public boolean isExtra() {
        return IsExtra;
    }

    public void setExtra(boolean extra) {
        IsExtra = extra;
    }

    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
