/*
 * Holds one row of a consumer care list: contact and consumer details, car details, consumption
 * totals and several dates. Most values are strings stored as given; ConsumerId is an int, and
 * there are two boolean flags. The accessors neither check nor convert anything.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ConsumerCareListEntity {
    private String NextReviewTime;
    private String Mobile;
    /**
     * ConsumerId is an int that defaults to 0, so an unset id cannot be told apart from a real id
     * of 0.
     */
    private int ConsumerId;
    private String ConsumerName;
    private boolean IsCustCard;
    private String CarID;
    private String CarCode;
    private String CarNum;
    private String BrandModel;
    /**
     * ConsumeNum and Amount are text, so compare them only after parsing: as strings, "9" sorts
     * after "10".
     */
    private String ConsumeNum;
    private String Amount;
    /**
     * All dates are strings in whatever format the source supplies, and nothing here parses them.
     */
    private String LastConsumeDate;
    private String LastCareDate;
    private String CreateDate;

    public String getNextReviewTime() {
        return NextReviewTime;
    }

    public void setNextReviewTime(String nextReviewTime) {
        NextReviewTime = nextReviewTime;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getConsumerId() {
        return ConsumerId;
    }

    public void setConsumerId(int consumerId) {
        ConsumerId = consumerId;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public boolean isCustCard() {
        return IsCustCard;
    }

    public void setCustCard(boolean custCard) {
        IsCustCard = custCard;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getCarNum() {
        return CarNum;
    }

    public void setCarNum(String carNum) {
        CarNum = carNum;
    }

    public String getBrandModel() {
        return BrandModel;
    }

    public void setBrandModel(String brandModel) {
        BrandModel = brandModel;
    }

    public String getConsumeNum() {
        return ConsumeNum;
    }

    public void setConsumeNum(String consumeNum) {
        ConsumeNum = consumeNum;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getLastConsumeDate() {
        return LastConsumeDate;
    }

    public void setLastConsumeDate(String lastConsumeDate) {
        LastConsumeDate = lastConsumeDate;
    }

    public String getLastCareDate() {
        return LastCareDate;
    }

    public void setLastCareDate(String lastCareDate) {
        LastCareDate = lastCareDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * isCheck is a public field with no accessors, so it is read and written directly, unlike
     * every other field in this class. It defaults to false.
     */
    public boolean isCheck;
}
