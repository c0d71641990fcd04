/*
 * Carries the parameters of an order query: payment channel, merchant order number, platform group
 * type, receiving merchant id and merchant star level. The three int fields default to 0 when
 * unset, and no setter checks their range.
 */
package com.tordetra.palmeshopcarefree.entity;

public class QueryOpOrderSend
{
    /**
     * 支付通道 0 ySFB(易收付宝) 1 WxSmt(微信刷卡台) 2 FuYin(富银)
     */
    private int  PayPlatformChannel;
    /**
     * 商户订单号
     */
    private String out_trade_no;

    /**
     * 平台集团
    1默认值分润手机端集团
    2新分润手机端集团
    3运营商集团
    4营销云集团
     */
    private int CompanyGroupsType;

    /**
     * 分润商户号
     */
    private String rcvMerchantId;

    /**
     * 星级
     */
    private int MerchantType;

    /**
     * An unset channel reads as 0, which the field's comment maps to the first channel it lists.
     */
    public int getPayPlatformChannel() {
        return PayPlatformChannel;
    }

    public void setPayPlatformChannel(int payPlatformChannel) {
        PayPlatformChannel = payPlatformChannel;
    }

    /**
     * The accessor pair is named OutTradeNo while the field is out_trade_no, so bean-property
     * tools see outTradeNo but field-based mapping sees out_trade_no.
     */
    public String getOutTradeNo() {
        return out_trade_no;
    }

    /**
     * The parameter shares the field's name, so this. is what assigns the field.
     */
    public void setOutTradeNo(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getCompanyGroupsType() {
        return CompanyGroupsType;
    }

    public void setCompanyGroupsType(int companyGroupsType) {
        CompanyGroupsType = companyGroupsType;
    }

    public String getRcvMerchantId() {
        return rcvMerchantId;
    }

    public void setRcvMerchantId(String rcvMerchantId) {
        this.rcvMerchantId = rcvMerchantId;
    }

    public int getMerchantType() {
        return MerchantType;
    }

    public void setMerchantType(int merchantType) {
        MerchantType = merchantType;
    }
}
