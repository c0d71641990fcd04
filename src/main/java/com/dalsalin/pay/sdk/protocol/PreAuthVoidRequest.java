/*
 * Request that voids a pre-authorisation named by transId. The parse overloads map it both ways
 * with fastjson, and the JSON keys follow the field names, so renaming a field changes the wire
 * format.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

//预授权撤销: transId 是原预授权交易流水号
public class PreAuthVoidRequest extends BaseRequest {
    public String transId; //原交易流水号

    public static PreAuthVoidRequest parse(String content)
    {
        return JSON.parseObject(content,PreAuthVoidRequest.class);
    }
    public static String parse(PreAuthVoidRequest request)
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
