/*
 * A settlement answer: an ActionResult extended with the merchant name and a list of
 * SettlementResult entries, with its own notify name and JSON conversion.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

//注意，这个是应答后的结算结果应答
public class SettleActionResult extends ActionResult {
    public static String NOTIFY_NAME = "notify-settle";
    public String merchantName; //商户名称
    public ArrayList<SettlementResult> settlementResults; //结算结果

    /**
     * Hides ActionResult.parse(String) with a subtype return and, unlike it, returns null for null
     * input; the JSON also fills the inherited action, responseCode and errorMsg.
     */
    public static SettleActionResult parse(String content)
    {
        if(content==null)return  null;
        return JSON.parseObject(content,SettleActionResult.class);
    }
    public static String parse(SettleActionResult result)
    {
        return JSON.toJSONString(result);
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public ArrayList<SettlementResult> getSettlementResults() {
        return settlementResults;
    }

    public void setSettlementResults(ArrayList<SettlementResult> settlementResults) {
        this.settlementResults = settlementResults;
    }
}
