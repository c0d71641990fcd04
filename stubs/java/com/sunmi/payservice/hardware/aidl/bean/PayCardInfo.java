// Stand-in for the Sunmi (商米) pay service card bean, which no registry serves: cardType is what
// CardReadUtil reads (1 magnetic stripe, 8 contactless).
package com.sunmi.payservice.hardware.aidl.bean;

public class PayCardInfo {
    public int cardType;
    public String cardNo;

    @Override
    public String toString() {
        return "PayCardInfo{cardType=" + cardType + ", cardNo=" + cardNo + "}";
    }
}
