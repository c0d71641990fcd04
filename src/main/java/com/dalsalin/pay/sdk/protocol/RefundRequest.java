/*
 * Refund request: transId names the original sale and transAmount the amount to return, on top of
 * the BaseRequest fields. The two static parse overloads read the object from JSON and write it
 * back, one for each direction.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

//退货: 原交易流水号和退货金额(以分为单位)
public class RefundRequest extends BaseRequest {
    public String transId; //原交易流水号
    /**
     * Kept as a string of fen, e.g. "500" for 5 yuan, rather than as a decimal.
     */
    public String transAmount; //退货金额，以分为单位

    public static RefundRequest parse(String content)
    {
        return JSON.parseObject(content,RefundRequest.class);
    }
    public static String parse(RefundRequest request)
    {
        return JSON.toJSONString(request);
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }
}
