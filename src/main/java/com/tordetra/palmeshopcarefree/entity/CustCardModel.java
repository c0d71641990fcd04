/*
 * Carries one member's count card through creation, renewal and payment as a Serializable bean:
 * ids for card, member, company and store, amounts kept as text, payment and salesperson details,
 * and nested lists of item details, presented items, car ids, applicable terms, category discounts
 * and discount items. Getters and setters pass values through unchanged, except that three list
 * getters create and store an empty list when their field is null, so callers can add to those
 * lists without a null check. The other three lists stay null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustCardModel implements Serializable {
    /**
     * Fixed serial version so serialized cards stay readable across compatible changes to the
     * fields; changing it makes earlier serialized forms fail to read back.
     */
    private static final long serialVersionUID = 4233374988082679987L;
    private String CustCardID;// 会员次卡id
    private String CustomerID;// 会员id
    private String CreateID;// 创建人id
    private String CreateTime;// 创建时间
    private String CreateName;// 创建人姓名
    /**
     * Like every amount in this bean it is a String that is never parsed or checked, so it stays
     * in the form it was set with.
     */
    private String Amount;// 本次欠多少钱
    private String ProdDiscount;// 折扣（10）
    private String Remark;// 次卡备注
    private String CompanyID;// 所属公司id
    private String StoreID;// 所属门店id
    private String Status;// 次卡状态（1：待付款  2：待领取  3：已领取） （次卡状态，0为已领取）
    private String CardCode;// 次卡编号 （可替代id使用）
    private String Discount;// 允许折扣 （类似和会员卡的Discount）
    private String CustCode;// 账号
    private String RealName;// 姓名

    /**
     * CashAmount, ThirdPartyAmount and PayAmount are separate fields; no method here derives one
     * from the others or checks that they add up.
     */
    private String CashAmount;// 会员使用现金消费了多少钱
    private String ThirdParty;// 第三方支付标识
    private String ThirdPartyAmount;// 第三方交易金额
    private String FRemark;// 收款记录备注
    private String SalesMan;// 销售人员
    private String SalesManName;// 销售人员名称


    private String PayAmount;//实收金额
    private String CustCardPkgID;//对应的次卡套餐ID
    private String Mobile;//手机号
    private String CardPkgName;//次卡名称
    //续次卡时增加的金额AddAmount ,NoPayAmount 需要继续支付的金额,ISPresentedItem 是否需要赠送项目
    private String AddAmount;//增加金额
    /**
     * Nothing here computes it from AddAmount or PayAmount; it holds whatever was last set.
     */
    private String NoPayAmount;//未支付金额
    private String ISPresentedItem;//是否赠送项目
    private String CashierType;//支付类型（其中，拓展字段含义为次卡赠送相关券券的状态 1为不赠送，其他为赠送）
    private String EndTime;//有效时间
    private String RemindEventId;//提醒事件ID
    private String Cashier;//收银员id
    private String CashTime;//收银时间
    private String PayPassword;//收银密码
    private String MediaType;//次卡赠送的会员营销券id
    private String AccountLabelId;//使用的会员账号标签
    private String AccountLabelName;
    /**
     * Public, as is GiveAmount below, so each can be changed directly as well as through its
     * getter and setter; both routes act on the same field.
     */
    public String RechargeAmount;//充值金额
    public String GiveAmount;//赠送金额
    private String TermsOfUse;//使用条款
    private String AddGiveAmount;//追送赠送金额

    /**
     * SalesMan and SalesManName are set separately, so changing one leaves the other as it was.
     */
    public String getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(String salesMan) {
        SalesMan = salesMan;
    }

    /**
     * Not lazily created, unlike DiscountItemList, CardApplicables and CustCardDisCate: its getter
     * returns null until a list is set, and the same holds for PresentedItemList and CarIDList.
     */
    private List<CustCardItemDetial> CustCardItemDetialList;//次卡项目详情
    private List<CustCardItemDetial> PresentedItemList;//次卡赠送项目列表
    /**
     * A list of boxed Integer, so it can hold null elements as well as ids.
     */
    private List<Integer> CarIDList;

    /**
     * The field shares its name with its element type; where both could be meant, Java takes the
     * simple name as the field, while inside the angle brackets it names the type.
     */
    private List<CardApplicables> CardApplicables;//次卡适用条款
    /**
     * Same name sharing as the line above, here between the field and the CustCardDisCate class;
     * the field holds that class's entries.
     */
    private List<CustCardDisCate> CustCardDisCate;//次卡项目折扣

    public String getCashAmount() {
        return CashAmount;
    }

    public void setCashAmount(String cashAmount) {
        CashAmount = cashAmount;
    }

    public String getThirdParty() {
        return ThirdParty;
    }

    public void setThirdParty(String thirdParty) {
        ThirdParty = thirdParty;
    }

    public String getThirdPartyAmount() {
        return ThirdPartyAmount;
    }

    public void setThirdPartyAmount(String thirdPartyAmount) {
        ThirdPartyAmount = thirdPartyAmount;
    }

    public String getFRemark() {
        return FRemark;
    }

    public void setFRemark(String FRemark) {
        this.FRemark = FRemark;
    }

    public String getCustCardID() {
        return CustCardID;
    }

    /**
     * CardCode is a separate field; setting the card id does not update it.
     */
    public void setCustCardID(String custCardID) {
        CustCardID = custCardID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String createID) {
        CreateID = createID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getProdDiscount() {
        return ProdDiscount;
    }

    public void setProdDiscount(String prodDiscount) {
        ProdDiscount = prodDiscount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getCustCode() {
        return CustCode;
    }

    public void setCustCode(String custCode) {
        CustCode = custCode;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public List<Integer> getCarIDList() {
        return CarIDList;
    }

    public void setCarIDList(List<Integer> carIDList) {
        CarIDList = carIDList;
    }

    public List<CustCardItemDetial> getCustCardItemDetialList() {
        return CustCardItemDetialList;
    }

    public void setCustCardItemDetialList(List<CustCardItemDetial> custCardItemDetialList) {
        CustCardItemDetialList = custCardItemDetialList;
    }

    public List<CustCardItemDetial> getPresentedItemList() {
        return PresentedItemList;
    }

    public void setPresentedItemList(List<CustCardItemDetial> presentedItemList) {
        PresentedItemList = presentedItemList;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getCustCardPkgID() {
        return CustCardPkgID;
    }

    public void setCustCardPkgID(String custCardPkgID) {
        CustCardPkgID = custCardPkgID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCardPkgName() {
        return CardPkgName;
    }

    public void setCardPkgName(String cardPkgName) {
        CardPkgName = cardPkgName;
    }

    public String getAddAmount() {
        return AddAmount;
    }

    public void setAddAmount(String addAmount) {
        AddAmount = addAmount;
    }

    public String getNoPayAmount() {
        return NoPayAmount;
    }

    public void setNoPayAmount(String noPayAmount) {
        NoPayAmount = noPayAmount;
    }

    public String getISPresentedItem() {
        return ISPresentedItem;
    }

    public void setISPresentedItem(String ISPresentedItem) {
        this.ISPresentedItem = ISPresentedItem;
    }

    public String getCashierType() {
        return CashierType;
    }

    public void setCashierType(String cashierType) {
        CashierType = cashierType;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getRemindEventId() {
        return RemindEventId;
    }

    public void setRemindEventId(String remindEventId) {
        RemindEventId = remindEventId;
    }

    /**
     * Has no initializer, so it starts as null like the other lists; its getter replaces that null
     * on first read.
     */
    private List<CustCardPkgItem> DiscountItemList;

    /**
     * Creates and stores an empty ArrayList the first time it finds null, so repeated calls return
     * the same list and additions made through it stay in the bean; for example, after
     * setDiscountItemList(null), getDiscountItemList().add(x) leaves a one-element list in the
     * field.
     */
    public List<CustCardPkgItem> getDiscountItemList() {
        if(DiscountItemList == null){
            DiscountItemList = new ArrayList<>();
        }
        return DiscountItemList;
    }

    /**
     * Stores the given list by reference, null included; the next get turns a null into a fresh
     * empty list.
     */
    public void setDiscountItemList(List<CustCardPkgItem> discountItemList) {
        DiscountItemList = discountItemList;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }

    public String getCashTime() {
        return CashTime;
    }

    public void setCashTime(String cashTime) {
        CashTime = cashTime;
    }

    public String getPayPassword() {
        return PayPassword;
    }

    public void setPayPassword(String payPassword) {
        PayPassword = payPassword;
    }

    public String getMediaType() {
        return MediaType;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }

    public String getAccountLabelId() {
        return AccountLabelId;
    }

    public void setAccountLabelId(String accountLabelId) {
        AccountLabelId = accountLabelId;
    }

    public String getAccountLabelName() {
        return AccountLabelName;
    }

    public void setAccountLabelName(String accountLabelName) {
        AccountLabelName = accountLabelName;
    }

    public String getRechargeAmount() {
        return RechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        RechargeAmount = rechargeAmount;
    }

    public String getGiveAmount() {
        return GiveAmount;
    }

    public void setGiveAmount(String giveAmount) {
        GiveAmount = giveAmount;
    }

    public String getTermsOfUse() {
        return TermsOfUse;
    }

    public void setTermsOfUse(String termsOfUse) {
        TermsOfUse = termsOfUse;
    }

    /**
     * Same lazy rule as getDiscountItemList: a null field is replaced by a stored empty list, so
     * the result is never null.
     */
    public List<CardApplicables> getCardApplicables() {
        if (CardApplicables == null) {
            CardApplicables = new ArrayList<>();
        }
        return CardApplicables;
    }

    public void setCardApplicables(List<CardApplicables> cardApplicables) {
        CardApplicables = cardApplicables;
    }

    /**
     * Same lazy rule again; serializing the card includes this list, so each entry must be
     * serializable, which CustCardDisCate is.
     */
    public List<CustCardDisCate> getCustCardDisCate() {
        if (CustCardDisCate == null) {
            CustCardDisCate = new ArrayList<>();
        }
        return CustCardDisCate;
    }

    public void setCustCardDisCate(List<CustCardDisCate> custCardDisCate) {
        CustCardDisCate = custCardDisCate;
    }

    /**
     * Kept apart from GiveAmount; nothing here adds the two together.
     */
    public String getAddGiveAmount() {
        return AddGiveAmount;
    }

    public void setAddGiveAmount(String addGiveAmount) {
        AddGiveAmount = addGiveAmount;
    }
}
