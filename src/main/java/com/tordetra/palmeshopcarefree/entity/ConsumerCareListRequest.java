/*
 * Bundles the inputs of a paged request: a shop id, keyword, sex, sign and birthday filters, card,
 * brand, maintenance, insurance and survey filters, and many S/E-prefixed pairs, plus Page, Size
 * and CustReview. Every setter stores its argument and every getter returns it unchanged, with no
 * validation, trimming or conversion. All fields except the four ints are Strings, so an unset
 * filter reads as null, while ShopID, Page, Size and CustReview read as 0 until set.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ConsumerCareListRequest {
    /**
     * An int, so 0 is both the default and an ordinary value; a caller that never calls setShopID
     * sends 0 rather than leaving the shop unset.
     */
    private int ShopID;
    /**
     * Held exactly as given; no trimming or splitting on spaces happens here, and null is allowed.
     */
    private String KeyWords;
    private String Sex;
    private String Sign;
    private String BirthDay;
    /**
     * SCreateTime and ECreateTime are the first of several S/E pairs; each member is an
     * independent String, and nothing checks format or order, so an S value later than its E value
     * is stored as given.
     */
    private String SCreateTime;
    private String ECreateTime;
    private String IsCustCard;
    /**
     * ExpiredType and CardExpireDate are separate Strings; setting one does not clear or adjust
     * the other.
     */
    private String ExpiredType;
    private String CardExpireDate;
    private String CardAmount;
    private String BrandID;
    private String SGuidePrice;
    private String EGuidePrice;
    private String MaintainType;
    private String MaintainExpire;
    private String InsuranceType;
    private String InsuranceExpire;
    private String AnnualSurveyExpire;
    /**
     * The amount, count and time bounds below are also Strings, so numeric text such as "100" is
     * never parsed here and a non-numeric value is kept unchanged.
     */
    private String SAmount;
    private String EAmount;
    private String SConsumeNum;
    private String EConsumeNum;
    private String SConsumeTime;
    private String EConsumeTime;
    private String SSendMessage;
    private String ESendMessage;
    private String SSendCoupon;
    private String ESendCoupon;
    private String SSendActivity;
    private String ESendActivity;
    private String SReView;
    private String EReView;
    /**
     * Neither field is clamped; a Size of 0 or a negative Page is stored as given.
     */
    private int Page;
    private int Size;
    /**
     * An int, whereas the SReView and EReView pair are Strings; the three are unrelated in this
     * class and setting one never touches the others.
     */
    private int CustReview;

    public int getCustReview() {
        return CustReview;
    }

    public void setCustReview(int custReview) {
        CustReview = custReview;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public int getShopID() {
        return ShopID;
    }

    public void setShopID(int shopID) {
        ShopID = shopID;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public void setKeyWords(String keyWords) {
        KeyWords = keyWords;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getSCreateTime() {
        return SCreateTime;
    }

    /**
     * The parameter has the field's exact name, so the this. prefix is required; without it the
     * line would assign the parameter to itself and leave the field null. Setters whose parameter
     * differs only in first-letter case, such as setKeyWords, can assign without the prefix.
     */
    public void setSCreateTime(String SCreateTime) {
        this.SCreateTime = SCreateTime;
    }

    public String getECreateTime() {
        return ECreateTime;
    }

    public void setECreateTime(String ECreateTime) {
        this.ECreateTime = ECreateTime;
    }

    public String getIsCustCard() {
        return IsCustCard;
    }

    public void setIsCustCard(String isCustCard) {
        IsCustCard = isCustCard;
    }

    public String getExpiredType() {
        return ExpiredType;
    }

    public void setExpiredType(String expiredType) {
        ExpiredType = expiredType;
    }

    public String getCardExpireDate() {
        return CardExpireDate;
    }

    public void setCardExpireDate(String cardExpireDate) {
        CardExpireDate = cardExpireDate;
    }

    public String getCardAmount() {
        return CardAmount;
    }

    public void setCardAmount(String cardAmount) {
        CardAmount = cardAmount;
    }

    public String getBrandID() {
        return BrandID;
    }

    public void setBrandID(String brandID) {
        BrandID = brandID;
    }

    public String getSGuidePrice() {
        return SGuidePrice;
    }

    public void setSGuidePrice(String SGuidePrice) {
        this.SGuidePrice = SGuidePrice;
    }

    public String getEGuidePrice() {
        return EGuidePrice;
    }

    public void setEGuidePrice(String EGuidePrice) {
        this.EGuidePrice = EGuidePrice;
    }

    public String getMaintainType() {
        return MaintainType;
    }

    public void setMaintainType(String maintainType) {
        MaintainType = maintainType;
    }

    public String getMaintainExpire() {
        return MaintainExpire;
    }

    public void setMaintainExpire(String maintainExpire) {
        MaintainExpire = maintainExpire;
    }

    public String getInsuranceType() {
        return InsuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        InsuranceType = insuranceType;
    }

    public String getInsuranceExpire() {
        return InsuranceExpire;
    }

    public void setInsuranceExpire(String insuranceExpire) {
        InsuranceExpire = insuranceExpire;
    }

    public String getAnnualSurveyExpire() {
        return AnnualSurveyExpire;
    }

    public void setAnnualSurveyExpire(String annualSurveyExpire) {
        AnnualSurveyExpire = annualSurveyExpire;
    }

    public String getSAmount() {
        return SAmount;
    }

    public void setSAmount(String SAmount) {
        this.SAmount = SAmount;
    }

    public String getEAmount() {
        return EAmount;
    }

    public void setEAmount(String EAmount) {
        this.EAmount = EAmount;
    }

    public String getSConsumeNum() {
        return SConsumeNum;
    }

    public void setSConsumeNum(String SConsumeNum) {
        this.SConsumeNum = SConsumeNum;
    }

    public String getEConsumeNum() {
        return EConsumeNum;
    }

    public void setEConsumeNum(String EConsumeNum) {
        this.EConsumeNum = EConsumeNum;
    }

    public String getSConsumeTime() {
        return SConsumeTime;
    }

    public void setSConsumeTime(String SConsumeTime) {
        this.SConsumeTime = SConsumeTime;
    }

    public String getEConsumeTime() {
        return EConsumeTime;
    }

    public void setEConsumeTime(String EConsumeTime) {
        this.EConsumeTime = EConsumeTime;
    }

    public String getSSendMessage() {
        return SSendMessage;
    }

    public void setSSendMessage(String SSendMessage) {
        this.SSendMessage = SSendMessage;
    }

    public String getESendMessage() {
        return ESendMessage;
    }

    public void setESendMessage(String ESendMessage) {
        this.ESendMessage = ESendMessage;
    }

    public String getSSendCoupon() {
        return SSendCoupon;
    }

    public void setSSendCoupon(String SSendCoupon) {
        this.SSendCoupon = SSendCoupon;
    }

    public String getESendCoupon() {
        return ESendCoupon;
    }

    public void setESendCoupon(String ESendCoupon) {
        this.ESendCoupon = ESendCoupon;
    }

    public String getSSendActivity() {
        return SSendActivity;
    }

    public void setSSendActivity(String SSendActivity) {
        this.SSendActivity = SSendActivity;
    }

    public String getESendActivity() {
        return ESendActivity;
    }

    public void setESendActivity(String ESendActivity) {
        this.ESendActivity = ESendActivity;
    }

    public String getSReView() {
        return SReView;
    }

    public void setSReView(String SReView) {
        this.SReView = SReView;
    }

    public String getEReView() {
        return EReView;
    }

    public void setEReView(String EReView) {
        this.EReView = EReView;
    }
}
