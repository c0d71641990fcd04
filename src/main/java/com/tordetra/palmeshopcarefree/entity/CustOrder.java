/*
 * Holds one customer's service and spending summary for a shop: contact and car data, visit
 * counts, totals, last visit, birthday, appointment state and unpaid amount. Every field is a
 * String, including counts, money and flags, so each numeric or date use needs parsing by the
 * caller. Unset fields read null. The class has no logic beyond plain getters and setters.
 */
package com.tordetra.palmeshopcarefree.entity;

public class CustOrder {
    //顾客ID
    private String ConsumerId;
    //顾客名称
    private String ConsumerName;
    //电话
    private String Mobile;
    //车牌
    private String CarCode;
    //是否是办卡客户 1 是 2 否
    private String IsCard;
    //服务次数
    private String Num;
    //消费总次数
    private String TotalNumber;
    //消费总额
    private String Total;
    //客单价
    private String Average;
    //最近一次服务时间
    private String LastTime;
    //天数
    private String Days;
    //门店ID
    private String ShopId;
    //生日
    private String Birthday;
    //预约时间
    private String ApptDate;
    //是否预约 0 未预约 1 已预约
    private String IsAppt;
    //客户类型
    private String ConsumerType;
    /**
     * The flag encodings differ: IsNoPay uses 1 for unpaid and 0 for paid, IsCard uses 1 and 2,
     * and IsAppt uses 0 and 1. Each flag must be compared against its own codes.
     */
    private String IsNoPay;//1 未支付 0 已支付
    /**
     * Amount is the unpaid sum, kept apart from Total, which holds overall spending.
     */
    private String Amount;//未支付金额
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

    public String getCarCode() {
        return CarCode;
    }

    public void setCarCode(String carCode) {
        CarCode = carCode;
    }

    public String getIsCard() {
        return IsCard;
    }

    public void setIsCard(String isCard) {
        IsCard = isCard;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    /**
     * Total, TotalNumber and Average are independent text values. Nothing here computes Average
     * from the other two, so setting one never updates the others.
     */
    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getAverage() {
        return Average;
    }

    public void setAverage(String average) {
        Average = average;
    }

    public String getLastTime() {
        return LastTime;
    }

    public void setLastTime(String lastTime) {
        LastTime = lastTime;
    }

    /**
     * Days is only stored; nothing here derives it from LastTime.
     */
    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getApptDate() {
        return ApptDate;
    }

    public void setApptDate(String apptDate) {
        ApptDate = apptDate;
    }

    public String getIsAppt() {
        return IsAppt;
    }

    public void setIsAppt(String isAppt) {
        IsAppt = isAppt;
    }

    public String getConsumerType() {
        return ConsumerType;
    }

    public void setConsumerType(String consumerType) {
        ConsumerType = consumerType;
    }

    public String getIsNoPay() {
        return IsNoPay;
    }

    public void setIsNoPay(String isNoPay) {
        IsNoPay = isNoPay;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
