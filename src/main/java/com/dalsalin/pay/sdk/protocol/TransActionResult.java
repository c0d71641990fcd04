package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

/**
 * 交易结果应答：the summary of one transaction, read from the JSON the payment app returns.
 * Success is the inherited responseCode "00" together with orderState (see OrderState).
 */
public class TransActionResult extends ActionResult {
    public int orderState; //订单状态，见 OrderState
    public String transId; //交易流水号
    public String transTime; //交易时间

    public static TransActionResult parse(String content)
    {
        // A null string yields null rather than an exception.
        if(content==null)return  null;
        return JSON.parseObject(content,TransActionResult.class);
    }
}
