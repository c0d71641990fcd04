/*
 * Pre-authorisation request: the BaseRequest fields plus transAmount, a string of fen, so 12.50
 * yuan is "1250". It goes to and from JSON through fastjson in the two parse overloads.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

//预授权: 金额以分为单位
public class PreAuthRequest extends BaseRequest {
    public String transAmount; //预授权金额，以分为单位

    public static PreAuthRequest parse(String content)
    {
        return JSON.parseObject(content,PreAuthRequest.class);
    }
    public static String parse(PreAuthRequest request)
    {
        return JSON.toJSONString(request);
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }
}
