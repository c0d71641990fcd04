/*
 * Holds a transaction result as public fields with no accessors: result code and message,
 * merchant, terminal, batch, voucher and reference numbers, card and account data, times and ids.
 * The three amounts are longs that start at 0; every string starts as null.
 */
package com.tordetra.palmeshopcarefree.entity;

public class Response {
    public String resultCode;
    public String resultMsg;
    public String merchantId;
    public String terminalId;
    public String batchNum;
    public String voucherNum;
    public String referenceNum;
    public long amount1;
    public long amount2;
    public String issuer;
    public String misId;
    public String appType;
    public String authNum;
    public long amount;
    public String transTime;
    public String transDate;
    public String orderId;

    public String acquirer;
    public String operatorId;
    public String cardNum;
    public String transType;
    public String cardType;
    public String accountType;

    public String version;
    public String model;

}
