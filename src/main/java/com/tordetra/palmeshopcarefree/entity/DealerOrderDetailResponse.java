/*
 * Holds a dealer order's detail: a list of DorderDetails lines plus order-level text fields for
 * postage, total, order number, times, remark and payment type. Every method only stores or
 * returns a reference, and no total is computed. TotalPrice is therefore whatever was supplied,
 * and it is not checked against the lines plus DistributionPostage.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class DealerOrderDetailResponse {

    /**
     * Stays null until set. The getter returns the stored list itself, so edits made through it
     * change this response.
     */
    private List<DorderDetails> D_orderDetails; //订单详情
    private String DistributionPostage;  //运费
    private String TotalPrice;   //总计
    private String OrderNO;
    private String PayTime; //支付时间
    private String OrderRemark; //订单备注
    private String SendTime; //发货时间
    /**
     * PayType is text here, whereas DealerOrderlistResponse keeps its PayType as an int.
     */
    private String PayType;  //支付方式

    public String getDistributionPostage() {
        return DistributionPostage;
    }

    public void setDistributionPostage(String distributionPostage) {
        DistributionPostage = distributionPostage;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getOrderNO() {
        return OrderNO;
    }

    public void setOrderNO(String orderNO) {
        OrderNO = orderNO;
    }


    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public List<DorderDetails> getD_orderDetails() {
        return D_orderDetails;
    }

    public void setD_orderDetails(List<DorderDetails> d_orderDetails) {
        D_orderDetails = d_orderDetails;
    }
}
