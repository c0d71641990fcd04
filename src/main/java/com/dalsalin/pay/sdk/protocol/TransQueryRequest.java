/*
 * Transaction query carrying transId, orderNo or both, along with the BaseRequest fields. Both
 * parse overloads go through fastjson: one reads JSON into the class and the other writes it out.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

//交易查询: 按交易流水号或外部订单号查询
public class TransQueryRequest extends BaseRequest {
    public String transId; //交易流水号
    public String orderNo; //外部订单号

    public static TransQueryRequest parse(String content)
    {
        return JSON.parseObject(content,TransQueryRequest.class);
    }
    public static String parse(TransQueryRequest request)
    {
        return JSON.toJSONString(request);
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
