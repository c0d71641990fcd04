package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 商米收银请求: turned into JSON by Gson and handed to PaymentService.callPayment. Amount is in
 * 分; transType "00" is a sale and "A1" a query by misId.
 */
public class SunMiPay implements Serializable {

    private String appId;
    private String appType;
    private String transType;
    private Long amount;
    private String orderId;
    private String misId;
    private String payCode;
    private Config config = new Config();

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMisId(String misId) {
        this.misId = misId;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * 收银界面的显示设置
     */
    public static class Config implements Serializable {
        private boolean processDisplay = true;
        private boolean resultDisplay = true;

        public void setProcessDisplay(boolean processDisplay) {
            this.processDisplay = processDisplay;
        }

        public void setResultDisplay(boolean resultDisplay) {
            this.resultDisplay = resultDisplay;
        }
    }
}
