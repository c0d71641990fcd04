/*
 * Records which transaction types (sale void, refund, pre-authorization and its void, completion
 * and completion void) are enabled, and converts the set to and from JSON with fastjson. The flags
 * are package-private, so JSON goes through the public isSupport and setSupport accessors.
 */
package com.dalsalin.pay.sdk.config;

import com.alibaba.fastjson.JSON;

public class TransactionConfig {
    /**
     * A new instance has every flag false, so each type is disabled until its flag is set, or
     * parsed, as true.
     */
    boolean supportSaleVoid;
    boolean supportRefund;
    boolean supportPreAuth;
    boolean supportPreAuthVoid;
    boolean supportPreAuthComplete;
    boolean supportPreAuthCompleteVoid;

    /**
     * Enables all six transaction types, the opposite of a fresh instance.
     */
    public static TransactionConfig constructTestInfo() {
        TransactionConfig transactionConfig = new TransactionConfig();
        transactionConfig.supportSaleVoid = true;
        transactionConfig.supportRefund = true;
        transactionConfig.supportPreAuth = true;
        transactionConfig.supportPreAuthVoid = true;
        transactionConfig.supportPreAuthComplete = true;
        transactionConfig.supportPreAuthCompleteVoid = true;
        return transactionConfig;
    }

    /**
     * A null argument returns null. Otherwise fastjson builds the instance, and any flag missing
     * from the JSON stays false.
     */
    public static TransactionConfig parse(String json) {
        if (json == null) {
            return null;
        }

        return JSON.parseObject(json, TransactionConfig.class);
    }

    /**
     * Writes each flag under the name taken from its accessor; for example, isSupportRefund gives
     * supportRefund.
     */
    public static String parse(TransactionConfig result) {
        return JSON.toJSONString(result);
    }

    public boolean isSupportSaleVoid() {
        return supportSaleVoid;
    }

    public void setSupportSaleVoid(boolean supportSaleVoid) {
        this.supportSaleVoid = supportSaleVoid;
    }

    public boolean isSupportRefund() {
        return supportRefund;
    }

    public void setSupportRefund(boolean supportRefund) {
        this.supportRefund = supportRefund;
    }

    public boolean isSupportPreAuth() {
        return supportPreAuth;
    }

    public void setSupportPreAuth(boolean supportPreAuth) {
        this.supportPreAuth = supportPreAuth;
    }

    public boolean isSupportPreAuthVoid() {
        return supportPreAuthVoid;
    }

    public void setSupportPreAuthVoid(boolean supportPreAuthVoid) {
        this.supportPreAuthVoid = supportPreAuthVoid;
    }

    public boolean isSupportPreAuthComplete() {
        return supportPreAuthComplete;
    }

    public void setSupportPreAuthComplete(boolean supportPreAuthComplete) {
        this.supportPreAuthComplete = supportPreAuthComplete;
    }

    public boolean isSupportPreAuthCompleteVoid() {
        return supportPreAuthCompleteVoid;
    }

    public void setSupportPreAuthCompleteVoid(boolean supportPreAuthCompleteVoid) {
        this.supportPreAuthCompleteVoid = supportPreAuthCompleteVoid;
    }
}
