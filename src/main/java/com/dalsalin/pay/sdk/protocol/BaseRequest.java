package com.dalsalin.pay.sdk.protocol;

import java.util.HashMap;

/**
 * 请求公共部分: appId (调用方包名, PayClient 为空时填入), reqId (调用方请求号) and kvs (扩展键值,
 * e.g. "APPName", "getpan"). JSON maps the public fields.
 */
public class BaseRequest {
    public String appId; //调用方包名
    public String reqId; //请求号
    public HashMap<String, String> kvs; //key value

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public HashMap<String, String> getKvs() {
        return kvs;
    }

    public void setKvs(HashMap<String, String> kvs) {
        this.kvs = kvs;
    }
}
