/*
 * Plain bean summarising a vehicle owner: consumer id, name and mobile, car id and code, brand
 * model, and a consume count and amount. Setters assign the capitalised fields directly, since
 * each parameter differs in case, and nothing is checked or converted, so an unset value reads
 * back as null.
 */
package com.tordetra.palmeshopcarefree.entity;

public class Owner {
    /**
     * Amount and ConsumeNum are kept as text, so callers must convert them before doing
     * arithmetic.
     */
    private String Amount;
    private String ConsumeNum;
    private String ConsumerId;
    private String CarID;
    private String CarCode;
    private String BrandMode;
    private String ConsumerName;
    private String Mobile;

    public String getConsumerId() {
        return ConsumerId;
    }

    public void setConsumerId(String consumerId) {
        ConsumerId = consumerId;
    }

    public String getConsumerName() {
        return ConsumerName;
    }

    public void setConsumerName(String consumerName) {
        ConsumerName = consumerName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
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

    public String getBrandMode() {
        return BrandMode;
    }

    public void setBrandMode(String brandMode) {
        BrandMode = brandMode;
    }

}
