/*
 * Request that voids a sale named by transId, with the BaseRequest fields. parse(String) builds it
 * from JSON, and parse(SaleVoidRequest) produces the JSON string.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

//消费撤销: transId 是原消费交易流水号
public class SaleVoidRequest extends BaseRequest {
    public String transId; //原交易流水号

    public static SaleVoidRequest parse(String content)
    {
        return JSON.parseObject(content,SaleVoidRequest.class);
    }
    public static String parse(SaleVoidRequest request)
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
