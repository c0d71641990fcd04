/*
 * Result of a batch transaction query: the ActionResult fields plus a list of TransActionResult
 * entries, converted to and from JSON; parse returns null for null input.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class TransBatchQueryActionResult extends ActionResult {
    public static String NOTIFY_NAME = "notify-transbatchquery";
    /**
     * Package-private and reached through getTransInfo and setTransInfo; stays null when the
     * parsed JSON has no such key.
     */
    ArrayList<TransActionResult> transInfo;

    public static TransBatchQueryActionResult parse(String content)
    {
        if(content==null)return  null;
        return JSON.parseObject(content,TransBatchQueryActionResult.class);
    }
    public static String parse(TransBatchQueryActionResult result)
    {
        return JSON.toJSONString(result);
    }
    public ArrayList<TransActionResult> getTransInfo() {
        return transInfo;
    }

    public void setTransInfo(ArrayList<TransActionResult> transInfo) {
        this.transInfo = transInfo;
    }
}
