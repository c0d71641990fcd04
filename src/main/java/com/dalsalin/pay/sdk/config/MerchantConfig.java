/*
 * Top-level merchant profile that bundles device identity, version and the four nested configs
 * (communication, terminal, transaction, payment), and moves the whole tree to and from JSON in
 * one call. parse(String) and parse(MerchantConfig) work in opposite directions, and toString
 * reuses the latter, so printing an instance gives its JSON. constructTestInfo assembles a
 * complete profile by calling each nested class's own constructTestInfo.
 */
package com.dalsalin.pay.sdk.config;

import android.os.Build;

import com.alibaba.fastjson.JSON;

public class MerchantConfig {

    // 商户唯一设备号
    public String deviceId;

    // 商户参数版本号
    public String version;

    // 是否开发者模式   true: 开发者模式, 用于调试,  false: 正式模式, 用于产品发布
    // true: developerModer, used for debugging, false: official release, for release
    public boolean developerMode = true;

    // 商户名称
    public String customerName;

    // 商户编号(以CPOS3.0测试商户为例)
    public String customerId;

    // 通讯设置
    // Parameter Download settings, communication settings, Payment settings information
    public CommConfig commConfig;

    // 终端设置
    // terminal Settings
    public TerminalConfig terminalConfig;

    // 交易支持
    // transaction Configuration
    public TransactionConfig transactionConfig;

    // 支付设置
    // payment settings
    public PaymentConfig paymentConfig;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isDeveloperMode() {
        return developerMode;
    }

    public void setDeveloperMode(boolean developerMode) {
        this.developerMode = developerMode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public CommConfig getCommConfig() {
        return commConfig;
    }

    public void setCommConfig(CommConfig commConfig) {
        this.commConfig = commConfig;
    }

    public TerminalConfig getTerminalConfig() {
        return terminalConfig;
    }

    public void setTerminalConfig(TerminalConfig terminalConfig) {
        this.terminalConfig = terminalConfig;
    }

    public TransactionConfig getTransactionConfig() {
        return transactionConfig;
    }

    public void setTransactionConfig(TransactionConfig transactionConfig) {
        this.transactionConfig = transactionConfig;
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public void setPaymentConfig(PaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    /**
     * Returns null for a null argument. Otherwise fastjson fills this object and the nested
     * configs from the matching JSON keys, leaving a nested config null when its key is absent, so
     * callers should check before dereferencing.
     */
    public static MerchantConfig parse(String json) {
        if (json == null)
            return null;

        return JSON.parseObject(json, MerchantConfig.class);
    }

    public static String parse(MerchantConfig result) {
        return JSON.toJSONString(result);
    }

    /**
     * Returns the JSON from parse(MerchantConfig), so string concatenation and logging print every
     * nested setting rather than an object identity.
     */
    @Override
    public String toString() {
        return parse(this);
    }

    /**
     * Passes serviceProivderId to PaymentConfig.constructTestInfo, which throws
     * IllegalArgumentException unless the id is 1 or 2, so an id of 0 fails here too. deviceId
     * comes from Build.SERIAL. developerMode is never assigned here, so it keeps its default of
     * true, which also holds for parsed JSON that lacks that key.
     */
    public static MerchantConfig constructTestInfo(int serviceProivderId) {
        MerchantConfig merchantConfig = new MerchantConfig();
        merchantConfig.version = "1.0.0";
        merchantConfig.customerName = "CPOS3.0测试客户";
        merchantConfig.customerId = "cpos-3.0-test";
        merchantConfig.deviceId = Build.SERIAL;
        merchantConfig.commConfig = CommConfig.constructTestInfo();
        merchantConfig.terminalConfig = TerminalConfig.constructTestInfo();
        merchantConfig.transactionConfig = TransactionConfig.constructTestInfo();
        merchantConfig.paymentConfig = PaymentConfig.constructTestInfo(serviceProivderId);
        return merchantConfig;
    }
}
