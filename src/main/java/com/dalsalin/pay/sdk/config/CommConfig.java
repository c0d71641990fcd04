/*
 * Holds connection settings for the payment host and the parameter host, and converts them to and
 * from JSON with fastjson. The two parse overloads work in opposite directions: parse(String)
 * builds an instance from JSON text, and parse(CommConfig) writes one back out. constructTestInfo
 * returns a ready-made instance for the HTTPS case. Fields are public and also have get/set pairs,
 * so callers may use either.
 */
package com.dalsalin.pay.sdk.config;

import com.alibaba.fastjson.JSON;

public class CommConfig {
    public static final int COMMPROTOCOL_HTTP = 0;
    public static final int COMMPROTOCOL_HTTPS = 1;
    public static final int COMMPROTOCOL_DIRECT_TCP = 2;

    // 与后台服务器通讯协议
    // 0:Http  /  1: https  /  2: direct tcp
    public int commProtocol;

    // 后台服务器地址
    public String pospServer;

    // 后台服务器地址端口
    public int pospServerPort;

    // 二代4字节 十六进制字符串
    public String tpdu;

    // 交易超时时间,单位秒
    public int transTimeoutInSeconds = 30;

    // 交易超时重试次数
    public int retryCountWhenTimeout = 3;

    // 参数服务器地址
    public String parameterServer;

    //参数服务器端口
    public int parameterServerPort;

    /**
     * A null argument returns null without calling fastjson. Any other text goes to
     * JSON.parseObject, so fields missing from the JSON keep their declared defaults: 30 seconds
     * for the timeout and 3 retries.
     */
    public static CommConfig parse(String json) {
        if (json == null)
            return null;

        return JSON.parseObject(json, CommConfig.class);
    }

    public static String parse(CommConfig result) {

        String json = JSON.toJSONString(result);

        return json;
    }

    /**
     * Sets HTTPS and points both hosts at the same address and port 4430; tpdu is left null, and
     * the timeout and retry fields keep 30 and 3.
     */
    public static CommConfig constructTestInfo() {
        CommConfig result = new CommConfig();
        result.parameterServer = "config.host.example";
        result.parameterServerPort = 4430;
        result.commProtocol = COMMPROTOCOL_HTTPS;
        result.pospServer = "config.host.example";
        result.pospServerPort = 4430;
        return result;
    }

    public int getCommProtocol() {
        return commProtocol;
    }

    public void setCommProtocol(int commProtocol) {
        this.commProtocol = commProtocol;
    }

    public String getPospServer() {
        return pospServer;
    }

    public void setPospServer(String pospServer) {
        this.pospServer = pospServer;
    }

    public int getPospServerPort() {
        return pospServerPort;
    }

    public void setPospServerPort(int pospServerPort) {
        this.pospServerPort = pospServerPort;
    }

    public String getTpdu() {
        return tpdu;
    }

    public void setTpdu(String tpdu) {
        this.tpdu = tpdu;
    }

    public int getTransTimeoutInSeconds() {
        return transTimeoutInSeconds;
    }

    public void setTransTimeoutInSeconds(int transTimeoutInSeconds) {
        this.transTimeoutInSeconds = transTimeoutInSeconds;
    }

    public int getRetryCountWhenTimeout() {
        return retryCountWhenTimeout;
    }

    public void setRetryCountWhenTimeout(int retryCountWhenTimeout) {
        this.retryCountWhenTimeout = retryCountWhenTimeout;
    }

    public String getParameterServer() {
        return parameterServer;
    }

    public void setParameterServer(String parameterServer) {
        this.parameterServer = parameterServer;
    }

    public int getParameterServerPort() {
        return parameterServerPort;
    }

    public void setParameterServerPort(int parameterServerPort) {
        this.parameterServerPort = parameterServerPort;
    }
}
