// Stand-in for the KoolCloud (收银通) payment method bean, which no registry serves: the getters
// PayUtil reads from the list the merchant service answers.
package cn.koolcloud.pos.service;

public class PaymentInfo {
    private String paymentId;
    private String paymentName;
    private String openBrh;
    private String openBrhName;

    public PaymentInfo(String paymentId, String paymentName, String openBrh, String openBrhName) {
        this.paymentId = paymentId;
        this.paymentName = paymentName;
        this.openBrh = openBrh;
        this.openBrhName = openBrhName;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getOpenBrh() {
        return openBrh;
    }

    public String getOpenBrhName() {
        return openBrhName;
    }

    @Override
    public String toString() {
        return "PaymentInfo{paymentId=" + paymentId + ", paymentName=" + paymentName
                + ", openBrh=" + openBrh + ", openBrhName=" + openBrhName + "}";
    }
}
