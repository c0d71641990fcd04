package com.tordetra.palmeshopcarefree.entity;

/**
 * 商米支付请求：turned into JSON with Gson and handed to PaymentService.callPayment, so the field
 * names are the keys of the payment app's request.
 */
public class SunMiPay {

    private String appId;
    private String appType;
    private String transType;
    private long amount;//订单总金额，单位是"分"
    private String orderId;
    private String payCode;
    private String misId;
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

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setMisId(String misId) {
        this.misId = misId;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * 界面配置：whether the payment app shows its progress and result screens.
     */
    public static class Config {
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
