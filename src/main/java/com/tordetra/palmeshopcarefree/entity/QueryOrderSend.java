/*
 * Carries an order id, a payment channel and a platform group type for an order query. The two
 * ints default to 0 and are not range-checked, so any int the caller sets is kept as is.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryOrderSend {

    private String orderId;

    /**
     * R版方式 1 （商户二清）平台统一加现 新钱包 ，2快接单盈利商户到钱，3快接单盈利商户到钱
     * 融合版方式: 0 ySFB(易收付宝) 1 WxSmt(微信刷卡台) 2 FuYin(富银)
     */
    private int PayPlatformChannel;

    /**
     * 平台集团
     1默认值分润手机端集团
     2新分润手机端集团
     3运营商集团
     4营销云集团
     */
    private int CompanyGroupsType;

    public int getPayPlatformChannel() {
        return PayPlatformChannel;
    }

    public void setPayPlatformChannel(int payPlatformChannel) {
        PayPlatformChannel = payPlatformChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The parameter shares the field's name, so this. is what assigns the field.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }
}
