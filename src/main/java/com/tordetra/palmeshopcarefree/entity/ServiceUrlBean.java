/*
 * Holds a response made of a code, two messages, a result string and a success flag. Only Result
 * and Success have setters, so Code, InnerMessage and Message stay 0 or null unless something
 * fills them by reflection.
 */
package com.tordetra.palmeshopcarefree.entity;

public class ServiceUrlBean {


    /**
     * Message :
     * Result : service base url
     * Success : true
     */

    private int Code;
    private String InnerMessage;
    private String Message;
    private String Result;
    private boolean Success;

    public int getCode() {
        return Code;
    }

    public String getInnerMessage() {
        return InnerMessage;
    }

    public String getMessage() {
        return Message;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
