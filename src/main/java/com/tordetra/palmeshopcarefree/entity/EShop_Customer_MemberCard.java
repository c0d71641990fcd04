/*
 * Holds a customer's member card record as string fields covering identity, card type, state,
 * discounts, dates, audit users, owning shop, balance and display names. Nothing here parses or
 * validates a value, and setters store exactly what they receive. The two discount getters are the
 * only ones with a fallback, reporting "100" when unset, while every other getter returns null for
 * a field never set. The class does not implement Serializable, unlike the consumption entities,
 * so it cannot be written with Java object serialisation as it stands.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 会员实体
 *
 */
public class EShop_Customer_MemberCard {
    private String MemberId;
    private String MemberCode;
    private String CardTypeId;
    private String State;
    private String CustomerCode;
    /**
     * Held as a plain String; neither accessor transforms it.
     */
    private String PassWord;
    private String CompanyCode;
    private String ProDiscount;
    private String SerDiscount;
    /**
     * Kept as unparsed text, so any comparison against the current date is left to the caller.
     */
    private String ExpiryDate;
    private String CreateCardDate;
    private String CreateDate;
    private String CreateUser;
    private String UpdateDate;
    private String UpdateUser;
    private String Remark;
    private String ShopCode;
    private String GuidePerson;
    private String LimitCarCode;

    /**
     * Returned as stored, so an unset balance reads as null here, whereas the card-details class
     * returns "" for its own unset balance.
     */
    private String Balance;
    private String MemberTypeName;//会员卡类型
    private String ShopName;// 消费门店

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getCardTypeId() {
        return CardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        CardTypeId = cardTypeId;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getProDiscount() {
        // A card with no product discount reads as "100" rather than null, so code that parses
        // this string gets a number, while the field itself stays null.
        return ProDiscount == null ? "100" : ProDiscount;
    }

    public void setProDiscount(String proDiscount) {
        ProDiscount = proDiscount;
    }

    public String getSerDiscount() {
        // Follows the same rule as getProDiscount: null reads as "100", and any other value,
        // including "", is returned unchanged.
        return SerDiscount == null ? "100" : SerDiscount;
    }

    public void setSerDiscount(String serDiscount) {
        SerDiscount = serDiscount;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getCreateCardDate() {
        return CreateCardDate;
    }

    public void setCreateCardDate(String createCardDate) {
        CreateCardDate = createCardDate;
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

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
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

    public String getGuidePerson() {
        return GuidePerson;
    }

    public void setGuidePerson(String guidePerson) {
        GuidePerson = guidePerson;
    }

    public String getLimitCarCode() {
        return LimitCarCode;
    }

    public void setLimitCarCode(String limitCarCode) {
        LimitCarCode = limitCarCode;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getMemberTypeName() {
        return MemberTypeName;
    }

    public void setMemberTypeName(String memberTypeName) {
        MemberTypeName = memberTypeName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }
}
