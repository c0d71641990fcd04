/*
 * Carries a notification that may hold a serialized ActionResult, a key-value map, or both, and
 * records which of the two were set in a bit field.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class Notification {
    public static final String NOTIFY_NAME = "notify-notification";
    public static final int TYPE_ACTIONRESULT = 1;
    public static final int TYPE_KVS = 1<<1;
    /**
     * Bit set of TYPE_ACTIONRESULT (1) and TYPE_KVS (2); the setters only OR bits in, so a bit
     * stays set once set, even if that setter is later given null.
     */
    int type;

    public static Notification parse(String content)
    {
        return JSON.parseObject(content,Notification.class);
    }
    public static String parse(Notification request)
    {
        return JSON.toJSONString(request);
    }

    public String getActionResult() {
        return actionResult;
    }

    /**
     * Decodes the stored JSON text each time it is called; returns null when no action result text
     * is held.
     */
    public ActionResult parseActionResultObj()
    {
        if(actionResult==null)return null;
        return ActionResult.parse(actionResult);
    }

    public void setActionResult(String actionResult) {
        this.actionResult = actionResult;
        type|=(TYPE_ACTIONRESULT);
    }
    public boolean hasActionResult()
    {
        return (type&TYPE_ACTIONRESULT)!=0;
    }
    public boolean hasKvs()
    {
        return (type&TYPE_KVS)!=0;
    }

    public HashMap<String, String> getKvs() {
        return kvs;
    }

    public void setKvs(HashMap<String, String> kvs) {
        this.kvs = kvs;
        type|=(TYPE_KVS);
    }

    String actionResult;
    HashMap<String,String> kvs; //key value

}
