/*
 * Holds the outcome of an action as three public strings and converts it to and from JSON with
 * fastjson. Callers test it either with succeeded or by mapping the code onto the RESULT_
 * constants through parseResponseCode, and the two can disagree about a null code.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;

public class ActionResult {
    public static final int RESULT_SUCCEED = 0;
    public static final int RESULT_FAIL = -1;
    public static final int RESULT_TIMEOUT = -2;
    public static final int RESULT_RESERVE1 = -3;
    public static final int RESULT_RESERVE2 = -4;
    public static final int RESULT_UNKNOWN = -125;

    /**
     * Reads JSON text into a new instance; the overload below goes the other way, from an object
     * to JSON text.
     */
    public static ActionResult parse(String info)
    {
        return JSON.parseObject(info,ActionResult.class);
    }
    public static String parse(ActionResult info)
    {
        return JSON.toJSONString(info);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A null code counts as failure here instead of throwing as parseResponseCode would, so "00"
     * is the only passing value and "01" through "04" all give false.
     */
    public boolean succeeded()
    {
        if(responseCode==null)
            return false;
        return responseCode.equals("00");
    }

    /*
    0	Success
    -1	Fail
    -2	Timeout
    -3	Reserve1
    -4	Reserve2
    other	Unknown
     */
    public static int parseResponseCode(String responseCode)
    {
        // responseCode must not be null, since equals is called on it.
        if(responseCode.equals("00"))
            return RESULT_SUCCEED;
        else if(responseCode.equals("01"))
            return RESULT_FAIL;
        else if(responseCode.equals("02"))
            return RESULT_TIMEOUT;
        else if(responseCode.equals("03"))
            return RESULT_RESERVE1;
        else if(responseCode.equals("04"))
            return RESULT_RESERVE2;
        else
            return RESULT_UNKNOWN;
    }

    /**
     * Public fields with matching accessors, so fastjson maps the JSON keys action, responseCode
     * and errorMsg onto them.
     */
    public String action;
    public String responseCode;
    public String errorMsg;
}
