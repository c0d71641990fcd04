/*
 * Holds one settlement record: acquirer, batch number, date and time kept as strings, a list of
 * TransTotalInfo totals and an extra key-value map, with fastjson conversion in both directions.
 */
package com.dalsalin.pay.sdk.protocol;

import com.alibaba.fastjson.JSON;
import com.dalsalin.pay.sdk.config.AcquirerInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class SettlementResult {
    /**
     * Fields are package-private, so outside the package they are read and written only through
     * the accessors below.
     */
    HashMap<String,String> kvs; //key value
    AcquirerInfo acquirerInfo; //银行
    String batchNo;//批次
    String settlementDate;// 结算日期
    String settlementTime;// 结算时间
    ArrayList<TransTotalInfo> totalInfos; //交易统计详情

    /**
     * Null input yields null; any other text goes straight to fastjson, so malformed JSON is left
     * to the library to report.
     */
    public static SettlementResult parse(String content)
    {
        if(content==null)return  null;
        return JSON.parseObject(content,SettlementResult.class);
    }
    public static String parse(SettlementResult result)
    {
        return JSON.toJSONString(result);
    }

    public AcquirerInfo getAcquirerInfo() {
        return acquirerInfo;
    }

    public HashMap<String, String> getKvs() {
        return kvs;
    }

    public void setKvs(HashMap<String, String> kvs) {
        this.kvs = kvs;
    }

    public void setAcquirerInfo(AcquirerInfo acquirerInfo) {
        this.acquirerInfo = acquirerInfo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public ArrayList<TransTotalInfo> getTotalInfos() {
        return totalInfos;
    }

    public void setTotalInfos(ArrayList<TransTotalInfo> totalInfos) {
        this.totalInfos = totalInfos;
    }
}
