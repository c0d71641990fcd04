/*
 * A request to complete a pre-authorisation, adding a transaction id and an amount to the
 * BaseRequest fields, with fastjson conversion and a one-line form for logs.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

public class PreAuthCompleteRequest extends BaseRequest {
    public String getTransId() {
        return transId;
    }

    public static PreAuthCompleteRequest parse(String content)
    {
        return JSON.parseObject(content,PreAuthCompleteRequest.class);
    }
    public static String parse(PreAuthCompleteRequest request)
    {
        return JSON.toJSONString(request);
    }
    public void setTransId(String transId) {
        this.transId = transId;
    }
    public String transId;

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String transAmount;
    /**
     * appId, reqId and kvs are inherited; each map entry is appended as " [key]=value" in the
     * map's iteration order, so transAmount=100 with kvs {k=v} ends in "transAmount=100 [k]=v",
     * and a null map stops the text after the amount.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("appId=" + appId);
        sb.append(" reqId=" + reqId);
        sb.append(" transId=" + transId);
        sb.append(" transAmount=" + transAmount);

        if (kvs == null) return sb.toString();
        for (String name : kvs.keySet()) {
            sb.append(String.format(" [%s]=%s", name, kvs.get(name)));
        }
        return sb.toString();
    }
}
