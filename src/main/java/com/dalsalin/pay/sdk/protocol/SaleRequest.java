/*
 * A sale request that adds acquirer, amount, wallet code, order number, description and operator
 * to the BaseRequest fields, converts to and from JSON, and prints a one-line summary for logs.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;
import com.dalsalin.pay.sdk.config.AcquirerInfo;

public class SaleRequest extends BaseRequest {
    public int acquirerId;
    public String transAmount; //交易金额，以分为单位，例如1元请填写100
    public String eWalletCode; //如果付款码产品，这个内容是微信刷小票或者支付宝出示的付款码；否则要填入二维码（例如微信二维码或支付宝二维码）
    public String orderNo;//外部订单号
    public String orderDesc;//外部的订单描述
    /**
     * Private unlike the other fields, so outside code reaches it only through getOperatorId and
     * setOperatorId.
     */
    private String operatorId; //操作员
    public static SaleRequest parse(String content)
    {
        return JSON.parseObject(content,SaleRequest.class);
    }
    public static String parse(SaleRequest request)
    {
        return JSON.toJSONString(request);
    }

    public int getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(int acquirerId) {
        this.acquirerId = acquirerId;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String geteWalletCode() {
        return eWalletCode;
    }

    public void seteWalletCode(String eWalletCode) {
        this.eWalletCode = eWalletCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * appId, reqId and kvs are inherited from BaseRequest. The acquirer id is printed through
     * AcquirerInfo.getAcquirerIdDesc rather than as the raw number, and the wallet code is printed
     * in full. Map entries follow as " [key]=value"; a null map ends the text after operatorId.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("appId=" + appId);
        sb.append(" orderNo=" + orderNo);
        sb.append(" reqId=" + reqId);
        sb.append(" orderDesc=" + orderDesc);
        sb.append(" transAmount=" + transAmount);
        sb.append(" acquirerId=" + AcquirerInfo.getAcquirerIdDesc(acquirerId));
        sb.append(" eWalletCode=" + eWalletCode);
        sb.append(" operatorId=" + operatorId);
        if (kvs == null) return sb.toString();
        for (String name : kvs.keySet()) {
            sb.append(String.format(" [%s]=%s", name, kvs.get(name)));
        }
        return sb.toString();
    }
}
