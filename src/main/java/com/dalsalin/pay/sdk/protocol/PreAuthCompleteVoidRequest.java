/*
 * Request that voids a completed pre-authorisation: the inherited appId, reqId and kvs plus
 * transId. The two static parse overloads write it to JSON and read it back.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

//预授权完成撤销: transId 是原预授权完成交易流水号
public class PreAuthCompleteVoidRequest extends BaseRequest {
    public String transId; //原交易流水号

    public static PreAuthCompleteVoidRequest parse(String content)
    {
        return JSON.parseObject(content,PreAuthCompleteVoidRequest.class);
    }
    public static String parse(PreAuthCompleteVoidRequest request)
    {
        return JSON.toJSONString(request);
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
