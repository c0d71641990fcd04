/*
 * Wraps a single SecretKey string with a getter and a setter; it is null until set.
 */
package com.tordetra.palmeshopcarefree.entity;

public class SendSMSReslut {
    private String SecretKey;

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }
}
