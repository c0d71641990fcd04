package com.dalsalin.pay.sdk.protocol;

/**
 * 交易统计: one line of SettlementResult.totalInfos, the count and amount (以分为单位) of one
 * transaction type in the batch.
 */
public class TransTotalInfo {
    String transType; //交易类型
    int totalCount; //笔数
    String totalAmount; //金额，以分为单位

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
